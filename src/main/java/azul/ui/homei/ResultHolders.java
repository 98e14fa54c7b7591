/*
 * Namespace for two empty nested holder types, one final, one abstract.
 */
package azul.ui.homei;

public final class ResultHolders {

    public static final class ResultHolder {
    }

    public abstract static class BaseResultHolder {
    }
}
