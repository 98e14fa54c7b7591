// Stand-in for an obfuscated library type (K2.A_2): the adapter a pipeline session is made for.
package K2;

public interface A_2 {
}
