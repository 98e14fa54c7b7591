package n1;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.flags.FragmentGetContextFix;

import entrypoints.ActivityEntryPoint;

/** Hilt's DefaultViewModelFactories and FragmentGetContextFix as the bases call them. */
public final class v_2 {
    private v_2() {
    }

    /** The activity's view-model factory: Hilt view models from the component, others from delegate. */
    public static ViewModelProvider.Factory p(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        q3.b_2 parts = EntryPoints.get(activity, ActivityEntryPoint.class).viewModelFactory();
        return new z7.e_2((D7.b_2) parts.b, delegate, (y7.e_2) parts.c);
    }

    /** Whether the application component disables the fragment getContext() fix. */
    public static boolean v(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
