package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final /* synthetic */ class SkuCacheStrategyHelper$$Lambda$12 implements Function {
    private final Sku2 arg$1;
    private final NetworkTaskManager.TaskPriority arg$2;
    private final DownloadTaskCancelable arg$3;

    private SkuCacheStrategyHelper$$Lambda$12(Sku2 skuMetadata, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        this.arg$1 = skuMetadata;
        this.arg$2 = taskPriority;
        this.arg$3 = downloadTaskCancelable;
    }

    public static Function lambdaFactory$(Sku2 skuMetadata, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuCacheStrategyHelper$$Lambda$12(skuMetadata, taskPriority, downloadTaskCancelable);
    }

    @Override
    public Object apply(Object skuDataForProtocol) throws Exception {
        // Each component download runs through flatMapSingle, so the downloads may overlap. toList
        // waits for every one, and the first error fails the whole list.
        Observable components = Observable.fromIterable(((SkuDataForProtocol) skuDataForProtocol).components);
        return components.flatMapSingle(component -> SkuCacheStrategyHelper.downloadComponent(this.arg$1, this.arg$2, this.arg$3,
                (SkuDataForProtocol.DownloadComponent) component)).toList();
    }
}
