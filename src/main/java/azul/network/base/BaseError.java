/*
 * Abstract base class with no members.
 */
package azul.network.base;

public abstract class BaseError {

}
