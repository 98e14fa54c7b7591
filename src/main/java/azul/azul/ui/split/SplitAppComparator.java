package azul.azul.ui.split;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SplitAppComparator implements Comparator<AppInfo> {
    // Selected apps first.
    @Override // java.util.Comparator
    public final int compare(AppInfo o, AppInfo other) {
        // The arguments are passed in reverse order, which inverts the order compareValues gives.
        return ComparisonsKt.compareValues(other.selected, o.selected);
    }
}
