package com.torletro.clgpuimage.hand;

import com.torletro.clgpuimage.GPUImageFilter;

import java.nio.ByteBuffer;

/**
 * Nail try-on filter of the hand AR engine; holds the parameter and metadata types its callers
 * fill in, one slot per finger from the thumb (0) to the little finger (4).
 */
public class CLHandARFilter extends GPUImageFilter {
    public static final int NAIL_COUNT = 5;

    public enum NailFinishType {
        NailFinishCream,
        NailFinishSheer,
        NailFinishPearl,
        NailFinishJelly,
        NailFinishMetallic,
        NailFinishTextured,
        NailFinishShimmerFine,
        NailFinishShimmerCoarse,
        NailFinishMatte
    }

    public enum NailTipMode {
        NAIL_TIP_DEFAULT,
        NAIL_TIP_CUSTOMIZED
    }

    public static final class HandARMetadata {
        public enum CurrentVTOMode {
            NailPolishVTOMode,
            NailTipVTOMode
        }
    }

    /**
     * Pixels of a nail art or tip image.
     */
    public static final class NailArtImage {
        public ByteBuffer buffer;
        public int width;
        public int height;
    }

    /**
     * Pixels of a nail tip outline.
     */
    public static final class NailTipShape {
        public ByteBuffer buffer;
        public int width;
        public int height;
    }

    public static final class NailTipParameter {
        public int m_nail_tip_mode;
        public float m_aspect_ratio;

        NailTipParameter copy() {
            NailTipParameter copy = new NailTipParameter();
            copy.m_nail_tip_mode = m_nail_tip_mode;
            copy.m_aspect_ratio = m_aspect_ratio;
            return copy;
        }
    }

    /**
     * Look of one nail: color, physically based finish values and the product it comes from.
     */
    public static final class NailPbrFinish {
        public boolean is_enabled;
        public boolean is_nail_art;
        public HandARMetadata.CurrentVTOMode vtoMode = HandARMetadata.CurrentVTOMode.NailPolishVTOMode;
        public int[] color = {0, 0, 0};
        public int transparency;
        public int roughness;
        public int reflection;
        public int contrast;
        public int glitter_opacity;
        public int texture_granularity;
        public int shimmer_granularity;
        public int finish_type;
        public Object payload;
        public String skuGuid;
        public String skuItemGuid;
        public String paletteGuid;
        public String wearingStyleGuid;

        NailPbrFinish copy() {
            NailPbrFinish copy = new NailPbrFinish();
            copy.is_enabled = is_enabled;
            copy.is_nail_art = is_nail_art;
            copy.vtoMode = vtoMode;
            copy.color = color.clone();
            copy.transparency = transparency;
            copy.roughness = roughness;
            copy.reflection = reflection;
            copy.contrast = contrast;
            copy.glitter_opacity = glitter_opacity;
            copy.texture_granularity = texture_granularity;
            copy.shimmer_granularity = shimmer_granularity;
            copy.finish_type = finish_type;
            copy.payload = payload;
            copy.skuGuid = skuGuid;
            copy.skuItemGuid = skuItemGuid;
            copy.paletteGuid = paletteGuid;
            copy.wearingStyleGuid = wearingStyleGuid;
            return copy;
        }
    }

    /**
     * Everything the filter draws on a hand: one finish, art image and tip per nail, plus skin
     * smoothing. The changed flags mark images still to be uploaded.
     */
    public static final class HandARParameters {
        public boolean is_pbr;
        public int skin_smooth_intensity;
        public int skin_smooth_color_intensity;
        public String lookGuid;
        public NailPbrFinish[] nail_pbr_finish = new NailPbrFinish[NAIL_COUNT];
        public NailArtImage[] nail_art_images = new NailArtImage[NAIL_COUNT];
        public boolean[] is_nail_art_image_changed = new boolean[NAIL_COUNT];
        public NailTipParameter[] nail_tip_parameter = new NailTipParameter[NAIL_COUNT];
        public NailTipShape[] nail_tip_shapes = new NailTipShape[NAIL_COUNT];
        public boolean[] is_nail_tip_shape_changed = new boolean[NAIL_COUNT];

        public HandARParameters() {
            for (int i = 0; i < NAIL_COUNT; i++) {
                nail_pbr_finish[i] = new NailPbrFinish();
                nail_art_images[i] = new NailArtImage();
                nail_tip_parameter[i] = new NailTipParameter();
                nail_tip_shapes[i] = new NailTipShape();
            }
        }

        /**
         * A copy whose finishes and tip parameters can be changed without touching this one; the
         * image pixels are shared.
         */
        public HandARParameters duplicate() {
            HandARParameters copy = new HandARParameters();
            copy.is_pbr = is_pbr;
            copy.skin_smooth_intensity = skin_smooth_intensity;
            copy.skin_smooth_color_intensity = skin_smooth_color_intensity;
            copy.lookGuid = lookGuid;
            for (int i = 0; i < NAIL_COUNT; i++) {
                copy.nail_pbr_finish[i] = nail_pbr_finish[i].copy();
                copy.nail_art_images[i] = nail_art_images[i];
                copy.is_nail_art_image_changed[i] = is_nail_art_image_changed[i];
                copy.nail_tip_parameter[i] = nail_tip_parameter[i].copy();
                copy.nail_tip_shapes[i] = nail_tip_shapes[i];
                copy.is_nail_tip_shape_changed[i] = is_nail_tip_shape_changed[i];
            }
            return copy;
        }
    }
}
