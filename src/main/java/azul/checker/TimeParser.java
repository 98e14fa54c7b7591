/*
 * Unboxes a nullable Long, returning 0 when it is null.
 */
package azul.checker;

public final class TimeParser {
    public static final long orZero(Long value) {
        if (value != null) {
            return value;
        }
        return 0L;
    }
}
