/*
 * Single shared Consumer that discards the value it receives and calls MakeupCam.ignoreError;
 * instance() always hands back the same object.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda29 implements Consumer {
    private static final MakeupCamLambda29 instance = new MakeupCamLambda29();

    private MakeupCamLambda29() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        MakeupCam.ignoreError();
    }

    public static Consumer instance() {
        return instance;
    }
}
