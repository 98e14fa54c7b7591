package azul.base;

/**
 * Class-initialisation marker read by ActionCallback case 0; holds no other state.
 */
public final class BaseComponent {
    public static int stateFlag;
}
