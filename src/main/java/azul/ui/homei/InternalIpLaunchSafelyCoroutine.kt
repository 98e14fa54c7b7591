/*
 * Coroutine body that collects the repository's observeServers flow into an Ipb1Collector, passing
 * along the force-refresh flag and cached value.
 */
package azul.ui.homei

import kotlinx.coroutines.CoroutineScope

class InternalIpLaunchSafelyCoroutine (val viewModel: MainViewModel, val forceRefresh: Boolean, val cachedValue: Boolean?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.configRepository.observeServers().collect(Ipb1Collector(viewModel, forceRefresh, cachedValue))
    }
}
