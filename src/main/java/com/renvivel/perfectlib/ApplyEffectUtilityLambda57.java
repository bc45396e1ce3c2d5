/*
 * Supplies a new, empty, thread-safe Set from Guava's Sets.newConcurrentHashSet on every call, so
 * callers never share a set; only the Callable itself is a single shared instance.
 */
package com.renvivel.perfectlib;

import com.google.common.collect.Sets;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda57 implements Callable {
    private static final ApplyEffectUtilityLambda57 instance = new ApplyEffectUtilityLambda57();

    private ApplyEffectUtilityLambda57() {
    }

    public static Callable getInstance() {
        return instance;
    }

    @Override
    public Object call() {
        return Sets.newConcurrentHashSet();
    }
}
