package azul.ui.homei;

import azul.network.base.NetworkResult;

final class NetworkEventCollector<T> implements U8.i_2 {
    public static final NetworkEventCollector INSTANCE = new NetworkEventCollector<>();

    /**
     * Loading, Success and Error results are accepted and ignored. Any other NetworkResult subtype
     * throws.
     */
    @Override
    public final Object emit(Object value, v8.c_2 completion) {
        NetworkResult result = (NetworkResult) value;
        if (result instanceof NetworkResult.Loading) {
        } else {
            if (result instanceof NetworkResult.Success) {
                ((NetworkResult.Success) result).getClass();
            } else {
                if (!(result instanceof NetworkResult.Error)) {
                    throw new D2.e_2(11);
                }
                ((NetworkResult.Error) result).getClass();
            }
        }
        return q8.w_2.a;
    }

    public NetworkEventCollector() {
    }

}
