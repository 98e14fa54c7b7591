// Stand-in for a clock interface of a library under its obfuscated name (f6.d_2).
package f6;

public interface d_2 {
    long getTime();
}
