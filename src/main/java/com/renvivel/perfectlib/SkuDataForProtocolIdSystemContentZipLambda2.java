/*
 * RxJava Function that takes a DownloadReport.CompleteReport and passes it to
 * SkuDataForProtocol.IdSystemContentZip.access$30600, returning what that method returns. It also
 * passes the captured IdSystemContentZip, string value, task priority and cancel handle. The
 * IdSystemContentZip is stored as a field and passed first, because the target method is static
 * and has no receiver.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.DownloadReport;
import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class SkuDataForProtocolIdSystemContentZipLambda2 implements Function {
    private final SkuDataForProtocol.IdSystemContentZip idSystemContentZip;
    private final String value;
    private final NetworkTaskManager.TaskPriority taskPriority;
    private final DownloadTaskCancelable downloadTaskCancelable;

    private SkuDataForProtocolIdSystemContentZipLambda2(SkuDataForProtocol.IdSystemContentZip idSystemContentZip, String value, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        this.idSystemContentZip = idSystemContentZip;
        this.value = value;
        this.taskPriority = taskPriority;
        this.downloadTaskCancelable = downloadTaskCancelable;
    }

    public static Function create(SkuDataForProtocol.IdSystemContentZip idSystemContentZip, String value, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        return new SkuDataForProtocolIdSystemContentZipLambda2(idSystemContentZip, value, taskPriority, downloadTaskCancelable);
    }

    @Override
    public final Object apply(Object completeReport) throws Exception {
        // Here value comes before priority and cancel handle, unlike Lambda1, which puts it after
        // them. The report arrives last and is cast, so any other input type throws
        // ClassCastException.
        return SkuDataForProtocol.IdSystemContentZip.access$30600(this.idSystemContentZip, this.value, this.taskPriority, this.downloadTaskCancelable, (DownloadReport.CompleteReport) completeReport);
    }
}
