package azul.ui.login

import app.billing.ActivatePlanReq

/**
 * Collects the activation result into LoginResultCollector. A null flow does nothing.
 */
suspend fun loadActivePlan(
    viewModel: LoginViewModel,
    planRequest: ActivatePlanReq
) {
    val activateFlow = viewModel.confRepository.activatePlan(
        planRequest
    );
    if (activateFlow != null) {
        activateFlow.collect(LoginResultCollector(viewModel))
    }
}
