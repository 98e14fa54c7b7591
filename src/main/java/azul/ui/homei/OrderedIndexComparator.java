/*
 * Orders V2rayConfig items by the Integer that their normalized name maps to in indexMap, compared
 * with Kotlin's compareValues.
 */
package azul.ui.homei;

import java.util.Comparator;
import java.util.LinkedHashMap;

import app.v2ray.V2rayConfig;
import kotlin.comparisons.ComparisonsKt;

/**
 * Comparator that orders configs by the index their normalized name maps to.
 */
public final class OrderedIndexComparator<T> implements Comparator {
    public final LinkedHashMap indexMap;

    public OrderedIndexComparator(LinkedHashMap map) {
        this.indexMap = map;
    }

    @Override
    public final int compare(Object a, Object b) {
        String aName = ((V2rayConfig) a).getName();
        String name = aName != null ? azul.checker.Normalizer.normalize(aName) : null;
        // A null name, or one missing from the map, gives null, which compareValues puts first:
        // with a map of x to 0 and y to 1, an unmapped config sorts before both.
        Integer aVal = (Integer) indexMap.get(name);
        String bName = ((V2rayConfig) b).getName();
        Integer bVal = (Integer) indexMap.get(bName != null ? azul.checker.Normalizer.normalize(bName) : null);
        return ComparisonsKt.compareValues(aVal, bVal);
    }

}
