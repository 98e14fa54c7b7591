/*
 * Empty Builder and abstract Component classes grouped under one final holder class.
 */
package azul.ui.login.updateinfo;

public final class UpdatePassBindings {
    public static final class Builder {
	}

    public abstract static class Component {
    }
}
