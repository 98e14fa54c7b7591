/*
 * Keeps BaseRepository.executeWithOriginalResponse's state while suspended. On resume it stores
 * the result, flags label and re-enters safeApiCallResult with null arguments, relying on the
 * saved fields instead.
 */
package azul.network.base;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

/* Suspend function: BaseRepository.executeWithOriginalResponse() */
@DebugMetadata(c = "azul.network.base.BaseRepository", f = "BaseRepository.kt", l = 84, m = "executeWithOriginalResponse")
final class ExecuteWithOriginalResponseContinuation<T, G> extends ContinuationImpl {
    public ExecuteWithOriginalResponseContinuation(
            final BaseRepository repository,
            final ContinuationImpl continuation
    ) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.safeApiCallResult(null, null ,this);
    }

    public Function1 savedFunction;
    public final BaseRepository repository;
    public int label;
    public Object result;
}
