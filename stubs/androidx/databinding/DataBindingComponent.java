// Stand-in for the interface that the data-binding compiler generates in every app module (there is no
// code generation here). The app declares no binding adapters that need a component, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
