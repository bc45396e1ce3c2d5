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
        POLISH_COLOR(false, false),
        ART_IMAGE(true, false),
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

    public final NailPosition nailPosition;
    public final YMKPrimitiveData.MakeupColor primaryColor;
    /** The pattern's own colour, used when there's no primary colour. */
    public final YMKPrimitiveData.MakeupColor fallbackColor;
    public final int transparency;
    public final int roughness;
    public final int reflection;
    public final int contrast;
    public final int shimmerOpacity;
    public final int texturedGranularity;
    public final int shimmerGranularity;
    public final String finishType;
    public final NailArtType nailArtType;
    /** The art image or tip shape file. */
    public final String artPath;
    public final float tipAspectRatio;

    private CameraSettings(RequestBuilder2 builder)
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

    public static final class RequestBuilder2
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
        private String finishType = "";
        private NailArtType nailArtType = NailArtType.POLISH_COLOR;
        private String artPath = "";
        private float tipAspectRatio;

        public RequestBuilder2()
        {
        }

        /** A builder holding the given settings, to change some of them. */
        public RequestBuilder2(CameraSettings settings)
        {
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

        public RequestBuilder2 setNailPosition(NailPosition nailPosition)
        {
            this.nailPosition = nailPosition;
            return this;
        }

        public RequestBuilder2 setPrimaryColor(YMKPrimitiveData.MakeupColor primaryColor)
        {
            this.primaryColor = primaryColor;
            return this;
        }

        /** The pattern's colour code; an empty one leaves no fallback colour. */
        public RequestBuilder2 setColorCode(String colorCode)
        {
            this.fallbackColor = TextUtils.isEmpty(colorCode) ? null : new YMKPrimitiveData.MakeupColor(TemplateUtils.parseColor(colorCode));
            return this;
        }

        public RequestBuilder2 setTransparency(int transparency)
        {
            this.transparency = transparency;
            return this;
        }

        public RequestBuilder2 setRoughness(int roughness)
        {
            this.roughness = roughness;
            return this;
        }

        public RequestBuilder2 setReflection(int reflection)
        {
            this.reflection = reflection;
            return this;
        }

        public RequestBuilder2 setContrast(int contrast)
        {
            this.contrast = contrast;
            return this;
        }

        public RequestBuilder2 setShimmerOpacity(int shimmerOpacity)
        {
            this.shimmerOpacity = shimmerOpacity;
            return this;
        }

        public RequestBuilder2 setTexturedGranularity(int texturedGranularity)
        {
            this.texturedGranularity = texturedGranularity;
            return this;
        }

        public RequestBuilder2 setShimmerGranularity(int shimmerGranularity)
        {
            this.shimmerGranularity = shimmerGranularity;
            return this;
        }

        public RequestBuilder2 setFinishType(String finishType)
        {
            this.finishType = finishType;
            return this;
        }

        public RequestBuilder2 setTextureMode(String textureMode)
        {
            this.nailArtType = NailArtType.of(textureMode);
            return this;
        }

        public RequestBuilder2 setMaskSrc(String maskSrc)
        {
            this.artPath = maskSrc;
            return this;
        }

        public RequestBuilder2 setTipRatio(float tipRatio)
        {
            this.tipAspectRatio = tipRatio;
            return this;
        }

        public CameraSettings build()
        {
            return new CameraSettings(this);
        }
    }
}
