/*
 * An RxJava Function that hands each upstream List, together with five values fixed at create, to
 * access$31800 and emits what it returns. The five are an image source, a String, a network task
 * priority, a download cancel handle and a progress callback. All are final, so every emission in
 * a stream reuses the same ones.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;

final class ApplyEffectUtilityLambda24 implements Function {
    private final Configuration.ImageSource imageSource;
    private final String str;
    private final NetworkTaskManager.TaskPriority taskPriority;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final ProgressCallback progressCallback;

    /**
     * The constructor is private, so create is the only entry. Each create builds a new instance
     * with its own captured values.
     */
    private ApplyEffectUtilityLambda24(Configuration.ImageSource imageSource, String str, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        this.imageSource = imageSource;
        this.str = str;
        this.taskPriority = taskPriority;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.progressCallback = progressCallback;
    }

    public static Function create(Configuration.ImageSource imageSource, String str, NetworkTaskManager.TaskPriority taskPriority, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        return new ApplyEffectUtilityLambda24(imageSource, str, taskPriority, downloadTaskCancelable, progressCallback);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The List comes last, after the five captured values. An emission that is not a List
        // throws ClassCastException before access$31800 runs.
        return ApplyEffectUtility.access$31800(this.imageSource, this.str, this.taskPriority, this.downloadTaskCancelable, this.progressCallback, (List) obj);
    }
}
