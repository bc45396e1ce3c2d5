/*
 * Receives a Guava Optional from an RxJava Consumer and forwards it to
 * NailVtoApplierImpl.access$33900. It passes along a captured string and the
 * DownloadAndApplyCallback, tying the result of one download-and-apply request to the caller that
 * started it.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda4 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final String text;
    private final NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private NailVtoApplierImplLambda4(NailVtoApplierImpl nailVtoApplierImpl, String text, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.text = text;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    /**
     * The string and callback are bound here, once per request, and travel unchanged to every
     * accept call on this instance.
     */
    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, String text, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new NailVtoApplierImplLambda4(nailVtoApplierImpl, text, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The argument order is the impl, then the string, then the callback, then the Optional
        // cast from the raw Object.
        NailVtoApplierImpl.access$33900(this.nailVtoApplierImpl, this.text, this.downloadAndApplyCallback, (Optional) obj);
    }
}
