package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import com.torletro.clgpuimage.GPUImageFilter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Composes the live makeup effects from many per-face sub-filters and owns their GL textures,
 * pixel buffers and cached render data. Every texture handle field uses -1 as "not allocated", and
 * teardown writes -1 back so a repeated release skips or no-ops on it.
 */
public class CLMakeupLiveFilter extends GPUImageFilter {
    private static final int eyeContactsFeature = MakeupLiveFeatures.EYECONTACTS.ordinal();
    private static final int eyelinerIndex = MakeupLiveFeatures.EYELINER.ordinal();
    private static final int eyeshadowFeature = MakeupLiveFeatures.EYESHADOW.ordinal();
    private static final int lipstickFeature = MakeupLiveFeatures.LIPSTICK.ordinal();
    private static final int liplinerIndex = MakeupLiveFeatures.LIPLINER.ordinal();
    private static final int colorIndex = MakeupLiveFeatures.COLOR.ordinal();
    private static final int cubeEyewearFeature = MakeupLiveFeatures.CUBE_EYEWEAR.ordinal();
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] objects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] secondaryObjects;
    private ByteBuffer blushBuffer;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[][] layerData;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] cachedLayerData;
    private Bitmap blushBitmap;
    private Bitmap bronzerBitmap;
    private Bitmap eyeshadowBitmap;
    private Bitmap eyelinerBitmap;
    private Bitmap eyeContourBitmap;
    private Bitmap eyeBitmap;
    private CLMakeupLiveEyeContactFilter[] eyeContactFilters;
    private EyelinerFilter[] eyelinerFilters;
    private EyelinerFilter[] secondaryEyelinerFilters;
    private EyeshadowFilter[] eyeshadowFilters;
    private EyeshadowFilter[] secondaryEyeshadowFilters;
    private CLMakeupLiveBlushFilter[] blushFilters;
    private CLMakeupLiveBlush3DFilter[] blush3DFilters;
    private LiveBlush3DFilter[] blendFilters;
    private CLMakeupLiveLipStickFilter[] lipstickFilters;
    private CLMakeupLiveLiplinerFilter[] liplinerFilters;
    private CLMakeupLiveTeethWhitenFilter[] teethWhitenFilters;
    private CLMakeupLiveConcealerFilter[] concealerFilters;
    private CLMakeupLiveBronzerFilter[] bronzerFilters;
    private CLMakeupLiveFoundationFilter[] foundationFilters;
    private CLMakeupLiveFaceReshapeFilter[] faceReshapeFilters;
    private CLMakeupLiveFaceDistortionFilter[] faceDistortionFilters;
    private CLMakeupLive3DFilter[] filters3D;
    private CLMakeupLiveFaceArtFilter[] faceArtFilters;
    private SkinToneFilter[] eyelashFilters;
    private CLMakeupLive3DEyebrowFilter[] eyebrow3DFilters;
    private CLMakeupLive3DEyebrowWarpFilter[] eyebrowWarpFilters;
    private CLMakeupLiveFaceContourFilter[] faceContourFilters;
    private SkinToneMaskFilter[] contourLayers;
    private CLStickerLiveFilter[] stickerFilters;
    private CLMakeupLiveCubeEyewearFilter[] cubeEyewearFilters;
    private CosmeticBeautyFilter[] smoothV2Filters;
    private AlignFilter colorFilter;
    private AlignFilter colorFilter2;
    private GPUImageFilter alignFilter;
    private LiveSmoothFilter liveSmoothFilter;
    private GPUImageFilter maskFilter;
    private ExposureCurveFilter exposureFilter;
    private ExposureCurveFilter secondaryExposureFilter;
    private BlurFilter blurFilter;
    private CLShowAlignFilter alignFilter2;
    ComparePreviewFilter beautyBlurFilter;
    private CLMakeupLiveHairDyeFilter hairDyeFilter;
    private int[] indexCache;
    private int[] bronzerTextures;
    private int[][] blushTextures;
    private int[] foundationTextures;
    private int[][] concealerTextures;
    private int[][] blushTextureIdsA;
    private int[][] blushTextureIdsB;
    private int[][][] eyeShadowTextures;
    private int[][][] eyeLinerTextures;
    private final Object cacheLock2;
    private final Object blushLock;
    private int[] faceTextures;
    private byte[][] faceMaskData;
    private boolean faceReady;
    private boolean faceDirty;
    private Object blushLock2;
    private int blushTextureId;
    private boolean blushReady;
    private boolean blushDirty;
    private final Object bundleLock;
    private List<Map<String, TextureSlot>> textureSlotMaps;
    private ArrayList<Integer> textureIds;
    private boolean hdrDirty;
    private Map<String, TextureSlot> textureSlots;
    private Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextureData;
    private ArrayList<Integer> pendingTextureIds;
    private boolean cacheDirty;
    private boolean dirtyLive;
    private boolean eyeContactSet;
    private boolean eyeContactValid;
    private Object faceArtLock;
    private int blurTexture;
    private boolean eyeShadowReady;
    private boolean eyeShadowDirty;
    private Object eyelashLock;
    private int eyelashTextureId;
    private boolean eyelashReady;
    private boolean eyelashDirty;
    private Object bronzerLock;
    private int lipstickTexture;
    private boolean lipstickReady;
    private Object faceContourLock;
    private int eyeshadowTextureId;
    private int eyelinerTextureId;
    private int eyeContourTextureId;
    private boolean eyeContourDirty;
    private Object frameDataLock;
    private Object distortionLock;
    private int distortionTextureA;
    private int distortionTextureB;
    private Object highlightLock;
    private int[] highlightTextures;
    private boolean[] maskDirty;
    private boolean[] teethDirty;
    private byte[][] maskBytes;
    private Object concealerLock;
    private int concealerTexture;
    private boolean concealerReady;
    private ByteBuffer concealerBuffer;
    private Object bronzerLock2;
    private int bronzerTextureA;
    private int bronzerTextureB;
    private boolean bronzerReady;
    private ByteBuffer bronzerBufferA;
    private ByteBuffer bronzerBufferB;
    private final Object foundationLock;
    private final Object lightLock;
    private boolean foundationReady;
    private boolean lightReady;
    private ByteBuffer lightBuffer;
    private int lightTexture;
    private ByteBuffer foundationBuffer;
    private int foundationTexture;
    private int[] distortionTexturesA;
    private int[] distortionTexturesB;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] blushObjects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] faceArtObjects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyelashObjects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] concealerObjects;
    private SkinToneMaskFilter.HighlightMultiplyParams[] bronzerObjects;
    private CLMakeupLiveFaceContourFilter.ContourRenderParams[] contourObjects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] maskObjects;
    private CLMakeupLiveBronzerFilter.BronzerParams[] bronzerParams;

    /**
     * Releases every sub-filter, texture and cached buffer, then chains to the base class last.
     * This must run on the thread that owns the GL context, since every GLES20 call here acts on
     * the current context. Each state group is cleared under its own lock, so a producer thread
     * holding that lock cannot upload into a texture while it is being deleted.
     */
    @Override
    public void onDestroy() {
        // The per-face filter arrays are assumed to hold at least three entries each. A shorter
        // array throws ArrayIndexOutOfBoundsException partway through, which leaves the rest of
        // the teardown undone.
        for (int k = 0; k < 3; k++) {
            eyeContactFilters[k].destroy();
            eyelinerFilters[k].destroy();
            secondaryEyelinerFilters[k].destroy();
            eyeshadowFilters[k].destroy();
            secondaryEyeshadowFilters[k].destroy();
            lipstickFilters[k].destroy();
            liplinerFilters[k].destroy();
            teethWhitenFilters[k].destroy();
            blushFilters[k].destroy();
            blush3DFilters[k].destroy();
            blendFilters[k].destroy();
            concealerFilters[k].destroy();
            foundationFilters[k].destroy();
            faceReshapeFilters[k].destroy();
            faceDistortionFilters[k].destroy();
            eyebrow3DFilters[k].destroy();
            eyebrowWarpFilters[k].destroy();
            stickerFilters[k].destroy();
        }

        // These arrays are sized elsewhere, so they are walked by their own length instead of the
        // fixed count of three.
        for (int k = 0; k < filters3D.length; k++) {
            filters3D[k].destroy();
        }
        for (int k = 0; k < cubeEyewearFilters.length; k++) {
            cubeEyewearFilters[k].destroy();
        }
        for (int k = 0; k < faceArtFilters.length; k++) {
            faceArtFilters[k].destroy();
        }
        for (int k = 0; k < eyelashFilters.length; k++) {
            eyelashFilters[k].destroy();
        }
        for (int k = 0; k < bronzerFilters.length; k++) {
            bronzerFilters[k].destroy();
        }
        for (int k = 0; k < faceContourFilters.length; k++) {
            faceContourFilters[k].destroy();
        }
        for (int k = 0; k < contourLayers.length; k++) {
            contourLayers[k].destroy();
        }
        for (int k = 0; k < smoothV2Filters.length; k++) {
            smoothV2Filters[k].destroy();
        }

        maskFilter.destroy();
        colorFilter.destroy();
        colorFilter2.destroy();
        alignFilter.destroy();
        liveSmoothFilter.destroy();
        exposureFilter.destroy();
        secondaryExposureFilter.destroy();
        blurFilter.destroy();
        beautyBlurFilter.destroy();
        hairDyeFilter.destroy();
        alignFilter2.destroy();

        // Only two index-cache textures are released. Each slot is set to -1 afterwards to mark it
        // released.
        for (int i = 0; i < 2; i++) {
            GLES20.glDeleteTextures(1, new int[]{indexCache[i]}, 0);
            indexCache[i] = -1;
        }

        // Slot -1 is handled apart from the three per-face slots 0 to 2. The same pattern is
        // repeated for the eyeliner slots and the per-face texture buffers below.
        deleteTextures(-1);

        for (int nYImgIndex = 0; nYImgIndex < 3; nYImgIndex++) {
            deleteTextures(nYImgIndex);
        }

        releaseEyelinerSlot(-1);

        for (int k = 0; k < 3; k++) {
            releaseEyelinerSlot(k);
        }

        // The outer loop runs over two entries and the inner one over two more, giving four blush
        // handles per array. Eyeshadow and eyeliner add a third dimension of three. Handles still
        // equal to -1 are skipped, so slots that were never filled cost no GL call.
        for (int faceIdx = 0; faceIdx < 2; faceIdx++) {
            for (int w = 0; w < 2; w++) {
                if (blushTextureIdsA[faceIdx][w] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{blushTextureIdsA[faceIdx][w]}, 0);
                    blushTextureIdsA[faceIdx][w] = -1;
                }
                if (blushTextureIdsB[faceIdx][w] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{blushTextureIdsB[faceIdx][w]}, 0);
                    blushTextureIdsB[faceIdx][w] = -1;
                }

                for (int x = 0; x < 3; x++) {
                    if (eyeShadowTextures[x][faceIdx][w] != -1) {
                        GLES20.glDeleteTextures(1, new int[]{eyeShadowTextures[x][faceIdx][w]}, 0);
                        eyeShadowTextures[x][faceIdx][w] = -1;
                    }
                    if (eyeLinerTextures[x][faceIdx][w] != -1) {
                        GLES20.glDeleteTextures(1, new int[]{eyeLinerTextures[x][faceIdx][w]}, 0);
                        eyeLinerTextures[x][faceIdx][w] = -1;
                    }
                }
            }
            // Each per-face pass also releases the buffer sets -1 and 0 to 2 for that face,
            // mirroring the slot layout used for textures.
            deleteTextureBuffers(faceIdx, -1);

            for (int k = 0; k < 3; k++) {
                deleteTextureBuffers(faceIdx, k);
            }

            for (int k = 0; k < 3; k++) {
                if (blushTextures[k][faceIdx] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{blushTextures[k][faceIdx]}, 0);
                    blushTextures[k][faceIdx] = -1;
                }
            }

            if (bronzerTextures[faceIdx] != -1) {
                GLES20.glDeleteTextures(1, new int[]{bronzerTextures[faceIdx]}, 0);
                bronzerTextures[faceIdx] = -1;
            }

            for (int k = 0; k < 3; k++) {
                if (concealerTextures[k][faceIdx] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{concealerTextures[k][faceIdx]}, 0);
                    concealerTextures[k][faceIdx] = -1;
                }
            }

            if (foundationTextures[faceIdx] != -1) {
                GLES20.glDeleteTextures(1, new int[]{foundationTextures[faceIdx]}, 0);
                foundationTextures[faceIdx] = -1;
            }

            releaseEyeshadowSlot(faceIdx);
            releaseBlushSlot(faceIdx);
            releaseFoundationSlot(faceIdx);
        }

        // Texture ids from the pending list and from the slot map are gathered into one array so
        // they can be freed in a single glDeleteTextures call. The array is sized for the worst
        // case, and only the first count entries are passed. For example, 2 pending ids plus 3
        // slots allocates 5; if one slot holds -1, count ends at 4.
        synchronized (cacheLock2) {
            int count = pendingTextureIds.size();
            int[] textures = new int[textureSlots.size() + count];
            for (int i = 0; i < count; i++) {
                textures[i] = pendingTextureIds.get(i);
            }

            // HDR entries keep their texture id in the HDR data map
            for (String key : textureSlots.keySet()) {
                int textureId;
                // A key ending in ".hdr" is looked up in the HDR data map, so every such key is
                // expected to have an entry there. A missing entry throws NullPointerException
                // while the lock is held.
                if (key.endsWith(".hdr")) {
                    textureId = hdrTextureData.get(key).texture_id;
                } else {
                    textureId = textureSlots.get(key).textureId;
                }

                if (textureId != -1) {
                    textures[count] = textureId;
                    ++count;
                }
            }
            // This skips the GL call when there is nothing to free. Clearing the maps and flags
            // afterwards makes the cache look empty to the next producer.
            if (count > 0) {
                GLES20.glDeleteTextures(count, textures, 0);
            }
            pendingTextureIds.clear();
            textureSlots.clear();
            hdrTextureData.clear();
            objects = null;
            secondaryObjects = null;
            cacheDirty = false;
            dirtyLive = false;
            eyeContactSet = false;
            eyeContactValid = false;
        }

        // The same single-call batching is used for the bundle textures. Here base starts as the
        // number of plain ids and grows as the write cursor. Null slot entries count as -1 and are
        // skipped.
        synchronized (bundleLock) {
            int base = textureIds.size();
            int count = 0;
            for (Map<String, TextureSlot> slotMaps : textureSlotMaps) {
                count += slotMaps.size();
            }
            int[] textures = new int[count + base];
            for (int i = 0; i < base; i++) {
                textures[i] = textureIds.get(i);
            }

            for (Map<String, TextureSlot> slotMaps : textureSlotMaps) {
                if (!slotMaps.isEmpty()) {
                    for (String key : slotMaps.keySet()) {
                        TextureSlot textureSlot = slotMaps.get(key);
                        int textureId = (textureSlot != null) ? textureSlot.textureId : -1;
                        if (textureId != -1) {
                            textures[base] = textureId;
                            ++base;
                        }
                    }
                }
            }
            if (base > 0) {
                GLES20.glDeleteTextures(base, textures, 0);
            }
            textureIds.clear();
            textureSlotMaps.clear();
            hdrDirty = false;
        }

        synchronized (blushLock) {
            // All six face textures are deleted in one call, including entries still -1. The array
            // is then replaced rather than edited, so its length stays six.
            GLES20.glDeleteTextures(6, faceTextures, 0);
            faceTextures = new int[]{-1, -1, -1, -1, -1, -1};

            // The loop is bounded by cubeEyewearFilters.length. This assumes layerData has at
            // least that many rows.
            if (layerData != null) {
                for (int k = 0; k < this.cubeEyewearFilters.length; k++) {
                    layerData[k] = null;
                }
            }
            layerData = null;
            cachedLayerData = null;

            for (int nYImgIndex = 0; nYImgIndex < 3; nYImgIndex++) {
                faceMaskData[nYImgIndex] = null;
            }

            faceReady = false;
            faceDirty = false;
        }

        synchronized (highlightLock) {
            // All three highlight textures go in one call. Every per-slot mask buffer and dirty
            // flag is then reset, so no stale mask is uploaded later.
            GLES20.glDeleteTextures(3, highlightTextures, 0);
            highlightTextures = new int[]{-1, -1, -1};
            maskObjects = null;

            for (int nYImgIndex = 0; nYImgIndex < 3; nYImgIndex++) {
                maskBytes[nYImgIndex] = null;
                maskDirty[nYImgIndex] = false;
                teethDirty[nYImgIndex] = false;
            }
        }

        synchronized (faceArtLock) {
            // Unlike the guarded blocks elsewhere, the single-texture releases from here on call
            // glDeleteTextures even when the id is already -1. The handle is reset to -1
            // afterwards.
            GLES20.glDeleteTextures(1, new int[]{blurTexture}, 0);
            blurTexture = -1;
            faceArtObjects = null;
            eyeBitmap = null;
            eyeShadowReady = false;
            eyeShadowDirty = false;
        }

        synchronized (eyelashLock) {
            GLES20.glDeleteTextures(1, new int[]{eyelashTextureId}, 0);
            eyelashTextureId = -1;
            eyelashObjects = null;
            blushBitmap = null;
            eyelashReady = false;
            eyelashDirty = false;
        }

        synchronized (bronzerLock) {
            GLES20.glDeleteTextures(1, new int[]{lipstickTexture}, 0);
            lipstickTexture = -1;
            bronzerParams = null;
            bronzerBitmap = null;
            lipstickReady = false;
        }

        synchronized (faceContourLock) {
            GLES20.glDeleteTextures(1, new int[]{eyeshadowTextureId}, 0);
            eyeshadowTextureId = -1;
            GLES20.glDeleteTextures(1, new int[]{eyelinerTextureId}, 0);
            eyelinerTextureId = -1;
            GLES20.glDeleteTextures(1, new int[]{eyeContourTextureId}, 0);
            eyeContourTextureId = -1;
            contourObjects = null;
            eyeshadowBitmap = null;
            eyelinerBitmap = null;
            eyeContourBitmap = null;
            eyeContourDirty = false;
        }

        synchronized (concealerLock) {
            GLES20.glDeleteTextures(1, new int[]{concealerTexture}, 0);
            concealerTexture = -1;
            concealerObjects = null;
            concealerBuffer = null;
            concealerReady = false;
        }

        synchronized (bronzerLock2) {
            GLES20.glDeleteTextures(1, new int[]{bronzerTextureA}, 0);
            bronzerTextureA = -1;
            GLES20.glDeleteTextures(1, new int[]{bronzerTextureB}, 0);
            bronzerTextureB = -1;
            bronzerObjects = null;
            bronzerBufferA = null;
            bronzerBufferB = null;
            bronzerReady = false;
        }

        synchronized (lightLock) {
            GLES20.glDeleteTextures(1, new int[]{lightTexture}, 0);
            lightTexture = -1;
            lightBuffer = null;
            lightReady = false;
        }

        synchronized (foundationLock) {
            GLES20.glDeleteTextures(1, new int[]{foundationTexture}, 0);
            foundationTexture = -1;
            foundationBuffer = null;
            foundationReady = false;
        }

        // The frame buffers and all four frame-data slots (-1 and 0 to 2) are released together
        // under one lock. A render pass holding that lock therefore never sees a half-cleared set.
        synchronized (frameDataLock) {
            releaseFrameBuffers();

            clearSlot(-1);
            for (int k = 0; k < 3; k++) {
                clearSlot(k);
            }
        }

        // The pixel buffers are released before the distortion textures. Each texture is deleted
        // only if allocated, and both the single and the three-per-slot handles are reset to -1.
        synchronized (distortionLock) {
            releasePixelBuffers();

            if (distortionTextureA != -1) {
                GLES20.glDeleteTextures(1, new int[]{distortionTextureA}, 0);
                distortionTextureA = -1;
            }

            if (distortionTextureB != -1) {
                GLES20.glDeleteTextures(1, new int[]{distortionTextureB}, 0);
                distortionTextureB = -1;
            }

            for (int k = 0; k < 3; k++) {
                if (distortionTexturesA[k] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{distortionTexturesA[k]}, 0);
                    distortionTexturesA[k] = -1;
                }

                if (distortionTexturesB[k] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{distortionTexturesB[k]}, 0);
                    distortionTexturesB[k] = -1;
                }
            }
        }

        synchronized (blushLock2) {
            GLES20.glDeleteTextures(1, new int[]{blushTextureId}, 0);
            blushTextureId = -1;
            blushObjects = null;
            blushBuffer = null;
            blushReady = false;
            blushDirty = false;
        }

        // These are the final unlocked slot releases. The base class is destroyed last because the
        // sub-filters and textures above may still rely on state it owns.
        clearSlots();
        releaseSlots();
        super.onDestroy();
    }
}
