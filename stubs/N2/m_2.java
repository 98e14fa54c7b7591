// Stand-in for an obfuscated library chain element (N2.m_2) over a list.
package N2;

import java.util.List;

public final class m_2 extends e_2 {
    public m_2(List items) {
        super(items);
    }
}
