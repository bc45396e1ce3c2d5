/*
 * RxJava Function that maps each map entry to the result of buildLookModeSingle. The same captured
 * deque and collection are passed along for every entry this instance maps, so the entries share
 * that state.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.Deque;
import java.util.Map;

final class ApplyEffectCtrlLambda3 implements Function {
    private final Deque deque;
    private final Collection collection;

    private ApplyEffectCtrlLambda3(Deque deque, Collection collection) {
        this.deque = deque;
        this.collection = collection;
    }

    public static Function lambdaFactory$(Deque deque, Collection collection) {
        return new ApplyEffectCtrlLambda3(deque, collection);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return ApplyEffectCtrl.buildLookModeSingle(this.deque, this.collection, (Map.Entry) obj);
    }
}
