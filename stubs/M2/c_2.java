// Stand-in for an obfuscated library type (M2.c_2): a pipeline session.
package M2;

public interface c_2 {
}
