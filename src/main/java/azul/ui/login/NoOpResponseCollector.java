package azul.ui.login;

import azul.network.base.DataResult;
import azul.network.base.ErrorResult;
import azul.network.base.NetworkLoading;
import azul.network.base.NetworkResult;

final class NoOpResponseCollector<T> implements U8.i_2 {
   public static final NoOpResponseCollector INSTANCE = new NoOpResponseCollector<>();

   public NoOpResponseCollector() {
   }

   @Override
   public final Object emit(Object value, v8.c_2 continuation) {
      NetworkResult result = (NetworkResult) value;
      if (result instanceof NetworkLoading) {
         // Loading states are ignored here.
      } else if (result instanceof DataResult) {
         ((Boolean) ((DataResult) result).data).booleanValue();
      } else if (!(result instanceof ErrorResult)) {
         throw new D2.e_2(11);
      }

      return q8.w_2.a;
   }
}
