/*
 * Keeps local SKU, SKU set and background content in step with a server. It checks whether local
 * data is stale, synchronizes all feature types or one, downloads chosen products or SKU sets,
 * reads them back as ProductInfo, SkuInfo and SkuSetInfo objects, and deletes them. One instance
 * is created by init and dropped by release, and every public operation adds its Rx subscription
 * to that instance's shared CompositeDisposable. Work runs on the io or download schedulers and
 * results reach callbacks on the Android main thread. In mapping mode, caller-facing product and
 * shade IDs are translated to internal SKU GUIDs and back.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.QueueRunner;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.ProgressCallback;
import com.renvivel.common.network.RequestTask;
import com.renvivel.common.reflect.Proxies;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Triple;
import com.renvivel.perfectlib.exceptions.ContentIssueException;
import com.renvivel.perfectlib.exceptions.ProductMappingFailedException;
import com.renvivel.perfectlib.exceptions.SkuNotFoundException;
import com.renvivel.perfectlib.exceptions.SkuSetNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageDao;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.hc.preferences.SkuHandlerPreferences;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.InternalErrorRetriever;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuDbHelper;
import com.renvivel.perfectlib.ph.database.ymk.sku.ProductMaskDetailDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.ProductMaskListDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItemDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetItemDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPatternDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetWearingStyleDao;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuDigestResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuGuidListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuResult;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuManager;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.renvivel.perfectlib.ymk.utility.FileDownloader;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Provides SKU, SKU set and product related operations: synchronizing with the server, downloading,
 * querying and deleting local contents.
 *
 * {@hide}
 */
public final class SkuHandler {
    private static final String TAG = "SkuHandler";

    /**
     * Guards creation and release of the singleton, and the read in getInstance, so init and
     * release cannot interleave on `instance`.
     */
    private static final Object lock = new Object();
    /**
     * Volatile so the unsynchronized null checks in init and release see a fully constructed
     * handler or null. It is null before init and after release.
     */
    private static volatile SkuHandler instance;
    /**
     * Every public operation adds its subscription here, and cancelWhenReleased adds a disposable
     * that cancels a download handle. Disposing it in release therefore stops all running work at
     * once. Because a disposed CompositeDisposable disposes anything added afterwards, calls made
     * on a released instance are cut off immediately.
     */
    final CompositeDisposable taskDisposables = new CompositeDisposable();
    /**
     * Holds the handle of the most recent server sync. setupLastTaskCancelable swaps in a new one
     * and cancels the old one. Each sync chain clears the slot with compareAndSet against its own
     * handle, so an older sync that finishes late cannot erase the entry of a newer one.
     */
    final AtomicReference<Cancelable> lastCancelable = new AtomicReference<>();

    /**
     * Last list status computed for each effect by a successful getListByEffect. The synchronized
     * wrapper lets getListStatusByEffect read it from any thread. A missing key is reported as OK.
     */
    final Map<PerfectEffect, ListStatus> listStatusByEffect = Collections.synchronizedMap(new EnumMap<PerfectEffect, ListStatus>(PerfectEffect.class));
    /**
     * Starts out already disposed, so the first updateMappingFromServer can dispose the "previous"
     * task without a null check and without firing any callback.
     */
    private volatile Disposable productMappingDisposable = Disposables.disposed();

    /**
     * Chosen once at init. URL mode skips the image download step of a sync and changes the
     * progress split. The value is handed to every ProductInfo and SkuDataForProtocol built here,
     * so images are resolved the same way throughout.
     */
    final Configuration.ImageSource imageSource;

