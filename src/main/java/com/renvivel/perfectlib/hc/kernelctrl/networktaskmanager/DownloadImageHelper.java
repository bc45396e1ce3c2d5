/*
 * Resolves image locations and downloads batches of images into the image folder. getImagePath
 * prefers a locally recorded file for a URL and falls back to the remote address.
 * getDownloadImageObservable sends each component of a batch through DownloadComponentFunction,
 * gathers the completed reports with toList and converts them to files with ResultLogFunction.
 */
package com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager;

import android.net.Uri;
import android.text.TextUtils;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.Configuration;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageDao;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageInfo;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadImageHelper {
    private DownloadImageHelper() {
    }

    public static String getImagePath(final Configuration.ImageSource source, final String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (source == Configuration.ImageSource.URL) {
            return NetworkManager.getHeDomainString(url);
        }

        final List<DownloadImageInfo> list = DownloadImageDao.INSTANCE.getByUrl(YMKDatabase.getReadableDatabase(), url);
        if (list.isEmpty() || TextUtils.isEmpty(list.get(0).getPath())) {
            return NetworkManager.getHeDomainString(url);
        }

        final String path = list.get(0).getPath();
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        try {
            return Uri.fromFile(new File(path)).toString();
        } catch (final Throwable ex) {
            Log.e("DownloadImageHelper", "append file scheme failed with path=" + path, ex);
            return path;
        }
    }

    public static Observable<List<File>> getDownloadImageObservable(final Iterable<DownloadComponent> components,
                                                                    final NetworkTaskManager.TaskPriority priority,
                                                                    final DownloadTaskCancelable cancelable) {
        // Each call takes a fresh number so that its log lines can be told apart from those of
        // other batches.
        final int index = idCounter.getAndIncrement();
        // flatMapSingle runs the downloads concurrently and emits them in completion order, so the
        // file list need not follow the input order; an empty input yields an empty list, and any
        // failed download fails the whole batch.
        return Observable.fromIterable(components)
                .flatMapSingle(DownloadComponentFunction.create(cancelable, priority, index))
                .toList()
                .map(ResultLogFunction.create(index))
                .toObservable();
    }

    private static final AtomicInteger idCounter = new AtomicInteger();

    public static class DownloadComponent {

        final String url;
        private String uniquePrefix;
        private String fileName;

        public DownloadComponent(final String url) {
            this.url = url;
            this.fileName = new File(url).getName();
            // Timestamp taken at construction, so two components for the same URL built at
            // different moments get different file names.
            this.uniquePrefix = System.nanoTime() + "";
        }

        public String getUrl() {
            return url;
        }

        public String getDownloadPath() {
            if (TextUtils.isEmpty(this.fileName)) {
                return "";
            }

            final File dir = new File(DownloadFolderHelper.getImagePath());
            // Creates the image folder on demand; the result of mkdirs is not checked.
            dir.mkdirs();

            return new File(dir, uniquePrefix + "_" + fileName).getAbsolutePath();
        }
    }
}
