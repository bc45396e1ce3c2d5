/*
 * Guava Function held as one shared instance that passes each NailLookResponse.NailLookItem to
 * NailLookHandler.access$32800 and returns its result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.nailLook.NailLookResponse;
import com.google.common.base.Function;

final class NailLookHandlerLambda33 implements Function {

    private static final NailLookHandlerLambda33 instance = new NailLookHandlerLambda33();

    private NailLookHandlerLambda33() {}

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object nailLookItem) {
        // The cast throws ClassCastException for any input that is not a NailLookItem.
        return NailLookHandler.access$32800((NailLookResponse.NailLookItem) nailLookItem);
    }
}
