// Stand-in for the vendor video-consultation SDK (com.renvivel.videoconsultsdk), which no registry serves:
// only the members the makeup SDK calls, written from its callers.
package com.renvivel.videoconsultsdk.streaming;

import com.renvivel.videoconsultsdk.api.StreamingSinkMakeupCam;
import com.torletro.clgpuimage.cosmetic.FlaggedImageFilter;

import java.util.BitSet;

/**
 * The frame filter at the end of the makeup camera's chain that streams the made-up frames to a
 * video call: it draws its input unchanged and keeps the capture state and the frame slots the
 * sink has not handed back.
 */
public class CaptureStreamer extends FlaggedImageFilter {
    private final BitSet slotsInUse = new BitSet();
    private volatile StreamingSinkMakeupCam sink;
    private volatile boolean capturing;
    private volatile boolean frontCamera;

    public void setSink(StreamingSinkMakeupCam sink) {
        this.sink = sink;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public void startCapture() {
        capturing = sink != null;
    }

    public void pauseCapture() {
        capturing = false;
    }

    /** The sink is done with the frame in the given slot. */
    public void releaseSlot(int index) {
        synchronized (slotsInUse) {
            slotsInUse.clear(index);
        }
    }

    public void dispose() {
        capturing = false;
        sink = null;
        synchronized (slotsInUse) {
            slotsInUse.clear();
        }
    }
}
