package com.renvivel.common.utility;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * MatchAllSet lists no elements, so its iterator is always at its end.
 */
final class MatchAllSetIterator implements Iterator<Object>
{
    MatchAllSetIterator(final MatchAllSet set)
    {
    }

    @Override
    public boolean hasNext()
    {
        return false;
    }

    @Override
    public Object next()
    {
        throw new NoSuchElementException();
    }
}
