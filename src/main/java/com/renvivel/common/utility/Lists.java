package com.renvivel.common.utility;

import java.util.ArrayList;
import java.util.List;

public final class Lists
{
    private Lists()
    {
    }

    /**
     * A new list of the elements of first, then those of second; a null list counts as empty.
     */
    public static <E> List<E> concat(final List<? extends E> first, final List<? extends E> second)
    {
        final List<E> result = new ArrayList<>();
        if (first != null) {
            result.addAll(first);
        }
        if (second != null) {
            result.addAll(second);
        }
        return result;
    }
}
