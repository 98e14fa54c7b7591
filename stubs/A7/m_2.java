package A7;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt's ViewComponentManager.FragmentContextWrapper, whose constructors Hilt keeps package-private:
 * wraps the one FragmentComponentManager.createContextWrapper makes for the fragment.
 */
public final class m_2 extends ContextWrapper {
    public m_2(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public m_2(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
