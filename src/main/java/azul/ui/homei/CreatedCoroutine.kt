/*
 * Clears the view model's loading flag after a 500 ms delay.
 */
package azul.ui.homei

// Launched from MainAzulActivity.onCreated.
@Suppress("DuplicatedCode")
internal suspend fun kotlinx.coroutines.CoroutineScope.createdCoroutine(activity: MainAzulActivity) {
    kotlinx.coroutines.delay(500)
    activity.viewModel.setLoading(false)
}
