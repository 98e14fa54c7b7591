// Stand-in for RxJava 2's Consumer under its obfuscated name (W7.b_2).
package W7;

public interface b_2<T> {
    void accept(T t) throws Exception;
}
