package azul.ui.homei;

import azul.checker.Normalizer;
import app.v2ray.V2rayConfig;
import java.util.Comparator;
import java.util.LinkedHashMap;
import kotlin.comparisons.ComparisonsKt;

/** Orders configs by the position their normalized name has in the given map. */
public final class MapOrderComparator<T> implements Comparator {

    public final LinkedHashMap orderMap;

    public MapOrderComparator(LinkedHashMap linkedHashMap) {
        this.orderMap = linkedHashMap;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Names are normalized before lookup, so the map keys must be normalized names. A config
        // with no name is looked up under null.
        String name = ((V2rayConfig) obj).getName();
        if (name != null) {
            name = Normalizer.normalize(name);
        }
        LinkedHashMap orderMap = this.orderMap;
        Integer num2 = (Integer) orderMap.get(name);
        String name2 = ((V2rayConfig) obj2).getName();
        if (name2 != null) {
            name2 = Normalizer.normalize(name2);
        }
        Integer num = (Integer) orderMap.get(name2);
        // Example: with positions {a=0, b=3}, a config named a sorts before one named b.
        return ComparisonsKt.compareValues(num2, num);
    }
}
