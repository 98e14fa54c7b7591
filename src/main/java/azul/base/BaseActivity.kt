package azul.base

import android.app.Dialog
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import azul.R

/**
 * Host activity of BaseViewModelFragment screens: the progress-loader dialog, the error message and
 * the ad slot ([binding]), which the subclass sets once its layout is inflated.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** The views of the host layout that BaseViewModelFragment uses. */
    class Binding(val rvAds: View)

    lateinit var binding: Binding

    lateinit var mProgressLoaderDialog: Dialog

    abstract fun getViewModel(): BaseViewModel?

    fun isProgressLoaderDialogInitialized() = ::mProgressLoaderDialog.isInitialized

    fun showLoading(isLoading: Boolean?, cancelable: Boolean) {
        if (!isProgressLoaderDialogInitialized()) {
            mProgressLoaderDialog = Dialog(this).apply { setContentView(R.layout.dialog_progress_loader) }
        }
        mProgressLoaderDialog.setCancelable(cancelable)
        if (isLoading == true) mProgressLoaderDialog.show() else mProgressLoaderDialog.dismiss()
    }

    fun showError(throwable: Throwable) {
        Toast.makeText(this, throwable.message ?: getString(R.string.error_general_main), Toast.LENGTH_LONG).show()
    }
}
