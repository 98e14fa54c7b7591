package D7;

/** Dagger's Factory under the name the generated-style providers implement. */
public interface c_2 extends providers.InstanceProvider {
}
