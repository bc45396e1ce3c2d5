/*
 * Turns one DownloadComponent into a running file download. It checks for cancellation, configures
 * a downloader from the component's URL and target path, starts it, and registers its handle with
 * the shared DownloadTaskCancelable so that a later cancel() stops it. DownloadImageHelper creates
 * one instance per batch and uses it in flatMapSingle, so apply runs once for each component and
 * the returned Single emits that component's completed report.
 */
package com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadHandle;
import com.renvivel.common.network.DownloadReport;
import com.renvivel.common.network.DownloadTaskHelper;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper.DownloadComponent;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.NetworkManager;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.download.DownloadStateMonitors;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.DownloadPriority;
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Collections;

final class DownloadComponentFunction implements Function<DownloadComponent, SingleSource<DownloadReport.CompleteReport>> {

    private final DownloadTaskCancelable cancelable;
    private final NetworkTaskManager.TaskPriority priority;
    /**
     * Batch number taken from DownloadImageHelper's counter; it only tags log lines so that all
     * downloads of one batch can be matched up.
     */
    private final int index;

    private DownloadComponentFunction(final DownloadTaskCancelable cancelable, final NetworkTaskManager.TaskPriority priority, final int index) {
        this.cancelable = cancelable;
        this.priority = priority;
        this.index = index;
    }

    public static Function<DownloadComponent, SingleSource<DownloadReport.CompleteReport>> create(final DownloadTaskCancelable cancelable,
                                                                                                  final NetworkTaskManager.TaskPriority priority,
                                                                                                  final int index) {
        return new DownloadComponentFunction(cancelable, priority, index);
    }

    @Override
    public SingleSource<DownloadReport.CompleteReport> apply(DownloadComponent component) throws Exception {
        // Checked before any work, so components reached after cancel() throw
        // SkipCallbackException instead of starting new downloads; that error fails the whole
        // batch.
        cancelable.throwIfCanceled();
        final DownloadTaskHelper.FileDownloader downloader = new DownloadTaskHelper.FileDownloader()

                // URL
                .setURI(NetworkManager.getHeDomainUri(component.url))

                // callback and priority
                .setMonitor(DownloadStateMonitors.DEFAULT)
                .setPriority(priority)
                .setThreadPriority(DownloadPriority.getDownloadPriority());

        // destination
        downloader.setDestination(new File(component.getDownloadPath()));

        // start
        final DownloadHandle handle = downloader.startDownload(NetworkTaskManagerHolder.get());

        // Disposing the cancelable's composite runs DownloadCancelRunnable for this handle, which
        // calls handle.cancel().
        cancelable.addDisposables(Collections.singletonList(DownloadTaskCancelable.toDisposable(handle)));
        Log.d("DownloadImageHelper", "[#" + index + "] #getDownloadImageObservable(); DownloadHandle#startDownload()");
        // The Single emits the CompleteReport once the download has finished; ResultLogFunction
        // later takes the file out of it.
        return handle.toSingle(null);
    }
}
