package collect;

import java.util.Map;

/** Dagger's MapBuilder in the constructor form the component calls. */
public final class MapBuilder {
    private final dagger.internal.MapBuilder<Object, Object> builder;

    public MapBuilder(int size) {
        builder = dagger.internal.MapBuilder.newMapBuilder(size);
    }

    /** The size check Dagger's collection helpers run on an expected size. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public MapBuilder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    public Map<Object, Object> build() {
        return builder.build();
    }
}
