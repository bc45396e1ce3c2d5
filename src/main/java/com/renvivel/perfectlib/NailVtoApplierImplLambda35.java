/*
 * Bundles a NailVtoApplierImpl, a Throwable and a ProductIdCallback into a Runnable. When run is
 * called, all three go together to NailVtoApplierImpl.access$33300, so the error can be delivered
 * later through that callback.
 */
package com.renvivel.perfectlib;

final class NailVtoApplierImplLambda35 implements Runnable {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final Throwable throwable;
    private final NailVtoApplier.ProductIdCallback productIdCallback;

    private NailVtoApplierImplLambda35(NailVtoApplierImpl nailVtoApplierImpl, Throwable throwable, NailVtoApplier.ProductIdCallback productIdCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.throwable = throwable;
        this.productIdCallback = productIdCallback;
    }

    /**
     * Each call builds a new instance, and the three captured values are final from that point on.
     */
    public static Runnable create(NailVtoApplierImpl nailVtoApplierImpl, Throwable throwable, NailVtoApplier.ProductIdCallback productIdCallback) {
        return new NailVtoApplierImplLambda35(nailVtoApplierImpl, throwable, productIdCallback);
    }

    @Override
    public final void run() {
        NailVtoApplierImpl.access$33300(this.nailVtoApplierImpl, this.throwable, this.productIdCallback);
    }
}
