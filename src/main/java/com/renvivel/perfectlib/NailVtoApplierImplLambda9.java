/*
 * Accepts a Throwable from an RxJava Consumer and passes it to NailVtoApplierImpl.access$32700. It
 * also passes the string and DownloadAndApplyCallback captured at creation, so the error is tied
 * to the request those values identify.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda9 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final String text;
    private final NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private NailVtoApplierImplLambda9(NailVtoApplierImpl nailVtoApplierImpl, String text, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.text = text;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    /**
     * Each call returns a new instance bound to the given string and callback; neither can change
     * afterwards.
     */
    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, String text, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new NailVtoApplierImplLambda9(nailVtoApplierImpl, text, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The cast to Throwable comes before the forward, so an argument of another type fails
        // here and the target is not reached.
        NailVtoApplierImpl.access$32700(this.nailVtoApplierImpl, this.text, this.downloadAndApplyCallback, (Throwable) throwable);
    }
}
