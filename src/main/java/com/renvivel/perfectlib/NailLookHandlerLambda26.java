/*
 * Guava Function held as one shared instance that maps each NailLookResponse.NailLookItem through
 * NailLookHandler.access$30800 and returns that result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.nailLook.NailLookResponse;
import com.google.common.base.Function;

final class NailLookHandlerLambda26 implements Function {

    private static final NailLookHandlerLambda26 instance = new NailLookHandlerLambda26();

    private NailLookHandlerLambda26() {}

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object nailLookItem) {
        // The cast throws ClassCastException when any object other than a NailLookItem is passed
        // in.
        return NailLookHandler.access$30800((NailLookResponse.NailLookItem) nailLookItem);
    }
}
