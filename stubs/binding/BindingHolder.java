// Stand-in for data binding's generated access to ViewDataBinding.mapBindings: the hand-written
// mapper (azul.vpn.android.DataBinderMapperImpl) maps a layout's views from outside the binding
// classes, where the real method is protected. It hands on to the real androidx.databinding runtime.
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingHolder extends ViewDataBinding {
    private BindingHolder() {
        super((Object) null, null, 0);
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
