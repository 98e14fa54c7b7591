/*
 * Checks that a token saved in the app_check preferences by an earlier run is restored. A
 * TaskRunner built with 8, the repository and a completion source loads the stored type and token
 * into the repository's cached token and completes the task.
 */
package app.dispatch

import apptoken.StoredTokenParser
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tokens.TokenRepository
import tokens.TokenStorage

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    @Test
    fun aTokenStoredByAnEarlierRunIsRestored() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_check", 0)
        prefs.edit().putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
            .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", "stored-token").commit()
        val repository = TokenRepository(TokenStorage { prefs })
        val done = TaskCompletionSource<Any?>()
        TaskRunner(8, repository, done).run()
        assertEquals(StoredTokenParser.StoredToken("DEFAULT_APP_CHECK_TOKEN", "stored-token"), repository.cachedToken)
        assertTrue(done.task.isComplete)
    }
}
