/*
 * Holds the rendering settings of one nail as an immutable value built through its Builder.
 * Callers set the nail's position, colours and finish values on the Builder, along with a texture
 * mode, an art path and a tip ratio. NailArtType maps the texture mode to what the nail wears.
 * build copies every field into final fields. The Builder's copy constructor lets a caller start
 * from existing settings and change only some of them. NailArtType's flags tell whether artPath
 * names an art image or a tip shape.
 */
package com.renvivel.perfectlib.ph.camera;

import android.text.TextUtils;

import com.renvivel.perfectlib.NailPosition;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.template.TemplateUtils;

import java.util.Locale;

/**
 * How one nail is rendered: its polish colour and physically based finish (transparency,
 * roughness, reflection, contrast, shimmer, granularity), or the art image or tip shape it wears.
 */
public final class CameraSettings
{
    /** What a nail wears, by the texture mode its pattern names. */
    public enum NailArtType
    {
        /**
         * A polish colour wears neither an art image nor a tip shape, and it is what of returns
         * for any unknown mode.
         */
        POLISH_COLOR(false, false),
        /**
         * Only ART_IMAGE sets the art-image flag, so hasArtImage is true for it alone.
         */
        ART_IMAGE(true, false),
        /**
         * Both tip types set the tip-shape flag: TIP_IMAGE and TIP_SHAPE each answer true to
         * hasTipShape and false to hasArtImage.
         */
        TIP_IMAGE(false, true),
        TIP_SHAPE(false, true);

        /** The pattern's texture mode for this type: the constant's name in lower case. */
        public final String textureName = name().toLowerCase(Locale.US);
        private final boolean artImage;
        private final boolean tipShape;

        NailArtType(boolean artImage, boolean tipShape)
        {
            this.artImage = artImage;
            this.tipShape = tipShape;
        }

        public boolean hasArtImage()
        {
            return artImage;
        }

        public boolean hasTipShape()
        {
            return tipShape;
        }

        /** The type of the given texture mode (any case); a polish colour for any other mode. */
        static NailArtType of(String textureMode)
        {
            // The comparison ignores case, so "TIP_SHAPE", "Tip_Shape" and "tip_shape" all give
            // TIP_SHAPE. A null mode matches nothing, since equalsIgnoreCase is false for null,
            // and falls through to POLISH_COLOR.
            for (NailArtType type : values())
            {
                if (type.textureName.equalsIgnoreCase(textureMode))
                {
                    return type;
                }
            }
            return POLISH_COLOR;
        }
    }

    /**
     * Every field is final and set once from the Builder; the colour objects are held by
     * reference, just as the Builder had them.
     */
    public final NailPosition nailPosition;
    public final YMKPrimitiveData.MakeupColor primaryColor;
    /** The pattern's own colour, used when there's no primary colour. */
    public final YMKPrimitiveData.MakeupColor fallbackColor;
    /**
     * The finish values are plain ints taken as given: nothing here checks their range, and each
     * stays 0 if its setter is never called.
     */
    public final int transparency;
    public final int roughness;
    public final int reflection;
    public final int contrast;
    public final int shimmerOpacity;
    public final int texturedGranularity;
    public final int shimmerGranularity;
    /**
     * Empty by default, as artPath is, unless a setter passes null.
     */
    public final String finishType;
    public final NailArtType nailArtType;
    /** The art image or tip shape file. */
    public final String artPath;
    /**
     * Stays 0 when setTipRatio is never called.
     */
    public final float tipAspectRatio;

    private CameraSettings(Builder builder)
    {
        nailPosition = builder.nailPosition;
        primaryColor = builder.primaryColor;
        fallbackColor = builder.fallbackColor;
        transparency = builder.transparency;
        roughness = builder.roughness;
        reflection = builder.reflection;
        contrast = builder.contrast;
        shimmerOpacity = builder.shimmerOpacity;
        texturedGranularity = builder.texturedGranularity;
        shimmerGranularity = builder.shimmerGranularity;
        finishType = builder.finishType;
        nailArtType = builder.nailArtType;
        artPath = builder.artPath;
        tipAspectRatio = builder.tipAspectRatio;
    }

