/*
 * Forwards each Boolean it receives to the fragment's server-selector refresh.
 */
package azul.ui.homei

internal class BooleanHandler(
    private val fragment: MainFragment
) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        fragment.refreshServerSelector(value)
    }
}
