/*
 * Success handler that casts each emitted value to LiveMakeupCtrl.LiveMakeupResult and passes it,
 * with the captured picture callback, to MakeupCam.access$31300.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrl;
import io.reactivex.functions.Consumer;

final class MakeupCamLambda18 implements Consumer {
    private final MakeupCam.PictureCallback callback;

    private MakeupCamLambda18(MakeupCam.PictureCallback pictureCallback) {
        this.callback = pictureCallback;
    }

    @Override
    public void accept(Object liveMakeupResult) throws Exception {
        // Any value that is not a LiveMakeupResult throws ClassCastException here, which
        // propagates out of accept.
        MakeupCam.access$31300(this.callback, (LiveMakeupCtrl.LiveMakeupResult) liveMakeupResult);
    }

    public static Consumer create(MakeupCam.PictureCallback pictureCallback) {
        return new MakeupCamLambda18(pictureCallback);
    }
}
