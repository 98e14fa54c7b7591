package azul.ui.homei;

import azul.network.base.NetworkResult;

final class NoOpNetworkCollector<T> implements U8.i_2 {
    public static final NoOpNetworkCollector INSTANCE = new NoOpNetworkCollector<>();

    /**
     * Every result is cast and then dropped. A value that is not a NetworkResult throws
     * ClassCastException.
     */
    @Override
    public final Object emit(Object value, v8.c_2 completion) {
        NetworkResult result = (NetworkResult) value;
        return q8.w_2.a;
    }

    public NoOpNetworkCollector() {
    }

}
