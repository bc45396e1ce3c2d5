/*
 * Manages the background and foreground stickers drawn by two GPUImageBackgroundFilter instances
 * for one BackgroundPayload at a time. setPayload tears down the current BackgroundSession and
 * builds a new one whenever the payload changes. Teardown stops each animation decoder, returns
 * its decoder index to venus and clears both filters' animated and static frames. The session
 * constructor turns on segmentation and loads the stickers: static ones become pixel buffers that
 * uploadStatic pushes to the filters, and animated ones become decode infos. renderFrames steps
 * those decode infos once per call, and release stops them and frees their decoder indices.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.content.Context;
import android.graphics.Bitmap;

import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter;
import com.torletro.clgpuimage.util.TextureAlignmentUtil;
import com.renvivel.common.PfCommons;
import com.renvivel.common.debug.NotAnError;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.core.BaseVenus;
import com.renvivel.perfectlib.makeupcam.utility.BitmapUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BackgroundHelper {
   
    private static final String TAG = "BackgroundHelper";

    private Context context;

    final GPUImageBackgroundFilter backgroundFilter;
    final GPUImageBackgroundFilter foregroundFilter;
    final BaseVenus venus;
    final boolean isPreview;
    final Object renderLock;


    /**
     * Field initializers run before the constructor body, so this session sees null filters and a
     * null venus. The null checks on the filters in the BackgroundSession constructor keep that
     * from failing.
     */
    private BackgroundSession session = new BackgroundSession(this, new BackgroundPayload(null));

    /**
     * Holds the payload most recently accepted by setPayload; it is null until the first call.
     */
    private BackgroundPayload payload;

    private BackgroundHelper(Context context, BaseVenus venus, GPUImageBackgroundFilter backgroundFilter, GPUImageBackgroundFilter foregroundFilter, boolean isPreview, Object renderLock) {
        this.context = context.getApplicationContext();
        this.backgroundFilter = backgroundFilter;
        this.foregroundFilter = foregroundFilter;
        this.venus = venus;
        this.isPreview = isPreview;
        this.renderLock = renderLock;
    }

    public static BackgroundHelper create(Context context, BaseVenus venus, GPUImageBackgroundFilter backgroundFilter, GPUImageBackgroundFilter foregroundFilter, boolean isPreview, Object renderLock) {
        return new BackgroundHelper(context, venus, backgroundFilter, foregroundFilter, isPreview, renderLock);
    }

    /**
     * Returns tightly packed 4-byte-per-pixel data. When a row has no padding, the buffer's own
     * array is returned without a further copy.
     */
    public static byte[] toByteArray(Bitmap bitmap) {
        Objects.requireNonNull(bitmap, "bitmap is null!!!");
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int stride = bitmap.getRowBytes(); // may include padding beyond w * 4
        // A bitmap is rejected only when its config is not ARGB_8888 and its stride divided by its
        // width is not 4.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888 && stride / w != 4) {
            throw new IllegalArgumentException("Unsupported bitmap!!! config=" + bitmap.getConfig() + ", stride=" + stride + ", width=" + w);
        }
        // The buffer is sized to stride × height, which is the full padded pixel block that
        // copyPixelsToBuffer writes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(stride * h);
        bitmap.copyPixelsToBuffer(byteBuffer);
        byte[] bytes = byteBuffer.array();
        // Example: width 100 with rowBytes 416 gives stride / 4 = 104, so this check fails. Each
        // of the h rows then has its first 400 bytes copied from offset i × 416 to offset i × 400,
        // which drops 16 padding bytes per row.
        if (w == stride / 4) {
            return bytes;
        }
        byte[] bytesWithoutGap = new byte[(w * h) << 2];
        for (int i = 0; i < h; ++i) {
            System.arraycopy(bytes, i * stride, bytesWithoutGap, (i * w) << 2, w << 2);
        }
        return bytesWithoutGap;
    }




    public final void uploadStatic() {
        session.uploadStatic();
    }



    public final void setPayload(BackgroundPayload payload) {
        // A rebuild happens when there is no current payload, when the new payload is null, or
        // when isSameBackgroundPayload reports a difference. An equal payload keeps the running
        // session and its decoders untouched.
        if (this.payload == null || payload == null || ! this.payload.isSameBackgroundPayload(payload)) {
            this.payload = payload;
            // Each decoder is stopped before its index goes back to venus, so a reused index is
            // never still decoding for the old session.
            for (BackgroundDecodeInfo animation : session.backgroundAnimations) {
                animation.stopDecoding();
                venus.returnDecoderIndex(animation.decoderHandle);
            }
            session.backgroundAnimations.clear();
            backgroundFilter.clearAnimatedFrame();

            for (BackgroundDecodeInfo animation : session.foregroundAnimations) {
                animation.stopDecoding();
                venus.returnDecoderIndex(animation.decoderHandle);
            }
            session.foregroundAnimations.clear();
            foregroundFilter.clearAnimatedFrame();

            session.backgroundStatics.clear();
            session.foregroundStatics.clear();
            session.owner.foregroundFilter.clearStaticFrame();
            session.owner.backgroundFilter.clearStaticFrame();

            session.released = true;
            // The new session's constructor sets segmentation for both filters and loads the
            // stickers of the new payload.
            session = new BackgroundSession(this, payload);

        }
            
    }


    public final void renderFrames() {
        session.renderFrames();
    }
    
    /**
     * releaseAnimations stops the decoders first. Decoder indices are returned and the sticker
     * lists and filter frames are cleared only when at least one animation exists, so a session
     * holding only static stickers keeps them.
     */
    public final void release() {
        session.releaseAnimations();
        if (! session.backgroundAnimations.isEmpty() || ! session.foregroundAnimations.isEmpty()) {
            for (BackgroundDecodeInfo animation : session.backgroundAnimations) {
                animation.stopDecoding();
                venus.returnDecoderIndex(animation.decoderHandle);
            }
            session.backgroundAnimations.clear();
            backgroundFilter.clearAnimatedFrame();

            for (BackgroundDecodeInfo animation : session.foregroundAnimations) {
                animation.stopDecoding();
                venus.returnDecoderIndex(animation.decoderHandle);
            }
            session.foregroundAnimations.clear();
            foregroundFilter.clearAnimatedFrame();

            session.backgroundStatics.clear();
            session.foregroundStatics.clear();
            session.owner.foregroundFilter.clearStaticFrame();
            session.owner.backgroundFilter.clearStaticFrame();
            session.released = true;
        }
    }


    /**
     * Holds everything decoded for one payload: static sticker buffers and animated decode infos,
     * each split into foreground and background lists.
     */
    static final class BackgroundSession {

        private final List<StaticSticker> backgroundStatics = new ArrayList<>();
        private final List<StaticSticker> foregroundStatics = new ArrayList<>();
        private final List<BackgroundDecodeInfo> backgroundAnimations = new ArrayList<>();
        private final List<BackgroundDecodeInfo> foregroundAnimations = new ArrayList<>();
        private final BackgroundHelper owner;

        private final BackgroundPayload payload;

        private boolean released;

        private BackgroundSession(BackgroundHelper owner, BackgroundPayload payload) {
            this.owner = owner;
            this.payload = payload;

            // Segmentation on both filters follows whether the payload carries a background
            // setting. Without one, segmentation is switched off and no stickers are loaded.
            boolean isBackgroundSet = payload != null && payload.getBackgroundSetting() != null;
            if (owner != null) {
                if (owner.foregroundFilter != null) {
                    owner.foregroundFilter.setSegmentationEnabled(isBackgroundSet);
                }
                if (owner.backgroundFilter != null) {
                    owner.backgroundFilter.setSegmentationEnabled(isBackgroundSet);
                }
                if (isBackgroundSet) {
                    loadStickers(owner);
                }
            }
        }

        /**
         * Foregrounds load first, then backgrounds, both from the setting's rootFolder. Any
         * sticker type other than "animated" is read as a static bitmap. Each animated sticker
         * takes a fresh decoder index from venus and starts at its bestFrameIndex.
         */
        private void loadStickers(BackgroundHelper owner){
            List<BackgroundPayload.BackgroundSticker> foregroundSlots = payload.getBackgroundSetting().foregrounds;
            for (int index = 0; index < foregroundSlots.size(); ++index) {
                BackgroundPayload.BackgroundSticker sticker = foregroundSlots.get(index);
                if (sticker.stickerType.equals("animated")) {
                    int decoderHandle = owner.venus.getDecoderIndex();
                    foregroundAnimations.add(new BackgroundDecodeInfo.ForegroundLayerDecodeInfo(owner, sticker, payload.getBackgroundSetting().rootFolder, decoderHandle, sticker.bestFrameIndex));
                }
                else {
                    String backgroundPath = payload.getBackgroundSetting().rootFolder + "/" + sticker.fileName;
                    Bitmap backgroundBitmap = BitmapUtils.getBitmap(PfCommons.getApplicationContext(), backgroundPath, BitmapUtils.defaultOpt);
                    try {
                        // toByteArray strips row padding. A null bitmap makes it throw, and the
                        // catch below logs the failure and skips that sticker.
                        ByteBuffer buffer = ByteBuffer.wrap(toByteArray(backgroundBitmap));
                        foregroundStatics.add(new StaticSticker(buffer, TextureAlignmentUtil.AlignMode.of(sticker.alignMode), backgroundBitmap.getWidth(), backgroundBitmap.getHeight()));
                    } catch (Exception e) {
                        Log.e(TAG, "setup foreground static effect failed. path: " + backgroundPath, e);
                    }
                }
            }
            List<BackgroundPayload.BackgroundSticker> backgroundSlots = payload.getBackgroundSetting().backgrounds;
            for (int index = 0; index < backgroundSlots.size(); ++index) {
                BackgroundPayload.BackgroundSticker sticker = backgroundSlots.get(index);
                if (sticker.stickerType.equals("animated")) {
                    int decoderHandle = owner.venus.getDecoderIndex();
                    backgroundAnimations.add(new BackgroundDecodeInfo.BackgroundLayerDecodeInfo(owner, sticker, payload.getBackgroundSetting().rootFolder, decoderHandle, sticker.bestFrameIndex));
                }
                else {
                    String backgroundPath = payload.getBackgroundSetting().rootFolder + "/" + sticker.fileName;
                    Bitmap backgroundBitmap = BitmapUtils.getBitmap(PfCommons.getApplicationContext(), backgroundPath, BitmapUtils.defaultOpt);
                    if (backgroundBitmap != null) {
                        // Background statics are copied with any row padding kept. A null bitmap
                        // is logged and skipped, not thrown.
                        ByteBuffer buffer = ByteBuffer.allocate(backgroundBitmap.getByteCount());
                        backgroundBitmap.copyPixelsToBuffer(buffer);

                        backgroundStatics.add(new StaticSticker(buffer, TextureAlignmentUtil.AlignMode.of(sticker.alignMode), backgroundBitmap.getWidth(), backgroundBitmap.getHeight()));
                    } else {
                        Log.e(TAG, "backgroundBitmap is null. path: " + backgroundPath, new NotAnError());
                    }
                }
            }
        }

        /**
         * In preview mode each animation decodes its frames; otherwise it advances one frame per
         * call.
         */
        private void advanceAnimations(Iterable<BackgroundDecodeInfo> animations) {
            for (BackgroundDecodeInfo animation : animations) {
                if (owner.isPreview) {
                    animation.decodeFrames();
                } else {
                    animation.advanceFrame();
                }
            }
        }

        final void uploadStatic() {
            for (StaticSticker foregroundStatic : foregroundStatics) {
                owner.foregroundFilter.setStaticFrame(foregroundStatic.buffer, foregroundStatic.width, foregroundStatic.height, foregroundStatic.alignMode, true);
            }
            for (StaticSticker backgroundStatic : backgroundStatics) {
                owner.backgroundFilter.setStaticFrame(backgroundStatic.buffer, backgroundStatic.width, backgroundStatic.height, backgroundStatic.alignMode, true);
            }
        }

        final void renderFrames() {
            advanceAnimations(foregroundAnimations);
            advanceAnimations(backgroundAnimations);

        }

        /**
         * Only stops decoding; decoder indices stay held and the lists stay filled until release
         * clears them.
         */
        final void releaseAnimations() {
            for (BackgroundDecodeInfo foregroundAnimation : foregroundAnimations) {
                foregroundAnimation.stopDecoding();
            }
            for (BackgroundDecodeInfo backgroundAnimation : backgroundAnimations) {
                backgroundAnimation.stopDecoding();
            }
        }

        /**
         * Stores a static sticker's pixel buffer with its width, height and alignment, ready for
         * setStaticFrame.
         */
        static final class StaticSticker {
            private ByteBuffer buffer;
            private TextureAlignmentUtil.AlignMode alignMode;
            private int width;
            private int height;

            private StaticSticker(ByteBuffer buffer, TextureAlignmentUtil.AlignMode alignMode, int width, int height) {
                this.buffer = buffer;
                this.alignMode = alignMode;
                this.width = width;
                this.height = height;
            }
        }
    }

}
