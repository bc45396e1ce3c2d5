// Stand-in for the vendor video-consultation SDK (com.renvivel.videoconsultsdk), which no registry serves:
// only the members the makeup SDK calls, written from its callers.
package com.renvivel.videoconsultsdk.api;

/**
 * A source of camera frames for a video call, handing frames to its streaming sink.
 */
public interface VideoCaptureSource<S> {
    int getFrameType();

    void resetFormat(int width, int height, int frameCountStack);

    void dispose();

    void notifyTextureFrameConsumed(int globalIndex);

    void resumeCapturer();

    void stopCapture();

    void setStreamingSink(S sink);
}
