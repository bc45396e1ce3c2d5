/*
 * Defers a call to NailVtoApplierImpl.access$33000, carrying an applier, an error and a
 * DownloadAndApplyCallback rather than an ApplyCallback.
 */
package com.renvivel.perfectlib;

final class NailVtoApplierImplLambda2 implements Runnable {
    private final NailVtoApplierImpl applier;
    private final NailVtoApplier.DownloadAndApplyCallback callback;
    private final Throwable error;

    /**
     * The error parameter precedes the callback, even though the callback field is declared before
     * the error field. run forwards them in this parameter order.
     */
    private NailVtoApplierImplLambda2(NailVtoApplierImpl nailVtoApplierImpl, Throwable th, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.applier = nailVtoApplierImpl;
        this.error = th;
        this.callback = downloadAndApplyCallback;
    }

    public static Runnable create(NailVtoApplierImpl nailVtoApplierImpl, Throwable th, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new NailVtoApplierImplLambda2(nailVtoApplierImpl, th, downloadAndApplyCallback);
    }

    @Override
    public final void run() {
        NailVtoApplierImpl.access$33000(this.applier, this.error, this.callback);
    }
}
