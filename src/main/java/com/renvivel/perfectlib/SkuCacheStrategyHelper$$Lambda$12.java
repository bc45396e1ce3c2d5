/*
 * Maps a SkuDataForProtocol to a Single list of downloaded component GUIDs. It makes one
 * downloadComponent call per component, using the captured metadata, priority and cancelable.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class SkuCacheStrategyHelper$$Lambda$12 implements Function {
    private final SkuMetadata skuMetadata;
    private final NetworkTaskManager.TaskPriority taskPriority;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private SkuCacheStrategyHelper$$Lambda$12(SkuMetadata skuMetadata, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        this.skuMetadata = skuMetadata;
        this.taskPriority = taskPriority;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Function create(SkuMetadata skuMetadata, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuCacheStrategyHelper$$Lambda$12(skuMetadata, taskPriority, downloadTaskCancelable);
    }

    @Override
    public Object apply(Object skuDataForProtocol) throws Exception {
        Observable components = Observable.fromIterable(((SkuDataForProtocol) skuDataForProtocol).components);
        // flatMapSingle subscribes to every component download at once, so the list order follows
        // completion, not input order. A single failed component fails the whole Single, and an
        // empty component list yields an empty list.
        return components.flatMapSingle(component -> SkuCacheStrategyHelper.downloadComponent(this.skuMetadata, this.taskPriority, this.downloadTaskCancelable,
                (SkuDataForProtocol.DownloadComponent) component)).toList();
    }
}
