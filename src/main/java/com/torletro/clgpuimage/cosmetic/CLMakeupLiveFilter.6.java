package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class CLMakeupLiveFilter extends GPUImageFilter {

    private static final int lipstickFeature = MakeupLiveFeatures.LIPSTICK.ordinal();
    private static final int eyeshadowFeature = MakeupLiveFeatures.EYESHADOW.ordinal();
    private static final int liplinerIndex = MakeupLiveFeatures.LIPLINER.ordinal();
    private static final int eyelinerIndex =MakeupLiveFeatures.EYELINER.ordinal();

    private static final int smoothIndex = MakeupLiveFeatures.SMOOTH.ordinal();
    private static final int smoothV2Index = MakeupLiveFeatures.SMOOTH_V2.ordinal();

    private EyeMakeupHelper.MaskResult bitmapSetting;
    private CLShare3DRelatedClasses.MeshPart[][] layerData;

    private CLShare3DRelatedClasses.MeshPart[] cachedLayerData;

    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo eyewearInfo;
    private ByteBuffer stagingBufferA;
    private ByteBuffer stagingBufferB;

    private int[] extraTextures = null;

    private CLMakeupLiveCubeEyewearFilter[] cubeEyewearFilters;
    private Bitmap[] bitmapCache;
    private Bitmap[][] bitmapGrid;
    private final Object frameLock;
    private final Object stateLock;
    private boolean[][] visibilityGrid;
    private boolean[] visibleFlags;
    private int[][] indexGrid;
    private int[] indexCache;
    private Bitmap[] bitmapSlotsA;
    private Bitmap[] bitmapSlotsB;
    private int[] bronzerTextures;
    private int[][] blushTextures;
    private int[] foundationTextures;
    private int[][] concealerTextures;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer1;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer2;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer3;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer4;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer5;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer6;
    private final Object blushLock;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer7;
    private int[] faceTextures;
    private byte[][] faceMaskData;
    private int[] levelWidths;
    private int[] levelHeights;
    private boolean faceReady;
    private boolean visibleA;
    private boolean visibleC;
    private boolean visibleB;
    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo lastEyewearInfo;
    private byte[] pixelData;
    private byte[][] maskPlanes;
    private float[] gradientRange1;
    private float[] gradientRange2;
    private float[] rgbColor1;
    private float[] yccColor1;
    private float density1;
    private float[] rgbColor2;
    private float[] yccColor2;
    private float density2;
    private float[] rgbColor3;
    private float[] yccColor3;
    private float density3;
    private boolean gradient1Enabled;
    private float gradient1Position;
    private float gradient1Range;
    private boolean gradient2Enabled;
    private float gradient2Position;
    private float gradient2Range;
    private boolean applyOriginalDensity;

    final class TextureSlot {
        ArrayList<Integer> indices;
        int type;
        private CLMakeupLiveFilter owner;
        int textureId;
        Bitmap bitmap;

        TextureSlot(Bitmap bitmap, int type) {
            this.owner = CLMakeupLiveFilter.this;
            this.indices = new ArrayList<>();
            this.textureId = -1;
            this.bitmap = bitmap;
            this.type = type;
        }
    }


    static final class LiveStage {
        public static final int AMBIENT = 1;
        public static final int ENVIRONMENT = 4;

        public static final int DIFFUSE = 2;
        public static final int SPECULAR = 3;
        public static final int NORMAL_MAP = 5;
        public static final int ORM = 6;

        protected LiveStage() {
        }
    }


    final class FeatureState {
        private boolean[] flags;
        private boolean active;
        private CLMakeupLiveFilter owner;
        private boolean[] enabledFeatures;
        private int layerMode;

        private FeatureState() {
            this.owner = CLMakeupLiveFilter.this;
            this.enabledFeatures = new boolean[MakeupLiveFeatures.values().length];
            this.layerMode = CLMakeupLiveFilter.LayerCodes.MODE_ONE;
        }

    }

    public static final class CaptureStateCodes {
        public static final int LUMA = 1;
        public static final int ALPHA = 2;

        protected CaptureStateCodes() {
        }
    }

    public static final class Phases {
        public static final int ON = 1;
        public static final int OFF = 2;

        protected Phases() {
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
     * This allocates an RGBA texture the size of the output with no initial data, using linear
     * filtering and clamp-to-edge. It needs a current GL context, and the output size must already
     * be set.
     */
    private void createExtraTexture() {
        int textureWidth = this.getOutputWidth();
        int textureHeight = this.getOutputHeight();
        int[] canvas = new int[1];
        GLES20.glGenTextures(1, canvas, 0);
        this.extraTextures = canvas;
        GLES20.glBindTexture(3553, this.extraTextures[0]);
        GLES20.glTexImage2D(3553, 0, 6408, textureWidth, textureHeight, 0, 6408, 5121, null);
        GLES20.glTexParameterf(3553, 10240, 9729.0F);
        GLES20.glTexParameterf(3553, 10241, 9729.0F);
        GLES20.glTexParameterf(3553, 10242, 33071.0F);
        GLES20.glTexParameterf(3553, 10243, 33071.0F);
        GLES20.glBindTexture(3553, 0);
    }

    /**
     * Valid slots are -1..2. The value -1 and out-of-range values do nothing. Already recycled
     * bitmaps are left in the array.
     */
    private void recycleSlotBitmaps(int slotIndex) {
        if (slotIndex < -1 || slotIndex >= 3) {
            return;
        }
        if (slotIndex == -1) {
            return;
        }
        if (this.bitmapSlotsA[slotIndex] != null && !this.bitmapSlotsA[slotIndex].isRecycled()) {
            this.bitmapSlotsA[slotIndex].recycle();
            this.bitmapSlotsA[slotIndex] = null;
        }
        if (this.bitmapSlotsB[slotIndex] != null && !this.bitmapSlotsB[slotIndex].isRecycled()) {
            this.bitmapSlotsB[slotIndex].recycle();
            this.bitmapSlotsB[slotIndex] = null;
        }
    }

    /**
     * captureState -1 selects bronzerTextures. Any other value picks a row of blushTextures. A
     * value of -1 in the array means no texture, so a repeated call is a no-op.
     */
    private void deleteSlotTexture(int frameIndex, int captureState) {
        if (captureState == -1) {
            if (this.bronzerTextures[frameIndex] != -1) {
                int[] singleTextureArray = new int[]{this.bronzerTextures[frameIndex]};
                GLES20.glDeleteTextures(1, singleTextureArray, 0);
                this.bronzerTextures[frameIndex] = -1;
            }
        } else if (this.blushTextures[captureState][frameIndex] != -1) {
            int[] singleTextureArray = new int[]{this.blushTextures[captureState][frameIndex]};
            GLES20.glDeleteTextures(1, singleTextureArray, 0);
            this.blushTextures[captureState][frameIndex] = -1;
        }

    }

    private void releaseSlots() {
        this.featureBuffer1.release();
        this.featureBuffer2.release();
        this.featureBuffer3.release();
        this.featureBuffer4.release();
        this.featureBuffer5.release();
        this.featureBuffer6.release();
        this.featureBuffer8.release();
        this.featureBuffer10.release();
        this.featureBuffer9.release();
        this.featureBuffer11.release();
        this.featureBuffer12.release();
        this.featureBuffer14.release();
        this.featureBuffer15.release();
        this.featureBuffer16.release();
        this.featureBuffer7.release();
        this.featureBuffer13.release();
    }

    /**
     * -1 drops the two staging buffers. Slots 0..2 drop the per-slot feature buffers. Other values
     * are ignored.
     */
    private void releaseSlot(int frameIndex) {
        if (frameIndex >= -1 && frameIndex < 3) {
            if (frameIndex == -1) {
                this.stagingBufferA = null;
                this.stagingBufferB = null;
            } else {
                this.featureBuffersA[frameIndex] = null;
                this.featureBuffersB[frameIndex] = null;
            }

        }
    }

    /**
     * This has the same -1 convention as deleteSlotTexture, applied to the foundation and
     * concealer textures.
     */
    private void releaseSlotFor(int frameIndex, int captureState) {
        if (captureState == -1) {
            if (this.foundationTextures[frameIndex] != -1) {
                int[] singleTextureArray = new int[]{this.foundationTextures[frameIndex]};
                GLES20.glDeleteTextures(1, singleTextureArray, 0);
                this.foundationTextures[frameIndex] = -1;
            }
        } else if (this.concealerTextures[captureState][frameIndex] != -1) {
            int[] singleTextureArray = new int[]{this.concealerTextures[captureState][frameIndex]};
            GLES20.glDeleteTextures(1, singleTextureArray, 0);
            this.concealerTextures[captureState][frameIndex] = -1;
        }

    }

    /**
     * Dirty grid cells are uploaded lazily on the GL thread while stateLock is held. A cell whose
     * bitmap is null or recycled ends with no texture (-1), but is still marked clean.
     */
    private void reloadGridTextures() {
        synchronized (this.stateLock) {

            for (int level = 0; level < 3; ++level) {
                for (int frameIndex = 0; frameIndex < 4; ++frameIndex) {
                    if (this.visibilityGrid[level][frameIndex]) {

                        if (this.indexGrid[level][frameIndex] != -1) {
                            int[] singleTextureArray = new int[]{this.indexGrid[level][frameIndex]};
                            GLES20.glDeleteTextures(1, singleTextureArray, 0);
                            this.indexGrid[level][frameIndex] = -1;
                        }

                        if (this.bitmapGrid[level][frameIndex] != null && !this.bitmapGrid[level][frameIndex].isRecycled()) {
                            this.indexGrid[level][frameIndex] = OpenGlUtils.loadTexture(this.bitmapGrid[level][frameIndex], -1, false);
                        }

                        this.visibilityGrid[level][frameIndex] = false;
                    }
                }
            }

        }
    }

    /**
     * This clears level -1 first and then levels 0..2 for the given index.
     */
    private void recycleFaceLevels(int index) {
        recycleFaceBitmaps(index, -1);

        for (int i = 0; i < 3; i++) {
            recycleFaceBitmaps(index, i);
        }
    }

    /**
     * This is the same lazy re-upload as reloadGridTextures, for the two cached bitmaps, under
     * frameLock.
     */
    private void reloadBitmapTextures() {
        synchronized (this.frameLock) {

            for (int mask = 0; mask < 2; ++mask) {
                if (this.visibleFlags[mask]) {

                    if (this.indexCache[mask] != -1) {
                        int[] singleTextureArray = new int[]{this.indexCache[mask]};
                        GLES20.glDeleteTextures(1, singleTextureArray, 0);
                        this.indexCache[mask] = -1;
                    }

                    if (this.bitmapCache[mask] != null && !this.bitmapCache[mask].isRecycled()) {
                        this.indexCache[mask] = OpenGlUtils.loadTexture(this.bitmapCache[mask], -1, false);
                    }

                    this.visibleFlags[mask] = false;
                }
            }

        }
    }

    private void recycleBitmapLevels(int index) {
        recycleBitmap(index, -1);

        for (int i = 0; i < 3; i++) {
            recycleBitmap(index, -1);
        }
    }

    /**
     * -1 marks the density, position and range values as unset. Both band arrays go back to {0,
     * 50, 100}.
     */
    private void resetGradientState() {
        this.rgbColor1 = null;
        this.yccColor1 = null;
        this.density1 = -1.0F;
        this.rgbColor2 = null;
        this.yccColor2 = null;
        this.density2 = -1.0F;
        this.rgbColor3 = null;
        this.yccColor3 = null;
        this.density3 = -1.0F;
        this.gradient1Enabled = false;
        this.gradient1Position = -1.0F;
        this.gradient1Range = -1.0F;
        this.gradientRange1[0] = 0.0F;
        this.gradientRange1[1] = 50.0F;
        this.gradientRange1[2] = 100.0F;
        this.gradient2Enabled = false;
        this.gradient2Position = -1.0F;
        this.gradient2Range = -1.0F;
        this.gradientRange2[0] = 0.0F;
        this.gradientRange2[1] = 50.0F;
        this.gradientRange2[2] = 100.0F;
        this.applyOriginalDensity = true;
    }

    /**
     * This clears level -1 and then levels 0..2, as recycleFaceLevels does.
     */
    private void clearBufferLevels(int index) {
        clearBuffers(index, -1);

        for (int i = 0; i < 3; i++) {
            clearBuffers(index, i);
        }
    }

    /**
     * A value of -1 means unset and keeps the reset default. Colors are clamped to 0..255, and
     * densities, positions and ranges to 0..100, before use.
     */
    private void applyEyewearInfo() {
        if (this.eyewearInfo == null)
            return;
        float lowerBound;
        if (this.eyewearInfo.color1 != null) {
            if (this.rgbColor1 == null) {
                this.rgbColor1 = new float[]{0.0F, 0.0F, 0.0F};
            }
            for (int i = 0; i < 3; ++i) {
                lowerBound = Math.max(this.eyewearInfo.color1[i], 0.0F);
                this.rgbColor1[i] = Math.min(lowerBound, 255.0F);
            }
            // The YCC form is recomputed from the clamped RGB, not from the raw input.
            this.yccColor1 = this.convertToYcc(this.rgbColor1[0], this.rgbColor1[1], this.rgbColor1[2]);
        }
        if (this.eyewearInfo.color2 != null) {
            if (this.rgbColor2 == null) {
                this.rgbColor2 = new float[]{0.0F, 0.0F, 0.0F};
            }
            for (int i = 0; i < 3; ++i) {
                lowerBound = Math.max(this.eyewearInfo.color2[i], 0.0F);
                this.rgbColor2[i] = Math.min(lowerBound, 255.0F);
            }
            this.yccColor2 = this.convertToYcc(this.rgbColor2[0], this.rgbColor2[1], this.rgbColor2[2]);
        }
        if (this.eyewearInfo.color3 != null) {
            if (this.rgbColor3 == null) {
                this.rgbColor3 = new float[]{0.0F, 0.0F, 0.0F};
            }
            for (int i = 0; i < 3; ++i) {
                lowerBound = Math.max(this.eyewearInfo.color3[i], 0.0F);
                this.rgbColor3[i] = Math.min(lowerBound, 255.0F);
            }
            this.yccColor3 = this.convertToYcc(this.rgbColor3[0], this.rgbColor3[1], this.rgbColor3[2]);
        }
        if (this.eyewearInfo.density1 != -1.0F) {
            lowerBound = Math.max(this.eyewearInfo.density1, 0.0F);
            this.density1 = Math.min(lowerBound, 100.0F);
        }
        if (this.eyewearInfo.density2 != -1.0F) {
            lowerBound = Math.max(this.eyewearInfo.density2, 0.0F);
            this.density2 = Math.min(lowerBound, 100.0F);
        }
        if (this.eyewearInfo.density3 != -1.0F) {
            lowerBound = Math.max(this.eyewearInfo.density3, 0.0F);
            this.density3 = Math.min(lowerBound, 100.0F);
        }
        this.gradient1Enabled = this.eyewearInfo.is_gradient1;
        this.gradient2Enabled = this.eyewearInfo.is_gradient2;
        if (this.eyewearInfo.gradient1_position != -1.0F) {
            lowerBound = Math.max(this.eyewearInfo.gradient1_position, 0.0F);
            this.gradient1Position = Math.min(lowerBound, 100.0F);
        }
        if (this.eyewearInfo.gradient1_range != -1.0F) {
            lowerBound = Math.max(this.eyewearInfo.gradient1_range, 0.0F);
            this.gradient1Range = Math.min(lowerBound, 100.0F);
        }
        if (this.eyewearInfo.gradient2_position != -1.0F) {
            lowerBound = Math.max(this.eyewearInfo.gradient2_position, 0.0F);
            this.gradient2Position = Math.min(lowerBound, 100.0F);
        }
        if (this.eyewearInfo.gradient2_range != -1.0F) {
            lowerBound = Math.max(this.eyewearInfo.gradient2_range, 0.0F);
            this.gradient2Range = Math.min(lowerBound, 100.0F);
        }
        this.applyOriginalDensity = this.eyewearInfo.is_apply_original_density;
    }

    // Fills gradientRange1/gradientRange2 with {start, position, end}, keeping every band at least 8 wide inside 0..100
    private void computeGradientRanges() {
        float lowerBound;
        // A second band is used only when gradient 1 is on too. Without gradient 1 the method
        // returns and leaves the reset values {0, 50, 100}.
        int gradientCount = this.eyewearInfo.is_gradient1 ? 1 : 0;
        this.gradient2Enabled = this.eyewearInfo.is_gradient1 && this.eyewearInfo.is_gradient2;
        if (this.gradient2Enabled) {
            gradientCount++;
        }
        if (gradientCount == 0) {
            return;
        }
        if (gradientCount == 1) {
            if (this.eyewearInfo.gradient1_position == -1.0F) {
                this.gradient1Position = 55.0F;
            }
            if (this.eyewearInfo.gradient1_range == -1.0F) {
                this.gradient1Range = 70.0F;
            }
            this.gradient1Range = Math.max(this.gradient1Range, 8.0F);
            float span = this.gradient1Range;
            lowerBound = this.gradient1Position - 0.5F * span;
            float upperBound = this.gradient1Position + 0.5F * span;
            if (lowerBound < 0.0F) {
                upperBound = Math.max(upperBound, 8.0F);
                lowerBound = 0.0F;
            }
            if (upperBound > 100.0F) {
                lowerBound = Math.min(lowerBound, 92.0F);
                upperBound = 100.0F;
            }
            float armLength = Math.min(Math.max(this.gradient1Position, lowerBound + 4.0F), upperBound - 4.0F);
            this.gradientRange1[0] = lowerBound;
            this.gradientRange1[1] = armLength;
            this.gradientRange1[2] = upperBound;
        } else if (gradientCount == 2) {
            // A missing position is derived from the other one. For example, p2=60 gives p1=20,
            // and p1=40 gives p2=80. With neither set, the defaults are 25 and 75.
            if (this.eyewearInfo.gradient1_position == -1.0F && this.eyewearInfo.gradient2_position == -1.0F) {
                this.gradient1Position = 25.0F;
                this.gradient2Position = 75.0F;
            } else if (this.eyewearInfo.gradient1_position == -1.0F) {
                this.gradient1Position = this.gradient2Position / 3.0F;
            } else if (this.eyewearInfo.gradient2_position == -1.0F) {
                this.gradient2Position = (this.gradient1Position + 200.0F) / 3.0F;
            }
            // A missing range is derived from the midpoint. With 25 and 75 the midpoint is 50, so
            // both ranges are 50. The bands become {0, 25, 50} and {50, 75, 100}.
            float gradientMidpoint = (this.gradient1Position + this.gradient2Position) * 0.5F;
            if (this.eyewearInfo.gradient1_range == -1.0F) {
                this.gradient1Range = gradientMidpoint;
            }
            if (this.eyewearInfo.gradient2_range == -1.0F) {
                this.gradient2Range = 100.0F - gradientMidpoint;
            }
            this.gradient1Range = Math.max(this.gradient1Range, 8.0F);
            this.gradient2Range = Math.max(this.gradient2Range, 8.0F);
            float upper1 = this.gradient1Position - 0.5F * this.gradient1Range;
            float upper2 = this.gradient1Position + 0.5F * this.gradient1Range;
            float lower2 = this.gradient2Position - 0.5F * this.gradient2Range;
            float upper4= this.gradient2Position + 0.5F * this.gradient2Range;
            // Overlapping bands meet at the midpoint of the overlap, so band 1 never ends after
            // band 2 starts.
            if (upper2 > lower2) {
                float mid = (lower2 + upper2) * 0.5F;
                upper2 = mid;
                lower2 = mid;
            }
            // Each band is pushed to at least 8 wide. The clamps below then pin the outer ends to
            // 0..100 while keeping that minimum width.
            float upper3 = Math.min(upper1, upper2 - 8.0F);
            float _lower4= Math.max(upper4, lower2 + 8.0F);
            if (upper3 < 0.0F) {
                upper2 = Math.max(upper2, 8.0F);
                lower2 = Math.max(lower2, 8.0F);
                upper3 = 0.0F;
                _lower4= Math.max(_lower4 , lower2 + 8.0F);
            }
            if (_lower4 > 100.0F) {
                lower2 = Math.min(lower2, 92.0F);
                upper2 = Math.min(upper2, 92.0F);
                upper3 = Math.min(upper3, upper2 - 8.0F);
                _lower4= 100.0F;
            }
            // The middle values are kept at least 4 inside their band's ends.
            float adjustedP1 = Math.min(Math.max(this.gradient1Position, upper3 + 4.0F), upper2 - 4.0F);
            float adjustedP2 = Math.min(Math.max(this.gradient2Position, lower2 + 4.0F), _lower4- 4.0F);
            this.gradientRange1[0] = upper3;
            this.gradientRange1[1] = adjustedP1;
            this.gradientRange1[2] = upper2;
            this.gradientRange2[0] = lower2;
            this.gradientRange2[1] = adjustedP2;
            this.gradientRange2[2] = _lower4;
        }
    }
    
    /**
     * Runs with blushLock held. It pushes fresh face masks and eyewear settings into every cube
     * eyewear filter, so it has to be called on the GL thread: it uploads textures.
     */
    private void updateEyewearState() {
        synchronized (this.blushLock) {
            // True when any eyewear setting differs from the one applied last time
            boolean needsReapply = this.eyewearInfo != null
                    && (this.lastEyewearInfo.color1 != this.eyewearInfo.color1
                    || this.lastEyewearInfo.color2 != this.eyewearInfo.color2
                    || this.lastEyewearInfo.color3 != this.eyewearInfo.color3
                    || this.lastEyewearInfo.density1 != this.eyewearInfo.density1
                    || this.lastEyewearInfo.density2 != this.eyewearInfo.density2
                    || this.lastEyewearInfo.density3 != this.eyewearInfo.density3
                    || this.lastEyewearInfo.is_gradient1 != this.eyewearInfo.is_gradient1
                    || this.lastEyewearInfo.is_gradient2 != this.eyewearInfo.is_gradient2
                    || this.lastEyewearInfo.gradient1_position != this.eyewearInfo.gradient1_position
                    || this.lastEyewearInfo.gradient1_range != this.eyewearInfo.gradient1_range
                    || this.lastEyewearInfo.gradient2_position != this.eyewearInfo.gradient2_position
                    || this.lastEyewearInfo.gradient2_range != this.eyewearInfo.gradient2_range
                    || this.lastEyewearInfo.is_apply_original_density != this.eyewearInfo.is_apply_original_density);
            // faceReady means new mask bytes are waiting. In that case this branch recomputes
            // everything, whether or not needsReapply is set.
            if (this.faceReady) {
                for (int index = 0; index < 6; ++index) {
                    if (this.faceMaskData[index] != null && this.faceTextures[index] != -1) {
                        // The unpack alignment (3317) is saved and set to 1 so that rows of any
                        // width upload without padding. It is restored afterwards so other uploads
                        // are unaffected.
                        IntBuffer previousAlignment = IntBuffer.allocate(1);
                        GLES20.glGetIntegerv(3317, previousAlignment);
                        GLES20.glPixelStorei(3317, 1);
                        GLES20.glBindTexture(3553, this.faceTextures[index]);
                        GLES20.glTexParameterf(3553, 10240, 9729.0F);
                        GLES20.glTexParameterf(3553, 10241, 9729.0F);
                        GLES20.glTexParameterf(3553, 10242, 33071.0F);
                        GLES20.glTexParameterf(3553, 10243, 33071.0F);
                        // The texture is RGBA and unsigned-byte, sized by levelWidths/levelHeights
                        // for this index. The byte array must hold at least width*height*4 bytes.
                        GLES20.glTexImage2D(3553, 0, 6408, this.levelWidths[index], this.levelHeights[index], 0, 6408, 5121, ByteBuffer.wrap(this.faceMaskData[index]));
                        GLES20.glBindTexture(3553, 0);
                        GLES20.glPixelStorei(3317, previousAlignment.get(0));
                        // Index 1 is kept as pixelData for analyzeSkinTone. Indices 0, 2 and 3 map
                        // to maskPlanes 0, 1 and 2. Indices 4 and 5 are only uploaded.
                        if (index == 1) {
                            if (this.pixelData != null) {
                                this.pixelData = null;
                            }
                            this.pixelData = this.faceMaskData[index];
                        } else if (index < 4) {
                            int[] levelMapping = new int[]{0, 0, 1, 2};
                            int targetIndex = levelMapping[index];
                            if (this.maskPlanes[targetIndex] != null) {
                                this.maskPlanes[targetIndex] = null;
                            }
                            this.maskPlanes[targetIndex] = this.faceMaskData[index];
                        }

                        // Clearing the pending bytes means each mask is uploaded once per
                        // faceReady cycle. After that, only the texture and the kept references
                        // remain.
                        this.faceMaskData[index] = null;
                    }
                }
                // The render parameters are rebuilt only when both mesh sets exist. Otherwise the
                // masks are uploaded, but the filters keep their old settings.
                if (this.layerData != null && this.cachedLayerData != null) {
                    // The order matters. Reset to defaults first, then overlay the clamped user
                    // values, then derive the bands. computeGradientRanges reads the values that
                    // applyEyewearInfo wrote.
                    this.resetGradientState();
                    this.applyEyewearInfo();
                    this.computeGradientRanges();
                    CLMakeupLiveCubeEyewearFilter.EyewearParams highlightParams = new CLMakeupLiveCubeEyewearFilter.EyewearParams();
                    CLMakeupLiveCubeEyewearFilter.EyewearParams shadowParams = new CLMakeupLiveCubeEyewearFilter.EyewearParams();
                    // Without index-1 data, highlightParams and shadowParams stay freshly
                    // constructed and are passed as they are.
                    if (this.pixelData != null) {
                        this.analyzeSkinTone(highlightParams, shadowParams);
                    }

                    CLMakeupLiveCubeEyewearFilter.EyewearParams faceParams = new CLMakeupLiveCubeEyewearFilter.EyewearParams();
                    CLMakeupLiveCubeEyewearFilter.EyewearParams eyeParams = new CLMakeupLiveCubeEyewearFilter.EyewearParams();
                    if (this.maskPlanes[0] != null && this.maskPlanes[1] != null && this.maskPlanes[2] != null && (this.maskPlanes[0] != null || this.maskPlanes[1] != null || this.maskPlanes[2] != null)) {
                        int[] histogram = new int[256];

                        int iter;
                        for (iter = 0; iter < 256; ++iter) {
                            histogram[iter] = 0;
                        }

                        // All three planes add into one 256-bin histogram, using offsets 0, 2 and
                        // 3.
                        this.copyRegion(this.maskPlanes[0], histogram, 0);
                        this.copyRegion(this.maskPlanes[1], histogram, 2);
                        this.copyRegion(this.maskPlanes[2], histogram, 3);
                        int[] trimmedHistogram = new int[256];

                        for (iter = 0; iter < 255; ++iter) {
                            trimmedHistogram[iter] = histogram[iter];
                        }

                        // The second histogram is the same as the first except that bin 255 is
                        // zeroed. This keeps fully saturated pixels out of the eye parameters.
                        trimmedHistogram[255] = 0;
                        this.adjustEyeRegion(histogram, 0.2F, 0.8F, CaptureStateCodes.ALPHA, faceParams);
                        this.adjustEyeRegion(trimmedHistogram, 0.2F, 0.8F, CaptureStateCodes.ALPHA, eyeParams);
                    }

                    // layerData is indexed per cube filter, so it needs at least
                    // cubeEyewearFilters.length rows.
                    for (int cubeIndex = 0; cubeIndex < this.cubeEyewearFilters.length; ++cubeIndex) {
                        this.cubeEyewearFilters[cubeIndex].setEyewearInfo(this.eyewearInfo, this.levelWidths, this.levelHeights);
                        this.cubeEyewearFilters[cubeIndex].setMeshes(this.layerData[cubeIndex], this.cachedLayerData);
                        this.cubeEyewearFilters[cubeIndex].applyRenderParams(this.yccColor1, this.yccColor2, this.yccColor3, this.density1, this.density2, this.density3, this.gradient1Enabled, this.gradient1Position, this.gradient1Range, this.gradient2Enabled, this.gradient2Position, this.gradient2Range, this.applyOriginalDensity, this.gradientRange1, this.gradientRange2, highlightParams, shadowParams);
                        this.cubeEyewearFilters[cubeIndex].setShadingParams(faceParams, eyeParams);
                        this.cubeEyewearFilters[cubeIndex].setVisibility(this.visibleA, this.visibleB, this.visibleC);
                    }
                }
                this.faceReady = false;
            } else if (needsReapply) {
                this.resetGradientState();
                this.applyEyewearInfo();
                this.computeGradientRanges();
                CLMakeupLiveCubeEyewearFilter.EyewearParams highlightParams = new CLMakeupLiveCubeEyewearFilter.EyewearParams();
                CLMakeupLiveCubeEyewearFilter.EyewearParams shadowParams = new CLMakeupLiveCubeEyewearFilter.EyewearParams();
                if (this.pixelData != null) {
                    this.analyzeSkinTone(highlightParams, shadowParams);
                }

                for (int colorIndex = 0; colorIndex < this.cubeEyewearFilters.length; ++colorIndex) {
                    this.cubeEyewearFilters[colorIndex].applyRenderParams(this.yccColor1, this.yccColor2, this.yccColor3, this.density1, this.density2, this.density3, this.gradient1Enabled, this.gradient1Position, this.gradient1Range, this.gradient2Enabled, this.gradient2Position, this.gradient2Range, this.applyOriginalDensity, this.gradientRange1, this.gradientRange2, highlightParams, shadowParams);
                }
            }

            // The snapshot is taken after applying, so the next call compares against what was
            // applied this time. When eyewearInfo is null, the snapshot is kept.
            if (this.eyewearInfo != null) {
                this.lastEyewearInfo.color1 = this.eyewearInfo.color1;
                this.lastEyewearInfo.color2 = this.eyewearInfo.color2;
                this.lastEyewearInfo.color3 = this.eyewearInfo.color3;
                this.lastEyewearInfo.density1 = this.eyewearInfo.density1;
                this.lastEyewearInfo.density2 = this.eyewearInfo.density2;
                this.lastEyewearInfo.density3 = this.eyewearInfo.density3;
                this.lastEyewearInfo.is_gradient1 = this.eyewearInfo.is_gradient1;
                this.lastEyewearInfo.is_gradient2 = this.eyewearInfo.is_gradient2;
                this.lastEyewearInfo.gradient1_position = this.eyewearInfo.gradient1_position;
                this.lastEyewearInfo.gradient1_range = this.eyewearInfo.gradient1_range;
                this.lastEyewearInfo.gradient2_position = this.eyewearInfo.gradient2_position;
                this.lastEyewearInfo.gradient2_range = this.eyewearInfo.gradient2_range;
                this.lastEyewearInfo.is_apply_original_density = this.eyewearInfo.is_apply_original_density;
            }

        }
    }

    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer8;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer9;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer10;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer11;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer12;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer13;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer14;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer15;
    private CLShare3DRelatedClasses.FeatureBuffer featureBuffer16;
    private ByteBuffer[] featureBuffersA;
    private ByteBuffer[] featureBuffersB;
    boolean needsUpdate;


}
