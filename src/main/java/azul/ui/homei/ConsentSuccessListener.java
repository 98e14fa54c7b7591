package azul.ui.homei;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ConsentSuccessListener implements OnSuccessListener, u5.d_2 {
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
        com.bumptech.glide.d_2.u((androidx.fragment.app.FragmentActivity) this.target, new DefaultTask(1));
    }

    @Override
    public void onSuccess(Object obj) {
        // type fixes the target's class: 0 means B0.m_2, 1 means BaseUrlCallback, and anything
        // else means ResultCallback. A mismatched target throws ClassCastException.
        switch (type) {
            case 0:
                B0.m_2 callback = (B0.m_2) this.target;
                int i = MainAzulActivity.DEFAULT_REQUEST_CODE;
                callback.invoke(obj);
                break;
            case 1:
                BaseUrlCallback baseUrlCallback = (BaseUrlCallback) this.target;
                int i2 = MainAzulActivity.DEFAULT_REQUEST_CODE;
                baseUrlCallback.invoke(obj);
                break;
            default:
                ((ResultCallback) this.target).invoke(obj);
                break;
        }
    }

}
