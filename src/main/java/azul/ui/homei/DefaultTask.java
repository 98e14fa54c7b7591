/*
 * Listens for the consent form being dismissed and ignores the FormError it receives; type only
 * chooses between two outcomes that take no action.
 */
package azul.ui.homei;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Task whose action does nothing.
 */
public final class DefaultTask implements ConsentForm.OnConsentFormDismissedListener {
    public final int type;

    public DefaultTask(int i) {
        this.type = i;
    }

    private final void noOp() {
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // Type 0 reads DEFAULT_REQUEST_CODE and returns; other types fall through without acting.
        switch (type) {
            case 0:
                int i = MainAzulActivity.DEFAULT_REQUEST_CODE;
                return;
        }
    }
}
