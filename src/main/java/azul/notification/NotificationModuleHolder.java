/*
 * Declares a final class with no fields, methods or constructors.
 */
package azul.notification;

public final class NotificationModuleHolder {
}
