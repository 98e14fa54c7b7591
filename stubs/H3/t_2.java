// Stand-in for Firebase's ComponentContainer under its obfuscated name (H3.t_2): gives a dependency
// by class.
package H3;

public interface t_2 {
    Object get(Class<?> type);
}
