/*
 * Abstract, generic base for network results. The home screen's collectors name its three kinds
 * Success (DataResult), Error (ErrorResult) and Loading (NetworkLoading).
 */
package azul.network.base;

public abstract class NetworkResult<T> {

    public abstract static class Success<T> extends NetworkResult<T> {
        public final T data;

        protected Success(T data) {
            this.data = data;
        }
    }

    public abstract static class Error<T> extends NetworkResult<T> {
        public final Throwable error;

        protected Error(Throwable error) {
            this.error = error;
        }
    }

    public abstract static class Loading<T> extends NetworkResult<T> {
    }
}
