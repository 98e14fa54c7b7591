// Stand-in for an obfuscated library type (S2.a_2): the listener of a pipeline session.
package S2;

public interface a_2 {
}
