/*
 * Downloads a makeup look and everything it references, parses its template and records the result
 * in the local database, exposed as a download handle with a future and a progress value.
 * Builder.startDownload picks the handle: DownloadMakeupHandle runs a single future chain, while
 * ItemDownloadHandle first fetches item metadata by GUID in batches. DownloadMakeupHandle.start
 * chooses one of two chains. The zip-info chain runs when saveZip and cacheable are both set. The
 * zip chain downloads or takes a local zip, unzips it, parses makeup_template.xml, then fetches
 * SKUs and inner files. Both chains end in completeDownload, which locks out cancellation, stores
 * the result and optionally saves it; any failure deletes the temporary zip and folder and fails
 * the future. ProgressTracker counts finished SKUs, inner files and background for the progress
 * value.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.concurrent.NamedThreadFactory;
import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.guava.FluentFuture;
import com.renvivel.common.guava.MoreFutures;
import com.renvivel.common.io.IO;
import com.renvivel.common.network.BaseDownloadHandle;
import com.renvivel.common.network.DownloadHandle;
import com.renvivel.common.network.DownloadKey;
import com.renvivel.common.network.DownloadReport;
import com.renvivel.common.network.DownloadStateMonitor;
import com.renvivel.common.network.DownloadTask;
import com.renvivel.common.network.DownloadTaskHelper;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.ApplyEffectUtility;
import com.renvivel.perfectlib.Configuration;
import com.renvivel.perfectlib.DownloadCacheStrategy;
import com.renvivel.perfectlib.SkuDataForProtocol;
import com.renvivel.perfectlib.exceptions.FunStickerNotFoundException;
import com.renvivel.perfectlib.exceptions.IdSystemDataNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageDao;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageInfo;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.look.LookType;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupTemplateParser;
import com.renvivel.perfectlib.ph.database.ymk.makeupitem.MakeupItemDao;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background.BackgroundDownloader;
import com.renvivel.perfectlib.makeupcam.template.EffectInfo;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.IdReferences;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateUtils.ColorRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils.TemplateEntry;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.DownloadPriority;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.utility.FileDownloader;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.DataFormatException;

@SuppressWarnings({"JavaDoc", "WeakerAccess"})
public class MakeupDownloader
{

    // Handle for one look download. start builds a future chain and hands it to the base class
    // future. cancel, markCompleted and the shared lock decide whether cancellation or completion
    // wins. The outcome is held in result until saveResult writes it.
    static class DownloadMakeupHandle
        extends BaseDownloadHandle
    {

        /**
         * One worker thread shared by every handle, so template and zip-info parsing from
         * different downloads runs one at a time and off the calling thread; parseZipInfo asserts
         * it is on a worker thread.
         */
        private static final Executor executor =
            Executors.newSingleThreadExecutor(NamedThreadFactory.withName("DownloadMakeupHandle"));

        /**
         * Guards cancelled so that cancel and markCompleted cannot interleave.
         */
        private final Object lock = new Object();
        final MakeupItem makeupItem;
        final DownloadTask.Key taskKey;
        final DownloadStateMonitor monitor;
        final URI uri;
        /**
         * When true, completeDownload writes the result to the database at once; otherwise
         * saveResult is left for the caller to run after result is set.
         */
        final boolean cleanUpOnSuccess;
        /**
         * When true, the unzipped content is moved into the handle's folder, and that folder is
         * deleted on failure. When false, parsing reads the temporary unzip folder, which
         * parseTemplate then deletes.
         */
        final boolean keepFolder;
        final boolean downloadInner;
        final DownloadCacheStrategy cacheStrategy;
        final Configuration.ImageSource imageSource;
        final DownloadTaskCancelable cancelable;
        /**
         * Taken from the builder's cacheable flag; together with saveZip it selects the zip-info
         * chain, and it decides how item references are saved.
         */
        final boolean downloadInnerFiles;
        /**
         * A local zip given through fromMetadataAndZip; when set, the zip chain skips the network
         * download, SKU downloads and inner files.
         */
        final File zipFile;
        /**
         * Selects the zip-info chain and the weighted progress; when false, finishFuture does not
         * fetch colour records for the look's own item references.
         */
        final boolean saveZip;
        final boolean preloaded;
        private final int fileSize;
        final NetworkTaskManager.TaskPriority priority;
        /**
         * Set by markCompleted once the result is being produced; after that, cancel returns
         * false.
         */
        private boolean cancelled;
        /**
         * When non-null, the fun sticker and every colour record of the look must be in this set,
         * or the download fails.
         */
        Set<String> preloadIds;
        final ProgressTracker progressTracker = new ProgressTracker();
        /**
         * Written by prepareZipFile on a pool thread and read by calculateProgress, hence
         * volatile; null until the zip download task is built.
         */
        volatile DownloadTask downloadTask;
        /**
         * Set by completeDownload just before saveResult reads it.
         */
        volatile DownloadResult result;

        /**
         * Metadata is checked before the URI is built, so an invalid item fails here with
         * IllegalArgumentException rather than with a parse error from URI.create. Several fields
         * copy builder flags under other names.
         */
        DownloadMakeupHandle(Builder builder)
        {
            super(builder.key, builder.folder);
            makeupItem = builder.metadata;
            priority = builder.priority;
            taskKey = builder.key;
            monitor = builder.monitor;

            if (MakeupItem.isInvalid(builder.metadata)) {
                throw new IllegalArgumentException("Didn't provide metadata, or uri for download");
            }

            uri = URI.create(builder.metadata.getDownloadUrl());
            fileSize = builder.fileSize;
            cleanUpOnSuccess = builder.cleanUpOnSuccess;
            keepFolder = builder.keepFolder;
            downloadInner = builder.downloadInner;
            cacheStrategy = builder.cacheStrategy;
            imageSource = builder.imageSource;
            cancelable = builder.cancelable;
            downloadInnerFiles = builder.cacheable;
            preloadIds = builder.preloadIds;
            zipFile = builder.zipFile;
            saveZip = builder.saveZip;
            preloaded = builder.preloaded;
        }

        /**
         * Chains unzipping after the zip future; the downloaded zip is passed along so it can be
         * given to the cleanup callback.
         */
        final FluentFuture<File> transformToFile(FluentFuture<File> f)
        {
            return f.transformAsync(zip -> unzip(f, zip));
        }

        /**
         * Unzips into a sibling folder named after the handle's folder plus _temp, and
         * moveUnzippedFolder then returns the folder that parsing reads. The callback is attached
         * with CallingThread.ANY and receives both success and failure.
         */
        private ListenableFuture<File> unzip(FluentFuture<File> future, File zip)
        {
            return FluentFuture.from(FileDownloader.transformToUnzipFuture(future,
                    new File(getFile().getAbsolutePath() + "_temp")))
                .transform(this::moveUnzippedFolder)
                .addCallback(new DeleteFilesCallback(this, zip), CallingThread.ANY);
        }

        /**
         * Example with keepFolder: if the target is missing, a single rename moves the temp
         * folder; if it exists, the contents are copied over it. A rename or copy failure deletes
         * the target and rethrows unchecked, which fails the chain.
         */
        private File moveUnzippedFolder(File unzippedFolder)
        {
            File folder = getFile();
            try {
                // Without keepFolder, the temp folder itself is returned and left in place,
                // because parseTemplate deletes it after reading.
                if (!keepFolder) {
                    return unzippedFolder;
                }
                if (!folder.exists()) {
                    if (!unzippedFolder.renameTo(folder)) {
                        throw new IOException(
                            "Can't rename src=\"" + unzippedFolder + "\" to dst=\"" + folder + "\"");
                    }
                } else {
                    // An existing target folder is filled by copying rather than by renaming onto
                    // it.
                    FileUtils.copy(unzippedFolder, folder);
                }
                return folder;
            } catch (Throwable t) {
                FileUtils.deleteRecursive(folder);
                throw Unchecked.of(t);
            } finally {
                // Only with keepFolder is the temp folder removed; otherwise it is the returned
                // folder and must survive until parsing.
                if (keepFolder) {
                    FileUtils.deleteRecursive(unzippedFolder);
                }
            }
        }

        /**
         * Starts every extra download a parsed template needs and succeeds once all of them do;
         * Futures.allAsList fails as soon as any one fails. The parts are ID system colour
         * records, ID system content components, the look thumbnail and, when a parser is given,
         * the cloud data that parser lists.
         */
        private ListenableFuture<DownloadResult> finishFuture(
            final TemplateEntry entry, MakeupTemplateParser parser)
        {
            Map<String, Map<String, DownloadTarget>> cloudDataClasses;
            if (parser != null) {
                cloudDataClasses = parser.buildNetworkTasks(makeupItem);
            } else {
                cloudDataClasses = Collections.emptyMap();
            }
            // With nothing to fetch, the result is ready at once and no inner-file total is set,
            // so the inner-file share of progress stays at zero.
            if (entry.getColorRecords().isEmpty() && entry.getBuilder().idSystemContentZips.isEmpty()
                && !hasThumbnail() && cloudDataClasses.isEmpty()) {
                return Futures.immediateFuture(new DownloadResult(entry, getFile()));
            }
            final Collection<ListenableFuture<File>> futures =
                new ArrayList<>();
            Map<String, ColorRecord> colorRecordMap =
                new HashMap<>(entry.getColorRecords());
            // Without saveZip, the look's own item references are dropped from this copy, so their
            // colour records are not fetched here; the entry's own map is left unchanged.
            if (!saveZip) {
                for (MakeupItem.ItemRef itemRef : makeupItem.getItems()) {
                    colorRecordMap.remove(itemRef.id);
                }
            }
            // One ID system request per record. Each Rx result is bridged into a SettableFuture,
            // set to null on success, so it can join the other futures.
            for (ColorRecord records : colorRecordMap.values()) {
                String lookGuid = makeupItem.getLookGuid();
                SettableFuture<File> future = SettableFuture.create();
                ApplyEffectUtility.addDisposable(
                    IdSystemDataHelper.downloadIdSystemSingle(Collections.singleton(records), lookGuid, priority, cancelable).ignoreElement()
                        .subscribe(
                            () -> future.set(null),
                            throwable -> {
                                Log.e("DownloadMakeupHandle", "download by id system ZIP failed", throwable);
                                future.setException(throwable);
                            }));
                futures.add(future);
            }
            // Content components are downloaded the same way, each bridged into its own future.
            for (SkuDataForProtocol.DownloadComponent component : entry.getBuilder().idSystemContentZips.values()) {
                String lookGuid = makeupItem.getLookGuid();
                SettableFuture<File> future = SettableFuture.create();
                ApplyEffectUtility.addDisposable(
                    component.download(lookGuid, priority, cancelable)
                        .subscribe(
                            () -> future.set(null),
                            throwable -> {
                                Log.e("DownloadMakeupHandle", "download by id system JSON failed", throwable);
                                future.setException(throwable);
                            }));
                futures.add(future);
            }
            if (hasThumbnail()) {
                // An XML template and a zip-info template both keep their look among the template's
                // looks, so the second pass (a zip-info template's look records) only runs when the
                // first queued no thumbnail, and never queues the same thumbnail twice.
                final int queuedBeforeThumbnail = futures.size();
                for (final LookType look : entry.getLookList()) {
                    if (makeupItem.getLookGuid().equals(look.getGuid())) {
                        futures.add(
                            downloadTempFile(
                                makeupItem.getThumbnail(), makeupItem.getLookGuid(), look.getThumbnail(),
                                cancelable));
                        break;
                    }
                }

                for (final LookType lookRecord : futures.size() == queuedBeforeThumbnail ? entry.getLookList()
                    : Collections.<LookType>emptyList()) {
                    if (makeupItem.getLookGuid().equals(lookRecord.getGuid())) {
                        futures.add(
                            downloadTempFile(
                                makeupItem.getThumbnail(), makeupItem.getLookGuid(), lookRecord.getThumbnail(),
                                cancelable));
                        break;
                    }
                }
            }

            // Only the zip-info chain passes a parser; the zip chain calls finishFuture with null,
            // so it never collects cloud data.
            if (parser != null) {
                collectSourceDownloads(entry, parser, cloudDataClasses, futures);
            }

            // Example: two colour records, one component and a thumbnail give a total of four, and
            // FinishCallback is attached to each of those four futures.
            progressTracker.setInnerFileAmount(futures.size());
            FinishCallback callback = new FinishCallback(this);

            for (ListenableFuture<File> itemListenableFuture : futures) {
                MoreFutures.addCallback(itemListenableFuture, callback);
            }
            // The downloaded files are discarded; the result always points at the handle's folder.
            return FluentFuture.from(Futures.allAsList(futures))
                .transform(files -> new DownloadResult(entry, getFile()));
        }

        /**
         * Downloads one thumbnail into the shared tmp folder under the look GUID, then moves it to
         * the path the template expects. If the task has been cancelled, it throws before any
         * download starts.
         */
        private static ListenableFuture<File> downloadTempFile(
            String thumbnailUrl, String guid, String thumbnailPath, DownloadTaskCancelable cancelable)
        {
            // The tmp folder is created up front so the download has a place to write.
            File file = new File(DownloadFolderHelper.getDownloadFolderPath() + "/tmp/");
            file.mkdirs();

            cancelable.throwIfCanceled();

            @SuppressWarnings("ConstantConditions") DownloadHandle handle = new DownloadTaskHelper.FileDownloader()
                .setURI(URI.create(thumbnailUrl))
                .setDestination(new File(DownloadFolderHelper.getDownloadFolderPath() + "/tmp/" + guid))
                .setMonitor(DownloadStateMonitors.DEFAULT)
                .setThreadPriority(DownloadPriority.getDownloadPriority())
                .startDownload(NetworkTaskManagerHolder.get());
            ListenableFuture future = handle.toFuture(null);
            // CancelOnFailureCallback is attached to the raw future together with the handle, on
            // whichever thread completes it.
            Futures.addCallback(future, new CancelOnFailureCallback(future, handle), CallingThread.ANY);

            return FluentFuture.from(future)
                .transform(report -> moveThumbnail(thumbnailPath, (DownloadReport.CompleteReport) report));
        }

        /**
         * Any file at the target is removed first, then the download is renamed onto it. The
         * downloaded path is deleted afterwards either way, which only matters when the rename
         * failed. A failed rename throws, failing the thumbnail future and with it the whole look.
         */
        private static File moveThumbnail(String thumbnailPath, DownloadReport.CompleteReport report)
        {
            File downloaded = report.getFile();
            File target = new File(thumbnailPath);
            if (target.exists()) {
                FileUtils.deleteRecursive(target);
            }
            boolean renamed = downloaded.renameTo(target);
            FileUtils.deleteRecursive(downloaded);
            if (!renamed) {
                throw new RuntimeException("Failed to rename look thumbnail file");
            }
            return target;
        }

        /**
         * Counts the non-empty SKU GUIDs now, so the SKU total is known before any SKU finishes,
         * but defers the downloads to the returned callable. Each call of this method creates a
         * fresh future.
         */
        private Callable<ListenableFuture<TemplateEntry>> buildTemplateCallable(
            final TemplateEntry entry, Configuration.ImageSource imageSource)
        {
            SettableFuture<TemplateEntry> tse = SettableFuture.create();

            // Collections2.filter returns a live filtered view, so both size and iteration skip
            // null or empty GUIDs.
            final Collection<String> skuGuids =
                Collections2.filter(entry.getBuilder().skuGuids, guid -> !TextUtils.isEmpty(guid));
            progressTracker.setSkuAmount(skuGuids.size());
            return () -> downloadSkus(skuGuids, imageSource, tse, entry);
        }

        /**
         * Runs all SKU downloads concurrently through flatMapSingle and completes the future with
         * the entry once every one has finished. Because downloadSku turns each failure into a
         * success, a failing SKU does not fail the look.
         */
        private ListenableFuture<TemplateEntry> downloadSkus(
            Collection<String> skuGuids, Configuration.ImageSource source,
            SettableFuture<TemplateEntry> future, TemplateEntry entry)
        {
            ApplyEffectUtility.addDisposable(Observable.fromIterable(skuGuids)
                .flatMapSingle(guid -> downloadSku(source, guid))
                .toList()
                .subscribe(
                    guids -> {
                        Log.d("DownloadMakeupHandle", "download succeed");
                        future.set(entry);
                    },
                    throwable -> {
                        Log.e("DownloadMakeupHandle", "download sku task failed", throwable);
                        future.setException(throwable);
                    }));
            return future;
        }

        /**
         * Fetches one SKU according to the cache strategy. Errors are logged and replaced by the
         * GUID, and only then is the SKU counted as done, so failed SKUs still advance progress.
         * Example: three GUIDs where one fails still end with skuDone at three.
         */
        private SingleSource<String> downloadSku(Configuration.ImageSource source, String guid)
        {
            return ApplyEffectUtility.useSkuByCacheStrategy(guid, cacheStrategy, source, cancelable, priority, null)
                .map(Object::toString)
                .onErrorReturn(throwable -> {
                    Log.e("DownloadMakeupHandle", "download sku failed, GUID=" + guid, throwable);
                    return guid;
                })
                .doOnSuccess(downloaded -> progressTracker.onSkuDone());
        }

        /**
         * For every class and target, starts a download and collects its file future. The targets
         * of all classes are merged into one map, so a key present in two classes keeps the later
         * class's target. A combined future then applies the cloud data once, after every download
         * has succeeded.
         */
        private void collectSourceDownloads(
            final TemplateEntry templateEntry, final MakeupTemplateParser parser,
            final Map<String, Map<String, DownloadTarget>> sourcesMap,
            final Collection<ListenableFuture<File>> futures)
        {
            final List<ListenableFuture<File>> futureList = new ArrayList<>();
            // ConcurrentHashMap rejects null keys and values, so target maps passed in must not
            // contain nulls.
            final Map<String, DownloadTarget> modelDataMap = new ConcurrentHashMap<>();
            for (Map.Entry<String, Map<String, DownloadTarget>> cloudFileClass : sourcesMap.entrySet()) {
                modelDataMap.putAll(cloudFileClass.getValue());
                for (DownloadTarget addoncloudData : cloudFileClass.getValue().values()) {
                    futureList.add(
                        FluentFuture.from(
                            DownloadTarget.createDownloader(
                                cloudFileClass.getKey(), addoncloudData, this.priority)
                                .startDownload(NetworkTaskManagerHolder.get()).toFuture(null))
                            .transform(report -> ((DownloadReport.CompleteReport) report).getFile()));
                }
            }
            // With no targets nothing is added, which keeps files.get(0) in applyCloudData from
            // running on an empty list. The individual futures are added too, so each one counts
            // as an inner file.
            if (!futureList.isEmpty()) {
                futures.addAll(futureList);
                futures.add(
                    FluentFuture.from(Futures.allAsList(futureList))
                        .transform(files -> applyCloudData(parser, templateEntry, modelDataMap, files)));
            }
        }

        /**
         * Hands the merged targets to the parser's eye contact processing, which updates the
         * template builder. The first downloaded file is returned only so that the future has a
         * value.
         */
        private static File applyCloudData(
            MakeupTemplateParser parser, TemplateEntry templateEntry, Map<String, DownloadTarget> modelDataMap,
            List<File> files)
        {
            parser.processEyeContact(templateEntry.getBuilder(), new NetworkTaskConfig(modelDataMap));
            return files.get(0);
        }

        /**
         * The check applies only when preload IDs are given and the look has a fun sticker. The
         * exception is thrown inside transformAsync, so it fails the chain rather than reaching
         * the caller of start.
         */
        final ListenableFuture<MakeupItem> checkPreloadedFunSticker(final MakeupItem item)
        {
            if (this.preloadIds != null && !TextUtils.isEmpty(item.getFunStickerId())) {
                if (!this.preloadIds.contains(item.getFunStickerId())) {
                    Log.e(
                        "DownloadMakeupHandle",
                        "preload look lack of fun sticker item id=" + item
                            .getFunStickerId() + " look guid=" + item.getLookGuid());
                    throw new FunStickerNotFoundException(
                        "no fun sticker \"" + item.getFunStickerId() + "\" for look \"" + item
                            .getLookGuid() + "\"");
                }
                return Futures.immediateFuture(item);
            }
            return Futures.immediateFuture(item);
        }

        /**
         * Precondition: result has been set, as completeDownload does. All database writes share
         * one transaction, and the monitor is told onAvailable only after the transaction call
         * returns.
         */
        final void saveResult()
        {
            final DownloadResult download = this.result;
            final SQLiteDatabase db = YMKDatabase.getWritableDatabase();
            DBUtility.runInTransaction(db, () -> saveToDatabase(download, db));
            this.monitor.onAvailable();
        }

        /**
         * Writes the usage row, the template, item references, ID system links and image rows. The
         * first look is replaced by a copy carrying the fun sticker ID before the template is
         * inserted, so the stored template includes that ID.
         */
        private void saveToDatabase(DownloadResult download, SQLiteDatabase database)
        {
            List<LookType> looks = download.entry.getLookList();
            if (!MoreCollections.isEmpty(looks)) {
                LookType look = looks.get(0);
                long dirSize = FileUtils.getDirSize(getFile());
                // Nail looks and all other categories are recorded under separate usage types; the
                // size is that of the whole folder on disk.
                IdUsageDao.Type type = makeupItem.getCategory() == LookContract.Category.NAIL
                    ? IdUsageDao.Type.NAIL_LOOK : IdUsageDao.Type.MAKEUP_LOOK;
                IdUsageDao.addOrUpdate(database,
                    IdUsageDao.Row.create(look.getGuid(), type, getFile().getAbsolutePath(), dirSize));
                looks.set(0, new LookType.Builder(look).setFunStickerId(makeupItem.getFunStickerId()).build());
            }
            TemplateUtils.insertTemplate(download.entry);
            // The flag comes from the builder's cacheable setting. With it, one reference per item
            // is stored pointing at the look GUID, and all are prepared before any is updated.
            // Without it, the item's GUID gets a single reference with no items.
            if (downloadInnerFiles) {
                if (!makeupItem.getItems().isEmpty()) {
                    Iterable<IdReferences> records = Lists.transform(makeupItem.getItems(),
                        itemRef -> new IdReferences(itemRef.id, makeupItem.getLookGuid()));
                    ImmutableList.Builder<IdReferences> builder = ImmutableList.builder();
                    for (IdReferences record : records) {
                        builder.add(MakeupItemDao.prepare(record));
                    }
                    for (IdReferences record : builder.build()) {
                        MakeupItemDao.update(YMKDatabase.getWritableDatabase(), record);
                    }
                }
            } else {
                IdReferences record = MakeupItemDao.prepare(
                    new IdReferences(makeupItem.getGuid(), Collections.emptyList()));
                MakeupItemDao.update(YMKDatabase.getWritableDatabase(), record);
            }
            // Each ID system colour record is linked to this item's GUID; records from other
            // sources are skipped.
            for (ColorRecord colorRecord : download.entry.getColorRecords().values()) {
                if (colorRecord.getSourceType() == ColorRecord.ColorSourceType.ID_SYSTEM) {
                    IdSystemDao.insertOrReplace(database,
                        new TemplateRecord(colorRecord.getGuid(), makeupItem.getGuid(), 0L));
                }
            }
            // The fun sticker is linked the same way, so it is stored as an ID system entry of
            // this item.
            if (!TextUtils.isEmpty(makeupItem.getFunStickerId())) {
                IdSystemDao.insertOrReplace(database,
                    new TemplateRecord(makeupItem.getFunStickerId(), makeupItem.getGuid(), 0L));
            }
            // The image list is empty for the zip chain and for preloaded looks that have no
            // stored rows, so this may insert nothing.
            DownloadImageDao.INSTANCE.insertOrReplace(database, download.images);
        }

        /**
         * Called by completeDownload. Under the lock, a cancelled handle throws
         * SkipCallbackException; otherwise cancelled is set, which makes later cancel calls return
         * false. The exception fails the chain and triggers cleanUpOnFailure.
         */
        final void markCompleted()
        {
            synchronized (this.lock) {
                throwIfCanceled();
                cancelled = true;
            }
        }

        /**
         * Used at completion to stop a cancelled download from producing or saving its result.
         */
        final void throwIfCanceled()
        {
            if (isCancelled()) {
                throw new SkipCallbackException("Future had been cancelled.");
            }
        }

        private boolean hasThumbnail()
        {
            return !TextUtils.isEmpty(makeupItem.getThumbnail());
        }

        /**
         * Cancellation is allowed only before markCompleted; once completion has begun, this
         * returns false and the result stands.
         */
        @Override
        public boolean cancel()
        {
            synchronized (this.lock) {
                if (!cancelled) {
                    return super.cancel();
                }
                return false;
            }
        }

        /**
         * Temporary download path keyed by the item GUID and the URI. It may be null:
         * prepareZipFile turns that into a failed future, and cleanUpOnFailure skips it.
         */
        final File getTempZipFile()
        {
            return DownloadFolderHelper
                .getTempDownloadFileNoThrow(makeupItem.getGuid(), uri);
        }

        /**
         * Delegates to the tracker; calculateProgress explains how the value depends on saveZip.
         */
        @Override
        public double getProgress()
        {
            return this.progressTracker.calculateProgress();
        }

        /**
         * Only builds the future chain, then sets the base future to it, so callers waiting on the
         * handle see either the folder file or the failure. Each stage runs only after the
         * previous one succeeds.
         */
        @Override
        public void start(NetworkTaskManager taskManager)
        {
            final SettableFuture settableFuture = getFuture();
            FluentFuture<DownloadResult> downloadResultFluentFuture;
            // Zip-info chain: the template comes from the item's parser rather than from a zip,
            // and parsing is moved onto the shared single-thread executor.
            if (saveZip && downloadInnerFiles) {
                downloadResultFluentFuture = FluentFuture
                    .from(Futures.immediateFuture(this.makeupItem))
                    .transformAsync(this::checkPreloadedFunSticker)
                    .transformAsync(DownloadMakeupHandle::parseZipInfo, executor)
                    .transformAsync(this::checkPreloadedComponents)
                    .transformAsync(this::downloadLookResources);
            } else {
                // Zip chain: a local zip skips downloading, SKUs and inner files but adds ID
                // system components afterwards; otherwise the zip is downloaded, SKUs are fetched
                // and extra files collected.
                boolean useLocalZipFile = zipFile != null;
                downloadResultFluentFuture = FluentFuture
                    .from(Futures.immediateFuture(this.makeupItem))
                    .transformAsync(this::checkPreloadedFunSticker)
                    .transformAsync(item -> prepareZipFile(useLocalZipFile))
                    .transformAsync(this::parseTemplate, executor)
                    .transformAsync(entry -> prepareSkus(useLocalZipFile, entry))
                    .transformAsync(entry -> collectInnerFiles(useLocalZipFile, entry))
                    .transform(download -> addIdSystemComponents(useLocalZipFile, download));
            }
            // cleanUpOnFailure rethrows, so catching only adds cleanup; the future still fails
            // with the original error.
            settableFuture.setFuture(
                FluentFuture.from(downloadResultFluentFuture.transform(this::completeDownload))
                    .catching(Throwable.class, this::cleanUpOnFailure));
        }

        /**
         * Fails with DataFormatException when the item's parser yields no template builder.
         */
        private static ListenableFuture<TemplateEntry> parseZipInfo(MakeupItem item) throws Exception
        {
            Threads.assertWorkerThread();
            Optional<TemplateUtils.TemplateBuilder> optional =
                item.getTemplateParser().toTemplateData(item, YMKPrimitiveData.SourceType.DOWNLOAD);
            if (optional.isPresent()) {
                return Futures.immediateFuture(new TemplateEntry(optional.get()));
            }
            return Futures.immediateFailedFuture(new DataFormatException("[getProcessResult] parse zip info failed."));
        }

        /**
         * Logs every colour record missing from the preload set before failing once, so the log
         * lists all gaps. The check is skipped when there are no preload IDs or no colour records.
         */
        private ListenableFuture<TemplateEntry> checkPreloadedComponents(TemplateEntry entry)
        {
            if (preloadIds != null && !entry.getColorRecords().isEmpty()) {
                boolean allPreloaded = true;
                for (ColorRecord colorRecord : entry.getColorRecords().values()) {
                    if (!preloadIds.contains(colorRecord.getGuid())) {
                        Log.e("DownloadMakeupHandle",
                            "preload look lack of download component item id=" + colorRecord.getGuid()
                                + " look guid=" + makeupItem.getLookGuid());
                        allPreloaded = false;
                    }
                }
                if (!allPreloaded) {
                    throw new IdSystemDataNotFoundException("preload look failed, guid=" + makeupItem.getLookGuid());
                }
                return Futures.immediateFuture(entry);
            }
            return Futures.immediateFuture(entry);
        }

        /**
         * For a look that is not preloaded, runs the thumbnail, the background and the inner files
         * in parallel. SKU downloads start only after the inner files succeed. All three must
         * succeed, and the result carries one image row built for the thumbnail.
         */
        private ListenableFuture<DownloadResult> downloadLookResources(TemplateEntry entry) throws Exception
        {
            if (preloaded) {
                // This assumes looks is non-empty; get(0) throws on an empty list. Preloaded
                // looks reuse image rows already stored for that thumbnail URL instead of
                // downloading.
                String url = entry.getBuilder().looks.get(0).getThumbnail();
                List<DownloadImageInfo> byUrl =
                    DownloadImageDao.INSTANCE.getByUrl(YMKDatabase.getReadableDatabase(), url);
                return Futures.immediateFuture(new DownloadResult(entry, byUrl, getFile()));
            }
            // The first look must exist here too. The image row builder is filled by the thumbnail
            // callback before that future completes, so building it after allAsList sees the path
            // and size.
            String url = entry.getBuilder().looks.get(0).getThumbnail();
            Pair<String, DownloadImageInfo.Builder> pair = Pair.create(url,
                new DownloadImageInfo.Builder().setUrl(url)
                    .setReferenceId(entry.getBuilder().looks.get(0).getGuid())
                    .setType(DownloadImageDao.Type.LOOK));
            ListenableFuture<File> thumbnailFuture;
            // Only the FILE image source downloads the thumbnail; otherwise the future completes
            // at once with null, and no path or size is set on the row.
            if (imageSource == Configuration.ImageSource.FILE) {
                Log.d("DownloadMakeupHandle", "downloadLookThumbnail url: " + pair.first);
                String first = pair.first;
                DownloadImageInfo.Builder second = pair.second;
                SettableFuture<File> thumbnailSettable = SettableFuture.create();
                thumbnailFuture = thumbnailSettable;
                ApplyEffectUtility.addDisposable(DownloadImageHelper.getDownloadImageObservable(
                        Collections.singleton(new DownloadImageHelper.DownloadComponent(first)), priority, cancelable)
                    .map(files -> (File) files.get(0))
                    .subscribe(
                        file -> {
                            second.setPath(file.getAbsolutePath());
                            second.setSize(file.length());
                            Log.d("DownloadMakeupHandle", "download succeed");
                            thumbnailSettable.set(file);
                        },
                        throwable -> {
                            Log.e("DownloadMakeupHandle", "download look thumbnail failed", throwable);
                            thumbnailSettable.setException(throwable);
                        }));
            } else {
                thumbnailFuture = Futures.immediateFuture(null);
            }
            // Built now, so the SKU total is set before the inner files run.
            Callable<ListenableFuture<TemplateEntry>> callable = buildTemplateCallable(entry, imageSource);
            SettableFuture<TemplateEntry> backgroundFuture = SettableFuture.create();
            String backgroundGuid = makeupItem.getBackgroundGuid();
            // The background total is one; a look without a background is counted as done
            // immediately.
            progressTracker.setBackgroundAmount(1);
            if (TextUtils.isEmpty(backgroundGuid)) {
                progressTracker.onBackgroundDone();
                backgroundFuture.set(entry);
            } else {
                ApplyEffectUtility.addDisposable(
                    new BackgroundDownloader.RequestBuilder(DownloadKey.Guid.make(backgroundGuid), backgroundGuid)
                        .setPriority(priority)
                        .build()
                        .getCompletable()
                        .subscribe(
                            () -> {
                                Log.d("DownloadMakeupHandle", "download background succeed");
                                progressTracker.onBackgroundDone();
                                backgroundFuture.set(entry);
                            },
                            throwable -> {
                                Log.e("DownloadMakeupHandle", "download background task failed", throwable);
                                backgroundFuture.setException(throwable);
                            }));
            }
            // Example: thumbnail ready, background ready, inner files failing; allAsList fails and
            // the SKU downloads never start.
            return FluentFuture.from(Futures.allAsList(thumbnailFuture, backgroundFuture,
                    Futures.transformAsync(finishFuture(entry, makeupItem.getTemplateParser()),
                        results -> callable.call(), CallingThread.ANY)))
                .transform(results -> new DownloadResult(entry,
                    Collections.singletonList(pair.second.build()), getFile()));
        }

        /**
         * A local zip is unzipped directly. Otherwise a download task is built, given progress
         * reporting and submitted, and the file it produces is unzipped.
         */
        private ListenableFuture<File> prepareZipFile(boolean useLocalZipFile) throws Exception
        {
            if (useLocalZipFile) {
                return FluentFuture.from(Futures.immediateFuture(
                        Objects.requireNonNull(zipFile, "zipFile can't be null")))
                    .compose(this::transformToFile);
            }
            URI downloadUri = uri;
            File file = getTempZipFile();
            // Without a temp path nothing can be downloaded, so the chain fails with IOException.
            if (file == null) {
                return Futures.immediateFailedFuture(new IOException("Create zip file failed"));
            }
            downloadTask = new DownloadTask.Builder(downloadUri, file)
                .setPriority(priority)
                .setThreadPriority(DownloadPriority.getDownloadPriority())
                .setKey(taskKey)
                .setMonitor(monitor)
                .build();
            // Reports getProgress, which without saveZip is this task's own progress.
            downloadTask.addProgressCallback(progress -> publishProgress(getProgress()));
            // Checked after the task is built but before it is submitted, so a cancelled look
            // never queues the zip download.
            cancelable.throwIfCanceled();
            return FluentFuture.from(NetworkTaskManagerHolder.get().downloadFuture(downloadTask))
                .compose(this::transformToFile);
        }

        /**
         * Reads makeup_template.xml from the unzipped folder; runs on the shared executor.
         */
        private ListenableFuture<TemplateEntry> parseTemplate(File folder) throws Exception
        {
            TemplateEntry entry = TemplateUtils.loadTemplate(IO.makeDirPrefix(folder.getAbsolutePath()),
                "makeup_template.xml", YMKPrimitiveData.SourceType.DOWNLOAD, makeupItem, null);
            // Without keepFolder, the folder is the temporary unzip, so it is removed once read,
            // even when parsing reported an error.
            if (!keepFolder) {
                FileUtils.deleteRecursive(folder);
            }
            // Parse errors are carried on the entry rather than thrown, and are turned into a
            // failed future here.
            if (entry.getError() != null) {
                return Futures.immediateFailedFuture(entry.getError());
            }
            return Futures.immediateFuture(entry);
        }

        /**
         * Local zips skip SKU downloads; otherwise the SKU callable runs at once.
         */
        private ListenableFuture<TemplateEntry> prepareSkus(boolean useLocalZipFile, TemplateEntry entry)
            throws Exception
        {
            if (useLocalZipFile) {
                return Futures.immediateFuture(entry);
            }
            return buildTemplateCallable(entry, imageSource).call();
        }

        /**
         * Local zips skip the extra downloads; otherwise finishFuture runs with no parser, so no
         * cloud data is fetched.
         */
        private ListenableFuture<DownloadResult> collectInnerFiles(boolean useLocalZipFile, TemplateEntry entry)
        {
            if (useLocalZipFile) {
                return Futures.immediateFuture(new DownloadResult(entry, getFile()));
            }
            return finishFuture(entry, null);
        }

        // For a local zip, ID system items named by the template are registered as download components.
        private static DownloadResult addIdSystemComponents(boolean useLocalZipFile, DownloadResult download)
        {
            // Runs synchronously on the chain's thread and blocks until every ID has been checked
            // against the ID system table. Look GUIDs are checked before effect pattern IDs, and
            // an ID found there replaces any colour record with the same key.
            if (useLocalZipFile) {
                TemplateEntry entry = download.entry;
                Map<String, ColorRecord> colorRecords = entry.getColorRecords();
                Collection<LookType> lookRecords = entry.getBuilder().looks;
                Collection<EffectInfo> effectRecords = entry.getBuilder().effects;
                Observable.concatArray(
                        Observable.fromIterable(lookRecords).map(LookType::getGuid),
                        Observable.fromIterable(effectRecords).map(EffectInfo::getPatternID))
                    .filter(id -> IdSystemDao.exists(YMKDatabase.getReadableDatabase(), id))
                    .doOnNext(id -> colorRecords.put(id,
                        new ColorRecord(id, ColorRecord.ColorSourceType.ID_SYSTEM, BeautyMode.UNDEFINED,
                            YMKPrimitiveData.SourceType.DOWNLOAD)))
                    .ignoreElements()
                    .blockingAwait();
            }
            return download;
        }

        /**
         * Order matters: markCompleted runs first, so a cancelled handle neither sets result nor
         * saves it. Returns the folder stored in the result.
         */
        private File completeDownload(DownloadResult download)
        {
            markCompleted();
            this.result = download;
            if (cleanUpOnSuccess) {
                saveResult();
            }
            return download.file;
        }

        /**
         * Always ends by throwing the original error, wrapped unchecked, so the handle's future
         * fails. Deletion errors are logged and swallowed so they cannot hide that error.
         */
        private File cleanUpOnFailure(Throwable throwable)
        {
            File file = getTempZipFile();
            if (file != null) {
                try {
                    FileUtils.deleteRecursive(file);
                } catch (Throwable t) {
                    Log.d("DownloadMakeupHandle", "delete zip file failed. zipFile=" + file, throwable);
                }
            }
            // Only with keepFolder was anything moved into the target folder, so only then is it
            // deleted.
            if (keepFolder) {
                File folder = getFile();
                if (folder != null) {
                    try {
                        FileUtils.deleteRecursive(folder);
                    } catch (Throwable t) {
                        Log.d("DownloadMakeupHandle", "delete folder failed. folder=" + folder, throwable);
                    }
                }
            }
            throw Unchecked.of(throwable);
        }

        /**
         * Counts finished SKUs, inner files and backgrounds against totals set by the chains.
         * Totals start at -1, meaning not yet known, and while unknown they add nothing to
         * progress. The counters are atomic because completions arrive on different threads.
         */
        final class ProgressTracker
        {
            private DownloadMakeupHandle owner = DownloadMakeupHandle.this;
            private volatile int skuAmount = -1;
            private volatile int innerFilesAmount = -1;
            private volatile int backgroundAmount = -1;
            private final AtomicInteger skuDone = new AtomicInteger();
            private final AtomicInteger innerFilesDone = new AtomicInteger();
            private final AtomicInteger backgroundDone = new AtomicInteger();

            private void notifyProgress()
            {
                // Only the zip-info chain publishes from here; the zip chain publishes through the
                // download task's callback.
                if (owner.saveZip) {
                    final double progress = calculateProgress();
                    owner.publishProgress(progress);
                }
            }

            final void onSkuDone()
            {
                skuDone.incrementAndGet();
                notifyProgress();
            }

            /**
             * Totals must not be negative, so the -1 marker for an unknown total can only come
             * from the initial value.
             */
            final void setSkuAmount(int skuAmount)
            {
                if (skuAmount < 0) {
                    throw new IllegalArgumentException("skuAmount can not be negative!");
                } else {
                    this.skuAmount = skuAmount;
                }
            }

            final void onInnerFileDone()
            {
                innerFilesDone.incrementAndGet();
                notifyProgress();
            }

            final void setInnerFileAmount(int innerFileAmount)
            {
                if (innerFileAmount < 0) {
                    throw new IllegalArgumentException("innerFilesAmount can not be negative!");
                } else {
                    innerFilesAmount = innerFileAmount;
                }
            }

            final void onBackgroundDone()
            {
                backgroundDone.incrementAndGet();
                notifyProgress();
            }

            final void setBackgroundAmount(int backgroundAmount)
            {
                this.backgroundAmount = 1;
            }

            /**
             * In zip-info mode, each part maps to a fraction of its total. A total of zero with
             * nothing done counts as complete, which avoids dividing by zero.
             */
            final double calculateProgress()
            {
                if (owner.saveZip) {
                    double skuProgress = skuAmount < 0 ? 0.0 : skuDone.get() == skuAmount ? 1.0 :
                        (double) skuDone.get() / skuAmount;
                    double innerProgress =
                        innerFilesAmount < 0 ? 0.0 : innerFilesDone.get() == innerFilesAmount ? 1.0 :
                            (double) innerFilesDone.get() / innerFilesAmount;
                    double backgroundProgress =
                        backgroundAmount < 0 ? 0.0 : backgroundDone.get() == backgroundAmount ? 1.0 :
                            (double) backgroundDone.get() / backgroundAmount;
                    // The weights add up to one, including a base of 0.2. Example: 2 of 4 SKUs, 3
                    // of 3 inner files and an unknown background give 0.5 × 0.32 + 0.2 + 0.24 + 0
                    // = 0.6. Before any total is set, progress reads 0.2.
                    return skuProgress * 0.32000000000000006 + 0.2
                        + innerProgress * 0.24 + backgroundProgress * 0.24;
                }
                // Otherwise progress is that of the zip download task, or zero before that task
                // exists.
                return owner.downloadTask != null ? owner.downloadTask.getProgress() : 0.0;
            }

            /**
             * The background count is not part of this text.
             */
            @Override
            public final String toString()
            {
                return "sku progress=" + skuDone + "/" + skuAmount
                    + ", inner files progress=" + innerFilesDone + "/" + innerFilesAmount;
            }
        }

        /**
         * Holds what completeDownload returns and saveResult writes: the parsed entry, the image
         * rows to store and the folder file.
         */
        static final class DownloadResult
        {

            private final TemplateEntry entry;
            private final List<DownloadImageInfo> images;
            private final File file;

            DownloadResult(TemplateEntry entry, File file)
            {
                this(entry, Collections.emptyList(), file);
            }

            DownloadResult(TemplateEntry entry, List<DownloadImageInfo> images, File file)
            {
                this.entry = entry;
                this.images = images;
                this.file = file;
            }
        }
    }

    // Name, size and progress of one part of an item download; ItemDownloadHandle creates one for
    // the look and one per item reference. Progress is a plain field with no synchronization.
    static final class ComponentProgress
    {
        private final String name;
        private final long size;
        private double progress;

        ComponentProgress(String name, long size)
        {
            this.name = name;
            this.size = size;
            progress = 0;
        }

        public final double getProgress()
        {
            return progress;
        }

        public final void setProgress(double progress)
        {
            this.progress = progress;
        }

        public final String getName()
        {
            return name;
        }

        public final long getSize()
        {
            return size;
        }
    }

    // Used when the look has item references, a fun sticker or the cacheable flag, and no zip is
    // involved. It does not run the parent chain; instead it fetches item metadata by GUID and
    // hands the list to ApplyMakeupsFunction.
    static final class ItemDownloadHandle
        extends DownloadMakeupHandle
    {
        private final List<String> itemIds;
        final boolean hasSku;
        final String skuGuid;
        final boolean useCache;
        final boolean keepZip;
        final boolean keepFolderItems;
        final List<ComponentProgress> components;
        final Consumer<DownloadReport.ProgressReport> progressCallback;
        volatile double progress;

        /**
         * itemIds and components stay in step: index 0 is the look with its file size, followed by
         * each item reference with its size.
         */
        private ItemDownloadHandle(Builder builder)
        {
            super(builder);
            itemIds = new ArrayList<>();
            components = new ArrayList<>();
            progressCallback = new ProgressReportConsumer(this);
            itemIds.add(builder.metadata.getLookGuid());
            components.add(new ComponentProgress(builder.metadata.getLookGuid(), builder.metadata.getFileSize()));
            for (MakeupItem.ItemRef ref : builder.metadata.getItems()) {
                itemIds.add(ref.id);
                components.add(new ComponentProgress(ref.id, ref.size));
            }
            // SKU handling is on only when the builder is cacheable, and then the SKU GUID is the
            // look GUID; otherwise it is empty.
            hasSku = builder.isCacheable();
            skuGuid = builder.isCacheable() ? builder.metadata.getLookGuid() : "";
            // These copy builder flags under other names: useCache from cleanUpOnSuccess, keepZip
            // from keepFolder and keepFolderItems from downloadInner.
            useCache = builder.cleanUpOnSuccess;
            keepZip = builder.keepFolder;
            keepFolderItems = builder.downloadInner;
        }

        /**
         * Returns the progress field rather than the tracker, so the parent's weighted progress is
         * not used here.
         */
        @Override
        public final double getProgress()
        {
            return this.progress;
        }

        /**
         * Requests are made in chunks of 30 GUIDs, one after another; for example, 65 IDs give
         * requests of 30, 30 and 5. The results are merged into one list and then applied. The
         * handle's future gets the report's value or the first error.
         */
        @Override
        public final void start(NetworkTaskManager networkTaskManager)
        {
            Observable.fromIterable(Lists.partition(itemIds, 30))
                .concatMapSingle(guids -> (hasSku
                    ? new NetworkRequests.MakeupItemByGuidsBuilder(guids, true)
                    : new NetworkRequests.MakeupItemByGuidsBuilder(guids)).setPriority(priority).build())
                .flatMapIterable(Functions.identity())
                .toList()
                .flatMap(new ApplyMakeupsFunction(this, networkTaskManager))
                .subscribe(
                    new ConsumerSingleObserver<DownloadReport.CompleteReport>(
                        report -> getFuture().set(report.getValue()),
                        throwable -> getFuture().setException(throwable)));
        }
    }

    // Collects settings and picks the handle type in startDownload. Folder and metadata can only
    // be set through fromMetadata or fromMetadataAndZip, since their setters are private.
    public static final class Builder
    {
        public static Builder fromMetadata(MakeupItem metadata)
        {
            Builder builder = new Builder().setMetadata(metadata);
            // The size from the metadata is narrowed to int.
            builder.fileSize = (int) metadata.getFileSize();
            return builder.setFolder(new File(DownloadFolderHelper.getFilesFolderPath(metadata)));
        }

        /**
         * Same as fromMetadata but with a local zip, which routes startDownload to the parent
         * handle and makes the zip chain skip the download.
         */
        public static Builder fromMetadataAndZip(MakeupItem metadata, File zipFile)
        {
            Builder builder = fromMetadata(metadata);
            builder.zipFile = Objects.requireNonNull(zipFile, "lookZipFile can't be null");
            return builder;
        }

        private int fileSize;
        private File folder;
        private MakeupItem metadata;
        private DownloadTask.Key key;
        private NetworkTaskManager.TaskPriority priority;
        private DownloadStateMonitor monitor;
        private boolean cleanUpOnSuccess;
        private boolean keepFolder;
        private boolean downloadInner;
        private DownloadCacheStrategy cacheStrategy;
        private Configuration.ImageSource imageSource;
        private DownloadTaskCancelable cancelable;
        private boolean cacheable;
        private Set<String> preloadIds;
        private File zipFile;
        private boolean saveZip;
        private boolean preloaded;

        {
            // Defaults: empty metadata, the null key, normal priority, the default monitor, save
            // on success, keep the folder, cache-first SKUs, file images and a no-op cancelable.
            key = DownloadKey.NULL;
            metadata = MakeupItem.EMPTY;
            priority = NetworkTaskManager.TaskPriority.NORMAL;
            monitor = DownloadStateMonitors.DEFAULT;
            cleanUpOnSuccess = true;
            keepFolder = true;
            downloadInner = true;
            cacheStrategy = DownloadCacheStrategy.CACHE_FIRST;
            imageSource = Configuration.ImageSource.FILE;
            cancelable = DownloadTaskCancelable.NOP;
        }

        private Builder setFolder(File folder)
        {
            this.folder = Objects.requireNonNull(folder);
            return this;
        }

        private Builder setMetadata(MakeupItem metadata)
        {
            this.metadata = Objects.requireNonNull(metadata, "metadata can't be null");
            return this;
        }

        public final Builder setMonitor(DownloadStateMonitor monitor)
        {
            this.monitor = monitor;
            return this;
        }

        public final Builder setKey(DownloadTask.Key key)
        {
            this.key = Objects.requireNonNull(key, "key can't be null");
            return this;
        }

        public final Builder setPriority(NetworkTaskManager.TaskPriority priority)
        {
            this.priority = Objects.requireNonNull(priority, "priority can't be null");
            return this;
        }

        public final Builder setImageSource(Configuration.ImageSource source)
        {
            imageSource = Objects.requireNonNull(source);
            return this;
        }

        public final Builder setCacheStrategy(DownloadCacheStrategy strategy)
        {
            cacheStrategy = Objects.requireNonNull(strategy);
            return this;
        }

        /**
         * Null falls back to the no-op cancelable, so later cancelable calls never see null.
         */
        public final Builder setCancelable(DownloadTaskCancelable cancelable)
        {
            this.cancelable = cancelable == null ? DownloadTaskCancelable.NOP : cancelable;
            return this;
        }

        /**
         * Null disables the preload checks; any set, even an empty one, turns them on.
         */
        public final Builder setPreloadIds(Set<String> preloadIds)
        {
            this.preloadIds = preloadIds;
            return this;
        }

        /**
         * Also feeds downloadInnerFiles and ItemDownloadHandle's SKU flag, and on its own can
         * route startDownload to the item handle.
         */
        public final Builder setCacheable(boolean cacheable)
        {
            this.cacheable = cacheable;
            return this;
        }

        public final boolean isCacheable()
        {
            return cacheable;
        }

        /**
         * Builds, starts and registers the handle in one call. The constructor's
         * IllegalArgumentException for invalid metadata reaches the caller before anything starts.
         */
        public final DownloadHandle startDownload()
        {
            DownloadMakeupHandle handle;
            // A local zip or saveZip selects the parent handle; otherwise items, a fun sticker or
            // the cacheable flag select the item handle.
            if (metadataIsNull()) {
                handle = new DownloadMakeupHandle(this);
            } else if (zipFile != null || saveZip) {
                handle = new DownloadMakeupHandle(this);
            } else if (metadata != null && (!MoreCollections.isEmpty(metadata.getItems()) ||
                !TextUtils.isEmpty(metadata.getFunStickerId()) || isCacheable())) {
                handle = new ItemDownloadHandle(this);
            } else {
                handle = new DownloadMakeupHandle(this);
            }

            // Started on the shared network task manager before being registered with the
            // cancelable.
            handle.start(NetworkTaskManagerHolder.get());
            cancelable.addDownloadHandles(Collections.<DownloadHandle>singletonList(handle));
            return handle;
        }

        private boolean metadataIsNull()
        {
            return metadata == null;
        }

        public final Builder setCleanUpOnSuccess(boolean cleanUpOnSuccess)
        {
            this.cleanUpOnSuccess = cleanUpOnSuccess;
            return this;
        }

        public final Builder setKeepFolder(boolean keepFolder)
        {
            this.keepFolder = keepFolder;
            return this;
        }

        public final Builder setDownloadInner(boolean downloadInner)
        {
            this.downloadInner = downloadInner;
            return this;
        }

        public final Builder setSaveZip(boolean save)
        {
            saveZip = save;
            return this;
        }

        public final Builder markPreloaded(boolean preloaded)
        {
            this.preloaded = preloaded;
            return this;
        }
    }
}
