/*
 * Result subtype that holds a single data value, which may be null.
 */
package azul.network.base;

public final class DataResult<T> extends NetworkResult.Success<T> {

    public DataResult(T data) {
        super(data);
    }
}
