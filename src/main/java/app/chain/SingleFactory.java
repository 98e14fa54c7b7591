/*
 * A_2 subclass whose create() casts the inherited field b to List and wraps it in a new h_2.
 */
package app.chain;

import E9.A_2;

import N2.h_2;

import java.util.List;

public final class SingleFactory extends A_2 {

    public SingleFactory(Object value, int size) {
        super(value, size);
    }

    @Override
    public final h_2 create() {
        return new h_2((List) b);
    }
}
