/*
 * Receives a nullable Boolean result for MainFragment and checks it for true.
 */
package azul.ui.homei

internal class BooleanResultHandler(
    private val fragment: MainFragment
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        if (result == true) {
        }
    }
}
