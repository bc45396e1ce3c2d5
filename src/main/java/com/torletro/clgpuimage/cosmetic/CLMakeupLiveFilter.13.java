package com.torletro.clgpuimage.cosmetic;

import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLES30;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.IBeautyFilter2;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public class CLMakeupLiveFilter extends GPUImageFilter {
    private static final int eyeContactsFeature = MakeupLiveFeatures.EYECONTACTS.ordinal();
    private static final int eyelinerIndex = MakeupLiveFeatures.EYELINER.ordinal();
    private static final int eyeshadowFeature = MakeupLiveFeatures.EYESHADOW.ordinal();
    private static final int eyelinerProtectMaskFeature = MakeupLiveFeatures.EYELINER_PROTECT_MASK.ordinal();
    private static final int eyeshadowProtectMaskFeature = MakeupLiveFeatures.EYESHADOW_PROTECT_MASK.ordinal();
    private static final int lipstickFeature = MakeupLiveFeatures.LIPSTICK.ordinal();
    private static final int liplinerIndex = MakeupLiveFeatures.LIPLINER.ordinal();
    private static final int smoothIndex = MakeupLiveFeatures.SMOOTH.ordinal();
    private static final int smoothV2Index = MakeupLiveFeatures.SMOOTH_V2.ordinal();
    private static final int blushIndex = MakeupLiveFeatures.BLUSH.ordinal();
    private static final int blush3DIndex = MakeupLiveFeatures.BLUSH3D.ordinal();
    private static final int blush3DProtectMaskFeature = MakeupLiveFeatures.BLUSH3D_PROTECT_MASK.ordinal();
    private static final int eyelashIndex = MakeupLiveFeatures.EYELASH.ordinal();
    private static final int eyebrowWarpIndex = MakeupLiveFeatures.EYEBROW_WARP.ordinal();
    private static final int eyebrowIndex = MakeupLiveFeatures.EYEBROW.ordinal();
    private static final int faceContourIndex = MakeupLiveFeatures.FACE_CONTOUR.ordinal();
    private static final int faceContourProtectMaskIndex = MakeupLiveFeatures.FACE_CONTOUR_PROTECT_MASK.ordinal();
    private static final int concealerIndex = MakeupLiveFeatures.CONCEALER.ordinal();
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
    private static final int hairDyeIndex = MakeupLiveFeatures.HAIR_DYE.ordinal();
    private static final int cubeEyewearFeature = MakeupLiveFeatures.CUBE_EYEWEAR.ordinal();
    private static final int earringIndex = MakeupLiveFeatures.EARRING.ordinal();
    private int[] pingPongFramebuffers;
    private int[] pingPongTextures;
    private EyeMakeupHelper.MaskResult firstOutput;
    private EyeMakeupHelper.MaskResult bitmapSetting;
    private int[] offscreenFramebuffers;
    private int[] fallbackBuffer;
    private int faceCount;
    private boolean isReady;
    /**
     * extraTextures[0] receives the compare-mode copy of the input, so it must exist whenever
     * compareEnabled is set.
     */
    private int[] extraTextures = null;
    private int trackingMode = Levels.low;
    private CLMakeupLiveEyeContactFilter[] eyeContactFilters;
    private EyelinerFilter[] eyelinerFilters;
    private EyelinerFilter[] eyeshadowFilters;
    private EyeshadowFilter[] browFilters;
    private EyeshadowFilter[] browWarpFilters;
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
    private LiveSmoothFilter liveSmoothFilter;
    private LiveSmoothFilter enableSmoothFilter;
    private GPUImageFilter colorFilter2;
    private ExposureCurveFilter exposureFilter;
    private GPUImageFilter maskFilter;
    private EyeMakeupHelper alignFilterA;
    private EyeMakeupHelper alignFilterB;
    private AlignFilter colorFilter;
    private CLShowAlignFilter alignFilter;
    ComparePreviewFilter beautyBlurFilter;
    private CLMakeupLiveHairDyeFilter hairDyeFilter;
    List<FlaggedImageFilter> faceDataListA;
    List<FlaggedImageFilter> faceDataListB;
    List<FlaggedImageFilter> faceDataListC;
    List<FlaggedImageFilter> faceDataListD;
    List<FlaggedImageFilter> faceDataListE;
    private final Object renderLock;
    private final Object bufferLock;
    private boolean active;
    private final Object cacheLock;
    private boolean firstReady;
    private FeatureState featureState;

    @Override
    public void onDraw(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer) {
        this.runPendingOnDrawTasks();
        // In compare mode the input is copied into extraTextures[0] before any filter runs.
        // beautyBlurFilter later reads that untouched copy through setCompareTexture.
        if (this.compareEnabled) {
            clearRegion(textureId, this.extraTextures[0], GLES20.GL_RGBA, this.mOutputWidth, this.mOutputHeight);
        }

        // per-face feature switches: [face][feature]
        boolean[][] markEnable = new boolean[3][MakeupLiveFeatures.values().length];
        synchronized (this.bufferLock) {
            this.drawState.trackingEnabled = this.featureState.trackingEnabled;
            // The switch arrays are cloned while the lock is held, so setters that change
            // featureState during the draw cannot alter this frame's decisions halfway through.
            this.drawState.faceEnabled = this.featureState.faceEnabled.clone();
            this.drawState.featureEnabled = this.featureState.featureEnabled.clone();
            this.drawState.layerMode = this.featureState.layerMode;
            // The requested layer mode is consumed and reset to MODE_ONE under the lock. A mode
            // other than MODE_ONE therefore applies to one frame only, unless it is set again.
            this.featureState.layerMode = LayerMode.MODE_ONE;
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < MakeupLiveFeatures.values().length; j++) {
                    // Per-face switches are copied into a local under the same lock, so all
                    // per-face checks below see one consistent snapshot. The copy covers three
                    // faces and every feature ordinal.
                    markEnable[i][j] = this.faceFeatureEnabled[i][j];
                }
            }

            // Features in disabledFeatures are forced off in the frame copy only, whatever
            // featureState says. The stored state is left as it was.
            for (MakeupLiveFeatures f : this.disabledFeatures) {
                this.drawState.featureEnabled[f.ordinal()] = false;
            }
        }
        LayerMode layerMode = this.drawState.layerMode;
        // MODE_FOUR turns on both helper paths. MODE_TWO drives only alignFilterA and MODE_THREE
        // only alignFilterB.
        boolean needInterpolation = layerMode == LayerMode.MODE_TWO || layerMode == LayerMode.MODE_FOUR;
        boolean needInterpolation3D = layerMode == LayerMode.MODE_THREE || layerMode == LayerMode.MODE_FOUR;

        if (this.drawState.trackingEnabled && this.drawState.featureEnabled[object3DIndex]) {
            uploadCachedTextures();
        }

        if (this.drawState.trackingEnabled && this.drawState.featureEnabled[earringIndex]) {
            uploadHdrTextures();
        }

        synchronized (this.renderLock) {
            refreshFaceData();
            if (this.drawState.trackingEnabled) {
                applyMakeupFilters(needInterpolation3D);
            } else {
                if (this.drawState.featureEnabled[smoothIndex]) {
                    if (needInterpolation3D || IBeautyFilter2.FilterType.ENABLE_SMOOTH == this.smoothFilterType) {
                        this.enableSmoothFilter.setFrameData(this.frameData[0]);
                    }
                    this.liveSmoothFilter.setFrameData(this.frameData[0]);
                }
                if (this.drawState.featureEnabled[smoothV2Index]) {
                    for (int i = 0; i < 3; i++) {
                        this.smoothV2Filters[i].setFrameData(this.frameData[i]);
                        this.smoothV2Filters[i].setSkinParams(this.skinParams[i]);
                    }
                }
                if (this.drawState.featureEnabled[hairDyeIndex]) {
                    this.hairDyeFilter.setFrameData(this.frameData[0]);
                }
                if (this.drawState.featureEnabled[stickerIndex]) {
                    // A fresh metadata object is passed to each sticker filter while tracking is
                    // off.
                    LiveDynamicRangeMetadata liveDynamicRangeMetadata = new LiveDynamicRangeMetadata();
                    for (int i = 0; i < 3; i++) {
                        this.stickerFilters[i].setFaceData(this.stickerFaceData[i], liveDynamicRangeMetadata);
                    }
                }

                float colorStrength = 0.0f;
                if (needInterpolation3D || IBeautyFilter2.FilterType.ENABLE_SMOOTH == this.smoothFilterType) {
                    this.enableSmoothFilter.setSmoothStrength(this.smoothParams[0].m_intensity);
                    this.enableSmoothFilter.setColorStrength(this.colorSmoothEnabled ? this.smoothParams[0].m_color_intensity : colorStrength);
                } else {
                    // resolveSmoothRange yields the smoothing strength at index 0 and the colour
                    // strength at index 1. Colour strength is forced to 0 when colour smoothing is
                    // off.
                    int[] smooth = this.resolveSmoothRange(this.skinParams, (int) this.smoothParams[0].m_intensity, (int) this.smoothParams[0].m_color_intensity);
                    this.liveSmoothFilter.setSmoothStrength(smooth[0]);
                    this.liveSmoothFilter.setColorStrength(this.colorSmoothEnabled ? smooth[1] : 0.0f);
                    smooth = this.resolveSmoothRange(this.skinParams, (int) this.smoothParams[0].m_v2_intensity, (int) this.smoothParams[0].m_v2_color_intensity);
                    for (int i = 0; i < 3; i++) {
                        this.smoothV2Filters[i].setSmoothStrength(smooth[0]);
                        this.smoothV2Filters[i].setColorStrength(this.colorSmoothEnabled ? smooth[1] : 0.0f);
                    }
                }
            }

            if (needInterpolation) {
                this.alignFilterA.setFeaturePoints(this.faceAlignData[0].feature_points, this.faceAlignData[0].is_mask_detected);
                this.alignFilterA.setRotation(this.faceAlignData[0].rotation);
                this.alignFilterA.setShapeData(this.faceShapeData[0]);
                this.alignFilterA.setRegionData(this.faceRegionData[0]);
                this.alignFilterA.setFrameData(this.frameData[0]);
            }
            if (needInterpolation3D) {
                this.alignFilterB.setFeaturePoints(this.faceAlignData[0].feature_points, this.faceAlignData[0].is_mask_detected);
                this.alignFilterB.setRotation(this.faceAlignData[0].rotation);
                this.alignFilterB.setShapeData(this.faceShapeData[0]);
                this.alignFilterB.setRegionData(this.faceRegionData[0]);
                this.alignFilterB.setFrameData(this.frameData[0]);
            }
        }

        IntBuffer intHolder = IntBuffer.allocate(1);
        // The caller's framebuffer and viewport are read before any rebinding, because the chain
        // loops overwrite both and the last pass must restore them.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, intHolder);
        IntBuffer intViewportHolder = IntBuffer.allocate(4);
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, intViewportHolder);
        if (this.drawState.trackingEnabled) {
            for (int index = 0; index < 3; index++) {
                // The eye filter flags are pushed to all three face slots, whether or not a face
                // is present, so that every slot matches this frame's switches.
                if (true == this.drawState.featureEnabled[eyelinerIndex]
                        || true == this.drawState.featureEnabled[eyeshadowFeature]
                        || true == this.drawState.featureEnabled[eyelashIndex]) {
                    this.eyelinerFilters[index].setEyelinerEnabled(this.drawState.featureEnabled[eyelinerIndex]);
                    this.eyeshadowFilters[index].setEyelinerEnabled(this.drawState.featureEnabled[eyelinerIndex]);
                    this.eyelinerFilters[index].setEyeshadowEnabled(this.drawState.featureEnabled[eyeshadowFeature]);
                    this.eyeshadowFilters[index].setEyeshadowEnabled(this.drawState.featureEnabled[eyeshadowFeature]);
                    this.eyelinerFilters[index].setEyelashEnabled(this.drawState.featureEnabled[eyelashIndex]);
                    this.eyeshadowFilters[index].setEyelashEnabled(this.drawState.featureEnabled[eyelashIndex]);
                }
            }

            boolean hasTrackedFace = false;
            // Lists A and B are always scanned. Lists C, D and E are scanned only while no enabled
            // filter has been found, because one enabled filter is enough.
            if (this.faceDataListA != null) {
                for (FlaggedImageFilter t : this.faceDataListA) {
                    if (t.isEnabled()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }
            if (this.faceDataListB != null) {
                for (FlaggedImageFilter t : this.faceDataListB) {
                    if (t.isEnabled()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }
            if (!hasTrackedFace && this.faceDataListC != null) {
                for (FlaggedImageFilter t : this.faceDataListC) {
                    if (t.isEnabled()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }
            if (!hasTrackedFace && this.faceDataListD != null) {
                for (FlaggedImageFilter t : this.faceDataListD) {
                    if (t.isEnabled()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }
            if (!hasTrackedFace && this.faceDataListE != null) {
                for (FlaggedImageFilter t : this.faceDataListE) {
                    if (t.isEnabled()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }

            boolean hasObject3D = false;
            boolean hasFaceArt = false;
            boolean hasFaceArtLayer2 = false;
            boolean hasFaceContour = false;
            boolean hasEyebrow = false;
            boolean hasBlush3D = false;
            boolean hasEyebrowWarp = false;
            boolean hasCubeEyewear = false;
            boolean hasBronzer = false;
            boolean hasBlush3DProtect = false;
            boolean hasContourProtect = false;
            boolean anyFeatureEnabled = this.drawState.featureEnabled[eyeContactsFeature]
                    || this.drawState.featureEnabled[eyelinerIndex]
                    || this.drawState.featureEnabled[eyeshadowFeature]
                    || this.drawState.featureEnabled[lipstickFeature]
                    || this.drawState.featureEnabled[smoothIndex]
                    || this.drawState.featureEnabled[smoothV2Index]
                    || this.drawState.featureEnabled[liplinerIndex]
                    || this.drawState.featureEnabled[blushIndex]
                    || this.drawState.featureEnabled[eyelashIndex]
                    || this.drawState.featureEnabled[concealerIndex]
                    || this.drawState.featureEnabled[foundationIndex]
                    || this.drawState.featureEnabled[eyebrowWarpIndex]
                    || this.drawState.featureEnabled[eyebrowIndex]
                    || this.drawState.featureEnabled[teethWhitenIndex]
                    || this.drawState.featureEnabled[faceReshapeIndex]
                    || this.drawState.featureEnabled[faceDistortionIndex]
                    || this.drawState.featureEnabled[object3DIndex]
                    || this.drawState.featureEnabled[earringIndex]
                    || this.drawState.featureEnabled[faceArtIndex]
                    || this.drawState.featureEnabled[faceArtLayer2Index]
                    || this.drawState.featureEnabled[stickerIndex]
                    || this.drawState.featureEnabled[colorIndex]
                    || this.drawState.featureEnabled[exposureFeature]
                    || this.drawState.featureEnabled[hairDyeIndex]
                    || this.drawState.featureEnabled[cubeEyewearFeature]
                    || this.drawState.featureEnabled[eyeshadowProtectMaskFeature]
                    || this.drawState.featureEnabled[eyelinerProtectMaskFeature]
                    || this.drawState.featureEnabled[blush3DProtectMaskFeature]
                    || this.drawState.featureEnabled[faceContourProtectMaskIndex]
                    || this.drawState.featureEnabled[bronzerIndex];

            // The full chain is built if any feature is switched on, or if any flagged filter in
            // lists A to E is enabled. Otherwise the frame is drawn directly with maskFilter or
            // the helpers.
            if (anyFeatureEnabled || hasTrackedFace) {
                this.filterChain.clear();
                List<Integer> dynamicEffectIndices = new ArrayList<>();
                if (needInterpolation) {
                    this.filterChain.add(this.alignFilterA);
                }
                if (this.faceDataListC != null) {
                    for (FlaggedImageFilter flaggedImageFilter2 : this.faceDataListC) {
                        if (flaggedImageFilter2.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter2);
                        }
                    }
                }
                if (this.faceDataListA != null) {
                    for (FlaggedImageFilter flaggedImageFilter2 : this.faceDataListA) {
                        if (flaggedImageFilter2.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter2);
                        }
                    }
                }
                // Enable-smooth mode, or MODE_THREE/FOUR, uses only the single enableSmoothFilter.
                // Otherwise the live filter and the per-face V2 filters are chosen through
                // shouldSmooth.
                if (!needInterpolation3D && IBeautyFilter2.FilterType.ENABLE_SMOOTH != this.smoothFilterType) {
                    if (shouldSmooth(this.skinParams, this.drawState.featureEnabled[smoothIndex])) {
                        this.filterChain.add(this.liveSmoothFilter);
                    }
                    if (shouldSmooth(this.skinParams, this.drawState.featureEnabled[smoothV2Index])) {
                        for (int i2 = 0; i2 < Math.min(3, this.faceCount); i2++) {
                            if (this.drawState.faceEnabled[i2]) {
                                this.filterChain.add(this.smoothV2Filters[i2]);
                            }
                        }
                    }
                } else if (this.drawState.featureEnabled[smoothIndex]) {
                    this.filterChain.add(this.enableSmoothFilter);
                }
                // Marks, by face id, which faces had a concealer filter added this frame. It is
                // used just below to clear concealerApplied.
                boolean[] bArr3 = {false, false, false};
                if (this.drawState.featureEnabled[concealerIndex]) {
                    for (int i25 = 0; i25 < 3; i25++) {
                        int faceId = this.faceOrder[i25];
                        // Loops driven by faceOrder index the filter arrays by face id. Loops
                        // driven by mapFaceIndex index them by the loop index and check switches
                        // by the mapped face id. The two kinds must not be mixed.
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (this.concealerParams[faceId].is_valid && markEnable[faceId][concealerIndex]) {
                                this.filterChain.add(this.concealerFilters[faceId]);
                                bArr3[faceId] = true;
                            }
                        }
                    }
                }
                for (int i25 = 0; i25 < 3; i25++) {
                    // The &= can only clear a face's concealerApplied flag, never set it. A face
                    // whose concealer filter was not added this frame loses the flag.
                    this.concealerApplied[i25] &= bArr3[i25];
                }
                if (this.drawState.featureEnabled[foundationIndex]) {
                    for (int i26 = 0; i26 < 3; i26++) {
                        int faceId = this.faceOrder[i26];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]
                                && this.skinParams[faceId].is_enabled && markEnable[faceId][foundationIndex]) {
                            this.filterChain.add(this.foundationFilters[faceId]);
                        }
                    }
                }
                if (this.drawState.featureEnabled[blush3DIndex]) {
                    for (int i31 = 0; i31 < this.blush3DFilters.length; i31++) {
                        int faceId = mapFaceIndex(i31);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (this.blush3DResources[i31] != null && markEnable[faceId][blush3DIndex]) {
                                // Faces flagged with a detected mask skip this overlay. The same
                                // check appears on the other region-based features below.
                                if (!this.faceAlignData[faceId].is_mask_detected) {
                                    this.filterChain.add(this.blush3DFilters[i31]);
                                    hasBlush3D = true;
                                }
                            }
                        }
                    }
                    // The shared target buffer is allocated only when at least one face added the
                    // filter. Every filter in the array then receives the buffer, including those
                    // not in the chain.
                    if (hasBlush3D) {
                        if (!isLevelValid(this.blush3DBuffer)) {
                            allocateBuffer(this.blush3DBuffer, 1, true);
                        }
                        for (int i32 = 0; i32 < this.blush3DFilters.length; i32++) {
                            this.blush3DFilters[i32].setTargetBuffer(this.blush3DBuffer);
                        }
                    }
                }
                if (this.drawState.featureEnabled[blush3DProtectMaskFeature]) {
                    for (int i33 = 0; i33 < this.blendFilters.length; i33++) {
                        int faceId = mapFaceIndex(i33);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (this.blush3DMaskResources[i33] != null && markEnable[faceId][blush3DProtectMaskFeature]) {
                                if (!this.faceAlignData[faceId].is_mask_detected) {
                                    this.filterChain.add(this.blendFilters[i33]);
                                    hasBlush3DProtect = true;
                                }
                            }
                        }
                    }
                    if (hasBlush3DProtect) {
                        if (!isLevelValid(this.blush3DMaskBuffer)) {
                            allocateBuffer(this.blush3DMaskBuffer, 1, true);
                        }
                        for (int i34 = 0; i34 < this.blendFilters.length; i34++) {
                            this.blendFilters[i34].setTargetBuffer(this.blush3DMaskBuffer);
                        }
                    }
                }
                if (this.drawState.featureEnabled[bronzerIndex]) {
                    updateBronzerTextures();
                    for (int i35 = 0; i35 < this.bronzerFilters.length; i35++) {
                        int faceId = mapFaceIndex(i35);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][bronzerIndex] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.bronzerFilters[i35]);
                                hasBronzer = true;
                            }
                        }
                    }
                    if (hasBronzer) {
                        if (!isLevelValid(this.bronzerBuffer)) {
                            // The scale makes the shorter output side 300 pixels and keeps the
                            // aspect ratio. For example, 1080x1920 gives gc = 300/1080 ≈ 0.2778,
                            // which allocates 300x533.
                            float gc = 300.0f / ((float) Math.min(getOutputWidth(), getOutputHeight()));
                            int lKB = Math.round(((float) getOutputWidth()) * gc);
                            int pixel_height = Math.round(((float) getOutputHeight()) * gc);
                            this.bronzerBuffer.allocate(lKB, pixel_height, true);
                        }
                        for (int i36 = 0; i36 < this.bronzerFilters.length; i36++) {
                            this.bronzerFilters[i36].setTargetBuffer(this.bronzerBuffer);
                        }
                    }
                }
                if (this.drawState.featureEnabled[faceContourIndex]) {
                    for (int i37 = 0; i37 < this.faceContourFilters.length; i37++) {
                        int faceId = mapFaceIndex(i37);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][faceContourIndex] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.faceContourFilters[i37]);
                                hasFaceContour = true;
                            }
                        }
                    }
                    if (hasFaceContour) {
                        if (!isLevelValid(this.faceContourBuffer)) {
                            allocateBuffer(this.faceContourBuffer, this.faceContourScale, true);
                        }
                        for (int i38 = 0; i38 < this.faceContourFilters.length; i38++) {
                            this.faceContourFilters[i38].setTargetBuffer(this.faceContourBuffer);
                        }
                    }
                }
                if (this.drawState.featureEnabled[faceContourProtectMaskIndex]) {
                    for (int i39 = 0; i39 < this.contourLayers.length; i39++) {
                        int faceId = mapFaceIndex(i39);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][faceContourProtectMaskIndex] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.contourLayers[i39]);
                                hasContourProtect = true;
                            }
                        }
                    }
                    if (hasContourProtect) {
                        if (!isLevelValid(this.contourMaskBuffer)) {
                            allocateBuffer(this.contourMaskBuffer, this.faceContourScale, true);
                        }
                        for (int i40 = 0; i40 < this.contourLayers.length; i40++) {
                            this.contourLayers[i40].setTargetBuffer(this.contourMaskBuffer);
                        }
                    }
                }
                if (this.drawState.featureEnabled[blushIndex]) {
                    updateBlushTextures();
                    boolean[] layerFound = new boolean[3];
                    for (int i41 = 0; i41 < 3; i41++) {
                        // Each face slot takes its own texture pair when boolSlotsA is set, and
                        // otherwise the shared indexA/indexB pair. A value of -1 on either side
                        // means the pair is unavailable, and the blush filter for that face is
                        // then not added.
                        boolean bValue = this.boolSlotsA[i41];
                        if (bValue) {
                            int intValue = this.intSlotsA[i41];
                            if (-1 != intValue) {
                                int intValue2 = this.intSlotsB[i41];
                                if (-1 != intValue2) {
                                    this.blushFilters[i41].setTextures(intValue, intValue2);
                                    layerFound[i41] = true;
                                }
                            }
                        }
                        if (!bValue) {
                            int intValue = this.indexA;
                            if (-1 != intValue) {
                                int intValue2 = this.indexB;
                                if (-1 != intValue2) {
                                    this.blushFilters[i41].setTextures(intValue, intValue2);
                                    layerFound[i41] = true;
                                }
                            }
                        }
                    }
                    for (int keeper = 0; keeper < 3; keeper++) {
                        int faceId = this.faceOrder[keeper];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            // layerFound is filled by slot index and checked here by face id. Slot
                            // i is assumed to belong to face i.
                            if (layerFound[faceId] && markEnable[faceId][blushIndex] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.blushFilters[faceId]);
                            }
                        }
                    }
                }

                if (this.drawState.featureEnabled[eyeContactsFeature] && this.featureActive) {
                    updateEyeContactTextures();
                    for (int i42 = 0; i42 < 3; i42++) {
                        int faceId = this.faceOrder[i42];
                        // Lens textures are set even for faces not drawn this frame. A face with
                        // its own lens uses it once it is ready; a face without one uses
                        // fallbackBuffer once the default lens is ready.
                        if (this.hasFaceLensTexture[faceId] && this.faceLensReady[faceId]) {
                            this.eyeContactFilters[faceId].setLensTextures(this.faceLensTextures[faceId]);
                            if (faceId < this.faceCount && this.drawState.faceEnabled[faceId] && markEnable[faceId][eyeContactsFeature]) {
                                this.filterChain.add(this.eyeContactFilters[faceId]);
                            }
                        } else if (!this.hasFaceLensTexture[faceId] && this.defaultLensReady) {
                            this.eyeContactFilters[faceId].setLensTextures(this.fallbackBuffer);
                            if (faceId < this.faceCount && this.drawState.faceEnabled[faceId] && markEnable[faceId][eyeContactsFeature]) {
                                this.filterChain.add(this.eyeContactFilters[faceId]);
                            }
                        }
                    }
                }
                if (this.drawState.featureEnabled[faceArtIndex]) {
                    for (int i43 = 0; i43 < this.faceArtFilters.length; i43++) {
                        int faceId = mapFaceIndex(i43);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][faceArtIndex] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.faceArtFilters[i43]);
                                hasFaceArt = true;
                            }
                        }
                    }
                    if (hasFaceArt) {
                        if (!isLevelValid(this.faceArtBuffer)) {
                            allocateBuffer(this.faceArtBuffer, this.faceArtScale, true);
                        }
                        for (int i44 = 0; i44 < this.faceArtFilters.length; i44++) {
                            this.faceArtFilters[i44].setTargetBuffer(this.faceArtBuffer);
                        }
                    }
                }

                if ((this.drawState.featureEnabled[eyelinerIndex] || this.drawState.featureEnabled[eyeshadowFeature] || this.drawState.featureEnabled[eyelashIndex]) && this.eyeMakeupReady) {
                    updateEyeshadowTextures();
                    updateEyelinerTextures();
                    updateEyelashTextures();
                    // For each face, the eyeliner filter gets layer set 0 and the eyeshadow filter
                    // gets layer set 1. Each layer falls back to the shared textures, rects and
                    // params unless the face overrides that index.
                    for (int index = 0; index < 3; ++index) {
                        int [] ptsMid = this.faceEyelashOverride[index][0] ? this.faceEyelashTextures[index] : this.eyelashTextures;
                        int [] pts = this.faceEyelinerOverride[index][0] ? this.faceEyelinerTextures[index] : this.eyelinerTextures;
                        int[] ptsUp = this.faceEyeshadowOverride[index][0] ? this.faceEyeshadowTextures[index] : this.eyeshadowTextures;
                        Rect [] viewBoxMid = this.faceEyelashOverride[index][0] ? this.faceEyelashRects[index] : this.eyelashRects;
                        Rect [] viewBox = this.faceEyelinerOverride[index][0] ? this.faceEyelinerRects[index] : this.eyelinerRects;
                        Rect [] viewBoxUp = this.faceEyeshadowOverride[index][0] ? this.faceEyeshadowRects[index] : this.eyeshadowRects;
                        int [][] poisMid = this.faceEyeshadowOverride[index][0] ? this.faceEyeshadowLayerParams[index] : this.eyeshadowLayerParams;
                        int [][] poisBound = this.faceEyeshadowOverride[index][0] ? this.faceEyeshadowBlendParams[index] : this.eyeshadowBlendParams;
                        this.eyelinerFilters[index].setLayerTextures(ptsUp[0], pts[0], ptsMid[0], poisMid[0], poisBound[0]);
                        this.eyelinerFilters[index].setLayerRegions(viewBoxUp[0], viewBox[0], viewBoxMid[0]);

                        ptsMid = this.faceEyelashOverride[index][1] ? this.faceEyelashTextures[index] : this.eyelashTextures;
                        pts = this.faceEyelinerOverride[index][1] ? this.faceEyelinerTextures[index] : this.eyelinerTextures;
                        ptsUp = this.faceEyeshadowOverride[index][1] ? this.faceEyeshadowTextures[index] : this.eyeshadowTextures;
                        viewBoxMid = this.faceEyelashOverride[index][1] ? this.faceEyelashRects[index] : this.eyelashRects;
                        viewBox = this.faceEyelinerOverride[index][1] ? this.faceEyelinerRects[index] : this.eyelinerRects;
                        viewBoxUp = this.faceEyeshadowOverride[index][1] ? this.faceEyeshadowRects[index] : this.eyeshadowRects;
                        poisMid = this.faceEyeshadowOverride[index][1] ? this.faceEyeshadowLayerParams[index] : this.eyeshadowLayerParams;
                        poisBound = this.faceEyeshadowOverride[index][1] ? this.faceEyeshadowBlendParams[index] : this.eyeshadowBlendParams;
                        this.eyeshadowFilters[index].setLayerTextures(ptsUp[1], pts[1], ptsMid[1], poisMid[1], poisBound[1]);
                        this.eyeshadowFilters[index].setLayerRegions(viewBoxUp[1], viewBox[1], viewBoxMid[1]);
                    }
                    for (int i20 = 0; i20 < 3; i20++) {
                        int faceId = this.faceOrder[i20];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][eyelinerIndex] || markEnable[faceId][eyelashIndex] || markEnable[faceId][eyeshadowFeature]) {
                                // Both eye filters are added as a pair whenever any of eyeliner,
                                // eyelash or eyeshadow is switched on for the face.
                                this.filterChain.add(this.eyelinerFilters[faceId]);
                                this.filterChain.add(this.eyeshadowFilters[faceId]);
                            }
                        }
                    }
                }
                if ((this.drawState.featureEnabled[eyelinerProtectMaskFeature] || this.drawState.featureEnabled[eyeshadowProtectMaskFeature]) && this.eyeMakeupReady) {
                    updateEyelinerProtectMask();
                    updateEyeshadowProtectMask();
                    for (int i21 = 0; i21 < 3; i21++) {
                        // The protect masks are given to all three face slots before the filters
                        // are chosen, so the masks are set even on filters that are not added.
                        this.browFilters[i21].setEyelinerProtectMask(this.eyelinerProtectMask, this.eyelinerProtectRegion);
                        this.browWarpFilters[i21].setEyelinerProtectMask(this.eyelinerProtectMask, this.eyelinerProtectRegion);
                        this.browFilters[i21].setEyeshadowProtectMask(this.eyeshadowProtectMask, this.eyeshadowProtectRegion);
                        this.browWarpFilters[i21].setEyeshadowProtectMask(this.eyeshadowProtectMask, this.eyeshadowProtectRegion);
                    }
                    for (int i22 = 0; i22 < 3; i22++) {
                        int faceId = this.faceOrder[i22];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][eyelinerProtectMaskFeature] || markEnable[faceId][eyeshadowProtectMaskFeature]) {
                                this.filterChain.add(this.browFilters[faceId]);
                                this.filterChain.add(this.browWarpFilters[faceId]);
                            }
                        }
                    }
                }

                if (this.drawState.featureEnabled[liplinerIndex]) {
                    for (int i45 = 0; i45 < 3; i45++) {
                        int faceId = this.faceOrder[i45];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][liplinerIndex] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.liplinerFilters[faceId]);
                            }
                        }
                    }
                }
                if (this.drawState.featureEnabled[lipstickFeature]) {
                    boolean found = false;
                    for (int i46 = 0; i46 < 3; i46++) {
                        int faceId = this.faceOrder[i46];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][lipstickFeature] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.lipstickFilters[faceId]);
                                found = true;
                            }
                        }
                    }
                    if (found) {
                        if (!isLevelValid(this.lipstickBuffer)) {
                            allocateBuffer(this.lipstickBuffer, this.lipstickScale, true);
                        }
                        for (int i47 = 0; i47 < this.lipstickFilters.length; i47++) {
                            this.lipstickFilters[i47].setTargetBuffer(this.lipstickBuffer);
                        }
                    }
                }
                if (this.drawState.featureEnabled[teethWhitenIndex]) {
                    for (int i48 = 0; i48 < 3; i48++) {
                        int faceId = this.faceOrder[i48];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][teethWhitenIndex] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.teethWhitenFilters[faceId]);
                            }
                        }
                    }
                }

                if (this.drawState.featureEnabled[faceArtLayer2Index]) {
                    for (int i49 = 0; i49 < this.eyelashFilters.length; i49++) {
                        int faceId = mapFaceIndex(i49);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][faceArtLayer2Index] && !this.faceAlignData[faceId].is_mask_detected) {
                                this.filterChain.add(this.eyelashFilters[i49]);
                                hasFaceArtLayer2 = true;
                            }
                        }
                    }
                    if (hasFaceArtLayer2) {
                        if (!isLevelValid(this.faceArtLayer2Buffer)) {
                            allocateBuffer(this.faceArtLayer2Buffer, this.faceArtScale, true);
                        }
                        for (int i50 = 0; i50 < this.eyelashFilters.length; i50++) {
                            this.eyelashFilters[i50].setTargetBuffer(this.faceArtLayer2Buffer);
                        }
                    }
                }
                if (this.drawState.featureEnabled[hairDyeIndex]) {
                    this.filterChain.add(this.hairDyeFilter);
                }

                if (this.drawState.featureEnabled[faceReshapeIndex]) {
                    for (int i51 = 0; i51 < 3; i51++) {
                        int faceId = this.faceOrder[i51];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId] && markEnable[faceId][faceReshapeIndex]) {
                            this.filterChain.add(this.faceReshapeFilters[faceId]);
                        }
                    }
                }

                if (this.drawState.featureEnabled[faceDistortionIndex]) {
                    updateDistortionTextures();
                    boolean[] bArr4 = new boolean[3];
                    for (int i52 = 0; i52 < 3; i52++) {
                        // Same texture selection as blush: per-face pair or shared pair, with -1
                        // meaning missing.
                        boolean bValue2 = this.distortionPerFace[i52];
                        if (bValue2) {
                            int intValue3 = this.distortionTexturesA[i52];
                            if (-1 != intValue3) {
                                int intValue4 = this.distortionTexturesB[i52];
                                if (-1 != intValue4) {
                                    this.faceDistortionFilters[i52].setTextures(intValue3, intValue4);
                                    bArr4[i52] = true;
                                }
                            }
                        }
                        if (!bValue2) {
                            int intValue3 = this.distortionTextureA;
                            if (-1 != intValue3) {
                                int intValue4 = this.distortionTextureB;
                                if (-1 != intValue4) {
                                    this.faceDistortionFilters[i52].setTextures(intValue3, intValue4);
                                    bArr4[i52] = true;
                                }
                            }
                        }
                    }
                    for (int keeper = 0; keeper < 3; keeper++) {
                        int faceId = this.faceOrder[keeper];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (bArr4[faceId] && markEnable[faceId][faceDistortionIndex]) {
                                this.filterChain.add(this.faceDistortionFilters[faceId]);
                            }
                        }
                    }
                }

                if (this.drawState.featureEnabled[eyebrowWarpIndex]) {
                    // Eyebrow warp walks faces in id order rather than faceOrder, and stops at the
                    // smaller of three and faceCount.
                    for (int i53 = 0; i53 < Math.min(3, this.faceCount); i53++) {
                        if (this.drawState.faceEnabled[i53] && markEnable[i53][eyebrowWarpIndex]) {
                            this.filterChain.add(this.eyebrowWarpFilters[i53]);
                            hasEyebrowWarp = true;
                        }
                    }
                    if (hasEyebrowWarp) {
                        if (!isLevelValid(this.eyebrowWarpBuffer)) {
                            allocateBuffer(this.eyebrowWarpBuffer, 1, false);
                        }
                        if (!isLevelValid(this.eyebrowWarpMaskBuffer)) {
                            allocateBuffer(this.eyebrowWarpMaskBuffer, this.eyebrowWarpScale, true);
                        }
                        for (int i54 = 0; i54 < 3; i54++) {
                            this.eyebrowWarpFilters[i54].setTargetBuffers(this.eyebrowWarpBuffer, this.eyebrowWarpMaskBuffer, this.eyebrowWarpScale);
                        }
                    }
                }
                if (this.drawState.featureEnabled[eyebrowIndex]) {
                    for (int i55 = 0; i55 < 3; i55++) {
                        int faceId = this.faceOrder[i55];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][eyebrowIndex]) {
                                this.filterChain.add(this.eyebrow3DFilters[faceId]);
                                hasEyebrow = true;
                            }
                        }
                    }
                    if (hasEyebrow) {
                        if (!isLevelValid(this.eyebrowBuffer)) {
                            allocateBuffer(this.eyebrowBuffer, this.eyebrowScale, true);
                        }
                        for (int i56 = 0; i56 < 3; i56++) {
                            this.eyebrow3DFilters[i56].setTargetBuffer(this.eyebrowBuffer);
                        }
                    }
                }
                // One 3D filter per slot serves both objects and earrings. It is added if either
                // is switched on for the face.
                if (this.drawState.featureEnabled[object3DIndex] || this.drawState.featureEnabled[earringIndex]) {
                    for (int i57 = 0; i57 < this.filters3D.length; i57++) {
                        int faceId = mapFaceIndex(i57);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][object3DIndex] || markEnable[faceId][earringIndex]) {
                                this.filterChain.add(this.filters3D[i57]);
                                hasObject3D = true;
                            }
                        }
                    }
                    if (hasObject3D) {
                        // Object buffer allocation is done under object3DLock, so it cannot
                        // overlap other code that holds that lock.
                        synchronized (this.object3DLock) {
                            if (!isLevelValid(this.object3DMainBuffer)) {
                                allocateBuffer(this.object3DMainBuffer, this.object3DScale, true);
                            }
                            if (!isLevelValid(this.object3DLayerBuffer1)) {
                                allocateBuffer(this.object3DLayerBuffer1, 1, true);
                            }
                            if (!isLevelValid(this.object3DLayerBuffer2)) {
                                allocateBuffer(this.object3DLayerBuffer2, 1, true);
                            }
                            if (!isLevelValid(this.object3DLayerBuffer3)) {
                                allocateBuffer(this.object3DLayerBuffer3, 1, true);
                            }
                            if (!isLevelValid(this.object3DLayerBuffer4)) {
                                allocateBuffer(this.object3DLayerBuffer4, 1, true);
                            }
                            if (!isLevelValid(this.object3DLayerBuffer5)) {
                                allocateBuffer(this.object3DLayerBuffer5, 1, true);
                            }
                        }
                        for (int i58 = 0; i58 < this.filters3D.length; i58++) {
                            this.filters3D[i58].setTargetBuffers(this.object3DMainBuffer, this.object3DLayerBuffer1, this.object3DLayerBuffer2,
                                    this.object3DLayerBuffer3, this.object3DLayerBuffer4, this.object3DLayerBuffer5);
                        }
                    }
                }
                if (this.drawState.featureEnabled[cubeEyewearFeature]) {
                    updateCubeEyewear();
                    for (int i59 = 0; i59 < this.cubeEyewearFilters.length; i59++) {
                        int faceId = mapFaceIndex(i59);
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][cubeEyewearFeature]) {
                                this.filterChain.add(this.cubeEyewearFilters[i59]);
                                hasCubeEyewear = true;
                            }
                        }
                    }
                    if (hasCubeEyewear) {
                        if (!isLevelValid(this.cubeEyewearBuffer)) {
                            allocateBuffer(this.cubeEyewearBuffer, this.cubeEyewearScale, true);
                        }
                        for (int i60 = 0; i60 < this.cubeEyewearFilters.length; i60++) {
                            this.cubeEyewearFilters[i60].setTargetBuffer(this.cubeEyewearBuffer);
                        }
                    }
                }

                if (this.drawState.featureEnabled[exposureFeature]) {
                    this.filterChain.add(this.exposureFilter);
                }
                if (this.drawState.featureEnabled[stickerIndex]) {
                    prepareStickers();
                    updateStickerFaceData();
                    for (int i61 = 0; i61 < 3; i61++) {
                        this.stickerFilters[i61].setFaceData(this.stickerFaceStates[i61], this.stickerMetadata);
                    }
                    // Holds the highest enabled face id that has stickers switched on, so that
                    // only one sticker filter is driven by the active flag.
                    int maxFaceId = 0;
                    for (int i62 = 0; i62 < 3; i62++) {
                        int faceId = this.faceOrder[i62];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][stickerIndex]) {
                                maxFaceId = Math.max(maxFaceId, faceId);
                            }
                        }
                    }
                    for (int i63 = 0; i63 < 3; i63++) {
                        int faceId = this.faceOrder[i63];
                        if (faceId < this.faceCount && this.drawState.faceEnabled[faceId]) {
                            if (markEnable[faceId][stickerIndex]) {
                                // Of the faces that have a sticker added, only the one with the
                                // highest face id gets the active flag, and the others are set
                                // inactive. maxFaceId starts at 0, so if only face 0 qualifies, it
                                // is the active one.
                                this.stickerFilters[faceId].setActive(faceId == maxFaceId ? this.active : false);
                                this.filterChain.add(this.stickerFilters[faceId]);
                            }
                        }
                    }
                }
                if (this.drawState.featureEnabled[colorIndex]) {
                    this.filterChain.add(this.colorFilter2);
                }
                if (this.compareEnabled) {
                    this.filterChain.add(this.beautyBlurFilter);
                    this.beautyBlurFilter.setCompareTexture(this.extraTextures[0]);
                }
                if (this.faceDataListB != null) {
                    for (FlaggedImageFilter flaggedImageFilter3 : this.faceDataListB) {
                        if (flaggedImageFilter3.isEnabled()) {
                            if (this.isFrontCamera && this.needsUpdate) {
                                // The chain size is recorded before the add, so the stored value
                                // is exactly the position this filter will have in filterChain.
                                // Reading the size after the add would mark the following filter
                                // instead.
                                dynamicEffectIndices.add(this.filterChain.size());
                            }
                            this.filterChain.add(flaggedImageFilter3);
                        }
                    }
                }
                if (this.faceDataListE != null) {
                    for (FlaggedImageFilter flaggedImageFilter4 : this.faceDataListE) {
                        if (flaggedImageFilter4.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter4);
                        }
                    }
                }
                if (this.faceDataListD != null) {
                    for (FlaggedImageFilter flaggedImageFilter5 : this.faceDataListD) {
                        if (flaggedImageFilter5.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter5);
                        }
                    }
                }
                if (needInterpolation3D) {
                    this.filterChain.add(this.alignFilterB);
                }
                // The alignment overlay is refreshed before it is added, so that it draws this
                // frame's data.
                if (this.showAlignment) {
                    this.alignFilter.refresh();
                    this.filterChain.add(this.alignFilter);
                }
                // Any tracking level other than low adds colorFilter as the final stage.
                if (this.trackingMode != Levels.low) {
                    this.filterChain.add(this.colorFilter);
                }

                // Filters at these positions draw offscreen first and are then blitted into their target
                boolean[] enableInterpolation = new boolean[this.filterChain.size()];
                for (int i64 = 0; i64 < enableInterpolation.length; i64++) {
                    enableInterpolation[i64] = false;
                }
                for (int i = 0; i < dynamicEffectIndices.size(); i++) {
                    enableInterpolation[dynamicEffectIndices.get(i)] = true;
                }

                for (int i65 = 0; i65 < this.filterChain.size(); i65++) {
                    int currentTexture;
                    int nextViewport;
                    int nextViewportWidth;
                    int nextFramebuffer;
                    int nextViewportHeight;
                    int nextViewportY;
                    boolean interpolateInFilter = enableInterpolation[i65];
                    if (i65 == 0) {
                        currentTexture = textureId;
                    } else if (i65 % 2 == 1) {
                        currentTexture = this.pingPongTextures[0];
                    } else {
                        // On even passes after the first, the input comes from textureId when
                        // isReady is set. This works because odd passes render straight into
                        // textureId, which is attached to pingPongFramebuffers[1] just before they
                        // draw. For a chain of four this gives input → fb0, tex0 → textureId,
                        // textureId → fb0, tex0 → caller. Changing either side of this pairing
                        // without the other makes a pass read a texture that nothing wrote.
                        currentTexture = this.isReady ? textureId : this.pingPongTextures[1];
                    }
                    // Only the final pass targets the framebuffer and viewport captured at the
                    // start, so the whole chain's result lands where the caller had bound. Every
                    // earlier pass uses the full output size at origin 0,0.
                    if (i65 == this.filterChain.size() - 1) {
                        nextViewport = intViewportHolder.get(0);
                        nextViewportY = intViewportHolder.get(1);
                        nextViewportWidth = intViewportHolder.get(2);
                        nextViewportHeight = intViewportHolder.get(3);
                        nextFramebuffer = intHolder.get(0);
                    } else {
                        nextViewport = 0;
                        nextViewportWidth = this.mOutputWidth;
                        nextViewportHeight = this.mOutputHeight;
                        nextViewportY = 0;
                        if (i65 % 2 == 0) {
                            nextFramebuffer = this.pingPongFramebuffers[0];
                        } else {
                            nextFramebuffer = this.pingPongFramebuffers[1];
                            if (this.isReady) {
                                // When isReady is set, textureId is attached as the colour target
                                // of the second ping-pong framebuffer, so odd passes overwrite the
                                // caller's input texture. That attachment is what the even-pass
                                // read of textureId relies on.
                                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, nextFramebuffer);
                                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
                            }
                        }
                    }
                    // A flagged pass first draws into offscreen framebuffer 0 at full output size.
                    // It is then blitted with GL_NEAREST into the pass's real target rectangle.
                    // This path uses GLES 3.0 draw/read framebuffer binding and glBlitFramebuffer,
                    // so it needs a 3.0 context.
                    if (interpolateInFilter) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.offscreenFramebuffers[0]);
                        GLES20.glViewport(0, 0, this.mOutputWidth, this.mOutputHeight);
                        this.filterChain.get(i65).onDraw(currentTexture, vertexBuffer, textureCoordBuffer);
                        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, nextFramebuffer);
                        GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, this.offscreenFramebuffers[0]);
                        GLES30.glReadBuffer(GLES20.GL_COLOR_ATTACHMENT0);
                        GLES30.glBlitFramebuffer(0, 0, mOutputWidth, mOutputHeight, nextViewport, nextViewportY, nextViewportWidth, nextViewportHeight, GLES20.GL_COLOR_BUFFER_BIT, GLES20.GL_NEAREST);
                    } else {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, nextFramebuffer);
                        GLES20.glViewport(nextViewport, nextViewportY, nextViewportWidth, nextViewportHeight);
                        this.filterChain.get(i65).onDraw(currentTexture, vertexBuffer, textureCoordBuffer);
                    }
                }
            } else {
                // If no features are enabled, just draw the original frame
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, intHolder.get(0));
                GLES20.glViewport(intViewportHolder.get(0), intViewportHolder.get(1), intViewportHolder.get(2), intViewportHolder.get(3));
                // In the direct-draw fallback, maskFilter copies the input only when no helper or
                // colour stage applies. Otherwise each applicable stage draws the input straight
                // into the caller's target.
                if (!needInterpolation && !needInterpolation3D && this.trackingMode == Levels.low) {
                    this.maskFilter.onDraw(textureId, vertexBuffer, textureCoordBuffer);
                } else {
                    if (needInterpolation) {
                        this.alignFilterA.onDraw(textureId, vertexBuffer, textureCoordBuffer);
                    }
                    if (needInterpolation3D) {
                        this.alignFilterB.onDraw(textureId, vertexBuffer, textureCoordBuffer);
                    }
                    if (this.trackingMode != Levels.low) {
                        this.colorFilter.onDraw(textureId, vertexBuffer, textureCoordBuffer);
                    }
                }
            }
            // Scratch buffers of features that added no filter this frame are released, so they do
            // not stay allocated while a feature is idle. Each is allocated again on the next
            // frame that uses it.
            if (!hasObject3D) {
                this.object3DMainBuffer.release();
                this.object3DLayerBuffer1.release();
                this.object3DLayerBuffer2.release();
                this.object3DLayerBuffer3.release();
                this.object3DLayerBuffer4.release();
                this.object3DLayerBuffer5.release();
            }
            if (!hasFaceArt) {
                this.faceArtBuffer.release();
            }
            if (!hasFaceArtLayer2) {
                this.faceArtLayer2Buffer.release();
            }
            if (!hasFaceContour) {
                this.faceContourBuffer.release();
            }
            if (!hasEyebrow) {
                this.eyebrowBuffer.release();
            }
            if (!hasBlush3D) {
                this.blush3DBuffer.release();
            }
            if (!hasEyebrowWarp) {
                this.eyebrowWarpBuffer.release();
                this.eyebrowWarpMaskBuffer.release();
            }
            if (!hasCubeEyewear) {
                this.cubeEyewearBuffer.release();
            }
            if (!hasBronzer) {
                this.bronzerBuffer.release();
            }
            if (!hasBlush3DProtect) {
                this.blush3DMaskBuffer.release();
            }
            if (!hasContourProtect) {
                this.contourMaskBuffer.release();
            }
        } else {
            this.filterChain.clear();
            if (needInterpolation) {
                this.filterChain.add(this.alignFilterA);
            }
            if (this.faceDataListC != null) {
                for (FlaggedImageFilter flaggedImageFilter6 : this.faceDataListC) {
                    if (flaggedImageFilter6.isEnabled()) {
                        this.filterChain.add(flaggedImageFilter6);
                    }
                }
            }
            if (this.faceDataListA != null) {
                for (FlaggedImageFilter flaggedImageFilter7 : this.faceDataListA) {
                    if (flaggedImageFilter7.isEnabled()) {
                        this.filterChain.add(flaggedImageFilter7);
                    }
                }
            }
            if (needInterpolation3D || IBeautyFilter2.FilterType.ENABLE_SMOOTH == this.smoothFilterType) {
                if (this.drawState.featureEnabled[smoothIndex]) {
                    this.filterChain.add(this.enableSmoothFilter);
                }
            } else {
                if (shouldSmooth(this.skinParams, this.drawState.featureEnabled[smoothIndex])) {
                    this.filterChain.add(this.liveSmoothFilter);
                }
                if (shouldSmooth(this.skinParams, this.drawState.featureEnabled[smoothV2Index])) {
                    for (int i66 = 0; i66 < Math.min(3, this.faceCount); i66++) {
                        if (this.drawState.faceEnabled[i66]) {
                            this.filterChain.add(this.smoothV2Filters[i66]);
                        }
                    }
                }
            }

            // With tracking off and none of hair dye, sticker, colour or exposure enabled, the
            // chain is rebuilt from scratch. This rebuild adds the same leading filters, then B,
            // compare, E and D, with no extra effects.
            if (!this.drawState.featureEnabled[hairDyeIndex] &&
                    !this.drawState.featureEnabled[stickerIndex] &&
                    !this.drawState.featureEnabled[colorIndex] &&
                    !this.drawState.featureEnabled[exposureFeature]) {
                this.filterChain.clear();

                if (needInterpolation) {
                    this.filterChain.add(this.alignFilterA);
                }

                if (this.faceDataListC != null) {
                    for (FlaggedImageFilter flaggedImageFilter8 : this.faceDataListC) {
                        if (flaggedImageFilter8.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter8);
                        }
                    }
                }
                if (this.faceDataListA != null) {
                    for (FlaggedImageFilter flaggedImageFilter9 : this.faceDataListA) {
                        if (flaggedImageFilter9.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter9);
                        }
                    }
                }

                if (needInterpolation3D || IBeautyFilter2.FilterType.ENABLE_SMOOTH == this.smoothFilterType) {
                    if (this.drawState.featureEnabled[smoothIndex]) {
                        this.filterChain.add(this.enableSmoothFilter);
                    }
                } else {
                    if (shouldSmooth(this.skinParams, this.drawState.featureEnabled[smoothIndex])) {
                        this.filterChain.add(this.liveSmoothFilter);
                    }
                    if (shouldSmooth(this.skinParams, this.drawState.featureEnabled[smoothV2Index])) {
                        for (int i65 = 0; i65 < Math.min(3, this.faceCount); i65++) {
                            if (this.drawState.faceEnabled[i65]) {
                                this.filterChain.add(this.smoothV2Filters[i65]);
                            }
                        }
                    }
                }

                if (this.faceDataListB != null) {
                    for (FlaggedImageFilter flaggedImageFilter10 : this.faceDataListB) {
                        if (flaggedImageFilter10.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter10);
                        }
                    }
                }

                if (this.compareEnabled) {
                    this.filterChain.add(this.beautyBlurFilter);
                    this.beautyBlurFilter.setCompareTexture(this.extraTextures[0]);
                }
                if (this.faceDataListE != null) {
                    for (FlaggedImageFilter flaggedImageFilter11 : this.faceDataListE) {
                        if (flaggedImageFilter11.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter11);
                        }
                    }
                }
                if (this.faceDataListD != null) {
                    for (FlaggedImageFilter flaggedImageFilter12 : this.faceDataListD) {
                        if (flaggedImageFilter12.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter12);
                        }
                    }
                }
                if (needInterpolation3D) {
                    this.filterChain.add(this.alignFilterB);
                }
                if (this.trackingMode != Levels.low) {
                    this.filterChain.add(this.colorFilter);
                }
                // An empty chain would draw nothing into the caller's framebuffer, so maskFilter
                // is added as a single pass that still produces the frame.
                if (this.filterChain.size() == 0) {
                    this.filterChain.add(this.maskFilter);
                }
            } else {
                if (this.drawState.featureEnabled[hairDyeIndex]) {
                    this.filterChain.add(this.hairDyeFilter);
                }
                if (this.drawState.featureEnabled[exposureFeature]) {
                    this.filterChain.add(this.exposureFilter);
                }
                if (this.drawState.featureEnabled[stickerIndex]) {
                    // Without tracking, only the first sticker filter is used, with face 0's
                    // state, and it always takes the active flag.
                    updateStickerFaceData();
                    this.stickerFilters[0].setFaceData(this.stickerFaceStates[0], this.stickerMetadata);
                    this.stickerFilters[0].setActive(this.active);
                    this.filterChain.add(this.stickerFilters[0]);
                }
                if (this.drawState.featureEnabled[colorIndex]) {
                    this.filterChain.add(this.colorFilter2);
                }
                if (this.compareEnabled) {
                    this.filterChain.add(this.beautyBlurFilter);
                    this.beautyBlurFilter.setCompareTexture(this.extraTextures[0]);
                }
                if (this.faceDataListB != null) {
                    for (FlaggedImageFilter flaggedImageFilter8 : this.faceDataListB) {
                        if (flaggedImageFilter8.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter8);
                        }
                    }
                }
                if (this.faceDataListE != null) {
                    for (FlaggedImageFilter flaggedImageFilter9 : this.faceDataListE) {
                        if (flaggedImageFilter9.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter9);
                        }
                    }
                }
                if (this.faceDataListD != null) {
                    for (FlaggedImageFilter flaggedImageFilter10 : this.faceDataListD) {
                        if (flaggedImageFilter10.isEnabled()) {
                            this.filterChain.add(flaggedImageFilter10);
                        }
                    }
                }
                if (needInterpolation3D) {
                    this.filterChain.add(this.alignFilterB);
                }
                if (this.trackingMode != Levels.low) {
                    this.filterChain.add(this.colorFilter);
                }
            }

            // Same ping-pong scheme as the tracking branch, but without offscreen blits. The
            // viewport comes from getOutputWidth/Height.
            for (int i66 = 0; i66 < this.filterChain.size(); i66++) {
                int currentTexture;
                if (i66 == 0) {
                    currentTexture = textureId;
                } else if (i66 % 2 == 1) {
                    currentTexture = this.pingPongTextures[0];
                } else {
                    currentTexture = this.isReady ? textureId : this.pingPongTextures[1];
                }
                if (i66 == this.filterChain.size() - 1) {
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, intHolder.get(0));
                    GLES20.glViewport(intViewportHolder.get(0), intViewportHolder.get(1), intViewportHolder.get(2), intViewportHolder.get(3));
                } else {
                    if (i66 % 2 == 0) {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.pingPongFramebuffers[0]);
                    } else {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.pingPongFramebuffers[1]);
                        if (this.isReady) {
                            // Mirrors the attachment in the tracking branch, which lets later even
                            // passes read textureId.
                            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
                        }
                    }
                    GLES20.glViewport(0, 0, this.getOutputWidth(), this.getOutputHeight());
                }
                this.filterChain.get(i66).onDraw(currentTexture, vertexBuffer, textureCoordBuffer);
            }
        }
        if (needInterpolation) {
            // The helper result is handed over under cacheLock, and waiting threads are woken with
            // notifyAll after firstReady is set. Setting firstReady outside the lock would let a
            // waiter miss the wake-up.
            synchronized (this.cacheLock) {
                this.firstOutput = this.alignFilterA.takeResult();
                // Without tracking there is no valid face mask for the result, so maskData is
                // cleared before the result is published.
                if (!this.drawState.trackingEnabled) {
                    this.firstOutput.maskData = null;
                }
                this.firstReady = true;
                this.cacheLock.notifyAll();
            }
        }
        if (needInterpolation3D) {
            // Publishes alignFilterB's result under metadataLock, sets isDirty and wakes waiters,
            // in the same pattern as the cacheLock handoff above.
            synchronized (this.metadataLock) {
                this.bitmapSetting = this.alignFilterB.takeResult();
                if (!this.drawState.trackingEnabled) {
                    this.bitmapSetting.maskData = null;
                }
                this.isDirty = true;
                this.metadataLock.notifyAll();
            }
        }

    }
}
