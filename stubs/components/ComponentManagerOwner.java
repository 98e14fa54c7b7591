package components;

/**
 * Stand-in for Hilt's GeneratedComponentManager under the name the application and account bases
 * use: they implement generatedComponent(), and b() hands on to it.
 */
public interface ComponentManagerOwner extends C7.b_2 {
    @Override
    Object generatedComponent();

    @Override
    default Object b() {
        return generatedComponent();
    }
}
