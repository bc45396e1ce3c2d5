/*
 * Adapts ApplyEffectUtility.access$32300 to an RxJava Function over
 * SkuDataForProtocol.DownloadComponent values, with a string, a task priority and a
 * DownloadTaskCancelable fixed at create.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda64 implements Function {
    private final String value;
    private final NetworkTaskManager.TaskPriority taskPriority;
    private final DownloadTaskCancelable cancelable;

    private ApplyEffectUtilityLambda64(String value, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        this.value = value;
        this.taskPriority = taskPriority;
        this.cancelable = downloadTaskCancelable;
    }

    public static Function create(String value, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable) {
        return new ApplyEffectUtilityLambda64(value, taskPriority, downloadTaskCancelable);
    }

    /**
     * The captured values go first, in the order value, taskPriority, cancelable, followed by the
     * incoming component. The same three are reused for every element this instance handles.
     */
    @Override
    public Object apply(Object input) throws Exception {
        return ApplyEffectUtility.access$32300(this.value, this.taskPriority, this.cancelable, (SkuDataForProtocol.DownloadComponent) input);
    }
}
