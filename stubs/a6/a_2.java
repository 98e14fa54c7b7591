// Stand-in for a Firebase component holder under its obfuscated name (a6.a_2): b is the component
// runtime it holds.
package a6;

public class a_2 {
    public Object b;
}
