/*
 * Shared stateless Rx function that casts its input to a Pair and returns what
 * PairUtils.access$30500 yields for it; an input that is not a Pair throws ClassCastException.
 */
package com.renvivel.perfectlib.ph.template;

import android.util.Pair;

import io.reactivex.functions.Function;

final class PairExtractor implements Function
{
    private static final PairExtractor instance = new PairExtractor();

    private PairExtractor()
    {

    }

    public static Function getInstance()
    {
        return instance;
    }

    @Override
    public final Object apply(Object input) throws Exception
    {
        return PairUtils.access$30500((Pair<?, Long>) input);
    }
}
