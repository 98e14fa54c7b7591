package azul.ui.login

import app.billing.ActivatePlanReq
import kotlinx.coroutines.CoroutineScope

/** The plan activation as a coroutine body: [loadActivePlan] for the view model and request. */
class ActivePlanLoader(private val viewModel: LoginViewModel, private val request: ActivatePlanReq) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadActivePlan(viewModel, request)
}
