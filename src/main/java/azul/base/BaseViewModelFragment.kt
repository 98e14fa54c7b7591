/*
 * Inflates a data-binding layout for a fragment, calls the subclass's initViews, and then links
 * the subclass's view model to the host activity. Loading and refreshing state drive the host
 * BaseActivity's progress loader dialog, and errors go to its showError. Connectivity updates
 * reach onConnectivityChanged. The binding is only valid between onCreateView and onDestroyView.
 * connectivityLiveData is lateinit and must be assigned before onViewCreated, or that step throws.
 * onCreateView and onViewCreated are final, so subclasses hook in through layoutResId, initViews,
 * getViewModel and onConnectivityChanged.
 */
package azul.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.lifecycle.viewModelScope
import azul.R
import azul.checker.ViewUtils
import azul.checker.observe
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import kotlinx.coroutines.launch
import prefs.PreferenceStore
import connectivity.ConnectivityLiveData

abstract class BaseViewModelFragment<V : ViewDataBinding>
    : BaseFragment() {
    lateinit var preferencesManager: PreferenceStore


    /**
     * Beobachtet den Verbindungszustand.
     */
    lateinit var connectivityLiveData: ConnectivityLiveData


    /**
     * Kept nullable so the view can be released; the binding getter throws a NullPointerException
     * if read before onCreateView or after onDestroyView.
     */
    private var _binding: V? = null
    val binding: V get() = _binding!!

    final override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        Gson()

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)

        return binding.root
    }


    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Unbind runs before the reference is cleared, since the binding getter throws once
        // _binding is null.
        binding.unbind()
        _binding = null
    }

    /**
     * Returning des im View verwendeten Layout ID
     *
     * @return Die Layout ID.
     */
    @get:LayoutRes
    protected abstract val layoutResId: Int

    /**
     * Jede Unterklasse muss ihre View-Komponenten in der View Hierarchy initialisieren.
     */
    abstract fun initViews()

    /**
     * Returning eines View Model vom entsprechenden View
     *
     * @return View assoziierte View Model Instanz.
     */
    abstract fun getViewModel(): BaseViewModel?

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first, so subclass views are set up before any observer below is
        // attached.
        initViews()
        getViewModel()?.apply {
            observe(isLoadingLiveData) { isLoading ->
                val isRefreshing = isRefreshingLiveData.value
                val hostActivity = this@BaseViewModelFragment.activity
                // The loader is toggled only while refreshing is exactly false; a null or true
                // refreshing value leaves the dialog to the refresh observer.
                if (hostActivity is BaseActivity && isRefreshing == false) {
                    hostActivity.showLoading(isLoading, false)
                }
            }
            observe(isRefreshingLiveData) { isRefreshing ->
                val isLoading = isLoadingLiveData.value
                val hostActivity = this@BaseViewModelFragment.activity
                // Updates are skipped until the activity's progress loader dialog is initialized,
                // because mProgressLoaderDialog is read directly below.
                if (hostActivity is BaseActivity && hostActivity.isProgressLoaderDialogInitialized()) {
                    if (isRefreshing == true) {
                        hostActivity.mProgressLoaderDialog.findViewById<TextView>(R.id.dialogProgressLoaderMessage)
                                .text = hostActivity.getString(R.string.loading)
                        hostActivity.getViewModel()?.viewModelScope?.launch {
                            LoadAdOrLock.getLoadAd(hostActivity.binding.rvAds)
                        }
                    } else {
                        // When refreshing is false or null, the message switches to the general
                        // error text and the toolbar view is shaken.
                        hostActivity.mProgressLoaderDialog.findViewById<TextView>(R.id.dialogProgressLoaderMessage)
                                .text = hostActivity.getString(R.string.error_general_main)
                        val clToolbar = hostActivity.mProgressLoaderDialog.findViewById<View>(R.id.clToolbar)
                        ViewUtils.shakeView(clToolbar)
                    }
                }
            }

            observe(errorLiveData, ::handleError)
        }
        connectivityLiveData.observe(viewLifecycleOwner, ::onConnectivityChanged)
        // Pushes the current value once right away, or (false, false) when none is set yet, so
        // subclasses start from a known state.
        onConnectivityChanged(connectivityLiveData.value ?: Pair(first = false, second = false))

    }

    /**
     * Errors are dropped when the host activity is not a BaseActivity.
     */
    private fun handleError(throwable: Throwable) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).showError(throwable)
        }
    }

    /**
     * Verwenden Sie diesen Rückruf, um UI an Konnektivitätsänderungen anzupassen.
     *
     * @param isAvailable Verbindungszustand als Paar; ohne Wert (false, false).
     */
    protected open fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) {
        // Standardmäßig keine Aktion.
    }
}
