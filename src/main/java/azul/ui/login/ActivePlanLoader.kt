/*
 * Sends a plan activation request through the view model's config repository and collects each
 * emitted result with a LoginResultCollector. ActivePlanLoader wraps that call as a suspend
 * function of a CoroutineScope, so it can be passed directly as a coroutine body.
 */
package azul.ui.login

import app.billing.ActivatePlanReq
import kotlinx.coroutines.CoroutineScope

suspend fun loadActivePlan(
    viewModel: LoginViewModel,
    planRequest: ActivatePlanReq
) {
    val activateFlow = viewModel.confRepository.activatePlan(
        planRequest
    );
    // When activatePlan returns no flow, nothing is collected and the call returns without effect.
    if (activateFlow != null) {
        activateFlow.collect(LoginResultCollector(viewModel))
    }
}

/** The activation as a coroutine body, as the paywall launches it with LoginLoadingErrorHandler. */
class ActivePlanLoader(private val viewModel: LoginViewModel, private val planRequest: ActivatePlanReq) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadActivePlan(viewModel, planRequest)
}
