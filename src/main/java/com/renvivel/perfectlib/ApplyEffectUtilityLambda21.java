package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Function;

/**
 * Turns each upstream SkuMetadata into the result of access$32100. The cancel handle, image source and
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
        // The SkuMetadata is passed last, after the three captured values. A non-SkuMetadata emission throws
        // ClassCastException before any call.
        return ApplyEffectUtility.access$32100(this.downloadTaskCancelable, this.imageSource, this.progressCallback, (SkuMetadata) sku2);
    }
}
