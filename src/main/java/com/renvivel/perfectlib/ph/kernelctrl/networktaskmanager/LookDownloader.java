/*
 * Builder collects the item, the zip and optional settings. build() creates an InstallHandle whose
 * file is the item's own folder and starts it at once. start runs install on the calling thread,
 * then reports success to the monitor and completes the future with the folder. On any Throwable
 * it deletes the folder, reports the failure and completes the future exceptionally. Progress is
 * 0.5 after the unzip and 1.0 after the database transaction.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.downloader.UnzipHelper;
import com.renvivel.common.io.IO;
import com.renvivel.common.network.BaseDownloadHandle;
import com.renvivel.common.network.DownloadHandle;
import com.renvivel.common.network.DownloadKey;
import com.renvivel.common.network.DownloadStateMonitor;
import com.renvivel.common.network.DownloadTask;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.IdSystemDataNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.database.ymk.makeupitem.MakeupItemDao;
import com.renvivel.perfectlib.ph.template.IdReferences;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Installs a look, or an element a look references, from a zip already on the device (the content
 * preloader copies it out of its preload folder): the zip is unzipped into the item's folder in the
 * makeup download folder (where {@code ph/camera/panel/LookDownloader} keeps downloaded looks), its
 * {@code makeup_template.xml} parsed, and, when loaded component ids are given, every id-system
 * component the template names must be among them. Then, in one transaction, the template is written,
 * the components are recorded as used by the item, a look gets its usage record and each element it
 * references its reference row, an element its own row.
 */
public final class LookDownloader {
    private static final String TAG = "LookDownloader";

    private LookDownloader() {
    }

    public static final class Builder {
        private final MakeupItem item;
        private final File zipFile;
        private boolean isLook = true;
        /**
         * By default the handle has DownloadKey.NULL and the default monitor, so a caller need not
         * set either.
         */
        private DownloadTask.Key key = DownloadKey.NULL;
        private DownloadStateMonitor monitor = DownloadStateMonitors.DEFAULT;
        /**
         * Stays null unless set, which skips the component check in install.
         */
        private Set<String> loadedComponentIds;

        private Builder(MakeupItem item, File zipFile) {
            this.item = Objects.requireNonNull(item, "item can't be null");
            this.zipFile = Objects.requireNonNull(zipFile, "zipFile can't be null");
        }

        public static Builder create(MakeupItem item, File zipFile) {
            return new Builder(item, zipFile);
        }

        /** Whether the item is a look (false: an element that looks reference). */
        public Builder setIsLook(boolean isLook) {
            this.isLook = isLook;
            return this;
        }

        public Builder setDownloadKey(DownloadTask.Key key) {
            this.key = Objects.requireNonNull(key, "key can't be null");
            return this;
        }

        public Builder setMonitor(DownloadStateMonitor monitor) {
            // A null monitor falls back to the default, so start can call the monitor without null
            // checks.
            this.monitor = monitor == null ? DownloadStateMonitors.DEFAULT : monitor;
            return this;
        }

        /** The components already installed; a template naming one that is not among them fails. Null skips the check. */
        public Builder setLoadedComponentIds(Set<String> loadedComponentIds) {
            this.loadedComponentIds = loadedComponentIds;
            return this;
        }

        /** Installs the item now; its handle completes with the item's folder. */
        public DownloadHandle build() {
            final InstallHandle handle = new InstallHandle(this);
            // start does all its work before build returns, so the returned handle has already
            // completed or failed. start never uses the NetworkTaskManager it receives.
            handle.start(NetworkTaskManagerHolder.get());
            return handle;
        }
    }

    private static final class InstallHandle extends BaseDownloadHandle {
        private final Builder builder;
        /**
         * volatile, so getProgress called from another thread sees the latest value written by
         * install.
         */
        private volatile double progress;

        InstallHandle(Builder builder) {
            // The folder is the download folder, then the makeup folder, then the item's guid.
            // Each guid gets its own folder, and installing the same guid again reuses it.
            super(builder.key, new File(DownloadFolderHelper.getDownloadFolderPath() + "/"
                    + DownloadFolderHelper.Folder.MAKEUP + "/" + builder.item.getGuid()));
            this.builder = builder;
        }

