// Stand-in for RxJava 2's ObjectHelper under its obfuscated name (Y7.c_2): a(value, message) checks
// that the value is not null.
package Y7;

public final class c_2 {
    private c_2() {}

    public static <T> T a(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
