/*
 * RxJava Consumer that hands each downloaded File, together with the DownloadImageInfo builder and
 * settable future captured at creation, to DownloadMakeupHandle.saveDownloadedFile. Builder and
 * future are held by reference, so saveDownloadedFile sees the builder as it stands when the file
 * arrives.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageInfo;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.functions.Consumer;

import java.io.File;

final class FileDownloadConsumer implements Consumer {

    private final DownloadImageInfo.Builder builder;
    private final SettableFuture future;

    private FileDownloadConsumer(DownloadImageInfo.Builder builder, SettableFuture future) {
        this.builder = builder;
        this.future = future;
    }

    public static Consumer create(DownloadImageInfo.Builder builder, SettableFuture future) {
        return new FileDownloadConsumer(builder, future);
    }

    @Override
    public final void accept(Object file) throws Exception {
        MakeupDownloader.DownloadMakeupHandle.saveDownloadedFile(this.builder, this.future, (File) file);
    }
}
