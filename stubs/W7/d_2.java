// Stand-in for RxJava 2's Predicate under its obfuscated name (W7.d_2).
package W7;

public interface d_2<T> {
    boolean test(T t) throws Exception;
}
