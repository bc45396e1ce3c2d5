/*
 * Runs one background template download as a reactive chain. It queries metadata for a guid and
 * turns the response into a DownloadMetadata. It then downloads the archive through the shared
 * network task manager, checks its MD5, unzips it into a temp folder and moves it into the
 * background folder under the guid. Finally it parses the template into a BackgroundInfo and
 * inserts that into the database. Each stage is a small helper object that calls back into
 * BackgroundDownloadJob, and progress goes to progressSubject at fixed points: 0, 0.05, 0.05 to
 * 0.85 while downloading, then 0.85, 0.9, 0.95 and 1.0.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.background;

import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.network.DownloadStateMonitor;
import com.renvivel.common.network.DownloadTask;
import com.renvivel.common.network.RequestTask;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.rx.Singles;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfo;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.DownloadPriority;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;
import com.renvivel.perfectlib.ymk.utility.FileDownloader;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileReader;
import java.net.URI;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Downloads, unpacks and registers background templates.
 */
public final class BackgroundDownloader
{
    /**
     * Log tag shared by the helper classes in this package, which all log through
     * BackgroundDownloader.TAG.
     */
    static final String TAG = "BackgroundDownloader";

    /**
     * What callers get from RequestBuilder.build(); no work starts until getCompletable() is
     * subscribed to.
     */
    public interface DownloadJob
    {
        Completable getCompletable();
    }

    /**
     * Collects key, guid and priority for one job; key and guid are fixed at construction and
     * rejected if null, and priority defaults to NORMAL.
     */
    public static class RequestBuilder
    {
        private final DownloadTask.Key key;
        private final String guid;
        private final DownloadMetadata params;

        private boolean enabled;
        private NetworkTaskManager.TaskPriority priority = NetworkTaskManager.TaskPriority.NORMAL;

        /**
         * Create builder for the given task key and background guid.
         *
         * @param key downloading task key (required).
         * @param guid background guid (required).
         */
        public RequestBuilder(DownloadTask.Key key,
                String guid)
        {
            this.key = Objects.requireNonNull(key);
            this.guid = Objects.requireNonNull(guid);
            this.params = null;
        }

        /**
         * Enable this job.
         */
        public RequestBuilder enable()
        {
            this.enabled = true;
            return this;
        }

        /**
         * Set request's priority
         */
        public RequestBuilder setPriority(NetworkTaskManager.TaskPriority priority)
        {
            // A null priority fails here with NullPointerException rather than later inside
            // DownloadTask.Builder.
            this.priority = Objects.requireNonNull(priority);
            return this;
        }

        /**
         * Each call creates a new job with its own chain, progress subject and disposables;
         * nothing here joins two builds that share a key.
         */
        public DownloadJob build()
        {
            return new BackgroundDownloadJob(this);
        }
    }

    private static final ConcurrentHashMap<DownloadTask.Key, DownloadJob> jobMap = new ConcurrentHashMap<>();

    /**
     * Holds the whole chain for one download; startDownload reads key and priority when it builds
     * the DownloadTask, and every helper stage shares the progress subject and disposables.
     */
    static final class BackgroundDownloadJob implements DownloadJob
    {
        final DownloadTask.Key key;
        final NetworkTaskManager.TaskPriority priority;
        private final Completable completable;

        /**
         * Progress as a fraction from 0 to 1; as a PublishSubject it gives a subscriber only the
         * values emitted after it subscribed.
         */
        final PublishSubject<Double> progressSubject = PublishSubject.create();
        /**
         * Once disposed, checkCancelled throws at each later stage. A runnable added after
         * disposal is disposed at once by CompositeDisposable, so the cancel runnable from
         * startDownload still runs.
         */
        final CompositeDisposable disposables = new CompositeDisposable();

