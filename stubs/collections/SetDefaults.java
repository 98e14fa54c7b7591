package collections;

/** Defaults of the generated set builders: the capacity a set starts with. */
public final class SetDefaults {
    public static final int initialCapacity = 16;

    private SetDefaults() {
    }
}
