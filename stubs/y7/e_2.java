package y7;

/**
 * Hilt's ViewModelComponentBuilder as the fragment bases name it; builders.ViewModelBuilder holds
 * its methods.
 */
public interface e_2 {
}
