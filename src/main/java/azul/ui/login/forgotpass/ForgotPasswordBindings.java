/*
 * Namespace holding two empty nested classes, a builder and an abstract module.
 */
package azul.ui.login.forgotpass;

public final class ForgotPasswordBindings {
    public static final class ComponentBuilder {}

    public abstract static class ComponentModule {}
}
