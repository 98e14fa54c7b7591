// Stand-in for an obfuscated library type (E9.p_2): the value type of a map entry that ServiceUtil
// builds.
package E9;

public interface p_2 {
}
