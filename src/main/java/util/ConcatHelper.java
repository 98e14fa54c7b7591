package util;

/** Joins values into one string the way string concatenation does (null becomes "null"). */
public final class ConcatHelper {

    private ConcatHelper() {
    }

    /** The parts in order: concat(isp, "|", org) gives "isp|org". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The message first, then the value received: concat(tag, "Received: ") gives "Received: tag". */
    public static String concat(Object received, String message) {
        return message + received;
    }
}
