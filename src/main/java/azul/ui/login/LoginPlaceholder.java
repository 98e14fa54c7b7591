/*
 * Empty class with only a public no-argument constructor and no state.
 */
package azul.ui.login;

public class LoginPlaceholder {
    public LoginPlaceholder() {
    }
}
