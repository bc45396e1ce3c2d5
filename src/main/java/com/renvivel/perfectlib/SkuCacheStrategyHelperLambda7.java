/*
 * RxJava Function that maps each SkuInfo to the result of SkuCacheStrategyHelper.access$30600,
 * passing along the image source, cancel handle and task priority captured at creation. It follows
 * the same capture-then-delegate pattern as Lambda25 but takes a SkuInfo and an image source
 * instead of a download component.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuInfo;

import io.reactivex.functions.Function;

final class SkuCacheStrategyHelperLambda7 implements Function {
    private final Configuration.ImageSource imageSource;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final NetworkTaskManager.TaskPriority taskPriority;

    private SkuCacheStrategyHelperLambda7(Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable, NetworkTaskManager.TaskPriority taskPriority) {
        this.imageSource = imageSource;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.taskPriority = taskPriority;
    }

    public static Function create(Configuration.ImageSource imageSource, DownloadTaskCancelable downloadTaskCancelable, NetworkTaskManager.TaskPriority taskPriority) {
        return new SkuCacheStrategyHelperLambda7(imageSource, downloadTaskCancelable, taskPriority);
    }

    @Override
    public final Object apply(Object skuInfo) throws Exception {
        // The order here is image source, cancel handle, priority, then the input, which differs
        // from Lambda25's priority-before-cancel-handle order; keep each class matching its own
        // helper.
        return SkuCacheStrategyHelper.access$30600(this.imageSource, this.downloadTaskCancelable, this.taskPriority, (SkuInfo) skuInfo);
    }
}
