/*
 * Stateless shared Guava Function that turns a DownloadMakeupHandle into a disposable via
 * DownloadTaskCancelable.toDisposable; ApplyMakeupsFunction maps its handle list through it so the
 * owner's cancelable can dispose every download.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.google.common.base.Function;

final class DisposableTaskFunction implements Function {

    private static final DisposableTaskFunction INSTANCE = new DisposableTaskFunction();

    private DisposableTaskFunction() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object handle) {
        return DownloadTaskCancelable.toDisposable((MakeupDownloader.DownloadMakeupHandle) handle);
    }
}
