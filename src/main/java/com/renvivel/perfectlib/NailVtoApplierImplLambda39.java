/*
 * Holds a NailVtoApplierImpl, a Throwable and an IntensitiesCallback until run is called. At that
 * point it hands all three to NailVtoApplierImpl.access$33200, so the error can be reported
 * through the intensities callback at a chosen time.
 */
package com.renvivel.perfectlib;

final class NailVtoApplierImplLambda39 implements Runnable {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final Throwable throwable;
    private final NailVtoApplier.IntensitiesCallback intensitiesCallback;

    private NailVtoApplierImplLambda39(NailVtoApplierImpl nailVtoApplierImpl, Throwable throwable, NailVtoApplier.IntensitiesCallback intensitiesCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.throwable = throwable;
        this.intensitiesCallback = intensitiesCallback;
    }

    /**
     * Each call returns a fresh instance; the throwable and callback captured here cannot be
     * changed afterwards.
     */
    public static Runnable create(NailVtoApplierImpl nailVtoApplierImpl, Throwable throwable, NailVtoApplier.IntensitiesCallback intensitiesCallback) {
        return new NailVtoApplierImplLambda39(nailVtoApplierImpl, throwable, intensitiesCallback);
    }

    @Override
    public final void run() {
        NailVtoApplierImpl.access$33200(this.nailVtoApplierImpl, this.throwable, this.intensitiesCallback);
    }
}
