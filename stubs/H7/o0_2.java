// Stand-in for an obfuscated library type (H7.o0_2): the scope a chain pipeline runs in.
package H7;

public interface o0_2 {
}
