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
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class AddLogWorkRequests {

    public static final OneTimeWorkRequest buildAddLogRequest(AddLogRequest addLogRequest) {
        NetworkType defaultNetworkType = NetworkType.NOT_REQUIRED;
        LinkedHashSet contentUriTriggers = new LinkedHashSet();

        NetworkType networkType = NetworkType.CONNECTED;


        // On Android N (API 24) and above, the trigger set is copied by CollectionsKt.toSet, and older
        // versions get EmptySet.INSTANCE. contentUriTriggers is never filled here.
        Set triggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? CollectionsKt.toSet(contentUriTriggers) : EmptySet.INSTANCE;

        Constraints constraints = new Constraints(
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
        Pair[] pairs = {new Pair("ADD_LOG", json)};
        Data.Builder dataBuilder = new Data.Builder();
        Pair pair = pairs[0];
        String key = (String) pair.getFirst();
        dataBuilder.put(key, pair.getSecond());
        Data data = dataBuilder.build();

        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(AddLogWorker.class);
        requestBuilder.setConstraints(constraints);
        return ((OneTimeWorkRequest.Builder) requestBuilder.setInputData(data)).build();
    }
}
