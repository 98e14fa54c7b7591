/*
 * Empty generic class whose type parameter must extend ViewDataBinding.
 */
package azul.base;

import androidx.databinding.ViewDataBinding;

public final class ScopedStateHolder<V extends ViewDataBinding> {
}
