/*
 * Frame listener that forwards each YUV frame to the video recorder's own listener. The frame
 * keeps its real timestamp only while the recorder is recording or paused; otherwise it is
 * replaced with -1.
 */
package com.renvivel.perfectlib;

import com.torletro.clgpuimage.GPUImageRenderer;

class MakeupCamClosure2 implements GPUImageRenderer.OnFrameAvailableListener {
    private MakeupCam makeupCam;
    private GPUImageRenderer.OnFrameAvailableListener<? super GPUImageRenderer.YUVBuffer> listener;

    MakeupCamClosure2(MakeupCam makeupCam) {
        this.makeupCam = makeupCam;
        // The recorder's listener is read once here and reused for every frame.
        this.listener = this.makeupCam.videoRecorder.getFrameListener();
    }

    @Override
    public void onFrameAvailable(Object yuvBuffer) {
        GPUImageRenderer.YUVBuffer buffer = (GPUImageRenderer.YUVBuffer) yuvBuffer;
        // For example, a buffer stamped 5000 that arrives while the recorder is neither recording
        // nor paused is rebuilt and forwarded with timestamp -1.
        long timestamp = (this.makeupCam.videoRecorder.isRecording() || this.makeupCam.videoRecorder.isPaused()) ? buffer.getTimestamp() : -1;
        this.listener.onFrameAvailable(new GPUImageRenderer.YUVBuffer.Builder(buffer).timestamp(timestamp).build());
    }
}
