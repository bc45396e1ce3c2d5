/*
 * A Callable that defers the call to access$32800 with a Sku, an image source and a download
 * cancel handle. Nothing runs at create; the work happens on whichever thread invokes call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;

import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda13 implements Callable {
    private final Sku sku;
    private final Configuration.ImageSource imageSource;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private ApplyEffectUtilityLambda13(Sku sku, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable) {
        this.sku = sku;
        this.imageSource = imageSource;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    /**
     * Each call returns a new instance holding its own three values, which stay fixed for the
     * instance's life.
     */
    public static Callable create(Sku sku, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable) {
        return new ApplyEffectUtilityLambda13(sku, imageSource, downloadTaskCancelable);
    }

    @Override
    public final Object call() throws Exception {
        // The arguments go in the order sku, image source, cancel handle. Any exception from
        // access$32800 leaves call unchanged, since call declares throws Exception.
        return ApplyEffectUtility.access$32800(this.sku, this.imageSource, this.downloadTaskCancelable);
    }
}
