/*
 * Runnable that gives the thread's pending frame to its processing method on each run.
 */
package com.renvivel.perfectlib.core;

final class FrameProcessingTask implements Runnable
{
    private final FrameProcessingThread thread;

    private FrameProcessingTask(FrameProcessingThread thread) {
        this.thread = thread;
    }

    public static Runnable create(FrameProcessingThread thread) {
        return new FrameProcessingTask(thread);
    }

    @Override
    public final void run()
    {
        // getAndSet(null) takes the frame atomically, so each frame is handed over once; with none
        // pending, processing receives null.
        thread.processing(thread.pendingFrame.getAndSet(null));
    }
}
