/*
 * Collects the repository's server update for the query, launching a delayed empty-list check per
 * emitted value; after the flow completes it launches the fallback flag reset. Jobs go into
 * viewModel.jobs and, sharing viewModelScope's context, are its children.
 */
package azul.ui.homei

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.v2ray.ConfigRequest

class ActMaRrCollector(
    private val viewModel: MainViewModel,
    private val query: String
) {
    suspend fun run() {

            viewModel.configRepository.updateServer(ConfigRequest(query)).collect {
                viewModel.jobs.add(
                    CoroutineScope(viewModel.viewModelScope.coroutineContext).launch {
                        DelayedEmptyCheck(viewModel).run()
                    }
                )
            }

        viewModel.jobs.add(
            CoroutineScope(viewModel.viewModelScope.coroutineContext).launch {
                ResetFlagDelay(viewModel).run()
            }
        )
    }
}
