package collections;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** An immutable set of flags, as the generated component binds a multibound Set<Boolean>. */
public final class FrozenSet extends AbstractSet<Boolean> {
    public static final FrozenSet EMPTY = new FrozenSet();

    private FrozenSet() {
    }

    @Override
    public Iterator<Boolean> iterator() {
        return Collections.<Boolean>emptySet().iterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
