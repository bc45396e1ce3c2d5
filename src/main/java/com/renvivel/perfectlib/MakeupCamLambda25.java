/*
 * Mapping step that casts each input to String and maps it through MakeupCam.access$31000 for the
 * captured MakeupCam. An input that is not a String throws ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamLambda25 implements Function {
    private final MakeupCam makeupCam;

    private MakeupCamLambda25(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return MakeupCam.access$31000(this.makeupCam, (String) obj);
    }

    public static Function create(MakeupCam makeupCam) {
        return new MakeupCamLambda25(makeupCam);
    }
}
