// Stand-in for an obfuscated library type (N2.e_2): one element of a chain, built over a list.
package N2;

import java.util.List;

public abstract class e_2 {
    public final List items;

    protected e_2(List items) {
        this.items = items;
    }
}
