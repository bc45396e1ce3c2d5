/*
 * Defers work on a MakeupCamInternal instance behind a Callable; call() passes the held instance
 * to MakeupCamInternal.access$36400 and returns whatever that yields, at whatever time the
 * executor runs it.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda102 implements Callable {
    private final MakeupCamInternal makeupCamInternal;

    private MakeupCamInternalLambda102(MakeupCamInternal makeupCamInternal) {
        this.makeupCamInternal = makeupCamInternal;
    }

    public static Callable create(MakeupCamInternal makeupCamInternal) {
        return new MakeupCamInternalLambda102(makeupCamInternal);
    }

    @Override
    public final Object call() throws Exception {
        return MakeupCamInternal.access$36400(this.makeupCamInternal);
    }
}
