/*
 * Encodes NV21 camera frames into the H.264 track of an MP4 file with MediaCodec and MediaMuxer.
 * start sets up the encoder and muxer. The frame listener hands each buffer to encode, which
 * converts it to NV12, queues it with a time relative to the first frame and drains whatever
 * output is ready. stop queues end of stream, drains up to it and releases both. All encoder and
 * muxer work runs under one lock, and a failure ends the recording and reaches the callback's
 * onError.
 */
package com.renvivel.perfectlib.makeupcam.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.torletro.clgpuimage.GPUImageRenderer;
import com.torletro.clgpuimage.cosmetic.FlaggedImageFilter;
import com.renvivel.common.utility.Log;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Records the camera frames the live filter hands on into an H.264 MP4 file. The recording filter
 * sits in the filter chain and draws only while a recording runs; each frame reaches the encoder
 * through the frame listener, and the callback hears of every encoded frame.
 */
public final class VideoRecorder {

    private static final String TAG = "VideoRecorder";
    /**
     * Each dequeue waits at most 10 ms, since MediaCodec counts in microseconds; an input buffer
     * not free by then means that frame is dropped.
     */
    private static final long TIMEOUT_US = 10_000L;

    /** Recordings don't carry the preview-only watermark; kept to tell the two outputs apart. */
    private final File watermarkOnPreviewOnlyImagePath;
    private final FlaggedImageFilter recordingFilter = new FlaggedImageFilter() {
        @Override
        public boolean isFlagged() {
            return isRecording();
        }
    };
    private final GPUImageRenderer.OnFrameAvailableListener<GPUImageRenderer.YUVBuffer> frameListener = this::encode;

    private final Object lock = new Object();
    private volatile Callback callback;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    /**
     * Stays -1 until the encoder reports its output format and the muxer starts; both sample
     * writes and muxer.stop check it.
     */
    private int track = -1;
    /**
     * Timestamp of the first encoded frame, which is time zero of the file; -1 until a frame is
     * accepted.
     */
    private long firstTimestamp = -1;
    private volatile boolean recording;
    private volatile boolean paused;
    private long cameraFrames;

    public VideoRecorder(File watermarkOnPreviewOnlyImagePath) {
        this.watermarkOnPreviewOnlyImagePath = watermarkOnPreviewOnlyImagePath;
    }

    public interface Callback {
        void onFrame(long frameTime);

        void onError(Throwable throwable);
    }

    public FlaggedImageFilter getRecordingFilter() {
        return recordingFilter;
    }

    public GPUImageRenderer.OnFrameAvailableListener<GPUImageRenderer.YUVBuffer> getFrameListener() {
        return frameListener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Counts the camera frames handed in, recording or not. */
    public void onCameraFrame() {
        synchronized (lock) {
            ++cameraFrames;
        }
    }

    public void start(String path, int width, int height, int bitRate, int frameRate) {
        synchronized (lock) {
            if (recording) {
                throw new IllegalStateException("Recording already started.");
            }
            try {
                MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
                format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                // One key frame per second.
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                encoder.start();
                muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (Exception e) {
                // Frees whatever was already created, such as the encoder when the muxer can't
                // open the path, before the failure goes up to the caller.
                release();
                throw new IllegalStateException("Can't start recording to " + path, e);
            }
            // Reset for each recording, since the muxer track comes from the new encoder's format
            // and times start again from zero.
            track = -1;
            firstTimestamp = -1;
            paused = false;
            recording = true;
            Log.d(TAG, "start: " + path + " " + width + "x" + height + ", watermark on preview only=" + watermarkOnPreviewOnlyImagePath);
        }
    }

    public void stop() {
        synchronized (lock) {
            if (!recording) {
                return;
            }
            // Cleared first, so the recording filter stops drawing and frames that wait on the
            // lock are ignored once they get it.
            recording = false;
            try {
                int index = encoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    // An empty buffer flagged as end of stream makes the encoder flush all of its
                    // pending output.
                    encoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
                // Waits for the end-of-stream output only if that flag was queued; otherwise it
                // takes just what is ready, because waiting for an end that was never signalled
                // would loop forever.
                drain(index >= 0);
            } catch (Exception e) {
                notifyError(e);
            } finally {
                release();
            }
            Log.d(TAG, "stop after " + cameraFrames + " camera frames");
        }
    }

    /** Hands one camera frame (NV21) to the encoder, as NV12, while recording. */
    private void encode(GPUImageRenderer.YUVBuffer buffer) {
        synchronized (lock) {
            // Frames with a negative timestamp are skipped; the first accepted frame sets the time
            // base.
            if (!recording || paused || buffer.getTimestamp() < 0) {
                return;
            }
            try {
                if (firstTimestamp < 0) {
                    firstTimestamp = buffer.getTimestamp();
                }
                int index = encoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    byte[] nv21 = buffer.getData();
                    int ySize = buffer.getWidth() * buffer.getHeight();
                    byte[] nv12 = nv21.clone();
                    // NV21 stores V before U in its interleaved half and NV12 stores U first, so
                    // each byte pair after the luma plane is swapped: for 4x2 pixels ySize is 8,
                    // and bytes 8 to 11 go from V0 U0 V1 U1 to U0 V0 U1 V1.
                    for (int i = ySize; i + 1 < nv12.length; i += 2) {
                        nv12[i] = nv21[i + 1];
                        nv12[i + 1] = nv21[i];
                    }
                    ByteBuffer input = encoder.getInputBuffer(index);
                    input.clear();
                    // Copies no more than the input buffer can hold, so a smaller codec buffer
                    // cuts the frame short instead of overflowing.
                    input.put(nv12, 0, Math.min(nv12.length, input.remaining()));
                    // Times are relative to the first frame: a first timestamp of 5000 and this
                    // one at 38333 give 33333.
                    encoder.queueInputBuffer(index, 0, input.position(), buffer.getTimestamp() - firstTimestamp, 0);
                }
                drain(false);
            } catch (Exception e) {
                // Any codec or muxer failure ends the recording and frees both before the callback
                // hears of it.
                recording = false;
                release();
                notifyError(e);
            }
        }
    }

    private void drain(boolean endOfStream) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // At end of stream, polling goes on until the flagged buffer comes out.
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The muxer can only start once the track format is known, and the track check
                // holds back sample writes until then.
                track = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer output = encoder.getOutputBuffer(index);
                // Codec configuration data is already part of the track format, so it is not
                // written as a sample.
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!config && info.size > 0 && track >= 0) {
                    muxer.writeSampleData(track, output, info);
                    Callback cb = callback;
                    if (cb != null) {
                        cb.onFrame(info.presentationTimeUs);
                    }
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void release() {
        if (encoder != null) {
            try {
                encoder.stop();
            } catch (Exception ignored) {
                // an encoder that never started can't be stopped
            }
            encoder.release();
            encoder = null;
        }
        if (muxer != null) {
            try {
                // The muxer is stopped only if it was started, which a non-negative track index
                // shows.
                if (track >= 0) {
                    muxer.stop();
                }
            } catch (Exception e) {
                Log.e(TAG, "muxer stop", e);
            }
            muxer.release();
            muxer = null;
        }
    }

    private void notifyError(Throwable throwable) {
        Log.e(TAG, "recording failed", throwable);
        Callback cb = callback;
        if (cb != null) {
            cb.onError(throwable);
        }
    }
}
