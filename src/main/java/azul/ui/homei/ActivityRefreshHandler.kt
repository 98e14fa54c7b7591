/*
 * Callback that ignores its Boolean result and tells the activity to refresh.
 */
package azul.ui.homei

internal class ActivityRefreshHandler(private val receiver: MainAzulActivity) : kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> {
    override fun invoke(result: Boolean) {
        receiver.refresh()
    }
}
