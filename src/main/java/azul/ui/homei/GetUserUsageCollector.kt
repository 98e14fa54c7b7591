package azul.ui.homei

/**
 * Coroutine body of MainViewModel.getUserUsage:
 *   collects the repository's flow into a [UserUsageCollector].
 */
class GetUserUsageCollector(
    private val viewModel: MainViewModel
) {

    suspend fun run() {
        // collect suspends until the flow completes. Each emitted value goes to
        // UserUsageCollector.
        viewModel.configRepository.getPing().collect(UserUsageCollector(viewModel))
    }
}
