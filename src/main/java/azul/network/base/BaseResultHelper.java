/*
 * Empty final class with no fields or methods.
 */
package azul.network.base;

public final class BaseResultHelper {

}
