package components;

/** Hilt's ServiceComponent under the name the hand-written graph uses. */
public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
