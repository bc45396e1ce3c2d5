package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku2;
import io.reactivex.functions.Function;

/**
 * Turns each upstream Sku2 into the result of access$32100. The cancel handle, image source and
 * progress callback are fixed at creation.
 */
final class ApplyEffectUtilityLambda21 implements Function {
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final Configuration.ImageSource imageSource;
    private final ProgressCallback progressCallback;

    private ApplyEffectUtilityLambda21(DownloadTaskCancelable downloadTaskCancelable, Configuration.ImageSource imageSource, ProgressCallback progressCallback) {
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.imageSource = imageSource;
        this.progressCallback = progressCallback;
    }

    public static Function create(DownloadTaskCancelable downloadTaskCancelable, Configuration.ImageSource imageSource, ProgressCallback progressCallback) {
        return new ApplyEffectUtilityLambda21(downloadTaskCancelable, imageSource, progressCallback);
    }

    @Override
    public final Object apply(Object sku2) throws Exception {
        // The Sku2 is passed last, after the three captured values. A non-Sku2 emission throws
        // ClassCastException before any call.
        return ApplyEffectUtility.access$32100(this.downloadTaskCancelable, this.imageSource, this.progressCallback, (Sku2) sku2);
    }
}
