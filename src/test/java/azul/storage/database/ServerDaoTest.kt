/*
 * Checks that servers written through the server DAO come back with their fields intact, and that
 * deleting all servers leaves the table empty. The test builds a file-backed Room database in
 * write-ahead-logging mode on Robolectric's application and inserts two configs. It then reads
 * them back sorted, checks the fields, deletes everything, confirms the list is empty and closes
 * the database.
 */
package azul.storage.database

import androidx.room.Room
import androidx.room.RoomDatabase
import org.robolectric.RuntimeEnvironment
import app.v2ray.V2rayConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerDaoTest {
    @Test
    fun serversStoredThroughTheDaoComeBack() = runBlocking {
        // The database file and journal mode AppComponent gives the main view model's database.
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database_quick")
            .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            .build()
        val dao = database.serverDao()
        // This row sets every field checked below, including a byte array and both traffic
        // counters.
        dao.insert(V2rayConfig(remark = "DE-1", name = "Germany", serverId = 7, isIrancell = true, isPremium = false, privBytes = byteArrayOf(1, 2), tx = 10, rx = 20))
        // This row leaves most fields at their defaults and sets isExpanded to null explicitly, so
        // a null column must also store and load.
        dao.insert(V2rayConfig(name = "Finland", type = "v2ray", isExpanded = null))

        // The test does not rely on getAll's order: sorting by name puts Finland at index 0 and
        // Germany at index 1.
        val servers = dao.getAll().sortedBy { it.name }
        assertEquals(listOf("Finland", "Germany"), servers.map { it.name })
        val germany = servers[1]
        assertEquals("DE-1", germany.remark)
        assertEquals(7, germany.serverId)
        assertEquals(true, germany.isIrancell)
        assertEquals(false, germany.isPremium)
        assertNull(germany.isMokhaberat)
        // ByteArray equals compares references, so the contents are compared element by element
        // instead.
        assertArrayEquals(byteArrayOf(1, 2), germany.privBytes)
        assertEquals(10L to 20L, germany.tx to germany.rx)
        assertEquals("v2ray", servers[0].type)
        // Neither insert passes a configId, yet both rows must come back with one.
        assertTrue(servers.all { it.configId != null })

        dao.deleteAllServers()
        assertEquals(emptyList<V2rayConfig>(), dao.getAll())
        database.close()
    }
}
