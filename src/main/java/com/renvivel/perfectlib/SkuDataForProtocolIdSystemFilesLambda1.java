/*
 * RxJava Function that maps each DownloadTarget to the result of
 * SkuDataForProtocol.IdSystemFiles.access$30500, passing the IdSystemFiles instance and task
 * priority captured at creation. One instance serves a whole stream, so every target it maps is
 * handled at the same priority.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.DownloadTarget;
import io.reactivex.functions.Function;

final class SkuDataForProtocolIdSystemFilesLambda1 implements Function {
    private final SkuDataForProtocol.IdSystemFiles idSystemFiles;
    private final NetworkTaskManager.TaskPriority taskPriority;

    private SkuDataForProtocolIdSystemFilesLambda1(SkuDataForProtocol.IdSystemFiles idSystemFiles, NetworkTaskManager.TaskPriority taskPriority) {
        this.idSystemFiles = idSystemFiles;
        this.taskPriority = taskPriority;
    }

    public static Function create(SkuDataForProtocol.IdSystemFiles idSystemFiles, NetworkTaskManager.TaskPriority taskPriority) {
        return new SkuDataForProtocolIdSystemFilesLambda1(idSystemFiles, taskPriority);
    }

    @Override
    public final Object apply(Object downloadTarget) throws Exception {
        // Input that is not a DownloadTarget throws ClassCastException at this cast.
        return SkuDataForProtocol.IdSystemFiles.access$30500(this.idSystemFiles, this.taskPriority, (DownloadTarget) downloadTarget);
    }
}
