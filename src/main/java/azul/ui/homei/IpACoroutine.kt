/*
 * Collects the repository's IpA flow into an IpA1Collector, passing on the refresh and cache
 * flags.
 */
package azul.ui.homei

internal suspend fun kotlinx.coroutines.CoroutineScope.ipACoroutine(
    viewModel: MainViewModel,
    forceRefresh: Boolean,
    useCache: Boolean?
) {
    viewModel.configRepository.fetchIpA()
        .collect(
            IpA1Collector(viewModel, forceRefresh, useCache)
        )
}
