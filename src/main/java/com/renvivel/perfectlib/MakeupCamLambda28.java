/*
 * Single shared Consumer that discards its argument and calls the no-argument
 * MakeupCam.access$31800; instance() always returns the same object.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda28 implements Consumer {
    private static final MakeupCamLambda28 instance = new MakeupCamLambda28();

    private MakeupCamLambda28() {
    }

    @Override
    public void accept(Object obj) throws Exception {
        MakeupCam.access$31800();
    }

    public static Consumer instance() {
        return instance;
    }
}
