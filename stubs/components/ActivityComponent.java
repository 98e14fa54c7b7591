package components;

/** Hilt's ActivityComponent under the name the hand-written graph uses. */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
