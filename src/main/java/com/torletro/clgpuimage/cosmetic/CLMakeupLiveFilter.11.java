package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import com.torletro.clgpuimage.GPUImageFilter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public class CLMakeupLiveFilter extends GPUImageFilter {

    private static final int lipstickFeature = MakeupLiveFeatures.LIPSTICK.ordinal();
    private static final int smoothV2Index = MakeupLiveFeatures.SMOOTH_V2.ordinal();
    private static final int blushIndex = MakeupLiveFeatures.BLUSH.ordinal();
    private static final int blush3DIndex = MakeupLiveFeatures.BLUSH3D.ordinal();
    private static final int eyelashIndex = MakeupLiveFeatures.EYELASH.ordinal();
    private static final int eyebrowWarpIndex = MakeupLiveFeatures.EYEBROW_WARP.ordinal();
    private static final int eyebrowIndex = MakeupLiveFeatures.EYEBROW.ordinal();
    private static final int faceContourIndex = MakeupLiveFeatures.FACE_CONTOUR.ordinal();
    private static final int faceContourProtectMaskIndex = MakeupLiveFeatures.FACE_CONTOUR_PROTECT_MASK.ordinal();
    private static final int colorIndex = MakeupLiveFeatures.COLOR.ordinal();

    private Bitmap blushBitmap;

    private Bitmap[] frames;
    private int frameCount;

    private CLMakeupLiveEyeContactFilter[] eyeContactFilters;
    private EyelinerFilter[] eyelinerFilters, eyeshadowFilters;
    private EyeshadowFilter[] browFilters, browWarpFilters;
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
    private LiveSmoothFilter liveSmoothFilter, enableSmoothFilter;
    private EyeMakeupHelper alignFilterA, alignFilterB;
    private CLShowAlignFilter alignFilter;
    List<FlaggedImageFilter> faceDataListC;
    List<FlaggedImageFilter> faceDataListE;
    private Object eyelashLock;
    private int eyelashTextureId;
    private boolean eyelashDirty;
    private boolean eyelinerDirty;
    private Object frameDataLock;
    private boolean frameReady;
    private int frameWidth2;
    private int frameHeight2;
    private boolean hasFrames;
    private boolean[] framePending;
    private int[] frameCounts;
    private Bitmap[][] frameBitmaps;
    private int[][] frameTextureIds;
    private boolean[] frameDirty;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyelashObjects;

    /**
     * Loads a pyramid of frame levels from one packed pixel array. "width" is the first level
     * index and "height" is the number of levels (at least 2). "padding" picks the target: -1
     * replaces the shared set for all three slots, and 0..2 replaces just that slot. Returns false
     * without touching any state if frames aren't ready, an argument is out of range or the array
     * is too short.
     */
    public final boolean loadFrames(int[] pixels, int width, int height, int slot, int padding) {
        if (frameReady == false) return false;
        if (width < 0 || height < 2 || padding < -1 || padding >= 3) return false;
        // The level sizes come from the frame size captured earlier, not from the arguments. So
        // "width" and "height" only choose which levels are read and how many.
        int frameW = frameWidth2, frameH = frameHeight2;
        int totalPixels = 0;
        // Sums the pixel count of every requested level. For example, width=1 and height=2 adds
        // levelSize(W,1)*levelSize(H,1) and levelSize(W,2)*levelSize(H,2). The array must hold at
        // least that many ints, or the packed reads below would run past its end.
        for (int i = width; i < width + height; i++) {
            totalPixels += CLMakeupLiveEyeContactFilter.levelSize(frameW, i) * CLMakeupLiveEyeContactFilter.levelSize(frameH, i);
        }
        if (pixels.length < totalPixels) return false;
        // The length check runs before taking the lock, so a rejected call never blocks on
        // frameDataLock.
        synchronized (frameDataLock) {
            if (padding == -1) {
                // Old shared frames are released before the array is replaced, so only the newest
                // set stays referenced.
                clearFrames();

                frames = new Bitmap[height];
                // Levels sit back to back in "pixels", each w*h row-major with stride w. The
                // offset advances by one level's area after each copy.
                int offset = 0;
                for (int i = 0; i < height; i++) {
                    int frameIdx = width + i;
                    int w = CLMakeupLiveEyeContactFilter.levelSize(frameWidth2, frameIdx);
                    int h = CLMakeupLiveEyeContactFilter.levelSize(frameHeight2, frameIdx);
                    frames[i] = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    frames[i].setPixels(pixels, offset, w, 0, 0, w, h);
                    offset += w * h;
                }
                // In shared mode all three eye-contact slots get the same level range.
                for (int i = 0; i < 3; i++)
                    eyeContactFilters[i].setFrameLevels(width, height, slot);
                frameCount = height;

                // Shared frames take over from any per-slot data, so pending per-slot uploads are
                // cancelled here.
                for (int i = 0; i < 3; i++) {
                    frameDirty[i] = false;
                    framePending[i] = false;
                }
                hasFrames = true;
            } else {
                // In per-slot mode only this slot's previous bitmaps are released; the shared
                // frames and other slots stay as they are.
                recycleBitmaps(padding);
                frameBitmaps[padding] = new Bitmap[height];
                int offset = 0;
                for (int i = 0; i < height; i++) {
                    int frameIdx = width + i;
                    int w = CLMakeupLiveEyeContactFilter.levelSize(frameWidth2, frameIdx);
                    int h = CLMakeupLiveEyeContactFilter.levelSize(frameHeight2, frameIdx);
                    frameBitmaps[padding][i] = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    frameBitmaps[padding][i].setPixels(pixels, offset, w, 0, 0, w, h);
                    offset += w * h;
                }
                eyeContactFilters[padding].setFrameLevels(width, height, slot);
                frameCounts[padding] = height;

                // Marks this slot for a later upload by the consumer; the bitmaps are only stored
                // here.
                frameDirty[padding] = true;
                framePending[padding] = true;
            }
        }
        return true;
    }

    /**
     * Primes both face-frame layers and every (side, index) slot with an 8x8 transparent RGBA
     * image (8*8*4 = 256 bytes), so none of them starts out empty.
     */
    public final void initLookupBuffers() {
        final int W = 8, H = 8;
        byte[] emptyPixels = new byte[W * H * 4];
        for (int i = 0; i < emptyPixels.length; i++) {
            emptyPixels[i] = 0;
        }
        ByteBuffer buf = ByteBuffer.allocateDirect(emptyPixels.length);
        // put() leaves the position at the end of the buffer, so each use below rewinds it first.
        // Without the rewind the receiver would see zero bytes remaining.
        buf.put(emptyPixels);
        for (int layer = 0; layer < 2; layer++) {
            ((Buffer) buf).rewind();
            setFaceFrame(buf, W, H, layer);
        }

        for (int side = 0; side < 3; side++) {
            for (int idx = 0; idx < 4; idx++) {
                ((Buffer) buf).rewind();
                setFaceFrameAt(buf, W, H, idx, side);
            }
        }
    }

    public final void setFoundationStrength(float dataFrames) {
        for (int i = 0; i < 3; i++)
            foundationFilters[i].setStrength(dataFrames);
    }

    /**
     * index -1 applies the value to all three slots and 0..2 to one. Any other index is silently
     * ignored.
     */
    public final void setBlush3DIntensity2(float dataFrames, int index) {
        if (index >= -1 && index < 3) {
            if (index == -1) {
                for (int i = 0; i < 3; i++)
                    blush3DFilters[i].setIntensity(dataFrames);
            } else {
                blush3DFilters[index].setIntensity(dataFrames);
            }
        }
    }

    public final void setEyebrowLevel(int dataFrames) {
        for (int i = 0; i < 3; i++)
            eyebrow3DFilters[i].setEyebrowLevel(dataFrames);
    }

    /**
     * Same index rule as setBlush3DIntensity2: -1 for all slots, 0..2 for one, anything else
     * ignored.
     */
    public final void setBlush3DLevel(int dataFrames, int index) {
        if (index >= -1 && index < 3) {
            if (index == -1) {
                for (int i = 0; i < 3; i++)
                    blush3DFilters[i].setBlushLevel(dataFrames);
            } else {
                blush3DFilters[index].setBlushLevel(dataFrames);
            }
        }
    }

    public static class LiveFaceArtTemplate {
        public Bitmap faceart_template;
        public int texture_width;
        public int texture_height;

        public LiveFaceArtTemplate() {
            Clear();
        }

        public void Clear() {
            faceart_template = null;
            texture_width = 0;
            texture_height = 0;
        }

        /**
         * A texture is used only when both sizes are positive and a bitmap is present. A bitmap
         * with zero size counts as no texture.
         */
        public boolean IsUseTexture() {
            if (texture_width > 0 && texture_height > 0 && faceart_template != null) {
                return true;
            }
            return false;
        }
    }

    /**
     * Rebuilds the per-slot render data for the face-art template under eyelashLock, so the draw
     * side never sees a half-updated material.
     */
    public final void applyFaceArtTemplate2(LiveFaceArtTemplate arg) {
        synchronized (eyelashLock) {
            float[] ambient = {0.0f, 0.0f, 0.0f};
            float[] diffuse = {1.0f, 1.0f, 1.0f};
            float[] specular = {0.0f, 0.0f, 0.0f};
            float[] emission = {1.0f, 1.0f, 1.0f};
            // Cleared first so a template without a usable texture drops the previous bitmap
            // instead of keeping it.
            blushBitmap = null;

            // -1 tells the renderer there is no texture; it is replaced only when the template is
            // usable.
            int textureId = -1;
            if (arg.IsUseTexture()) {
                blushBitmap = arg.faceart_template;
                textureId = eyelashTextureId;
                diffuse[0] = diffuse[1] = diffuse[2] = 1.0f;
            }
            for (int i = 0; i < 3; i++) {
                // Render data is created once per slot and updated in place after that.
                if (eyelashObjects[i] == null) {
                    eyelashObjects[i] = new CLShare3DRelatedClasses.LiveObject3DRenderData(
                            null,
                            null,
                            null,
                            ambient,
                            diffuse,
                            specular,
                            1.0f,
                            emission,
                            0.0f,
                            1.0f,
                            1.0f,
                            1.0f);
                } else {
                    eyelashObjects[i].update(ambient, diffuse, specular, 1.0f,
                            emission, 0.0f, 1.0f, 1.0f, 1.0f);
                }
                eyelashObjects[i].textureId = textureId;
            }

            // Both flags make the draw side pick up the new material and bitmap on its next pass.
            eyelashDirty = true;
            eyelinerDirty = true;
        }
    }

    public static final class Levels {
        public static final int low = 1;
        private static int mid = 2;
        private static int high = 3;

        protected Levels() {
        }
    }


    /**
     * Null lists are ignored. The change is queued with runOnDraw so the filter chain is only
     * modified on the draw thread.
     */
    public final void updateMakeupList(List<FlaggedImageFilter>  filterList) {
        if (filterList == null) return;
        runOnDraw(new SetExtraFiltersTask(this, filterList));
    }

    public final void setPreviewEnabled(boolean enable) {
        runOnDraw(new SetEnabledTask(this, enable));
    }

    static final class LiveStage {
        public static final int AMBIENT = 1;
        public static final int DIFFUSE = 2;
        public static final int SPECULAR = 3;
        public static final int ENVIRONMENT = 4;
        public static final int NORMAL_MAP = 5;
        public static final int ORM = 6;

        protected LiveStage() {
        }
    }

    public static final class CaptureStateCodes {
        public static final int LUMA = 1;
        public static final int ALPHA = 2;

        protected CaptureStateCodes() {
        }
    }

    public static final class LayerCodes {
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;

        protected LayerCodes() {
        }
    }

    /**
     * Queues the clear only when faceDataListE exists; otherwise nothing is done.
     */
    public final void applyMakeupListB() {
        if (faceDataListE == null) return;
        runOnDraw(new ClearFiltersTask(this));
    }

    public final void setCubeEyewearIntensity(float dataFrames) {
        for (int i = 0; i < cubeEyewearFilters.length; i++)
            cubeEyewearFilters[i].setIntensity(dataFrames);
    }


    /**
     * The value goes to all three teeth-whiten slots; "index" has no effect here.
     */
    public final void setFaceFilterIntensity(float dataFrames, int index) {
        for (int i = 0; i < 3; i++)
            teethWhitenFilters[i].setIntensity(dataFrames);
    }

    public static final class Phases {
        public static final int ON = 1;
        public static final int OFF = 2;

        protected Phases() {
        }
    }

    public final void setBlush3DMode2(int dataFrames, int index) {
        if (index >= -1 && index < 3) {
            if (index == -1) {
                for (int i = 0; i < 3; i++)
                    blush3DFilters[i].setBlushMode(dataFrames);
            } else {
                blush3DFilters[index].setBlushMode(dataFrames);
            }
        }
    }


    public final void replaceMakeupList(List<FlaggedImageFilter>  filterList) {
        if (filterList == null) return;
        runOnDraw(new SetFiltersTask(this, filterList));
    }

    private boolean colorEnabled;
    /**
     * The flag is stored in colorEnabled, and isFlipped reads the same field back.
     */
    public final void setFlipped(boolean flip) {
        colorEnabled = flip;
    }


    /**
     * Queues the clear only when faceDataListC exists.
     */
    public final void applyMakeupListA() {
        if (faceDataListC == null) return;
        runOnDraw(new ClearOtherFiltersTask(this));
    }

    public static final class LiveModelBundle {
        public List<CLShare3DRelatedClasses.LiveObject3DModel> models;
        public Map<String, Bitmap> bitmaps;
        public Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextures;
    }

    public final void set3DIntensity(float dataFrames) {
        for (int i = 0; i < filters3D.length; i++)
            filters3D[i].setIntensity(dataFrames);
    }

    /**
     * Unlike the other list setters, a null list is not filtered out here and is passed to the
     * task as is.
     */
    public final void queueMakeupList(List<FlaggedImageFilter>  filterList) {
        runOnDraw(new SetAltFiltersTask(this, filterList));
    }


    private EyeMakeupHelper.MaskResult bitmapSetting;
    private EyeMakeupHelper.MaskResult firstOutput;
    private final Object metadataLock;
    private final Object cacheLock;
    private boolean isDirty;
    private boolean firstReady;


    // Blocks until the requested output has been produced.
    public final EyeMakeupHelper.MaskResult takeOutput(int mode) {
        if (mode == LayerCodes.MODE_TWO) {
            synchronized (cacheLock) {
                try {
                    if (firstReady == false) {
                        cacheLock.wait();
                    }
                    firstReady = false;
                    return firstOutput;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        } else if (mode == LayerCodes.MODE_THREE) {
            synchronized (metadataLock) {
                try {
                    if (isDirty == false) {
                        metadataLock.wait();
                    }
                    isDirty = false;
                    return bitmapSetting;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    // Blocks until both outputs have been produced.
    public final EyeMakeupHelper.MaskResult[] takeOutputs(int mode) {
        EyeMakeupHelper.MaskResult[] result = new EyeMakeupHelper.MaskResult[2];

        if (mode == LayerCodes.MODE_FOUR) {
            synchronized (cacheLock) {
                try {
                    if (firstReady == false) {
                        cacheLock.wait();
                    }
                    firstReady = false;
                    result[0] = firstOutput;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            synchronized (metadataLock) {
                try {
                    if (isDirty == false) {
                        metadataLock.wait();
                    }
                    isDirty = false;
                    result[1] = bitmapSetting;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
        } else {
            return null;
        }
        return result;
    }

    public final void setFaceArtIntensity(float dataFrames) {
        runOnDraw(new SetStrengthTask(this, dataFrames));
    }

    /**
     * Most filter kinds use exactly three slots; the remaining kinds are sized by their own array
     * length.
     */
    public final void setAllLevels(int level) {
        for (int i = 0; i < 3; i++) {
            eyeContactFilters[i].setLevel(level);
            eyelinerFilters[i].setLevel(level);
            eyeshadowFilters[i].setLevel(level);
            browFilters[i].setLevel(level);
            browWarpFilters[i].setLevel(level);
            lipstickFilters[i].setLevel(level);
            liplinerFilters[i].setLevel(level);
            teethWhitenFilters[i].setLevel(level);
            blushFilters[i].setLevel(level);
            concealerFilters[i].setLevel(level);
            foundationFilters[i].setLevel(level);
            faceReshapeFilters[i].setLevel(level);
            faceDistortionFilters[i].setLevel(level);
            eyebrow3DFilters[i].setLevel(level);
            eyebrowWarpFilters[i].setLevel(level);
            stickerFilters[i].setLevel(level);
            blush3DFilters[i].setLevel(level);
            blendFilters[i].setLevel(level);
        }
        for (int i = 0; i < filters3D.length; i++)
            filters3D[i].setLevel(level);
        for (int i = 0; i < faceArtFilters.length; i++)
            faceArtFilters[i].setLevel(level);
        for (int i = 0; i < eyelashFilters.length; i++)
            eyelashFilters[i].setLevel(level);
        for (int i = 0; i < faceContourFilters.length; i++)
            faceContourFilters[i].setLevel(level);
        for (int i = 0; i < cubeEyewearFilters.length; i++)
            cubeEyewearFilters[i].setLevel(level);
        for (int i = 0; i < contourLayers.length; i++)
            faceContourFilters[i].setLevel(level);
        for (int i = 0; i < bronzerFilters.length; i++)
            bronzerFilters[i].setLevel(level);
        for (int i = 0; i < smoothV2Filters.length; i++)
            smoothV2Filters[i].setLevel(level);

        alignFilterA.setLevel(level);
        alignFilterB.setLevel(level);
        liveSmoothFilter.setLevel(level);
        enableSmoothFilter.setLevel(level);
        hairDyeFilter.setLevel(level);
        alignFilter.setLevel(level);
    }

    /**
     * Null lists are ignored; the update runs on the draw thread.
     */
    public final void submitMakeupList(List<FlaggedImageFilter>  filterList) {
        if (filterList == null) return;
        runOnDraw(new SetOtherFiltersTask(this, filterList));
    }

    public final boolean isFlipped() {
        return colorEnabled;
    }

}
