/*
 * Supplies one shared Guava Predicate that casts each item to PerfectEffect and answers with the
 * boolean PhotoMakeupInternal.access$36500 returns.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

final class PhotoMakeupInternalLambda35 implements Predicate
{
    private static final PhotoMakeupInternalLambda35 instance;
    
    private PhotoMakeupInternalLambda35() {
    }

    public static Predicate getInstance() {
        return PhotoMakeupInternalLambda35.instance;
    }

    @Override
    public boolean apply(final Object perfectEffect) {
        // An argument that is not a PerfectEffect fails the cast with ClassCastException instead
        // of yielding false.
        return PhotoMakeupInternal.access$36500((PerfectEffect)perfectEffect);
    }
    
    static {
        instance = new PhotoMakeupInternalLambda35();
    }
}
