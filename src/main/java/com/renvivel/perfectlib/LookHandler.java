/*
 * Manages downloadable makeup looks through one process-wide instance that init creates and
 * release tears down; release disposes every tracked subscription and cancelable, clears the
 * cached looks and releases the nail handler. The public operations (update checks, listing,
 * single and batch download, delete, server sync, clear) each build an RxJava chain that does its
 * work on the io or download schedulers, delivers results to the caller's callback on the main
 * thread, and registers its Disposable in the shared CompositeDisposable. Requests for the NAIL
 * type are forwarded to NailLookHandler. Makeup looks are held in a concurrent GUID map, with
 * per-GUID last-modified timestamps in LookHandlerPreferences.LOOK and a message digest sent with
 * look list requests. syncServer and getList coordinate through syncCancelable: getList refuses to
 * run while a makeup sync is pending, and a new sync cancels the one before it.
 */
package com.renvivel.perfectlib;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.network.DownloadReport;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.reflect.Proxies;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.DatabaseOpenHelper;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.hc.preferences.LookHandlerPreferences;
import com.renvivel.perfectlib.hc.preferences.NailLookHandlerPreferences;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.InternalErrorRetriever;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.camera.panel.LookDownloader;
import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;
import com.renvivel.perfectlib.ph.database.ymk.look.LookDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse;
import com.renvivel.perfectlib.ph.utility.networkcache.LookListCache;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ymk.utility.FileDownloader;
import com.renvivel.perfectlib.ymk.utility.SettingHelper;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LookHandler {
    private static final String TAG = "LookHandler";
    /**
     * Holds every subscription started by the public methods and every Cancelable passed to
     * trackCancelable. release disposes it once, which stops all of them together. A disposed
     * CompositeDisposable disposes anything added to it later at once, so work started through a
     * stale reference after release is stopped immediately.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Cache of makeup looks keyed by GUID. It is filled from io threads by findLocalLookInfo,
     * download, downloadLooks and getList, so it must be concurrent. The same map object is handed
     * to every makeup LookInfo built here. Entries are put only when a valid look is present,
     * because ConcurrentHashMap rejects null values.
     */
    final Map<String, YMKPrimitiveData.Look> looks = new ConcurrentHashMap<>();
    final NailLookHandler nailHandler;
    /**
     * Passed to the nail handler at construction and to every LookDownloader and LookInfo created
     * later.
     */
    Configuration.ImageSource imageSource;
    /**
     * Holds the Cancelable of the makeup syncServer run in progress, or null when none is running.
     * It is set with getAndSet and cleared with compareAndSet against the run's own cancelable, so
     * an older run that finishes late cannot clear the slot of a newer run.
     */
    final AtomicReference<Cancelable> syncCancelable = new AtomicReference<>();

    /**
     * Only init calls this, so there is at most one instance between init and release.
     */
    private LookHandler(Configuration.ImageSource imageSource) {
        this.imageSource = imageSource;
        nailHandler = new NailLookHandler(imageSource);
    }

    /**
     * Volatile because init and release read it without the lock before the double-checked locking
     * step.
     */
    private static volatile LookHandler instance;
    private static final Object lock = new Object();

    /**
     * Wipes all makeup look state: the status date, every per-GUID timestamp and the cached look
     * list. After this, getLastModified returns Long.MIN_VALUE for every makeup GUID. The
     * in-memory map is cleared only if an instance exists. clearAllCompletable runs this as its
     * final step.
     */
    static void resetAll() {
        LookHandlerPreferences.resetStatusModifiedDate();
        LookHandlerPreferences.LOOK.clear();
        LookListCache.LookListCacheProvider.INSTANCE.evictAll();

        LookHandler looksHandler = getInstance();
        if (looksHandler != null) {
            looksHandler.clearLooks();
        }
    }

    /**
     * When an instance exists, the cancel is deferred: it is wrapped as a Disposable, so release
     * (which disposes the composite) cancels the task. With no instance nothing would ever release
     * it, so the task is canceled at once.
     */
    static void trackCancelable(Cancelable cancelable) {
        LookHandler looksHandler = getInstance();
        if (looksHandler != null) {
            Log.d(TAG, "[cancelOnReleased] add cancelable \"" + cancelable + "\" to taskDisposables");
            looksHandler.disposables.add(Disposables.fromRunnable(cancelable::cancel));
        } else {
            Log.d(TAG, "[cancelOnReleased] cancelable \"" + cancelable + "\" cancel directly");
            cancelable.cancel();
        }
    }

    /**
     * The increment happens inside the posted runnable, so the counts arrive in the order the
     * posts run. downloadLooks calls this once for each GUID outcome (local hit, metadata failure,
     * invalid metadata, download failure, or LookInfo step). For example, with 3 GUIDs that all
     * reach an outcome, the reports are 1/3, 2/3 and 3/3. The raw callback is used here, not the
     * proxy.
     */
    static void reportProgress(DownloadLooksCallback callback,
                               AtomicInteger downloadedCount,
                               final int totalCount) {
        PfCommons.post(() -> callback.progress(downloadedCount.incrementAndGet(), totalCount));
    }

    /**
     * Batches are requested one after another with concatMap, and the results are concatenated in
     * batch order. For example, 65 GUIDs become requests of 30, 30 and 5, and then one list of
     * their items. An empty input produces no requests and an empty list. A failure in any batch
     * fails the whole Single. Partitioning is deferred until subscription by fromCallable.
     */
    static Single<List<MakeupItem>> fetchMetadata(List<String> lookGuids) {
        return Single
                // request metadata in batches of 30 GUIDs
                .fromCallable(() -> Lists.partition(lookGuids, 30))
                .flattenAsObservable(Functions.identity())
                .concatMap(guids -> new NetworkRequests.MakeupItemByGuidsBuilder(guids, true).build().toObservable())
                .flatMapIterable(Functions.identity())
                .toList();
    }

    /**
     * @param looks a map of lookGuid -> LookInfo
     * @param lookGuid the GUID of the look to be searched
     * @return true if local database contains the look info, false otherwise
     */
    final boolean loadLocalLook(Map<String, LookInfo> looks,
                                String lookGuid) {
        // Any exception, including a database failure, is logged and reported as false, so
        // downloadLooks falls back to downloading that GUID instead of failing. A look with no
        // metadata row also gives false, although findLocalLookInfo has already cached it in a
        // looks map.
        try {
            Optional<LookInfo> lookInfo = findLocalLookInfo(lookGuid);
            if (lookInfo.isPresent()) {
                looks.put(lookGuid, lookInfo.get());
                return true;
            }
        } catch (Throwable e) {
            Log.e(TAG, "Query local look failed. guid=" + lookGuid, e);
        }
        return false;
    }

    /**
     * Must run off the main thread. The timestamp is written with commit, which writes
     * synchronously, so a later check in the same thread sees it. downloadLooks calls this only
     * after a look's files have downloaded, so a failed download never marks a look as current.
     */
    public static void saveLookMetadata(MakeupItem makeupItemMetadata) {
        Threads.assertWorkerThread();
        if (makeupItemMetadata.getCategory() == LookContract.Category.NAIL) {
            NailLookHandler.saveLastModified(makeupItemMetadata);
            return;
        }

        LookHandlerPreferences.LOOK
                .edit()
                .putLong(makeupItemMetadata.getGuid(), makeupItemMetadata.getLastModified())
                .commit();
    }

    /**
     * The Long.MIN_VALUE default makes a GUID with no stored timestamp compare older than any real
     * lastModified value.
     */
    static long getLastModified(MakeupItem makeupItemMetadata) {
        Threads.assertWorkerThread();
        if (makeupItemMetadata.getCategory() == LookContract.Category.NAIL) {
            return NailLookHandler.getLastModified(makeupItemMetadata);
        }
        return LookHandlerPreferences.LOOK
                .getLong(makeupItemMetadata.getGuid(), Long.MIN_VALUE);
    }

    /**
     * Removes the GUID from both the makeup and the nail timestamp stores, so the caller need not
     * know the look's category.
     */
    static void deleteLook(String lookGuid) {
        Threads.assertWorkerThread();
        LookHandlerPreferences.LOOK
                .edit()
                .remove(lookGuid)
                .commit();
        NailLookHandler.removeLookPreference(lookGuid);
    }

    static void onClearAllEnded() {
        Log.d(TAG, "[clearAll] ended.");
    }

    /**
     * Requires both a valid look from ApplyEffectUtility and a metadata row in the database. The
     * look is cached before the metadata is queried, so a GUID whose metadata row is missing stays
     * in the map even though the result is absent.
     */
    final Optional<LookInfo> findLocalLookInfo(String guid) {
        final Optional<YMKPrimitiveData.Look> look = ApplyEffectUtility.getValidLook(guid);
        if (look.isPresent()) {
            // Only an exact match with the MAKEUP type name goes to the makeup map; every other
            // type goes to the nail handler's map.
            if (look.get().getType().equals(LookContract.Category.MAKEUP.typeName)) {
                looks.put(guid, look.get());
                MakeupItem lookMetadata = MakeupDao.query(YMKDatabase.getReadableDatabase(), guid);
                if (lookMetadata != null) {
                    return Optional.of(new LookInfo(looks, lookMetadata, look.orNull(), imageSource));
                }
            } else {
                nailHandler.looks.put(guid, look.get());
                MakeupItem lookMetadata = MakeupDao.query(YMKDatabase.getReadableDatabase(), guid);
                if (lookMetadata != null) {
                    return Optional.of(new LookInfo(nailHandler.looks, lookMetadata, look.orNull(), imageSource));
                }
            }
        }
        return Optional.absent();
    }

    private void clearLooks() {
        looks.clear();
    }

    /**
     * Returns null before init and after release; every caller in this class checks for null.
     */
    public static LookHandler getInstance() {
        synchronized (lock) {
            return instance;
        }
    }

    /**
     * Double-checked locking: once an instance exists, later calls do nothing. A second init with
     * a different imageSource is therefore ignored until release.
     */
    static void init(Configuration.ImageSource imageSource) {
        Log.d(TAG, "[init] start");
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LookHandler(imageSource);
                }
            }
        }
        Log.d(TAG, "[init] end");
    }

    /**
     * Disposing first stops pending chains and cancels tracked downloads before the maps are
     * cleared. Nulling the instance last makes trackCancelable cancel new tasks directly from then
     * on.
     */
    static void release() {
        Log.d(TAG, "[release] start");
        if (instance != null) {
            synchronized (lock) {
                if (instance != null) {
                    instance.disposables.dispose();

                    instance.clearLooks();
                    instance.nailHandler.release();

                    instance = null;
                }
            }
        }
        Log.d(TAG, "[release] end");
    }

    /**
     * The result is true without any network request when the look language has changed. Otherwise
     * a look list request is sent with the stored digest, and the result is true for any response
     * code other than 304.
     */
    public final void checkNeedToUpdate(LookType type,
                                        CheckNeedToUpdateCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");
        final CheckNeedToUpdateCallback proxyCallback = Proxies.dispatchUncaughtException(CheckNeedToUpdateCallback.class, callback);
        Log.d(TAG, "[checkNeedToUpdate] start");

        if (LookType.NAIL == type) {
            nailHandler.checkNeedToUpdate(proxyCallback);
            return;
        }
        // defer delays the language check and the preference read until subscription, so they run
        // on the io scheduler rather than the caller's thread.
        final Disposable disposable = Single
                .defer(() -> {
                    if (SettingHelper.isLookLanguageChanged()) {
                        return Single.just(Boolean.TRUE);
                    }
                    final String messageDigest = LookHandlerPreferences.getMessageDigest();
                    return new NetworkRequests.LookListBuilder(messageDigest, true)
                            .build()
                            // 304: the look list is not modified
                            .flatMap(response -> Single.just(response.getResponseCode() != HttpURLConnection.HTTP_NOT_MODIFIED));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        needToUpdate -> {
                            Log.d(TAG, "[checkNeedToUpdate] success. needToUpdate=" + needToUpdate);
                            proxyCallback.onSuccess(needToUpdate);
                        },
                        throwable -> {
                            Log.e(TAG, "[checkNeedToUpdate] query failed", throwable);
                            proxyCallback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                        }
                );
        disposables.add(disposable);
    }

    public final void checkNeedToUpdateWithGuids(List<String> lookGuids,
                                                 CheckNeedToUpdateWithGuidsCallback callback) {
        Objects.requireNonNull(lookGuids, "lookGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final CheckNeedToUpdateWithGuidsCallback proxyCallback = Proxies.dispatchUncaughtException(CheckNeedToUpdateWithGuidsCallback.class, callback);
        Log.d(TAG, "[checkNeedToUpdateWithGuids] start, lookGuids.size=" + lookGuids.size());

        // Concurrent because it is filled on an io thread and read on the main thread. Each GUID
        // is a key, so duplicate GUIDs in the input leave a single entry, the last one written.
        final Map<String, MakeupItemStatus> needToUpdateMap = new ConcurrentHashMap<>();

        final Disposable disposable = fetchMetadata(lookGuids)
                .subscribeOn(Schedulers.io())
                .flattenAsObservable(Functions.identity())
                .map(makeupItem -> {
                    // Status codes are checked first. An item is OUTDATED when no valid local look
                    // exists, or when its server lastModified is greater than the stored one (0 if
                    // none). For example, stored 1000 and server 1200 gives OUTDATED, while stored
                    // 1200 gives UPDATED. A valid look whose category is neither MAKEUP nor NAIL
                    // is always UPDATED.
                    final String guid = makeupItem.getGuid();
                    // status code 1: not found, 2: not supported
                    needToUpdateMap.put(guid,
                            makeupItem.getStatusCode() == 1 ? MakeupItemStatus.NOT_FOUND
                            : makeupItem.getStatusCode() == 2 ? MakeupItemStatus.NOT_SUPPORTED
                            : !ApplyEffectUtility.getValidLook(guid).isPresent()
                            || makeupItem.getCategory() == LookContract.Category.MAKEUP
                                    && makeupItem.getLastModified() > LookHandlerPreferences.LOOK.getLong(guid, 0L)
                            || makeupItem.getCategory() == LookContract.Category.NAIL
                                    && makeupItem.getLastModified() > NailLookHandlerPreferences.LOOK.getLong(guid, 0L)
                            ? MakeupItemStatus.OUTDATED : MakeupItemStatus.UPDATED);
                    // The item is passed through only so that toList signals completion; the
                    // caller receives needToUpdateMap, not this list.
                    return makeupItem;
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ignored -> {
                            Log.d(TAG, "[checkNeedToUpdateWithGuids] success, needToUpdateMap.size" + needToUpdateMap.size());
                            proxyCallback.onSuccess(needToUpdateMap);
                        },
                        throwable -> {
                            Log.e(TAG, "[checkNeedToUpdateWithGuids] failed", throwable);
                            proxyCallback.onFailure(throwable);
                        }
                );
        disposables.add(disposable);
    }

    /**
     * For makeup, clearAllCompletable runs and onCleared fires through doOnTerminate, that is
     * after completion or an error but not on dispose. Errors are only logged, so the caller
     * learns of no failure.
     */
    public final void clearAll(LookType type,
                               ClearCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");

        final ClearCallback proxyCallback = Proxies.dispatchUncaughtException(ClearCallback.class, callback);
        Log.d(TAG, "[clearAll] start");

        if (LookType.NAIL == type) {
            // The original callback is passed here, not the wrapped proxyCallback that the other type
            // branches use.
            nailHandler.clearAll(callback);
            return;
        }
        final Disposable disposable = clearAllCompletable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(proxyCallback::onCleared)
                .subscribe(
                        LookHandler::onClearAllEnded,
                        throwable -> Log.d(TAG, "[clearAll] failed.", throwable));
        disposables.add(disposable);
    }

    /**
     * Deletes each GUID's cached files, in-memory look and timestamp, then commits all preference
     * removals at once before handing the list to the nail handler. There is no observeOn, so
     * onComplete runs on the io thread, and doOnTerminate calls it after failure as well as
     * success.
     */
    public final void deleteLooks(List<String> lookGuids,
                                  DeleteLooksCallback callback) {
        Objects.requireNonNull(lookGuids, "lookGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final DeleteLooksCallback proxyCallback = Proxies.dispatchUncaughtException(DeleteLooksCallback.class, callback);
        Log.d(TAG, "[deleteLooks] start, lookGuids.size=" + lookGuids.size());

        final Disposable disposable = Completable.fromRunnable(() -> {
                    final SharedPreferences.Editor editor = LookHandlerPreferences.LOOK.edit();
                    for (String lookGuid : lookGuids) {
                        CacheCleaner.deleteById(lookGuid, true);
                        looks.remove(lookGuid);
                        editor.remove(lookGuid);
                    }
                    editor.commit();
                    nailHandler.removeLooks(lookGuids);
                })
                .subscribeOn(Schedulers.io())
                .doOnTerminate(proxyCallback::onComplete)
                .subscribe(
                        () -> Log.d(TAG, "[deleteLooks] success"),
                        throwable -> Log.d(TAG, "[deleteLooks] failed", throwable));
        disposables.add(disposable);
    }

    /**
     * The returned cancelable is tracked, so release also cancels it. Progress is posted to the
     * raw callback, while success and failure go through the proxy on the main thread. A
     * SkipCallbackException ends the download with no callback at all.
     */
    public final Cancelable download(LookInfo lookInfo,
                                     DownloadCallback callback) {
        Objects.requireNonNull(lookInfo, "lookInfo can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final DownloadCallback proxyCallback = Proxies.dispatchUncaughtException(DownloadCallback.class, callback);
        Log.d(TAG, "[download] start, lookInfo.getGuid=" + lookInfo.getGuid());

        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("download");
        LookHandler.trackCancelable(cancelable);
        final Disposable disposable = Single
                .just(lookInfo.getMakeupItemMetadata())
                .subscribeOn(Schedulers.io())
                .flatMap(makeupItem -> {
                    // If the task was canceled before the download starts, this throws, and the
                    // error handler decides whether the caller hears about it.
                    cancelable.throwIfCanceled();
                    // The downloader's Single is turned into a Future and blocked on with
                    // Future.get, so the download occupies a DOWNLOAD_SCHEDULER thread until it
                    // finishes. The work then moves back to io.
                    return Single
                            .fromCallable(() -> LookDownloader.builder(makeupItem)
                                    .setCacheStrategy(DownloadCacheStrategy.CACHE_FIRST)
                                    .setImageSource(imageSource)
                                    .setCancelable(cancelable)
                                    .setPriority(NetworkTaskManager.TaskPriority.LOW)
                                    .build()
                                    .toSingle((DownloadReport.ProgressReport report) ->
                                            PfCommons.post(() -> callback.progress(report.getProgress())), null)
                                    .toFuture())
                            .map(Future::get)
                            .subscribeOn(FileDownloader.DOWNLOAD_SCHEDULER)
                            .observeOn(Schedulers.io());
                })
                .map(report -> {
                    final String guid = lookInfo.getGuid();
                    final Optional<YMKPrimitiveData.Look> validLook = ApplyEffectUtility.getValidLook(guid);
                    // The look is re-read after the download so that the freshly stored version is
                    // cached. Here only the NAIL type selects the nail map, and every other type
                    // goes to the makeup map.
                    if (validLook.isPresent()) {
                        (validLook.get().getType().equals(LookContract.Category.NAIL.typeName) ? nailHandler.looks : looks)
                                .put(guid, validLook.get());
                    }
                    return report;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ignored -> {
                            Log.d(TAG, "[download] success");
                            proxyCallback.onSuccess();
                        },
                        throwable -> {
                            if (throwable instanceof SkipCallbackException) {
                                Log.d(TAG, "[download] canceled. guid=" + lookInfo.getGuid(), throwable);
                                return;
                            }
                            Log.e(TAG, "[download] failed. guid=" + lookInfo.getGuid(), throwable);
                            proxyCallback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                        }
                );
        disposables.add(disposable);
        return cancelable;
    }

    /**
     * Downloads the looks (NailLookHandler's list sync): their metadata, then each look; emits the
     * downloaded looks' metadata, or the first failure.
     */
    static Single<List<MakeupItem>> downloadLooks(List<String> lookGuids) {
        // Looks are downloaded one at a time, in the order the metadata came back, with no
        // cancelable. Each is mapped back to its metadata item, so the emitted list matches the
        // successfully fetched metadata.
        return fetchMetadata(lookGuids)
                .flattenAsObservable(Functions.identity())
                .concatMapSingle(makeupItem -> LookDownloader.builder(makeupItem)
                        .setPriority(NetworkTaskManager.TaskPriority.LOW)
                        .build()
                        .toSingle()
                        .map(report -> makeupItem))
                .toList();
    }

    /**
     * Each GUID is resolved locally if possible and otherwise downloaded. Results go into
     * lookInfos and failures into errors per GUID, so one bad look does not fail the batch. The
     * returned cancelable stops the remaining work, and a canceled run produces no onComplete.
     */
    public final Cancelable downloadLooks(List<String> lookGuids,
                                          DownloadLooksCallback callback) {
        Objects.requireNonNull(lookGuids, "lookGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final DownloadLooksCallback proxyCallback = Proxies.dispatchUncaughtException(DownloadLooksCallback.class, callback);
        Log.d(TAG, "[downloadLooks] start, lookGuids.size=" + lookGuids.size());

        // An empty list never subscribes anything: onComplete is posted with two empty maps, and
        // the NOP cancelable is returned untracked.
        if (lookGuids.isEmpty()) {
            Log.d(TAG, "Look GUID list is empty.");
            PfCommons.post(() -> proxyCallback.onComplete(Collections.emptyMap(), Collections.emptyMap()));
            return DownloadTaskCancelable.NOP;
        }
        final int totalCount = lookGuids.size();

        final AtomicInteger downloadedCount = new AtomicInteger();

        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("downloadLooks");

        LookHandler.trackCancelable(cancelable);

        final Map<String, LookInfo> lookInfos = new ConcurrentHashMap<>();
        final Map<String, Throwable> errors = new ConcurrentHashMap<>();

        final Disposable disposable = Observable
                .defer(() -> {
                    // This initial 0/total report is posted before any reportProgress call, so it
                    // reaches the callback first.
                    PfCommons.post(() -> callback.progress(0, totalCount));
                    // looks already stored locally are reported at once, the rest are downloaded
                    final List<String> remoteLookGuids = new ArrayList<>();
                    for (String lookGuid : lookGuids) {
                        // A look found locally is counted and added at once and is never requested
                        // from the server.
                        if (loadLocalLook(lookInfos, lookGuid)) {
                            reportProgress(callback, downloadedCount, totalCount);
                            continue;
                        }
                        remoteLookGuids.add(lookGuid);
                    }
                    // When every look is local, the empty stream lets toList finish, and
                    // onComplete receives only the local LookInfos.
                    if (remoteLookGuids.isEmpty()) {
                        return Observable.<MakeupItem>empty();
                    }
                    // The task may be canceled while local lookups run, so this check comes before
                    // any network request.
                    cancelable.throwIfCanceled();
                    return fetchMetadata(remoteLookGuids)
                            .subscribeOn(Schedulers.io())
                            .onErrorReturn(throwable -> {
                                Log.e(TAG, "Get look metadata failed. guids=" + remoteLookGuids, throwable);
                                for (String lookGuid : remoteLookGuids) {
                                    errors.put(lookGuid, throwable);
                                    reportProgress(callback, downloadedCount, totalCount);
                                }
                                return Collections.emptyList();
                            })
                            .flattenAsObservable(makeupItems -> {
                                cancelable.throwIfCanceled();
                                return makeupItems;
                            });
                })
                .flatMapSingle(makeupItem -> {
                    cancelable.throwIfCanceled();
                    final String guid = makeupItem.getGuid();
                    try {
                        // A look that fails validation is recorded in errors, counted, and skipped
                        // without downloading.
                        ApplyEffectUtility.validateLookForApply(makeupItem);
                    } catch (Throwable e) {
                        Log.e(TAG, "Invalid look metadata. guid=" + guid, e);
                        errors.put(guid, e);
                        reportProgress(callback, downloadedCount, totalCount);
                        return Single.just(Optional.<MakeupItem>absent());
                    }
                    return Single
                            .fromCallable(() -> LookDownloader.builder(makeupItem)
                                    .setCacheStrategy(DownloadCacheStrategy.CACHE_FIRST)
                                    .setImageSource(imageSource)
                                    .setCancelable(cancelable)
                                    .setPriority(NetworkTaskManager.TaskPriority.LOW)
                                    .build()
                                    .toSingle()
                                    .map(report -> {
                                        // The timestamp is saved only after a successful download,
                                        // so a failed look keeps its old timestamp and is later
                                        // still seen as outdated.
                                        saveLookMetadata(makeupItem);
                                        return Optional.of(makeupItem);
                                    })
                                    .onErrorReturn(throwable -> {
                                        // Cancellation is rethrown unchecked so that it ends the
                                        // whole stream. Every other error is recorded for its GUID
                                        // and becomes absent, so the batch continues.
                                        if (throwable instanceof SkipCallbackException) {
                                            Log.d(TAG, "[downloadLooks] canceled. guid=" + guid, throwable);
                                            throw Unchecked.of(throwable);
                                        }
                                        Log.e(TAG, "[downloadLooks] download look failed. guid=" + guid, throwable);
                                        errors.put(guid, throwable);
                                        reportProgress(callback, downloadedCount, totalCount);
                                        return Optional.<MakeupItem>absent();
                                    })
                                    .toFuture())
                            .map(Future::get)
                            .subscribeOn(FileDownloader.DOWNLOAD_SCHEDULER)
                            .observeOn(Schedulers.io());
                })
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(makeupItem -> {
                    // If no valid look exists after download, no LookInfo is built and no error is
                    // recorded, though progress still ticks; such a GUID ends up in neither map.
                    final String guid = makeupItem.getGuid();
                    try {
                        final Optional<YMKPrimitiveData.Look> validLook = ApplyEffectUtility.getValidLook(guid);
                        if (validLook.isPresent()) {
                            final LookInfo lookInfo;
                            // This uses the same type routing as findLocalLookInfo: MAKEUP goes to
                            // this handler's map and any other type to the nail handler's map.
                            if (validLook.get().getType().equals(LookContract.Category.MAKEUP.typeName)) {
                                looks.put(guid, validLook.get());
                                lookInfo = new LookInfo(looks, makeupItem, validLook.orNull(), imageSource);
                            } else {
                                nailHandler.looks.put(guid, validLook.get());
                                lookInfo = new LookInfo(nailHandler.looks, makeupItem, validLook.orNull(), imageSource);
                            }
                            lookInfos.put(guid, lookInfo);
                        }
                        reportProgress(callback, downloadedCount, totalCount);
                    } catch (Throwable e) {
                        Log.e(TAG, "Create LookInfo failed. guid=" + guid, e);
                        errors.put(guid, e);
                        reportProgress(callback, downloadedCount, totalCount);
                    }
                    return makeupItem;
                })
                .subscribeOn(Schedulers.io())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ignored -> {
                            Log.d(TAG, "[downloadLooks] success, lookInfos.size=" + lookInfos.size());
                            // The caller gets every local and downloaded LookInfo, plus an error
                            // for each GUID that failed metadata, validation, download or LookInfo
                            // creation.
                            proxyCallback.onComplete(lookInfos, errors);
                        },
                        error -> {
                            // A canceled run ends silently, matching download and syncServer.
                            if (error instanceof SkipCallbackException) {
                                Log.d(TAG, "[downloadLooks] canceled.", error);
                                return;
                            }
                            Log.e(TAG, "[downloadLooks] shouldn't failed!!!", error);
                            // Other unexpected errors still deliver the partial results collected
                            // so far, instead of calling onFailure.
                            proxyCallback.onComplete(lookInfos, errors);
                        });
        disposables.add(disposable);
        return cancelable;
    }

    /**
     * Makeup GUIDs come from the cached server look list when one exists, or else from the makeup
     * GUIDs in the database. A GUID with no metadata row is logged and left out. A LookInfo is
     * still built when no valid look exists, with a null look.
     */
    public final void getList(LookType type,
                              GetListCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");
        final GetListCallback proxyCallback = Proxies.dispatchUncaughtException(GetListCallback.class, callback);
        Log.d(TAG, "[getList] start");

        if (LookType.NAIL == type) {
            nailHandler.getList(proxyCallback);
            return;
        }

        // check if there is other syncServer() task running
        if (syncCancelable.get() != null) {
            // The refusal is reported through PfCommons.post rather than by calling the proxy
            // directly from getList.
            PfCommons.post(() -> {
                Log.e(TAG, "[getList] failed. Data is synchronizing.");
                proxyCallback.onFailure(new IllegalStateException("Data is synchronizing."));
            });
            return;
        }

        final Disposable disposable = Single
                .<List<String>>fromCallable(() -> {
                    final LookListResponse response = LookListCache.LookListCacheProvider.INSTANCE.getLook();
                    if (response != null) {
                        return FluentIterable.from(response.getLookList()).transform(item -> item.guid).toList();
                    }
                    return LookDao.getLookGuids(YMKDatabase.getReadableDatabase(), LookContract.Category.MAKEUP.typeName, new String[0]);
                })
                .subscribeOn(Schedulers.io())
                .flattenAsObservable(Functions.identity())
                .map(lookGuid -> {
                    final MakeupItem makeupItemMetadata = MakeupDao.query(YMKDatabase.getReadableDatabase(), lookGuid);
                    if (makeupItemMetadata == null) {
                        Log.e(TAG, "Can't find metadata of " + lookGuid);
                    }
                    return Optional.fromNullable(makeupItemMetadata);
                })
                .filter(Optional::isPresent)
                .map(Optional::get)
                .map(makeupItemMetadata -> {
                    final String guid = makeupItemMetadata.getGuid();
                    final Optional<YMKPrimitiveData.Look> optionalLook = ApplyEffectUtility.getValidLook(guid);
                    if (optionalLook.isPresent()) {
                        looks.put(guid, optionalLook.get());
                    }
                    // orNull passes null when the look has no valid local data, so the LookInfo
                    // can describe a look that is not yet downloaded.
                    return new LookInfo(looks, makeupItemMetadata, optionalLook.orNull(), imageSource);
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        lookInfoList -> {
                            Log.d(TAG, "[getList] success, result.size=" + lookInfoList.size());
                            proxyCallback.onSuccess(lookInfoList);
                        },
                        throwable -> {
                            Log.e(TAG, "[getList] failed", throwable);
                            proxyCallback.onFailure(throwable);
                        });
        disposables.add(disposable);
    }

    /**
     * Works only from local data and never uses the network. Results keep the input order, and
     * duplicate GUIDs give duplicate entries. GUIDs that are missing or whose lookup throws are
     * left out.
     */
    public final void getLookInfosWithGuids(List<String> lookGuids,
                                            GetLookInfosWithGuidsCallback callback) {
        Objects.requireNonNull(lookGuids, "lookGuids can't be null");
        Objects.requireNonNull(callback, "callback can't be null");
        final GetLookInfosWithGuidsCallback proxyCallback = Proxies.dispatchUncaughtException(GetLookInfosWithGuidsCallback.class, callback);
        Log.d(TAG, "[getLookInfosWithGuids] start, lookGuids.size=" + lookGuids.size());

        final Disposable disposable = Observable
                .fromIterable(lookGuids)
                .subscribeOn(Schedulers.io())
                .map(lookGuid -> {
                    try {
                        return findLocalLookInfo(lookGuid);
                    } catch (Throwable error) {
                        Log.e(TAG, "getDownloadedLookInfo failed. guid=" + lookGuid, error);
                        return Optional.<LookInfo>absent();
                    }
                })
                .onErrorReturn(error -> {
                    Log.e(TAG, "getDownloadedLookInfo failed", error);
                    return Optional.<LookInfo>absent();
                })
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        lookInfos -> {
                            Log.d(TAG, "[getLookInfosWithGuids] success, result.size=" + lookInfos.size());
                            proxyCallback.onComplete(lookInfos);
                        },
                        throwable -> {
                            // Unexpected failures still complete, with an empty list, because this
                            // callback has no failure method.
                            Log.e(TAG, "[getLookInfosWithGuids] shouldn't failed!!!", throwable);
                            proxyCallback.onComplete(Collections.emptyList());
                        }
                );
        disposables.add(disposable);
    }

    /**
     * Makeup sync runs in order: clear everything if the look language changed, remove local looks
     * missing from the cached server list, then request the look list with the stored digest. If
     * the list changed, it fetches metadata for every listed look, stores each timestamp, and only
     * then saves the new digest.
     */
    public final Cancelable syncServer(LookType type,
                                       SyncServerCallback callback) {
        Objects.requireNonNull(callback, "callback can't be null");
        final SyncServerCallback proxyCallback = Proxies.dispatchUncaughtException(SyncServerCallback.class, callback);
        Log.d(TAG, "[syncServer] start");

        if (LookType.NAIL == type) {
            return nailHandler.syncServer(proxyCallback);
        }

        // cancel any syncServer() task already running
        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("syncServer");
        trackCancelable(cancelable);
        // Once the slot holds the new cancelable, the old run's compareAndSet calls fail, so only
        // this run can clear the slot.
        final Cancelable oldCancelable = syncCancelable.getAndSet(cancelable);
        if (oldCancelable != null) {
            oldCancelable.cancel();
        }

        final Disposable disposable = Completable
                .defer(() -> {
                    cancelable.throwIfCanceled();
                    if (SettingHelper.isLookLanguageChanged()) {
                        return clearAllCompletable();
                    }
                    return Completable.complete();
                })
                .subscribeOn(Schedulers.io())
                .doOnComplete(LookHandler::deleteLooksByServerResponse)
                .andThen(Single.defer(() -> {
                    // The clear step can take time, so cancellation is checked again before the
                    // network request.
                    cancelable.throwIfCanceled();
                    final String messageDigest = LookHandlerPreferences.getMessageDigest();
                    return new NetworkRequests.LookListBuilder(messageDigest, false)
                            .build()
                            .flatMap(response -> {
                                // 304: the look list is not modified
                                if (response.getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                                    // With 304 nothing has changed, so metadata, timestamps and
                                    // the digest are all left as they were.
                                    return Single.just(Collections.<MakeupItem>emptyList());
                                }
                                final LookListResponse result = response.getResult();
                                return Single.just(result.getLookList())
                                        .flatMap(items -> fetchMetadata(Lists.transform(items, item -> item.guid))
                                                .map(makeupItems -> {
                                                    // Timestamps come from the look list items, not from
                                                    // the fetched metadata, and are written only after
                                                    // all metadata batches succeed. If a fetch fails,
                                                    // neither timestamps nor digest change, so the next
                                                    // sync requests the full list again.
                                                    final SharedPreferences.Editor editor = LookHandlerPreferences.LOOK.edit();
                                                    for (LookListResponse.LookItem item : items) {
                                                        editor.putLong(item.guid, item.lastModified);
                                                    }
                                                    editor.commit();
                                                    return makeupItems;
                                                }))
                                        .doOnSuccess(ignored -> LookHandlerPreferences.saveMessageDigest(
                                                response.getResult().getMessageDigest()));
                            });
                }))
                .doOnSuccess(ignored -> syncCancelable.compareAndSet(cancelable, null))
                .doOnError(error -> syncCancelable.compareAndSet(cancelable, null))
                .doOnDispose(() -> syncCancelable.compareAndSet(cancelable, null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ignored -> {
                            Log.d(TAG, "[syncServer] success");
                            proxyCallback.onSuccess();
                        },
                        throwable -> {
                            if (throwable instanceof SkipCallbackException) {
                                Log.d(TAG, "[syncServer] canceled.", throwable);
                                return;
                            }
                            Log.e(TAG, "[syncServer] failed", throwable);
                            proxyCallback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(throwable));
                        }
                );
        disposables.add(disposable);
        return cancelable;
    }

    /**
     * A failure to delete cached files is ignored, so resetAll still runs and the preferences and
     * cached list are reset.
     */
    static Completable clearAllCompletable() {
        return CacheCleaner.deleteByType(IdUsageDao.Type.MAKEUP_LOOK)
                .onErrorResumeNext(throwable -> Completable.complete())
                .andThen(Completable.fromRunnable(LookHandler::resetAll));
    }

    /**
     * Deletes every makeup look stored in the database whose GUID is missing from the cached
     * server list. For example, remote [A, B] and local [A, C] deletes C's cached files, metadata
     * row and timestamp inside one database transaction. With no cached list, makeup deletion is
     * skipped, but the nail cleanup at the end still runs.
     */
    static void deleteLooksByServerResponse() {
        Log.d(TAG, "[deleteLooksByServerResponse] start");

        final LookListResponse response = LookListCache.LookListCacheProvider.INSTANCE.getLook();

        if (response != null) {
            final ImmutableList<String> remoteLookGuids = FluentIterable
                    .from(response.getLookList())
                    .transform(item -> item.guid)
                    .toList();
            final ImmutableList<String> localLookGuids = FluentIterable
                    .from(LookDao.getLookGuids(YMKDatabase.getReadableDatabase(), LookContract.Category.MAKEUP.typeName, new String[0]))
                    .filter(lookGuid -> !remoteLookGuids.contains(lookGuid))
                    .toList();

            final SQLiteDatabase database = DatabaseOpenHelper.Union.INSTANCE.getLiveDBHelper().getWritableDatabase();
            DBUtility.runInTransaction(database, () -> {
                final SharedPreferences.Editor editor = LookHandlerPreferences.LOOK.edit();
                for (String lookGuidDeleted : localLookGuids) {
                    CacheCleaner.deleteById(lookGuidDeleted, true);
                    MakeupDao.delete(database, lookGuidDeleted);
                    editor.remove(lookGuidDeleted);
                }
                editor.commit();
            });
        }
        Log.d(TAG, "[deleteLooksByServerResponse] end");

        NailLookHandler.deleteLooksByServerResponse();
    }

    /**
     * Removes the cached files and timestamps of every fun sticker look. Unlike
     * deleteLooksByServerResponse, it does not delete their metadata rows or touch the in-memory
     * looks map.
     */
    static void deleteLooksForFunStickerQualityChanged() {
        Log.d(TAG, "[deleteLooksForFunStickerQualityChanged] start");

        final List<String> funStickerLookIds = LookDao.getFunStickerLookGuids(YMKDatabase.getWritableDatabase());
        Log.d(TAG, "[deleteLooksForFunStickerQualityChanged] funStickerLookIds=" + funStickerLookIds);

        final SQLiteDatabase database = DatabaseOpenHelper.Union.INSTANCE.getLiveDBHelper().getWritableDatabase();
        DBUtility.runInTransaction(database, () -> {
            final SharedPreferences.Editor editor = LookHandlerPreferences.LOOK.edit();
            for (String lookGuidDeleted : funStickerLookIds) {
                CacheCleaner.deleteById(lookGuidDeleted, true);
                editor.remove(lookGuidDeleted);
            }
            editor.commit();
        });

        Log.d(TAG, "[deleteLooksForFunStickerQualityChanged] end");
    }

    @FunctionalInterface
    public interface ClearCallback {
        void onCleared();
    }

    public interface CheckNeedToUpdateCallback {
        void onSuccess(boolean needToUpdate);

        void onFailure(Throwable throwable);
    }

    public interface CheckNeedToUpdateWithGuidsCallback {
        /**
         * Maps each requested GUID to NOT_FOUND, NOT_SUPPORTED, OUTDATED or UPDATED; duplicate
         * GUIDs share one entry.
         */
        void onSuccess(final Map<String, MakeupItemStatus> status);

        void onFailure(final Throwable throwable);
    }

    public interface GetListCallback {
        void onSuccess(final List<LookInfo> lookInfoList);

        void onFailure(final Throwable throwable);
    }

    public interface DownloadCallback {
        void progress(final double percentage);

        void onSuccess();

        void onFailure(final Throwable throwable);
    }

    /**
     * Progress counts GUIDs that have reached an outcome, not bytes, starting from a 0/total
     * report.
     */
    public interface DownloadLooksCallback {
        /**
         * Report progress
         *
         * @param current Current progress
         * @param total   Total downloads
         */
        void progress(int current, int total);

        /**
         * lookInfos holds the usable looks, and errors maps each failed GUID to its cause. It is
         * not called when the batch is canceled.
         */
        void onComplete(final Map<String, LookInfo> lookInfos,
                        final Map<String, Throwable> errors);
    }

    public interface GetLookInfosWithGuidsCallback {
        void onComplete(final List<LookInfo> lookInfos);
    }

    /**
     * Called on an io thread after the deletion ends, whether or not it succeeded.
     */
    public interface DeleteLooksCallback {
        void onComplete();
    }

    /**
     * Neither method is called when the sync is canceled or replaced by a newer sync.
     */
    public interface SyncServerCallback {
        void onSuccess();

        void onFailure(Throwable throwable);
    }
}
