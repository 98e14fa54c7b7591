package azul.ui.homei;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.functions.Function1;

public final class ConsentSuccessListener implements OnSuccessListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int type;
    public final Object target;

    public ConsentSuccessListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores type and requires target to be a FragmentActivity.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((androidx.fragment.app.FragmentActivity) this.target, new DefaultTask(1));
    }

    @Override
    public void onSuccess(Object obj) {
        // type fixes the target's class: 0 means a Function1, 1 means BaseUrlCallback, and anything
        // else means a Function1 too. A mismatched target throws ClassCastException.
        switch (type) {
            case 0:
                Function1 callback = (Function1) this.target;
                callback.invoke(obj);
                break;
            case 1:
                BaseUrlCallback baseUrlCallback = (BaseUrlCallback) this.target;
                baseUrlCallback.invoke(obj);
                break;
            default:
                ((Function1) this.target).invoke(obj);
                break;
        }
    }

}
