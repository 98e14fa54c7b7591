// Stand-in for an obfuscated library entry (ea.n_2): two numbers and a value.
package ea;

public final class n_2 {
    public final int a;
    public final int b;
    public final Object c;

    public n_2(int a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
