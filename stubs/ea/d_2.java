// Stand-in for an obfuscated library entry (ea.d_2): a number and a name.
package ea;

public final class d_2 {
    public final int a;
    public final String b;

    public d_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
