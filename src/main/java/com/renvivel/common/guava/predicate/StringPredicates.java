/*
 * Provides a single shared Guava predicate that accepts strings that are neither null nor empty.
 */
package com.renvivel.common.guava.predicate;

import android.text.TextUtils;

import com.google.common.base.Predicate;

public final class StringPredicates
{
    private StringPredicates ( ) { }

    static final class NotEmptyPredicate implements Predicate<String>
    {
        /**
         * Stateless, so one instance serves every call to `notEmpty()`.
         */
        static final NotEmptyPredicate INSTANCE = new NotEmptyPredicate ();
        private NotEmptyPredicate ( ) { }

        @Override
        public final boolean apply (final String next)
        {
            // Both null and "" are rejected, but " " passes because whitespace is not trimmed.
            return !TextUtils.isEmpty (next);
        }

        @Override
        public final String toString ( )
        {
            return "StringPredicates.notEmpty()";
        }
    }

    public static Predicate<String> notEmpty ( )
    {
        return NotEmptyPredicate.INSTANCE;
    }
}
