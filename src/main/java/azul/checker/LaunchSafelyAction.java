/*
 * Body of the launchSafely block in CoroutineExtension. create discards its value and returns a
 * new instance of arity 2 tied to the completion. invoke creates that instance and runs its body
 * at once with the unit value. The body passes the result to ResultKt.throwOnFailure and returns unit.
 */
package azul.checker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "azul.checker.CoroutineExtensionKt$launchSafely$1",
   f = "CoroutineExtension.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LaunchSafelyAction extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LaunchSafelyAction(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      LaunchSafelyAction action = (LaunchSafelyAction) create(value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   public LaunchSafelyAction(int arity, Continuation completion) {
      super(arity, completion);
   }
}
