/*
 * Raw subtype of Hilt's WorkerAssistedFactory shared by worker factories that create from Context
 * and WorkerParameters.
 */
package azul;

import androidx.hilt.work.WorkerAssistedFactory;

public interface WorkerFactory extends WorkerAssistedFactory {
}
