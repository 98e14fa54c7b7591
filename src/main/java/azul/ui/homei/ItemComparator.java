package azul.ui.homei;

import java.util.Comparator;

import app.v2ray.V2rayConfig;

/**
 * Comparator that orders configs by their ordering value.
 */
public final class ItemComparator<T> implements Comparator {
    /**
     * Both arguments must be V2rayConfig, or this throws ClassCastException.
     */
    @Override
    public final int compare(Object it, Object it_4) {
        return a7.q_2.d(((V2rayConfig) it).getOrdering(), ((V2rayConfig) it_4).getOrdering());
    }
}
