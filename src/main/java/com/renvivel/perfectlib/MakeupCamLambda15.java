/*
 * Success handler that casts each emitted value to LiveMakeupCtrl.LiveMakeupResult and passes it,
 * together with the captured picture callback, to MakeupCam.access$31900.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.LiveMakeupCtrl;
import io.reactivex.functions.Consumer;

final class MakeupCamLambda15 implements Consumer {
    private final MakeupCam.PictureCallback callback;

    private MakeupCamLambda15(MakeupCam.PictureCallback pictureCallback) {
        this.callback = pictureCallback;
    }

    @Override
    public void accept(Object liveMakeupResult) throws Exception {
        // A value of any other type fails this cast with ClassCastException, which accept lets
        // propagate.
        MakeupCam.access$31900(this.callback, (LiveMakeupCtrl.LiveMakeupResult) liveMakeupResult);
    }

    public static Consumer create(MakeupCam.PictureCallback pictureCallback) {
        return new MakeupCamLambda15(pictureCallback);
    }
}
