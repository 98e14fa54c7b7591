/*
 * Interface pairing a create() factory with an item list and an enabled flag.
 */
package app.chain;

import java.util.List;

public interface ChainSource {
    N2.e_2 create();

    List getItems();

    boolean isEnabled();
}
