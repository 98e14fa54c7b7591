/*
 * Calls getPlan on the auth repository and collects any returned flow with NoOpResponseCollector.
 */
package azul.ui.login

suspend fun loadLogout(authViewModel: LoginViewModel) {
    authViewModel.authRepository.getPlan()?.collect(
        NoOpResponseCollector.INSTANCE
    )
}
