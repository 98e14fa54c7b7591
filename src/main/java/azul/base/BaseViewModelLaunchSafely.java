package azul.base;

/**
 * Body of the launchSafely coroutine block. create ignores its value and makes a fresh instance of
 * arity 2 bound to the given completion. invoke builds that instance, runs invokeSuspend at once
 * with the unit value, and returns unit. The body only passes its result to S5.b_2.T before it
 * returns unit.
 */
@x8.e_2(
   c = "azul.base.BaseViewModel$launchSafely$1",
   f = "BaseViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BaseViewModelLaunchSafely extends x8.i_2 implements F8.p_2 {
   @Override
   public final v8.c_2 create(Object value, v8.c_2 completion) {
      return new BaseViewModelLaunchSafely(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      BaseViewModelLaunchSafely action = (BaseViewModelLaunchSafely) create(value, (v8.c_2) completion);
      q8.w_2 unit = q8.w_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      w8.a_2 suspended = w8.a_2.COROUTINE_SUSPENDED;
      S5.b_2.T(result);
      return q8.w_2.a;
   }

   public BaseViewModelLaunchSafely(int arity, v8.c_2 completion) {
      super(arity, completion);
   }
}
