/*
 * Sorts V2rayConfig items in ascending getOrdering through Kotlin's compareValues; a
 * non-V2rayConfig argument fails the cast.
 */
package azul.ui.homei;

import java.util.Comparator;

import app.v2ray.V2rayConfig;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator that orders configs by their ordering value.
 */
public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((V2rayConfig) first).getOrdering(), ((V2rayConfig) second).getOrdering());
    }
}
