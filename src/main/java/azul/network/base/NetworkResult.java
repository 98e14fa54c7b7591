/*
 * Abstract, generic base for network results; it declares no members.
 */
package azul.network.base;

public abstract class NetworkResult<T> {

}
