// Stand-in for a runnable callback of a library under its obfuscated name (C6.b_2).
package C6;

public interface b_2 {
    void run();
}
