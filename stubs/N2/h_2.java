// Stand-in for an obfuscated library chain element (N2.h_2) over a list.
package N2;

import java.util.List;

public final class h_2 extends e_2 {
    public h_2(List items) {
        super(items);
    }
}