    public static final class Builder
    {
        private NailPosition nailPosition;
        private YMKPrimitiveData.MakeupColor primaryColor;
        private YMKPrimitiveData.MakeupColor fallbackColor;
        private int transparency;
        private int roughness;
        private int reflection;
        private int contrast;
        private int shimmerOpacity;
        private int texturedGranularity;
        private int shimmerGranularity;
        /**
         * By default the finish type and art path are empty, the type is a polish colour, and both
         * colours stay null until their setters run.
         */
        private String finishType = "";
        private NailArtType nailArtType = NailArtType.POLISH_COLOR;
        private String artPath = "";
        private float tipAspectRatio;

        public Builder()
        {
        }

        /** A builder holding the given settings, to change some of them. */
        public Builder(CameraSettings settings)
        {
            // Copies all fourteen fields, so settings rebuilt from this builder equal the
            // originals except for whatever is set afterwards.
            nailPosition = settings.nailPosition;
            primaryColor = settings.primaryColor;
            fallbackColor = settings.fallbackColor;
            transparency = settings.transparency;
            roughness = settings.roughness;
            reflection = settings.reflection;
            contrast = settings.contrast;
            shimmerOpacity = settings.shimmerOpacity;
            texturedGranularity = settings.texturedGranularity;
            shimmerGranularity = settings.shimmerGranularity;
            finishType = settings.finishType;
            nailArtType = settings.nailArtType;
            artPath = settings.artPath;
            tipAspectRatio = settings.tipAspectRatio;
        }

        public Builder setNailPosition(NailPosition nailPosition)
        {
            this.nailPosition = nailPosition;
            return this;
        }

        public Builder setPrimaryColor(YMKPrimitiveData.MakeupColor primaryColor)
        {
            this.primaryColor = primaryColor;
            return this;
        }

        /** The pattern's colour code; an empty one leaves no fallback colour. */
        public Builder setColorCode(String colorCode)
        {
            // TextUtils.isEmpty treats null and "" alike, so either one clears a fallback colour
            // set earlier. A non-empty code is parsed by TemplateUtils.parseColor and wrapped in a
            // new MakeupColor.
            this.fallbackColor = TextUtils.isEmpty(colorCode) ? null : new YMKPrimitiveData.MakeupColor(TemplateUtils.parseColor(colorCode));
            return this;
        }

        public Builder setTransparency(int transparency)
        {
            this.transparency = transparency;
            return this;
        }

        public Builder setRoughness(int roughness)
        {
            this.roughness = roughness;
            return this;
        }

        public Builder setReflection(int reflection)
        {
            this.reflection = reflection;
            return this;
        }

        public Builder setContrast(int contrast)
        {
            this.contrast = contrast;
            return this;
        }

        public Builder setShimmerOpacity(int shimmerOpacity)
        {
            this.shimmerOpacity = shimmerOpacity;
            return this;
        }

        public Builder setTexturedGranularity(int texturedGranularity)
        {
            this.texturedGranularity = texturedGranularity;
            return this;
        }

        public Builder setShimmerGranularity(int shimmerGranularity)
        {
            this.shimmerGranularity = shimmerGranularity;
            return this;
        }

        public Builder setFinishType(String finishType)
        {
            this.finishType = finishType;
            return this;
        }

        public Builder setTextureMode(String textureMode)
        {
            // Stores the mapped type, not the text, so an unknown mode becomes POLISH_COLOR and
            // the text itself is not kept.
            this.nailArtType = NailArtType.of(textureMode);
            return this;
        }

        public Builder setMaskSrc(String maskSrc)
        {
            // The mask source becomes artPath, the file that the art image or tip shape is read
            // from, as NailArtType says.
            this.artPath = maskSrc;
            return this;
        }

        public Builder setTipRatio(float tipRatio)
        {
            this.tipAspectRatio = tipRatio;
            return this;
        }

        public CameraSettings build()
        {
            // Each call yields a new instance. The builder stays usable, and later setter calls do
            // not reach instances already built.
            return new CameraSettings(this);
        }
    }
}
