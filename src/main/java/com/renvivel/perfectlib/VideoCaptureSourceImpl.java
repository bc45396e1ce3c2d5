/*
 * Implements VideoCaptureSource for a StreamingSinkMakeupCam sink by delegating lifecycle calls to
 * one CaptureStreamer created with the object. resumeCapturer starts capture and stopCapture
 * pauses it. The sink and consumed-frame slot indexes pass straight through, and dispose tears the
 * streamer down.
 */
package com.renvivel.perfectlib;

import com.renvivel.videoconsultsdk.api.StreamingSinkMakeupCam;
import com.renvivel.videoconsultsdk.api.VideoCaptureSource;
import com.renvivel.videoconsultsdk.streaming.CaptureStreamer;

final class VideoCaptureSourceImpl implements VideoCaptureSource<StreamingSinkMakeupCam> {
    /**
     * Created eagerly and final, so every call on this source reaches the same streamer instance.
     */
    final CaptureStreamer streamer = new CaptureStreamer();

    @Override // com.renvivel.videoconsultsdk.api.VideoCaptureSource
    public final int getFrameType() {
        // Returns the constant 1 regardless of state or format.
        return 1;
    }

    @Override // com.renvivel.videoconsultsdk.api.VideoCaptureSource
    public final void resetFormat(int width, int height, int frameCountStack) {
    }

    @Override // com.renvivel.videoconsultsdk.api.VideoCaptureSource
    public final void dispose() {
        this.streamer.dispose();
    }

    @Override // com.renvivel.videoconsultsdk.api.VideoCaptureSource
    public final void notifyTextureFrameConsumed(int globalIndex) {
        // The index the consumer reports as consumed is handed unchanged to releaseSlot.
        this.streamer.releaseSlot(globalIndex);
    }

    @Override // com.renvivel.videoconsultsdk.api.VideoCaptureSource
    public final void resumeCapturer() {
        this.streamer.startCapture();
    }

    @Override // com.renvivel.videoconsultsdk.api.VideoCaptureSource
    public final void stopCapture() {
        // Maps to pauseCapture rather than dispose, so resumeCapturer can start the same streamer
        // again; only dispose calls the streamer's dispose.
        this.streamer.pauseCapture();
    }

    @Override // com.renvivel.videoconsultsdk.api.VideoCaptureSource
    public final void setStreamingSink(StreamingSinkMakeupCam videoCaptureCallback) {
        this.streamer.setSink(videoCaptureCallback);
    }
}
