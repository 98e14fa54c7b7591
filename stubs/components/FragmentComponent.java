package components;

/** Hilt's FragmentComponent under the name the hand-written graph uses. */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
