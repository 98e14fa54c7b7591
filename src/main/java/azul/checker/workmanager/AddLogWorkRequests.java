/*
 * Builds a work request for AddLogWorker. Its input data holds the given AddLogRequest, serialized
 * by Gson to JSON under the key ADD_LOG, and its constraints carry the network type CONNECTED.
 */
package azul.checker.workmanager;

import android.os.Build;

import com.google.gson.Gson;

import java.util.LinkedHashSet;
import java.util.Set;

import log.AddLogRequest;
import m1.I_2;
import m1.S_2;
import m1.T_2;

public final class AddLogWorkRequests {

    public static final T_2 buildAddLogRequest(AddLogRequest addLogRequest) {
        Object defaultRequest = v1.g_2.b;
        m1.B_2 defaultNetworkType = m1.B_2.NOT_REQUIRED;
        LinkedHashSet contentUriTriggers = new LinkedHashSet();

        m1.B_2 networkType = m1.B_2.CONNECTED;

        v1.g_2 networkRequest = new v1.g_2(null);

        // On Android N (API 24) and above, the trigger set is passed through r8.k.M0, and older
        // versions get r8.t_2.a. contentUriTriggers is never filled here.
        Set triggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? r8.k.M0(contentUriTriggers) : r8.t_2.a;

        m1.f_2 constraints = new m1.f_2(
                networkRequest,
                networkType,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                triggers
        );

        // The whole request object is serialized, so the code that reads this data needs the same
        // key and the matching type.
        String json = new Gson().toJson(addLogRequest);
        q8.i_2[] pairs = {new q8.i_2("ADD_LOG", json)};
        I_2 dataBuilder = new I_2();
        q8.i_2 pair = pairs[0];
        String key = (String) pair.a;
        // The value comes first and the key second in this call.
        dataBuilder.b(pair.b, key);
        m1.k data = dataBuilder.a();

        S_2 requestBuilder = new m1.D_2(AddLogWorker.class);
        ((u1.r_2) requestBuilder.b).j = constraints;
        return ((m1.D_2) requestBuilder.g(data)).a();
    }
}
