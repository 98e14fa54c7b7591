// Stand-in for Firebase In-App Messaging: no campaign is fetched or shown here; the data collection
// switch is only kept.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();
    private boolean automaticDataCollectionEnabled;

    public static FirebaseInAppMessaging getInstance() {
        return instance;
    }

    public boolean isAutomaticDataCollectionEnabled() {
        return automaticDataCollectionEnabled;
    }

    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        automaticDataCollectionEnabled = enabled;
    }
}
