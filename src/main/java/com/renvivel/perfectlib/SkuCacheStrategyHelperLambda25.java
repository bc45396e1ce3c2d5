/*
 * RxJava Function that turns each SkuDataForProtocol.DownloadComponent into the result of
 * SkuCacheStrategyHelper.access$30800. It supplies the SkuInfo, task priority and cancel handle
 * captured at creation. The same three values are reused for every component the stream emits, so
 * all components of one chain share one priority and one cancel handle.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuInfo;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelperLambda25 implements Function {
    private final SkuInfo skuInfo;
    private final NetworkTaskManager.TaskPriority taskPriority;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private SkuCacheStrategyHelperLambda25(SkuInfo skuInfo, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        this.skuInfo = skuInfo;
        this.taskPriority = taskPriority;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Function create(SkuInfo skuInfo, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuCacheStrategyHelperLambda25(skuInfo, taskPriority, downloadTaskCancelable);
    }

    @Override
    public final Object apply(Object downloadComponent) throws Exception {
        // The argument order is SkuInfo, priority, cancel handle, then the component; keep it
        // matching the helper's parameters.
        return SkuCacheStrategyHelper.access$30800(this.skuInfo, this.taskPriority, this.downloadTaskCancelable, (SkuDataForProtocol.DownloadComponent) downloadComponent);
    }
}
