// Stand-in for Firebase In-App Messaging's installation id result.
package com.google.firebase.inappmessaging.internal;

public class InstallationIdResult {
    private final String installationId;

    public InstallationIdResult(String installationId) {
        this.installationId = installationId;
    }
}
