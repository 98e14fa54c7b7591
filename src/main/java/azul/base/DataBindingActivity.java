package azul.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import connectivity.ConnectivityLiveData;
import kotlin.Pair;
import prefs.PreferenceStore;

/**
 * Activity with a data-binding layout: onCreate sets getLayoutId() as the content view, lets the
 * subclass set up its views, then reports the connectivity state to onConnectivityChanged. The DI
 * component injects preferencesManager and connectivityLiveData before onCreate runs.
 */
public abstract class DataBindingActivity<V extends ViewDataBinding> extends AppCompatActivity implements ViewModelOwner {

    public PreferenceStore preferencesManager;

    public ConnectivityLiveData connectivityLiveData;

    private V binding;

    /** The layout this screen binds. */
    public abstract int getLayoutId();

    /** Sets up the views once the binding exists. */
    public abstract void setupViews();

    /**
     * Called with each connectivity state; (false, false) when none is known yet. Does nothing by
     * default.
     */
    public void onConnectivityChanged(Pair<Boolean, Boolean> isAvailable) {
    }

    public V getBinding() {
        return binding;
    }

    public PreferenceStore getPreferenceManager() {
        return preferencesManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupViews();
        if (connectivityLiveData != null) {
            connectivityLiveData.observe(this, this::onConnectivityChanged);
            Pair<Boolean, Boolean> state = connectivityLiveData.getValue();
            onConnectivityChanged(state != null ? state : new Pair<>(false, false));
        }
    }
}
