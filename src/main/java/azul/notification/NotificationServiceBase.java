/*
 * Base for a Firebase messaging service. It builds its Hilt service component lazily and injects
 * the concrete NotificationService once, in onCreate, before the platform onCreate runs.
 */
package azul.notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NotificationServiceBase extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check under componentManagerLock keeps two threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Service
    public final void onCreate() {
        // The flag limits injection to at most one time per service instance.
        if (!this.injected) {
            this.injected = true;
            ((NotificationServiceInjector) generatedComponent()).injectService((NotificationService) this);
        }
        super.onCreate();
    }
}
