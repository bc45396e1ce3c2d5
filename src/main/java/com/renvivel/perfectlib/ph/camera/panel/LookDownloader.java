/*
 * Fetches a look's zip into the makeup download folder, unzips it into a folder named by the
 * look's guid, and records the result in the database. A Builder collects the options, and build
 * creates a LookHandle, starts it on the shared network task manager and registers it with the
 * cancelable. LookHandle.start either completes at once from the stored folder or starts the zip
 * download. In the second case it chains save onto the download's future, so the handle resolves
 * to the folder only after the template, thumbnail, usage and metadata are written. Progress and
 * cancellation are forwarded to the zip download once it exists.
 */
package com.renvivel.perfectlib.ph.camera.panel;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.renvivel.common.guava.FluentFuture;
import com.renvivel.common.io.IO;
import com.renvivel.common.network.BaseDownloadHandle;
import com.renvivel.common.network.DownloadHandle;
import com.renvivel.common.network.DownloadKey;
import com.renvivel.common.network.DownloadTaskHelper;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.Configuration;
import com.renvivel.perfectlib.DownloadCacheStrategy;
import com.renvivel.perfectlib.LookHandler;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;
import com.renvivel.perfectlib.ph.database.ymk.look.LookDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupDao;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.clflurry.MCSDKDownloadLookEvent;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.DownloadPriority;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

/**
 * Downloads a look from its metadata (LookHandler, ApplyEffectUtility): the look's zip, unzipped
 * into its own folder; then its template (with the look's row) and its usage record are written, its
 * thumbnail fetched to a file when images come from files, and, as the flags say, its metadata
 * (MakeupDao) and modified date (LookHandler's preferences).
 */
public final class LookDownloader {
    /**
     * Only a holder for builder; it is never instantiated.
     */
    private LookDownloader() {
    }

    public static Builder builder(MakeupItem item) {
        return new Builder(item);
    }

    public static final class Builder {
        private final MakeupItem item;
        /**
         * By default a stored copy is used first, images come as files, there is no cancellation
         * and priority is normal. Metadata and the modified date are updated, listeners are
         * notified, and the download is not forced.
         */
        private DownloadCacheStrategy cacheStrategy = DownloadCacheStrategy.CACHE_FIRST;
        private Configuration.ImageSource imageSource = Configuration.ImageSource.FILE;
        private DownloadTaskCancelable cancelable = DownloadTaskCancelable.NOP;
        private NetworkTaskManager.TaskPriority priority = NetworkTaskManager.TaskPriority.NORMAL;
        private boolean updateMetadata = true;
        private boolean updateModifiedDate = true;
        private boolean notifyListeners = true;
        private boolean forceDownload;

        private Builder(MakeupItem item) {
            // A null item fails here at once rather than later inside start.
            this.item = Objects.requireNonNull(item, "item can't be null");
        }

        public Builder setCacheStrategy(DownloadCacheStrategy cacheStrategy) {
            this.cacheStrategy = Objects.requireNonNull(cacheStrategy);
            return this;
        }

        public Builder setImageSource(Configuration.ImageSource imageSource) {
            this.imageSource = Objects.requireNonNull(imageSource);
            return this;
        }

        public Builder setCancelable(DownloadTaskCancelable cancelable) {
            // Null is allowed here and means no cancellation, unlike the other setters, which
            // throw NullPointerException on null.
            this.cancelable = cancelable == null ? DownloadTaskCancelable.NOP : cancelable;
            return this;
        }

        public Builder setPriority(NetworkTaskManager.TaskPriority priority) {
            this.priority = Objects.requireNonNull(priority);
            return this;
        }

        public Builder setUpdateMetadata(boolean updateMetadata) {
            this.updateMetadata = updateMetadata;
            return this;
        }

        public Builder setUpdateModifiedDate(boolean updateModifiedDate) {
            this.updateModifiedDate = updateModifiedDate;
            return this;
        }

        public Builder setNotifyListeners(boolean notifyListeners) {
            this.notifyListeners = notifyListeners;
            return this;
        }

        public Builder setForceDownload(boolean forceDownload) {
            this.forceDownload = forceDownload;
            return this;
        }

        /** Starts the download; a stored look is taken as it is unless the download is forced or the strategy is network-first. */
        public DownloadHandle build() {
            // Checks for cancellation before doing any work, ahead of creating or starting the
            // handle.
            cancelable.throwIfCanceled();
            final LookHandle handle = new LookHandle(this);
            // start runs before the handle is registered, so a cache hit can complete the handle's
            // future before addDownloadHandles sees it.
            handle.start(NetworkTaskManagerHolder.get());
            cancelable.addDownloadHandles(Collections.<DownloadHandle>singletonList(handle));
            return handle;
        }
    }

    private static final class LookHandle extends BaseDownloadHandle {
        private final Builder builder;
        /**
         * Null until start launches the zip download. It is volatile so that getProgress and
         * cancel on other threads see it once set, and both copy it to a local so they read it
         * only once.
         */
        private volatile DownloadHandle zipHandle;

        LookHandle(Builder builder) {
            // The key is the look's guid and the file is the look's folder,
            // downloadFolder/MAKEUP/guid; the zip goes to that same path plus ".zip".
            super(DownloadKey.Guid.make(builder.item.getGuid()), new File(DownloadFolderHelper.getDownloadFolderPath() + "/"
                    + DownloadFolderHelper.Folder.MAKEUP + "/" + builder.item.getGuid()));
            this.builder = builder;
        }

        @Override
        public double getProgress() {
            final DownloadHandle handle = zipHandle;
            // Reports 0.0 while serving from the stored folder or before the download starts.
            return handle != null ? handle.getProgress() : 0.0;
        }

