/*
 * Adapts a MakeupCamInternal instance to MakeupCam.OnPictureTakenListener, so each picture-taken
 * notification is forwarded with that instance to MakeupCamInternal.access$40300.
 */
package com.renvivel.perfectlib;

final class MakeupCamInternalLambda1 implements MakeupCam.OnPictureTakenListener {
    private final MakeupCamInternal makeupCamInternal;

    private MakeupCamInternalLambda1(MakeupCamInternal makeupCamInternal) {
        this.makeupCamInternal = makeupCamInternal;
    }

    public static MakeupCam.OnPictureTakenListener create(MakeupCamInternal makeupCamInternal) {
        return new MakeupCamInternalLambda1(makeupCamInternal);
    }

    @Override
    public final void onTaken() {
        MakeupCamInternal.access$40300(this.makeupCamInternal);
    }
}
