// Stand-in for the base name the hand-written bindings extend: it hands on to the real
// androidx.databinding.ViewDataBinding. The bindings name the rebind steps differently from the
// real base (clearDirtyFlags for executeBindings, requestRebind for invalidateAll, scheduleRebind
// for the base's requestRebind) and declare no variables; this class maps those onto the real API.
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingHolder extends ViewDataBinding {

    /** The layout's root view, as the layout mapper names it. */
    public final View rootLayout;

    protected BindingHolder(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        rootLayout = root;
    }

    /** The mapper's all-dirty mark on a new binding; each binding's invalidateAll then sets its own flags. */
    public long dirtyFlags;

    /** Public for the layout mapper (azul.vpn.android.DataBinderMapperImpl), which tags the roots. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /** Public for the layout mapper: links an included layout's binding to this one. */
    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public void clearDirtyFlags() {
    }

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    public void scheduleRebind() {
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
