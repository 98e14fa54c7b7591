/*
 * Empty generic class whose type parameter is bounded by ViewDataBinding.
 */
package azul.base;

import androidx.databinding.ViewDataBinding;

public final class SharedStateHolder<V extends ViewDataBinding> {
}
