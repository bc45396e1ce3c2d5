/*
 * Checks the collected SKU-set payloads against the requested ids. It then downloads each set's
 * supported pattern templates and syncs the payloads, emitting the payload list when done. The
 * ids, cancel handle and removeOthers flag are fixed at creation, while the payload list arrives
 * through apply.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class SyncSkuSetFunction implements Function {

    private final List skuSetIds;
    private final DownloadTaskCancelable cancelable;
    private final boolean removeOthers;

    private SyncSkuSetFunction(List skuSetIds, DownloadTaskCancelable cancelable, boolean removeOthers) {
        this.skuSetIds = skuSetIds;
        this.cancelable = cancelable;
        this.removeOthers = removeOthers;
    }

    public static Function create(List skuSetIds, DownloadTaskCancelable cancelable, boolean removeOthers) {
        return new SyncSkuSetFunction(skuSetIds, cancelable, removeOthers);
    }

    @Override
    public final Object apply(Object o) throws Exception {
        final List skuSetResponseList = (List) o;
        Log.d("SkuSetUnit", "[queryAndSyncToDB] getSkuSetList::size=" + skuSetResponseList.size());

        // A copy, so removing fetched ids leaves the caller's list untouched. remove drops only
        // one occurrence, so an id requested twice needs two matching payloads.
        final Collection<String> remainingIds = new ArrayList<>(skuSetIds);
        final SetMultimap<BeautyMode, String> multimap = HashMultimap.create();

        for (PayloadListResponse.SkuSetPayload payload : (List<PayloadListResponse.SkuSetPayload>) skuSetResponseList) {
            Log.d("SkuSetUnit", "[queryAndSyncToDB] getSkuSetList::skuSetId=" + payload.skuSetId);

            remainingIds.remove(payload.skuSetId); // remove the fetched id from the remaining ids
            // Groups pattern guids under the payload's beauty mode; the set multimap keeps each
            // guid only once per mode.
            multimap.putAll(BeautyMode.valueOfSkuFeatureType(payload.type), payload.getSupportedPatternGuids());
        }

        // If not all items got fetched, raise an exception.
        if (!remainingIds.isEmpty()) {
            // Payloads whose ids were not requested are not checked. For example, requesting a and
            // b but receiving only a fails here with [b].
            Log.e("SkuSetUnit", "[queryAndSyncToDB] Can't get these SKU sets=" + remainingIds);
            throw new RuntimeException("Can't get these SKU sets=" + remainingIds);
        }

        // Downloads the templates at low priority with an empty second argument, then runs the
        // template sync. The payload list is emitted only after that sync completes, and any
        // failure in either step fails the Single.
        return IdSystemDataHelper.downloadIdSystemSingle(SkuSetUnit.buildTemplateItems(multimap), "", NetworkTaskManager.TaskPriority.LOW, cancelable)
                .flatMapCompletable(TemplateSyncFunction.create(skuSetResponseList, removeOthers))
                .toSingleDefault(skuSetResponseList);
    }

}
