/*
 * Keeps BaseRepository.execute's state across a suspension. invokeSuspend stores the result, flags
 * a resumption in label and re-enters safeApiCall. The null arguments are passed because resumed
 * state comes from this object's fields.
 */
package azul.network.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "azul.network.base.BaseRepository", f = "BaseRepository.kt", l = 40, m = "execute")
final class ExecuteContinuation<F, T, G> extends ContinuationImpl {
    public Object savedObject;
    public Function1 savedFunction;
    public Object value;
    public int label;
    public final BaseRepository repository;

    public ExecuteContinuation(BaseRepository baseRepository, Continuation continuation) {
        super(continuation);
        this.repository = baseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.safeApiCall(null, null, null, this);
    }
}
