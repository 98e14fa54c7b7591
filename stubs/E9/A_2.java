// Stand-in for an obfuscated library base class (E9.A_2) of the chain factories: it keeps the
// configuration value and a size, and subclasses build one chain element from them.
package E9;

public abstract class A_2 {
    public final Object b;
    public final int c;

    public A_2(Object value, int size) {
        this.b = value;
        this.c = size;
    }

    public abstract Object create();
}
