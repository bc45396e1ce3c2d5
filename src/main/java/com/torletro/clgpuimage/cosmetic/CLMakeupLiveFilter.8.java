package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import com.torletro.clgpuimage.GPUImageFilter;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class CLMakeupLiveFilter extends GPUImageFilter {
    /**
     * Indices into per-feature arrays come from enum ordinals, so reordering or inserting
     * MakeupLiveFeatures constants shifts every cached index and every enabled flag stored by
     * ordinal.
     */
    private static final int liplinerIndex = MakeupLiveFeatures.LIPLINER.ordinal();

    private static final int blush3DProtectMaskFeature = MakeupLiveFeatures.BLUSH3D_PROTECT_MASK.ordinal();

    private static final int eyebrowWarpIndex = MakeupLiveFeatures.EYEBROW_WARP.ordinal();

    private static final int eyebrowIndex = MakeupLiveFeatures.EYEBROW.ordinal();

    private static final int object3DIndex = MakeupLiveFeatures.OBJECT3D.ordinal();

    private static final int hairDyeIndex = MakeupLiveFeatures.HAIR_DYE.ordinal();

    private static final int cubeEyewearFeature = MakeupLiveFeatures.CUBE_EYEWEAR.ordinal();

    /**
     * Frame size that full-frame intermediates must match; an int[] of pixels is accepted only
     * when its length equals frameWidth * frameHeight.
     */
    private int frameWidth;

    private int frameHeight;

    private EyeMakeupHelper.MaskResult bitmapSetting;

    private ByteBuffer blushBuffer;

    private int blushWidth;

    private int blushHeight;

    private Bitmap bronzerBitmap;

    private Bitmap eyelinerBitmap;

    private Bitmap eyeshadowBitmap;

    private Bitmap eyeContourBitmap;

    private Bitmap eyeBitmap;

    private CLMakeupLiveBlush3DFilter[] blush3DFilters;

    private CLMakeupLiveLipStickFilter[] lipstickFilters;

    private CLMakeupLiveFoundationFilter[] foundationFilters;

    private CLShowAlignFilter alignFilter;

    private final Object renderLock;

    private final Object bufferLock;

    private boolean firstReady;

    private boolean isDirty;

    private final Object fullFrameLock;

    private final Object lockB;

    private boolean frameSizeSet;

    /**
     * Per-slot mask sizes from the last eyeshadow call with mode 2; slot 0 holds the first variant
     * and slot 1 the second.
     */
    private int[] sizeSlotsA;

    private int[] sizeSlotsB;

    private boolean[][] eyeshadowDirty;

    private boolean[][] eyelinerDirty;

    private Bitmap[][] eyelinerBitmaps;

    private Rect[][] eyelinerRects;

    private boolean[][] eyelinerUpdated;

    private Bitmap[][] eyeshadowBitmaps;

    private Rect[][] eyeshadowRects;

    private boolean[][] eyeshadowUpdated;

    private ByteBuffer[][] eyeshadowBuffersA;

    private ByteBuffer[][] eyeshadowBuffersB;

    /**
     * Indexed [face][slot][mip level]: three faces, two slots, two levels.
     */
    private ByteBuffer[][][] hairDyeBuffersA;

    private ByteBuffer[][][] hairDyeBuffersB;

    private Object blushLock2;

    private int blushTextureId;

    private boolean blushDirty;

    private boolean eyebrow3DEnabled;

    private boolean replayEnabled;

    /**
     * Indexed [face][feature ordinal]; rows 0 to 2 are the three supported faces.
     */
    private boolean[][] featureEnabled;

    private Object faceArtLock;

    private int blurTexture;

    private boolean eyeShadowReady;

    private boolean eyeShadowDirty;

    private Object bronzerLock;

    private int lipstickTexture;

    private boolean lipstickReady;

    private Object faceContourLock;

    private int eyeshadowTextureId;

    private int eyelinerTextureId;

    private int eyeContourTextureId;

    private boolean eyeContourDirty;

    private int[][] fs;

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

    private boolean overlayReady;

    private ByteBuffer overlayBuffer;

    private Rect eyelinerProtectRect;

    private ByteBuffer foundationBuffer;

    private Rect eyeshadowProtectRect;

    private FeatureState featureState;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] blushObjects;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyeShadowData;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] concealerData2;

    private FeatureFilter.FeatureSize[] bronzerData2;

    private CLMakeupLiveFaceContourFilter.ContourRenderParams[] eyeContourObjects;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] maskObjects;

    private CLMakeupLiveBronzerFilter.BronzerParams[] lipstickData2;

    boolean needsUpdate;

    /**
     * Groups a bitmap with its GL texture id and the indices that share it.
     */
    final class TextureSlot {
        private CLMakeupLiveFilter owner;
        ArrayList<Integer> indices;
        int textureId;
        Bitmap bitmap;
        int type;

        TextureSlot(Bitmap bitmap, int type) {
            this.owner = CLMakeupLiveFilter.this;
            this.indices = new ArrayList<>();
            // All bits set, that is -1, meaning no texture has been created for this slot yet.
            this.textureId = 0xFFFFFFFF;
            this.bitmap = bitmap;
            this.type = type;
        }
    }

    /**
     * Numbered stage codes starting at 1, so 0 is never a valid stage.
     */
    static final class LiveStage {
        public static final int AMBIENT;
        public static final int DIFFUSE;
        public static final int SPECULAR;
        public static final int ENVIRONMENT;
        public static final int NORMAL_MAP;
        public static final int ORM;

        static {
            AMBIENT = 1;
            DIFFUSE = 2;
            SPECULAR = 3;
            ENVIRONMENT = 4;
            NORMAL_MAP = 5;
            ORM = 6;
        }

        protected LiveStage() {
        }
    }

    /**
     * Mode codes start at 1, as the stage codes do.
     */
    public static final class LayerCodes {
        public static final int MODE_ONE;
        public static final int MODE_TWO;
        public static final int MODE_THREE;
        public static final int MODE_FOUR;

        static {
            MODE_ONE = 1;
            MODE_TWO = 2;
            MODE_THREE = 3;
            MODE_FOUR = 4;
        }

        protected LayerCodes() {
        }
    }

    public enum MakeupLiveFeatures {
        EYECONTACTS,
        EYELINER,
        EYELINER_PROTECT_MASK,
        EYESHADOW,
        EYESHADOW_PROTECT_MASK,
        LIPLINER,
        LIPSTICK,
        HAIR_DYE,
        SMOOTH,
        SMOOTH_V2,
        BLUSH,
        BLUSH3D,
        BLUSH3D_PROTECT_MASK,
        EYELASH,
        EYEBROW_WARP,
        EYEBROW,
        FACE_CONTOUR,
        FACE_CONTOUR_PROTECT_MASK,
        CONCEALER,
        BRONZER,
        FOUNDATION,
        FACEART,
        FACEART_LAYER2,
        TEETH_WHITEN,
        FACE_RESHAPE,
        FACE_DISTORTION,
        OBJECT3D,
        CUBE_EYEWEAR,
        STICKER,
        COLOR,
        EXPOSURE,
        EARRING
    }

    /**
     * Face index may be 0 to 2 for one face or -1 for all three; any other value is ignored.
     */
    public void SetBlush3DModel(byte[] paramArrayOfByte, int paramInt) {
        int end = 3;
        if (paramInt >= 3 || paramInt < -1)
            return;
        synchronized (highlightLock) {
            float[] arrayOfFloat1 = { 0.0f, 0.0f, 0.0f };
            float[] arrayOfFloat2 = { 1.0f, 1.0f, 1.0f };
            float[] arrayOfFloat3 = { 0.0f, 0.0f, 0.0f };
            float[] arrayOfFloat4 = { 1.0f, 1.0f, 1.0f };
            // The diffuse colour stays white whether or not a model is given.
            if (paramArrayOfByte != null) {
                arrayOfFloat2[2] = 1.0f;
                arrayOfFloat2[1] = 1.0f;
                arrayOfFloat2[0] = 1.0f;
            }
            // For -1, start becomes 0 and differs from the argument, so end stays 3 and all faces
            // are set; for 1, start is 1 and end is 2.
            int start = Math.max(0, paramInt);
            // a face index of -1 applies the model to every face
            if (start == paramInt)
                end = start + 1;
            for (int i = start; i < end; i++) {
                this.maskBytes[i] = paramArrayOfByte;
                if (this.maskObjects[i] == null)
                    this.maskObjects[i] = new CLShare3DRelatedClasses.LiveObject3DRenderData(null, null, null, arrayOfFloat1, arrayOfFloat2, arrayOfFloat3, 1.0F, arrayOfFloat4, 0.0F, 1.0F, 1.0F, 1.0F);
                else
                    this.maskObjects[i].setMaterialParams(arrayOfFloat1, arrayOfFloat2, arrayOfFloat3, 1.0F, arrayOfFloat4, 0.0F, 1.0F, 1.0F, 1.0F);
                // Each face keeps its own highlight texture, so the shared material does not mix
                // faces.
                this.maskObjects[i].diffuseTextureId = this.highlightTextures[i];
                // Both flags are raised so the mask and the teeth pass re-upload on the next draw.
                this.maskDirty[i] = true;
                this.teethDirty[i] = true;
            }
        }
    }

    /**
     * The buffer wraps the caller's array, so later changes to that array show up in the upload.
     */
    public void SetBlush3DProtectMask(byte[] paramArrayOfByte) {
        synchronized (concealerLock) {
            this.concealerBuffer = ByteBuffer.wrap(paramArrayOfByte);
            int i = 0;
            // All three faces share one protect-mask texture.
            while (i < 3) {
                if (this.concealerData2[i] == null)
                    this.concealerData2[i] = new CLShare3DRelatedClasses.LiveObject3DRenderData();
                this.concealerData2[i].diffuseTextureId = this.concealerTexture;
                i++;
            }
            this.concealerReady = true;
            return;
        }
    }

    public void SetEnableReplayBrush(boolean paramBoolean) {
        this.alignFilter.setEnabled(paramBoolean);
        this.replayEnabled = paramBoolean;
    }

    /**
     * Index -1 hands the whole frame to the single-frame path; otherwise the pixels are stored for
     * one face.
     */
    public boolean SetEyelinerModelIntermediateWithFaceIndex(boolean paramBoolean, int[] paramArrayOfInt, int paramInt) {
        if (paramInt == -1) {
            return updateBitmapFrame(paramBoolean, paramArrayOfInt);
        }
        if (!this.frameSizeSet) {
            return false;
        }
        // Length must be exactly width times height; for example, a 720x1280 frame needs 921600
        // ints.
        if (paramArrayOfInt.length != this.frameWidth * this.frameHeight) {
            return false;
        }
        synchronized (this.lockB) {
            // Slot 0 holds the variant passed with true and slot 1 the variant passed with false.
            int i = 0;
            if (!paramBoolean) {
                i = 1;
            }
            // The old bitmap in this slot is recycled before it is replaced.
            recycleBitmap(i, paramInt);
            this.eyelinerBitmaps[paramInt][i] = Bitmap.createBitmap(paramArrayOfInt, this.frameWidth, this.frameHeight, Bitmap.Config.ARGB_8888);
            // A created bitmap that does not match the frame size is refused and the dirty flags
            // stay untouched.
            if (this.eyelinerBitmaps[paramInt][i].getWidth() != this.frameWidth || this.eyelinerBitmaps[paramInt][i].getHeight() != this.frameHeight) {
                return false;
            }
            // Computes the bounds of the non-empty pixels into the slot's rect, so later uploads
            // can be limited to that region.
            computeArgbBounds(this.eyelinerRects[paramInt][i], paramArrayOfInt, 0);
            this.eyelinerUpdated[paramInt][i] = true;
            this.eyelinerDirty[paramInt][i] = true;
            return true;
        }
    }

    /**
     * The protect mask always covers the full frame, so its rect is reset to the current frame
     * size.
     */
    public void SetEyelinerProtectMask(byte[] paramArrayOfBytes) {
        synchronized (lightLock) {
            this.overlayBuffer = ByteBuffer.wrap(paramArrayOfBytes);
            this.eyelinerProtectRect.top = 0;
            this.eyelinerProtectRect.bottom = this.frameHeight;
            this.eyelinerProtectRect.left = 0;
            this.eyelinerProtectRect.right = this.frameWidth;
            this.overlayReady = true;
            return;
        }
    }

    /**
     * The face index is checked to be 0 to 2 before any array is touched; -1 goes to the
     * single-frame path.
     */
    public boolean SetEyeshadowIntermediateWithFaceIndex(boolean paramBoolean1, int[] paramArrayOfInt, byte[] paramArrayOfByte1, byte[] paramArrayOfByte2, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        if (paramInt4 == -1) {
            return updateMaskFrame(paramBoolean1, paramArrayOfInt, paramArrayOfByte1, paramArrayOfByte2, paramInt1, paramInt2, paramInt3);
        }
        if (!this.frameSizeSet || paramInt4 < 0 || paramInt4 >= 3) {
            return false;
        }
        if (paramArrayOfInt.length != this.frameWidth * this.frameHeight) {
            return false;
        }
        synchronized (this.fullFrameLock) {
            int i = 0;
            if (!paramBoolean1) {
                i = 1;
            }
            recycleFaceBitmaps(i, paramInt4);
            this.eyeshadowBitmaps[paramInt4][i] = Bitmap.createBitmap(paramArrayOfInt, this.frameWidth, this.frameHeight, Bitmap.Config.ARGB_8888);
            if (this.eyeshadowBitmaps[paramInt4][i].getWidth() != this.frameWidth || this.eyeshadowBitmaps[paramInt4][i].getHeight() != this.frameHeight) {
                return false;
            }
            computeArgbBounds(this.eyeshadowRects[paramInt4][i], paramArrayOfInt, 0);
            // Mask bytes are copied only in mode 2; other modes update the bitmap and bounds
            // alone.
            if (paramInt3 == 2) {
                this.sizeSlotsA[i] = paramInt1;
                this.sizeSlotsB[i] = paramInt2;
                // two mip levels, each half the size of the previous one
                for (int j = 0; j < 2; j++) {
                    paramInt3 = (paramInt1 >> j) * (paramInt2 >> j);
                    // Buffers are reused while their size matches and are reallocated only when
                    // the mask size changes.
                    if (this.hairDyeBuffersA[paramInt4][i][j] == null || (this.hairDyeBuffersA[paramInt4][i][j].array()).length != paramInt3)
                        this.hairDyeBuffersA[paramInt4][i][j] = ByteBuffer.allocate(paramInt3);
                    if (this.hairDyeBuffersB[paramInt4][i][j] == null || (this.hairDyeBuffersB[paramInt4][i][j].array()).length != paramInt3)
                        this.hairDyeBuffersB[paramInt4][i][j] = ByteBuffer.allocate(paramInt3);
                    // The shared per-slot buffers are cleared, so only the per-face copies hold
                    // this mask.
                    this.eyeshadowBuffersA[i][j] = null;
                    this.eyeshadowBuffersB[i][j] = null;
                }
                // Both source arrays hold the levels back to back. For a 64x32 mask, level 0 takes
                // 2048 bytes from offset 0 and level 1 takes 512 bytes from offset 2048, so each
                // array needs at least 2560 bytes.
                paramInt1 = 0;
                for (paramInt2 = 0; paramInt2 < 2; paramInt2++) {
                    paramInt3 = (this.sizeSlotsA[i] >> paramInt2) * (this.sizeSlotsB[i] >> paramInt2);
                    this.hairDyeBuffersA[paramInt4][i][paramInt2].clear();
                    this.hairDyeBuffersA[paramInt4][i][paramInt2].put(paramArrayOfByte1, paramInt1, paramInt3);
                    // Rewinds so the upload reads from the first byte.
                    this.hairDyeBuffersA[paramInt4][i][paramInt2].position(0);
                    this.hairDyeBuffersB[paramInt4][i][paramInt2].clear();
                    this.hairDyeBuffersB[paramInt4][i][paramInt2].put(paramArrayOfByte2, paramInt1, paramInt3);
                    this.hairDyeBuffersB[paramInt4][i][paramInt2].position(0);
                    paramInt1 += paramInt3;
                }
            }
            this.eyeshadowUpdated[paramInt4][i] = true;
            this.eyeshadowDirty[paramInt4][i] = true;
            return true;
        }
    }

    /**
     * Same full-frame rule as the eyeliner protect mask, under its own lock.
     */
    public void SetEyeshadowProtectMask(byte[] paramArrayOfBytes) {
        synchronized (foundationLock) {
            this.foundationBuffer = ByteBuffer.wrap(paramArrayOfBytes);
            this.eyeshadowProtectRect.top = 0;
            this.eyeshadowProtectRect.bottom = this.frameHeight;
            this.eyeshadowProtectRect.left = 0;
            this.eyeshadowProtectRect.right = this.frameWidth;
            this.foundationReady = true;
            return;
        }
    }

    public void SetFaceContourHighlightModel(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, Bitmap paramBitmap1, Bitmap paramBitmap2, int paramInt7, int paramInt8, int paramInt9, int paramInt10, int paramInt11, int paramInt12) {
        // A null bitmap is swapped for an empty one, so the sizes read below are always available.
        Bitmap bitmap1 = paramBitmap1 == null ? createEmptyBitmap() : paramBitmap1;
        Bitmap bitmap2;
        if (paramBitmap2 == null) {
            bitmap2 = createEmptyBitmap();
        } else {
            bitmap2 = paramBitmap2;
        }
        synchronized (this.faceContourLock) {
            // The second bitmap goes to the eyeliner texture and the first to the eyeshadow
            // texture, matching the texture ids passed to configure.
            this.eyelinerBitmap = bitmap2;
            this.eyeshadowBitmap = bitmap1;
            // The same contour settings are copied to all three faces.
            for (int i = 0; i < 3; i++) {
                if (this.eyeContourObjects[i] == null)
                    this.eyeContourObjects[i] = new CLMakeupLiveFaceContourFilter.ContourRenderParams();
                this.eyeContourObjects[i].configure(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6, this.eyelinerTextureId, this.eyeshadowTextureId, bitmap2.getHeight(), bitmap2.getWidth(), paramInt7, paramInt8, paramInt9, paramInt10, this.eyeContourTextureId, paramInt12, paramInt11);
            }
            this.eyeContourDirty = true;
            return;
        }
    }

    /**
     * Fills the highlight half of each face's parameters; the multiply protect mask fills the
     * other half under the same lock.
     */
    public void SetFaceContourHighlightProtectMask(byte[] paramArrayOfByte, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        synchronized (this.bronzerLock2) {
            this.bronzerBufferA = ByteBuffer.wrap(paramArrayOfByte);
            for (int i = 0; i < 3; i++) {
                if (this.bronzerData2[i] == null)
                    this.bronzerData2[i] = new FeatureFilter.FeatureSize();
                this.bronzerData2[i].setHighlightParams(this.bronzerTextureA, paramInt1, paramInt2, paramInt3, paramInt4);
            }
            this.bronzerReady = true;
            return;
        }
    }

    public void SetFaceContourModel(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, Bitmap paramBitmap1, Bitmap paramBitmap2, int paramInt7, int paramInt8, int paramInt9, int paramInt10, Bitmap paramBitmap3) {
        Bitmap bitmap1 = paramBitmap1 == null ? createEmptyBitmap() : paramBitmap1;
        Bitmap bitmap2;
        if (paramBitmap2 == null) {
            bitmap2 = createEmptyBitmap();
        } else {
            bitmap2 = paramBitmap2;
        }
        Bitmap bitmap3;
        if (paramBitmap3 == null) {
            bitmap3 = createEmptyBitmap();
        } else {
            bitmap3 = paramBitmap3;
        }
        synchronized (this.faceContourLock) {
            this.eyelinerBitmap = bitmap2;
            this.eyeshadowBitmap = bitmap1;
            this.eyeContourBitmap = bitmap3;
            for (int i = 0; i < 3; i++) {
                if (this.eyeContourObjects[i] == null)
                    this.eyeContourObjects[i] = new CLMakeupLiveFaceContourFilter.ContourRenderParams();
                this.eyeContourObjects[i].configure(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6, this.eyelinerTextureId, this.eyeshadowTextureId, bitmap2.getHeight(), bitmap2.getWidth(), paramInt7, paramInt8, paramInt9, paramInt10, this.eyeContourTextureId, bitmap3.getHeight(), bitmap3.getWidth());
            }
            this.eyeContourDirty = true;
            return;
        }
    }

    /**
     * Unlike the other contour models, the sizes for the first two textures come from the
     * arguments, not from bitmaps.
     */
    public void SetFaceContourMultiplyModel(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8, int paramInt9, int paramInt10, int paramInt11, int paramInt12, Bitmap paramBitmap) {
        Bitmap bitmap;
        if (paramBitmap == null) {
            bitmap = createEmptyBitmap();
        } else {
            bitmap = paramBitmap;
        }
        synchronized (this.faceContourLock) {
            this.eyeContourBitmap = bitmap;
            for (int i = 0; i < 3; i++) {
                if (this.eyeContourObjects[i] == null)
                    this.eyeContourObjects[i] = new CLMakeupLiveFaceContourFilter.ContourRenderParams();
                this.eyeContourObjects[i].configure(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5, paramInt6, this.eyelinerTextureId, this.eyeshadowTextureId, paramInt8, paramInt7, paramInt9, paramInt10, paramInt11, paramInt12, this.eyeContourTextureId, bitmap.getHeight(), bitmap.getWidth());
            }
            this.eyeContourDirty = true;
            return;
        }
    }

    public void SetFaceContourMultiplyProtectMask(byte[] paramArrayOfByte, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        synchronized (this.bronzerLock2) {
            this.bronzerBufferB = ByteBuffer.wrap(paramArrayOfByte);
            for (int i = 0; i < 3; i++) {
                if (this.bronzerData2[i] == null)
                    this.bronzerData2[i] = new FeatureFilter.FeatureSize();
                this.bronzerData2[i].setMultiplyParams(this.bronzerTextureB, paramInt1, paramInt2, paramInt3, paramInt4);
            }
            this.bronzerReady = true;
            return;
        }
    }

    /**
     * 3D object, hair dye, eyebrow, eyebrow warp and cube eyewear cannot be switched here; calls
     * for them return without any change.
     */
    public void SetFeatureEnablement(MakeupLiveFeatures paramMakeupLiveFeatures, boolean paramBoolean) {
        synchronized (this.bufferLock) {
            if (paramMakeupLiveFeatures.ordinal() == object3DIndex || paramMakeupLiveFeatures.ordinal() == hairDyeIndex || paramMakeupLiveFeatures.ordinal() == eyebrowIndex || paramMakeupLiveFeatures.ordinal() == eyebrowWarpIndex || paramMakeupLiveFeatures.ordinal() == cubeEyewearFeature)
                return;
            this.featureState.enabled[paramMakeupLiveFeatures.ordinal()] = paramBoolean;
            return;
        }
    }

    /**
     * Face index 0 to 2 affects one lipstick filter, -1 affects all three, and anything else is
     * ignored.
     */
    public void SetLipstickReplayEnable(boolean paramBoolean, int paramInt) {
        if (paramInt >= -1 && paramInt < 3) {
            if (paramInt == -1) {
                for (paramInt = 0; paramInt < 3; paramInt++)
                    this.lipstickFilters[paramInt].setReplayEnabled(paramBoolean);
            } else {
                this.lipstickFilters[paramInt].setReplayEnabled(paramBoolean);
            }
        }
    }

    public void SetLipstickReplayStrokeTextureWithFaceIndex(byte[] paramArrayOfByte, int paramInt) {
        if (paramInt >= -1 && paramInt < 3) {
            if (paramInt == -1) {
                for (paramInt = 0; paramInt < 3; paramInt++)
                    this.lipstickFilters[paramInt].setStrokeTexture(paramArrayOfByte);
            } else {
                this.lipstickFilters[paramInt].setStrokeTexture(paramArrayOfByte);
            }
        }
    }

    public void SetReplayBrushPointRange(PointF pointRange) {
        synchronized (this.renderLock) {
            this.alignFilter.setPointRange(pointRange);
            return;
        }
    }

    /**
     * Out-of-range face indices are ignored. Only the chosen face's flag changes, so another face
     * keeps its own setting.
     */
    public void TurnOnFeatureWithFaceIndex(MakeupLiveFeatures paramMakeupLiveFeatures, int paramInt, boolean paramBoolean) {
        if (paramInt < -1 || paramInt >= 3)
            return;
        int i = paramMakeupLiveFeatures.ordinal();
        if (paramInt == -1) {
            for (paramInt = 0; paramInt < 3; paramInt++)
                this.featureEnabled[paramInt][i] = paramBoolean;
            return;
        }
        this.featureEnabled[paramInt][i] = paramBoolean;
    }

    /**
     * Both flags are cleared together so no stage sees a half-reset state.
     */
    public final void clearReadyFlags() {
        this.firstReady = false;
        this.isDirty = false;
    }

    /**
     * The same intensity is applied to all three faces; there is no per-face form.
     */
    public final void setIntensity(float intensity) {
        for (int i = 0; i < 3; i++)
            this.foundationFilters[i].setIntensity(intensity);
    }

    /**
     * Same face-index rule as the lipstick replay calls.
     */
    public final void setBlush3DIntensity(float intensity, int paramInt) {
        if (paramInt >= -1 && paramInt < 3)
            if (paramInt == -1) {
                for (paramInt = 0; paramInt < 3; paramInt++)
                    this.blush3DFilters[paramInt].setBlushIntensity(intensity);
            } else {
                this.blush3DFilters[paramInt].setBlushIntensity(intensity);
            }
    }

    public final void setFaceIndex(int paramInt) {
        synchronized (this.bufferLock) {
            this.featureState.faceIndex = paramInt;
            return;
        }
    }

    /**
     * The first argument is the blush type; the second is the face index, with -1 meaning all
     * faces.
     */
    public final void setBlush3DMode(int paramInt1, int paramInt2) {
        if (paramInt2 >= -1 && paramInt2 < 3)
            if (paramInt2 == -1) {
                for (paramInt2 = 0; paramInt2 < 3; paramInt2++)
                    this.blush3DFilters[paramInt2].setBlushType(paramInt1);
            } else {
                this.blush3DFilters[paramInt2].setBlushType(paramInt1);
            }
    }

    /**
     * A null bitmap is replaced by an empty one, so the size passed to configure is always valid.
     */
    public final void setBronzerModel(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, Bitmap paramBitmap) {
        Bitmap bitmap;
        if (paramBitmap == null) {
            bitmap = createEmptyBitmap();
        } else {
            bitmap = paramBitmap;
        }
        synchronized (this.bronzerLock) {
            this.bronzerBitmap = bitmap;
            for (int i = 0; i < 3; i++) {
                if (this.lipstickData2[i] == null)
                    this.lipstickData2[i] = new CLMakeupLiveBronzerFilter.BronzerParams();
                this.lipstickData2[i].configure(paramInt1, 0, paramInt3, paramInt4, paramInt5, this.lipstickTexture, bitmap.getHeight(), bitmap.getWidth());
            }
            this.lipstickReady = true;
            return;
        }
    }

    /**
     * Without a texture the buffer and size are cleared and the diffuse id is -1, so the eyebrow
     * draws from material colour alone.
     */
    public final void applyEyebrow3DTemplate(LiveEyebrow3DTemplate template) {
        synchronized (blushLock2) {
            float[] arrayOfFloat1 = {0.0f, 0.0f, 0.0f};
            float[] arrayOfFloat2 = {1.0f, 1.0f, 1.0f};
            float[] arrayOfFloat3 = {0.0f, 0.0f, 0.0f};
            float[] arrayOfFloat4 = {1.0f, 1.0f, 1.0f};
            this.blushBuffer = null;
            this.blushWidth = 0;
            this.blushHeight = 0;
            int i;
            if (template.IsUseTexture()) {
                this.blushBuffer = template.eyebrow3d_template;
                this.blushWidth = template.texture_width;
                this.blushHeight = template.texture_height;
                i = this.blushTextureId;
                arrayOfFloat2[2] = 1.0f;
                arrayOfFloat2[1] = 1.0f;
                arrayOfFloat2[0] = 1.0f;
            } else {
                i = -1;
            }
            // Material parameters are reset on every call, so values left from an earlier template
            // do not carry over.
            for (int j = 0; j < 3; j++) {
                if (this.blushObjects[j] == null)
                    this.blushObjects[j] = new CLShare3DRelatedClasses.LiveObject3DRenderData(null, null, null, arrayOfFloat1, arrayOfFloat2, arrayOfFloat3, 1.0F, arrayOfFloat4, 0.0F, 1.0F, 1.0F, 1.0F);
                else
                    this.blushObjects[j].setMaterialParams(arrayOfFloat1, arrayOfFloat2, arrayOfFloat3, 1.0F, arrayOfFloat4, 0.0F, 1.0F, 1.0F, 1.0F);
                this.blushObjects[j].diffuseTextureId = i;
            }
            // Both flags are raised so the next draw uploads the buffer and enables the 3D
            // eyebrow.
            this.blushDirty = true;
            this.eyebrow3DEnabled = true;
        }
    }

    /**
     * Follows the same rule as the eyebrow template: without a texture the bitmap is null and the
     * diffuse id is -1.
     */
    public final void applyFaceArtTemplate(LiveFaceArtTemplate paramFaceArtTemplate) {
        synchronized (this.faceArtLock) {
            float[] arrayOfFloat1, arrayOfFloat2, arrayOfFloat3, arrayOfFloat4;
            arrayOfFloat1 = new float[]{0.0f, 0.0f, 0.0f};
            arrayOfFloat2 = new float[]{1.0f, 1.0f, 1.0f};
            arrayOfFloat3 = new float[]{0.0f, 0.0f, 0.0f};
            arrayOfFloat4 = new float[]{1.0f, 1.0f, 1.0f};
            this.eyeBitmap = null;
            int i;
            if (paramFaceArtTemplate.IsUseTexture()) {
                this.eyeBitmap = paramFaceArtTemplate.faceart_template;
                i = this.blurTexture;
                arrayOfFloat2[2] = 1.0f;
                arrayOfFloat2[1] = 1.0f;
                arrayOfFloat2[0] = 1.0f;
            } else {
                i = -1;
            }
            for (int j = 0; j < 3; j++) {
                if (this.eyeShadowData[j] == null)
                    this.eyeShadowData[j] = new CLShare3DRelatedClasses.LiveObject3DRenderData(null, null, null, arrayOfFloat1, arrayOfFloat2, arrayOfFloat3, 1.0F, arrayOfFloat4, 0.0F, 1.0F, 1.0F, 1.0F);
                else
                    this.eyeShadowData[j].setMaterialParams(arrayOfFloat1, arrayOfFloat2, arrayOfFloat3, 1.0F, arrayOfFloat4, 0.0F, 1.0F, 1.0F, 1.0F);
                this.eyeShadowData[j].diffuseTextureId = i;
            }
            this.eyeShadowReady = true;
            this.eyeShadowDirty = true;
        }
    }

    /**
     * The slot is clamped to at most 1, so any larger value writes slot 1.
     */
    public final void setFaceFrame(ByteBuffer paramByteBuffer, int paramInt1, int paramInt2, int paramInt3) {
        synchronized (this.frameLock) {
            paramInt3 = Math.min(paramInt3, 1);
            this.visibleFlags[paramInt3] = true;
            // The cached bitmap is reallocated only when the size changes; the same size reuses
            // it.
            if (this.bitmapCache[paramInt3] == null || paramInt1 != this.bitmapCache[paramInt3].getWidth() || paramInt2 != this.bitmapCache[paramInt3].getHeight())
                this.bitmapCache[paramInt3] = Bitmap.createBitmap(paramInt1, paramInt2, Bitmap.Config.ARGB_8888);
            // Rewind so copyPixelsFromBuffer starts at byte 0; the buffer must hold width * height
            // * 4 bytes of ARGB data.
            paramByteBuffer.rewind();
            this.bitmapCache[paramInt3].copyPixelsFromBuffer(paramByteBuffer);
            // Every face's sticker filter gets the new frame size.
            for (paramInt1 = 0; paramInt1 < 3; paramInt1++)
                this.stickerFilters[paramInt1].updateFrame(this.bitmapCache[paramInt3].getWidth(), this.bitmapCache[paramInt3].getHeight(), paramInt3);
            return;
        }
    }

    /**
     * The last argument is the face; the slot is clamped to at most 3 and only that face's filter
     * is updated.
     */
    public final void setFaceFrameAt(ByteBuffer paramByteBuffer, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        synchronized (this.stateLock) {
            paramInt3 = Math.min(paramInt3, 3);
            this.visibilityGrid[paramInt4][paramInt3] = true;
            if (this.bitmapGrid[paramInt4][paramInt3] == null || paramInt1 != this.bitmapGrid[paramInt4][paramInt3].getWidth() || paramInt2 != this.bitmapGrid[paramInt4][paramInt3].getHeight())
                this.bitmapGrid[paramInt4][paramInt3] = Bitmap.createBitmap(paramInt1, paramInt2, Bitmap.Config.ARGB_8888);
            paramByteBuffer.rewind();
            this.bitmapGrid[paramInt4][paramInt3].copyPixelsFromBuffer(paramByteBuffer);
            this.stickerFilters[paramInt4].updateFaceFrame(this.bitmapGrid[paramInt4][paramInt3].getWidth(), this.bitmapGrid[paramInt4][paramInt3].getHeight(), paramInt3);
            return;
        }
    }
}
