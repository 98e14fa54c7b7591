package managers;

import builders.RetainedBuilder;

/**
 * Hilt's ActivityRetainedComponentBuilderEntryPoint (Hilt keeps its outer class package-private):
 * the application component builds retained components.
 */
public interface ViewModelComponentCreator {
    RetainedBuilder retainedComponentBuilder();
}
