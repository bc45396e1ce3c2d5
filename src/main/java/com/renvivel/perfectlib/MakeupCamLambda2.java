/*
 * Single shared stateless Consumer that ignores the value it receives and just calls
 * MakeupCam.ignoreResult; instance() always returns the same object.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda2 implements Consumer {
    private static final MakeupCamLambda2 instance = new MakeupCamLambda2();

    private MakeupCamLambda2() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        MakeupCam.ignoreResult();
    }

    public static Consumer instance() {
        return instance;
    }
}
