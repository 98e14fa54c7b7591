// Stand-in for an obfuscated library chain element (N2.i_2): a list with a variant number.
package N2;

import java.util.List;

public final class i_2 extends e_2 {
    public final int variant;

    public i_2(List items, int variant) {
        super(items);
        this.variant = variant;
    }
}
