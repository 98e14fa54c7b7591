package components;

/** Hilt's ActivityRetainedComponent under the name the hand-written graph uses. */
public interface RetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
