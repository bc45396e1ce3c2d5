/*
 * RxJava Function that receives a TemplateOptionals.TemplateResult and forwards it to the static
 * SkuDataForProtocol.IdSystemContentZip.access$30500, returning that method's result. It also
 * passes the captured IdSystemContentZip, task priority, cancel handle and string value. Because
 * the target is static, the IdSystemContentZip goes in as the first argument rather than as the
 * receiver. All captured values come from create and stay the same for each element.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.template.TemplateOptionals;
import io.reactivex.functions.Function;

final class SkuDataForProtocolIdSystemContentZipLambda1 implements Function {
    private final SkuDataForProtocol.IdSystemContentZip idSystemContentZip;
    private final NetworkTaskManager.TaskPriority taskPriority;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final String value;

    private SkuDataForProtocolIdSystemContentZipLambda1(SkuDataForProtocol.IdSystemContentZip idSystemContentZip, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable, String value) {
        this.idSystemContentZip = idSystemContentZip;
        this.taskPriority = taskPriority;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.value = value;
    }

    public static Function create(SkuDataForProtocol.IdSystemContentZip idSystemContentZip, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable, String value) {
        return new SkuDataForProtocolIdSystemContentZipLambda1(idSystemContentZip, taskPriority, downloadTaskCancelable, value);
    }

    @Override
    public final Object apply(Object templateResult) throws Exception {
        // The order is zip, priority, cancel handle, value, result. Lambda2 in this group puts
        // value before priority, so check the order when editing either one.
        return SkuDataForProtocol.IdSystemContentZip.access$30500(this.idSystemContentZip, this.taskPriority, this.downloadTaskCancelable, this.value, (TemplateOptionals.TemplateResult) templateResult);
    }
}
