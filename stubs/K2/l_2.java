// Stand-in for an obfuscated library type (K2.l_2): the configuration of a pipeline session.
package K2;

public interface l_2 {
}
