/*
 * Collects the given flow to completion, discarding every emitted value.
 */
package azul.ui.homei

import kotlinx.coroutines.flow.Flow

class SetServerStatusCollector {
    suspend fun run(flow: Flow<*>) {
        flow.collect { }
    }
}
