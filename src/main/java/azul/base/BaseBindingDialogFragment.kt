package azul.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import azul.checker.ErrorLogger
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog fragment that inflates a data-binding layout and, when isCustomDialogEnabled() is true,
 * sizes its own window with a transparent background.
 */
abstract class BaseBindingDialogFragment<ViewBinding : ViewDataBinding> : DialogFragment() {

    /**
     * Returning der im View verwendeten Layout ID.
     *
     * @return Die Layout ID.
     */
    @get:LayoutRes
    protected abstract val layoutResId: Int

    /**
     * Ob der Dialog die volle Höhe und Breite verwenden soll.
     *
     * @return Den boolschen Wert
     */
    protected abstract fun isFullScreen(): Boolean

    /**
     * Breite des Dialogs; 0 bedeutet WRAP_CONTENT.
     *
     */
    protected abstract val dialogWidth: Int

    /**
     * Ob die Dialog Breite 100% verwenden soll.
     *
     * @return Den boolschen Wert
     */
    protected abstract fun isFullWidth(): Boolean

    /**
     * Ob der Dialog mit eigenem Content View, eigener Fenstergröße und transparentem
     * Hintergrund erstellt werden soll.
     *
     * @return Ob der eigene Dialogaufbau verwendet werden soll.
     */
    protected abstract fun isCustomDialogEnabled(): Boolean

    /**
     * Erstellt den Dialog ohne Titel mit einem leeren Content View und setzt
     * Fenstergröße und transparenten Hintergrund.
     */
    private fun initDialog(savedInstanceState: Bundle?): Dialog {
        val container = RelativeLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
        }
        // The title feature has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.apply {
            setContentView(container)
            window?.apply {
                if (isFullScreen()) // Für volle Höhe und Breite
                    setLayout(
                        MATCH_PARENT,
                        MATCH_PARENT
                    )
                else
                    if (isFullWidth()) // Für volle Breite
                        setLayout(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    else // Um den Content zu wrappen
                        setLayout(if (dialogWidth == 0) WRAP_CONTENT else dialogWidth, WRAP_CONTENT)
                // Makes the window background transparent, so only the inflated layout's own
                // background is visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            }
        }
        return dialog
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (isCustomDialogEnabled()) {
            return initDialog(savedInstanceState)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog or fragment manager adds the returned root
        // itself.
        val binding: ViewBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)

        return binding.root
    }

    final override fun onDismiss(dialog: DialogInterface) {
        // Runs before super.onDismiss. The default is a no-op, and because it is a val it cannot
        // be replaced after construction.
        dismissCallback.invoke(this)
        super.onDismiss(dialog)
    }

    val dismissCallback: (DialogFragment) -> Unit = {}

    final override fun onPause() {
        super.onPause()
        dialog?.let {
            // The back-key listener is attached only between onResume and onPause.
            it.setOnKeyListener(null)
        }
    }

    final override fun onResume() {
        super.onResume()
        dialog?.let {
            it.setOnKeyListener(DismissOnBackKeyListener(this))
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Queues one more layout pass, which runs after the current one has finished.
        view.post { view.requestLayout() }
    }

    val cancelWithBackButtonTag = "CANCEL_WITH_BACK_BUTTON"

    final override fun show(manager: FragmentManager, tag: String?) {
        // A fragment already added under the same tag blocks a second show, so the dialog is never
        // stacked twice.
        manager.findFragmentByTag(tag)?.let {
            if (it.isAdded) {
                return
            }
        }

        // super.show fails once the manager's state is saved. The fallback commits anyway, so the
        // dialog can be lost on restore, and the exception is logged afterwards.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // Fallback: Fragment ohne Zustandsprüfung hinzufügen
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
            ErrorLogger.log(e)
        }
    }

}
