/*
 * Validates a list of makeup items, starts one download handle per item on the network task
 * manager, and returns a Single that zips all their completion results. Every handle is registered
 * as a disposable on the owner's cancelable, so the whole batch can be cancelled together. When
 * every task has emitted, TransactionFunction reports completion to the monitor and runs
 * saveDownloadedItems inside one database transaction. The owner's settings are copied onto each
 * handle's builder.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.network.DownloadKey;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.ApplyEffectUtility;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.ph.database.ymk.look.LookDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;
import com.google.common.collect.Lists;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class ApplyMakeupsFunction implements Function {

    /**
     * Package-private because TransactionFunction reads owner.monitor through it after the zip
     * completes.
     */
    final MakeupDownloader.ItemDownloadHandle owner;
    private NetworkTaskManager manager;

    ApplyMakeupsFunction(MakeupDownloader.ItemDownloadHandle owner, NetworkTaskManager manager) {
        this.owner = owner;
        this.manager = manager;
    }

    /**
     * Saves the results of all handles; the SKU item is only saved when caching is enabled.
     */
    static void saveDownloadedItems(ApplyMakeupsFunction function, Pair pair) {
        for (Object handle : (List) pair.first) {
            MakeupItem makeupItem = ((MakeupDownloader.DownloadMakeupHandle) handle).makeupItem;
            // Only the item whose guid equals the owner's skuGuid takes this branch, and its
            // metadata and extra reach the look tables only when hasSku is also set.
            if (makeupItem.getGuid().equals(function.owner.skuGuid)) {
                if (function.owner.useCache) {
                    ((MakeupDownloader.DownloadMakeupHandle) handle).saveResult();
                    if (function.owner.hasSku) {
                        LookDao.insertMetadata(YMKDatabase.getWritableDatabase(), makeupItem.getGuid(), makeupItem.getRawData().toString());
                        LookDao.updateExtra(YMKDatabase.getWritableDatabase(), makeupItem.getGuid(), makeupItem.getExtra());
                    }
                }
                // Skips the unconditional saveResult below, so the SKU item is never saved a
                // second time.
                continue;
            }
            ((MakeupDownloader.DownloadMakeupHandle) handle).saveResult();
        }
    }

    @Override
    public final Object apply(Object input) throws Exception {
        final List list = (List) input;
        // All items are validated before any download starts, so if validation throws, apply exits
        // and no handle is created.
        for (Object item : list) {
            ApplyEffectUtility.validateLookForApply((MakeupItem) item);
        }

        // Fires once for the whole batch; the matching onDownloadComplete is called in
        // TransactionFunction.
        this.owner.monitor.onDownloadStart();

        final List handles = new ArrayList();

        final List tasks = new ArrayList();

        for (Object item : list) {
            // Cacheable is true only for the item whose download guid equals skuGuid while hasSku
            // is set; the key also uses the download guid, and each handle gets the default
            // monitor, not the owner's.
            final MakeupDownloader.DownloadMakeupHandle handle = new MakeupDownloader.DownloadMakeupHandle(MakeupDownloader.Builder.fromMetadata((MakeupItem) item)
                    .setPriority(this.owner.priority)
                    .setSaveZip(this.owner.saveZip)
                    .setKey(DownloadKey.Guid.make(((MakeupItem) item).getDownloadGuid()))
                    .setMonitor(DownloadStateMonitors.DEFAULT)
                    .setCleanUpOnSuccess(false)
                    .setKeepFolder(this.owner.keepZip)
                    .setDownloadInner(this.owner.keepFolderItems)
                    .setCacheStrategy(this.owner.cacheStrategy)
                    .setImageSource(this.owner.imageSource)
                    .setCacheable(this.owner.hasSku && Objects.equals(this.owner.skuGuid, ((MakeupItem) item).getDownloadGuid())));

            // Handles are started here in apply, not when the returned Single is subscribed.
            handle.start(this.manager);
            handles.add(handle);
            tasks.add(handle.toSingle(this.owner.progressCallback, Schedulers.io()));
        }

        final Pair<List, List> pair = Pair.create(handles, tasks);

        // Lists.transform yields a lazy view, so each handle is wrapped by DisposableTaskFunction
        // as the cancelable reads it.
        this.owner.cancelable.addDisposables(Lists.transform(pair.first, DisposableTaskFunction.getInstance()));

        // The zipper returns only the first task's report, and the zip emits only after every task
        // succeeds.
        return Single.zip(pair.second, TransactionFunction.create(this, pair));
    }
}
