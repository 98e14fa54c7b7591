/*
 * Suspend lambda with two arguments: create makes a fresh copy that carries the same application
 * for each call, and invoke runs the body at once, never suspending, before returning Unit.
 */
package azul;

import io.nekohasekai.sagernet.utils.PackageCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import moe.matsuri.nb4a.utils.KotlinUtilKt;

import kotlin.ResultKt;

/**
 * Coroutine started from SagerNet.onCreate that registers the package cache and cleans the WebView.
 */
@DebugMetadata(c = "azul.SagerNet$onCreate$1", f = "SagerNet.kt", l = {}, m = "invokeSuspend")
final class SagerNetCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The only captured state; create passes it into each fresh copy.
    public final SagerNet application;

    public SagerNetCleanupCoroutine(SagerNet application, Continuation continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new SagerNetCleanupCoroutine(application, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((SagerNetCleanupCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        // Runs before the WebView cleanup, so cleanWebview runs only if register returns normally.
        PackageCache.INSTANCE.register();
        KotlinUtilKt.cleanWebview(application);
        return Unit.INSTANCE;
    }
}
