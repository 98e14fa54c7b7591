package providers;

/** Dagger's Factory (a javax.inject.Provider) for the hand-written bindings, which return Object. */
public interface InstanceProvider extends dagger.internal.Factory<Object> {
}
