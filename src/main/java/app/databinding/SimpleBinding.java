/*
 * Adds no views or state; it only passes its three constructor arguments through to BindingHolder
 * unchanged.
 */
package app.databinding;

import databinding.BindingHolder;

public abstract class SimpleBinding extends BindingHolder {

  public SimpleBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
