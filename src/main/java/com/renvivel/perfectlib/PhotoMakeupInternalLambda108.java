/*
 * A Guava AsyncFunction that routes an incoming ApplyEffectCtrl.Configuration to a captured
 * PhotoMakeup.PhotoMakeupFrameProcessingThread. apply casts the input and returns the
 * ListenableFuture from applyConfiguration, which makes it suitable for Guava's transformAsync
 * chaining.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class PhotoMakeupInternalLambda108 implements AsyncFunction {
    private final PhotoMakeup.PhotoMakeupFrameProcessingThread frameProcessingThread;

    private PhotoMakeupInternalLambda108(PhotoMakeup.PhotoMakeupFrameProcessingThread frameProcessingThread) {
        this.frameProcessingThread = frameProcessingThread;
    }

    public static AsyncFunction create(PhotoMakeup.PhotoMakeupFrameProcessingThread frameProcessingThread) {
        return new PhotoMakeupInternalLambda108(frameProcessingThread);
    }

    /**
     * Nothing is computed here: the returned future is the one applyConfiguration produces, and an
     * input that is not a Configuration throws ClassCastException instead.
     */
    @Override
    public final ListenableFuture apply(Object configuration) {
        return this.frameProcessingThread.applyConfiguration((ApplyEffectCtrl.Configuration) configuration);
    }
}
