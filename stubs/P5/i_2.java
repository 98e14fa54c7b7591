// Stand-in for Firebase's ComponentFactory under its obfuscated name (P5.i_2): creates a component
// from the container.
package P5;

public interface i_2 {
    Object f(H3.t_2 container);
}
