/*
 * Success handler that casts each emitted value to android.util.Pair and passes it, with the
 * captured CreateCallback2, to MakeupCam.access$31200. A value of another type fails the cast.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda6 implements Consumer {
    private final MakeupCam.CreateCallback2 callback;

    private MakeupCamLambda6(MakeupCam.CreateCallback2 createCallback2) {
        this.callback = createCallback2;
    }

    @Override
    public void accept(Object obj) throws Exception {
        MakeupCam.access$31200(this.callback, (Pair) obj);
    }

    public static Consumer create(MakeupCam.CreateCallback2 createCallback2) {
        return new MakeupCamLambda6(createCallback2);
    }
}
