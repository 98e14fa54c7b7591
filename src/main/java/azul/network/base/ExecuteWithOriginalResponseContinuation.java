/*
 * Keeps BaseRepository.executeWithOriginalResponse's state while suspended. On resume it stores
 * the result, flags label and re-enters safeApiCallResult with null arguments, relying on the
 * saved fields instead.
 */
package azul.network.base;

/* Suspend function: BaseRepository.executeWithOriginalResponse() */
@x8.e_2(c = "azul.network.base.BaseRepository", f = "BaseRepository.kt", l = 84, m = "executeWithOriginalResponse")
final class ExecuteWithOriginalResponseContinuation<T, G> extends x8.c_2 {
    public ExecuteWithOriginalResponseContinuation(
            final BaseRepository repository,
            final x8.c_2 continuation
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

    public F8.l_2 savedFunction;
    public final BaseRepository repository;
    public int label;
    public Object result;
}
