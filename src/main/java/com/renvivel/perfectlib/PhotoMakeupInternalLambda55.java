/*
 * Turns a frame-processing thread into an RxJava Consumer: each Runnable it receives goes to that
 * thread's runOnGLThread and is not run on the calling thread.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class PhotoMakeupInternalLambda55 implements Consumer {
    private final PhotoMakeup.PhotoMakeupFrameProcessingThread thread;

    private PhotoMakeupInternalLambda55(PhotoMakeup.PhotoMakeupFrameProcessingThread photoMakeupFrameProcessingThread) {
        this.thread = photoMakeupFrameProcessingThread;
    }

    public static Consumer create(PhotoMakeup.PhotoMakeupFrameProcessingThread photoMakeupFrameProcessingThread) {
        return new PhotoMakeupInternalLambda55(photoMakeupFrameProcessingThread);
    }

    @Override
    public final void accept(Object obj) {
        // An item that is not a Runnable fails the cast with ClassCastException before anything is
        // scheduled.
        this.thread.runOnGLThread((Runnable) obj);
    }
}
