// Stand-in for RxJava 2's FlowableFromIterable under its obfuscated name (f8.g_2): a flow over the
// items of an iterable.
package f8;

public final class g_2 {
    public final Iterable<?> source;

    public g_2(Iterable<?> source) {
        this.source = source;
    }
}
