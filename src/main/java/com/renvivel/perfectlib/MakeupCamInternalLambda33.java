/*
 * Tests each android.util.Pair with MakeupCamInternal.access$41900 as a stateless singleton Guava
 * Predicate, for use in filtering calls.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.google.common.base.Predicate;

final class MakeupCamInternalLambda33 implements Predicate
{
    private static final MakeupCamInternalLambda33 INSTANCE = new MakeupCamInternalLambda33();

    private MakeupCamInternalLambda33()
    {
    }

    public static Predicate instance()
    {
        return INSTANCE;
    }

    @Override
    public final boolean apply(final Object p1)
    {
        return MakeupCamInternal.access$41900( (Pair)p1);
    }
}