    /**
     * Private so that init is the only way to build an instance; init then stores it in the
     * singleton field.
     */
    private SkuHandler(Configuration.ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    /**
     * Used by checkNeedToUpdate and checkNeedToUpdateByEffect. Both call it on the main thread and
     * pass failures through InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary before
     * onFailure.
     */
    @SuppressWarnings("WeakerAccess")
    public interface CheckNeedToUpdateCallback {

        /**
         * Called when successfully checks whether the SKU contents is the latest with the server.
         *
         * @param needToUpdate {@code true} if needs to synchronize with the latest contents on the
         *                             server, like {@link SkuHandler#syncServer(SyncServerCallback)}.
         *                     {@code false} if local contents is up-to-date.
         */
        void onSuccess(boolean needToUpdate);

        /**
         * Called when error happens. e.g. server issue, network issue.
         */
        void onFailure(Throwable throwable);
    }

    /**
     * Used by checkNeedToUpdateWithGuids and checkNeedToUpdateWithSkuSetGuids. Map keys are the
     * IDs the caller passed (product IDs in mapping mode). IDs that could not be mapped, or for
     * which the server returned no metadata, have no entry. Failures are passed on unwrapped.
     */
    @SuppressWarnings("WeakerAccess")
    public interface CheckNeedToUpdateWithGuidsCallback {

        /**
         * Called when successfully checks whether the SKU/SKU set contents is the latest with the server.
         *
         * @param makeupItemStatuses key is SKU/SKU set GUID, and value is corresponding status.
         */
        void onSuccess(Map<String, MakeupItemStatus> makeupItemStatuses);

        /**
         * Called when error happens. e.g. server issue, network issue.
         */
        void onFailure(Throwable throwable);
    }

    /**
     * Used only by getListByEffect, and always invoked on the main thread.
     */
    @SuppressWarnings("WeakerAccess")
    public interface GetListCallback {

        /**
         * Called when successfully got SKUs.
         *
         * @param products The SKU contents List fulfills with the request.
         */
        void onSuccess(List<ProductInfo> products);

        /**
         * Called when error happens. E.g. IO fails.
         */
        void onFailure(Throwable throwable);
    }

    /**
     * Progress is the count of finished distinct GUIDs divided by the distinct GUID count, whether
     * each finished by success or by failure. In both maps of onComplete the keys are the caller's
     * IDs, not the internal SKU GUIDs.
     */
    @SuppressWarnings("WeakerAccess")
    public interface DownloadProductsCallback {

        /**
         * @param progress The progress for downloading all the products, which ranges from
         *                 0 to 1.
         */
        void progress(double progress);

        /**
         * @param products Contains downloaded product contents. The key is its GUID and the value is
         *                 the product contents.
         * @param errors   Contains download failed results. The key is its GUID and the value is
         *                 the exception caused the failure.
         */
        void onComplete(Map<String, ProductInfo> products, Map<String, Throwable> errors);
    }

    /**
     * syncServer and syncServerByEffect call onSuccess or onFailure on the main thread. A
     * cancellation that surfaces as SkipCallbackException triggers neither.
     */
    @SuppressWarnings("WeakerAccess")
    public interface SyncServerCallback {

        /**
         * @param progress The progress for downloading all the contents, which ranges
         *                 from 0 to 1.
         */
        void progress(double progress);

        void onSuccess();

        void onFailure(Throwable throwable);
    }

    /**
     * Filled by getSkuSetListByEffect. Item groups with no items are left out of the list.
     */
    @SuppressWarnings("WeakerAccess")
    public interface GetSkuSetListCallback {

        void onSuccess(List<SkuSetInfo> skuSetInfoList);

        void onFailure(Throwable throwable);
    }

    /**
     * Progress counts the SKU sets in the request as given, without removing duplicates; each set
     * advances it once, by success or failure.
     */
    @SuppressWarnings("WeakerAccess")
    public interface DownloadSkuSetsCallback {

        void progress(double progress);

        /**
         * @param skuSetsInfo Contains downloaded SKU set contents. The key is its GUID and the
         *                    value is the SKU set contents.
         * @param errors      Contains download failed results. The key is its GUID and the value is
         *                    the exception caused the failure.
         */
        void onComplete(Map<String, List<SkuSetInfo>> skuSetsInfo, Map<String, Throwable> errors);
    }

    /**
     * onComplete runs when the delete finishes, whether it succeeded or failed, so it carries no
     * result.
     */
    @SuppressWarnings("WeakerAccess")
    public interface DeleteSkuSetsCallback {

        void onComplete();
    }

    /**
     * getSkuSetInfosWithGuids reports any failure as an empty list, so an empty list does not tell
     * "nothing found" apart from an error.
     */
    @SuppressWarnings("WeakerAccess")
    public interface GetSkuSetInfosWithGuidsCallback {

        void onComplete(List<SkuSetInfo> skuSetInfoList);
    }

    /**
     * onComplete runs when the deletion stream ends, on success or on the first failing GUID.
     */
    @SuppressWarnings("WeakerAccess")
    public interface DeleteProductsCallback {

        void onComplete();
    }

    /**
     * Products that are not stored locally, or that cannot be mapped, are simply missing from the
     * list; a failure of the whole query yields an empty list.
     */
    @SuppressWarnings("WeakerAccess")
    public interface GetProductInfosWithGuidsCallback {

        void onComplete(List<ProductInfo> productInfoList);
    }

    /**
     * As with products, unknown or unmapped GUIDs are dropped, and a failure of the whole query
     * gives an empty list.
     */
    @SuppressWarnings("WeakerAccess")
    public interface GetSkuInfosWithGuidsCallback {

        void onComplete(List<SkuInfo> skuInfoList);
    }

    /**
     * Called when clearAll terminates, including after a failure, so it only signals completion.
     */
    @FunctionalInterface
    @SuppressWarnings("WeakerAccess")
    public interface ClearCallback {

        void onCleared();
    }

    /**
     * MAPPING_INCOMPLETE is set when a product or one of its items had no mapped ID and was left
     * out of a list; OK otherwise.
     */
    @SuppressWarnings("WeakerAccess")
    public enum ListStatus {
        OK,
        MAPPING_INCOMPLETE
    }

    /**
     * Requires a non-null handle and progress callback, then delegates the whole sync to
     * syncServerByProtocol, adding only start and end logging.
     */
    private Completable syncServerInternal(List<String> skuTypes,
                                           DownloadTaskCancelable cancelable,
                                           ProgressCallback progressCallback) {
        Objects.requireNonNull(cancelable, "cancelable can't be null");
        Objects.requireNonNull(progressCallback, "progressCallback can't be null");

        Log.d(TAG, "[syncServerInternal] start. skuTypes=" + skuTypes);

        return syncServerByProtocol(skuTypes, cancelable, progressCallback)
                .doOnTerminate(() -> Log.d(TAG, "[syncServerInternal] end"));
    }

    /**
     * Sends the stored digest for the BACKGROUND type so the server can answer 304 when nothing
     * changed. Emits a triple of HTTP status, new digest and GUID set; see parseBackgroundSkuTree
     * for how the set is chosen.
     */
    static Single<Triple<Integer, String, Set<String>>> requestBackgroundSkuTree() {
        final String ty = SkuBeautyMode.FeatureType.BACKGROUND.toString();
        final String digest = SkuHandlerPreferences.getMessageDigest(ty);
        return new NetworkRequests.StoreItemListBuilder(ty, "44.0", digest)
                .build()
                .map(response -> parseBackgroundSkuTree(ty, response));
    }

    /**
     * On 304 the GUIDs come from the local database and the digest is empty. Otherwise local
     * backgrounds absent from the server list are flagged as deleted and the full server GUID set
     * is returned. Example: local {A:100, B:200} and server {A:150, C:50} flag B, and the third
     * element is {A, C}.
     */
    private static Triple<Integer, String, Set<String>> parseBackgroundSkuTree(String type, RequestTask.Response response) {
        // A 304 means the stored digest still matches, so the local rows are taken as the current
        // tree and nothing is reconciled.
        if (response.getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            Log.d(TAG, "[getBackgroundIDs] Get sku tree returned with HTTP status code 304. type=" + type);
            Set<String> ids = new HashSet<>(SkuDao.getIdsByType(YMKDatabase.getReadableDatabase(), type, false));
            return Triple.create(response.getResponseCode(), "", ids);
        }
        Log.d(TAG, "[getBackgroundIDs] Get sku tree returned with response. type=" + type + ", responseCode="
                + response.getResponseCode());
        SkuDigestResponse result = (SkuDigestResponse) response.getResult();
        List<SkuDigestResponse.SkuRecord> backgrounds = result.getResult();
        Log.d(TAG, "[getBackgroundIDs] Get background tree returned background.size()=" + backgrounds.size());
        Map<String, Long> lastModifiedMap = SkuDao.getLastModifiedByFeatureType(YMKDatabase.getReadableDatabase(), type, false);
        ImmutableSet<String> serverIds = FluentIterable.from(backgrounds).transform(item -> item.getGuid()).toSet();
        List<String> retiredIdList = FluentIterable.from(lastModifiedMap.keySet()).filter(id -> !serverIds.contains(id)).toList();
        // Retirement here is a soft delete through a flag, so the rows stay in the table while
        // being marked unavailable.
        BackgroundInfoDao.INSTANCE.setDeleted(YMKDatabase.getWritableDatabase(), retiredIdList, true);
        // A server entry counts as changed when there is no local timestamp or the local one is
        // strictly older. Equal timestamps are not downloaded again. This set only feeds the log
        // line below.
        Set<String> toBeDownloadedSkuIds = FluentIterable.from(backgrounds)
                .filter(item -> {
                    Long lastModified = lastModifiedMap.get(item.getGuid());
                    if (lastModified != null) {
                        return lastModified < item.getLastModified();
                    }
                    return true;
                })
                .transform(item -> item.getGuid())
                .toSet();
        Log.d(TAG, "[getBackgroundIDs] retiredIdList.size()=" + retiredIdList.size() + ", toBeDownloadedSkuIds.size()="
                + toBeDownloadedSkuIds.size());
        return Triple.create(response.getResponseCode(),
                ((SkuDigestResponse) response.getResult()).getMessageDigest(), serverIds);
    }

    /**
     * Checks every type concurrently on the io scheduler. contains(TRUE) emits true at the first
     * match and disposes the remaining requests; it emits false only after all types answered
     * false. An empty iterable yields false, and an error from any type fails the whole result.
     */
    private static Single<Boolean> anyNeedToUpdate(Iterable<String> skuTypes) {
        return Observable.fromIterable(skuTypes)
                .subscribeOn(Schedulers.io())
                .flatMapSingle(SkuHandler::checkSkuTreeNeedToUpdate)
                .contains(Boolean.TRUE)
                .doOnSuccess(needToUpdate -> Log.d(TAG, "[checkSkuTreeNeedToUpdate] SKUs needToUpdate=" + needToUpdate));
    }

    /**
     * BACKGROUND uses a conditional request where any status except 304 means an update. Other
     * types fetch the GUID list with an empty digest argument and compare the returned digest with
     * the stored one. With Objects.equals, a stored null against a non-null new digest reports an
     * update, and two nulls report none.
     */
    private static SingleSource<Boolean> checkSkuTreeNeedToUpdate(String featureType) {
        String messageDigest = SkuHandlerPreferences.getMessageDigest(featureType);
        Log.d(TAG, "[checkSkuTreeNeedToUpdate] featureType=" + featureType + ", messageDigest=" + messageDigest);
        Single<Boolean> single;
        Consumer<Boolean> consumer;
        if (featureType.equals(SkuBeautyMode.FeatureType.BACKGROUND.toString())) {
            single = new NetworkRequests.StoreItemListBuilder(featureType, "44.0", messageDigest).build()
                    .map(response -> {
                        int responseCode = response.getResponseCode();
                        Log.d(TAG, "[checkSkuTreeNeedToUpdate] featureType=" + featureType + ", responseCode=" + responseCode);
                        return responseCode != HttpURLConnection.HTTP_NOT_MODIFIED;
                    });
            consumer = needToUpdate -> Log.d(TAG, "[checkSkuTreeNeedToUpdate] " + featureType + " needToUpdate=" + needToUpdate);
        } else {
            single = new NetworkRequests.SkuGuidsByTypeBuilder(featureType, "").build()
                    .map(response -> {
                        SkuGuidListResponse result = response.getResult();
                        String newMessageDigest = result.getMessageDigest();
                        Log.d(TAG, "[checkSkuTreeNeedToUpdate] featureType=" + featureType + ", messageDigest="
                                + messageDigest + ", newMessageDigest=" + newMessageDigest);
                        return !Objects.equals(messageDigest, newMessageDigest);
                    });
            consumer = needToUpdate -> Log.d(TAG, "[checkSkuTreeNeedToUpdate] " + featureType + " needToUpdate=" + needToUpdate);
        }
        return single.doOnSuccess(consumer);
    }

    /**
     * Asserts a worker thread because it reads settings and preferences synchronously. A changed
     * SKU language returns true without any network call, since a sync would clear and refetch
     * everything anyway.
     */
    private static SingleSource<Boolean> checkSkuTreesNeedToUpdate() {
        Threads.assertWorkerThread();
        Log.d(TAG, "[checkNeedToUpdate] checking language");
        if (SettingHelper.isSkuLanguageChanged()) {
            Log.d(TAG, "[checkNeedToUpdate] language changed");
            return Single.just(Boolean.TRUE);
        }
        Log.d(TAG, "[checkNeedToUpdate] language no change");
        return anyNeedToUpdate(SkuManager.getSupportedFeatureTypes());
    }

    /**
     * Runs second in the checkNeedToUpdate chain. A true from the tree check is passed through
     * unchanged, so the product mask request is only made when the trees are current.
     */
    private static SingleSource<Boolean> checkProductMaskNeedToUpdate(Boolean needToUpdate) {
        if (needToUpdate) {
            return Single.just(Boolean.TRUE);
        }
        return ProductMaskHelper.checkNeedToUpdate()
                .doOnSuccess(result -> Log.d(TAG, "[checkNeedToUpdate] product mask needToUpdate=" + result));
    }

    /**
     * Runs last in the chain. Only SKU sets already downloaded are checked. take(1) stops at the
     * first outdated payload, so a true answer does not wait for every response. Without makeup
     * support the result is false.
     */
    private static SingleSource<Boolean> checkSkuSetsNeedToUpdate(Boolean needToUpdate) {
        if (needToUpdate) {
            return Single.just(Boolean.TRUE);
        }
        if (!SkuManager.isMakeupSupported()) {
            return Single.just(Boolean.FALSE);
        }
        return SkuSetUnit.getDownloadedSkuSetIds()
                .flatMapObservable(SkuSetUnit::fetchSkuSetResponses)
                .concatMapIterable(PayloadListResponse::getPayloads)
                .filter(payload -> isSkuSetOutdated(payload))
                .take(1L)
                .toList()
                .map(list -> !list.isEmpty())
                .doOnSuccess(result -> Log.d(TAG, "[checkNeedToUpdate] SKU set needToUpdate=" + result));
    }

    /**
     * A set is outdated when it is not stored locally, when the server lastModified is newer, or
     * when any of its SKUs is missing locally. Example: local 500 with payload 500 and all SKUs
     * present gives false; payload 501 gives true.
     */
    private static boolean isSkuSetOutdated(PayloadListResponse.SkuSetPayload payload) {
        Optional<SkuSet> optional = TemplateLookup.lookup.getSkuSet(payload.skuSetId);
        if (optional.isPresent() && payload.lastModified <= optional.get().getLastModified()) {
            List<String> skuGuids = Lists.transform(payload.getItems(), item -> item.skuGuid);
            return !SkuDao.containsAll(YMKDatabase.getReadableDatabase(), skuGuids);
        }
        return true;
    }

    /**
     * A failed SkuResult contributes no items instead of failing the stream.
     */
    private static Iterable<SkuMetadata> getItems(SkuResult result) {
        if (result.isSuccess()) {
            return (Iterable<SkuMetadata>) result.getValue();
        }
        return Collections.emptyList();
    }

    /**
     * Deferred so the cancel check and the language check happen at subscription time, not when
     * the chain is built. After a language change, all SKU, SKU set and background rows and cached
     * files are removed before the trees are fetched.
     */
    private static Completable clearOutdatedData(final DownloadTaskCancelable cancelable) {
        return Completable
                .defer(() -> {
                    cancelable.throwIfCanceled();
                    if (SettingHelper.isSkuLanguageChanged()) {
                        return clearAllCompletable();
                    }
                    return Completable.complete();
                })
                .subscribeOn(Schedulers.io())
                .doOnComplete(() -> {
                });
    }

    /**
     * Chains cleanup, per-type tree fetches, metadata queries, component downloads, image
     * downloads and the product mapping update. Counters and maps are created per call, so
     * concurrent syncs do not share them. New digests are saved only after every step completes; a
     * failed or canceled sync keeps the old digests, so the next check still reports an update.
     */
    private Completable syncServerByProtocol(
            final List<String> skuTypes,
            final DownloadTaskCancelable cancelable,
            final ProgressCallback progressCallback) {
        Log.d(TAG, "[syncServerByProtocol] start");

        // Total number of GUIDs whose metadata is requested. queryUpdatedMetadata sets it, and it
        // serves as the progress denominator for the SKU part.
        final AtomicInteger syncCompleteCounter = new AtomicInteger();
        // Number of SKUs whose components have all been downloaded and saved; it grows by the
        // batch size in downloadSkus.
        final AtomicInteger downloadCounter = new AtomicInteger();
        // New message digest per feature type, filled only for types whose tree changed and
        // written to preferences on completion.
        final ConcurrentHashMap<String, String> versionMap = new ConcurrentHashMap<>();
        // Changed background GUIDs grouped by makeup version. Synchronized because the per-type
        // fetches run concurrently and write into it.
        final Multimap<Integer, String> backgroundIds = Multimaps.synchronizedMultimap(ArrayListMultimap.<Integer, String>create());
        // Changed SKU GUIDs grouped by the makeup version of their type. A version key lets
        // queryUpdatedMetadata issue one query per version.
        final Multimap<Integer, String> skuIds = Multimaps.synchronizedMultimap(ArrayListMultimap.<Integer, String>create());

        // share of the progress taken by the SKU downloading, the rest is for the images
        final double listStart;

        // In URL mode no image files are downloaded, so the SKU part takes almost the whole
        // progress range. Otherwise 5% is left for images. Example: with 0.95, half the SKUs done
        // reports 0.475, and images then fill 0.95 to 1.0.
        switch (imageSource) {
            case URL:
                listStart = 0.99609375;
                break;
            default:
                listStart = 0.95;
                break;
        }

        // toList gathers all metadata first so a single SkuDataForProtocol covers every changed
        // SKU and shared components download once. The image step runs only after SKU data has
        // been saved, and reads whichever image rows are still marked not downloaded at that
        // point.
        return clearOutdatedData(cancelable)
                .andThen(Observable.defer(() -> syncSkuTrees(cancelable, skuTypes, progressCallback, versionMap, backgroundIds, skuIds, syncCompleteCounter)))
                .toList()
                .observeOn(Schedulers.io())
                .flatMapObservable(list -> downloadSkus(cancelable, downloadCounter, progressCallback, listStart, syncCompleteCounter, list))
                .toList()
                .flatMapObservable(list -> downloadNotDownloadedImages(cancelable, listStart, progressCallback))
                .ignoreElements()
                .andThen(ProductMappingUtility.fetchAndUpdateProductMappings((Iterable) skuTypes))
                .doOnComplete(() -> {
                    // Progress is forced to 1.0 because the rounding of the two phases may not
                    // land exactly on it. The digests are saved here, after the mapping update, so
                    // they are only stored once everything finished.
                    PfCommons.post(() -> progressCallback.onProgressChange(1.0));
                    SkuHandlerPreferences.saveMessageDigest(versionMap);
                    Log.d(TAG, "[syncServerByProtocol] message digest saved. messageDigests=" + versionMap);
                });
    }

    /**
     * For each type, ID-system items already in use are refreshed first and then the tree is
     * fetched. ignoreElements waits for every type, and defer delays reading the multimaps until
     * then, so queryUpdatedMetadata sees the complete set of changed GUIDs.
     */
    private static Observable<SkuMetadata> syncSkuTrees(DownloadTaskCancelable cancelable,
                                                 List<String> skuTypes,
                                                 ProgressCallback progressCallback,
                                                 Map<String, String> messageDigests,
                                                 Multimap<Integer, String> backgroundIds,
                                                 Multimap<Integer, String> skuIds,
                                                 AtomicInteger totalCounter) throws Exception {
        cancelable.throwIfCanceled();
        return Observable.fromIterable(skuTypes)
                .flatMapSingle(type -> updateExistingIdSystemItems(cancelable, progressCallback, type))
                .flatMapSingle(type -> checkSkuTree(cancelable, messageDigests, backgroundIds, skuIds, type))
                .ignoreElements()
                .andThen(Observable.defer(() -> queryUpdatedMetadata(totalCounter, backgroundIds, skuIds, progressCallback)));
    }

    /**
     * Collects pattern GUIDs of SKU and DOWNLOAD source that exist in the ID system, plus
     * ID-system IDs linked to this type's SKUs, and refreshes them in one request. With no IDs it
     * emits the type at once. The emitted string is what checkSkuTree receives as its type.
     */
    private static SingleSource<String> updateExistingIdSystemItems(DownloadTaskCancelable cancelable,
                                                                    ProgressCallback progressCallback,
                                                                    String type) throws Exception {
        cancelable.throwIfCanceled();
        Set<String> ids = new HashSet<>();
        Log.d(TAG, "[updateExistingIdSystemItems] type = " + type);
        // Resets the visible progress to zero at the start of each type's refresh.
        PfCommons.post(() -> progressCallback.onProgressChange(0.0));
        Set<String> patternGuids = new HashSet<>(PatternInfoDao.getIdsByType(YMKDatabase.getReadableDatabase(),
                type, YMKPrimitiveData.SourceType.SKU.name(), false));
        patternGuids.addAll(PatternInfoDao.getIdsByType(YMKDatabase.getReadableDatabase(), type,
                YMKPrimitiveData.SourceType.DOWNLOAD.name(), false));
        for (String patternGuid : patternGuids) {
            if (IdSystemDao.exists(YMKDatabase.getReadableDatabase(), patternGuid)) {
                ids.add(patternGuid);
            }
        }
        Log.d(TAG, "[updateExistingIdSystemItems] type = " + type + ", patterns: " + ids.size());
        cancelable.throwIfCanceled();
        for (String skuGuid : SkuDao.getIdsByType(YMKDatabase.getReadableDatabase(), type, false)) {
            ids.addAll(IdSystemDao.getIdsBySkuGuid(YMKDatabase.getReadableDatabase(), skuGuid));
        }
        Log.d(TAG, "[updateExistingIdSystemItems] type = " + type + ", all idc items: " + ids.size());
        if (ids.isEmpty()) {
            return Single.just(type);
        }
        cancelable.throwIfCanceled();
        return IdSystemDataHelper.getIdSystemDataSingle(cancelable, type, new ArrayList<>(ids));
    }

    /**
     * Emits a pair of makeup version and changed GUIDs. The consumer stores the GUIDs under that
     * version only when the version is above 0. Unchanged types return version 0 with an empty
     * list, so they add nothing to the multimaps and cause no metadata query.
     */
    private static SingleSource checkSkuTree(DownloadTaskCancelable cancelable,
                                             Map<String, String> messageDigests,
                                             Multimap<Integer, String> backgroundIds,
                                             Multimap<Integer, String> skuIds,
                                             String type) {
        Single single;
        Consumer consumer;
        if (type.equals(SkuBeautyMode.FeatureType.BACKGROUND.toString())) {
            single = requestBackgroundSkuTree().map(triple -> handleBackgroundSkuTree(cancelable, type, messageDigests, triple));
            consumer = pair -> {
                if (((Integer) ((Pair) pair).first).intValue() > 0) {
                    backgroundIds.putAll((Integer) ((Pair) pair).first, (Iterable) ((Pair) pair).second);
                }
            };
        } else {
            String messageDigest = SkuHandlerPreferences.getMessageDigest(type);
            Log.d(TAG, "[syncServerByProtocol] type=" + type + ", messageDigest=" + messageDigest);
            single = new NetworkRequests.SkuGuidsByTypeBuilder(type, "").build()
                    .map(response -> handleSkuTreeResponse(cancelable, messageDigest, type, messageDigests, response));
            consumer = pair -> {
                if (((Integer) ((Pair) pair).first).intValue() > 0) {
                    skuIds.putAll((Integer) ((Pair) pair).first, (Iterable) ((Pair) pair).second);
                }
            };
        }
        return single.doOnSuccess(consumer);
    }

    /**
     * Returns (0, empty) when the digest is unchanged. Otherwise it records the new digest,
     * soft-deletes local SKUs the server no longer lists, and returns the type's makeup version
     * with GUIDs that are new or newer. Example: local {A:10} and server {A:12, B:5} give {A, B}.
     */
    private static Pair handleSkuTreeResponse(DownloadTaskCancelable cancelable,
                                              String messageDigest,
                                              String type,
                                              Map<String, String> messageDigests,
                                              RequestTask.Response response) throws Exception {
        cancelable.throwIfCanceled();
        SkuGuidListResponse result = (SkuGuidListResponse) response.getResult();
        String newMessageDigest = result.getMessageDigest();
        if (Objects.equals(messageDigest, newMessageDigest)) {
            Log.d(TAG, "[syncServerByProtocol] Get sku tree returned with the same message digest. type=" + type);
            return Pair.create(0, Collections.emptyList());
        }
        Log.d(TAG, "[syncServerByProtocol] Get sku tree returned with response. type=" + type + ", responseCode="
                + response.getResponseCode());
        List<SkuGuidListResponse.SkuGuidEntry> skus = result.getSkus();
        Log.d(TAG, "[syncServerByProtocol] Get sku tree returned skus.size()=" + skus.size());
        messageDigests.put(type, newMessageDigest);
        Map<String, Long> lastModifiedMap = SkuDao.getLastModifiedByFeatureType(YMKDatabase.getReadableDatabase(), type, false);
        ImmutableSet<String> serverIds = FluentIterable.from(skus).transform(item -> item.getSkuGuid()).toSet();
        List<String> retiredIdList = FluentIterable.from(lastModifiedMap.keySet()).filter(id -> !serverIds.contains(id)).toList();
        SkuDbHelper.markAsDeleted(YMKDatabase.getWritableDatabase(), retiredIdList);
        Set<String> toBeDownloadedSkuIds = FluentIterable.from(skus)
                .filter(item -> {
                    Long lastModified = lastModifiedMap.get(item.getSkuGuid());
                    if (lastModified != null) {
                        return lastModified < item.getLastModified();
                    }
                    return true;
                })
                .transform(item -> item.getSkuGuid())
                .toSet();
        Log.d(TAG, "[syncServerByProtocol] retiredIdList.size()=" + retiredIdList.size() + ", toBeDownloadedSkuIds.size()="
                + toBeDownloadedSkuIds.size());
        return Pair.create(SkuBeautyMode.FeatureType.getMakeupVersion(type), toBeDownloadedSkuIds);
    }

    /**
     * A 304 gives (0, empty) and leaves the digest unrecorded. Otherwise the new digest is stored
     * and every GUID in the server tree is returned, not only the changed ones, so all backgrounds
     * have their metadata queried.
     */
    private static Pair handleBackgroundSkuTree(DownloadTaskCancelable cancelable,
                                                String type,
                                                Map<String, String> messageDigests,
                                                Triple<Integer, String, Set<String>> triple) throws Exception {
        cancelable.throwIfCanceled();
        Integer version;
        Object ids;
        if (triple.first.intValue() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            Log.d(TAG, "[syncServerByProtocol] Get sku tree returned with HTTP status code 304. type=" + type);
            version = 0;
            ids = Collections.emptyList();
        } else {
            messageDigests.put(type, triple.second);
            version = SkuBeautyMode.FeatureType.getMakeupVersion(type);
            ids = triple.third;
        }
        return Pair.create(version, ids);
    }

    /**
     * Sets the progress denominator to the total GUID count across both maps before any download
     * begins. It issues one metadata query per version group and merges background and makeup
     * results into one stream, in no fixed order.
     */
    private static Observable<SkuMetadata> queryUpdatedMetadata(AtomicInteger totalCounter,
                                                         Multimap<Integer, String> backgroundIds,
                                                         Multimap<Integer, String> skuIds,
                                                         ProgressCallback progressCallback) {
        totalCounter.set(backgroundIds.size() + skuIds.size());
        PfCommons.post(() -> progressCallback.onProgressChange(0.0));
        return Observable.fromIterable(backgroundIds.keySet())
                .flatMap(version -> {
                    Collection<String> guids = backgroundIds.get(version);
                    Log.d(TAG, "[syncServerByProtocol] Query background metadata. guids=" + guids);
                    return ApplyEffectUtility.queryBackgroundMetadataObservable(guids);
                })
                .mergeWith(Observable.fromIterable(skuIds.keySet())
                        .flatMap(version -> {
                            Collection<String> guids = skuIds.get(version);
                            Log.d(TAG, "[syncServerByProtocol] Query makeup metadata. guids=" + guids);
                            return ApplyEffectUtility.queryMetadataObservable(guids, version.intValue());
                        }));
    }

    /**
     * An empty list returns an empty source, so the image and mapping steps still run when nothing
     * changed. Otherwise the whole list becomes one SkuDataForProtocol. After its components
     * finish, the counter grows by the batch size; example: 40 of 40 with listStart 0.95 reports
     * 0.95.
     */
    private ObservableSource downloadSkus(DownloadTaskCancelable cancelable,
                                          AtomicInteger downloadCounter,
                                          ProgressCallback progressCallback,
                                          double listStart,
                                          AtomicInteger totalCounter,
                                          List list) throws Exception {
        cancelable.throwIfCanceled();
        Log.d(TAG, "[syncServerByProtocol] Start download SKUs");
        int size = list.size();
        if (size <= 0) {
            return Observable.fromIterable(Collections.emptyList());
        }
        return Single.fromCallable(() -> {
                    cancelable.throwIfCanceled();
                    return SkuDataForProtocol.create(list, imageSource);
                })
                .flatMap(protocol -> downloadSkuComponents(cancelable, size, downloadCounter, progressCallback, listStart, totalCounter, protocol))
                .map(downloaded -> {
                    cancelable.throwIfCanceled();
                    Log.d(TAG, "[syncServerByProtocol] Download success");
                    downloadCounter.addAndGet(size);
                    PfCommons.post(() -> progressCallback.onProgressChange((double) downloadCounter.get() / totalCounter.get() * listStart));
                    return downloaded;
                })
                .toObservable()
                .observeOn(Schedulers.io());
    }

    /**
     * Downloads every component in parallel on the download scheduler and reports progress in
     * steps between SKU counts. Example: 10 SKUs, 4 components, 2 done, counter 0, total 10,
     * listStart 0.95: 2*10/4 = 5, then 5*0.95/10 = 0.475. With no components nothing is divided.
     * saveToDatabase runs only after all components succeed, so any failure saves nothing.
     */
    private static SingleSource<List<String>> downloadSkuComponents(DownloadTaskCancelable cancelable,
                                                                    int skuCount,
                                                                    AtomicInteger downloadCounter,
                                                                    ProgressCallback progressCallback,
                                                                    double listStart,
                                                                    AtomicInteger totalCounter,
                                                                    SkuDataForProtocol protocol) throws Exception {
        cancelable.throwIfCanceled();
        int size = protocol.components.size();
        AtomicInteger componentCounter = new AtomicInteger();
        return Observable.fromIterable(protocol.components)
                .flatMapSingle(component -> Single.fromCallable(() -> downloadComponentForSync(cancelable, component))
                        .subscribeOn(FileDownloader.DOWNLOAD_SCHEDULER))
                .doOnNext(guid -> {
                    double progress = (double) componentCounter.incrementAndGet() * skuCount / size + downloadCounter.get();
                    PfCommons.post(() -> progressCallback.onProgressChange(progress * listStart / totalCounter.get()));
                })
                .toList()
                .doOnSuccess(guids -> {
                    cancelable.throwIfCanceled();
                    protocol.saveToDatabase();
                });
    }

    /**
     * Blocks the download scheduler thread until the component finishes, then returns its GUID. A
     * failed download is logged and rethrown, which fails the whole sync.
     */
    private static String downloadComponentForSync(DownloadTaskCancelable cancelable,
                                                   SkuDataForProtocol.DownloadComponent component) throws Exception {
        cancelable.throwIfCanceled();
        Log.d(TAG, "[syncServerByProtocol] Start download component=" + component.getGuid());
        return MoreFutures.getUninterruptibly(component.download("", NetworkTaskManager.TaskPriority.LOW, cancelable)
                .doOnComplete(() -> Log.d(TAG, "[syncServerByProtocol] Download success " + component.getType() + " component=" + component.getGuid()))
                .doOnError(throwable -> Log.e(TAG, "[syncServerByProtocol] Download failed " + component.getType() + " component=" + component.getGuid(),
                        throwable))
                .toSingleDefault(component.getGuid())
                .onErrorResumeNext(throwable -> Single.error(throwable))
                .toFuture());
    }

    /**
     * URL mode emits one empty list and touches no files. Otherwise it reads the SKU image URLs
     * still marked not downloaded and fetches each on the download scheduler. A single failed
     * image fails the sync, so the digests are not saved.
     */
    private ObservableSource downloadNotDownloadedImages(DownloadTaskCancelable cancelable,
                                                         double listStart,
                                                         ProgressCallback progressCallback) {
        if (imageSource == Configuration.ImageSource.URL) {
            return Observable.just(Collections.emptyList());
        }
        Log.d(TAG, "[syncServerByProtocol] Start download the images that haven't downloaded");
        List<String> notDownloadedUrls = DownloadImageDao.INSTANCE.getNotDownloadedUrls(YMKDatabase.getReadableDatabase(),
                DownloadImageDao.Type.SKU);
        AtomicInteger totalCount = new AtomicInteger(notDownloadedUrls.size());
        AtomicInteger downloadedCount = new AtomicInteger();
        Log.d(TAG, "[syncServerByProtocol] " + totalCount.get() + " images need to be downloaded");
        return Observable.fromIterable(notDownloadedUrls)
                .map(DownloadImageHelper.DownloadComponent::new)
                .flatMap(component -> Observable.fromCallable(() -> downloadImage(component, cancelable, downloadedCount, totalCount, listStart, progressCallback))
                        .subscribeOn(FileDownloader.DOWNLOAD_SCHEDULER))
                .toList()
                .doOnSuccess(files -> Log.d(TAG, "[syncServerByProtocol] Download images success"))
                .toObservable();
    }

    /**
     * Writes the local path and file size for the URL after a successful download, so a later sync
     * no longer lists it. Progress fills the remaining share; example: listStart 0.95 with 3 of 6
     * images gives 0.95 + 0.5*0.05 = 0.975.
     */
    private static File downloadImage(DownloadImageHelper.DownloadComponent component,
                                      DownloadTaskCancelable cancelable,
                                      AtomicInteger downloadedCount,
                                      AtomicInteger totalCount,
                                      double listStart,
                                      ProgressCallback progressCallback) throws Exception {
        return MoreFutures.getUninterruptibly(DownloadImageHelper.getDownloadImageObservable(Collections.singleton(component),
                NetworkTaskManager.TaskPriority.LOW, cancelable)
                .doOnError(throwable -> Log.d(TAG, "[syncServerByProtocol] Download failed url=" + component.getUrl()))
                .map(files -> (File) ((List) files).get(0))
                .doOnNext(file -> {
                    Log.d(TAG, "[syncServerByProtocol] Download success url=" + component.getUrl());
                    SQLiteDatabase writableDatabase = YMKDatabase.getWritableDatabase();
                    DownloadImageDao.INSTANCE.updateByUrl(writableDatabase, component.getUrl(), file.getAbsolutePath(),
                            file.length());
                    double progress = (double) downloadedCount.incrementAndGet() / totalCount.get() * (1.0 - listStart);
                    PfCommons.post(() -> progressCallback.onProgressChange(listStart + progress));
                })
                .toFuture());
    }

    /**
     * Emits pairs of caller ID and internal GUID in input order. Mapping mode looks each ID up in
     * the product to shade map on io; unmapped IDs are logged and dropped, so callers must detect
     * them by absence. Otherwise the GUID is the ID with any SKU set suffix stripped.
     */
    private static Observable<Pair<String, String>> getGuidPairs(List<String> guids, boolean isMappingMode) {
        return isMappingMode ?
                Single
                        .fromCallable(() -> ProductMappingUtility.getProductIdShadeMap(guids))
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                        .flatMap(map -> Observable.fromIterable(guids)
                                .filter(productId -> {
                                    if (map.containsKey(productId)) {
                                        return true;
                                    }
                                    Log.e(TAG, "map to skuGuid failed, productId=" + productId);
                                    return false;
                                })
                                .map(productId -> new Pair<>(productId, map.get(productId)))) :
                Observable.fromIterable(guids).map(guid -> Pair.create(guid, SkuSetUnit.stripSkuSetSuffix(guid)));
    }

    /**
     * Makes a new sync replace any running one: the previous handle is cancelled as soon as the
     * new one is registered.
     */
    private void setupLastTaskCancelable(final Cancelable cancelable) {
        final Cancelable last = lastCancelable.getAndSet(cancelable);
        if (last != null) {
            Log.d(TAG, "[setupLastTaskCancelable] cancelable \"" + last + "\" canceled!");
            last.cancel();
        }
    }

    /**
     * Blocks the calling worker thread until all lookups finish. Duplicates are removed first.
     * Results are keyed by ProductInfo.guid, and products not stored locally are absent.
     */
    final Map<String, ProductInfo> getProductInfoMap(Collection<String> productGuids, boolean isMappingMode) {
        Threads.assertWorkerThread();
        return getProductInfos(new ArrayList<>(new HashSet<>(productGuids)), isMappingMode)
                .collectInto(new ConcurrentHashMap<String, ProductInfo>(), (map, info) -> map.put(info.guid, info))
                .blockingGet();
    }

    /**
     * When the product has a mask list entry, only the item GUIDs listed in its details pass. A
     * list entry with no details therefore filters out every item. Without an entry, a
     * contains-all set is returned so nothing is filtered.
     */
    static Set<String> getProductMaskSet(String productGuid) {
        if (ProductMaskListDao.INSTANCE.getByProductGuid(YMKDatabase.getReadableDatabase(), productGuid).isPresent()) {
            List<String> skuGuids = ProductMaskDetailDao.INSTANCE.getSkuGuidsByProductGuid(YMKDatabase.getReadableDatabase(), productGuid);
            return new HashSet<>(skuGuids);
        }
        return MoreCollections.getContainsAllSet();
    }

    /**
     * Loads the Sku rows for the items' SKU GUIDs and builds one ProductInfo per SKU.
     * requireNonNull throws when an item's SKU is not stored, or is unmapped in mapping mode. In
     * mapping mode the tagged ID is looked up by item GUID in featureTypeMap; items outside the
     * product mask are skipped.
     */
    final ImmutableList<SkuInfo> getSkuInfos(List<SkuItem> skuItems,
                                             Map<String, String> skuGuidMap,
                                             Map<String, String> featureTypeMap,
                                             boolean isMappingMode) {
        List<String> skuGuids = Observable.fromIterable(skuItems).map(SkuItem::getSkuGuid).toList().blockingGet();
        Map<String, ProductInfo> products = Observable.fromIterable(SkuDao.getByGuids(YMKDatabase.getReadableDatabase(), skuGuids, false))
                .collectInto(new HashMap<String, ProductInfo>(), (map, sku) -> putProductInfo(isMappingMode, skuGuidMap, map, sku))
                .blockingGet();

        ImmutableList.Builder<SkuInfo> builder = ImmutableList.builder();
        for (SkuItem skuItem : skuItems) {
            ProductInfo productInfo = Objects.requireNonNull(products.get(skuItem.getSkuGuid()));

            Set<String> productMaskSet = getProductMaskSet(productInfo.guid);
            String taggedFeatureType = skuItem.getItemGuid();
            if (isMappingMode) {
                taggedFeatureType = featureTypeMap.get(taggedFeatureType);
            }
            if (!productMaskSet.contains(skuItem.getItemGuid())) {
                Log.d(TAG, "[getSkuInfos] Filter out SKU by product mask. skuGuid=" + skuItem.getItemGuid());
                continue;
            }
            builder.add(SkuInfo.create(productInfo, taggedFeatureType, skuItem));
        }
        return builder.build();
    }

    /**
     * In mapping mode a SKU without a product ID is not put into the map. A later lookup for it in
     * getSkuInfos then fails its null check.
     */
    private void putProductInfo(boolean isMappingMode, Map<String, String> productIdMap, Map<String, ProductInfo> products, Sku sku) {
        BeautyMode mode = BeautyMode.valueOfSkuFeatureType(sku.getType());
        PerfectEffect effect = PerfectEffect.of(mode, ItemSubType.of(mode, sku.getSubType()));
        String productId;
        if (isMappingMode) {
            productId = productIdMap.get(sku.getSkuGuid());
            if (productId == null) {
                return;
            }
        } else {
            productId = sku.getSkuGuid();
        }
        products.put(sku.getSkuGuid(), new ProductInfo(effect, productId, sku, imageSource));
    }

    /**
     * Check whether SKU contents need to synchronize with the latest contents on the server.
     *
     * @param callback A callback for caller to receive a result and handle possible errors.
     */
    public final void checkNeedToUpdate(CheckNeedToUpdateCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");
        final CheckNeedToUpdateCallback finalCallback = Proxies.dispatchUncaughtException(CheckNeedToUpdateCallback.class, callback);

        Log.d(TAG, "[checkNeedToUpdate] start");
        // The three checks run in sequence and each one passes true straight through, so later
        // network requests are only made while every earlier check says false. defer together with
        // subscribeOn(io) satisfies the worker-thread assertion in checkSkuTreesNeedToUpdate.
        taskDisposables.add(
                Single.defer(SkuHandler::checkSkuTreesNeedToUpdate)
                .flatMap(SkuHandler::checkProductMaskNeedToUpdate)
                .flatMap(SkuHandler::checkSkuSetsNeedToUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        needToUpdate -> {
                            Log.d(TAG, "[checkNeedToUpdate] succeed. needUpdate=" + needToUpdate);
                            finalCallback.onSuccess(needToUpdate);
                        },
                        throwable -> {
                            Log.e(TAG, "[checkNeedToUpdate] failed.", throwable);
                            finalCallback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                        }));
    }

    /**
     * Checks only this effect's feature type and its product mask. Unlike checkNeedToUpdate it
     * does not look at language changes or SKU sets.
     */
    public final void checkNeedToUpdateByEffect(PerfectEffect effect, CheckNeedToUpdateCallback callback) {
        Objects.requireNonNull(effect, "effect can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final CheckNeedToUpdateCallback finalCallback = Proxies.dispatchUncaughtException(CheckNeedToUpdateCallback.class, callback);

        Log.d(TAG, "[checkNeedToUpdateByEffect] start");

        final String featureType = effect.beautyMode.getFeatureType().toString();
        taskDisposables.add(
                Single.defer(() -> {
                    Log.d(TAG, "[checkNeedToUpdateByEffect] query status. effect=" + effect);
                    return anyNeedToUpdate(Collections.singleton(featureType));
                })
                .subscribeOn(Schedulers.io())
                .flatMap(needToUpdate -> {
                    if (needToUpdate) {
                        return Single.just(Boolean.TRUE);
                    }
                    String type = effect.beautyMode.getFeatureType().toString();
                    return ProductMaskHelper.checkNeedToUpdate(Collections.singletonList(type))
                            .doOnSuccess(result -> Log.d(TAG, "[checkNeedToUpdateByEffect] product mask (" + type + ") needToUpdate=" + result));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        needToUpdate -> {
                            Log.d(TAG, "[checkNeedToUpdateByEffect] succeed. needUpdate=" + needToUpdate);
                            finalCallback.onSuccess(needToUpdate);
                        },
                        throwable -> {
                            Log.e(TAG, "[checkNeedToUpdateByEffect] failed.", throwable);
                            finalCallback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                        }));
    }

    /**
     * Maps caller IDs to GUIDs, splits them into background and other GUIDs using the background
     * tree, queries metadata for each group, and records a status per caller ID. The list passed
     * to the success stage is ignored; the shared statuses map is what gets reported.
     */
    public final void checkNeedToUpdateWithGuids(List<String> skuGUIDs, CheckNeedToUpdateWithGuidsCallback callback) {
        Objects.requireNonNull(skuGUIDs, "skuGUIDs can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final CheckNeedToUpdateWithGuidsCallback finalCallback = Proxies.dispatchUncaughtException(CheckNeedToUpdateWithGuidsCallback.class, callback);

        Log.d(TAG, "[checkNeedToUpdateWithGuids] start, size=" + skuGUIDs.size());

        final ConcurrentHashMap<String, MakeupItemStatus> statuses = new ConcurrentHashMap<>();

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        final ConcurrentHashMap<String, String> itemGuids = new ConcurrentHashMap<>();
        taskDisposables.add(getGuidPairs(skuGUIDs, isMappingMode)
                .subscribeOn(Schedulers.io())
                .map(pair -> {
                    // Keyed by internal GUID so that returned metadata, which carries only the
                    // internal GUID, can be traced back to the caller's ID. When two IDs map to
                    // the same GUID, the later one wins.
                    itemGuids.put(pair.second, pair.first);
                    return pair.second;
                })
                .toList()
                .flatMap(guids -> requestBackgroundSkuTree().map(triple -> splitBackgroundGuids(guids, triple)))
                .flatMapObservable(SkuHandler::queryMetadataByType)
                .map(metadata -> getSkuStatus(itemGuids, statuses, metadata))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Log.d(TAG, "[checkNeedToUpdateWithGuids] succeed. statusMap.size=" + statuses.size());
                            finalCallback.onSuccess(statuses);
                        },
                        throwable -> {
                            Log.e(TAG, "[checkNeedToUpdateWithGuids] failed", throwable);
                            finalCallback.onFailure(throwable);
                        }));
    }

    /**
     * triple.third holds the server's background GUIDs, or the local ones after a 304, so
     * membership decides which metadata endpoint is used.
     */
    private static Pair<Set<String>, Set<String>> splitBackgroundGuids(List<String> guids, Triple<Integer, String, Set<String>> triple) {
        Set<String> backgroundGuids = new HashSet<>();
        Set<String> otherGuids = new HashSet<>();
        for (String guid : guids) {
            if (triple.third.contains(guid)) {
                backgroundGuids.add(guid);
                continue;
            }
            otherGuids.add(guid);
        }
        return Pair.create(backgroundGuids, otherGuids);
    }

    /**
     * Queries background and SKU metadata in parallel and merges the results. A failed SKU result
     * contributes no items rather than failing, so those GUIDs simply get no status.
     */
    private static Observable<SkuMetadata> queryMetadataByType(Pair<Set<String>, Set<String>> pair) {
        return ApplyEffectUtility.queryBackgroundMetadataObservable(pair.first)
                .mergeWith(SkuManager.requestSkuMetadata(pair.second, 0,
                        new SkuManager.RequestOptions.RequestOptionsBuilder().priority(NetworkTaskManager.TaskPriority.NORMAL).build())
                        .flattenAsObservable(result -> {
                            if (result.isSuccess()) {
                                return (Iterable<SkuMetadata>) result.getValue();
                            }
                            return new ArrayList<SkuMetadata>();
                        }));
    }

    /**
     * NOT_FOUND and NOT_SUPPORT codes map directly. Any other code compares timestamps: local 100
     * against server 100 is UPDATED, local 90 is OUTDATED, and a SKU missing locally is OUTDATED.
     * Returns the caller ID.
     */
    private static String getSkuStatus(Map<String, String> itemGuids, Map<String, MakeupItemStatus> statuses, SkuMetadata metadata) {
        String guid = Objects.requireNonNull(itemGuids.get(metadata.skuGUID));
        MakeupItemStatus status;
        switch (SkuMetadata.ResultCode.fromCode(metadata.statusCode)) {
            case NOT_FOUND:
                status = MakeupItemStatus.NOT_FOUND;
                break;
            case NOT_SUPPORT:
                status = MakeupItemStatus.NOT_SUPPORTED;
                break;
            default: {
                Optional<Sku> optional = SkuDao.get(YMKDatabase.getReadableDatabase(), metadata.skuGUID);
                status = optional.isPresent() && optional.get().getLastModified() >= metadata.lastModified ? MakeupItemStatus.UPDATED
                        : MakeupItemStatus.OUTDATED;
                break;
            }
        }
        statuses.put(guid, status);
        return guid;
    }

    /**
     * Requests payloads in batches of 30 GUIDs and merges them by SKU set ID. GUIDs are used as
     * given, without suffix stripping, so a GUID with a suffix finds no payload and is reported
     * NOT_FOUND.
     */
    public final void checkNeedToUpdateWithSkuSetGuids(List<String> skuSetGUIDs, CheckNeedToUpdateWithGuidsCallback callback) {
        Objects.requireNonNull(skuSetGUIDs, "skuSetGUIDs can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final CheckNeedToUpdateWithGuidsCallback finalCallback = Proxies.dispatchUncaughtException(CheckNeedToUpdateWithGuidsCallback.class, callback);

        Log.d(TAG, "[checkNeedToUpdateWithSkuSetGuids] start, size=" + skuSetGUIDs.size());

        final ImmutableList<String> finalGuids = ImmutableList.copyOf(skuSetGUIDs);
        final ConcurrentHashMap<String, MakeupItemStatus> statuses = new ConcurrentHashMap<>();
        final ConcurrentHashMap<String, SkuMetadata> skuMetadata = new ConcurrentHashMap<>();
        taskDisposables.add(
                Observable.fromIterable(finalGuids)
                .buffer(30)
                .flatMap(SkuHandler::querySkuSetPayloads)
                .collectInto(new ConcurrentHashMap<String, PayloadListResponse.SkuSetPayload>(), (map, payload) -> map.put(payload.skuSetId, payload))
                .flatMap(payloads -> checkSkuSets(finalGuids, statuses, skuMetadata, payloads))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Log.d(TAG, "[checkNeedToUpdateWithSkuSetGuids] succeed. statusMap.size=" + statuses.size());
                            finalCallback.onSuccess(statuses);
                        },
                        throwable -> {
                            Log.e(TAG, "[checkNeedToUpdateWithSkuSetGuids] failed", throwable);
                            finalCallback.onFailure(throwable);
                        }));
    }

    private static ObservableSource<PayloadListResponse.SkuSetPayload> querySkuSetPayloads(List<String> skuSetGuids) {
        return new NetworkRequests.SkuSetByGuidsBuilder(skuSetGuids).build()
                .map(PayloadListResponse::getPayloads)
                .toObservable()
                .concatMapIterable(Functions.identity());
    }

    /**
     * The first pass gives final statuses to sets that need no per-SKU check and collects the SKU
     * GUIDs of sets whose stored copy is current. The second pass checks those SKUs through
     * metadata.
     */
    private static SingleSource<List<String>> checkSkuSets(List<String> skuSetGuids,
                                                           Map<String, MakeupItemStatus> statuses,
                                                           Map<String, SkuMetadata> skuMetadata,
                                                           ConcurrentHashMap<String, PayloadListResponse.SkuSetPayload> payloads) {
        Set<String> skuGuids = Sets.newConcurrentHashSet();
        return Observable.fromIterable(skuSetGuids)
                .filter(skuSetGuid -> filterSkuSetToCheck(payloads, statuses, skuGuids, skuSetGuid))
                .toList()
                .flatMap(guids -> checkSkuSetItems(skuGuids, skuMetadata, payloads, statuses, guids));
    }

    // Returns true when the local SKU set is current, so that its SKUs have to be checked one by one.
    private static boolean filterSkuSetToCheck(ConcurrentHashMap<String, PayloadListResponse.SkuSetPayload> payloads,
                                               Map<String, MakeupItemStatus> statuses,
                                               Collection<String> skuGuids,
                                               String skuSetGuid) {
        PayloadListResponse.SkuSetPayload payload = payloads.get(skuSetGuid);
        MakeupItemStatus status;
        if (payload == null) {
            status = MakeupItemStatus.NOT_FOUND;
        } else {
            // The payload is accepted only when 1.0 <= version <= the supported version of its
            // type. Example: supported 3.0 accepts "2.5" and rejects "3.5" and "0.5" as
            // NOT_SUPPORTED.
            float makeupVersion = TemplateConsts.atof(payload.makeupVersion);
            if (!(makeupVersion > SkuBeautyMode.FeatureType.getMakeupVersion(payload.type)) && !(makeupVersion < 1.0F)) {
                Optional<SkuSet> optional = TemplateLookup.lookup.getSkuSet(skuSetGuid);
                if (optional.isPresent() && payload.lastModified <= optional.get().getLastModified()) {
                    skuGuids.addAll(Lists.transform(payload.getItems(), item -> item.skuGuid));
                    return true;
                }
                status = MakeupItemStatus.OUTDATED;
            } else {
                status = MakeupItemStatus.NOT_SUPPORTED;
            }
        }
        statuses.put(skuSetGuid, status);
        return false;
    }

    /**
     * With no SKUs to check it returns the set IDs without assigning them a status. Otherwise it
     * queries all collected SKUs at once, merges the metadata into the shared map, and then rates
     * each candidate set.
     */
    private static SingleSource<List<String>> checkSkuSetItems(Collection<String> skuGuids,
                                                               Map<String, SkuMetadata> skuMetadata,
                                                               ConcurrentHashMap<String, PayloadListResponse.SkuSetPayload> payloads,
                                                               Map<String, MakeupItemStatus> statuses,
                                                               List<String> skuSetGuids) {
        if (skuGuids.isEmpty()) {
            return Single.just(skuSetGuids);
        }
        return SkuManager.requestSkuMetadata(skuGuids, 0,
                new SkuManager.RequestOptions.RequestOptionsBuilder().priority(NetworkTaskManager.TaskPriority.NORMAL).build())
                .flattenAsObservable(SkuHandler::getItems)
                .collectInto(skuMetadata, (map, metadata) -> map.put(metadata.skuGUID, metadata))
                .flatMapObservable(map -> Observable.fromIterable(skuSetGuids))
                .map(skuSetGuid -> getSkuSetStatus(payloads, skuMetadata, statuses, skuSetGuid))
                .toList();
    }

    /**
     * requireNonNull on each SKU's metadata means a SKU absent from the response throws and fails
     * the whole check. Both a non-OK code and a stale or missing local SKU lead to OUTDATED;
     * UPDATED needs every SKU to pass.
     */
    private static String getSkuSetStatus(ConcurrentHashMap<String, PayloadListResponse.SkuSetPayload> payloads,
                                          Map<String, SkuMetadata> skuMetadata,
                                          Map<String, MakeupItemStatus> statuses,
                                          String skuSetGuid) {
        PayloadListResponse.SkuSetPayload payload = Objects.requireNonNull(payloads.get(skuSetGuid));
        boolean outdated = false;
        boolean notFound = false;
        for (PayloadListResponse.SkuItemGuids item : payload.getItems()) {
            SkuMetadata metadata = Objects.requireNonNull(skuMetadata.get(item.skuGuid));
            if (SkuMetadata.ResultCode.fromCode(metadata.statusCode) != SkuMetadata.ResultCode.OK) {
                Log.e(TAG, "[checkNeedToUpdateWithSkuSetGuids] SKU id=" + item.skuGuid + " not found in SKU set id="
                        + payload.skuSetId);
                notFound = true;
                continue;
            }
            Optional<Sku> optional = SkuDao.get(YMKDatabase.getReadableDatabase(), item.skuGuid);
            if (optional.isPresent() && optional.get().getLastModified() >= metadata.lastModified) {
                continue;
            }
            Log.d(TAG, "[checkNeedToUpdateWithSkuSetGuids] SKU id=" + item.skuGuid + " not found in SKU set id="
                    + payload.skuSetId);
            outdated = true;
        }
        statuses.put(skuSetGuid, !outdated && !notFound ? MakeupItemStatus.UPDATED : MakeupItemStatus.OUTDATED);
        return skuSetGuid;
    }

    /**
     * The ProductInfo is built before its items because createSkuInfos needs it as the parent of
     * each SkuInfo.
     */
    final ProductInfo createProductInfoWithItems(BeautyMode featureType, String path, Sku sku, boolean isMappingMode) {
        ProductInfo product = new ProductInfo(featureType, path, sku, imageSource);
        List<SkuInfo> skuInfos = createSkuInfos(product, isMappingMode);
        product.addSkus(skuInfos);
        return product;
    }

    /**
     * Items are read from the database for the product GUID. In mapping mode each item's shade ID
     * is fetched; a lookup error or an unavailable ID drops that item only. Items outside the
     * product mask are dropped last.
     */
    static List<SkuInfo> createSkuInfos(ProductInfo productInfo, boolean isMappingMode) {
        ImmutableList.Builder<SkuInfo> builder = ImmutableList.builder();

        final Set<String> productMaskSet = getProductMaskSet(productInfo.guid);
        for (SkuItem skuItem : SkuItemDao.getBySkuGuid(YMKDatabase.getWritableDatabase(), productInfo.guid)) {
            String taggedFeatureType = skuItem.getItemGuid();
            if (isMappingMode) {
                try {
                    ProductMappingDatabase.IdRow idRow = ProductMappingUtility.getIdRowBySku(
                            productInfo.guid, skuItem.getItemGuid()).call();
                    taggedFeatureType = idRow.getShadetId();
                } catch (Throwable throwable) {
                    Log.e(TAG, "[createSkuInfos] query product mapping failed.", throwable);
                    continue;
                }

                if (ProductMappingUtility.isNotAvailable(taggedFeatureType)) continue;
            }
            if (!productMaskSet.contains(skuItem.getItemGuid())) {
                Log.d(TAG, "[createSkuInfos] Filter out SKU by product mask. skuGuid=" + skuItem.getItemGuid());
                continue;
            }

            builder.add(SkuInfo.create(productInfo, taggedFeatureType, skuItem));
        }
        return builder.build();
    }

    /**
     * Download products by their GUIDs.
     *
     * <p>The download would be canceled when {@link PerfectLib} released.</p>
     *
     * @param productGUIDs The GUID list containing all the products which you want to download.
     * @param callback     Use this callback to return all the products in requests to the caller.
     * @return A handler for the caller to cancel the downloading.
     */
    @SuppressWarnings("unused")
    public final Cancelable downloadProducts(List<String> productGUIDs, DownloadProductsCallback callback) {
        Objects.requireNonNull(productGUIDs, "productGUIDs can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final DownloadProductsCallback finalCallback = Proxies.dispatchUncaughtException(DownloadProductsCallback.class, callback);

        Log.d(TAG, "[downloadProducts] start, size=" + productGUIDs.size());

        // An empty request completes at once with empty maps and returns a no-op handle, so no
        // task is registered.
        if (productGUIDs.isEmpty()) {
            Log.d(TAG, "[downloadProducts] product GUID list is empty.");
            PfCommons.post(() -> finalCallback.onComplete(Collections.emptyMap(), Collections.emptyMap()));
            return DownloadTaskCancelable.NOP;
        }

        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("downloadProducts");
        // Ties the handle to release. Unlike the sync methods, no setupLastTaskCancelable call is
        // made here, so a product download neither cancels nor is cancelled by a sync.
        cancelWhenReleased(cancelable);

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        final ProgressCallback progressCallback = callback::progress;
        Objects.requireNonNull(productGUIDs, "skuGUIDs can't be null");
        Objects.requireNonNull(progressCallback, "progressCallback can't be null");
        Objects.requireNonNull(cancelable, "cancelable can't be null");
        Log.d(TAG, "[downloadProductsInternal] start. skuGUIDs=" + productGUIDs);
        Log.d(TAG, "[downloadProductsByProtocol] start");
        // Duplicates are removed here, so `size`, the progress denominator, counts distinct IDs.
        // Each distinct ID raises the counter once, on success or on failure.
        final Set<String> guids = new HashSet<>(productGUIDs);
        Log.d(TAG, "[downloadProductsByProtocol] skuGUIDs size=" + productGUIDs.size() + ", after filter duplicate element size="
                + guids.size());
        final ConcurrentHashMap<String, ProductInfo> products = new ConcurrentHashMap<>();
        final ConcurrentHashMap<String, Throwable> errors = new ConcurrentHashMap<>();
        final int size = guids.size();
        final AtomicInteger counter = new AtomicInteger();
        PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
        // Maps IDs, marks unmapped ones failed, then processes mapped pairs in batches of 30, each
        // batch resolving local products and downloading missing ones. onErrorReturn keeps the
        // partial maps if the stream fails, and the product mask sync for the downloaded feature
        // types runs before the callback.
        Disposable disposable = getGuidPairs(Lists.newLinkedList(guids), isMappingMode)
                .subscribeOn(Schedulers.io())
                .collectInto(new ConcurrentHashMap<String, String>(), (map, pair) -> map.put(pair.first, pair.second))
                .map(mappedGuids -> checkMappedGuids(guids, counter, errors, progressCallback, size, mappedGuids))
                .flattenAsObservable(Functions.identity())
                .buffer(30)
                .flatMap(entries -> downloadProductsByGuids(products, isMappingMode, counter, progressCallback, size, cancelable, errors, entries))
                .toList()
                .map(results -> Pair.create(products, errors))
                .onErrorReturn(throwable -> {
                    Log.e(TAG, "[downloadProductsByProtocol] failed.", throwable);
                    return Pair.create(products, errors);
                })
                .flatMap(SkuHandler::syncProductMask)
                .doFinally(() -> Log.d(TAG, "[downloadProductsInternal] end"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pair -> {
                            Log.d(TAG, "[downloadProducts] onSuccess");
                            finalCallback.onComplete((Map) pair.first, (Map) pair.second);
                        },
                        throwable -> Log.e(TAG, "[downloadProducts] failed", throwable));
        taskDisposables.add(disposable);
        return cancelable;
    }

    /**
     * Each requested ID missing from the mapping result counts as finished with a
     * ProductMappingFailedException. Progress is posted once for all of them. Only the mapped
     * entries go on to download.
     */
    private static Set<Map.Entry<String, String>> checkMappedGuids(Set<String> guids,
                                                                   AtomicInteger counter,
                                                                   Map<String, Throwable> errors,
                                                                   ProgressCallback progressCallback,
                                                                   int size,
                                                                   ConcurrentHashMap<String, String> mappedGuids) {
        boolean mappingFailed = false;
        for (String guid : guids) {
            if (!mappedGuids.containsKey(guid)) {
                counter.incrementAndGet();
                errors.put(guid, new ProductMappingFailedException("Can't map GUID=" + guid));
                mappingFailed = true;
            }
        }
        if (mappingFailed) {
            PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
        }
        return mappedGuids.entrySet();
    }

    /**
     * Collects the distinct feature types of the downloaded products and syncs only their product
     * masks, then re-emits the same pair unchanged.
     */
    private static SingleSource<Pair> syncProductMask(Pair pair) {
        Set<String> featureTypes = new HashSet<>();
        for (ProductInfo info : ((Map<String, ProductInfo>) pair.first).values()) {
            featureTypes.add(info.beautyMode.getFeatureType().toString());
        }
        Log.d(TAG, "[downloadProductsInternal] sync product mask start. featureTypes=" + featureTypes);
        return ProductMaskHelper.syncServer(new ArrayList<>(featureTypes))
                .doFinally(() -> Log.d(TAG, "[downloadProductsInternal] sync product mask end"))
                .andThen(Single.just(pair));
    }

    /**
     * Each entry pairs a caller ID with a SKU GUID. Products already stored become ProductInfos at
     * once and count as done; the rest get metadata and are downloaded. The queue holds
     * ProductInfo creation until saveToDatabase has run, because createSkuInfos reads the saved
     * items from the database.
     */
    private ObservableSource<List<String>> downloadProductsByGuids(Map<String, ProductInfo> products,
                                                     boolean isMappingMode,
                                                     AtomicInteger counter,
                                                     ProgressCallback progressCallback,
                                                     int size,
                                                     DownloadTaskCancelable cancelable,
                                                     Map<String, Throwable> errors,
                                                     Collection<Map.Entry<String, String>> entries) {
        Map<String, String> productIds = new ConcurrentHashMap<>();
        for (Map.Entry<String, String> entry : entries) {
            productIds.put(entry.getValue(), entry.getKey());
        }
        // Blocks the io thread running this batch while the stored SKUs are turned into
        // ProductInfos; it returns the GUIDs that were found.
        Set<String> existingSkuGuids = Observable.fromIterable(entries).map(Map.Entry::getValue).toList()
                .map(skuGuids -> createProductInfos(productIds, products, isMappingMode, skuGuids)).blockingGet();
        ImmutableList<Map.Entry<String, String>> toBeDownloaded = FluentIterable.from(entries)
                .filter(entry -> !existingSkuGuids.contains(entry.getValue())).toList();
        List<String> skuGuids = FluentIterable.from(toBeDownloaded).transform(Map.Entry::getValue).toList();
        int existingCount = entries.size() - skuGuids.size();
        if (existingCount > 0) {
            counter.addAndGet(existingCount);
            PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
        }
        if (skuGuids.isEmpty()) {
            return Observable.empty();
        }
        ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        // The background tree is fetched only to decide which endpoint each GUID needs. A metadata
        // failure becomes an empty map, so every GUID in the batch then fails with
        // SkuNotFoundException instead of ending the whole download.
        return requestBackgroundSkuTree()
                .flatMap(triple -> queryMetadata(skuGuids, triple))
                .onErrorReturn(throwable -> {
                    Log.e(TAG, "Get SKU metadata failed. skuIds=" + skuGuids, throwable);
                    return Collections.emptyMap();
                })
                .map(metadataMap -> createSkuDataForProtocol(cancelable, skuGuids, productIds, errors, counter, progressCallback, size, metadataMap))
                .flatMap(optional -> downloadSkuData(cancelable, productIds, counter, queue, products, isMappingMode, progressCallback, size, errors,
                        toBeDownloaded, optional))
                .toObservable()
                .observeOn(Schedulers.io());
    }

    /**
     * Adds a ProductInfo keyed by caller ID for every SKU already in the database and returns
     * those SKU GUIDs. requireNonNull holds because productIds was built from the same batch.
     */
    private ImmutableSet<String> createProductInfos(Map<String, String> productIds,
                                                    Map<String, ProductInfo> products,
                                                    boolean isMappingMode,
                                                    List<String> skuGuids) {
        List<Sku> skus = SkuDao.getByGuids(YMKDatabase.getReadableDatabase(), skuGuids, false);
        ImmutableSet.Builder<String> builder = ImmutableSet.builder();
        for (Sku sku : skus) {
            BeautyMode beautyMode = SkuTemplateUtils.getBeautyMode(sku.getType());
            String productId = Objects.requireNonNull(productIds.get(sku.getSkuGuid()));
            products.put(productId, createProductInfoWithItems(beautyMode, productId, sku, isMappingMode));
            builder.add(sku.getSkuGuid());
        }
        return builder.build();
    }

    /**
     * Splits the GUIDs by the background tree and queries both groups in parallel; an empty group
     * skips its network call and contributes an empty map.
     */
    private static Single<Map> queryMetadata(List<String> skuGuids, Triple<Integer, String, Set<String>> triple) {
        Set<String> backgroundGuids = new HashSet<>();
        Set<String> otherGuids = new HashSet<>();
        for (String guid : skuGuids) {
            if (triple.third.contains(guid)) {
                backgroundGuids.add(guid);
                continue;
            }
            otherGuids.add(guid);
        }
        return Single.zip(otherGuids.isEmpty() ? Single.just(new HashMap<>()) : ApplyEffectUtility.queryMetadataMap(otherGuids, 0),
                backgroundGuids.isEmpty() ? Single.just(new HashMap<>()) : ApplyEffectUtility.queryBackgroundMetadataMap(backgroundGuids),
                SkuHandler::mergeMetadata);
    }

    /**
     * Background entries are added last, so they replace SKU entries that share a GUID.
     */
    private static Map mergeMetadata(Map skuMetadata, Map backgroundMetadata) {
        Map merged = new ConcurrentHashMap<>();
        merged.putAll(skuMetadata);
        merged.putAll(backgroundMetadata);
        return merged;
    }

    /**
     * GUIDs without metadata fail with SkuNotFoundException. When nothing remains the result is
     * absent. If building the download plan throws, every SKU in the batch fails with that
     * throwable and the counter rises once for each, so progress still reaches 1.
     */
    private Optional<SkuDataForProtocol> createSkuDataForProtocol(DownloadTaskCancelable cancelable,
                                                                  List<String> skuGuids,
                                                                  Map<String, String> productIds,
                                                                  Map<String, Throwable> errors,
                                                                  AtomicInteger counter,
                                                                  ProgressCallback progressCallback,
                                                                  int size,
                                                                  Map metadataMap) throws Exception {
        cancelable.throwIfCanceled();
        ImmutableList.Builder<SkuMetadata> builder = ImmutableList.builder();
        boolean metadataMissing = false;
        for (String skuGuid : skuGuids) {
            SkuMetadata metadata = (SkuMetadata) metadataMap.get(skuGuid);
            if (metadata == null) {
                String productId = Objects.requireNonNull(productIds.get(skuGuid));
                Log.e(TAG, "No SKU metadata. original GUID=" + productId + ", SKU GUID=" + skuGuid);
                errors.put(productId, new SkuNotFoundException("Can't find original GUID=" + productId + ", SKU GUID=" + skuGuid));
                counter.incrementAndGet();
                metadataMissing = true;
                continue;
            }
            builder.add(metadata);
        }
        if (metadataMissing) {
            PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
        }
        List<SkuMetadata> metadataList = builder.build();
        if (metadataList.isEmpty()) {
            return Optional.absent();
        }
        try {
            return Optional.of(SkuDataForProtocol.create(metadataList, imageSource));
        } catch (Throwable throwable) {
            Log.e(TAG, "Parse template from metadata failed. skuIds="
                    + String.valueOf(FluentIterable.from(metadataList).transform(metadata -> metadata.skuGUID)), throwable);
            for (SkuMetadata metadata : metadataList) {
                errors.put(Objects.requireNonNull(productIds.get(metadata.skuGUID)), throwable);
                counter.incrementAndGet();
            }
            PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
            return Optional.absent();
        }
    }

    /**
     * SKUs that need no component download count as done at once, but their ProductInfos are still
     * queued until after the save. Each component's result settles the SKUs bound to it. If saving
     * or the final cancel check throws, onProductsDownloadFailed marks every entry in the batch as
     * failed.
     */
    private SingleSource<List<String>> downloadSkuData(DownloadTaskCancelable cancelable,
                                                       Map<String, String> productIds,
                                                       AtomicInteger counter,
                                                       Queue<Runnable> queue,
                                                       Map<String, ProductInfo> products,
                                                       boolean isMappingMode,
                                                       ProgressCallback progressCallback,
                                                       int size,
                                                       Map<String, Throwable> errors,
                                                       List<Map.Entry<String, String>> entries,
                                                       Optional<SkuDataForProtocol> optional) throws Exception {
        if (optional.isPresent()) {
            SkuDataForProtocol protocol = optional.get();
            cancelable.throwIfCanceled();
            List<String> skuGuids = protocol.getSkusMissingComponents();
            for (String skuGuid : skuGuids) {
                SkuMetadata metadata = protocol.getSku(skuGuid);
                BeautyMode beautyMode = SkuTemplateUtils.getBeautyMode(metadata.type);
                String productId = Objects.requireNonNull(productIds.get(skuGuid));
                Log.d(TAG, "SKU no needs to download IDC. original GUID=" + productId + ", SKU GUID=" + skuGuid);
                counter.incrementAndGet();
                queue.add(() -> products.put(productId, createProductInfoWithItems(beautyMode, productId, metadata.toSku(), isMappingMode)));
            }
            if (!skuGuids.isEmpty()) {
                PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
                Log.d(TAG, "SkuIdsWithoutDownloadComponent=" + skuGuids);
            }
            return Observable.fromIterable(protocol.components)
                    .flatMapSingle(component -> downloadProductComponent(cancelable, protocol, productIds, counter, queue, products,
                            isMappingMode, progressCallback, size, errors, component))
                    .toList()
                    .doOnSuccess(guids -> {
                        cancelable.throwIfCanceled();
                        protocol.saveToDatabase();
                        QueueRunner.run(queue);
                    })
                    .onErrorReturn(throwable -> onProductsDownloadFailed(entries, counter, errors, progressCallback, size, throwable));
        }
        return Single.just(Collections.emptyList());
    }

    /**
     * Runs one component on the download scheduler. On success its SKUs are queued as products; on
     * failure they are recorded as errors. The error becomes an empty string so the other
     * components of the batch continue.
     */
    private SingleSource<String> downloadProductComponent(DownloadTaskCancelable cancelable,
                                                          SkuDataForProtocol protocol,
                                                          Map<String, String> productIds,
                                                          AtomicInteger counter,
                                                          Queue<Runnable> queue,
                                                          Map<String, ProductInfo> products,
                                                          boolean isMappingMode,
                                                          ProgressCallback progressCallback,
                                                          int size,
                                                          Map<String, Throwable> errors,
                                                          SkuDataForProtocol.DownloadComponent component) {
        return Single.fromCallable(() -> downloadComponent(cancelable, component))
                .subscribeOn(FileDownloader.DOWNLOAD_SCHEDULER)
                .doOnSuccess(guid -> onProductComponentDownloaded(cancelable, protocol, component, productIds, counter, queue, products,
                        isMappingMode, progressCallback, size))
                .onErrorReturn(throwable -> onProductComponentFailed(cancelable, component, protocol, productIds, counter, errors,
                        progressCallback, size, throwable));
    }

    /**
     * Blocks the download scheduler thread until the component finishes and returns its GUID; an
     * error is logged and rethrown to the caller's onErrorReturn.
     */
    private static String downloadComponent(DownloadTaskCancelable cancelable,
                                            SkuDataForProtocol.DownloadComponent component) throws Exception {
        cancelable.throwIfCanceled();
        Log.d(TAG, "Start download component=" + component.getGuid());
        return MoreFutures.getUninterruptibly(component.download("", NetworkTaskManager.TaskPriority.LOW, cancelable)
                .doOnComplete(() -> Log.d(TAG, "Download success " + component.getType() + " component=" + component.getGuid()))
                .doOnError(throwable -> Log.e(TAG, "Download failed " + component.getType() + " component=" + component.getGuid(), throwable))
                .toSingleDefault(component.getGuid())
                .toFuture());
    }

    /**
     * For each SKU the protocol releases for this component, a product creation is queued and
     * progress is advanced. The ProductInfo is not built yet, since its items are only in the
     * database after saveToDatabase.
     */
    private void onProductComponentDownloaded(DownloadTaskCancelable cancelable,
                                              SkuDataForProtocol protocol,
                                              SkuDataForProtocol.DownloadComponent component,
                                              Map<String, String> productIds,
                                              AtomicInteger counter,
                                              Queue<Runnable> queue,
                                              Map<String, ProductInfo> products,
                                              boolean isMappingMode,
                                              ProgressCallback progressCallback,
                                              int size) throws Exception {
        cancelable.throwIfCanceled();
        List<String> skuGuids = protocol.releaseSkusFor(component);
        for (String skuGuid : skuGuids) {
            SkuMetadata metadata = protocol.getSku(skuGuid);
            BeautyMode beautyMode = SkuTemplateUtils.getBeautyMode(metadata.type);
            String productId = Objects.requireNonNull(productIds.get(skuGuid));
            Log.d(TAG, "Download SKU success cause by " + component.getType() + ". original GUID=" + productId + ", SKU GUID=" + skuGuid);
            counter.incrementAndGet();
            queue.add(() -> products.put(productId, createProductInfoWithItems(beautyMode, productId, metadata.toSku(), isMappingMode)));
        }
        if (!skuGuids.isEmpty()) {
            PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
        }
    }

    /**
     * The SKUs the protocol removes for this component are recorded as errors under their caller
     * IDs and counted as finished. The empty string returned is only a placeholder element of the
     * component list.
     */
    private static String onProductComponentFailed(DownloadTaskCancelable cancelable,
                                                   SkuDataForProtocol.DownloadComponent component,
                                                   SkuDataForProtocol protocol,
                                                   Map<String, String> productIds,
                                                   AtomicInteger counter,
                                                   Map<String, Throwable> errors,
                                                   ProgressCallback progressCallback,
                                                   int size,
                                                   Throwable throwable) throws Exception {
        cancelable.throwIfCanceled();
        Log.e(TAG, "Download IDC failed. GUID=" + component.getGuid(), throwable);
        List<String> skuGuids = protocol.removeSkusFor(component);
        for (String skuGuid : skuGuids) {
            String productId = Objects.requireNonNull(productIds.get(skuGuid));
            Log.e(TAG, "Download SKU failed cause by " + component.getType() + ". original GUID=" + productId + ", SKU GUID=" + skuGuid);
            counter.incrementAndGet();
            errors.put(productId, throwable);
        }
        if (!skuGuids.isEmpty()) {
            PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
        }
        return "";
    }

    /**
     * Records the same throwable for every caller ID in the batch and advances progress for each,
     * then returns an empty list so the remaining batches still run.
     */
    private static List<String> onProductsDownloadFailed(List<Map.Entry<String, String>> entries,
                                                         AtomicInteger counter,
                                                         Map<String, Throwable> errors,
                                                         ProgressCallback progressCallback,
                                                         int size,
                                                         Throwable throwable) {
        for (Map.Entry<String, String> entry : entries) {
            Log.e(TAG, "Download SKU by GUID failed (insert DB). original GUID=" + entry.getKey() + ", SKU GUID="
                    + entry.getValue(), throwable);
            counter.incrementAndGet();
            errors.put(entry.getKey(), throwable);
        }
        PfCommons.post(() -> progressCallback.onProgressChange((double) counter.get() / size));
        return Collections.emptyList();
    }

    /**
     * SKU set is a collection of SKUs which usually appears as a beauty best practice.
     *
     * <p>The download would be canceled when {@link PerfectLib} released.</p>
     *
     * @param skuSetGUIDs The GUID list containing all the SKU sets which you want to download.
     * @param callback    Use this callback to return all the SKU sets in requests to the caller.
     * @return A handler for the caller to cancel the downloading.
     */
    @SuppressWarnings("unused")
    public final Cancelable downloadSkuSets(List<String> skuSetGUIDs, DownloadSkuSetsCallback callback) {
        Objects.requireNonNull(skuSetGUIDs, "skuSetGUIDs can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final DownloadSkuSetsCallback finalCallback = Proxies.dispatchUncaughtException(DownloadSkuSetsCallback.class, callback);

        Log.d(TAG, "[downloadSkuSets] start, size=" + skuSetGUIDs.size());

        // An empty request completes at once with empty maps and a no-op handle, without touching
        // the network.
        if (skuSetGUIDs.isEmpty()) {
            Log.d(TAG, "[downloadSkuSets] SKU set GUID list is empty.");
            PfCommons.post(() -> finalCallback.onComplete(Collections.emptyMap(), Collections.emptyMap()));
            return DownloadTaskCancelable.NOP;
        }

        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("downloadSkuSets");
        cancelWhenReleased(cancelable);

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        final ConcurrentHashMap<String, List<SkuSetInfo>> skuSetInfoList = new ConcurrentHashMap<>();
        final ConcurrentHashMap<String, Throwable> errors = new ConcurrentHashMap<>();
        final int skuSetSize = skuSetGUIDs.size();
        final AtomicInteger counter = new AtomicInteger();
        // GUIDs are paired with themselves, so unlike getGuidPairs no suffix stripping or mapping
        // takes place. doOnTerminate delivers onComplete with whatever was gathered, on success or
        // failure. The initial 0 progress is posted after subscription and may arrive after later
        // updates.
        taskDisposables.add(
                Observable.fromIterable(ImmutableList.copyOf(skuSetGUIDs))
                .subscribeOn(Schedulers.io())
                .map(guid -> new Pair<>(guid, guid))
                .toList()
                .flatMapObservable(pairs -> downloadSkuSetsByGuids(errors, callback, counter, skuSetSize, cancelable, isMappingMode, skuSetInfoList, pairs))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> finalCallback.onComplete(skuSetInfoList, errors))
                .subscribe(
                        list -> Log.d(TAG, "[downloadSkuSets] succeed."),
                        throwable -> Log.e(TAG, "[downloadSkuSets] failed.", throwable)));
        PfCommons.post(() -> callback.progress(0.0));
        return cancelable;
    }

    /**
     * Fetches every payload in one request, without batching, and merges them by SKU set ID.
     * Invalid requests are filtered out with errors, and each remaining set downloads
     * concurrently. The payload lookup after the filter cannot be null because the filter rejected
     * missing ones.
     */
    private ObservableSource<List<SkuSetInfo>> downloadSkuSetsByGuids(Map<String, Throwable> errors,
                                                                      DownloadSkuSetsCallback callback,
                                                                      AtomicInteger counter,
                                                                      int size,
                                                                      DownloadTaskCancelable cancelable,
                                                                      boolean isMappingMode,
                                                                      Map<String, List<SkuSetInfo>> skuSetInfos,
                                                                      List<Pair<String, String>> guidPairs) {
        return Observable.fromIterable(guidPairs)
                .map(pair -> pair.second)
                .toList()
                .flatMapObservable(ids -> new NetworkRequests.SkuSetByGuidsBuilder(ids).build().toObservable())
                .concatMapIterable(PayloadListResponse::getPayloads)
                .collectInto(new ConcurrentHashMap<String, PayloadListResponse.SkuSetPayload>(),
                        (map, payload) -> map.put(payload.skuSetId, payload))
                .flatMapObservable(payloads -> Observable.fromIterable(guidPairs)
                        .filter(pair -> checkSkuSetPayload(payloads, errors, callback, counter, size, pair))
                        .map(pair -> Pair.create(pair.first, Objects.requireNonNull(payloads.get(pair.second)))))
                .flatMapSingle(pair -> downloadSkuSet(cancelable, isMappingMode, errors, skuSetInfos, callback, counter, size, pair));
    }

    /**
     * A missing payload gives SkuSetNotFoundException and an empty item list gives
     * ContentIssueException; each counts as one finished set in the progress. Only sets that pass
     * go on to download.
     */
    private static boolean checkSkuSetPayload(ConcurrentHashMap<String, PayloadListResponse.SkuSetPayload> payloads,
                                              Map<String, Throwable> errors,
                                              DownloadSkuSetsCallback callback,
                                              AtomicInteger counter,
                                              int size,
                                              Pair<String, String> pair) {
        String skuSetGuid = pair.first;
        PayloadListResponse.SkuSetPayload payload = payloads.get(pair.second);
        if (payload == null) {
            Log.e(TAG, "[downloadSkuSets] sku set not found, id=" + skuSetGuid);
            errors.put(skuSetGuid, new SkuSetNotFoundException("Can't find SKU set GUID=" + skuSetGuid));
            PfCommons.post(() -> callback.progress((double) counter.incrementAndGet() / size));
            return false;
        }
        if (payload.getItems().isEmpty()) {
            errors.put(skuSetGuid, new ContentIssueException("SKU set item is empty."));
            PfCommons.post(() -> callback.progress((double) counter.incrementAndGet() / size));
            return false;
        }
        return true;
    }

    /**
     * When the stored set is current, only its SKUs are refreshed one by one with UPDATE_FIRST;
     * otherwise the whole set is downloaded again. An error is recorded under the requested GUID
     * and turned into an empty list so other sets continue.
     */
    private SingleSource<List<SkuSetInfo>> downloadSkuSet(DownloadTaskCancelable cancelable,
                                                          boolean isMappingMode,
                                                          Map<String, Throwable> errors,
                                                          Map<String, List<SkuSetInfo>> skuSetInfos,
                                                          DownloadSkuSetsCallback callback,
                                                          AtomicInteger counter,
                                                          int size,
                                                          Pair<String, PayloadListResponse.SkuSetPayload> pair) {
        String guid = pair.first;
        PayloadListResponse.SkuSetPayload payload = pair.second;
        String skuSetId = payload.skuSetId;
        Optional<SkuSet> optional = TemplateLookup.lookup.getSkuSet(skuSetId);
        return ((Single) (optional.isPresent() && payload.lastModified <= optional.get().getLastModified()
                ? Observable.fromIterable(payload.getItems()).map(item -> item.skuGuid)
                        .flatMapSingle(skuGuid -> ApplyEffectUtility.useSkuByCacheStrategy(skuGuid, DownloadCacheStrategy.UPDATE_FIRST, imageSource,
                                cancelable, NetworkTaskManager.TaskPriority.LOW, null)).toList()
                : ApplyEffectUtility.downloadSkuSets(Collections.singletonList(skuSetId), DownloadCacheStrategy.UPDATE_FIRST,
                        imageSource, cancelable, NetworkTaskManager.TaskPriority.LOW, false)))
                .doOnSuccess(result -> collectDownloadedSkuSet(skuSetId, isMappingMode, errors, guid, skuSetInfos, callback, counter, size))
                .onErrorReturn(throwable -> {
                    Log.e(TAG, "[downloadSkuSets] get downloaded SkuSetInfo failed, skuSetId=" + guid, (Throwable) throwable);
                    errors.put(guid, (Throwable) throwable);
                    PfCommons.post(() -> callback.progress((double) counter.incrementAndGet() / size));
                    return Collections.emptyList();
                });
    }

    /**
     * Builds one SkuSetInfo per item group. Any empty group clears all of them and records an
     * error under the set ID. If an info's GUID equals the requested GUID, only that info is
     * stored (the last match wins); otherwise all are. A set missing from the lookup throws inside
     * the try and becomes an error. Progress advances exactly once.
     */
    private static void collectDownloadedSkuSet(String skuSetId,
                                                boolean isMappingMode,
                                                Map<String, Throwable> errors,
                                                String guid,
                                                Map<String, List<SkuSetInfo>> skuSetInfos,
                                                DownloadSkuSetsCallback callback,
                                                AtomicInteger counter,
                                                int size) {
        try {
            Optional<SkuSet> optional = TemplateLookup.lookup.getSkuSet(skuSetId);
            List<Pair<String, List<SkuSetItemInfo>>> pairs = SkuSetInfo.getSkuSetItems(optional.get(), isMappingMode);
            List<SkuSetInfo> infos = new ArrayList<>(pairs.size());
            for (Pair<String, List<SkuSetItemInfo>> pair : pairs) {
                List<SkuSetItemInfo> itemInfos = pair.second;
                if (itemInfos.isEmpty()) {
                    errors.put(optional.get().getSkuSetId(), new ContentIssueException("SKU set item info is empty."));
                    infos.clear();
                    break;
                }
                infos.add(new SkuSetInfo(optional.get(), pair.first, itemInfos));
            }
            if (!infos.isEmpty()) {
                Iterator<SkuSetInfo> iterator = infos.iterator();
                SkuSetInfo matched = null;
                while (iterator.hasNext()) {
                    SkuSetInfo info = iterator.next();
                    if (Objects.equals(guid, info.getGuid())) {
                        matched = info;
                    }
                }
                if (matched != null) {
                    skuSetInfos.put(guid, Collections.singletonList(matched));
                } else {
                    skuSetInfos.put(guid, infos);
                }
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "[downloadSkuSets] get downloaded SkuSetInfo failed", throwable);
            errors.put(guid, throwable);
        }
        PfCommons.post(() -> callback.progress((double) counter.incrementAndGet() / size));
    }

    /**
     * Removes the set row together with its items, supported patterns and wearing styles inside
     * one transaction per call. An unknown GUID is not treated specially. The callback runs on the
     * main thread when the work ends, whether it succeeded or not.
     */
    public final void deleteSkuSets(List<String> skuSetGUIDs, DeleteSkuSetsCallback callback) {
        Objects.requireNonNull(skuSetGUIDs, "skuSetGUIDs can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        callback = Proxies.dispatchUncaughtException(DeleteSkuSetsCallback.class, callback);
        final DeleteSkuSetsCallback finalCallback = callback;

        Log.d(TAG, "[deleteSkuSets] start, size=" + skuSetGUIDs.size());

        taskDisposables.add(
                Single.fromCallable(() -> {
                    SQLiteDatabase writableDatabase = YMKDatabase.getWritableDatabase();
                    DBUtility.runInTransaction(writableDatabase, () -> {
                        for (String skuSetGuid : skuSetGUIDs) {
                            SkuSetDao.deleteById(writableDatabase, skuSetGuid);
                            SkuSetItemDao.deleteBySkuSetId(writableDatabase, skuSetGuid);
                            SkuSetSupportedPatternDao.deleteBySkuSetId(writableDatabase, skuSetGuid);
                            SkuSetWearingStyleDao.deleteBySkuSetId(writableDatabase, skuSetGuid);
                        }
                    });
                    return skuSetGUIDs;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(finalCallback::onComplete)
                .subscribe(
                        list -> Log.d(TAG, "[deleteSkuSets] completed."),
                        throwable -> Log.e(TAG, "[deleteSkuSets] failed.", throwable)));
    }

    /**
     * Delete downloaded products' contents.
     *
     * @param productGUIDs Delete the product GUIDs each time.
     * @param callback     Complete callback.
     */
    @SuppressWarnings("unused")
    public final void deleteProducts(final List<String> productGUIDs, DeleteProductsCallback callback) {
        Objects.requireNonNull(productGUIDs, "productGUIDs can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        callback = Proxies.dispatchUncaughtException(DeleteProductsCallback.class, callback);
        final DeleteProductsCallback finalCallback = callback;

        Log.d(TAG, "[deleteProducts] start, size=" + productGUIDs.size());

        Single<?> listDelete = Observable.fromIterable(productGUIDs)
                .subscribeOn(Schedulers.io()).map(guid -> {
                    CacheCleaner.deleteById(guid, true);
                    return guid;
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread());

        taskDisposables.add(
                listDelete.
                doOnTerminate(finalCallback::onComplete)
                .subscribe(
                        list -> Log.d(TAG, "[deleteProducts] completed."),
                        throwable -> Log.e(TAG, "[deleteProducts] failed.", throwable)));
    }

    /**
     * The suffix is stripped only to find the stored set. The original GUID then picks the
     * matching info in toSkuSetInfos. Sets not stored locally simply contribute nothing.
     */
    public final void getSkuSetInfosWithGuids(List<String> skuSetGUIDs, GetSkuSetInfosWithGuidsCallback callback) {
        Objects.requireNonNull(skuSetGUIDs, "skuSetGUIDs can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        callback = Proxies.dispatchUncaughtException(GetSkuSetInfosWithGuidsCallback.class, callback);
        final GetSkuSetInfosWithGuidsCallback finalCallback = callback;

        final ImmutableList<String> finalGUIDs = ImmutableList.copyOf(skuSetGUIDs);

        Log.d(TAG, "[getSkuSetInfosWithGuids] start, size=" + finalGUIDs.size());

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        Single<List<SkuSetInfo>> listInfos = Observable.fromIterable(finalGUIDs)
                .subscribeOn(Schedulers.io())
                .map(guid -> Pair.create(guid, SkuSetUnit.stripSkuSetSuffix(guid)))
                .flatMap(pair -> TemplateLookup.lookup.getSkuSets(Collections.singletonList(pair.second))
                        .flattenAsObservable(Functions.identity())
                        .flatMapSingle(skuSet -> toSkuSetInfos(isMappingMode, pair.first, skuSet))
                        .flatMapIterable(Functions.identity()))
                .toList();

        taskDisposables.add(
                listInfos.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Log.d(TAG, "[getSkuSetInfosWithGuids] succeed. size=" + list.size());
                            finalCallback.onComplete(list);
                        },
                        throwable -> {
                            Log.e(TAG, "[getSkuSetInfosWithGuids] failed.", throwable);
                            finalCallback.onComplete(Collections.emptyList());
                        }));
    }

    /**
     * Empty item groups are dropped here rather than reported as errors. If one info's GUID equals
     * the requested GUID only that info is returned, otherwise all infos of the set.
     */
    private static SingleSource<List<SkuSetInfo>> toSkuSetInfos(boolean isMappingMode, String guid, SkuSet skuSet) {
        return Observable.fromIterable(SkuSetInfo.getSkuSetItems(skuSet, isMappingMode))
                .filter(pair -> !pair.second.isEmpty())
                .map(pair -> new SkuSetInfo(skuSet, pair.first, pair.second))
                .toList()
                .map(infos -> {
                    for (SkuSetInfo info : infos) {
                        if (Objects.equals(guid, info.getGuid())) {
                            return Collections.singletonList(info);
                        }
                    }
                    return infos;
                });
    }

    /**
     * The list is copied so later changes by the caller do not affect the io work. Every failure
     * is reported as an empty list.
     */
    public final void getSkuInfosWithGuids(List<String> skuGuids, GetSkuInfosWithGuidsCallback callback) {
        Objects.requireNonNull(skuGuids, "skuGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        callback = Proxies.dispatchUncaughtException(GetSkuInfosWithGuidsCallback.class, callback);
        final GetSkuInfosWithGuidsCallback finalCallback = callback;

        final List<String> finalGuids = ImmutableList.copyOf(skuGuids);

        Log.d(TAG, "[getSkuInfosWithGuids] start, size=" + finalGuids.size());

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        Disposable disposable = Single.fromCallable(() -> querySkuInfos(isMappingMode, finalGuids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Log.d(TAG, "[getSkuInfosWithGuids] succeed. size=" + list.size());
                            finalCallback.onComplete(list);
                        },
                        throwable -> {
                            Log.e(TAG, "[getSkuInfosWithGuids] failed.", throwable);
                            finalCallback.onComplete(Collections.emptyList());
                        });
        taskDisposables.add(disposable);
    }

    /**
     * In mapping mode, shade IDs are matched to rows case-insensitively and replaced by item
     * GUIDs; unmatched ones are dropped and input order is kept. Two maps are built from the same
     * rows: SKU GUID to product ID and item GUID to shade ID. Otherwise the given GUIDs are used
     * as item GUIDs directly.
     */
    private List<SkuInfo> querySkuInfos(boolean isMappingMode, List<String> skuGuids) {
        Log.d(TAG, "[getSkuInfosWithGuids] mappingEnabled=" + isMappingMode);
        Map<String, String> productIdMap;
        Map<String, String> shadeIdMap;
        if (isMappingMode) {
            List<ProductMappingDatabase.IdRow> idRows = ProductMappingDatabase.getInstance().getByShadetIds(skuGuids);
            productIdMap = Observable.fromIterable(idRows)
                    .collectInto(new HashMap<String, String>(), (map, row) -> map.put(row.getSkuGuid(), row.getProductId()))
                    .blockingGet();
            shadeIdMap = Observable.fromIterable(idRows)
                    .collectInto(new HashMap<String, String>(), (map, row) -> map.put(row.getSkuItemGuid(), row.getShadetId()))
                    .blockingGet();
            ImmutableList.Builder<String> builder = ImmutableList.builder();
            for (String shadeId : skuGuids) {
                ProductMappingDatabase.IdRow row = Observable.fromIterable(idRows)
                        .filter(idRow -> shadeId.equalsIgnoreCase(idRow.getShadetId())).firstElement().blockingGet();
                if (row != null) {
                    builder.add(row.getSkuItemGuid());
                }
            }
            skuGuids = builder.build();
        } else {
            productIdMap = Collections.emptyMap();
            shadeIdMap = Collections.emptyMap();
        }
        Log.d(TAG, "[getSkuInfosWithGuids] mappedSkuGuids size=" + skuGuids.size());
        List<SkuItem> skuItems = SkuItemDao.getByItemGuids(YMKDatabase.getReadableDatabase(), skuGuids);
        Log.d(TAG, "[getSkuInfosWithGuids] skuItems size=" + skuItems.size());
        List<SkuInfo> skuInfos = getSkuInfos(skuItems, productIdMap, shadeIdMap, isMappingMode);
        Log.d(TAG, "[getSkuInfosWithGuids] skuInfos size=" + skuInfos.size());
        return skuInfos;
    }

    /**
     * The GUIDs are not deduplicated here, so repeated IDs can yield repeated products. Any
     * failure of the whole query is reported as an empty list.
     */
    public final void getProductInfosWithGuids(List<String> productGuids, GetProductInfosWithGuidsCallback callback) {
        Objects.requireNonNull(productGuids, "productGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        callback = Proxies.dispatchUncaughtException(GetProductInfosWithGuidsCallback.class, callback);
        final GetProductInfosWithGuidsCallback finalCallback = callback;

        Log.d(TAG, "[getProductInfosWithGuids] start, size=" + productGuids.size());

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;

        taskDisposables.add(
                getProductInfos(productGuids, isMappingMode)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Log.d(TAG, "[getProductInfosWithGuids] succeed. size=" + list.size());
                            finalCallback.onComplete(list);
                        },
                        throwable -> {
                            Log.e(TAG, "[getProductInfosWithGuids] failed.", throwable);
                            finalCallback.onComplete(Collections.emptyList());
                        }));
    }

    /**
     * A failure for one pair becomes an absent value and is filtered out. A failure of the stream
     * itself emits a single absent value and completes, so pairs after it are dropped without
     * failing the call.
     */
    private Observable<ProductInfo> getProductInfos(List<String> productGuids, boolean isMappingMode) {
        return getGuidPairs(productGuids, isMappingMode)
                .subscribeOn(Schedulers.io())
                .map(pair -> {
                    try {
                        return toProductInfo(isMappingMode, pair);
                    } catch (Throwable throwable) {
                        Log.e(TAG, "getProductInfosWithGuids failed", throwable);
                        return Optional.<ProductInfo>absent();
                    }
                })
                .onErrorReturn(throwable -> {
                    Log.e(TAG, "getProductInfosWithGuids failed", throwable);
                    return Optional.absent();
                })
                .filter(Optional::isPresent)
                .map(Optional::get);
    }

    /**
     * Keeps a product only if at least one SKU info survived mapping and masking, or if it is a
     * background with a non-empty GUID, since backgrounds may have no items. `&&` binds before
     * `||` in that test.
     */
    private Optional<ProductInfo> toProductInfo(boolean isMappingMode, Pair<String, String> pair) {
        Optional<Sku> optional = SkuDao.get(YMKDatabase.getReadableDatabase(), pair.second);
        if (optional.isPresent()) {
            Sku sku = optional.get();
            ProductInfo info = createProductInfoWithItems(SkuTemplateUtils.getBeautyMode(sku.getType()),
                    pair.first, sku, isMappingMode);
            if (!info.getSkus().isEmpty() || info.beautyMode == BeautyMode.BACKGROUND && !TextUtils.isEmpty(info.guid)) {
                return Optional.of(info);
            }
        }
        return Optional.absent();
    }

    /**
     * Must run on the main thread after initialization. Disposing the previous task fires its
     * doOnDispose, which sends a CancellationException to the previous caller's callback. The new
     * task is also added to taskDisposables so release stops it.
     */
    public final void updateMappingFromServer(UpdateMappingFromServerCallback callback) {
        PerfectLib.assertInitialized();
        Threads.assertMainThread();
        Objects.requireNonNull(callback, "callback can't be null");
        callback = Proxies.dispatchUncaughtException(UpdateMappingFromServerCallback.class, callback);
        final UpdateMappingFromServerCallback finalCallback = callback;

        final Disposable last = productMappingDisposable;
        last.dispose();

        productMappingDisposable = ProductMappingUtility.fetchAndUpdateProductMappings((Iterable) SkuManager.getSupportedFeatureTypes())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnDispose(() -> {
                    Log.w(TAG, "previous product mapping updating task was cancelled by a new one");
                    finalCallback.onFailure(new CancellationException("previous product mapping updating task was cancelled by a new one"));
                })
                .subscribe(
                        () -> {
                            Log.d(TAG, "product mapping updated.");
                            finalCallback.onSuccess();
                        },
                        throwable -> {
                            Log.e(TAG, "product mapping update failed.", throwable);
                            finalCallback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                        });
        taskDisposables.add(productMappingDisposable);
    }

    @SuppressWarnings("WeakerAccess")
    public interface UpdateMappingFromServerCallback {

        void onSuccess();

        void onFailure(Throwable throwable);
    }

    /**
     * Synchronize SKU/SKU set contents with the server.
     *
     * @param callback A callback for caller to receive the operation result.
     * @return An operation handler for this request. Caller can cancel the synchronization with it.
     */
    public final Cancelable syncServer(SyncServerCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");
        final SyncServerCallback finalCallback = Proxies.dispatchUncaughtException(SyncServerCallback.class, callback);

        Log.d(TAG, "[syncServer] start");

        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("syncServer");
        cancelWhenReleased(cancelable);
        // Cancels any sync already running, so only one full or per-effect sync is active at a
        // time.
        setupLastTaskCancelable(cancelable);

        cancelWhenReleased(cancelable);

        final List<String> skuTypes = SkuManager.getSupportedFeatureTypes();
        // Steps run in order: product sync, then SKU sets when makeup is supported, then product
        // masks for every type. Each of the three doOn hooks clears lastCancelable only if it
        // still holds this handle.
        final Completable syncCompletable = syncServerInternal(skuTypes, cancelable, callback::progress)
                .andThen(Completable.defer(() -> {
                    if (SkuManager.isMakeupSupported()) {
                        return SkuSetUnit.syncSkuSets(cancelable);
                    }
                    return Completable.complete();
                }))
                .andThen(ProductMaskHelper.syncServer())
                .doOnComplete(() -> lastCancelable.compareAndSet(cancelable, null))
                .doOnError(throwable -> lastCancelable.compareAndSet(cancelable, null))
                .doOnDispose(() -> lastCancelable.compareAndSet(cancelable, null));
        Disposable disposable = syncCompletable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            Log.d(TAG, "[syncServer] succeed");
                            finalCallback.onSuccess();
                        },
                        throwable -> {
                            // SkipCallbackException marks a cancellation, so no callback is made.
                            // Errors from parallel branches can arrive wrapped in a
                            // CompositeException, which is searched for one as well.
                            if (throwable instanceof SkipCallbackException) {
                                Log.d(TAG, "[syncServer] canceled.", throwable);
                                return;
                            }
                            if (throwable instanceof CompositeException) {
                                for (Throwable inner : ((CompositeException) throwable).getExceptions()) {
                                    if (inner instanceof SkipCallbackException) {
                                        Log.d(TAG, "[syncServer] canceled.", inner);
                                        return;
                                    }
                                }
                            }
                            Log.e(TAG, "[syncServer] failed.", throwable);
                            finalCallback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                        });

        taskDisposables.add(disposable);

        return cancelable;
    }

    /**
     * Likely to {@link #syncServer(SyncServerCallback)}, but sync specific effect's contents only to
     * shorten the downloading time. If you want to get other effect's contents, please call this
     * method again or {@link #syncServer(SyncServerCallback)} to keep the local contents up to date.
     */
    public final Cancelable syncServerByEffect(PerfectEffect effect, SyncServerCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");
        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("syncServerByEffect");
        cancelWhenReleased(cancelable);

        final SyncServerCallback finalCallback = Proxies.dispatchUncaughtException(SyncServerCallback.class, callback);

        Log.d(TAG, "[syncServerByEffect] start");

        final Pair<Completable, DownloadTaskCancelable> pair
                = syncServerByEffectImpl(effect, callback::progress);
        // The returned handle is the one made in syncServerByEffectImpl, which also governs the
        // SKU set sync. SKU sets are synced only when makeup is supported and the effect's mode is
        // a SKU mode.
        Disposable disposable = pair.first
                .andThen(Completable.defer(() -> {
                    if (SkuManager.isMakeupSupported() && SkuManager.isBeautyModeSku(effect.beautyMode)) {
                        return SkuSetUnit.syncSkuSets(pair.second);
                    }
                    return Completable.complete();
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            Log.d(TAG, "[syncServerByEffect] end");
                            finalCallback.onSuccess();
                        },
                        throwable -> {
                            if (throwable instanceof SkipCallbackException) {
                                Log.d(TAG, "[syncServerByEffect] canceled", throwable);
                                return;
                            }
                            Log.e(TAG, "[syncServerByEffect] failed", throwable);
                            finalCallback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                        });
        taskDisposables.add(disposable);

        return pair.second;
    }

    /**
     * Returns a lazy Completable and its handle; nothing downloads until the Completable is
     * subscribed. The handle replaces lastCancelable immediately, so calling this cancels any
     * running sync even if the result is never subscribed.
     */
    final Pair<Completable, DownloadTaskCancelable> syncServerByEffectImpl(PerfectEffect effect,
                                                                           ProgressCallback progressCallback) {
        Objects.requireNonNull(effect, "effect can't be null");
        Objects.requireNonNull(progressCallback, "progressCallback can't be null");

        Log.d(TAG, "[syncServerByEffectImpl] start");

        final String skuType = effect.beautyMode.getFeatureType().toString();

        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("syncServerByEffectImpl");
        cancelWhenReleased(cancelable);
        setupLastTaskCancelable(cancelable);

        cancelWhenReleased(cancelable);

        final Completable syncCompletable = syncServerInternal(Collections.singletonList(skuType), cancelable, progressCallback)
                .andThen(ProductMaskHelper.syncServer(Collections.singletonList(skuType)))
                .doOnComplete(() -> {
                    Log.d(TAG, "[syncServerByEffectImpl] complete");
                    lastCancelable.compareAndSet(cancelable, null);
                })
                .doOnError(throwable -> {
                    Log.e(TAG, "[syncServerByEffectImpl] failed", throwable);
                    lastCancelable.compareAndSet(cancelable, null);
                })
                .doOnDispose(() -> lastCancelable.compareAndSet(cancelable, null));
        return Pair.create(syncCompletable, cancelable);
    }

    /**
     * Effects never listed, or whose last listing failed before any success, report OK.
     */
    public final ListStatus getListStatusByEffect(PerfectEffect effect) {
        Log.d(TAG, "[getListStatusByEffect] start");
        final ListStatus result = listStatusByEffect.get(effect);
        if (result != null) {
            Log.d(TAG, "[getListStatusByEffect] end. status=" + result);
            return result;
        } else {
            Log.d(TAG, "[getListStatusByEffect] end. status ok.");
            return ListStatus.OK;
        }
    }

    /**
     * Wraps transformSkusToProductInfos as a transformer so getListByEffect can compose it onto
     * the database read.
     */
    final SingleTransformer<List<Sku>, List<ProductInfo>> transformMetadataToInfo(final PerfectEffect effect,
                                                                                  boolean mappingMode,
                                                                                  final AtomicReference<ListStatus> listStatus) {
        return single -> single.map(skus -> transformSkusToProductInfos(effect, mappingMode, listStatus, skus));
    }

    /**
     * Accessories other than earrings, rings, bracelets and watches keep only 3D-capable products.
     * Products and items whose mapped ID is unavailable are skipped and the status becomes
     * MAPPING_INCOMPLETE. Items outside the product mask are dropped, and products left with no
     * items are left out of the result.
     */
    private List<ProductInfo> transformSkusToProductInfos(PerfectEffect effect,
                                                          boolean isMappingMode,
                                                          AtomicReference<ListStatus> listStatus,
                                                          List<Sku> skus) {
        if (effect.beautyMode.isAccessory()) {
            switch (effect) {
                case EARRINGS:
                case RING:
                case BRACELET:
                case WATCH:
                    break;
                default: {
                    // keep only the products whose items all support 3D
                    List<Sku> supportedSkus = new LinkedList<>();
                    skuLoop:
                    for (Sku sku : skus) {
                        for (SkuItem skuItem : SkuItemDao.getBySkuGuid(YMKDatabase.getWritableDatabase(), sku.getSkuGuid())) {
                            String guid;
                            // For EYEWEAR_3D the pattern GUID comes from the item's extra data,
                            // and a missing one throws, failing the whole list request; other
                            // accessories use the item GUID as the pattern GUID.
                            if (effect == PerfectEffect.EYEWEAR_3D) {
                                SkuItem.ExtraData info = skuItem.getParsedExtraData();
                                if (info == null || TextUtils.isEmpty(info.pattern.guid)) {
                                    throw new IllegalStateException("No pattern GUID can be found in SKU '" + skuItem.getItemGuid()
                                            + "'");
                                }
                                guid = info.pattern.guid;
                            } else {
                                guid = skuItem.getItemGuid();
                            }
                            YMKPrimitiveData.Pattern pattern = TemplateUtils.getPattern(guid);
                            if (pattern != null && pattern.getTextureSupportedMode().is3dSupported()) {
                                continue;
                            }
                            // A single item without a 3D-capable pattern drops the entire product:
                            // the jump leaves the inner loop before the product is added.
                            continue skuLoop;
                        }
                        supportedSkus.add(sku);
                    }
                    skus = supportedSkus;
                    break;
                }
            }
        }
        ProductMappingUtility.SkuToProductMapperInterface mapper = ProductMappingUtility.SkuToProductMapperInterface.IDENTITY;
        if (isMappingMode) {
            mapper = ProductMappingUtility.createSkuToProductMapper(effect.beautyMode.getFeatureType());
        }
        List<ProductInfo> products = new LinkedList<>();
        for (Sku sku : skus) {
            String skuGuid = sku.getSkuGuid();
            String productId = mapper.getProductIdBySku(skuGuid);
            // An unavailable product ID skips the whole SKU, while an unavailable item ID below
            // skips only that item; both mark the list as incomplete.
            if (ProductMappingUtility.isNotAvailable(productId)) {
                listStatus.set(ListStatus.MAPPING_INCOMPLETE);
                continue;
            }
            ProductInfo productInfo = new ProductInfo(effect, productId, sku, imageSource);
            List<SkuItem> skuItems = SkuItemDao.getBySkuGuid(YMKDatabase.getWritableDatabase(), sku.getSkuGuid());
            Set<String> productMaskSet = getProductMaskSet(skuGuid);
            List<SkuInfo> skuInfos = new ArrayList<>();
            for (SkuItem skuItem : skuItems) {
                String itemGuid = skuItem.getItemGuid();
                String skuId = mapper.getProductIdBySkuItem(skuGuid, itemGuid);
                if (ProductMappingUtility.isNotAvailable(skuId)) {
                    listStatus.set(ListStatus.MAPPING_INCOMPLETE);
                    continue;
                }
                if (!productMaskSet.contains(itemGuid)) {
                    Log.d(TAG, "[transformMetadataToInfo] Filter out SKU by product mask. skuGuid=" + itemGuid);
                    continue;
                }
                skuInfos.add(SkuInfo.create(productInfo, skuId, skuItem));
            }
            if (skuInfos.isEmpty()) {
                Log.d(TAG, "[transformMetadataToInfo] Filter out product since it has no SKUs. productGuid=" + skuGuid);
                continue;
            }
            productInfo.addSkus(skuInfos);
            Log.d(TAG, "[transformMetadataToInfo] productGuid=" + skuGuid + ", skuInfos.size()=" + skuInfos.size());
            products.add(productInfo);
        }
        return ImmutableList.copyOf(products);
    }

    /**
     * Backgrounds have no items, so mapping is checked only at product level; an unmapped
     * background is skipped and the list is marked MAPPING_INCOMPLETE.
     */
    private List<ProductInfo> transformBackgroundsToProductInfos(boolean isMappingMode,
                                                                 AtomicReference<ListStatus> listStatus,
                                                                 List<BackgroundInfo> backgrounds) {
        ProductMappingUtility.SkuToProductMapperInterface mapper = ProductMappingUtility.SkuToProductMapperInterface.IDENTITY;
        if (isMappingMode) {
            mapper = ProductMappingUtility.createSkuToProductMapper(SkuBeautyMode.FeatureType.BACKGROUND);
        }
        List<ProductInfo> products = new LinkedList<>();
        for (BackgroundInfo background : backgrounds) {
            String productId = mapper.getProductIdBySku(background.guid);
            if (ProductMappingUtility.isNotAvailable(productId)) {
                listStatus.set(ListStatus.MAPPING_INCOMPLETE);
                continue;
            }
            products.add(new ProductInfo(productId, background, imageSource));
        }
        return ImmutableList.copyOf(products);
    }

    public final void getListByEffect(final PerfectEffect effect, GetListCallback callback) {
        Objects.requireNonNull(effect, "effect can not be null");
        Objects.requireNonNull(callback, "callback can not be null");
        callback = Proxies.dispatchUncaughtException(GetListCallback.class, callback);
        final GetListCallback finalCallback = callback;

        Log.d(TAG, "[getListByEffect] start, effect=" + effect);

        boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        AtomicReference<ListStatus> listStatus = new AtomicReference<>(ListStatus.OK);
        Single source;
        SingleTransformer mappingTransformer;
        // Backgrounds come from their own table and are converted directly. Other effects read
        // SKUs of the effect's feature type and sub-type and go through the filtering and mapping
        // transformer.
        if (effect == PerfectEffect.BACKGROUND) {
            source = Single.fromCallable(() -> BackgroundInfoDao.INSTANCE.getBackgrounds(YMKDatabase.getReadableDatabase(), true)).subscribeOn(Schedulers.io());
            mappingTransformer = single -> single.map(backgrounds ->
                    transformBackgroundsToProductInfos(isMappingMode, listStatus, (List<BackgroundInfo>) backgrounds));
        } else {
            source = Single.fromCallable(() -> SkuDao.getByType(YMKDatabase.getReadableDatabase(),
                    effect.beautyMode.getFeatureType().toString(), false, effect.itemSubType)).subscribeOn(Schedulers.io());
            mappingTransformer = transformMetadataToInfo(effect, isMappingMode, listStatus);
        }
        // The status is stored only when the list succeeds, and the callback is invoked after
        // that, so reading the status inside onSuccess gives the value for this list.
        taskDisposables.add(source.compose(mappingTransformer)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(products -> listStatusByEffect.put(effect, listStatus.get()))
                .subscribe(
                        products -> {
                            List list = (List) products;
                            Log.d(TAG, "[getListByEffect] succeed, effect=" + effect + " size=" + list.size());
                            finalCallback.onSuccess(list);
                        },
                        throwable -> {
                            Log.e(TAG, "[getListByEffect] failed.", (Throwable) throwable);
                            finalCallback.onFailure((Throwable) throwable);
                        }));
    }

    /**
     * Errors from deleting cached SKU files are ignored so the database is still wiped. All SKU,
     * SKU set and background rows are removed in one transaction after the modified-date
     * preference is reset.
     */
    static Completable clearAllCompletable() {
        return CacheCleaner.deleteByType(IdUsageDao.Type.SKU)
                .onErrorResumeNext(throwable -> Completable.complete())
                .andThen(Completable.fromRunnable(() -> {
                    SkuHandlerPreferences.resetStatusModifiedDate();
                    SQLiteDatabase writableDatabase = YMKDatabase.getWritableDatabase();
                    DBUtility.runInTransaction(writableDatabase, () -> {
                        SkuDbHelper.evictAll(writableDatabase);
                        SkuSetUnit.evictAll(writableDatabase);
                        BackgroundInfoDao.INSTANCE.deleteAll(writableDatabase);
                    });
                }));
    }

    /**
     * Callers cannot tell success from failure: the callback runs on termination either way, and
     * the failure is only logged.
     */
    public final void clearAll(final ClearCallback completeCB) {
        Objects.requireNonNull(completeCB, "clearCallback can't be null");
        final ClearCallback finalCompleteCB = Proxies.dispatchUncaughtException(ClearCallback.class, completeCB);

        Log.d(TAG, "[clearAll] start");

        taskDisposables.add(
                clearAllCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(finalCompleteCB::onCleared)
                .subscribe(
                        () -> Log.d(TAG, "clearAll ended."),
                        throwable -> Log.d(TAG, "clearAll failed.", throwable)));
    }

    /**
     * Looks up the effect type's SKU set IDs, loads those sets, and turns each non-empty item
     * group into a SkuSetInfo. Mapping mode changes how the item groups are built.
     */
    public final void getSkuSetListByEffect(PerfectEffect effect, GetSkuSetListCallback callback) {
        Objects.requireNonNull(effect, "effect can not be null");
        Objects.requireNonNull(callback, "callback can not be null");
        callback = Proxies.dispatchUncaughtException(GetSkuSetListCallback.class, callback);
        final GetSkuSetListCallback finalCallback = callback;

        Log.d(TAG, "[getSkuSetListByEffect] start");

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        final Disposable d = TemplateLookup.lookup.getSkuSetIds(effect.beautyMode.getFeatureType().toString())
                .flatMap(ids -> TemplateLookup.lookup.getSkuSets(ids))
                .flattenAsObservable(Functions.identity())
                .flatMap(skuSet -> Observable.fromIterable(SkuSetInfo.getSkuSetItems(skuSet, isMappingMode))
                        .filter(pair -> !pair.second.isEmpty())
                        .map(pair -> new SkuSetInfo(skuSet, pair.first, pair.second)))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Log.d(TAG, "[getSkuSetListByEffect] succeed. size=" + list.size());
                            finalCallback.onSuccess(list);
                        },
                        throwable -> {
                            Log.e(TAG, "[getSkuSetListByEffect] failed.", throwable);
                            finalCallback.onFailure(throwable);
                        });
        taskDisposables.add(d);
    }

    /**
     * Double-checked creation under the lock. A second call while an instance exists is ignored,
     * so the first imageSource stays until release.
     */
    static void init(Configuration.ImageSource imageSource) {
        Log.d(TAG, "[init] start");
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SkuHandler(imageSource);
                }
            }
        }
        Log.d(TAG, "[init] end");
    }

    /**
     * Disposing the composite stops every registered task and cancels every handle added by
     * cancelWhenReleased. Clearing the field makes later cancelWhenReleased calls cancel their
     * handles directly.
     */
    static void release() {
        Log.d(TAG, "[release] start");
        if (instance != null) {
            synchronized (lock) {
                if (instance != null) {
                    instance.taskDisposables.dispose();
                    instance = null;
                }
            }
        }
        Log.d(TAG, "[release] end");
    }

    /**
     * With a live instance, the handle is cancelled when the instance is released. Without one,
     * the handle is cancelled at once, so work started before init or after release does not run
     * on.
     */
    static void cancelWhenReleased(Cancelable cancelable) {
        SkuHandler handler = getInstance();
        if (handler != null) {
            Log.d(TAG, "[cancelOnReleased] add cancelable \"" + cancelable + "\" to taskDisposables");
            handler.taskDisposables.add(Disposables.fromRunnable(cancelable::cancel));
        } else {
            Log.d(TAG, "[cancelOnReleased] cancelable \"" + cancelable + "\" cancel directly");
            cancelable.cancel();
        }
    }

    /**
     * Returns null before init and after release; cancelWhenReleased relies on that null to decide
     * how to treat a handle.
     */
    public static SkuHandler getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

}
