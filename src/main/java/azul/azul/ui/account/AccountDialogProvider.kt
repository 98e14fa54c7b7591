package azul.azul.ui.account

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle a confirmation dialog of the account screen is bound to: the screen's own, so the
 * dialog is dismissed when the screen of class [screen] is destroyed.
 */
class AccountDialogProvider(
    private val activity: ComponentActivity,
    val screen: Class<out Activity>
) : LifecycleOwner {
    override val lifecycle: Lifecycle
        get() = activity.lifecycle
}
