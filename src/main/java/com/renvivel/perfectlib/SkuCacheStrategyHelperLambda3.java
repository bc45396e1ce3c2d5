/*
 * RxJava Function that maps each SkuInfo to the result of SkuCacheStrategyHelper.access$30700,
 * together with the Sku, image source and cancel handle captured at creation. Each call to create
 * builds a new instance, so these three values stay fixed for every element that passes through
 * that instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuInfo;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelperLambda3 implements Function {
    private final Sku sku;
    private final Configuration.ImageSource imageSource;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private SkuCacheStrategyHelperLambda3(Sku sku, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable) {
        this.sku = sku;
        this.imageSource = imageSource;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Function create(Sku sku, Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuCacheStrategyHelperLambda3(sku, imageSource, downloadTaskCancelable);
    }

    @Override
    public final Object apply(Object skuInfo) throws Exception {
        // The three captured fields come first, in constructor order, and the incoming SkuInfo
        // goes last.
        return SkuCacheStrategyHelper.access$30700(this.sku, this.imageSource, this.downloadTaskCancelable, (SkuInfo) skuInfo);
    }
}
