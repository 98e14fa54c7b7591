/*
 * Flow collector that consumes NetworkResult values without changing any state. Loading and error
 * results are dropped, and a data result is unboxed as a Boolean and discarded. INSTANCE is a
 * shared instance that holds no state.
 */
package azul.ui.login;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;

final class NoOpResponseCollector<T> implements FlowCollector {
   public static final NoOpResponseCollector INSTANCE = new NoOpResponseCollector<>();

   public NoOpResponseCollector() {
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      NetworkResult result = (NetworkResult) value;
      if (result instanceof NetworkLoading) {
         // Loading states are ignored here.
      } else if (result instanceof DataResult) {
         ((Boolean) ((DataResult) result).data).booleanValue();
      } else if (!(result instanceof ErrorResult)) {
         // Any other NetworkResult kind throws here, which ends collection of the flow.
         throw new NoWhenBranchMatchedException();
      }

      return Unit.INSTANCE;
   }
}
