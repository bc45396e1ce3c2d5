/*
 * Maps an Integer index to the element at that position in the captured List, as a Guava Function.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Function;

import java.util.List;

final class MakeupCamInternalLambda31 implements Function
{
    private final List list;

    private MakeupCamInternalLambda31( final List list )
    {
        this.list = list;
    }

    public static Function create( final List list )
    {
        return new MakeupCamInternalLambda31( list );
    }

    @Override
    public final Object apply(final Object index)
    {
        // For the list [a, b, c], index 1 yields b; an out-of-range index throws
        // IndexOutOfBoundsException, and a null index fails on unboxing.
        return list.get( ( Integer )index);
    }
}