        @Override
        public boolean cancel() {
            final DownloadHandle handle = zipHandle;
            // This short-circuits: if the zip download refuses to cancel, the base cancel is never
            // tried and false is returned. With no zip download, only the base cancel counts.
            return (handle == null || handle.cancel()) && super.cancel();
        }

        @Override
        protected void start(NetworkTaskManager networkTaskManager) {
            final MakeupItem item = builder.item;
            // A look counts as stored only if its folder exists and its template look is found by
            // guid, so a folder with no look behind it is downloaded again.
            final boolean stored = getFile().isDirectory() && TemplateUtils.getLook(item.getGuid()) != null;
            // Example: CACHE_FIRST, stored and not forced gives the folder at once. The same case
            // with forceDownload true skips this branch and downloads anew.
            if (!builder.forceDownload && stored && (builder.cacheStrategy == DownloadCacheStrategy.CACHE_FIRST
                    || builder.cacheStrategy == DownloadCacheStrategy.CACHE_ONLY)) {
                getFuture().set(getFile());
                return;
            }
            // Reached only when the look was not served from storage. With CACHE_ONLY this means
            // the look is missing or the download is forced, and the handle fails with
            // FileNotFoundException before anything is deleted.
            if (builder.cacheStrategy == DownloadCacheStrategy.CACHE_ONLY) {
                getFuture().setException(new FileNotFoundException("look is not stored, guid=" + item.getGuid()));
                return;
            }
            if (builder.forceDownload) {
                // Forcing removes the old folder first, so the unzip starts from nothing.
                FileUtils.deleteRecursive(getFile());
            }
            // the zip is written beside the look's folder, in the makeup download folder
            getFile().getParentFile().mkdirs();
            zipHandle = new DownloadTaskHelper.FileDownloader()
                    .setURI(URI.create(item.getDownloadUrl()))
                    .setKey(getKey())
                    .setMonitor(builder.notifyListeners
                            ? DownloadStateMonitors.createDownloadLookMonitor(MCSDKDownloadLookEvent.Source.CAM, item.getGuid(), 0L)
                            : DownloadStateMonitors.DEFAULT)
                    .setPriority(builder.priority)
                    .setThreadPriority(DownloadPriority.getDownloadPriority())
                    .setDestination(new File(getFile().getAbsolutePath() + ".zip"))
                    .setWithUnZip(getFile())
                    .startDownload(networkTaskManager);
            // Progress of the zip download is republished on this handle, and save runs on the
            // unzipped report. If the download fails, this handle's future fails instead and save
            // does not run.
            getFuture().setFuture(FluentFuture.from(zipHandle.toFuture(this::publishProgress))
                    .transform(report -> save(report.getFile(), networkTaskManager)));
        }

        private File save(File folder, NetworkTaskManager networkTaskManager) {
            final MakeupItem item = builder.item;
            String thumbnail = null;
            // The thumbnail is copied into the look's folder only when images come from files and
            // the item has a thumbnail URL; otherwise the look row's thumbnail is not touched.
            if (builder.imageSource == Configuration.ImageSource.FILE && !TextUtils.isEmpty(item.getThumbnail())) {
                try {
                    // Waits for the thumbnail download even through interrupts, so this step
                    // blocks the thread running save until the file is written or the download
                    // fails.
                    thumbnail = Uninterruptibles.getUninterruptibly(new DownloadTaskHelper.FileDownloader()
                            .setURI(URI.create(item.getThumbnail()))
                            .setPriority(builder.priority)
                            .setDestination(new File(folder, "thumbnail"))
                            .startDownload(networkTaskManager)
                            .toFuture(null)).getFile().getAbsolutePath();
                } catch (ExecutionException e) {
                    // Rethrows the thumbnail download's own cause, unchecked, which fails the
                    // handle's future.
                    throw Unchecked.of(e.getCause());
                }
            }
            // The template is read from makeup_template.xml inside the unzipped folder, before the
            // transaction begins.
            final TemplateUtils.TemplateEntry entry = TemplateUtils.loadTemplate(IO.makeDirPrefix(folder.getAbsolutePath()),
                    "makeup_template.xml", YMKPrimitiveData.SourceType.DOWNLOAD, item, null);
            // A final copy of thumbnail for the lambda, since thumbnail itself is reassigned
            // above.
            final String lookThumbnail = thumbnail;
            final SQLiteDatabase db = YMKDatabase.getWritableDatabase();
            // The template, the thumbnail, the usage row and, if asked, the metadata are written
            // inside one runInTransaction call on the writable database.
            DBUtility.runInTransaction(db, () -> {
                TemplateUtils.insertTemplate(entry);
                if (lookThumbnail != null) {
                    LookDao.updateThumbnail(db, item.getGuid(), lookThumbnail);
                }
                // The usage row records the folder path and its size on disk. NAIL category looks
                // are recorded as NAIL_LOOK and every other category as MAKEUP_LOOK.
                IdUsageDao.addOrUpdate(db, IdUsageDao.Row.create(item.getGuid(),
                        item.getCategory() == LookContract.Category.NAIL ? IdUsageDao.Type.NAIL_LOOK : IdUsageDao.Type.MAKEUP_LOOK,
                        folder.getAbsolutePath(), FileUtils.getDirSize(folder)));
                if (builder.updateMetadata) {
                    MakeupDao.insert(db, item.getKey(), item);
                }
            });
            // Saved after the transaction, through LookHandler rather than this database.
            if (builder.updateModifiedDate) {
                LookHandler.saveLookMetadata(item);
            }
            // The folder becomes the value of the handle's future.
            return folder;
        }
    }
}
