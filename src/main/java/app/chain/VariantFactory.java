/*
 * A_2 subclass built with a config list and size 3, whose create() chooses its product by variant.
 */
package app.chain;

import E9.A_2;

import N2.f_2;
import N2.i_2;
import N2.m_2;

import java.util.List;

public final class VariantFactory extends A_2 {
    public final int variant;

    public VariantFactory(List configs, int variant) {
        super(configs, 3);
        this.variant = variant;
    }

    @Override
    public final N2.e_2 create() {
        // Cases 0 and 2 give f_2 with 0 and 1. Cases 1, 3 and 4 give i_2 with 0, 1 and 2. Case 5
        // gives m_2. Any other value, such as 6 or -1, gives f_2 with 2.
        switch (variant) {
            case 0: return new f_2((List) b, 0);
            case 1: return new i_2((List) b, 0);
            case 2: return new f_2((List) b, 1);
            case 3: return new i_2((List) b, 1);
            case 4: return new i_2((List) b, 2);
            case 5: return new m_2((List) b);
            default: return new f_2((List) b, 2);
        }
    }
}
