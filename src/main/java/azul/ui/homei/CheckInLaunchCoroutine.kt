/*
 * Collects the check-in flow from the view model's config repository, handing each emission to a
 * ViewModelResultCollector.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope

class CheckInLaunchCoroutine(private val viewModel: MainViewModel) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.configRepository.getCheckIn().collect(ViewModelResultCollector(viewModel))
    }
}
