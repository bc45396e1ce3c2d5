/*
 * Error handler that casts the emitted object to Throwable and forwards it, with the captured
 * picture callback, to MakeupCam.access$32000. It can be constructed only through create.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class MakeupCamLambda16 implements Consumer {
    private final MakeupCam.PictureCallback callback;

    private MakeupCamLambda16(MakeupCam.PictureCallback pictureCallback) {
        this.callback = pictureCallback;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        MakeupCam.access$32000(this.callback, (Throwable) throwable);
    }

    public static Consumer create(MakeupCam.PictureCallback pictureCallback) {
        return new MakeupCamLambda16(pictureCallback);
    }
}
