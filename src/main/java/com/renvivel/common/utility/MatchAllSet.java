/*
 * Set whose contains and containsAll answer true for any argument, while size reports 0; iteration
 * uses MatchAllSetIterator.
 */
package com.renvivel.common.utility;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

final class MatchAllSet extends AbstractSet<Object> {
    MatchAllSet() {
    }

    @Override
    public final boolean contains(Object o) {
        return true;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return true;
    }

    @Override
    public final Iterator<Object> iterator() {
        return new MatchAllSetIterator(this);
    }

    @Override
    public final int size() {
        return 0;
    }
}
