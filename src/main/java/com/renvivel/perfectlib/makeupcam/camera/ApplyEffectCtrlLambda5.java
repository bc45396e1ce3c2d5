/*
 * Callable that defers building the look mode for one map entry until call runs. It passes the
 * captured deque, entry and collection to buildLookMode, and any exception from that method
 * propagates out of call.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.Collection;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.Callable;

final class ApplyEffectCtrlLambda5 implements Callable {
    private final Deque deque;
    private final Map.Entry entry;
    private final Collection collection;

    private ApplyEffectCtrlLambda5(Deque deque, Map.Entry entry, Collection collection) {
        this.deque = deque;
        this.entry = entry;
        this.collection = collection;
    }

    /**
     * Returns a new instance on each call, since each one holds its own entry.
     */
    public static Callable lambdaFactory$(Deque deque, Map.Entry entry, Collection collection) {
        return new ApplyEffectCtrlLambda5(deque, entry, collection);
    }

    @Override
    public final Object call() throws Exception {
        return ApplyEffectCtrl.buildLookMode(this.deque, this.entry, this.collection);
    }
}
