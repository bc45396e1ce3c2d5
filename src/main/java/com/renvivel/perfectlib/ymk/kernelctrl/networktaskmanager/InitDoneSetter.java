/*
 * Forwards a successful init result, expected as an android.util.Pair, to
 * InitDomainHandler.onInitRequestSuccess together with a captured AtomicBoolean flag and
 * SingleEmitter.
 */
package com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager;

import android.util.Pair;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

final class InitDoneSetter implements Consumer {
    private final AtomicBoolean done;
    private final SingleEmitter emitter;

    private InitDoneSetter(AtomicBoolean done, SingleEmitter emitter) {
        this.done = done;
        this.emitter = emitter;
    }

    public static Consumer create(AtomicBoolean done, SingleEmitter emitter) {
        return new InitDoneSetter(done, emitter);
    }

    @Override
    public final void accept(Object result) throws Exception {
        // The flag and emitter are passed by reference, so anything the handler changes on them is
        // seen by every other holder of the same objects.
        InitDomainHandler.onInitRequestSuccess(this.done, this.emitter, (Pair) result);
    }
}
