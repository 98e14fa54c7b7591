package azul.ui.homei

/**
 * Holds the fragment for as long as this function value is kept.
 */
internal class MainFragmentFunctionRef (private val receiver: MainFragment) : (q8.i_2) -> Unit {
    override fun invoke(p1: q8.i_2) {
        receiver.updateSpeed(p1)
    }
}
