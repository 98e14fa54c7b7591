package chain;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor the component adds between the auth and cookie interceptors. Its original body is
 * not in the tree: it passes each request on down the chain unchanged.
 */
public final class ChainInterceptor implements Interceptor {
    public ChainInterceptor(int kind) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
