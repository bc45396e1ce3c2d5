/*
 * Plays one animated sticker through a venus decoder index and pushes its frames to the makeup
 * live filter at each frame's delay. Subclasses choose whether a frame goes to a face-bound slot
 * or a plain slot. The constructor stops the index, starts an async decode to learn the frame size
 * and allocates a direct RGBA buffer. advance fetches a frame only when it is due, applies it
 * under renderer.lock and enables the linked face distortion. If decoding is off or fetching
 * fails, it disables that distortion instead. reset clears the schedule so playback timing starts
 * again on the next advance.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.ymk.engine.MutableInteger;

import java.nio.ByteBuffer;

abstract class StickerDecoder {

    static final class StickerInfo {

        private final FunStickerHelper renderer;
        private final FaceDistortionHelper faceDistortion;
        private final int decoderIndex;
        private final int slot;
        private final int faceIndex;
        private final String stickerPath;
        private final boolean playOnce;
        private final boolean hasFaceDistortion;

        StickerInfo(FunStickerHelper renderer, FaceDistortionHelper faceDistortion, FunStickerTemplate.TriggerSticker sticker, String rootFolder, int decoderIndex, int slot, int faceIndex) {
            this.renderer = renderer;
            this.faceDistortion = faceDistortion;
            this.decoderIndex = decoderIndex;
            this.slot = slot;
            this.faceIndex = faceIndex;
            this.stickerPath = sticker.getFilePath(rootFolder);
            int event = sticker.getTriggerEventIndex();
            // playOnce is set only for the three *_ONCE trigger events, matched by ordinal.
            this.playOnce = event == FunStickerTemplate.TriggerSticker.TriggerEvent.EYE_BLINKING_EVENT_ONCE.ordinal()
                    || event == FunStickerTemplate.TriggerSticker.TriggerEvent.MOUTH_OPENING_EVENT_ONCE.ordinal()
                    || event == FunStickerTemplate.TriggerSticker.TriggerEvent.MOUTH_CLOSING_EVENT_ONCE.ordinal();
            this.hasFaceDistortion = sticker.linkedDistortion != null;
        }
    }

    final FunStickerHelper renderer;

    private final Decoder decoder;

    /**
     * A value of zero or below means no frame has been scheduled yet.
     */
    private long nextFrameTime;

    private FaceDistortionHelper faceDistortion;
    private int decoderIndex;
    final int slot;
    final int faceIndex;

    final int frameWidth, frameHeight;
    final ByteBuffer frameBuffer;
    private final boolean useFaceDistortion;

    private StickerDecoder(StickerInfo info) {
        this.renderer = info.renderer;
        this.faceDistortion = info.faceDistortion;
        this.decoderIndex = info.decoderIndex;
        this.slot = info.slot;
        this.faceIndex = info.faceIndex;
        this.decoder = Decoder.VenusDecoder.create(info.renderer.venus);
        this.useFaceDistortion = info.hasFaceDistortion;
        int imgWidth = 0, imgHeight = 0;
        {
            MutableInteger width = new MutableInteger(), height = new MutableInteger();
            // Stops any decode already running on this index before a new one starts.
            stop();
            // On failure the dimensions stay 0 and the frame buffer has zero length.
            if (decoder.asyncDecode(decoderIndex, info.stickerPath, info.playOnce, width, height)) {
                imgWidth = width.value;
                imgHeight = height.value;
            } else {
                Log.w("DecodeInfo", "Call asyncDecode() failed!!! stickerPath=" + info.stickerPath);
            }
        }
        this.frameWidth = imgWidth;
        this.frameHeight = imgHeight;
        // The buffer holds 4 bytes per pixel; for example, 200×100 gives 80000 bytes.
        this.frameBuffer = ByteBuffer.allocateDirect((imgWidth * imgHeight) << 2);
    }

    private void disableFaceDistortion() {
        if (useFaceDistortion) {
            faceDistortion.disableModel(faceIndex);
        }
    }

    abstract void applyFrame();

    final void advance(boolean decodeFrames) {
        if (! decodeFrames) {
            disableFaceDistortion();
            return;
        }

        long now = System.currentTimeMillis();

        // On the first call, or after reset, the first frame is due immediately.
        if (nextFrameTime <= 0) {
            nextFrameTime = now;
        }

        // If the next frame is not due yet, the previously applied frame stays on screen.
        if (now < nextFrameTime) {
            return;
        }

        MutableInteger delay = new MutableInteger();
        MutableInteger frameIndex = new MutableInteger();
        MutableInteger loopIndex = new MutableInteger();

        if (! decoder.getNextImage(decoderIndex, frameBuffer, frameWidth, frameHeight, delay, frameIndex, loopIndex)) {
            Log.w("DecodeInfo", "Call getNextImage() failed!!!");
            disableFaceDistortion();
            return;
        }

        // Rewinds the buffer so the filter reads the frame from its first byte.
        frameBuffer.rewind();

        synchronized (renderer.lock) {
            applyFrame();
            if (useFaceDistortion) {
                faceDistortion.enableModel(faceIndex);
            }
        }

        // Example: nextFrameTime 1000, delay 40 and now 1010 give max(510, 1040) = 1040. After a
        // stall where now is 3000, the result is max(2500, 1040) = 2500. That time has already
        // passed, so frames are fetched on the following calls until the schedule catches up, and
        // it never falls more than 500 ms behind.
        nextFrameTime = Math.max(now - 500, nextFrameTime + delay.value);

    }

    /**
     * Resets the decoder and clears the schedule, so the next advance treats its frame as the
     * first.
     */
    final void reset() {
        this.decoder.resetDecoder(decoderIndex);
        this.nextFrameTime = 0;
    }

    final void stop() {
        this.decoder.stopDecode(decoderIndex);
    }

    static final class FaceStickerFrame extends StickerDecoder {

        FaceStickerFrame(StickerInfo info) {
            super(info);
        }

        @Override
        final void applyFrame() {
            // Sends the frame to the given slot for one face.
            this.renderer.makeupLiveFilter.setFaceFrameAt(this.frameBuffer, this.frameWidth, this.frameHeight, this.slot, this.faceIndex);
        }
    }

    static final class PlainStickerFrame extends StickerDecoder {

        PlainStickerFrame(StickerInfo info) {
            super(info);
        }

        @Override
        final void applyFrame() {
            // Sends the frame to the slot without a face index.
            this.renderer.makeupLiveFilter.setFaceFrame(this.frameBuffer, this.frameWidth, this.frameHeight, this.slot);
        }
    }

}
