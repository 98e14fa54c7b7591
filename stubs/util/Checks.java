// Stand-in for Glide's Preconditions.checkNotNull under an invented name.
package util;

public final class Checks {
    private Checks() {}

    public static <T> T notNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
