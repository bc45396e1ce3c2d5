/*
 * Runs frame processing on its own handler thread, which the constructor starts, and keeps only
 * the newest waiting frame. sendNewFrame stores a frame in a single slot and posts a processing
 * task only when that slot was empty. The task takes and clears the slot, then calls the
 * subclass's processing. Frames arriving before the task runs replace the waiting one and are
 * counted as dropped.
 */
package com.renvivel.perfectlib.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.torletro.clgpuimage.GPUImageRenderer;
import com.torletro.clgpuimage.GPUImageRenderer.YUVBuffer;

import java.util.concurrent.atomic.AtomicReference;

public abstract class FrameProcessingThread extends HandlerThread
{
    public static final class Frame
    {
        public boolean needToResetTracking;
        public int width;
        public int height;
        public byte[] data;
        public GPUImageRenderer.OnFrameAvailableListener<? super YUVBuffer> listener;

        /**
         * -1 marks a timestamp or orientation that was never set.
         */
        public long timestamp = -1L;
        public int frameOrientation = -1;

        public final YUVBuffer createBuffer()
        {
            return YUVBuffer.builder().data(data).width(width).height(height).timestamp(timestamp).build();
        }

        @Override
        public final String toString() {
            return "Frame data: " + Integer.toHexString(System.identityHashCode(data)) + " data length: " + (data != null ? data.length : 0) + " width: " + width + " height: " + height;
        }
    }

    /*package*/ final AtomicReference<Frame> pendingFrame = new AtomicReference<>();
    private final Handler frameHandler;
    /**
     * getAndSet(null) empties the slot, so the next sendNewFrame posts a fresh task.
     */
    private final Runnable processPendingFrame = () -> processing(pendingFrame.getAndSet(null));
    private long frameCount;
    private long droppedFrameCount;

    public FrameProcessingThread(final String name) {
        super(name);
        // The thread is started here so its looper exists when the handler is created; start() is
        // blocked afterwards.
        super.start();
        frameHandler = new Handler(super.getLooper());
    }

    @Override
    public final synchronized void start()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Looper getLooper() {
        // Outside callers get null, so work reaches the thread only through post and sendNewFrame;
        // quit uses the real looper via super.
        return null;
    }

    protected abstract void processing(final Frame frame);

    public final void post(final Runnable r) {
        frameHandler.post(r);
    }

    public final void sendNewFrame(final Frame newFrame) {
        // Example: frames A, B and C arrive before the task runs. A posts the task, B and C each
        // replace the waiting frame and increment droppedFrameCount, and only C gets processed.
        if (pendingFrame.getAndSet(newFrame) == null) {
            // send processPendingFrame to frameHandler
            // to process the given frame
            frameHandler.post(processPendingFrame);
        } else {
            // the pendingFrame has not been processed
            // yet, and the new frame will replace it
            ++droppedFrameCount;
        }
        // Counts every frame offered, whether processed or dropped; both counters are plain longs
        // updated on the calling thread.
        ++frameCount;
    }

    @Override
    public final boolean quit()
    {
        final Looper looper = super.getLooper();
        // The looper is null once the thread has ended, and quit then returns false.
        if (looper != null) {
            looper.quit();
            return true;
        }
        return false;
    }
}
