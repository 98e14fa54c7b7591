// Stand-in for AndroidX Activity's ImmLeaksCleaner.ValidCleaner under its obfuscated name (e.q_2): the
// manager's handler lock and served-view fields, found by reflection.
package e;

import android.view.inputmethod.InputMethodManager;
import java.lang.reflect.Field;

public final class q_2 extends o_2 {
    private final Field hField;
    private final Field servedViewField;
    private final Field nextServedViewField;

    public q_2(Field hField, Field servedViewField, Field nextServedViewField) {
        this.hField = hField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }

    @Override
    public boolean clearNextServedView(InputMethodManager manager) {
        try {
            nextServedViewField.set(manager, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
