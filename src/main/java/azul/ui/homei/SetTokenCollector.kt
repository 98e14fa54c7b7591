/*
 * Collects the repository's token flow to completion, ignoring every emitted value.
 */
package azul.ui.homei

class SetTokenCollector(private val viewModel: MainViewModel) {
    suspend fun run() {

        viewModel.configRepository.fetchToken().collect { }
    }
}
