/*
 * Single shared stateless mapping that casts its input to Throwable and returns
 * MakeupCam.access$31100 of it; instance() hands out one reused object.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class MakeupCamLambda26 implements Function {
    private static final MakeupCamLambda26 instance = new MakeupCamLambda26();

    private MakeupCamLambda26() {
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return MakeupCam.access$31100((Throwable) throwable);
    }

    public static Function instance() {
        return instance;
    }
}
