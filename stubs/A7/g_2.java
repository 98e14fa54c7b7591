package A7;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/** Hilt's FragmentComponentManager as the fragment bases call it. */
public class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    /** The activity a (wrapped) context belongs to. */
    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
