/*
 * Keeps a local copy of server tag data for SKU and look types and answers queries against it.
 * syncServer runs one shared sync at a time. For each type it sends the stored message digest, and
 * on a changed response it converts the groups, tags and guid links into row objects, reuses or
 * downloads the tag images, and replaces that type's rows in one transaction. It then deletes
 * image files no record uses any more and stores the new digest. clearAll deletes the same tables,
 * image records, files and digests, and each of the two operations refuses to start while the
 * other's shared reference is set. listGroups, listTags and listGuids read the tables on the io
 * scheduler, drop entries with no usable guids (or no mapped ids in mapping mode), and deliver
 * results on the main thread.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.renvivel.common.PfCommons;
import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.ProgressCallback;
import com.renvivel.common.network.RequestTask;
import com.renvivel.common.utility.BasicPreferences;
import com.renvivel.common.utility.DatabaseSharedPreferences;
import com.renvivel.common.utility.EventPublisher;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageDao;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageInfo;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.InternalErrorRetriever;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagDao;
import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagFilterItem;
import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagGroupDao;
import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagInfo;
import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagSkuDao;
import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagSkuInfo;
import com.renvivel.perfectlib.ph.database.ymk.sku.ProductMaskDetailDao;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.tagging.TagTaskRequest;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuManager;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.renvivel.perfectlib.ymk.utility.FileDownloader;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Uninterruptibles;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Process-wide singleton, reached only through getInstance; the two atomic references are the
 * shared state that keeps a sync and a clear from starting while the other is in flight.
 */
public final class TagHandler
{

    /**
     * Preference key for the digest returned by the last successful SKU sync; Preferences picks it
     * whenever the type is Type.SKU.
     */
    private static final String PREF_MESSAGE_DIGEST_SKU = "SKU_MESSAGE_DIGEST";

    /**
     * Preference key for the look digest; any type other than Type.SKU maps to this key.
     */
    private static final String PREF_MESSAGE_DIGEST_LOOK = "LOOK_MESSAGE_DIGEST";

    /**
     * Holds the one in-flight sync, or null when none is running; getOrCreateSyncTask installs it
     * by compare-and-set, and the task clears it on terminate or dispose.
     */
    final AtomicReference<SyncingTask> syncTaskRef = new AtomicReference<>();

    /**
     * Holds the cached clear Completable while clearAll is running, or null otherwise; it is reset
     * in doFinally so a later clearAll starts a fresh run.
     */
    final AtomicReference<Completable> clearTaskRef = new AtomicReference<>();

    private TagHandler()
    {
    }

    /**
     * The holder class loads lazily, so the instance is created on the first call without explicit
     * locking.
     */
    public static TagHandler getInstance()
    {
        return Singleton.instance;
    }

    /**
     * Callback to clear generic tag data.
     */
    public interface ClearAllCallback
    {

        /**
         * Invoke when clear tag data success.
         */
        void onSuccess();

        /**
         * Invoke when clear tag data failed.
         *
         * @param t the cause
         */
        void onFailure(Throwable t);
    }

