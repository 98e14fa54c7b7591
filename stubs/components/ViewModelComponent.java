package components;

/** Hilt's ViewModelComponent under the name the hand-written graph uses. */
public interface ViewModelComponent extends dagger.hilt.android.components.ViewModelComponent {
}