        BackgroundDownloadJob(RequestBuilder builder)
        {
            this.key = builder.key;
            this.priority = builder.priority;

            // Set by CreateDownloadFunction once metadata is known and read by createUnzipSingle,
            // which otherwise receives only the downloaded file.
            final AtomicReference<DownloadMetadata> refMetadata = new AtomicReference<>();

            final String guid;
            if (builder.guid != null)
            {
                guid = builder.guid;
            }
            else
            {
                throw new AssertionError();
            }

            // Nothing runs here: Single.defer waits for a subscriber, and cache() makes all
            // subscribers share one run and its result, so a second subscribe does not download
            // again.
            completable = Single.defer(QueryLocalMetadataCallable.create(this, guid))
                .observeOn(Schedulers.io())
                .map(MetadataResponseMapper.create(guid))
                .doOnSuccess(QueryMetadataSuccessConsumer.create(guid))
                .doOnError(QueryMetadataErrorConsumer.create(guid))
                .flatMap(CreateDownloadFunction.create(this, refMetadata, builder))
                .flatMapCompletable(UnzipAndParseFunction.create(this, refMetadata))
                .cache();
        }

        /**
         * Emits 0 before building the request, so the first progress value marks the start of the
         * metadata query; the request covers a one-element guid list.
         */
        SingleSource<RequestTask.Response<MetadataResponse>> queryMetadata(String guid) throws Exception
        {
            Log.d(TAG, "[queryMetadata] start. guid=" + guid);
            progressSubject.onNext(0D);
            return new NetworkRequests.TemplateByGuidsBuilder(Collections.singletonList(guid), "2.0").build();
        }

        /**
         * Only assembles the download stage: PrepareDownloadCallable runs on the io scheduler when
         * subscribed. A checksum mismatch thrown by ChecksumVerifier reaches DownloadFailedLogger
         * like any download error.
         */
        Single<File> createDownloadSingle(final DownloadMetadata metadata)
        {
            Objects.requireNonNull(metadata);
            Single<File> downloadSingle =
                Single.defer(PrepareDownloadCallable.create(this, metadata))
                    .subscribeOn(Schedulers.io())
                    .map(ChecksumVerifier.create(this, metadata))
                    .doOnSuccess(DownloadSucceededLogger.create(metadata))
                    .doOnError(DownloadFailedLogger.create(metadata));

            return downloadSingle;
        }

        /**
         * The URL must parse as a URI, or a URISyntaxException (NullPointerException if null) ends
         * the chain. The file goes to a temp path chosen from guid and URI. The task carries the
         * job's key and priority and forwards progress through ProgressForwarder. The returned
         * Single ends when the manager's future does.
         */
        static SingleSource<File> startDownload(BackgroundDownloadJob job, DownloadMetadata metadata) throws Exception
        {
            Log.d(TAG, "[createDownloadSingle] start. guid=" + metadata.guid);
            URI uri = new URI(metadata.downloadUrl);

            File tmpFile = DownloadFolderHelper.getTempDownloadFileNoThrow(metadata.guid, uri);

            DownloadTask downloadTask = new DownloadTask.Builder(uri, tmpFile)
                .setThreadPriority(DownloadPriority.getDownloadPriority())
                .setPriority(job.priority)
                .setKey(job.key)
                .setMonitor(DownloadStateMonitor.NOP)
                .build();
            downloadTask.addProgressCallback(ProgressForwarder.create(job));

            // Registered before submission so that disposing the job reaches this task.
            job.disposables.add(Disposables.fromRunnable(CancelDownloadTask.create(downloadTask)));

            // 0.05 closes the metadata phase; reportProgress starts the download band from this
            // value.
            job.progressSubject.onNext(0.05);

            return Singles.fromListenableFuture(NetworkTaskManagerHolder.get().downloadFuture(downloadTask), CallingThread.ANY);
        }

