/*
 * Supplies one shared OnPictureTakenListener whose onTaken only calls an empty static method, so a
 * taken picture triggers no action.
 */
package com.renvivel.perfectlib;

final class MakeupCamOnPictureTakenListenerLambda1 implements MakeupCam.OnPictureTakenListener {
    /**
     * The listener holds no state, so one eagerly created instance can serve every caller.
     */
    private static final MakeupCamOnPictureTakenListenerLambda1 INSTANCE = new MakeupCamOnPictureTakenListenerLambda1();

    private MakeupCamOnPictureTakenListenerLambda1() {
    }

    public static MakeupCam.OnPictureTakenListener instance() {
        return INSTANCE;
    }

    @Override
    public final void onTaken() {
        MakeupCamOnPictureTakenListenerNop.noOp();
    }
}
