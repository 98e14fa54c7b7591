/*
 * Suspend block used by observeItems that hands each collected item to an observer callback. Each
 * emitted item gets its own instance, so the stored item is never shared between calls. invoke
 * builds that instance and runs its body at once.
 */
package azul.checker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "azul.checker.KotlinFlowKt$observeItems$1",
   f = "KotlinFlow.kt",
   l = {},
   m = "invokeSuspend"
)
final class ObserveItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set only by create, and read once when the body runs.
   public Object item;
   public final Function1 observer;

   public ObserveItemsCollector(Function1 observer, Continuation completion) {
      super(2, completion);
      this.observer = observer;
   }

   @Override
   public final Continuation create(Object item, Continuation completion) {
      // The observer is copied into the new instance, so every instance reports to the same
      // callback.
      ObserveItemsCollector collector = new ObserveItemsCollector(observer, completion);
      collector.item = item;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ObserveItemsCollector collector = (ObserveItemsCollector) create(value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The item is read before the result check, then passed to the observer; the body always
      // returns unit.
      Object current = item;
      ResultKt.throwOnFailure(result);
      observer.invoke(current);
      return Unit.INSTANCE;
   }
}
