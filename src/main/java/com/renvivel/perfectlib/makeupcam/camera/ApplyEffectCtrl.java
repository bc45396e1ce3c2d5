package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.core.ApplyEffectParams;
import com.renvivel.perfectlib.jniproxy.VN_BlushType;
import com.renvivel.perfectlib.jniproxy.VN_Lipliner_Type;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

    /** The effects a photo carries (PhotoMakeup): the face makeup, skin and background modes. */
    public static final ImmutableSet<BeautyMode> ALL_PHOTO_EFFECTS = ImmutableSet.of(
            BeautyMode.EYE_SHADOW, BeautyMode.EYE_LASHES, BeautyMode.EYE_LINES, BeautyMode.BLUSH,
            BeautyMode.SKIN_TONER, BeautyMode.LIP_STICK, BeautyMode.HAIR_DYE, BeautyMode.EYE_CONTACT,
            BeautyMode.EYE_BROW, BeautyMode.FACE_ART, BeautyMode.FACE_CONTOUR, BeautyMode.LIP_LINER,
            BeautyMode.BRONZER, BeautyMode.CONCEALER, BeautyMode.SKIN_SMOOTHER, BeautyMode.TEETH_WHITENER,
            BeautyMode.BACKGROUND);

    /** The live settings the applied effects are kept in, read by the engine calls of each frame. */
    private final LiveSettingCtrl liveSettingCtrl;

    ApplyEffectCtrl(LiveSettingCtrl liveSettingCtrl) {
        this.liveSettingCtrl = liveSettingCtrl;
    }

    /**
     * A controller over a photo's makeup controller; the face count, the effects it carries and the
     * engine parameters are those of the photo (PhotoMakeup).
     */
    public ApplyEffectCtrl(LiveMakeupCtrlInterface liveMakeupCtrl, int maxFaceCount, Set<BeautyMode> effects,
            ApplyEffectParams params) {
        this(liveMakeupCtrl.getLiveSettingCtrl());
    }

    /**
     * Puts one effect in force: the mode is enabled and its SKU, SKU item, SKU set, palette,
     * pattern and colours are kept in the live settings the engine reads.
     */
    public Configuration buildEffectConfiguration(BeautyMode mode, String skuSetGuid, String skuGuid,
            String skuItemGuid, String paletteGuid, String patternGuid, List<YMKPrimitiveData.MakeupColor> colors) {
        return new Configuration() {
            @Override
            public void configure() {
                liveSettingCtrl.putSkuSetId(mode, skuSetGuid);
                liveSettingCtrl.putSkuGuid(mode, skuGuid);
                liveSettingCtrl.putSkuItemGuid(mode, skuItemGuid);
                liveSettingCtrl.putPaletteGuid(mode, paletteGuid);
                liveSettingCtrl.putPatternGuid(mode, patternGuid);
                liveSettingCtrl.putMakeupColors(mode, colors);
                liveSettingCtrl.enable(mode);
            }
        };
    }

    /** Takes an effect out of force: the mode is disabled and its payload dropped. */
    public Configuration buildInvalidConfiguration(BeautyMode mode) {
        return new Configuration() {
            @Override
            public void configure() {
                liveSettingCtrl.disable(mode);
                liveSettingCtrl.setPayload(mode, null);
            }
        };
    }

    /** Sets the reshape intensities by mode; each reshaped mode is enabled. */
    public Configuration buildReshapeConfiguration(Map<BeautyMode, Integer> intensities) {
        return new Configuration() {
            @Override
            public void configure() {
                for (Map.Entry<BeautyMode, Integer> entry : intensities.entrySet()) {
                    liveSettingCtrl.setReshapeIntensity(entry.getKey(), entry.getValue());
                    liveSettingCtrl.enable(entry.getKey());
                }
            }
        };
    }

    public ConfigurationBuilder builder(BeautyMode mode) {
        return new ConfigurationBuilder(mode);
    }

    /** Builds the change of an applied effect's colour intensities. */
    public final class ConfigurationBuilder {
        private final BeautyMode mode;
        private int[] intensities = new int[0];

        ConfigurationBuilder(BeautyMode mode) {
            this.mode = mode;
        }

        public ConfigurationBuilder setIntensities(int[] intensities) {
            this.intensities = intensities.clone();
            return this;
        }

        /** Each colour of the mode takes the intensity at its index; colours beyond the array keep theirs. */
        public Configuration build() {
            final int[] values = intensities;
            return new Configuration() {
                @Override
                public void configure() {
                    List<YMKPrimitiveData.MakeupColor> colors = liveSettingCtrl.getMakeupColors(mode);
                    for (int i = 0; colors != null && i < colors.size() && i < values.length; i++) {
                        colors.get(i).setIntensity(values[i]);
                    }
                }
            };
        }
    }

    /** Several changes carried out as one, in order. */
    public static final class ConfigurationWrapper extends Configuration {
        final List<Configuration> configurations;

        public ConfigurationWrapper(Collection<? extends Configuration> configurations) {
            this.configurations = ImmutableList.copyOf(configurations);
        }

        @Override
        public void configure() throws Exception {
            for (Configuration configuration : configurations) {
                configuration.configure();
            }
        }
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
