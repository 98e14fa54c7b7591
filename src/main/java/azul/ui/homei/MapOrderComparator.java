/*
 * Comparator for V2rayConfig elements that sorts configs into an order given by the caller, keyed
 * by normalized name.
 */
package azul.ui.homei;

import azul.checker.Normalizer;
import app.v2ray.V2rayConfig;
import java.util.Comparator;
import java.util.LinkedHashMap;
import kotlin.comparisons.ComparisonsKt;

/** Orders configs by the position their normalized name has in the given map. */
public final class MapOrderComparator<T> implements Comparator {

    /**
     * Values must be Integer, since compare casts each looked-up value.
     */
    public final LinkedHashMap orderMap;

    public MapOrderComparator(LinkedHashMap linkedHashMap) {
        this.orderMap = linkedHashMap;
    }

    /**
     * Order comes from the Integer mapped to each name, not from insertion order. A null name, or
     * one absent from the map, gives null, which compareValues ranks before any number.
     */
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        String firstName = ((V2rayConfig) first).getName();
        if (firstName != null) {
            firstName = Normalizer.normalize(firstName);
        }
        LinkedHashMap orderMap = this.orderMap;
        Integer firstPosition = (Integer) orderMap.get(firstName);
        String secondName = ((V2rayConfig) second).getName();
        if (secondName != null) {
            secondName = Normalizer.normalize(secondName);
        }
        Integer secondPosition = (Integer) orderMap.get(secondName);
        // With a→0 and b→1, comparing b with a gives compareValues(1, 0) > 0, so a sorts first.
        return ComparisonsKt.compareValues(firstPosition, secondPosition);
    }
}
