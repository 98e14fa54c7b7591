/*
 * Implemented by SingletonC so BaseApplication can inject the SagerNet application.
 */
package azul;

public interface ApplicationInitializer {
    void initialize(SagerNet application);
}
