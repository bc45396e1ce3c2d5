package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class CLMakeupLiveFilter extends GPUImageFilter {
    private static final int eyeContactsFeature = MakeupLiveFeatures.EYECONTACTS.ordinal();
    private static final int eyelinerIndex = MakeupLiveFeatures.EYELINER.ordinal();
    private static final int eyeshadowFeature = MakeupLiveFeatures.EYESHADOW.ordinal();
    private static final int bronzerIndex = MakeupLiveFeatures.BRONZER.ordinal();
    private static final int foundationIndex = MakeupLiveFeatures.FOUNDATION.ordinal();
    private static final int faceArtIndex = MakeupLiveFeatures.FACEART.ordinal();
    private static final int faceArtLayer2Index = MakeupLiveFeatures.FACEART_LAYER2.ordinal();
    private static final int teethWhitenIndex = MakeupLiveFeatures.TEETH_WHITEN.ordinal();
    private static final int faceReshapeIndex = MakeupLiveFeatures.FACE_RESHAPE.ordinal();
    private static final int faceDistortionIndex = MakeupLiveFeatures.FACE_DISTORTION.ordinal();
    private static final int object3DIndex = MakeupLiveFeatures.OBJECT3D.ordinal();
    private static final int stickerIndex = MakeupLiveFeatures.STICKER.ordinal();
    private static final int colorIndex = MakeupLiveFeatures.COLOR.ordinal();
    private static final int exposureFeature = MakeupLiveFeatures.EXPOSURE.ordinal();
    private int frameWidth;
    private int frameHeight;
    private Bitmap bronzerBitmap;
    private int frameCount;
    private Bitmap[] frames;
    private int[] fallbackBuffer;
    private CLMakeupLiveBronzerFilter[] bronzerFilters;
    private FeatureFilter[] contourLayers;
    private final Object syncLock;
    private boolean[] flagBuffer;
    private Bitmap[] bitmapSlotsA;
    private Bitmap[] bitmapSlotsB;
    private int[] intSlotsA;
    private int[] intSlotsB;
    private boolean[] boolSlotsA;
    private final Object fullFrameLock;
    private final Object lockB;
    private final Object dataLock;
    private int[] sizeSlotsA;
    private int[] sizeSlotsB;
    private boolean[] boolSlotsB;
    private boolean[] boolSlotsC;
    private boolean[] boolSlotsD;
    private boolean[][] eyeshadowPending;
    private boolean[][] lipPending;
    private boolean[][] eyelinerPending;
    private boolean[][] browDirty;
    private boolean[][] eyeshadowDirty;
    private boolean[][] lipDirty;
    private ByteBuffer[] rawByteBuffers;
    private Rect[] faceBounds;
    private Rect[] dataBounds;
    private int[] bronzerTextures;
    private ByteBuffer[][] eyelinerBuffers;
    private Rect[][] eyeshadowBounds;
    private Rect[][] eyelinerBounds;
    private int[][] blushTextures;
    private Bitmap[] lipBitmaps;
    private Rect[] lipBounds;
    private Rect[] lipMaskBounds;
    private int[] foundationTextures;
    private Bitmap[][] lipLayerBitmaps;
    private Rect[][] lipLayerBounds;
    private Rect[][] lipLayerMaskBounds;
    private int[][] lipLayerTextures;
    private Bitmap[] eyeBitmaps;
    private Rect[] maskBoundsA;
    private Rect[] eyeMaskBounds;
    private int[] planeTextureIds;
    private Bitmap[][] eyeshadowBitmaps;
    private Rect[][] browBounds;
    private Rect[][] browMaskBounds;
    private int[][] browTextureIds;
    private int[][] blushTextureIdsA;
    private int[][] blushTextureIdsB;

    final class TextureSlot {
        private CLMakeupLiveFilter owner = CLMakeupLiveFilter.this;
        ArrayList<Integer> indices;
        int textureId;
        Bitmap bitmap;
        int type;

        TextureSlot(Bitmap bitmap, int type) {
            this.indices = new ArrayList<>();
            this.textureId = -1;
            this.bitmap = bitmap;
            this.type = type;
        }
    }

    private ByteBuffer[][] eyeshadowBuffersA;
    private ByteBuffer[][] eyeshadowBuffersB;
    private int[][][] eyeShadowTextures;
    private int[][][] eyeLinerTextures;
    private ByteBuffer[][][] hairDyeBuffersA;
    private ByteBuffer[][][] hairDyeBuffersB;
    private Object bronzerLock;
    private int lipstickTexture;
    private boolean lipstickReady;
    private Object frameDataLock;
    private boolean texturesReady;
    private boolean[] faceReady;
    private boolean hasFrames;
    // Boolean flags controlling whether updated data is pending.
    private boolean[] framePending;
    // Number of frames per face slot.
    private int[] frameCounts;
    private Bitmap[][] frameBitmaps;
    private int[][] frameOffsets;
    private boolean[] frameDirty;
    private Object bronzerLock2;
    private int bronzerTextureA;
    private int bronzerTextureB;
    private boolean bronzerReady;
    private ByteBuffer bronzerBufferA;
    private ByteBuffer bronzerBufferB;
    private final Object foundationLock;
    private final Object lightLock;
    private boolean foundationReady;
    private boolean overlayReady;
    private ByteBuffer overlayBuffer;
    private int lightTexture;
    private Rect overlayBounds;
    // Bounding rectangle of the overlay source data.
    private Rect overlayDataBounds;
    private ByteBuffer foundationBuffer;
    private int foundationTexture;
    private Rect foundationBounds;
    private Rect foundationDataBounds;
    private FeatureState featureState;
    private LiveFrameInformation[] frameInfo;
    private boolean[] maskFlags;
    private FeatureFilter.FeatureSize[] featureSizes;
    private int[] faceOrder;
    private CLMakeupLiveBronzerFilter.BronzerParams[] lipstickData2;
    boolean active;

    final class FeatureState {
        private CLMakeupLiveFilter owner = CLMakeupLiveFilter.this;
        private boolean[] featureEnabled = new boolean[MakeupLiveFeatures.values().length];
        private boolean enabled;
        private int level = FeatureLevel.DEFAULT;
        private boolean[] flags;

        private FeatureState() {
        }
    }

    static final class LiveStage {
        public static final int BASE = 1;
        public static final int DIFFUSE = 2;
        public static final int LIGHTING = 3;
        public static final int ENVIRONMENT = 4;
        public static final int EMISSIVE = 5;
        public static final int ORM = 6;

        protected LiveStage() {
        }
    }

    /**
     * Uploads the pending bronzer buffers on the GL thread, then pushes per-face sizes to the
     * contour layers. Buffers are dropped after upload, so each is sent only once.
     */
    private void applyBronzerBuffers() {
        synchronized (this.bronzerLock2) {
            if (this.bronzerReady) {
                IntBuffer packBuffer = IntBuffer.allocate(1);
                // Saves pixel-store state 3317 before forcing it to 1, and restores it afterwards,
                // so that later uploads elsewhere see the previous setting.
                GLES20.glGetIntegerv(3317, packBuffer);
                GLES20.glPixelStorei(3317, 1);
                if (this.bronzerBufferA != null && this.bronzerTextureA != -1) {
                    GLES20.glBindTexture(3553, this.bronzerTextureA);
                    // The width and height come from featureSizes[0], so both bronzer textures are
                    // sized from the first face slot only.
                    GLES20.glTexImage2D(3553, 0, 6408, this.featureSizes[0].highlightTextureWidth, this.featureSizes[0].highlightTextureHeight, 0, 6408, 5121, this.bronzerBufferA);
                    GLES20.glBindTexture(3553, 0);
                    // Clearing the reference marks the buffer as consumed. A later call with
                    // bronzerReady still true skips the upload unless a new buffer is supplied.
                    this.bronzerBufferA = null;
                }
                if (this.bronzerBufferB != null && this.bronzerTextureB != -1) {
                    GLES20.glBindTexture(3553, this.bronzerTextureB);
                    GLES20.glTexImage2D(3553, 0, 6408, this.featureSizes[0].multiplyTextureWidth, this.featureSizes[0].multiplyTextureHeight, 0, 6408, 5121, this.bronzerBufferB);
                    GLES20.glBindTexture(3553, 0);
                    this.bronzerBufferB = null;
                }
                GLES20.glPixelStorei(3317, packBuffer.get(0));
                // Each contour layer receives the size of the face mapped to it by mapFaceIndex,
                // not the size at its own index.
                if (this.featureSizes != null) {
                    for (int i = 0; i < this.contourLayers.length; i++) {
                        this.contourLayers[i].applyFeatureSize(this.featureSizes[mapFaceIndex(i)]);
                    }
                }
                // Reset last, inside the lock, so a producer setting the flag again while holding
                // the same lock is not lost.
                this.bronzerReady = false;
            }
        }
    }

    /**
     * Uploads the full-frame foundation buffer, sized frameWidth by frameHeight, then copies the
     * producer's bounds into the bounds used for drawing.
     */
    private void applyFoundationBuffer() {
        synchronized (this.foundationLock) {
            if (this.foundationReady) {
                IntBuffer packBuffer = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(3317, packBuffer);
                GLES20.glPixelStorei(3317, 1);
                if (this.foundationBuffer != null && this.foundationTexture != -1) {
                    GLES20.glBindTexture(3553, this.foundationTexture);
                    GLES20.glTexImage2D(3553, 0, 6408, this.frameWidth, this.frameHeight, 0, 6408, 5121, this.foundationBuffer);
                    GLES20.glBindTexture(3553, 0);
                    this.foundationBuffer = null;
                }
                GLES20.glPixelStorei(3317, packBuffer.get(0));
                // The bounds are copied even when no buffer was uploaded, so drawing bounds follow
                // the data bounds whenever the ready flag was set.
                this.foundationBounds.set(this.foundationDataBounds);
                this.foundationReady = false;
            }
        }
    }

    /**
     * Same pattern as the foundation upload, applied to the light/overlay texture under its own
     * lock.
     */
    private void applyLightBuffer() {
        synchronized (this.lightLock) {
            if (this.overlayReady) {
                IntBuffer packBuffer = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(3317, packBuffer);
                GLES20.glPixelStorei(3317, 1);
                if (this.overlayBuffer != null && this.lightTexture != -1) {
                    GLES20.glBindTexture(3553, this.lightTexture);
                    GLES20.glTexImage2D(3553, 0, 6408, this.frameWidth, this.frameHeight, 0, 6408, 5121, this.overlayBuffer);
                    GLES20.glBindTexture(3553, 0);
                    this.overlayBuffer = null;
                }
                GLES20.glPixelStorei(3317, packBuffer.get(0));
                // overlayBounds is what rendering reads. overlayDataBounds is written by the
                // producer and copied only here.
                this.overlayBounds.set(this.overlayDataBounds);
                this.overlayReady = false;
            }
        }
    }

    /**
     * Uploads the pending bitmap into lipstickTexture under bronzerLock, then gives every bronzer
     * filter the parameters of its mapped face.
     */
    private void applyLipstickBitmap() {
        synchronized (this.bronzerLock) {
            if (this.lipstickReady) {
                IntBuffer packBuffer = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(3317, packBuffer);
                GLES20.glPixelStorei(3317, 1);
                if (this.bronzerBitmap != null && this.lipstickTexture != -1) {
                    GLES20.glBindTexture(3553, this.lipstickTexture);
                    GLUtils.texImage2D(3553, 0, this.bronzerBitmap, 0);
                    GLES20.glBindTexture(3553, 0);
                    // The reference is dropped after upload. The bitmap is not recycled here.
                    this.bronzerBitmap = null;
                }
                GLES20.glPixelStorei(3317, packBuffer.get(0));
                if (this.lipstickData2 != null) {
                    for (int i = 0; i < this.bronzerFilters.length; i++) {
                        this.bronzerFilters[i].bindBronzerUniforms(this.lipstickData2[mapFaceIndex(i)]);
                    }
                }
                this.lipstickReady = false;
            }
        }
    }

    // Sorts the face slots by ascending face size; differences within 10% keep the current order.
    private void sortFaceIndices() {
        // With the feature state disabled, the order is reset to identity 0, 1, 2 and no sorting
        // is done.
        if (!this.featureState.enabled) {
            for (int i = 0; i < 3; i++) {
                this.faceOrder[i] = i;
            }
            return;
        }
        // Sorting works on a copy seeded with the previous order, so faces of nearly equal size
        // keep last frame's order instead of flickering.
        int[] tempOrder = new int[3];
        int[] faceSizes = new int[3];
        for (int i2 = 0; i2 < 3; i2++) {
            tempOrder[i2] = this.faceOrder[i2];
            faceSizes[i2] = 0;
            // A slot without a mask counts as size 0, so it sorts toward the front.
            if (this.maskFlags[i2]) {
                faceSizes[i2] = this.frameInfo[i2].face_size;
            }
        }
        // Bubble sort over three entries. At most three passes are needed, and it stops early on a
        // pass without swaps.
        for (int pass = 0; pass < 3; pass++) {
            boolean swapped = false;
            for (int pos = 0; pos < 2; pos++) {
                int idxA = tempOrder[pos];
                int idxB = tempOrder[pos + 1];
                int szA = faceSizes[idxA];
                int szB = faceSizes[idxB];
                // Swaps only when A exceeds B by more than 10% of B. Example: sizes 105 and 100
                // give 5 > 10.0, no swap; 120 and 100 give 20 > 10.0, swap.
                if (szA - szB > ((float) szB) * 0.1f) {
                    tempOrder[pos] = idxB;
                    tempOrder[pos + 1] = idxA;
                    swapped = true;
                }
            }
            if (!swapped) {
                break;
            }
        }
        for (int i3 = 0; i3 < 3; i3++) {
            this.faceOrder[i3] = tempOrder[i3];
        }
    }

    /**
     * Reloads textures for each face slot whose data is flagged. Slot index -1 refers to the
     * shared entry, handled separately.
     */
    private void updateBitmapSlots() {
        boolean anyUpdated = false;
        synchronized (this.syncLock) {
            int readyCount = 0;
            for (int i = 0; i < 3; i++) {
                if (this.boolSlotsA[i]) {
                    readyCount++;
                    // boolSlotsA marks a slot as in use, and flagBuffer marks new data for it.
                    // Only slots with both set are reloaded.
                    if (this.flagBuffer[i]) {
                        deleteTextures(i);
                        // Recycled or null bitmaps are skipped, and the old texture was already
                        // deleted. In that case the slot keeps whatever value deleteTextures left.
                        if (this.bitmapSlotsA[i] != null && !this.bitmapSlotsA[i].isRecycled()) {
                            this.intSlotsA[i] = OpenGlUtils.loadTexture(this.bitmapSlotsA[i], -1, false);
                        }
                        if (this.bitmapSlotsB[i] != null && !this.bitmapSlotsB[i].isRecycled()) {
                            this.intSlotsB[i] = OpenGlUtils.loadTexture(this.bitmapSlotsB[i], -1, false);
                        }
                        unbindSlot(i);
                        this.flagBuffer[i] = false;
                        anyUpdated = true;
                    }
                }
            }
            // Once all three slots are in use and at least one was refreshed this call, the shared
            // (-1) textures and bitmaps are released.
            if (anyUpdated && readyCount == 3) {
                deleteTextures(-1);
                unbindSlot(-1);
            }
        }
    }

    /**
     * For each of the two slots, the shared plane texture and two mip-like levels of alpha masks
     * are reloaded first. Then the three per-face entries are reloaded.
     */
    private void updateEyeSlots() {
        synchronized (this.fullFrameLock) {
            for (int slot = 0; slot < 2; slot++) {
                if (this.boolSlotsB[slot]) {
                    deleteTextureBuffers(slot, -1);
                    if (this.eyeBitmaps[slot] != null && !this.eyeBitmaps[slot].isRecycled()) {
                        this.planeTextureIds[slot] = OpenGlUtils.loadTexture(this.eyeBitmaps[slot], -1, false);
                    }
                    this.maskBoundsA[slot].set(this.eyeMaskBounds[slot]);
                    IntBuffer packBuffer = IntBuffer.allocate(1);
                    GLES20.glGetIntegerv(3317, packBuffer);
                    GLES20.glPixelStorei(3317, 1);
                    // Level lod uses dimensions shifted right by lod. Example: 256x128 gives
                    // 256x128 at lod 0 and 128x64 at lod 1. The buffers must hold that many
                    // single-byte texels.
                    for (int lod = 0; lod < 2; lod++) {
                        int texId = this.blushTextureIdsA[slot][lod];
                        // -1 means no texture exists yet. A new one is generated and given linear
                        // filtering and edge clamping. Existing textures only get their image
                        // replaced.
                        if (texId == -1) {
                            int[] texHandles = new int[1];
                            GLES20.glGenTextures(1, texHandles, 0);
                            this.blushTextureIdsA[slot][lod] = texHandles[0];
                            GLES20.glBindTexture(3553, this.blushTextureIdsA[slot][lod]);
                            GLES20.glTexParameterf(3553, 10240, 9729.0f);
                            GLES20.glTexParameterf(3553, 10241, 9729.0f);
                            GLES20.glTexParameterf(3553, 10242, 33071.0f);
                            GLES20.glTexParameterf(3553, 10243, 33071.0f);
                            // Single-channel 6406 data with one byte per texel, which is why the
                            // unpack setting is forced to 1 above for rows of odd width.
                            GLES20.glTexImage2D(3553, 0, 6406, this.sizeSlotsA[slot] >> lod, this.sizeSlotsB[slot] >> lod, 0, 6406, 5121, this.eyeshadowBuffersA[slot][lod]);
                        } else {
                            GLES20.glBindTexture(3553, texId);
                            GLES20.glTexImage2D(3553, 0, 6406, this.sizeSlotsA[slot] >> lod, this.sizeSlotsB[slot] >> lod, 0, 6406, 5121, this.eyeshadowBuffersA[slot][lod]);
                        }
                        int texId2 = this.blushTextureIdsB[slot][lod];
                        if (texId2 == -1) {
                            int[] texHandles2 = new int[1];
                            GLES20.glGenTextures(1, texHandles2, 0);
                            this.blushTextureIdsB[slot][lod] = texHandles2[0];
                            GLES20.glBindTexture(3553, this.blushTextureIdsB[slot][lod]);
                            GLES20.glTexParameterf(3553, 10240, 9729.0f);
                            GLES20.glTexParameterf(3553, 10241, 9729.0f);
                            GLES20.glTexParameterf(3553, 10242, 33071.0f);
                            GLES20.glTexParameterf(3553, 10243, 33071.0f);
                            GLES20.glTexImage2D(3553, 0, 6406, this.sizeSlotsA[slot] >> lod, this.sizeSlotsB[slot] >> lod, 0, 6406, 5121, this.eyeshadowBuffersB[slot][lod]);
                        } else {
                            GLES20.glBindTexture(3553, texId2);
                            GLES20.glTexImage2D(3553, 0, 6406, this.sizeSlotsA[slot] >> lod, this.sizeSlotsB[slot] >> lod, 0, 6406, 5121, this.eyeshadowBuffersB[slot][lod]);
                        }
                    }
                    GLES20.glPixelStorei(3317, packBuffer.get(0));
                    this.boolSlotsB[slot] = false;
                    // The source bitmaps are released only after both GL uploads, so the upload
                    // never reads a recycled bitmap.
                    recycleFaceBitmaps(slot, -1);
                }
                boolean sectionUpdated = false;
                int readyCount = 0;
                for (int i = 0; i < 3; i++) {
                    // eyeshadowDirty counts slots in use, and eyeshadowPending marks new data,
                    // mirroring updateBitmapSlots for each of the two slots.
                    if (this.eyeshadowDirty[i][slot]) {
                        readyCount++;
                        if (this.eyeshadowPending[i][slot]) {
                            deleteTextureBuffers(slot, i);
                            if (this.eyeshadowBitmaps[i][slot] != null && !this.eyeshadowBitmaps[i][slot].isRecycled()) {
                                this.browTextureIds[i][slot] = OpenGlUtils.loadTexture(this.eyeshadowBitmaps[i][slot], -1, false);
                            }
                            this.browBounds[i][slot].set(this.browMaskBounds[i][slot]);
                            IntBuffer packBuffer2 = IntBuffer.allocate(1);
                            GLES20.glGetIntegerv(3317, packBuffer2);
                            GLES20.glPixelStorei(3317, 1);
                            for (int lod2 = 0; lod2 < 2; lod2++) {
                                int texId3 = this.eyeShadowTextures[i][slot][lod2];
                                if (texId3 == -1) {
                                    int[] texHandles3 = new int[1];
                                    GLES20.glGenTextures(1, texHandles3, 0);
                                    this.eyeShadowTextures[i][slot][lod2] = texHandles3[0];
                                    GLES20.glBindTexture(3553, this.eyeShadowTextures[i][slot][lod2]);
                                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                                    GLES20.glTexImage2D(3553, 0, 6406, this.sizeSlotsA[slot] >> lod2, this.sizeSlotsB[slot] >> lod2, 0, 6406, 5121, this.hairDyeBuffersA[i][slot][lod2]);
                                } else {
                                    GLES20.glBindTexture(3553, texId3);
                                    GLES20.glTexImage2D(3553, 0, 6406, this.sizeSlotsA[slot] >> lod2, this.sizeSlotsB[slot] >> lod2, 0, 6406, 5121, this.hairDyeBuffersA[i][slot][lod2]);
                                }
                                int texId4 = this.eyeLinerTextures[i][slot][lod2];
                                if (texId4 == -1) {
                                    int[] texHandles4 = new int[1];
                                    GLES20.glGenTextures(1, texHandles4, 0);
                                    this.eyeLinerTextures[i][slot][lod2] = texHandles4[0];
                                    GLES20.glBindTexture(3553, this.eyeLinerTextures[i][slot][lod2]);
                                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                                    GLES20.glTexImage2D(3553, 0, 6406, this.sizeSlotsA[slot] >> lod2, this.sizeSlotsB[slot] >> lod2, 0, 6406, 5121, this.hairDyeBuffersB[i][slot][lod2]);
                                } else {
                                    GLES20.glBindTexture(3553, texId4);
                                    GLES20.glTexImage2D(3553, 0, 6406, this.sizeSlotsA[slot] >> lod2, this.sizeSlotsB[slot] >> lod2, 0, 6406, 5121, this.hairDyeBuffersB[i][slot][lod2]);
                                }
                            }
                            GLES20.glPixelStorei(3317, packBuffer2.get(0));
                            this.eyeshadowPending[i][slot] = false;
                            recycleFaceBitmaps(slot, i);
                            sectionUpdated = true;
                        }
                    }
                }
                // With all three faces in use and one refreshed, the shared per-slot data loaded
                // at the top of this loop is dropped again.
                if (sectionUpdated && readyCount == 3) {
                    deleteTextureBuffers(slot, -1);
                    recycleFaceBitmaps(slot, -1);
                }
            }
        }
    }

    /**
     * Lip counterpart of updateEyeSlots. The shared bitmap per slot is loaded first, then the
     * three per-face layers. No raw buffers are involved.
     */
    private void updateLipSlots() {
        synchronized (this.lockB) {
            for (int slot = 0; slot < 2; slot++) {
                if (this.boolSlotsC[slot]) {
                    deleteLipTextures(slot, -1);
                    if (this.lipBitmaps[slot] != null && !this.lipBitmaps[slot].isRecycled()) {
                        this.foundationTextures[slot] = OpenGlUtils.loadTexture(this.lipBitmaps[slot], -1, false);
                    }
                    // Drawing bounds are copied from the mask bounds only while this lock is held,
                    // so they match the texture just loaded.
                    this.lipBounds[slot].set(this.lipMaskBounds[slot]);
                    this.boolSlotsC[slot] = false;
                    recycleLipBitmaps(slot, -1);
                }
                boolean sectionUpdated = false;
                int readyCount = 0;
                for (int i = 0; i < 3; i++) {
                    if (this.lipDirty[i][slot]) {
                        readyCount++;
                        if (this.lipPending[i][slot]) {
                            deleteLipTextures(slot, i);
                            if (this.lipLayerBitmaps[i][slot] != null && !this.lipLayerBitmaps[i][slot].isRecycled()) {
                                this.lipLayerTextures[i][slot] = OpenGlUtils.loadTexture(this.lipLayerBitmaps[i][slot], -1, false);
                            }
                            this.lipLayerBounds[i][slot].set(this.lipLayerMaskBounds[i][slot]);
                            this.lipPending[i][slot] = false;
                            recycleLipBitmaps(slot, i);
                            sectionUpdated = true;
                        }
                    }
                }
                if (sectionUpdated && readyCount == 3) {
                    deleteLipTextures(slot, -1);
                    recycleLipBitmaps(slot, -1);
                }
            }
        }
    }

    /**
     * Builds alpha textures straight from the frame-sized byte buffers. A new texture is generated
     * each time after the old one is deleted.
     */
    private void updateEyelinerSlots() {
        synchronized (this.dataLock) {
            for (int slot = 0; slot < 2; slot++) {
                if (this.boolSlotsD[slot]) {
                    deleteMaskTextures(slot, -1);
                    IntBuffer packBuffer = IntBuffer.allocate(1);
                    GLES20.glGetIntegerv(3317, packBuffer);
                    GLES20.glPixelStorei(3317, 1);
                    int[] texHandles = new int[1];
                    GLES20.glGenTextures(1, texHandles, 0);
                    this.bronzerTextures[slot] = texHandles[0];
                    GLES20.glBindTexture(3553, this.bronzerTextures[slot]);
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    ((Buffer) this.rawByteBuffers[slot]).rewind();
                    // Size is frameWidth times frameHeight bytes, so each buffer must hold at
                    // least that many bytes.
                    GLES20.glTexImage2D(3553, 0, 6406, this.frameWidth, this.frameHeight, 0, 6406, 5121, this.rawByteBuffers[slot]);
                    GLES20.glPixelStorei(3317, packBuffer.get(0));
                    this.faceBounds[slot].set(this.dataBounds[slot]);
                    this.boolSlotsD[slot] = false;
                    // The source buffers are cleared only after upload and after the bounds copy.
                    clearBuffers(slot, -1);
                }
                boolean sectionUpdated = false;
                int readyCount = 0;
                for (int i = 0; i < 3; i++) {
                    if (this.browDirty[i][slot]) {
                        readyCount++;
                        if (this.eyelinerPending[i][slot]) {
                            // Per-face counterpart, keyed by browDirty for in-use and
                            // eyelinerPending for new data.
                            deleteMaskTextures(slot, i);
                            IntBuffer packBuffer2 = IntBuffer.allocate(1);
                            GLES20.glGetIntegerv(3317, packBuffer2);
                            GLES20.glPixelStorei(3317, 1);
                            int[] texHandles2 = new int[1];
                            GLES20.glGenTextures(1, texHandles2, 0);
                            this.blushTextures[i][slot] = texHandles2[0];
                            GLES20.glBindTexture(3553, this.blushTextures[i][slot]);
                            GLES20.glTexParameterf(3553, 10240, 9729.0f);
                            GLES20.glTexParameterf(3553, 10241, 9729.0f);
                            GLES20.glTexParameterf(3553, 10242, 33071.0f);
                            GLES20.glTexParameterf(3553, 10243, 33071.0f);
                            ((Buffer) this.eyelinerBuffers[i][slot]).rewind();
                            GLES20.glTexImage2D(3553, 0, 6406, this.frameWidth, this.frameHeight, 0, 6406, 5121, this.eyelinerBuffers[i][slot]);
                            GLES20.glPixelStorei(3317, packBuffer2.get(0));
                            this.eyeshadowBounds[i][slot].set(this.eyelinerBounds[i][slot]);
                            this.eyelinerPending[i][slot] = false;
                            clearBuffers(slot, i);
                            sectionUpdated = true;
                        }
                    }
                }
                // With all three faces in use and one refreshed, the shared per-slot mask and
                // buffers are released.
                if (sectionUpdated && readyCount == 3) {
                    deleteMaskTextures(slot, -1);
                    clearBuffers(slot, -1);
                }
            }
        }
    }

    /**
     * Releases the shared frame bitmaps (-1) and then those of all three face slots.
     */
    private void updateAllFrameSlots() {
        recycleBitmaps(-1);
        for (int i = 0; i < 3; i++) {
            recycleBitmaps(i);
        }
    }

    /**
     * Loads animated frame textures. Shared frames are handled first, then per-face frames for
     * dirty slots.
     */
    private void updateFrameSlots() {
        synchronized (this.frameDataLock) {
            if (this.hasFrames) {
                clearSlot(-1);
                // Allocated fresh on each load, sized by frameCount. Entries whose bitmap was null
                // or recycled stay 0.
                this.fallbackBuffer = new int[this.frameCount];
                for (int i = 0; i < this.frameCount; i++) {
                    if (this.frames[i] != null && !this.frames[i].isRecycled()) {
                        this.fallbackBuffer[i] = OpenGlUtils.loadTexture(this.frames[i], -1, false);
                    }
                }
                recycleBitmaps(-1);
                this.hasFrames = false;
                this.texturesReady = true;
                // After a shared load, face slots not in use drop their own frames, so only the
                // shared set remains for them.
                for (int slot = 0; slot < 3; slot++) {
                    if (!this.frameDirty[slot]) {
                        clearSlot(slot);
                        recycleBitmaps(slot);
                    }
                }
            }
            boolean sectionUpdated = false;
            int readyCount = 0;
            for (int slot2 = 0; slot2 < 3; slot2++) {
                if (this.frameDirty[slot2]) {
                    readyCount++;
                    if (this.framePending[slot2]) {
                        clearSlot(slot2);
                        int count = this.frameCounts[slot2];
                        // frameCounts gives the number of frames for this slot. The array is
                        // replaced, so old texture ids must already be released by clearSlot.
                        this.frameOffsets[slot2] = new int[count];
                        for (int i2 = 0; i2 < count; i2++) {
                            if (this.frameBitmaps[slot2][i2] != null && !this.frameBitmaps[slot2][i2].isRecycled()) {
                                this.frameOffsets[slot2][i2] = OpenGlUtils.loadTexture(this.frameBitmaps[slot2][i2], -1, false);
                            }
                        }
                        recycleBitmaps(slot2);
                        this.framePending[slot2] = false;
                        // faceReady stays true after this, since nothing here clears it.
                        this.faceReady[slot2] = true;
                        sectionUpdated = true;
                    }
                }
            }
            // Once all three face slots have their own frames and one was refreshed, the shared
            // frame textures and bitmaps are released.
            if (sectionUpdated && readyCount == 3) {
                clearSlot(-1);
                recycleBitmaps(-1);
            }
        }
    }

}
