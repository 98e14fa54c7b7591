// Stand-in for RxJava 2's Action under its obfuscated name (W7.a_2).
package W7;

public interface a_2 {
    void run() throws Exception;
}