        /**
         * refMetadata must already be set by CreateDownloadFunction, or reading guid throws
         * NullPointerException. For guid "abc" the archive unzips into <background
         * folder>/abc_temp, which is then renamed or copied to <background folder>/abc. The zip
         * and temp folder are deleted when that stage ends either way. Errors from this stage or
         * from parsing reach UnzipFailureConsumer.
         */
        Completable createUnzipSingle(final File file,
            final AtomicReference<DownloadMetadata> refMetadata)
        {
            final DownloadMetadata downloadMetadata = refMetadata.get();
            final String guid = downloadMetadata.guid;

            Objects.requireNonNull(guid);
            Objects.requireNonNull(file);

            Log.d(TAG, "[createUnzipSingle] start. guid=" + guid);
            String targetFolder = DownloadFolderHelper.getBackgroundFolderPath() + "/" + guid;

            String tmpFolder = targetFolder + "_temp";

            final File targetFolderFile = new File(targetFolder);
            final File tmpFolderFile = new File(tmpFolder);

            return FileDownloader.toUnzipSingle(file, tmpFolderFile)
                .map(CancellationCheckFunction.create(this, targetFolderFile))
                .observeOn(Schedulers.io())
                .map(MoveUnzippedFunction.create(this, targetFolderFile, tmpFolderFile, tmpFolder, targetFolder))
                .doOnTerminate(DeleteTempFilesAction.create(file, tmpFolderFile))
                .doOnSuccess(UnzipSucceededLogger.create(guid))
                .doOnError(UnzipFailedHandler.create(guid, targetFolderFile))
                .flatMapCompletable(ParseFileFunction.create(this, downloadMetadata))
                .doOnError(UnzipFailureConsumer.create(downloadMetadata, file));
        }

        /**
         * Scales download progress p from 0 to 1 into the 0.05 to 0.85 band: p = 0.5 gives 0.05 +
         * 0.4 = 0.45, and p = 1 gives 0.85, the value ChecksumVerifier emits next.
         */
        static void reportProgress(BackgroundDownloadJob job, double percentage)
        {
            percentage = 0.05 + (percentage * 0.8);
            job.progressSubject.onNext(percentage);
        }

        /**
         * Parses the background template from the extracted folder and stores it.
         */
        Completable createParseCompletable(final DownloadMetadata metadata, final File file) throws Exception
        {
            // Parsing runs on whichever thread subscribes; the parsed result is handed to
            // DbInsertFunction only if ParseTemplateCallable returns without throwing.
            Objects.requireNonNull(metadata);
            Objects.requireNonNull(file);

            Completable completable = Single.fromCallable(ParseTemplateCallable.create(this, metadata, file))
                .doOnSuccess(ParseSucceededLogger.create(metadata))
                .doOnError(ParseFailedLogger.create(metadata))
                .flatMapCompletable(DbInsertFunction.create(this));
            return completable;
        }

        void checkCancelled() throws CancellationException
        {
            // Called only between stages, so disposal does not stop an unzip or folder copy
            // already running; that stage finishes and the next check throws.
            if (disposables.isDisposed())
            {
                throw new CancellationException();
            }
        }

        Completable createInsertCompletable(final BackgroundInfo backgroundInfo)
        {
            // The database write runs on subscription; the success and error hooks fire only after
            // the action has finished or thrown.
            Completable completable = Completable.fromAction(InsertToDbAction.create(this, backgroundInfo))
                .doOnComplete(DbInsertSuccessAction.create(backgroundInfo))
                .doOnError(DbInsertErrorConsumer.create(backgroundInfo));

            return completable;
        }

        static JsonElement readJson(File f)
        {
            Objects.requireNonNull(f);
            // The reader is closed on both paths; a missing file or malformed JSON is rethrown
            // through Unchecked.of, so callers need not declare it.
            try (FileReader reader = new FileReader(f))
            {
                return new JsonParser().parse(reader);
            }
            catch (Throwable throwable)
            {
                throw Unchecked.of(throwable);
            }
        }

        @Override
        public final Completable getCompletable() {
            return completable;
        }
    }

}
