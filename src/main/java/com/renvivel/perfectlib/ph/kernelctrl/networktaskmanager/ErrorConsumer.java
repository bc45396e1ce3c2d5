/*
 * RxJava Consumer that passes each error signal to ItemDownloadHandle.handleError for the owner
 * given to create, casting the value to Throwable as RxJava error callbacks deliver it.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {

    private final MakeupDownloader.ItemDownloadHandle owner;

    private ErrorConsumer(MakeupDownloader.ItemDownloadHandle owner) {
        this.owner = owner;
    }

    public static Consumer create(MakeupDownloader.ItemDownloadHandle owner) {
        return new ErrorConsumer(owner);
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        MakeupDownloader.ItemDownloadHandle.handleError(this.owner, (Throwable) throwable);
    }
}
