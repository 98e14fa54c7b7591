/*
 * Suspend-style DAO for server rows; each method takes a Continuation and returns Object.
 */
package azul.storage.database;

import app.v2ray.V2rayConfig;
import kotlin.coroutines.Continuation;

public interface ServerDao {
    Object deleteAllServers(Continuation continuation);

    Object insertServer(V2rayConfig v2rayConfig, Continuation continuation);

    Object getAllServers(Continuation continuation);
}
