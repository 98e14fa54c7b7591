package inject;

/** The component's switching providers: a provider of the binding its id selects. */
public interface ValueProvider extends providers.InstanceProvider {
}
