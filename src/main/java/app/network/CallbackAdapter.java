/*
 * OkHttp Callback covering both outcomes of an asynchronous call.
 */
package app.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackAdapter implements Callback {

    /**
     * OkHttp invokes this for cancellation, connection or timeout problems, not for HTTP error
     * codes.
     */
    @Override
    public final void onFailure(Call call,
                                IOException exception) {

        throw null;
    }

    /**
     * Reached for every received response, including error statuses.
     */
    @Override
    public final void onResponse(Call call,
                                 Response response) {

        throw null;
    }
}
