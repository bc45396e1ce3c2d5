/*
 * Accepts a Guava Optional from an RxJava Consumer and forwards it to
 * NailVtoApplierImpl.access$31800, together with the ApplyCallback captured at creation. Each
 * apply request therefore gets its result through its own callback.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda45 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final NailVtoApplier.ApplyCallback applyCallback;

    private NailVtoApplierImplLambda45(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.applyCallback = applyCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailVtoApplierImplLambda45(nailVtoApplierImpl, applyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The incoming Object is cast to Optional; a value of another type raises
        // ClassCastException before the target is called.
        NailVtoApplierImpl.access$31800(this.nailVtoApplierImpl, this.applyCallback, (Optional) obj);
    }
}
