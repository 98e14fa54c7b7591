/*
 * Result subtype that holds a single data value, which may be null.
 */
package azul.network.base;

public final class DataResult<T> extends NetworkResult<T> {
    public final Object data;

    public DataResult(Object data) {
        super();
        this.data = data;
    }
}
