package azul.azul.ui.split;

import a7.q_2;

import java.util.Comparator;

public final class SplitAppComparator<T> implements Comparator {
    // Selected apps first.
    @Override // java.util.Comparator
    public final int compare(Object o, Object other) {
        // The arguments are passed in reverse order, which inverts the order q_2.d gives.
        return q_2.d(((AppInfo) other).selected, ((AppInfo) o).selected);
    }
}
