package q3;

/**
 * Stand-in for Hilt's DefaultViewModelFactories.InternalFactoryFactory, whose constructor and fields
 * Hilt keeps package-private: b is the key set of the app's view models (D7.b_2), c the view-model
 * component builder (y7.e_2).
 */
public class b_2 {
    public final Object b;
    public final Object c;

    public b_2(Object keySet, Object viewModelComponentBuilder) {
        this.b = keySet;
        this.c = viewModelComponentBuilder;
    }
}
