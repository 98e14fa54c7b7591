/*
 * Empty Builder and abstract Component classes grouped under one final holder class.
 */
package azul.ui.login.register;

public final class RegisterBindings {
    public static final class Builder {
    }

    public abstract static class Component {
    }
}
