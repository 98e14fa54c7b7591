/*
 * Member-injection contract that ActivityC implements and AccountContextListener calls.
 */
package azul.azul.ui.account;

public interface AccountInjector {
    void inject(AccountActivity activity);
}
