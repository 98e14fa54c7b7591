// Stand-in for RxJava 2's OnErrorNotImplementedException under its obfuscated name (U7.d_2).
package U7;

public final class d_2 extends RuntimeException {
    public d_2(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }
}
