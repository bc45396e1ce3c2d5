/*
 * Accepts a Map from an RxJava Consumer and forwards it to NailVtoApplierImpl.access$32300,
 * together with the IntensitiesCallback captured at creation. The map produced upstream therefore
 * reaches the callback that asked for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class NailVtoApplierImplLambda41 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final NailVtoApplier.IntensitiesCallback intensitiesCallback;

    private NailVtoApplierImplLambda41(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.IntensitiesCallback intensitiesCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.intensitiesCallback = intensitiesCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.IntensitiesCallback intensitiesCallback) {
        return new NailVtoApplierImplLambda41(nailVtoApplierImpl, intensitiesCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The raw Object is cast to the raw Map type; a value that is not a Map throws
        // ClassCastException here, before the target runs.
        NailVtoApplierImpl.access$32300(this.nailVtoApplierImpl, this.intensitiesCallback, (Map) obj);
    }
}
