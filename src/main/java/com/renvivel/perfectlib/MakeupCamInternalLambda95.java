/*
 * Callable bound to one MakeupCamInternal and one Map, so the work is put off until call is
 * invoked. Each call runs MakeupCamInternal.access$32200 with both and returns its result.
 */
package com.renvivel.perfectlib;

import java.util.Map;
import java.util.concurrent.Callable;

final class MakeupCamInternalLambda95 implements Callable {
    private final MakeupCamInternal internal;
    private final Map map;

    private MakeupCamInternalLambda95(MakeupCamInternal makeupCamInternal, Map map) {
        this.internal = makeupCamInternal;
        this.map = map;
    }

    public static Callable create(MakeupCamInternal makeupCamInternal, Map map) {
        return new MakeupCamInternalLambda95(makeupCamInternal, map);
    }

    @Override
    public final Object call() throws Exception {
        // Runs on whatever thread invokes call, and any exception it throws goes to that caller.
        return MakeupCamInternal.access$32200(this.internal, this.map);
    }
}
