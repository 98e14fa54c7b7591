package azul.storage.database;

import app.v2ray.V2rayConfig;

/**
 * Each method takes a coroutine continuation and returns Object, following suspend calling
 * conventions.
 */
public interface ServerDao {
    Object deleteAllServers(v8.c_2 continuation);

    Object insertServer(V2rayConfig v2rayConfig, v8.c_2 continuation);

    Object getAllServers(v8.c_2 continuation);
}
