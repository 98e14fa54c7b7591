/*
 * Function object that passes each network-availability pair to the fragment's onNetworkChanged.
 */
package azul.ui.homei

internal class MainFragmentFunctionRef (private val receiver: MainFragment) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(isAvailable: Pair<Boolean, Boolean>) {
        receiver.onNetworkChanged(isAvailable)
    }
}
