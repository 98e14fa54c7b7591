/*
 * Suspend block used by observeItems that hands each collected item to an observer callback. Each
 * emitted item gets its own instance, so the stored item is never shared between calls. invoke
 * builds that instance and runs its body at once.
 */
package azul.checker;

@x8.e_2(
   c = "azul.checker.KotlinFlowKt$observeItems$1",
   f = "KotlinFlow.kt",
   l = {},
   m = "invokeSuspend"
)
final class ObserveItemsCollector extends x8.i_2 implements F8.p_2 {
   // Set only by create, and read once when the body runs.
   public Object item;
   public final F8.l_2 observer;

   public ObserveItemsCollector(F8.l_2 observer, v8.c_2 completion) {
      super(2, completion);
      this.observer = observer;
   }

   @Override
   public final v8.c_2 create(Object item, v8.c_2 completion) {
      // The observer is copied into the new instance, so every instance reports to the same
      // callback.
      ObserveItemsCollector collector = new ObserveItemsCollector(observer, completion);
      collector.item = item;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ObserveItemsCollector collector = (ObserveItemsCollector) create(value, (v8.c_2) completion);
      q8.w_2 unit = q8.w_2.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The item is read before the result check, then passed to the observer; the body always
      // returns unit.
      Object current = item;
      w8.a_2 suspended = w8.a_2.COROUTINE_SUSPENDED;
      S5.b_2.T(result);
      observer.invoke(current);
      return q8.w_2.a;
   }
}
