package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.jniproxy.VN_BlushType;
import com.renvivel.perfectlib.jniproxy.VN_Lipliner_Type;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Applies effects to the engine. Calls that change the engine's state (sticker setup, photo
 * rendering) hold VENUS_WRITE_LOCK so they do not interleave with a frame being processed.
 */
public final class ApplyEffectCtrl {

    private static final ReentrantReadWriteLock VENUS_LOCK = new ReentrantReadWriteLock();

    public static final ReentrantReadWriteLock.WriteLock VENUS_WRITE_LOCK = VENUS_LOCK.writeLock();

    /** The accessories drawn as 3D objects (the filter's object and earring layers). */
    public static final ImmutableSet<BeautyMode> OBJECT_3D_MODES = ImmutableSet.of(
            BeautyMode.EYE_WEAR, BeautyMode.REAL_3D_EYEWEAR, BeautyMode.EARRINGS,
            BeautyMode.HAIR_BAND, BeautyMode.NECKLACE);

    /** The live settings the applied effects are kept in, read by the engine calls of each frame. */
    private final LiveSettingCtrl liveSettingCtrl;

    ApplyEffectCtrl(LiveSettingCtrl liveSettingCtrl) {
        this.liveSettingCtrl = liveSettingCtrl;
    }

    /**
     * One change of the applied effects; configure() carries it out on the thread that owns the
     * engine (MakeupCam.applyConfiguration posts it to the GL thread).
     */
    public abstract static class Configuration {
        public abstract void configure() throws Exception;
    }

    /** The per-effect values a payload is built from (blush texture, brow shape, hair dye, lip liner, ...). */
    public static final class PayloadCreatorParameters {

        /** Collects the values the apply-effect steps read from the template database. */
        public static final class Builder {
            private VN_BlushType blushTextureType;
            private int blushShimmerDensity;
            private int blushGlowIntensity;
            private int blushShimmerColor;
            private int browPositionX;
            private int browPositionY;
            private int browThickness;
            private int browCurvature;
            private int browDefinition;
            private int browHeadLocation;
            private int browTailLocation;
            private List<EyeShadowLinerPayload.Setting> eyeShadowLinerSettings;
            private FaceContourPayload.Setting highlightSetting;
            private FaceContourPayload.Setting contourSetting;
            private List<String> palettes;
            private List<Integer> colorIntensities;
            private List<Integer> shineIntensities;
            private YMKPrimitiveData.HairDyePatternType hairDyePatternType;
            private float ombreRange;
            private float ombreLineOffset;
            private String coloringSection;
            private int glowIntensity;
            private int smoothIntensity;
            private int colorUnderEyeIntensity;
            private int coverageLevel;
            private VN_Lipliner_Type lipLinerType;
            private int lipLinerThickness;
            private int lipLinerSmoothness;
            private int lipLinerWidthEnlarge;
            private int lipLinerUpperEnlarge;
            private int lipLinerLowerEnlarge;
            private List<LipLinerPayload.Setting> lipLinerSettings;

            public Builder setBlushTextureType(VN_BlushType blushTextureType) {
                this.blushTextureType = blushTextureType;
                return this;
            }

            public Builder setBlushShimmerDensity(int blushShimmerDensity) {
                this.blushShimmerDensity = blushShimmerDensity;
                return this;
            }

            public Builder setBlushGlowIntensity(int blushGlowIntensity) {
                this.blushGlowIntensity = blushGlowIntensity;
                return this;
            }

            public Builder setBlushShimmerColor(int blushShimmerColor) {
                this.blushShimmerColor = blushShimmerColor;
                return this;
            }

            public Builder setBrowPositionX(int browPositionX) {
                this.browPositionX = browPositionX;
                return this;
            }

            public Builder setBrowPositionY(int browPositionY) {
                this.browPositionY = browPositionY;
                return this;
            }

            public Builder setBrowThickness(int browThickness) {
                this.browThickness = browThickness;
                return this;
            }

            public Builder setBrowCurvature(int browCurvature) {
                this.browCurvature = browCurvature;
                return this;
            }

            public Builder setBrowDefinition(int browDefinition) {
                this.browDefinition = browDefinition;
                return this;
            }

            public Builder setBrowHeadLocation(int browHeadLocation) {
                this.browHeadLocation = browHeadLocation;
                return this;
            }

            public Builder setBrowTailLocation(int browTailLocation) {
                this.browTailLocation = browTailLocation;
                return this;
            }

            public Builder setEyeShadowLinerSettings(List<EyeShadowLinerPayload.Setting> eyeShadowLinerSettings) {
                this.eyeShadowLinerSettings = eyeShadowLinerSettings;
                return this;
            }

            public Builder setHighlightSetting(FaceContourPayload.Setting highlightSetting) {
                this.highlightSetting = highlightSetting;
                return this;
            }

            public Builder setContourSetting(FaceContourPayload.Setting contourSetting) {
                this.contourSetting = contourSetting;
                return this;
            }

            public Builder setPalettes(List<String> palettes) {
                this.palettes = palettes;
                return this;
            }

            public Builder setColorIntensities(List<Integer> colorIntensities) {
                this.colorIntensities = colorIntensities;
                return this;
            }

            public Builder setShineIntensities(List<Integer> shineIntensities) {
                this.shineIntensities = shineIntensities;
                return this;
            }

            public Builder setHairDyePatternType(YMKPrimitiveData.HairDyePatternType hairDyePatternType) {
                this.hairDyePatternType = hairDyePatternType;
                return this;
            }

            public Builder setOmbreRange(float ombreRange) {
                this.ombreRange = ombreRange;
                return this;
            }

            public Builder setOmbreLineOffset(float ombreLineOffset) {
                this.ombreLineOffset = ombreLineOffset;
                return this;
            }

            public Builder setColoringSection(String coloringSection) {
                this.coloringSection = coloringSection;
                return this;
            }

            public Builder setGlowIntensity(int glowIntensity) {
                this.glowIntensity = glowIntensity;
                return this;
            }

            public Builder setSmoothIntensity(int smoothIntensity) {
                this.smoothIntensity = smoothIntensity;
                return this;
            }

            public Builder setColorUnderEyeIntensity(int colorUnderEyeIntensity) {
                this.colorUnderEyeIntensity = colorUnderEyeIntensity;
                return this;
            }

            public Builder setCoverageLevel(int coverageLevel) {
                this.coverageLevel = coverageLevel;
                return this;
            }

            public Builder setLipLinerType(VN_Lipliner_Type lipLinerType) {
                this.lipLinerType = lipLinerType;
                return this;
            }

            public Builder setLipLinerThickness(int lipLinerThickness) {
                this.lipLinerThickness = lipLinerThickness;
                return this;
            }

            public Builder setLipLinerSmoothness(int lipLinerSmoothness) {
                this.lipLinerSmoothness = lipLinerSmoothness;
                return this;
            }

            public Builder setLipLinerWidthEnlarge(int lipLinerWidthEnlarge) {
                this.lipLinerWidthEnlarge = lipLinerWidthEnlarge;
                return this;
            }

            public Builder setLipLinerUpperEnlarge(int lipLinerUpperEnlarge) {
                this.lipLinerUpperEnlarge = lipLinerUpperEnlarge;
                return this;
            }

            public Builder setLipLinerLowerEnlarge(int lipLinerLowerEnlarge) {
                this.lipLinerLowerEnlarge = lipLinerLowerEnlarge;
                return this;
            }

            public Builder setLipLinerSettings(List<LipLinerPayload.Setting> lipLinerSettings) {
                this.lipLinerSettings = lipLinerSettings;
                return this;
            }
        }
    }
}
