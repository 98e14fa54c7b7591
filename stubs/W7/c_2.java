// Stand-in for RxJava 2's Function under its obfuscated name (W7.c_2).
package W7;

public interface c_2<T, R> {
    R apply(T t) throws Exception;
}
