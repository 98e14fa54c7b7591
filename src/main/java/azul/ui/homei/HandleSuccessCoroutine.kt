/*
 * Saves the servers of a server-list response to the local database after a 400 ms pause, one
 * insert per entry in list order. If the response has no server list, or that list holds no inner
 * list, nothing is inserted.
 */
package azul.ui.homei

import azul.storage.database.getAll
import azul.storage.database.insert
import kotlinx.coroutines.delay
import model.ServerData
import app.v2ray.ServerList
import app.v2ray.ServerListResponse

/**
 * Coroutine body of MainViewModel.handleSuccess:
 *   calls the server DAO, waits 400 ms, then inserts every server of the response.
 */
internal class HandleSuccessCoroutine(
    private val viewModel: MainViewModel,
    private val result: ServerListResponse
) {

    suspend fun run() {
        viewModel.database.serverDao.getAll()
        delay(400)
        val list: ServerList? = result.getServerList()
        if (list != null) {
            val serverList: MutableList<ServerData>? = list.getServerList()
            if (serverList != null) {
                for (serverData: ServerData in serverList) {
                    viewModel.database.serverDao.insert(serverData)
                }
            }
        }
    }
}
