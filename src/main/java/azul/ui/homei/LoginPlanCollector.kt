/*
 * Collects the repository's plan flow into ConfigResultCollector.
 */
package azul.ui.homei

suspend fun loginPlanCoroutine(viewModel: MainViewModel) {
    viewModel.configRepository.getPlan()
        .collect(ConfigResultCollector(viewModel))
}
