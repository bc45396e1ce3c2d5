/*
 * Action holding only a HandVtoApplierImpl. Each run() invokes HandVtoApplierImpl.access$30900 on
 * it, and any exception from that call escapes run(), as its throws clause allows.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class HandVtoApplierImplLambda26 implements Action {
    private final HandVtoApplierImpl impl;

    private HandVtoApplierImplLambda26(HandVtoApplierImpl impl) {
        this.impl = impl;
    }

    public static Action create(HandVtoApplierImpl impl) {
        return new HandVtoApplierImplLambda26(impl);
    }

    @Override
    public final void run() throws Exception {
        HandVtoApplierImpl.access$30900(this.impl);
    }
}
