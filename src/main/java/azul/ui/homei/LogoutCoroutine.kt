/*
 * Collects the plan flow with StateCollector; nothing happens when getPlan returns null.
 */
package azul.ui.homei

suspend fun logoutCoroutine(viewModel: MainViewModel) {
    viewModel.authRepository.getPlan()?.collect(StateCollector)
}
