package azul.ui.homei;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Has no fields, so instances carry no state; as the main activity's destination listener it does
 * nothing.
 */
public final class HomeEmptyHolder implements NavController.OnDestinationChangedListener {
    public HomeEmptyHolder() {
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
    }
}
