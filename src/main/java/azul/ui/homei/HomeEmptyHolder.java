package azul.ui.homei;

/**
 * Has no fields or methods, so instances carry no state.
 */
public final class HomeEmptyHolder {
    public HomeEmptyHolder() {
    }
}