        @Override
        public double getProgress() {
            return progress;
        }

        @Override
        protected void start(NetworkTaskManager networkTaskManager) {
            // The monitor hears onDownloadComplete and onAvailable before the future is set, so
            // monitor listeners learn of success before anyone waiting on the future.
            builder.monitor.onDownloadStart();
            try {
                install();
                builder.monitor.onDownloadComplete();
                builder.monitor.onAvailable();
                getFuture().set(getFile());
            } catch (Throwable t) {
                Log.e(TAG, "install failed, guid=" + builder.item.getGuid(), t);
                // Deleting the folder keeps a half-unzipped install from being left on disk.
                FileUtils.deleteRecursive(getFile());
                builder.monitor.onFailed(t);
                getFuture().setException(t);
            }
        }

        private void install() throws Exception {
            final MakeupItem item = builder.item;
            final File folder = getFile();
            // Clearing the folder first keeps files from an earlier install of the same guid from
            // mixing with the new zip's files.
            FileUtils.deleteRecursive(folder);
            UnzipHelper.unzip(builder.zipFile, folder);
            progress = 0.5;
            publishProgress(progress);
            // Only a look passes the item to loadTemplate; an element passes null in that place.
            final TemplateUtils.TemplateEntry entry = TemplateUtils.loadTemplate(IO.makeDirPrefix(folder.getAbsolutePath()),
                    "makeup_template.xml", YMKPrimitiveData.SourceType.DOWNLOAD, builder.isLook ? item : null, null);
            // The component ids are the keys of the template's color records. They are copied into
            // a list once so the same ids drive both the check and the inserts.
            final List<String> componentIds = new ArrayList<>(entry.getColorRecords().keySet());
            if (builder.loadedComponentIds != null) {
                // Every missing id is logged before the throw, so one failure reports all of them.
                // For example, template ids {a, b, c} with loaded ids {a} log b and c, then throw
                // IdSystemDataNotFoundException before anything is written to the database.
                boolean intact = true;
                for (String componentId : componentIds) {
                    if (!builder.loadedComponentIds.contains(componentId)) {
                        Log.e(TAG, "lack of component id=" + componentId + ", guid=" + item.getGuid());
                        intact = false;
                    }
                }
                if (!intact) {
                    throw new IdSystemDataNotFoundException("components of \"" + item.getGuid() + "\" are not loaded");
                }
            }
            final SQLiteDatabase db = YMKDatabase.getWritableDatabase();
            DBUtility.runInTransaction(db, () -> {
                TemplateUtils.insertTemplate(entry);
                for (String componentId : componentIds) {
                    // Each component is recorded as used by this item, with 0L as the record's
                    // third value.
                    IdSystemDao.insert(db, new TemplateRecord(componentId, item.getGuid(), 0L));
                }
                if (builder.isLook) {
                    // The NAIL category maps to NAIL_LOOK and any other category to MAKEUP_LOOK.
                    // The size is measured on the folder after the unzip.
                    IdUsageDao.addOrUpdate(db, IdUsageDao.Row.create(item.getGuid(),
                            item.getCategory() == LookContract.Category.NAIL ? IdUsageDao.Type.NAIL_LOOK : IdUsageDao.Type.MAKEUP_LOOK,
                            folder.getAbsolutePath(), FileUtils.getDirSize(folder)));
                    // Each referenced element gets a row pairing its id with this look's guid,
                    // shaped by MakeupItemDao.prepare before it is written.
                    for (MakeupItem.ItemRef element : item.getItems()) {
                        MakeupItemDao.update(db, MakeupItemDao.prepare(
                                new IdReferences(element.id, item.getGuid())));
                    }
                } else if (MakeupItemDao.get(db, item.getGuid()) == null) {
                    MakeupItemDao.update(db, new IdReferences(item.getGuid(), Collections.<String>emptyList()));
                }
            });
            // Reaches 1.0 only after the transaction returns. A failure leaves progress at 0.5, or
            // at 0 if the unzip itself failed.
            progress = 1.0;
            publishProgress(progress);
        }
    }
}
