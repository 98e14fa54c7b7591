/*
 * Body of the launchSafely block in CoroutineExtension. create discards its value and returns a
 * new instance of arity 2 tied to the completion. invoke creates that instance and runs its body
 * at once with the unit value. The body passes the result to S5.b_2.T and returns unit.
 */
package azul.checker;

@x8.e_2(
   c = "azul.checker.CoroutineExtensionKt$launchSafely$1",
   f = "CoroutineExtension.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LaunchSafelyAction extends x8.i_2 implements F8.p_2 {
   @Override
   public final v8.c_2 create(Object value, v8.c_2 completion) {
      return new LaunchSafelyAction(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      LaunchSafelyAction action = (LaunchSafelyAction) create(value, (v8.c_2) completion);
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

   public LaunchSafelyAction(int arity, v8.c_2 completion) {
      super(arity, completion);
   }
}
