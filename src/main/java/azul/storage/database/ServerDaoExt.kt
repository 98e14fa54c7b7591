package azul.storage.database

import app.v2ray.V2rayConfig

// ServerDao's Java methods take the continuation themselves; Kotlin callers use them as getAll/insert.
@Suppress("UNCHECKED_CAST")
suspend fun ServerDao.getAll(): List<V2rayConfig> = getAllServers() as List<V2rayConfig>

suspend fun ServerDao.insert(server: V2rayConfig) {
    insertServer(server)
}
