/*
 * Keeps SKU and SKU set data fresh in two phases. At query time it compares server metadata with
 * the local copy and records changed items in the cache-strategy table; on a later SDK init it
 * applies the recorded rows to the main database. For SKU sets, the whole server entry is stored
 * as JSON with status DOWNLOADED and later written with TemplateLookup. For a SKU, a row is
 * reserved first, components are downloaded only if the server copy is newer, and the row is
 * marked DOWNLOADED; at init the old data is replaced. The table, keyed by GUID, is the shared
 * state linking both phases.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.cachestrategy.CacheStrategyDao;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

final class SkuCacheStrategyHelper {

    private static final String TAG = "SkuCacheStrategyHelper";

    /**
     * Holds static helpers only; it is never instantiated.
     */
    private SkuCacheStrategyHelper() {
    }

    /**
     * Fallback for updateCacheStrategyTable. It logs the failed insert and returns the entry's
     * payload, so one bad SKU set does not end the whole query stream.
     */
    static PayloadListResponse.SkuSetPayload logInsertSkuSetFailure(
            PayloadListResponse.PayloadEntry skuSet, Throwable e) throws Exception {
        Log.e(TAG, "[queryForCacheFirstThenUpdate] insertSkuSetIfNeed failed", e);
        return skuSet.payload;
    }

    /**
     * Fetches current server data for the cached SKU sets and records each newer one for the next
     * SDK init. The Completable emits no values and completes once every entry has been handled.
     */
    static Completable queryForCacheFirstThenUpdate(final List<SkuSet> cachedSkuSets) {
        // IDs keep the order of cachedSkuSets; an empty input still calls fetchSkuSetResponses,
        // with an empty list.
        final ImmutableList skuSetIds =
                FluentIterable.from(cachedSkuSets).transform(SkuCacheStrategyHelper$$Lambda$15.create()).toList();

        Log.d(TAG, "[queryForCacheFirstThenUpdate] start::skuSetIds=" + skuSetIds);
        // All responses are gathered into one list so that checkReturnedSkuSets can compare it
        // with the requested IDs, and then streamed again. Entries not found in the cache, or not
        // newer, are dropped, and each kept entry is inserted. Insert failures are swallowed per
        // entry, but a fetch error still fails the Completable.
        return SkuSetUnit.fetchSkuSetResponses(skuSetIds)
                .concatMapIterable(SkuCacheStrategyHelper$$Lambda$16.create())
                .toList()
                .map(SkuCacheStrategyHelper$$Lambda$17.create(skuSetIds))
                .flattenAsObservable(Functions.identity())
                .filter(skuSet -> isSkuSetModified(cachedSkuSets, (PayloadListResponse.PayloadEntry) skuSet))
                // insert into CacheStrategyForCacheFirstThenUpdate table
                .flatMapSingle(skuSet -> updateCacheStrategyTable((PayloadListResponse.PayloadEntry) skuSet))
                .ignoreElements()
                .doFinally(SkuCacheStrategyHelper::logQueryEnd);
    }

    /**
     * Wraps one insert in a Single whose error is turned into the entry's payload, so an insert
     * failure does not reach flatMapSingle in queryForCacheFirstThenUpdate.
     */
    static SingleSource updateCacheStrategyTable(final PayloadListResponse.PayloadEntry skuSet) throws Exception {
        return Single.just(skuSet)
                .map(entry -> insertCacheStrategyDao(skuSet))
                .onErrorReturn(e -> logInsertSkuSetFailure(skuSet, e));
    }

    /**
     * Stores the full server entry as JSON under its guid, with type SKU_SET and status
     * DOWNLOADED. updateSkuSetOnSdkInit later parses this same JSON back into a PayloadEntry.
     */
    static PayloadListResponse.SkuSetPayload insertCacheStrategyDao(final PayloadListResponse.PayloadEntry skuSet)
            throws Exception {
        CacheStrategyDao.insert(
                new CacheStrategyDao.CacheStrategyRow(
                        skuSet.guid,
                        CacheStrategyDao.ItemType.SKU_SET,
                        GsonHelper.GSON.toJson(skuSet),
                        CacheStrategyDao.Status.DOWNLOADED));
        return skuSet.payload;
    }

    /**
     * Starts a background refresh of one SKU and emits a Sku. It emits the original when a task is
     * already running or nothing changed, or a new Sku built from the downloaded metadata. The
     * steps are: reserve the GUID, load ID-system data, query server metadata, then download only
     * if the server copy is newer.
     */
    static Single<Sku> downloadThenUpdateOnNextSdkInit(
            final Sku sku,
            final Configuration.ImageSource imageSource,
            final DownloadTaskCancelable cancelable) {

        Log.d(TAG, "[downloadThenUpdateOnNextSdkInit] start id=" + sku.getSkuGuid());
        // only one download task per SKU is allowed at a time
        final boolean isInProgress =
                (Boolean) DBUtility.runInTransaction(
                        CacheStrategyDao.getDatabase(),
                        SkuCacheStrategyHelper$$Lambda$1.create(sku));
        // The lookup and the insert run in one transaction. When a row already exists, the SKU is
        // returned unchanged and no network request is made.
        if (isInProgress) {
            Log.d(
                    TAG,
                    "download then update already in progress, doesn't need send task again, guid="
                            + sku.getSkuGuid());
            return Single.just(sku);
        }
        // IDs linked to this SKU in the ID-system table, read from the readable main database.
        final ArrayList idSystemIds =
                new ArrayList<>(
                        IdSystemDao.getIdsBySkuGuid(YMKDatabase.getReadableDatabase(), sku.getSkuGuid()));

        // The value emitted by getIdSystemDataSingle is not used; it only has to succeed before
        // metadata is queried. Work after observeOn runs on an io thread. Any error deletes the
        // reserved row through onDownloadThenUpdateError, so a later call is not blocked by it.
        return IdSystemDataHelper.getIdSystemDataSingle(
                        cancelable, sku.getType(), idSystemIds)
                .flatMap(type -> querySkuMetadata(sku))
                .observeOn(Schedulers.io())
                .flatMap(skuMetadata -> downloadSkuIfModified(sku, imageSource, cancelable, (SkuMetadata) skuMetadata))
                .doOnError(e -> onDownloadThenUpdateError(sku, (Throwable) e))
                .doFinally(() -> logDownloadThenUpdateEnd(sku));
    }

    /**
     * Builds protocol data for this single SKU and downloads all its components at the given
     * priority. It then emits the same SkuMetadata it received, and a failed component fails this
     * Single.
     */
    static SingleSource downloadSkuByProtocolMethod(
            Configuration.ImageSource imageSource,
            DownloadTaskCancelable cancelable,
            NetworkTaskManager.TaskPriority taskPriority,
            SkuMetadata skuMetadata) throws Exception {
        Log.d(TAG, "[downloadSkuByProtocolMethod] start id=" + skuMetadata.skuGUID);
        return Single.just(SkuDataForProtocol.create(Collections.singleton(skuMetadata), imageSource))
                .flatMap(SkuCacheStrategyHelper$$Lambda$12.create(skuMetadata, taskPriority, cancelable))
                .map(SkuCacheStrategyHelper$$Lambda$13.create(skuMetadata))
                .doFinally(SkuCacheStrategyHelper$$Lambda$14.create(skuMetadata));
    }

    // downloads only when the server metadata is newer than the local SKU
    static SingleSource downloadSkuIfModified(
            Sku sku,
            Configuration.ImageSource imageSource,
            DownloadTaskCancelable cancelable,
            SkuMetadata skuMetadata) throws Exception {
        // The test is strictly less-than. Example: local 100 with server 120 starts a download;
        // local 120 with server 120 skips it, deletes the reserved row and returns the old SKU.
        if (sku.getLastModified() < skuMetadata.lastModified) {
            Log.d(TAG, "start download, guid=" + sku.getSkuGuid());
            // Background refreshes always use LOW priority.
            NetworkTaskManager.TaskPriority taskPriority = NetworkTaskManager.TaskPriority.LOW;
            Log.d(TAG, "[downloadSku] start id=" + skuMetadata.skuGUID);
            // Order matters here. A row carrying the metadata JSON, which updateSkuOnSdkInit later
            // parses, is inserted before any download starts. On success the status becomes
            // DOWNLOADED; on failure the row is deleted.
            return Single.fromCallable(() -> markSkuDownloading(skuMetadata))
                    .flatMap(metadata -> downloadSkuByProtocolMethod(imageSource, cancelable, taskPriority, metadata))
                    .map(metadata -> new Sku((SkuMetadata) metadata))
                    .doOnSuccess(updatedSku -> onDownloadSkuSuccess((Sku) updatedSku))
                    .doOnError(SkuCacheStrategyHelper$$Lambda$10.create(skuMetadata))
                    .doFinally(SkuCacheStrategyHelper$$Lambda$11.create(skuMetadata));
        }
        Log.d(TAG, "skip update, last modified date is the same between old and new metadata");
        // The reserved row must be removed here too. Otherwise checkAndMarkDownloading would keep
        // finding it and would skip every later refresh of this GUID.
        removeCacheStrategyEntry(sku.getSkuGuid());
        return Single.just(sku);
    }

    static SingleSource downloadComponent(
            SkuMetadata skuMetadata,
            NetworkTaskManager.TaskPriority taskPriority,
            DownloadTaskCancelable cancelable,
            SkuDataForProtocol.DownloadComponent component) throws Exception {
        // Waits for the component's Completable download and then emits that component's GUID, so
        // the caller collects one GUID per component.
        return component.download(skuMetadata.skuGUID, taskPriority, cancelable).toSingleDefault(component.getGuid());
    }

    /**
     * Used through a shared Function to turn cached SkuSets into the ID list that is sent to the
     * server.
     */
    static String getSkuSetId(SkuSet skuSet) {
        return skuSet.getSkuSetId();
    }

    /**
     * Used for diagnostics only. It removes each returned guid from a copy of the requested IDs,
     * logs what is left, and returns skuSetList unchanged. Matching here is case-sensitive, and
     * each returned entry removes at most one occurrence.
     */
    static List checkReturnedSkuSets(List skuSetIds, List skuSetList) throws Exception {
        Log.d(TAG, "[queryForCacheFirstThenUpdate] getSkuSetList::size=" + skuSetList.size());

        // Check whether every SKU set is returned from backend
        final Collection remainSkuSetIds = new ArrayList<>(skuSetIds);
        for (PayloadListResponse.PayloadEntry skuSet : (List<PayloadListResponse.PayloadEntry>) skuSetList) {
            Log.d(
                    TAG,
                    "[queryForCacheFirstThenUpdate] getSkuSetList::skuSetId=" + skuSet.guid);
            remainSkuSetIds.remove(skuSet.guid);
        }

        // Example: requested [A, B] and returned [A] leaves [B], which is logged as missing.
        if (!remainSkuSetIds.isEmpty()) {
            Log.e(
                    TAG,
                    "[queryForCacheFirstThenUpdate] Can't get these SKU sets=" + remainSkuSetIds);
        }

        return skuSetList;
    }

    static void logQueryEnd() throws Exception {
        Log.d(TAG, "[queryForCacheFirstThenUpdate] end");
    }

    /**
     * Writes the entry's payload with TemplateLookup.replaceSkuSet; updateSkuSetOnSdkInit calls it
     * inside a transaction on the writable database.
     */
    static void insertSkuSet(SQLiteDatabase db, PayloadListResponse.PayloadEntry skuSet) {
        TemplateLookup.replaceSkuSet(db, skuSet.payload);
    }

    /**
     * Applies one stored SKU_SET row by parsing the JSON saved by insertCacheStrategyDao and
     * writing it in a single transaction. It must run on a worker thread. A failure is logged, not
     * thrown, and the finally block deletes the row either way, so a bad row is not retried.
     */
    static void updateSkuSetOnSdkInit(final CacheStrategyDao.CacheStrategyRow row) {

        Threads.assertWorkerThread();

        try {
            Log.d("SkuCacheStrategyHelper", "[updateSkuSetOnSdkInit] start update SKU set guid=" + row.guid);
            final PayloadListResponse.PayloadEntry skuSet =
                    GsonHelper.GSON.fromJson(row.json, PayloadListResponse.PayloadEntry.class);
            final SQLiteDatabase db = YMKDatabase.getWritableDatabase();

            // insert SkuSet to database
            DBUtility.runInTransaction(db, (Runnable) () -> insertSkuSet(db, skuSet));

        } catch (Throwable e) {
            Log.e(
                    "SkuCacheStrategyHelper",
                    "[updateSkuSetOnSdkInit] failed while update SKU set data, row=" + row,
                    e);
        } finally {
            Log.d(
                    "SkuCacheStrategyHelper",
                    "[updateSkuSetOnSdkInit] remove guid="
                            + row.guid
                            + " from CacheStrategyForCacheFirstThenUpdate table");
            CacheStrategyDao.delete(row.guid);
        }
        Log.d("SkuCacheStrategyHelper", "[updateSkuSetOnSdkInit] end SKU set guid=" + row.guid);
    }

    /**
     * Applies one stored SKU row: it parses the SkuMetadata JSON, deletes the SKU's cached data,
     * then saves fresh data. It runs only on a worker thread. Errors are logged, and the row is
     * deleted in finally whether or not the update worked.
     */
    static void updateSkuOnSdkInit(
            final CacheStrategyDao.CacheStrategyRow row,
            final Configuration.ImageSource imageSource) {

        Threads.assertWorkerThread();

        try {
            Log.d("SkuCacheStrategyHelper", "[updateSkuOnSdkInit] start update SKU guid=" + row.guid);
            // If parsing throws, nothing is deleted. The delete comes before the save and is not
            // undone if the save throws.
            final SkuMetadata skuMetadata = SkuMetadata.fromJson(row.json);
            // delete old data first
            CacheCleaner.deleteById(skuMetadata.skuGUID, true);

            // update by protocol method
            updateByProtocolMethod(skuMetadata, imageSource);
        } catch (Throwable e) {
            Log.e("SkuCacheStrategyHelper", "[updateSkuOnSdkInit] sfailed while update SKU data, row=" + row, e);
        } finally {
            Log.d(
                    "SkuCacheStrategyHelper",
                    "[updateSkuOnSdkInit] sremove guid="
                            + row.guid
                            + " from CacheStrategyForCacheFirstThenUpdate table");
            CacheStrategyDao.delete(row.guid);
        }
        Log.d("SkuCacheStrategyHelper", "[updateSkuOnSdkInit] end SKU guid=" + row.guid);
    }

    /**
     * Builds protocol data for this single SKU from the stored metadata and saves it with
     * saveToDatabase on the calling thread.
     */
    private static void updateByProtocolMethod(
            final SkuMetadata skuMetadata, final Configuration.ImageSource imageSource) {
        Log.d("SkuCacheStrategyHelper", "[updateByProtocolMethod] start");
        final SkuDataForProtocol skuDataForProtocol =
                SkuDataForProtocol.create(Collections.singleton(skuMetadata), imageSource);

        Log.d("SkuCacheStrategyHelper", "[updateByProtocolMethod] insert content");
        skuDataForProtocol.saveToDatabase();
        Log.d("SkuCacheStrategyHelper", "[updateByProtocolMethod] end");
    }

    /**
     * Moves the SKU's row from DOWNLOADING to DOWNLOADED once all its components have downloaded.
     */
    static void onDownloadSkuSuccess(Sku sku) throws Exception {
        Log.d(TAG, "[downloadSku] success " + sku.getSkuGuid());
        CacheStrategyDao.updateStatus(sku.getSkuGuid(), CacheStrategyDao.Status.DOWNLOADED);
    }

    /**
     * Error hook for the whole downloadThenUpdate chain. It deletes the row so that the GUID is no
     * longer treated as in progress.
     */
    static void onDownloadThenUpdateError(Sku sku, Throwable e) throws Exception {
        Log.d(TAG, " remove CacheStrategyForCacheFirstThenUpdate table guid=" + sku.getSkuGuid(), e);
        removeCacheStrategyEntry(sku.getSkuGuid());
    }

    static void logDownloadSkuByProtocolMethodEnd(SkuMetadata skuMetadata) throws Exception {
        Log.d(TAG, "[downloadSkuByProtocolMethod] end id=" + skuMetadata.skuGUID);
    }

    /**
     * Error hook for the download step. It deletes the row, including the metadata JSON that
     * markSkuDownloading stored.
     */
    static void onDownloadSkuError(SkuMetadata skuMetadata, Throwable e) throws Exception {
        Log.e(TAG, "[downloadSku] failed, try to remove failed data, guid=" + skuMetadata.skuGUID, e);
        removeCacheStrategyEntry(skuMetadata.skuGUID);
        Log.e(TAG, "[downloadSku] done for remove failed data, guid=" + skuMetadata.skuGUID);
    }

    /**
     * Shared delete used by the skip path in downloadSkuIfModified and by both error hooks.
     */
    private static void removeCacheStrategyEntry(String skuGuid) {
        Log.d(
                TAG,
                " remove CacheStrategyForCacheFirstThenUpdate table guid=" + skuGuid);
        CacheStrategyDao.delete(skuGuid);
    }

    /**
     * IDs are compared without regard to case, so "abc" matches "ABC".
     */
    static boolean isSameSkuSet(PayloadListResponse.PayloadEntry skuSet, SkuSet cachedSkuSet) {
        return cachedSkuSet.getSkuSetId().equalsIgnoreCase(skuSet.guid);
    }

    // keeps only SKU sets whose server copy is newer than the cached one
    static boolean isSkuSetModified(List cachedSkuSets, PayloadListResponse.PayloadEntry skuSet) throws Exception {
        long lastModified;
        long cachedLastModified;
        try {
            // Iterables.find throws when no cached set matches. That failure, or any other, is
            // caught and the entry is filtered out.
            SkuSet cachedSkuSet = (SkuSet) Iterables.find(cachedSkuSets, cached -> isSameSkuSet(skuSet, (SkuSet) cached));
            lastModified = skuSet.payload.lastModified;
            cachedLastModified = cachedSkuSet.getLastModified();
        } catch (Throwable e) {
            Log.e(TAG, "[queryForCacheFirstThenUpdate] rawData filtered, SKU set ID=" + skuSet.guid, e);
            return false;
        }
        // Only strictly newer entries are kept. Example: server 200 against cached 150 keeps the
        // entry; 150 against 150 drops it.
        return lastModified > cachedLastModified;
    }

    static void logDownloadThenUpdateEnd(Sku sku) throws Exception {
        Log.d(TAG, "[downloadThenUpdateOnNextSdkInit] end id=" + sku.getSkuGuid());
    }

    /**
     * Background-type SKUs use a separate metadata query; a SKU whose type is null throws here.
     */
    static SingleSource querySkuMetadata(Sku sku) throws Exception {
        boolean isBackground = sku.getType().equals(SkuBeautyMode.FeatureType.BACKGROUND.toString());
        String skuGuid = sku.getSkuGuid();
        return isBackground ? ApplyEffectUtility.queryBackgroundMetadataSingle(skuGuid) : ApplyEffectUtility.querySkuMetadataSingle(skuGuid);
    }

    static void logDownloadSkuEnd(SkuMetadata skuMetadata) throws Exception {
        Log.d(TAG, "[downloadSku] end id=" + skuMetadata.skuGUID);
    }

    /**
     * Inserts a SKU row holding the metadata as JSON, serialized with GSON_NO_EMPTY_STRING, with
     * status DOWNLOADING. It returns the metadata unchanged so the chain can go on with it.
     */
    static SkuMetadata markSkuDownloading(SkuMetadata skuMetadata) throws Exception {
        CacheStrategyDao.insert(
                new CacheStrategyDao.CacheStrategyRow(
                        skuMetadata.skuGUID,
                        CacheStrategyDao.ItemType.SKU,
                        GsonHelper.GSON_NO_EMPTY_STRING.toJson(skuMetadata),
                        CacheStrategyDao.Status.DOWNLOADING));
        return skuMetadata;
    }

    /**
     * Runs inside the transaction opened by downloadThenUpdateOnNextSdkInit. It returns TRUE if
     * any row exists for the GUID, whatever its status, so a downloaded SKU still waiting for init
     * is not fetched again. Otherwise it inserts a placeholder SKU row with empty JSON and status
     * DOWNLOADING and returns FALSE, which means the caller now owns the download.
     */
    static Boolean checkAndMarkDownloading(Sku sku) throws Exception {
        // an existing row means a task is already in progress, no need to send a request
        if (CacheStrategyDao.findRow(sku.getSkuGuid()).isPresent()) {
            return Boolean.TRUE;
        }
        CacheStrategyDao.insert(
                new CacheStrategyDao.CacheStrategyRow(
                        sku.getSkuGuid(),
                        CacheStrategyDao.ItemType.SKU,
                        "",
                        CacheStrategyDao.Status.DOWNLOADING));
        return Boolean.FALSE;
    }
}
