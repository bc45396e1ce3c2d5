/*
 * Acts as a Consumer for errors. Each Throwable it receives goes to
 * NailVtoApplierImpl.access$35300, together with the captured applier and apply callback.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda13 implements Consumer {
    private final NailVtoApplierImpl applier;
    private final NailVtoApplier.ApplyCallback callback;

    private NailVtoApplierImplLambda13(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        this.applier = nailVtoApplierImpl;
        this.callback = applyCallback;
    }

    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, NailVtoApplier.ApplyCallback applyCallback) {
        return new NailVtoApplierImplLambda13(nailVtoApplierImpl, applyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The callback comes before the Throwable here. Runnables that also carry an error pass
        // the error first, so the order matters when matching these to their targets.
        NailVtoApplierImpl.access$35300(this.applier, this.callback, (Throwable) throwable);
    }
}
