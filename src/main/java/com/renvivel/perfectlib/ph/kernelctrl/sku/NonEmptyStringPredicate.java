/*
 * Shared stateless predicate that passes a string only when it is neither null nor empty, as
 * TextUtils.isEmpty judges, reused through getInstance.
 */
package com.renvivel.perfectlib.ph.kernelctrl.sku;

import android.text.TextUtils;

import com.google.common.base.Predicate;

final class NonEmptyStringPredicate implements Predicate
{
    private static final NonEmptyStringPredicate instance = new NonEmptyStringPredicate();

    private NonEmptyStringPredicate()
    {
    }

    public static Predicate getInstance()
    {
        return instance;
    }

    @Override
    public final boolean apply(Object input)
    {
        // An input that is not a String fails the cast with ClassCastException.
        return !TextUtils.isEmpty((String) input);
    }
}
