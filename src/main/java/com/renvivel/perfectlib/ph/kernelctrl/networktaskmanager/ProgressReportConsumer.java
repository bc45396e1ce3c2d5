/*
 * RxJava Consumer fed with progress reports for an item download made of several components held
 * on the owner. It writes both the matching component's progress and the owner's progress field,
 * so that state is shared with anything else reading the owner.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadKey;
import com.renvivel.common.network.DownloadReport;
import io.reactivex.functions.Consumer;

/**
 * Updates the progress of the reported component and publishes the overall progress,
 * weighted by each component's size.
 */
final class ProgressReportConsumer implements Consumer {
    private MakeupDownloader.ItemDownloadHandle owner;

    ProgressReportConsumer(MakeupDownloader.ItemDownloadHandle owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object input) throws Exception {
        final DownloadReport.ProgressReport report = (DownloadReport.ProgressReport) input;
        double defaultProgress = 0.0d;
        double totalWeightedProgress = 0.0d;
        int totalSize = 0;
        for(int i = 0; i < this.owner.components.size(); i++) {
            // A component matches when a Guid key built from its name equals the report key; a
            // report matching none still recomputes and republishes the total.
            if (DownloadKey.Guid.make(this.owner.components.get(i).getName()).equals(report.getKey())) {
                this.owner.components.get(i).setProgress(report.getValue());
            }
            totalWeightedProgress += this.owner.components.get(i).getProgress() * ((double) this.owner.components.get(i).getSize());
            totalSize = (int) (((double) totalSize) + this.owner.components.get(i).getSize());
        }
        // Example: sizes 100 and 300 at progress 1.0 and 0.5 give (100 + 150) / 400 = 0.625; with
        // no components, or every size zero, the result is 0.0 instead of a division by zero.
        this.owner.progress = totalSize > 0 ? totalWeightedProgress / ((double) totalSize) : defaultProgress;
        this.owner.publishProgress(this.owner.progress);
    }
}
