package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.GLES20;
import com.torletro.clgpuimage.GPUImageFilter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CLMakeupLiveFilter extends GPUImageFilter {
	
	// filter list
	private CLMakeupLiveEyeContactFilter[]  eyeContactFilters;
	private EyelinerFilter[]                eyelinerFilters;
	private EyelinerFilter[]                eyeshadowFilters;		
	private EyeshadowFilter[]               browFilters;
	private EyeshadowFilter[]               browWarpFilters;
	private CLMakeupLiveLipStickFilter[]    lipstickFilters;		
	private CLMakeupLiveLiplinerFilter[]    liplinerFilters;

	private CLMakeupLiveTeethWhitenFilter[] teethWhitenFilters;
	private CLMakeupLiveBlushFilter[]       blushFilters;
	private CLMakeupLiveBlush3DFilter[]     blush3DFilters;
	private LiveBlush3DFilter[]             blendFilters;
	private CLMakeupLiveFaceContourFilter[] faceContourFilters;
    private SkinToneMaskFilter[]            contourLayers;
    private CLMakeupLiveConcealerFilter[]   concealerFilters;
    private CLMakeupLiveBronzerFilter[]     bronzerFilters;
    private CLMakeupLiveFoundationFilter[]  foundationFilters;
	private CLMakeupLiveFaceArtFilter[]     faceArtFilters;
	private CLMakeupLiveFaceReshapeFilter[] faceReshapeFilters;
	private CLMakeupLiveFaceDistortionFilter[] faceDistortionFilters;

	private CLMakeupLive3DFilter[]          filters3D;
	private CLMakeupLiveCubeEyewearFilter[] cubeEyewearFilters;
	private CLStickerLiveFilter[]           stickerFilters;
	private SkinToneFilter[]                eyelashFilters;
    private CLMakeupLive3DEyebrowFilter[]     eyebrow3DFilters;
    private CLMakeupLive3DEyebrowWarpFilter[] eyebrowWarpFilters;
    private CosmeticBeautyFilter[]            smoothV2Filters;
	
    private GPUImageFilter mask_Filter;

    private LiveSmoothFilter liveSmoothFilter;

    private LiveSmoothFilter enableSmoothFilter;
    
    private GPUImageFilter colorFilter2;

    private ExposureCurveFilter exposureCurveFilter;

    private EyeMakeupHelper alignFilter;
    private EyeMakeupHelper getAlignFilterB;
    
    private AlignFilter liveAlignFilter;
    
    private CLShowAlignFilter showAlignFilter;

	ComparePreviewFilter beautyBlurFilter;

	/**
	 * Holds what a 3D model load yields: the models plus bitmaps and HDR textures looked up by
	 * name.
	 */
	public static final class LiveModelBundle {
		public List<CLShare3DRelatedClasses.LiveObject3DModel> models;
		public Map<String, Bitmap> bitmaps;
		public Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextures;
	}

	/**
	 * Per-feature switches, one entry per MakeupLiveFeatures value, so adding an enum constant
	 * grows the array automatically.
	 */
	final class FeatureState {
		private CLMakeupLiveFilter owner = CLMakeupLiveFilter.this;
		private boolean[] enabled = new boolean[MakeupLiveFeatures.values().length];
		private int mode = LayerCodes.MODE_ONE;
		private boolean[] visible;
		private boolean flag;

		private FeatureState() {}
	}

	final class TextureSlot {
		private CLMakeupLiveFilter     owner = CLMakeupLiveFilter.this;
		Bitmap                         bitmap;
        int                            type;
		ArrayList<Integer>             indices    = new ArrayList<Integer>();
        /**
         * A value of -1 marks a slot that has no GL texture yet.
         */
        int                            textureId  = -1;
		
		TextureSlot(Bitmap bmp, int type) {
			this.bitmap = bmp;
            this.type = type;
		}
	}

	public static final class CaptureStateCodes {
		public static final int ALPHA = 2;
        public static final int LUMA  = 1;
    }

    public static final class Phases {
		public static final int ON    = 1;
		public static final int OFF   = 2;
    }
    
    public static final class Levels {
		public static final int low   = 1;
		private static int mid   = 2;
		private static int high  = 3;
    }
    
    static final class LiveStage {
    	public static final int AMBIENT = 1;
    	public static final int DIFFUSE = 2;
    	public static final int SPECULAR = 3;
    	public static final int ENVIRONMENT = 4;
    	public static final int NORMAL_MAP = 5;
    	public static final int ORM = 6;
    }
    
	/**
	 * These cache enum ordinals, so reordering MakeupLiveFeatures changes the indices they refer
	 * to.
	 */
	private static final int eyelinerIndex   = MakeupLiveFeatures.EYELINER.ordinal();
	private static final int eyeshadowFeature = MakeupLiveFeatures.EYESHADOW.ordinal();
	private static final int lipstickFeature  = MakeupLiveFeatures.LIPSTICK.ordinal();
	private static final int liplinerIndex    = MakeupLiveFeatures.LIPLINER.ordinal();
	
	public static final class LayerCodes {
		public static final int MODE_THREE = 3;
		public static final int MODE_FOUR = 4;
		public static final int MODE_ONE   = 1;
		public static final int MODE_TWO   = 2;
	}

    /**
     * Ranges default to the full 0..1 span, which leaves values unchanged until real metadata is
     * copied in.
     */
    public static class LiveDynamicRangeMetadata {
        public LiveDynamicRangeMetadata() {
            for (int i = 0; i < 3; ++i) {
                min_rgb[i] = 0.0f;
                max_rgb[i] = 1.0f;
                left_min_rgb[i] = 0.0f;
                left_max_rgb[i] = 1.0f;
                right_min_rgb[i] = 0.0f;
                right_max_rgb[i] = 1.0f;
            }
        }

        float min_luma = 0.0f;
        float max_luma = 1.0f;
        float min_luma_for_earring = 0.0f;
        float max_luma_for_earring = 1.0f;
        float[] min_rgb = new float[3];
        float[] max_rgb = new float[3];
        float[] left_min_rgb = new float[3];
        float[] left_max_rgb = new float[3];
        float[] right_min_rgb = new float[3];
        float[] right_max_rgb = new float[3];

        /**
         * Copies exactly three channels for each array, so every array on both objects must hold
         * at least three entries.
         */
        public void Copy(final LiveDynamicRangeMetadata dr_metadata) {
            min_luma = dr_metadata.min_luma;
            max_luma = dr_metadata.max_luma;
            min_luma_for_earring = dr_metadata.min_luma_for_earring;
            max_luma_for_earring = dr_metadata.max_luma_for_earring;
            System.arraycopy(dr_metadata.min_rgb, 0, min_rgb, 0, 3);
            System.arraycopy(dr_metadata.max_rgb, 0, max_rgb, 0, 3);
            System.arraycopy(dr_metadata.left_min_rgb, 0, left_min_rgb, 0, 3);
            System.arraycopy(dr_metadata.left_max_rgb, 0, left_max_rgb, 0, 3);
            System.arraycopy(dr_metadata.right_min_rgb, 0, right_min_rgb, 0, 3);
            System.arraycopy(dr_metadata.right_max_rgb, 0, right_max_rgb, 0, 3);
        }
    }

	public static class LiveEyebrow3DTemplate {
		public LiveEyebrow3DTemplate() {
			Clear();
		}

		public void Clear() {
			eyebrow3d_template = null;
			texture_height = 0;
			texture_width = 0;
		}
		/**
		 * A texture counts as usable only when both sizes are positive and the buffer is set; a 0
		 * by N template is treated as absent.
		 */
		public boolean IsUseTexture() {
			if (texture_width <= 0 || texture_height <= 0)
				return false;
			return  (eyebrow3d_template != null);
		}
		public ByteBuffer eyebrow3d_template;
		public int texture_width;
		public int texture_height;
	}

	public static class LiveFaceArtTemplate {
		public LiveFaceArtTemplate() {
			Clear();
		}

		public void Clear() {
			faceart_template = null;
			texture_height = 0;
			texture_width = 0;
		}
		/**
		 * Same rule as the eyebrow template: both dimensions must be positive and the bitmap
		 * non-null.
		 */
		public boolean IsUseTexture() {
			if (texture_width <= 0 || texture_height <= 0)
				return false;
			return  (faceart_template != null);
		}
		public Bitmap faceart_template;
		public int texture_width;
		public int texture_height;
	}

	public static class LiveFrameInformation {
		public LiveFrameInformation() {
			feature_points = new ArrayList<PointF>();
		}
		/**
		 * Makes a new list, so later adds or removes on either object do not affect the other, but
		 * the PointF objects inside are still shared.
		 */
		public void Copy(final LiveFrameInformation frame_information) {
			feature_points = new ArrayList<PointF>(frame_information.feature_points);
			rotation = frame_information.rotation;
			is_flipped = frame_information.is_flipped;
			face_size = frame_information.face_size;
			is_mask_detected = frame_information.is_mask_detected;
		}
		public ArrayList<PointF> feature_points;
		public int rotation;
		public boolean is_flipped;
		public int face_size;
		public boolean is_mask_detected;
	}

	/**
	 * Ordinals index FeatureState.enabled, so constants should be added rather than reordered.
	 */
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
		EARRING,
	}

	private int lastWidth;
	private int lastHeight;
	private int[] extraTextures = null;
	List<FlaggedImageFilter> faceDataListA;
	List<FlaggedImageFilter> faceDataListB;
	List<FlaggedImageFilter> faceDataListC;
	List<FlaggedImageFilter> faceDataListD;
	List<FlaggedImageFilter> faceDataListE;
	boolean needsUpdate;

	@Override
	public void onOutputSizeChanged(int width, int height) {
		// nothing to do when the size did not change
		if (lastWidth == width && lastHeight == height) {
			return;
		}
		// The new size is recorded before any GL work, so if a later step throws, a repeat call
		// with the same size returns early and the remaining filters stay at the old size.
		lastWidth = width;
		lastHeight = height;
		super.onOutputSizeChanged(width, height);
		createFramebuffers();
		// Slots are cleared before textures are rebuilt and released only after every filter has
		// the new size, so a change to this order must keep that bracketing.
		clearSlots();
		// Textures are deleted only when the array is non-null, and the field is nulled right
		// after, so a second resize cannot delete the same names twice.
		if (extraTextures != null) {
			GLES20.glDeleteTextures(extraTextures.length, extraTextures, 0);
			extraTextures = null;
		}
		// Runs after the old extra textures are deleted, so the new ones are created at the new
		// size and do not leak alongside the old ones.
		prepareTextures();

		// per-face filters, one per slot
		for (int slot = 0; slot < 3; slot++) {
			eyeContactFilters[slot].onOutputSizeChanged(width, height);
			eyelinerFilters[slot].onOutputSizeChanged(width, height);
			eyeshadowFilters[slot].onOutputSizeChanged(width, height);
			browFilters[slot].onOutputSizeChanged(width, height);
			browWarpFilters[slot].onOutputSizeChanged(width, height);
			lipstickFilters[slot].onOutputSizeChanged(width, height);
			liplinerFilters[slot].onOutputSizeChanged(width, height);
			teethWhitenFilters[slot].onOutputSizeChanged(width, height);
			blushFilters[slot].onOutputSizeChanged(width, height);
			concealerFilters[slot].onOutputSizeChanged(width, height);
			foundationFilters[slot].onOutputSizeChanged(width, height);
			faceReshapeFilters[slot].onOutputSizeChanged(width, height);
			faceDistortionFilters[slot].onOutputSizeChanged(width, height);
			eyebrow3DFilters[slot].onOutputSizeChanged(width, height);
			eyebrowWarpFilters[slot].onOutputSizeChanged(width, height);
			stickerFilters[slot].onOutputSizeChanged(width, height);
			blendFilters[slot].onOutputSizeChanged(width, height);
		}
		// Shared filters are resized once each, whatever the length of their arrays; an empty
		// array is simply skipped.
		for (CLMakeupLive3DFilter filter : filters3D) {
			filter.onOutputSizeChanged(width, height);
		}
		for (CLMakeupLiveCubeEyewearFilter filter : cubeEyewearFilters) {
			filter.onOutputSizeChanged(width, height);
		}
		for (CLMakeupLiveBlush3DFilter filter : blush3DFilters) {
			filter.onOutputSizeChanged(width, height);
		}
		for (CLMakeupLiveFaceArtFilter filter : faceArtFilters) {
			filter.onOutputSizeChanged(width, height);
		}
		for (SkinToneFilter filter : eyelashFilters) {
			filter.onOutputSizeChanged(width, height);
		}
		for (CLMakeupLiveFaceContourFilter filter : faceContourFilters) {
			filter.onOutputSizeChanged(width, height);
		}
		for (SkinToneMaskFilter filter : contourLayers) {
			filter.onOutputSizeChanged(width, height);
		}
		for (CLMakeupLiveBronzerFilter filter : bronzerFilters) {
			filter.onOutputSizeChanged(width, height);
		}
		for (CosmeticBeautyFilter filter : smoothV2Filters) {
			filter.onOutputSizeChanged(width, height);
		}

		// Single filters are used directly, so every one of them must be built before the first
		// size change.
		colorFilter2.onOutputSizeChanged(width, height);
		liveSmoothFilter.onOutputSizeChanged(width, height);
		enableSmoothFilter.onOutputSizeChanged(width, height);
		mask_Filter.onOutputSizeChanged(width, height);
		exposureCurveFilter.onOutputSizeChanged(width, height);
		alignFilter.onOutputSizeChanged(width, height);
		getAlignFilterB.onOutputSizeChanged(width, height);
		liveAlignFilter.onOutputSizeChanged(width, height);
		beautyBlurFilter.onOutputSizeChanged(width, height);
		showAlignFilter.onOutputSizeChanged(width, height);

		// These lists may be null, unlike the filter arrays above, which are used without any null
		// check.
		if (faceDataListA != null) {
			for (FlaggedImageFilter filter : faceDataListA) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		if (faceDataListB != null) {
			for (FlaggedImageFilter filter : faceDataListB) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		if (faceDataListC != null) {
			for (FlaggedImageFilter filter : faceDataListC) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		// List E is resized before list D; the order among these lists only matters if their
		// filters share state.
		if (faceDataListE != null) {
			for (FlaggedImageFilter filter : faceDataListE) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		if (faceDataListD != null) {
			for (FlaggedImageFilter filter : faceDataListD) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		releaseSlots();
	}
}
