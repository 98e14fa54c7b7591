package azul.azul.ui.split;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SplitAppComparator implements Comparator {
    // Selected apps first.
    @Override // java.util.Comparator
    public final int compare(Object o, Object other) {
        // The arguments are passed in reverse order, which inverts the order compareValues gives.
        return ComparisonsKt.compareValues(((AppInfo) other).selected, ((AppInfo) o).selected);
    }
}
