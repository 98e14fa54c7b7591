/*
 * Marker interface that extends WorkerAssistedFactory and adds no members.
 */
package azul.checker.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

public interface ResetSetTimeWorkerBinding extends WorkerAssistedFactory {
}
