// Stand-in for an obfuscated marker interface of a library (x0.b_2), with no members.
package x0;

public interface b_2 {
}
