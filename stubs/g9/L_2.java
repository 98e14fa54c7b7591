// Stand-in for an obfuscated marker type of kotlinx.serialization (g9.L_2).
package g9;

public final class L_2 {
}
