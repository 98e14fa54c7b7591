package azul.notification;

/**
 * Cast target for the component object that NotificationServiceBase.generatedComponent() returns.
 */
public interface NotificationServiceInjector {
    void injectService(NotificationService notificationService);
}
