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

    /** A time given as text (milliseconds); 0 when it is null or not a number. */
    public static long parse(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
