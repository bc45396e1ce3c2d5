/*
 * Accepts a Guava Optional from an RxJava Consumer and forwards it to
 * NailVtoApplierImpl.access$32600. It passes a captured string and the DownloadAndApplyCallback,
 * linking the value that reaches this Consumer to the request that produced it.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

final class NailVtoApplierImplLambda8 implements Consumer {
    private final NailVtoApplierImpl nailVtoApplierImpl;
    private final String text;
    private final NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private NailVtoApplierImplLambda8(NailVtoApplierImpl nailVtoApplierImpl, String text, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.nailVtoApplierImpl = nailVtoApplierImpl;
        this.text = text;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    /**
     * The string and callback are fixed per instance, so a separate instance is needed for each
     * request that carries its own string or callback.
     */
    public static Consumer create(NailVtoApplierImpl nailVtoApplierImpl, String text, NailVtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new NailVtoApplierImplLambda8(nailVtoApplierImpl, text, downloadAndApplyCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The order is impl, string, callback, then the Optional cast from the raw Object; a
        // non-Optional argument throws ClassCastException.
        NailVtoApplierImpl.access$32600(this.nailVtoApplierImpl, this.text, this.downloadAndApplyCallback, (Optional) obj);
    }
}
