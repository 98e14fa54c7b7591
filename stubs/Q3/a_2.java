// Stand-in for a supplier interface of a library under its obfuscated name (Q3.a_2): b() gives a new
// value.
package Q3;

public interface a_2 {
    Object b();
}
