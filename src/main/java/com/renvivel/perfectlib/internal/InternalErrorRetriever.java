/*
 * Error helpers for RxJava chains. When the device is offline at the moment an error is handled,
 * the error is replaced by a NoNetworkConnectionException built from it and is logged; otherwise
 * the error passes through unchanged.
 */
package com.renvivel.perfectlib.internal;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.NoNetworkConnectionException;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public final class InternalErrorRetriever {
    private InternalErrorRetriever() {
    }

    public static Throwable wrapNoNetworkExceptionIfNecessary(final Throwable error) {
        if (!NetworkManager.isConnected()) {
            Log.e("InternalErrorRetriever", "Network is not available.", error);
            return new NoNetworkConnectionException(error);
        }

        return error;
    }

    /**
     * Fits onErrorResumeNext: the returned source re-emits the possibly wrapped error instead of
     * recovering from it.
     */
    public static <T> SingleSource<T> onErrorResumeSingle(final Throwable error) {
        return Single.error(wrapNoNetworkExceptionIfNecessary(error));
    }

    public static CompletableSource onErrorResumeCompletable(final Throwable error) {
        return Completable.error(wrapNoNetworkExceptionIfNecessary(error));
    }
}