    /**
     * Clear tag-related tables in database and internal storage.
     *
     * @param callback the callback
     * @throws NullPointerException if callback is null
     */
    public final void clearAll(final ClearAllCallback callback)
    {
        // Checked before anything else, so a null callback throws on the caller's thread instead
        // of failing later inside the Rx chain.
        Objects.requireNonNull(callback, "callback can't be null");

        // Refuses to clear while a sync holds syncTaskRef, because the sync could write rows and
        // files back after they were deleted.
        if (syncTaskRef.get() != null) {
            callback.onFailure(new IllegalStateException("syncServer() is running"));
            return;
        }

        Log.d("TagHandler", "[clearAll] start");

        // Concurrent clearAll calls share one cached Completable, so the deletion runs once and
        // every caller's callback gets the same outcome on the main thread.
        getOrCreateClearTask()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackCompletableObserver(t -> {
                    Log.e("TagHandler", "[clearAll] failed", t);
                    callback.onFailure(t);
                }, () -> {
                    Log.d("TagHandler", "[clearAll] succeeded");
                    callback.onSuccess();
                }));
    }

    /**
     * Builds a candidate task first and installs it only if no task is stored; a losing candidate
     * is never subscribed, so cache() has started no work and it can simply be dropped.
     */
    private Completable getOrCreateClearTask()
    {
        // cache() makes every subscriber share a single run on the io scheduler, and doFinally
        // empties clearTaskRef once that run ends either way.
        final Completable clearTask = Completable.fromRunnable(TagHandler::clearDownloadedData)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> clearTaskRef.set(null))
                .cache();

        // Compare-and-set loop: when another thread stores a task between the read and the set,
        // the next pass returns that task.
        do {
            final Completable existingTask = clearTaskRef.get();

            if (existingTask != null) {
                return existingTask;
            }

        } while (!clearTaskRef.compareAndSet(null, clearTask));

        return clearTask;
    }

    /**
     * Runs on the io scheduler when called from the clear task; table and record deletion happen
     * atomically, while file deletion is left until after the transaction.
     */
    static void clearDownloadedData()
    {
        final SQLiteDatabase db = YMKDatabase.getWritableDatabase();
        // A set, so a path shared by several image records is deleted only once.
        final Collection<String> filePaths = new HashSet<>();

        // The paths are read before the image rows are deleted in the same transaction, because
        // once the rows are gone the files can no longer be found.
        DBUtility.runInTransaction(db, () -> {
            // Delete all tag data.
            GenericTagGroupDao.INSTANCE.deleteAll(YMKDatabase.getReadableDatabase());
            GenericTagDao.INSTANCE.deleteAll(YMKDatabase.getReadableDatabase());
            GenericTagSkuDao.INSTANCE.deleteAll(YMKDatabase.getReadableDatabase());

            filePaths.addAll(DownloadImageDao.INSTANCE.getPathsByType(db, DownloadImageDao.Type.TAG_SKU));
            filePaths.addAll(DownloadImageDao.INSTANCE.getPathsByType(db, DownloadImageDao.Type.TAG_LOOK));

            // Delete all image info.
            DownloadImageDao.INSTANCE.deleteByType(db, DownloadImageDao.Type.TAG_SKU);
            DownloadImageDao.INSTANCE.deleteByType(db, DownloadImageDao.Type.TAG_LOOK);
        });

        // Clearing the digests makes the next sync send an empty digest, so the server cannot
        // answer 304 for data that no longer exists locally.
        Preferences.clearMessageDigests();

        // Files are removed only after the transaction commits; empty paths are skipped so no File
        // is built for them.
        for (String filePath : filePaths) {
            if (!TextUtils.isEmpty(filePath)) {
                FileUtils.deleteRecursive(new File(filePath));
            }
        }
    }

    /**
     * Callback to list {@link TagGroup}s.
     */
    public interface ListGroupsCallback
    {

        /**
         * Invoke when specify {@link TagGroup}'s data success.
         *
         * @param groups the list of selected {@link TagGroup}
         */
        void onSuccess(List<TagGroup> groups);

        /**
         * Invoke when specify {@link TagGroup}'s data failed.
         *
         * @param t the cause
         */
        void onFailure(Throwable t);
    }

    /**
     * List {@link TagGroup}s from database.
     *
     * @param tagType  specify the {@link TagType}.
     * @param callback the callback
     * @throws NullPointerException if tagType or callback is null
     */
    public final void listGroups(final TagType tagType, final ListGroupsCallback callback)
    {
        // Null checks throw at once on the caller's thread; every other failure reaches the
        // callback.
        Objects.requireNonNull(tagType, "tagType can't be null");
        Objects.requireNonNull(callback, "callback can't be null");

        // This failure is posted through PfCommons.post instead of being called inline, so the
        // callback never runs inside listGroups itself.
        if (tagType.isAvailable()) {
            PfCommons.post(() -> callback.onFailure(new UnsupportedOperationException("Doesn't have a valid license.")));
            return;
        }

        Log.d("TagHandler", "[listGroups] start");

        // The configuration flag is read once on the calling thread, and that snapshot is used for
        // every group filtered on the io thread.
        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        // Chain: read the groups of this type, emit them one by one, keep those with a displayable
        // tag, convert each to a TagGroup, and collect them into a list in the original order.
        final Disposable task = Single.fromCallable(() -> GenericTagGroupDao.INSTANCE.listByType(YMKDatabase.getReadableDatabase(), tagType.name))
                .subscribeOn(Schedulers.io())
                .flattenAsObservable(Functions.<List<GenericTagFilterItem>>identity())
                .filter(group -> {
                    // Keep only groups that have at least one tag with guids to show.
                    final SQLiteDatabase db = YMKDatabase.getReadableDatabase();
                    final String groupId = Long.toString(group.getId());

                    // Stops at the first tag that passes, so a group with many tags costs only as
                    // many guid lookups as needed to find one.
                    for (GenericTagInfo tag : GenericTagDao.INSTANCE.listByGroupId(db, tagType.name, groupId)) {
                        final List<String> guids = getGenericTagGuids(tagType, Long.toString(tag.getId()));

                        // With mapping off, any non-empty guid list keeps the group; with mapping
                        // on, at least one guid must also map to a non-empty id.
                        if (!guids.isEmpty() && (!shouldFilterByMapping(tagType, isMappingMode) || !filterMappedIds(guids).isEmpty())) {
                            return true;
                        }
                    }

                    return false;
                })
                .map(group -> {
                    // Only id, name and free flag are copied; the numeric group id becomes a
                    // string, the same form listTags expects back as groupId.
                    final TagGroup.Builder builder = TagGroup.newBuilder()
                            .setTagGroupId(Long.toString(group.getId()))
                            .setName(group.getName())
                            .setFreeTag(group.isFreeTag());
                    return new TagGroup(builder);
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    Log.d("TagHandler", "[listGroups] succeeded");
                    callback.onSuccess(groups);
                }, t -> {
                    Log.d("TagHandler", "[listGroups] failed");
                    callback.onFailure(t);
                });

        // Registered in the library's shared disposables so that disposing them also drops this
        // query and its callback.
        PerfectLib.taskDisposables.add(task);
    }

    /**
     * Callback to list {@link Tag}s.
     */
    public interface ListTagsCallback
    {

        /**
         * Invoke when specify {@link Tag}'s data success.
         *
         * @param groups the list of selected {@link Tag}
         */
        void onSuccess(List<Tag> groups);

        /**
         * Invoke when specify {@link Tag}'s data failed.
         *
         * @param t the cause
         */
        void onFailure(Throwable t);
    }

    /**
     * List {@link Tag}s from database.
     *
     * @param tagType  specify the {@link TagType}.
     * @param groupId  specify one {@link TagGroup}'s id.
     * @param callback the callback, never null
     * @throws NullPointerException if tagType or groupId or callback is null
     */
    public final void listTags(final TagType tagType, final String groupId, final ListTagsCallback callback)
    {
        Objects.requireNonNull(tagType, "tagType can't be null");
        Objects.requireNonNull(groupId, "groupId can't be null");
        Objects.requireNonNull(callback, "callback can't be null");

        if (tagType.isAvailable()) {
            PfCommons.post(() -> callback.onFailure(new UnsupportedOperationException("Doesn't have a valid license.")));
            return;
        }

        Log.d("TagHandler", "[listTags] start");

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        // The image source is captured here and stamped on every Tag so the thumbnail is read in
        // the mode the data was synced for.
        final Configuration.ImageSource imageSource = PerfectLib.configuration.imageSource;
        // Same shape as listGroups, but one level lower: the tags of one group, each kept only
        // when it has guids to show.
        final Disposable task = Single.fromCallable(() -> GenericTagDao.INSTANCE.listByGroupId(YMKDatabase.getReadableDatabase(), tagType.name, groupId))
                .subscribeOn(Schedulers.io())
                .flattenAsObservable(Functions.<List<GenericTagInfo>>identity())
                .filter(tag -> {
                    final List<String> guids = getGenericTagGuids(tagType, Long.toString(tag.getId()));

                    // In mapping mode only the mapped ids count; for look tags or with mapping off
                    // the raw guid list decides.
                    if (shouldFilterByMapping(tagType, isMappingMode)) {
                        return !filterMappedIds(guids).isEmpty();
                    }

                    return !guids.isEmpty();
                })
                .map(tag -> {
                    // The numeric tag id becomes a string, which is the form listGuids takes as
                    // tagId.
                    final Tag.Builder builder = Tag.newBuilder()
                            .setTagId(Long.toString(tag.getId()))
                            .setName(tag.getName())
                            .setThumbnail(tag.getImageUrl())
                            .setImageSource(imageSource);
                    return new Tag(builder);
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tags -> {
                    Log.d("TagHandler", "[listTags] succeeded");
                    callback.onSuccess(tags);
                }, t -> {
                    Log.d("TagHandler", "[listTags] failed");
                    callback.onFailure(t);
                });

        PerfectLib.taskDisposables.add(task);
    }

    /**
     * Callback to list guids.
     */
    public interface ListGuidsCallback
    {

        /**
         * Invoke when specify guids' data success.
         *
         * @param guids the list of specified guids
         */
        void onSuccess(List<String> guids);

        /**
         * Invoke when specify guids' data failed.
         *
         * @param t the cause
         */
        void onFailure(Throwable t);
    }

    /**
     * List sku guids or look guids from database.
     *
     * @param tagType the {@link TagType}
     * @param tagId   the tag's id
     * @param callback the callback, never null
     * @throws NullPointerException if tagType or tagId or callback is null
     */
    public final void listGuids(final TagType tagType, final String tagId, final ListGuidsCallback callback)
    {
        Objects.requireNonNull(tagType, "tagType can't be null");
        Objects.requireNonNull(tagId, "tagId can't be null");
        Objects.requireNonNull(callback, "callback can't be null");

        if (tagType.isAvailable()) {
            PfCommons.post(() -> callback.onFailure(new UnsupportedOperationException("Doesn't have a valid license.")));
            return;
        }

        Log.d("TagHandler", "[listGuids] start");

        final boolean isMappingMode = PerfectLib.configuration.isMappingMode;
        // The map step sits above subscribeOn, so both the database read and the mapping lookup
        // run on the io scheduler; only the callback hops to the main thread.
        final Disposable task = Single.fromCallable(() -> getGenericTagGuids(tagType, tagId))
                .map(guids -> filterByMapping(tagType, isMappingMode, guids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(guids -> {
                    Log.d("TagHandler", "[listGuids] succeeded");
                    callback.onSuccess(guids);
                }, t -> {
                    Log.d("TagHandler", "[listGuids] failed");
                    callback.onFailure(t);
                });

        PerfectLib.taskDisposables.add(task);
    }

    /**
     * Collects the guids linked to one tag from the tag-SKU table, keeping the table's order;
     * tagTypeId is the tag id in string form.
     */
    static List<String> getGenericTagGuids(final TagType tagType, final String tagTypeId)
    {
        final SQLiteDatabase db = YMKDatabase.getReadableDatabase();
        // The eyebrow flag is worked out from the type name and passed to the DAO query along with
        // the type's subtype.
        final boolean isEyeBrow = SkuBeautyMode.FeatureType.EYE_BROW.toString().equals(tagType.name);
        final List<GenericTagSkuInfo> skuInfos = GenericTagSkuDao.INSTANCE
                .listByTag(db, tagType.name, tagType.subtype, tagTypeId, isEyeBrow);
        final ImmutableList.Builder<String> guidsBuilder = ImmutableList.builder();

        for (GenericTagSkuInfo skuInfo : skuInfos) {
            // For selectable types a guid is kept only if the product mask table has an entry for
            // it; other types keep every linked guid.
            if (tagType.selectable && !ProductMaskDetailDao.hasSkuGuid(YMKDatabase.getReadableDatabase(), skuInfo.getGuid())) {
                Log.d("TagHandler", "[getGenericTagGuids] Filter out SKU by product mask. skuGuid=" + skuInfo.getGuid());
            } else {
                guidsBuilder.add(skuInfo.getGuid());
            }
        }

        // The list is immutable, so callers receive a read-only result.
        return guidsBuilder.build();
    }

    /**
     * Returns the input list unchanged when no mapping filter applies, otherwise the list of
     * mapped ids in its place.
     */
    private static List<String> filterByMapping(final TagType tagType, final boolean isMappingMode, final List<String> guids)
    {
        if (shouldFilterByMapping(tagType, isMappingMode)) {
            return filterMappedIds(guids);
        }

        return guids;
    }

    /**
     * Turns SKU guids into the ids stored in the product mapping database; a row whose mapped id
     * is empty is skipped, so the result can be shorter than the input and empty if nothing maps.
     */
    static List<String> filterMappedIds(final List<String> guids)
    {
        final ImmutableList.Builder<String> mappedIdsBuilder = ImmutableList.builder();

        for (ProductMappingDatabase.IdRow skuMapping : ProductMappingDatabase.getInstance().getBySkuItemGuids(guids)) {
            final String mappedId = skuMapping.getShadetId();

            if (!TextUtils.isEmpty(mappedId)) {
                mappedIdsBuilder.add(mappedId);
            }
        }

        return mappedIdsBuilder.build();
    }

    /**
     * Callback to synchronize generic tags data from remote server.
     */
    public interface SyncServerCallback extends EventPublisher.Subscriber
    {

        /**
         * Periodically invoke to provide syncServer's progress.
         *
         * @param progress [0, 1]
         */
        void progress(final double progress);

        /**
         * Invoke when all of tagging data successfully synchronized.
         */
        void onSuccess();

        /**
         * Invoke when all of tagging data failed to synchronize.
         *
         * @param t the exception
         */
        void onFailure(final Throwable t);
    }

    /**
     * Synchronize generic tag data from the server.
     *
     * @param callback the callback, never null
     * @throws NullPointerException if callback is null
     */
    public final Cancelable syncServer(final SyncServerCallback callback)
    {
        Objects.requireNonNull(callback, "callback can't be null");

        do {
            // The do/while(false) lets each failure path break out to the NOP return. Sync needs
            // at least one of MAKEUP or HAIR_COLOR enabled.
            if (!PerfectLib.enabledFunctionalities.contains(Functionality.MAKEUP) &&
                    !PerfectLib.enabledFunctionalities.contains(Functionality.HAIR_COLOR)) {
                PfCommons.post(() -> callback.onFailure(new UnsupportedOperationException("Doesn't have a valid license.")));
                break;
            }

            Log.d("TagHandler", "[syncServer] start");

            final SyncingTask task;

            try {
                // Refuses to sync while a clear is running, mirroring the check in clearAll; the
                // failure goes to the callback through the catch below.
                if (clearTaskRef.get() != null) {
                    throw new IllegalStateException("clearAll() is running");
                }

                // A second caller while a sync runs gets the same SyncingTask, so both share one
                // network run and one Cancelable.
                task = getOrCreateSyncTask();
                // Progress events are sent through the task's publisher, so the callback must be
                // subscribed here to receive them.
                task.publisher.subscribe(SyncServerCallback.class, callback);
                // Cancelling this caller's Cancelable also unsubscribes the SyncServerCallback
                // type from the publisher.
                task.cancelable.addDisposables(Disposables.fromAction(() -> task.publisher.unsubscribe(SyncServerCallback.class)));
                // Adding the task's disposable to the library-wide set lets disposal of that set
                // cancel the running sync.
                PerfectLib.taskDisposables.add(task.disposable);

            } catch (Throwable t) {
                PfCommons.post(() -> callback.onFailure(t));
                break;
            }

            // Each caller subscribes separately to the cached completable, so every caller gets
            // its own onSuccess or onFailure on the main thread.
            final Disposable disposable = task.completable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        Log.d("TagHandler", "[syncServer] succeeded");
                        callback.onSuccess();
                    }, t -> {
                        // SkipCallbackException ends the run without calling onFailure; the event
                        // is only logged at debug level.
                        if (t instanceof SkipCallbackException) {
                            Log.d("TagHandler", "[syncServer] canceled.", t);
                            return;
                        }

                        Log.e("TagHandler", "[syncServer] failed.", t);
                        // Errors pass through InternalErrorRetriever, which can wrap them as a
                        // no-network error before they reach the caller.
                        callback.onFailure(InternalErrorRetriever.wrapNoNetworkExceptionIfNecessary(t));
                    });
            // The per-caller subscription is tied to the shared Cancelable, so cancelling also
            // drops this caller's result callbacks.
            task.cancelable.addDisposables(disposable);

            return task.cancelable;

        } while (false);

        // Reached only after a failure has already been posted; the returned Cancelable does
        // nothing.
        return DownloadTaskCancelable.NOP;
    }

    /**
     * Builds a new Cancelable, publisher and deferred Completable, and installs them only if no
     * sync is stored; a loser is never subscribed, so its deferred chain never runs.
     */
    private SyncingTask getOrCreateSyncTask()
    {
        final DownloadTaskCancelable cancelable = new DownloadTaskCancelable("TagHandler#syncServer");
        final EventPublisher publisher = new EventPublisher();
        // Deferred, so the progress callbacks and per-type chains are built only when the first
        // subscriber arrives, on the io scheduler.
        final Completable task = Completable
                .defer(() -> {
                    // SKU sync covers the first half of the overall progress, LOOK sync the second half.
                    final ProgressCallback skuProgressCallback = progress -> publisher.publish(SyncServerCallback.class,
                            subscriber -> subscriber.progress(progress * 0.49), CallingThread.ANY);
                    // Worked numbers: SKU progress 1.0 reports 0.49, LOOK progress 0.0 reports
                    // 0.5, 0.2 reports 0.6, and 1.0 reports 1.0.
                    final ProgressCallback lookProgressCallback = progress -> publisher.publish(SyncServerCallback.class,
                            subscriber -> subscriber.progress(progress * 0.5 + 0.5), CallingThread.ANY);

                    // concatArray runs LOOK only after SKU completes; a SKU failure skips LOOK and
                    // fails the whole sync.
                    return Completable.concatArray(syncServerByType(Type.SKU, cancelable, skuProgressCallback),
                            syncServerByType(Type.LOOK, cancelable, lookProgressCallback));
                })
                .subscribeOn(Schedulers.io())
                .doOnTerminate(() -> syncTaskRef.set(null))
                .doOnDispose(() -> syncTaskRef.set(null))
                .cache();

        // Both terminate and dispose reset syncTaskRef so a new sync can start. cache() lets the
        // callers that join share one result.
        SyncingTask syncTask;

        do {
            syncTask = syncTaskRef.get();

            if (syncTask != null) {
                return syncTask;
            }

            // Wraps the candidate pieces so callers get the Cancelable, publisher and completable
            // together; it only takes effect if the compare-and-set below wins.
            syncTask = new SyncingTask(cancelable, publisher, task);

        } while (!syncTaskRef.compareAndSet(null, syncTask));

        return syncTask;
    }

    /**
     * Per-type settings for a sync: the name sent to the API, the database type names whose rows
     * are replaced, and the category under which tag images are recorded.
     */
    enum Type
    {
        /**
         * SKU owns every feature type supported by SkuManager, so a SKU sync replaces the rows of
         * all of them at once.
         */
        SKU("sku", SkuManager.getSupportedFeatureTypes(), DownloadImageDao.Type.TAG_SKU),
        /**
         * LOOK owns the single type name "look".
         */
        LOOK("look", Collections.singletonList("look"), DownloadImageDao.Type.TAG_LOOK);

        final String apiName;
        final List<String> tagNames;
        final DownloadImageDao.Type dbType;

        Type(String apiName, List<String> tagNames, DownloadImageDao.Type dbType)
        {
            this.apiName = apiName;
            this.tagNames = tagNames;
            this.dbType = dbType;
        }
    }

    /**
     * Builds the sync chain for one type: product mask sync (SKU only), then the tag request
     * carrying the stored digest, then the database update, then the product mapping refresh (SKU
     * only).
     */
    static Completable syncServerByType(final Type type, final DownloadTaskCancelable cancelable,
                                        final ProgressCallback progressCallback)
    {
        Objects.requireNonNull(type);
        Objects.requireNonNull(cancelable);
        Objects.requireNonNull(progressCallback);
        Log.d("TagHandler", "[syncServerByType] start. type=" + type);

        // Read when the chain is built; in any other image source mode, image records are written
        // without downloading files.
        final boolean isDownloadImage = PerfectLib.configuration.imageSource == Configuration.ImageSource.FILE;
        return Completable.defer(() -> {
                    // Reports 0 at the start of each type, so the caller's overall progress lands
                    // on 0 for SKU and on 0.5 for LOOK.
                    PfCommons.post(() -> progressCallback.onProgressChange(0.0));

                    if (type == Type.SKU) {
                        return ProductMaskHelper.syncServer();
                    }

                    return Completable.complete();
                })
                .andThen(Single.defer(() -> {
                    // Read inside defer, so the digest reflects what is stored when the request is
                    // actually sent.
                    final String messageDigest = Preferences.getMessageDigest(type);
                    return new NetworkRequests.GenericTagBuilder(type.apiName, messageDigest).build();
                }))
                .flatMapCompletable(response -> updateDb(type, progressCallback, cancelable, isDownloadImage, response))
                .andThen(Completable.defer(() -> {
                    if (type == Type.SKU) {
                        // Runs after updateDb succeeds, so mappings are fetched for the SKU type
                        // names once the tag data is stored.
                        return ProductMappingUtility.fetchAndUpdateProductMappings(type.tagNames);
                    }

                    return Completable.complete();
                }))
                .doOnComplete(() -> Log.d("TagHandler", "[syncServerByType] end. type=" + type))
                .doOnError(t -> Log.d("TagHandler", "[syncServerByType] failed. type=" + type, t));
    }

    /**
     * Turns one server response into stored data and reports progress: 0.1 after the cancel check,
     * 0.2 after conversion, about 0.2 to 0.79 during image handling, then 0.8, 0.9 and 1.0 in
     * insertDbData.
     */
    private static Completable updateDb(final Type type, final ProgressCallback progressCallback, final DownloadTaskCancelable cancelable,
            final boolean isDownloadImage, final RequestTask.Response response)
    {
        // 304: the server data matches the stored message digest.
        if (response.getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // An up-to-date type jumps straight to 1.0 and leaves rows, files and digest
            // untouched.
            Log.d("TagHandler", "[syncServer] type=" + type + " up-to-date");
            PfCommons.post(() -> progressCallback.onProgressChange(1.0));
            return Completable.complete();
        }

        // Throws if the sync was cancelled while the request was in flight, before any conversion
        // or writes.
        cancelable.throwIfCanceled();
        PfCommons.post(() -> progressCallback.onProgressChange(0.1));

        // The result is cast to TagTaskRequest and must be non-null; a missing result fails the
        // chain with NullPointerException.
        final TagTaskRequest result = Objects.requireNonNull((TagTaskRequest) response.getResult());
        final TagTaskRequest.TaggingResult data = result.getResult();
        final List<GenericTagFilterItem> filterItems = Collections.synchronizedList(new ArrayList<>());
        final List<GenericTagInfo> tagInfos = Collections.synchronizedList(new ArrayList<>());
        final List<GenericTagSkuInfo> tagSkuInfos = Collections.synchronizedList(new ArrayList<>());

        // Fills the three lists synchronously before any download starts, so the download step
        // sees the complete tag list.
        convertResponseToDbInfos(cancelable, data, filterItems, tagInfos, tagSkuInfos);
        PfCommons.post(() -> progressCallback.onProgressChange(0.2));

        // merge subscribes to all download Singles together; any single failure fails the type and
        // skips insertDbData, so neither rows nor digest change and the next sync requests the
        // data again.
        return Observable.merge(downloadImages(type, cancelable, progressCallback, isDownloadImage, tagInfos))
                .toList()
                .doOnSuccess(imageBuilders -> insertDbData(progressCallback, type, tagInfos, filterItems, tagSkuInfos, result, imageBuilders))
                .ignoreElement();
    }

    /**
     * Flattens the response three levels deep: each tag becomes a filter item (a row of the group
     * table), each tag detail becomes a tag row whose group id is the tag's id, and each guid in a
     * detail becomes a tag-SKU row for that detail's id.
     */
    private static void convertResponseToDbInfos(final DownloadTaskCancelable cancelable,
            final TagTaskRequest.TaggingResult data, final Collection<GenericTagFilterItem> filterItems,
            final Collection<GenericTagInfo> tagInfos, final Collection<GenericTagSkuInfo> tagSkuInfos)
    {
        Log.d("TagHandler", "[convertResponseToDbInfos] start");

        final TagTaskRequest.TaggingResult.TagNameMap tagNameMap = data.getTagNames();

        // Every row takes its type from its response group, not from the Type being synced.
        for (TagTaskRequest.TaggingResult.TaggingGroup group : data.getGroups()) {
            final String typeName = group.getType();
            // Guids in this group-level list are marked staged on the rows below.
            final List<String> stagedInternalGuids = group.getGuid3Ds();

            for (TagTaskRequest.TaggingResult.TaggingGroup.TaggingTag tag : group.getTags()) {
                filterItems.add(new GenericTagFilterItem.Builder()
                        .setType(typeName)
                        .setId(tag.getId())
                        .setName(tag.getName())
                        .setFreeTag(tag.isFreeTag())
                        .build());

                for (TagTaskRequest.TaggingResult.TaggingGroup.TaggingTag.TaggingTagDetail detail : tag.getDetails()) {
                    tagInfos.add(new GenericTagInfo.Builder()
                            .setType(typeName)
                            .setId(detail.getId())
                            .setName(detail.getName())
                            .setImageUrl(detail.getImgURL())
                            .setGroupId(tag.getId())
                            .build());

                    // A guid that appears under several details yields one row per detail. A guid
                    // with no subtype in the name map gets an empty subtype.
                    for (String guid : detail.getGuids()) {
                        tagSkuInfos.add(GenericTagSkuInfo.builder()
                                .setType(typeName)
                                .setSubType(tagNameMap.getSubType(guid).or(""))
                                .setTagId(detail.getId())
                                .setStaged(stagedInternalGuids.contains(guid))
                                .setGuid(guid)
                                .build());
                    }
                }
            }

            // Cancellation is checked once per response group, so a large group finishes
            // converting before a cancel takes effect.
            cancelable.throwIfCanceled();
        }

        Log.d("TagHandler", "[convertResponseToDbInfos] end");
    }

    /**
     * Writes one type's data: the database changes run in one transaction, unused image files are
     * deleted after it commits, and the digest is stored last, so a failure earlier leaves the old
     * digest and the next sync fetches again.
     */
    private static void insertDbData(final ProgressCallback progressCallback, final Type type,
                                     final List<GenericTagInfo> tagInfos, final List<GenericTagFilterItem> filterItems,
                                     final List<GenericTagSkuInfo> tagSkuInfos, final TagTaskRequest result,
                                     final Iterable<DownloadImageInfo.Builder> imageBuilders)
    {
        PfCommons.post(() -> progressCallback.onProgressChange(0.8));

        final Collection<String> unusedImagePaths = new ArrayList<>();

        Log.d("TagHandler", "[insertToDb] start");
        final SQLiteDatabase db = YMKDatabase.getWritableDatabase();
        DBUtility.runInTransaction(db, () -> {
            Log.d("TagHandler", "[insertToDb] enter transaction");

            // Tags that existed before but are missing from the new response.
            final Set<Long> newTagIds = Multimaps.index(tagInfos, tagInfo -> tagInfo.getId()).keySet();
            // Collected across every type name the Type owns, because the new rows replace all of
            // them.
            final Set<Long> oldTagIds = new HashSet<>();

            for (String tagName : type.tagNames) {
                oldTagIds.addAll(GenericTagDao.INSTANCE.getIdsByType(YMKDatabase.getReadableDatabase(), tagName));
            }

            // A live view of old ids minus new ids. Example: old {1, 2, 3} and new {2, 3, 4} give
            // removed {1}.
            final Set<Long> removedTagIds = Sets.filter(oldTagIds, tagId -> !newTagIds.contains(tagId));
            final Collection<DownloadImageInfo> removedImageInfos = new ArrayList<>();

            // Image records are keyed by the tag id as a string, the same form downloadImages
            // writes as the reference id.
            for (Long tagId : removedTagIds) {
                final String referenceId = Long.toString(tagId);
                final List<DownloadImageInfo> imageInfos = DownloadImageDao.INSTANCE.getByReferenceId(db, referenceId);
                DownloadImageDao.INSTANCE.deleteByReferenceId(db, referenceId);
                removedImageInfos.addAll(imageInfos);
            }

            // New image records are written before the url check below, so an image whose url a
            // new tag reuses keeps its file.
            for (DownloadImageInfo.Builder builder : imageBuilders) {
                DownloadImageDao.INSTANCE.insertOrReplace(db, builder.build());
            }

            // Files of removed images are deleted only if no remaining record still uses the same url.
            final List<String> removedPaths = new ArrayList<>();

            for (DownloadImageInfo imageInfo : removedImageInfos) {
                if (DownloadImageDao.INSTANCE.getByUrl(db, imageInfo.getUrl()).isEmpty()) {
                    removedPaths.add(imageInfo.getPath());
                }
            }

            unusedImagePaths.addAll(removedPaths);

            // Each table is emptied for the Type's type names and then refilled, so rows of this
            // Type missing from the response disappear.
            GenericTagGroupDao.INSTANCE.deleteByTypes(db, type.tagNames);
            GenericTagGroupDao.INSTANCE.insertOrReplace(db, filterItems);
            GenericTagDao.INSTANCE.deleteByTypes(db, type.tagNames);
            GenericTagDao.INSTANCE.insertOrReplace(db, tagInfos);
            GenericTagSkuDao.INSTANCE.deleteByTypes(db, type.tagNames);
            GenericTagSkuDao.INSTANCE.insertOrReplace(db, tagSkuInfos);

            Log.d("TagHandler", "[insertToDb] exit transaction");
        });
        Log.d("TagHandler", "[insertToDb] end");

        PfCommons.post(() -> progressCallback.onProgressChange(0.9));

        Log.d("TagHandler", "[deleteUnusedImages] start");

        // Runs after the transaction, so a rollback never leaves rows pointing at deleted files.
        // Empty paths are skipped.
        for (String imagePath : unusedImagePaths) {
            if (!TextUtils.isEmpty(imagePath)) {
                FileUtils.deleteRecursive(new File(imagePath));
            }
        }

        Log.d("TagHandler", "[deleteUnusedImages] end");

        Log.d("TagHandler", "[updateMessageDigest] start");
        // Stored only after rows and files are updated; the next sync sends this digest and can
        // receive 304.
        Preferences.setMessageDigest(type, result.getMessageDigest());
        Log.d("TagHandler", "[updateMessageDigest] end");

        PfCommons.post(() -> progressCallback.onProgressChange(1.0));
    }

    /**
     * Returns one deferred Observable per distinct tag with an image url. Each emits a filled
     * image record builder and advances progress from 0.2 toward 0.79.
     */
    private static List<Observable<DownloadImageInfo.Builder>> downloadImages(final Type type, final DownloadTaskCancelable cancelable,
            final ProgressCallback progressCallback, final boolean isDownloadImage, final Iterable<GenericTagInfo> tagInfos)
    {
        Log.d("TagHandler", "[downloadImages] start");
        // Tags are deduplicated by id, and a later entry with the same id replaces an earlier one.
        final Map<Long, GenericTagInfo> tagIdMap = new HashMap<>();

        for (GenericTagInfo tag : tagInfos) {
            tagIdMap.put(tag.getId(), tag);
        }

        final Collection<GenericTagInfo> tags = tagIdMap.values();
        // The step size divides by total; with no tags the loop never runs, so there is no
        // division by zero.
        final int total = tags.size();
        final AtomicInteger current = new AtomicInteger();
        // Remembers stored images found by url during this call, so later tags with the same url
        // skip the database lookup.
        final Map<String, DownloadImageInfo> existImageInfos = new HashMap<>();
        final List<Observable<DownloadImageInfo.Builder>> builders = new ArrayList<>();

        for (GenericTagInfo tag : tags) {
            final String imageUrl = tag.getImageUrl();

            if (TextUtils.isEmpty(imageUrl)) {
                // Example with total 4: the first tag reports 1 × 0.59 / 4 + 0.2 = 0.3475, and the
                // fourth reports 0.79. A tag without a url still counts toward progress but gets
                // no image record.
                PfCommons.post(() -> progressCallback.onProgressChange(current.incrementAndGet() * 0.59 / total + 0.2));
                continue;
            }

            final DownloadImageInfo.Builder builder = new DownloadImageInfo.Builder()
                    .setUrl(imageUrl)
                    .setReferenceId(Long.toString(tag.getId()))
                    .setType(type.dbType);

            final Single<DownloadImageInfo.Builder> task;

            // Without downloads the record keeps only url, reference id and type, with no path or
            // size.
            if (isDownloadImage) {
                final Optional<DownloadImageInfo> imageOptional;

                if (existImageInfos.containsKey(imageUrl)) {
                    imageOptional = Optional.of(existImageInfos.get(imageUrl));
                } else {
                    // When several records share the url, the first one's path and size are
                    // reused.
                    List<DownloadImageInfo> imageInfos = DownloadImageDao.INSTANCE.getByUrl(YMKDatabase.getReadableDatabase(), imageUrl);

                    if (!imageInfos.isEmpty()) {
                        final DownloadImageInfo imageInfo = imageInfos.get(0);

                        imageOptional = Optional.of(imageInfo);
                        existImageInfos.put(imageUrl, imageInfo);
                    } else {
                        imageOptional = Optional.absent();
                    }
                }

                if (imageOptional.isPresent()) {
                    final DownloadImageInfo imageInfo = imageOptional.get();
                    // An image already on disk is reused, so no network request is made for it.
                    task = Single.just(builder.setPath(imageInfo.getPath()).setSize(imageInfo.getSize()));
                } else {
                    // The stored record keeps the original url, while the download goes to the
                    // address NetworkManager.getHeDomainString returns.
                    final String downloadUrl = NetworkManager.getHeDomainString(imageUrl);
                    // Blocks on the download future without giving up on interrupt, on the
                    // download scheduler, and takes the first file of the single-item list; the
                    // shared Cancelable is passed to the download.
                    task = Single.fromCallable(() -> Uninterruptibles.getUninterruptibly(
                            DownloadImageHelper.getDownloadImageObservable(
                                    Collections.singletonList(new DownloadImageHelper.DownloadComponent(downloadUrl)),
                                    NetworkTaskManager.TaskPriority.LOW, cancelable)
                                    .map(files -> files.get(0))
                                    .toFuture()))
                            .subscribeOn(FileDownloader.DOWNLOAD_SCHEDULER)
                            .map(file -> builder.setPath(file.getAbsolutePath()).setSize(file.length()))
                            .doOnSuccess(imageBuilder -> {
                                Log.d("TagHandler", "[downloadImage] Download success tagId=" + tag.getId() + ", url=" + downloadUrl);
                            })
                            .doOnError(t -> {
                                Log.e("TagHandler", "[downloadImage] Download failed tagId=" + tag.getId() + ", url=" + downloadUrl, t);
                            });
                }
            } else {
                task = Single.just(builder);
            }

            // Progress is posted when each Single succeeds, so the value grows with completions in
            // whatever order they finish.
            builders.add(task
                    .doOnSuccess(imageBuilder -> PfCommons.post(() -> progressCallback.onProgressChange(current.incrementAndGet() * 0.59 / total + 0.2)))
                    .toObservable());
        }

        Log.d("TagHandler", "[downloadImages] end");
        return builders;
    }

    static boolean shouldFilterByMapping(final TagType tagType, final boolean isMappingMode)
    {
        // Look tags are never mapped; every other type is mapped only when mapping mode is on.
        return tagType != TagType.LOOK && isMappingMode;
    }

    /**
     * Initialized by the JVM when getInstance first reads it, which makes creation of the instance
     * thread-safe.
     */
    private static final class Singleton
    {
        static final TagHandler instance = new TagHandler();
    }

    static final class Preferences
    {
        /**
         * Holds only the two digest keys, which is why clearMessageDigests can clear the whole
         * store.
         */
        private static final BasicPreferences store = new BasicPreferences(DatabaseSharedPreferences.create("TagHandlerPreferences"));

        private Preferences()
        {
        }

        static String getMessageDigest(Type type)
        {
            Objects.requireNonNull(type);
            // When no digest is stored (first sync, or after clearAll), an empty string is
            // returned.
            return store.getString(type == Type.SKU ? PREF_MESSAGE_DIGEST_SKU : PREF_MESSAGE_DIGEST_LOOK, "");
        }

        static void clearMessageDigests()
        {
            // Removes both digests at once, so the next sync of both types fetches full data.
            store.clear();
        }

        static void setMessageDigest(Type type, String digest)
        {
            Objects.requireNonNull(type);

            // commit writes synchronously, so the digest is saved before insertDbData reports 1.0.
            store.edit()
                    .putString(type == Type.SKU ? PREF_MESSAGE_DIGEST_SKU : PREF_MESSAGE_DIGEST_LOOK, digest)
                    .commit();
        }

    }

    /**
     * Bundles one sync's shared pieces so every caller joining the sync uses the same Cancelable,
     * publisher and cached completable.
     */
    static class SyncingTask
    {
        final DownloadTaskCancelable cancelable;
        final Completable completable;
        final EventPublisher publisher;
        final Disposable disposable;

        SyncingTask(DownloadTaskCancelable cancelable, EventPublisher publisher, Completable completable)
        {
            this.cancelable = cancelable;
            this.completable = completable;
            this.publisher = publisher;

            // Disposing this cancels the shared Cancelable, which affects every caller attached to
            // the sync.
            this.disposable = Disposables.fromAction(cancelable::cancel);
        }
    }

}
