package azul;

import io.nekohasekai.sagernet.utils.PackageCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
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
    public final SagerNet net;

    public SagerNetCleanupCoroutine(SagerNet arg, Continuation continuation) {
        super(2, continuation);
        net = arg;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new SagerNetCleanupCoroutine(net, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((SagerNetCleanupCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // invoke discards what invokeSuspend returns and yields Unit, which holds only while the
        // body never suspends.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, so neither step below runs after an error.
        ResultKt.throwOnFailure(result);
        // Registration runs before the WebView cleanup; if it throws, the cleanup is skipped.
        PackageCache.INSTANCE.register();
        KotlinUtilKt.cleanWebview(net);
        return Unit.INSTANCE;
    }
}
