package azul.ui.login.updateinfo

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment

/** Back on the update-password screen goes back to the screen that opened it in the navigation graph. */
class BackPressedCallback(private val fragment: UpdatePassFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
