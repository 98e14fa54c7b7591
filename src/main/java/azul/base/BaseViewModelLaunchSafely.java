package azul.base;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Body of the launchSafely coroutine block. create ignores its value and makes a fresh instance of
 * arity 2 bound to the given completion. invoke builds that instance, runs invokeSuspend at once
 * with the unit value, and returns unit. The body only passes its result to ResultKt.throwOnFailure before it
 * returns unit.
 */
@DebugMetadata(
   c = "azul.base.BaseViewModel$launchSafely$1",
   f = "BaseViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BaseViewModelLaunchSafely extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BaseViewModelLaunchSafely(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      BaseViewModelLaunchSafely action = (BaseViewModelLaunchSafely) create(value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   public BaseViewModelLaunchSafely(int arity, Continuation completion) {
      super(arity, completion);
   }
}
