/*
 * Collects the repository's internal-IP flow into an IpD1Collector, passing on the refresh and
 * cache flags.
 */
package azul.ui.homei

internal suspend fun kotlinx.coroutines.CoroutineScope.internalIpCoroutine(
    viewModel: MainViewModel,
    forceRefresh: Boolean,
    useCache: Boolean?
) {
    viewModel.configRepository.fetchInternalIp()
        .collect(
            IpD1Collector(viewModel, forceRefresh, useCache)
        )
}
