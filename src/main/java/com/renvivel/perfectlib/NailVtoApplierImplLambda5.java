/*
 * Accepts a Throwable from an RxJava Consumer and passes it to NailVtoApplierImpl.access$34000. It
 * also passes a captured string and the DownloadAndApplyCallback, so a failed download-and-apply
 * is reported against the same string and callback that started it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda5 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final String text;
    private final NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private NailVtoApplierImplLambda5(NailVtoApplierImpl nailVtoApplierImpl, String text, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.text = text;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    /**
     * The string and callback are bound once here and reused unchanged on every accept call of
     * this instance.
     */
    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, String text, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new NailVtoApplierImplLambda5(nailVtoApplierImpl, text, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The arguments go in this order: impl, string, callback, then the Throwable cast from the
        // raw Object.
        NailVtoApplierImpl.access$34000(this.nailVtoApplierImpl, this.text, this.downloadAndApplyCallback, (Throwable) throwable);
    }
}
