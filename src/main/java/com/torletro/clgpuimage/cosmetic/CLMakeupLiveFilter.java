package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.IBeautyFilter2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.HashSet;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import com.torletro.clgpuimage.OpenGlUtils;
import java.nio.Buffer;
import java.nio.IntBuffer;
import android.opengl.GLES30;
import java.util.Arrays;
import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DFilter.Object3DEyewearGlassInfo;
import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DFilter.Object3DEyewearSetting;
import com.torletro.clgpuimage.cosmetic.CLShare3DRelatedClasses.Live3DHDRTextureData;
import com.torletro.clgpuimage.cosmetic.CLShare3DRelatedClasses.LiveObject3DModel;
import com.torletro.clgpuimage.cosmetic.CLShare3DRelatedClasses.LiveObject3DRenderData;
import java.nio.FloatBuffer;
import com.torletro.clgpuimage.CLMakeupLiveDecode;

/**
 * Live makeup filter that keeps one set of feature filters, metadata and texture slots for each of
 * up to three faces. A few "layered" filters are kept once per face only in multi-face mode.
 * Almost every array in this class is sized by that face count of 3, often crossed with 2 sides or
 * eyes.
 */
public class CLMakeupLiveFilter extends GPUImageFilter {


    /**
     * Holds one texture pending upload: a bitmap, its kind from LiveStage, and the object indices
     * that share it. textureId stays -1 until the upload fills it in.
     */
    final class TextureSlot {
        int                            type;
		Bitmap                         bitmap;
        /**
         * A value of -1 marks a slot that has no GL texture yet.
         */
        int                            textureId  = OpenGlUtils.NO_TEXTURE;
		ArrayList<Integer>             indices    = new ArrayList<Integer>();

        TextureSlot(Bitmap bitmap, int type) {
            this.owner = CLMakeupLiveFilter.this;
            this.indices = new ArrayList<>();
            // No texture has been created for this slot yet.
            this.textureId = OpenGlUtils.NO_TEXTURE;
            this.bitmap = bitmap;
            this.type = type;
        }

        private CLMakeupLiveFilter owner = CLMakeupLiveFilter.this;
    }

	/**
	 * Per-feature switches, one entry per MakeupLiveFeatures value, so adding an enum constant
	 * grows the array automatically.
	 */
	final class FeatureState {
        private boolean[] featureFlags;
        private boolean[] savedFlags;
        private boolean enabled;
        private int level = LiveSmoothFilter.DEFAULT_LEVEL;

        private FeatureState() {
            // Sized from the enum, so adding a feature constant grows the array automatically;
            // every flag starts false.
            this.featureEnabled = new boolean[MakeupLiveFeatures.values().length];
            // Starts at the smooth filter's default level rather than zero.
            this.level = LiveSmoothFilter.DEFAULT_LEVEL;
            this.owner = CLMakeupLiveFilter.this;
            this.enabledFeatures = new boolean[MakeupLiveFeatures.values().length];
            this.layerMode = CLMakeupLiveFilter.LayerCodes.MODE_ONE;
        }

        private CLMakeupLiveFilter owner = CLMakeupLiveFilter.this;
        private boolean[] featureEnabled = new boolean[MakeupLiveFeatures.values().length];
        private boolean[] flags;

        private boolean active;
        private boolean[] enabledFeatures;
        private int layerMode;

		private int mode = LayerCodes.MODE_ONE;
		private boolean[] visible;
		private boolean flag;
        private boolean[] faceFlags;
        private int faceIndex;
    }

    /**
     * Face tracking result for one frame: landmarks, orientation and mask state.
     */
    public static class LiveFrameInformation {
        public int face_size;
        public boolean is_flipped;
        public boolean is_mask_detected;
        public int rotation;
        public ArrayList<PointF> feature_points = new ArrayList<>();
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

        public LiveFrameInformation() {
            feature_points = new ArrayList<PointF>();
        }
    }

    /**
     * Tracking level constants, where higher means a higher level. trackingMode starts at low,
     * which is 1.
     */
    public static final class Levels {
        public static final int low = 1;
        private static int medium;
        private static int high = 3;

        static {
            medium = 2;
        }

        /**
         * Protected, so the class can be subclassed but not created from unrelated code.
         */
        protected Levels() {
        }

        public static final int brightSkinLevels    = 1;
        private static int darkSkinLevels           = 2;
        private static int lowLightLevels           = 3;

        private static int mid = 2;
    }

    /**
     * Declaration order matters, because each constant's ordinal is cached below and used as an
     * array index. Inserting or reordering constants shifts every later index, and the cached
     * values change with it.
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
        EARRING
    }

    /**
     * Upper bound on faces handled per frame. The constructor accepts only 1 or 2 as an override,
     * so 3 is never set through it.
     */
    public static final int MAX_DETECTED_FACE_COUNT = 3;
    /**
     * These ordinals index featureFlags and the second dimension of featureEnabled. Reordering or
     * inserting MakeupLiveFeatures constants moves every index together, but any stored or shared
     * index values would then point at a different feature.
     */
    private static final int eyeContactsFeature = MakeupLiveFeatures.EYECONTACTS.ordinal();

    /**
     * Enum ordinals are used as array indices, so reordering MakeupLiveFeatures changes which slot
     * these point at.
     */
    private static final int eyelinerIndex = MakeupLiveFeatures.EYELINER.ordinal();
    private static final int eyeshadowFeature = MakeupLiveFeatures.EYESHADOW.ordinal();
    private static final int eyelinerProtectMaskFeature = MakeupLiveFeatures.EYELINER_PROTECT_MASK.ordinal();
    private static final int eyeshadowProtectMaskFeature = MakeupLiveFeatures.EYESHADOW_PROTECT_MASK.ordinal();

    private static final int lipstickFeature = MakeupLiveFeatures.LIPSTICK.ordinal();
    /**
     * Indices into per-feature arrays come from enum ordinals, so reordering or inserting
     * MakeupLiveFeatures constants shifts every cached index and every enabled flag stored by
     * ordinal.
     */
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
    private int[] faceTextureIds;
    private int[] maskTextureIds;
    private int textureWidth;
    private int textureHeight;
    private LiveDynamicRangeMetadata exposureSettings;
    private LiveDynamicRangeMetadata pendingExposureSettings;
    private int[] frameBufferIds;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] object3DRenderData;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] pendingObject3DRenderData;
    private int[] renderBufferIds;
    private ByteBuffer faceMaskBuffer;
    private int faceMaskWidth;
    private int faceMaskHeight;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[][] faceRenderData;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyebrowRenderData;
    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo cubeEyewearInfo;
    private Bitmap earringBitmap;

    private Bitmap bronzerBitmap;
    private Bitmap contourBitmap;
    private Bitmap contourMaskBitmap;
    private Bitmap highlightBitmap;
    private Bitmap eyewearBitmap;
    private ByteBuffer hairMaskBuffer;
    private ByteBuffer hairMaskBackBuffer;
    private int stickerTextureId;
    private Bitmap[] stickerBitmaps;
    private int[] stickerTextureIds;
    private int hairMaskWidth;
    private int hairMaskHeight;

    private int faceCount;
    private boolean defaultSetup;
    /**
     * extraTextures[0] receives the compare-mode copy of the input, so it must exist whenever
     * compareEnabled is set.
     */
    private int[] extraTextures = null;
    private int trackingMode = Levels.low;


    private int lastWidth = 0;
    private int lastHeight = 0;
	
	// filter list
	private CLMakeupLiveEyeContactFilter[]  eyeContactFilters;
    private CLMakeupLiveEyeFilter[] eyelinerFilters;
    private CLMakeupLiveEyeFilter[] eyeshadowFilters;
    private EyeProtectMaskFilter[] eyelinerMaskFilters;
    private EyeProtectMaskFilter[] eyeshadowMaskFilters;
	private CLMakeupLiveBlushFilter[]       blushFilters;

    private CLMakeupLiveBlush3DFilter[] blush3DFilters;
    private LiveBlush3DFilter[] blush3DProtectMaskFilters;

    private CLMakeupLiveLipStickFilter[] lipstickFilters;		
	private CLMakeupLiveLiplinerFilter[]    liplinerFilters;

    private CLMakeupLiveTeethWhitenFilter[] teethWhitenFilters;
    private CLMakeupLiveConcealerFilter[] concealerFilters;
    private CLMakeupLiveBronzerFilter[]     bronzerFilters;

    private CLMakeupLiveFoundationFilter[] foundationFilters;
    private CLMakeupLiveFaceReshapeFilter[] faceReshapeFilters;
    private CLMakeupLiveFaceDistortionFilter[] faceDistortionFilters;
    private CLMakeupLive3DFilter[] object3DFilters;

    private CLMakeupLiveFaceArtFilter[] faceArtFilters;
    private EyelashFilter[] eyelashFilters;
    private CLMakeupLive3DEyebrowFilter[]     eyebrow3DFilters;
    private CLMakeupLive3DEyebrowWarpFilter[] eyebrowWarpFilters;

    private CLMakeupLiveFaceContourFilter[] faceContourFilters;
    private FaceContourProtectMaskFilter[] faceContourProtectMaskFilters;
	private CLStickerLiveFilter[]           stickerFilters;

    private CLMakeupLiveCubeEyewearFilter[] cubeEyewearFilters;
    private CLMakeupLive3DFilter[] accessoryFilters;
    private LiveSmoothFilter smoothFilter;
    private LiveSmoothFilter smoothV2Filter;
    private GPUImageFilter inputFilter;
    private LiveColorFilter colorFilter;
    private GPUImageFilter outputFilter;
    private ExposureCurveFilter exposureFilter;
    private GPUImageFilter maskOverlayFilter;
    
    CLShare3DRelatedClasses renderHelper;
    private CLMakeupLiveHairDyeFilter hairDyeFilter;
    /**
     * Filters are grouped into five ordered passes; a filter's list decides the pass in which it
     * runs.
     */
    List<FlaggedImageFilter> firstPassFilters;
    List<FlaggedImageFilter> secondPassFilters;
    List<FlaggedImageFilter> thirdPassFilters;
    List<FlaggedImageFilter> fourthPassFilters;
    List<FlaggedImageFilter> fifthPassFilters;
    /**
     * Separate lock objects let each group of pending data be updated without blocking the others;
     * the final ones can never be swapped out.
     */
    private final Object filterLock;
    private final Object metadataLock;
    private boolean exposureDirty;
    private final Object exposureLock;
    private boolean pendingExposureDirty;

    private final Object frameLock;
    /**
     * frameReady and frameProcessed together track the hand-off of one frame, guarded by
     * frameLock.
     */
    private boolean frameReady;
    private boolean frameProcessed;
    private Bitmap[] eyeContactBitmaps;
    private Bitmap[][] eyeMakeupBitmaps;
    private final Object eyeContactLock;
    private final Object eyeMakeupLock;
    private boolean[][] eyeMakeupDirty;
    private boolean[] eyeContactDirty;
    private int[][] eyeMakeupTextureIds;
    private int[] eyeContactTextureIds;
    private final Object lipLock;
    private boolean[][] lipDirty;
    private boolean[] faceLipDirty;
    private Bitmap lipstickBitmap;
    private Bitmap liplinerBitmap;
    private Bitmap[] lipstickBitmaps;
    private Bitmap[] liplinerBitmaps;
    private int lipstickTextureId;
    private int liplinerTextureId;
    private int[] lipstickTextureIds;
    private int[] liplinerTextureIds;
    private boolean[] lipTextureReady;
    private final Object blushLock;
    private final Object smoothLock;
    private final Object concealerLock;
    private boolean concealerDirty;
    private int[] blushTextureIds;
    private int[] blushMaskTextureIds;
    private boolean eyebrow3DDirty;
    private boolean[] blushMaskDirty;
    private boolean eyebrow3DReady;
    private boolean[][] faceMaskBufferDirty;
    private boolean[][] faceBitmapDirty;
    private boolean[][] overlayDirty;
    private ByteBuffer[] faceMaskBuffers;
    private Rect[] faceMaskSourceRects;
    private Rect[] faceMaskTargetRects;
    private int[] faceMaskTextureIds;
    private ByteBuffer[][] eyeMaskBuffers;
    private Rect[][] eyeMaskSourceRects;
    private Rect[][] eyeMaskTargetRects;
    private int[][] eyeMaskTextureIds;
    private boolean[][] eyeMaskDirty;
    private Bitmap[] faceBitmaps;
    private Rect[] faceBitmapSourceRects;
    private Rect[] faceBitmapTargetRects;
    private int[] faceBitmapTextureIds;
    private Bitmap[] eyeBitmaps;
    private Rect[][] eyeBitmapSourceRects;
    private Rect[][] eyeBitmapTargetRects;
    private int[][] eyeBitmapTextureIds;
    private boolean[][] eyeBitmapDirty;
    private Bitmap[] overlayBitmaps;
    private Rect[] overlaySourceRects;
    private Rect[] overlayTargetRects;
    private int[] overlayTextureIds;
    private Bitmap[][] layerBitmaps;
    private Rect[][] layerSourceRects;
    private Rect[][] layerTargetRects;
    private int[] layerTextureIds;
    private boolean[][] layerDirty;
    private int[][] blendTextureIds;
    private int[][] blendMaskTextureIds;
    private ByteBuffer[][] blendBuffers;
    private ByteBuffer[][] blendMaskBuffers;
    private int[][][] blendSizes;
    private int[][][] blendMaskSizes;
    private ByteBuffer[][][] blendLayerBuffers;
    private ByteBuffer[][][] blendMaskLayerBuffers;
    private final Object object3DLock;
    private CLShare3DRelatedClasses.LiveObject3DModel object3DModel;
    private CLShare3DRelatedClasses.LiveObject3DModel object3DOccluderModel;
    private CLShare3DRelatedClasses.LiveObject3DModel object3DShadowModel;
    private CLShare3DRelatedClasses.LiveObject3DModel object3DBackModel;
    private CLShare3DRelatedClasses.LiveObject3DModel object3DFrontModel;
    private CLShare3DRelatedClasses.LiveObject3DModel object3DLensModel;
    private int object3DWidth;
    private int object3DHeight;
    private final Object eyebrowLock;
    private CLShare3DRelatedClasses.LiveObject3DModel eyebrowModel;
    private int[] eyebrowTextureIds;
    private byte[][] eyebrowMaskData;
    private int[] eyebrowWidths;
    private int[] eyebrowHeights;
    private boolean eyebrowDirty;
    private boolean eyebrowReady;
    private boolean eyebrowWarpDirty;
    private boolean eyebrowWarpReady;
    private boolean cubeEyewearDirty;
    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo pendingCubeEyewearInfo;
    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData[] cubeEyewearData;
    private byte[][] cubeEyewearFrameData;
    private float[] projectionMatrix;
    private float[] viewMatrix;
    private float[] modelMatrix;
    private float[] mvpMatrix;
    private float fieldOfView;
    private float[] lightDirection;
    private float[] lightColor;
    private float ambientIntensity;
    private float[] eyewearScale;
    private float[] eyewearOffset;
    private float eyewearAngle;
    private boolean eyewearVisible;
    private float eyewearNearPlane;
    private float eyewearFarPlane;
    private boolean eyewearOccluded;
    private float earringScale;
    private float earringOffset;
    private boolean earringVisible;
    private Object faceMaskLock;
    private int faceMaskTextureId;
    private boolean faceMaskUpdated;
    private boolean faceMaskEnabled;
    private CLShare3DRelatedClasses.LiveObject3DModel faceMaskModel;
    private CLShare3DRelatedClasses.LiveObject3DModel faceMeshModel;
    private CLShare3DRelatedClasses.LiveObject3DModel faceOccluderModel;
    private final Object textureMapLock;
    private List<CLShare3DRelatedClasses.LiveObject3DRenderData[]> renderDataList;

    private List<Map<String, TextureSlot>> textureSlotMaps;
    private List<Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData>> hdrTextureMaps;

    private ArrayList<Integer> textureIds;
    private ArrayList<Integer> hdrTextureIds;
    private ArrayList<Integer> releasedTextureIds;
    private boolean textureMapsDirty;
    boolean meshReady;
    private boolean meshDirty;


    private boolean hdrDirty;
    private boolean hasHdrTextures;
    private boolean modelsDirty;
    private boolean modelsReady;
    private boolean[][] faceVisible;
    private boolean[][] faceActive;

    private Map<String, TextureSlot> textureSlots;
    private Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextures;
    private ArrayList<Integer> indexPairs;
    private boolean eyewearSettingDirty;
    private boolean eyewearGlassDirty;
    private boolean eyewearEnabled;
    private boolean eyewearLoaded;
    private CLMakeupLive3DFilter.Object3DEyewearSetting eyewearSetting;
    private CLMakeupLive3DFilter.Object3DEyewearGlassInfo eyewearGlassInfo;
    private Object eyewearLock;
    private int eyewearTextureId;
    private boolean eyewearBitmapDirty;
    private boolean eyewearModelDirty;
    private CLShare3DRelatedClasses.LiveObject3DModel eyewearModel;
    private Object earringLock;
    private int earringTextureId;
    private boolean earringBitmapDirty;
    private boolean earringModelDirty;
    private CLShare3DRelatedClasses.LiveObject3DModel earringModel;

    private Object bronzerLock;
    private int bronzerTextureId;
    private boolean bronzerDirty;
    private CLShare3DRelatedClasses.LiveObject3DModel bronzerModel;
    private Object contourLock;
    private int contourTextureId;
    private int contourMaskTextureId;
    private int highlightTextureId;
    private boolean contourDirty;
    private CLShare3DRelatedClasses.LiveObject3DModel contourModel;
    private CLShare3DRelatedClasses.LiveObject3DModel highlightModel;
    private boolean[] contourReady;
    private Object stickerLock;
    private boolean stickerDirty;
    private boolean stickerEnabled;
    private boolean[] stickerVisible;
    private int stickerFrameIndex;
    private int stickerFrameCount;
    private boolean stickerLoop;
    private boolean[] stickerReady;
    private int[] stickerFrameIds;
    private Bitmap[][] stickerFrameBitmaps;
    private int[][] stickerFrameTextureIds;
    private boolean[] stickerFrameDirty;
    private Object hairDyeLock;
    private boolean hairDyeDirty;
    private boolean[] hairDyeReady;
    private boolean hairMaskDirty;
    private int hairMaskTextureId;
    private int hairMaskBackTextureId;
    private boolean[] hairDyeEnabled;
    private boolean hairDyeVisible;
    private IBeautyFilter2.FilterType beautyFilterType;
    private final Set<MakeupLiveFeatures> disabledFeatures;

    private final Object foundationLock;
    private int[] foundationTextureIds;
    private boolean[] foundationDirty;
    private boolean foundationReady;
    private byte[][] foundationMaskData;
    private CLShare3DRelatedClasses.LiveObject3DModel foundationModel;
    private int foundationModelId;
    private Object teethLock;
    private boolean[] teethDirty;
    private boolean teethReady;
    private ByteBuffer teethMaskBuffer;
    private ByteBuffer mouthMaskBuffer;
    private int[] teethTextureIds;
    private int[] mouthTextureIds;

    private Object faceArtLock;
    private int faceArtTextureId;
    private boolean faceArtDirty;
    private ByteBuffer faceArtBuffer;
    private CLShare3DRelatedClasses.LiveObject3DModel faceArtModel;
    private Object protectMaskLock;
    private int protectMaskWidth;
    private int protectMaskHeight;
    private boolean protectMaskDirty;
    private ByteBuffer protectMaskBuffer;
    private ByteBuffer protectMaskBackBuffer;
    private CLShare3DRelatedClasses.LiveObject3DModel protectMaskModel;
    private final Object leftEyeLock;
    private final Object rightEyeLock;
    private boolean leftEyeDirty;
    private boolean rightEyeDirty;
    private ByteBuffer leftEyeBuffer;
    private int leftEyeTextureId;
    private Rect leftEyeSourceRect;
    private Rect leftEyeTargetRect;
    private ByteBuffer rightEyeBuffer;
    private int rightEyeTextureId;
    private Rect rightEyeSourceRect;
    private Rect rightEyeTargetRect;
    private ByteBuffer[] hairMaskBuffers;
    private ByteBuffer[] hairMaskBackBuffers;
    private int[] hairMaskTextureIds;
    private int[] hairMaskBackTextureIds;
    /**
     * The active state is the one used for rendering, while the pending state collects changes
     * before they are applied.
     */
    private FeatureState activeState;
    private FeatureState pendingState;
    private List<GPUImageFilter> activeFilters;
    private int object3DModelId;
    private int eyebrowModelId;
    private int eyewearModelId;
    private int faceMaskModelId;
    private int faceMeshModelId;
    private int contourModelId;
    private int highlightModelId;
    private int bronzerModelId;
    private LiveDynamicRangeMetadata[] exposureMetadata;

    private CLMakeupLiveEyeContactFilter.LiveEyeContactMetadata[] eyeContactMetadata;    // metadata input for eye contact
    private CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata[][] eyeMakeupMetadata;
    private CLMakeupLiveLipStickFilter.LipstickData[] lipstickData;
    private CLMakeupLiveLiplinerFilter.LiplinerData[] liplinerData;
    private CLMakeupLiveTeethWhitenFilter.TeethWhitenMetaData[] teethWhitenMetadata;
    private CLMakeupLiveBlushFilter.LiveBlushMakeupdata[] blushMetadata;
    private CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata[] blush3DMetadata;
    private CLMakeupLiveSmoothFilter.LiveSmoothMetadata[] smoothMetadata;
    private CLMakeupLiveConcealerFilter.LiveConcealerMetadata[] concealerMetadata;
    private CLMakeupLiveFoundationFilter.LiveFoundationData[] foundationData;
    private CLMakeupLiveFoundationFilter.LiveFoundationMeshData[] foundationMeshData;
    private CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata[] faceReshapeMetadata;
    private CLMakeupLiveFaceDistortionFilter.LiveFaceDistortionMetadata[] faceDistortionMetadata;
    private CLMakeupLive3DFilter.LiveObject3DMetadata[] object3DMetadata;
    private CLMakeupLive3DFilter.LiveEarringMetadata[] earringMetadata;
    private CLStickerLiveFilter.StickerData[] stickerData;
    private LiveFrameInformation[] frameInfo;
    private LiveDynamicRangeMetadata[] dynamicRangeMetadata;
    private CLMakeupLiveHairDyeFilter.HairDyeData[] hairDyeData;
    private CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata[] faceContourMetadata;
    private boolean[] faceDetected;
    private CLMakeupLive3DEyebrowFilter.LiveEyebrow3DMetadata[] eyebrow3DMetadata;
    private CLMakeupLive3DEyebrowWarpFilter.LiveEyebrowWarp3DMetadata[] eyebrowWarp3DMetadata;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] faceMaskRenderData;
    private CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata[] faceArtMetadata;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyewearRenderData;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] earringRenderData;
    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData[] cubeEyewearMetadata;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] faceArtRenderData;
    private CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata[] protectMaskMetadata;
    private CLMakeupLiveBronzerFilter.LiveBronzerMetadata[] bronzerMetadata;
    private int[] faceIds;
    private CLMakeupLiveFaceContourFilter.ContourRenderParams[] contourData;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] foundationRenderData;
    private CLMakeupLiveBronzerFilter.LiveBronzerMetadata[] bronzerData;
    private boolean released;
    boolean initialized;

    /**
     * Only points, outputWidth and outputHeight are passed on to the delegated constructor. The
     * sizes 900x600, mode 2 and the 200,200 to 300,300 rectangle are fixed values there, whatever
     * the caller passes.
     */
    public CLMakeupLiveFilter(boolean enabled, int maxFaceCount, int width, int height, int mode, PointF[] points,
            int left, int top, int right, int bottom, int outputWidth, int outputHeight, boolean mirrored) {
        // The first twelve flags are false and the thirteenth is true; the order of the flags must
        // match the target constructor's parameter list.
        this(false, false, false, false, false, false, false, false, false, false, false, false, true, 900, 600, 2, points,
                200, 200, 300, 300, outputWidth, outputHeight);
        // only 1 or 2 faces are accepted here; other values keep the default count
        if (maxFaceCount > 0 && maxFaceCount < 3) {
            // Runs after the delegated constructor, so it replaces whatever face count that
            // constructor set up.
            faceCount = maxFaceCount;
        }
        // Marks this instance as built through this convenience path.
        defaultSetup = true;
    }

    private boolean adjustLastEffect;		
	private EyeProtectMaskFilter[]               browFilters;
	private EyeProtectMaskFilter[]               browWarpFilters;
	private LiveBlush3DFilter[]             blendFilters;

	private CLMakeupLive3DFilter[]          filters3D;
    private FaceContourProtectMaskFilter[] contourLayers;
    private CosmeticBeautyFilter[]            smoothV2Filters;

    private LiveSmoothFilter liveSmoothFilter;

    private LiveSmoothFilter enableSmoothFilter;
    private GPUImageFilter colorFilter2;
    private GPUImageFilter maskFilter;
    private EyeMakeupHelper alignFilterA;
    private EyeMakeupHelper alignFilterB;
    private CLShowAlignFilter alignFilter;
    ComparePreviewFilter comparePreviewFilter;
    List<FlaggedImageFilter> makeupFilters;
    List<FlaggedImageFilter> faceFilters;
    List<FlaggedImageFilter> frontPluginFilters;
    List<FlaggedImageFilter> frameFilters;
    List<FlaggedImageFilter> backPluginFilters;

    // Synchronization locks.
    private final Object renderLock;

    private final Object bufferLock;

    private boolean active;
    private final Object cacheLock;

    private boolean firstReady;

    private boolean isDirty;
    private boolean isEnabled;
    boolean compareEnabled;
    private Bitmap[] bitmapCache;
    private Bitmap[][] bitmapGrid;
    private final Object stateLock;
    private boolean[][] visibilityGrid;
    private boolean[] visibleFlags;
    private int[][] indexGrid;
    private int[] indexCache;
    private final Object syncLock;
    private boolean flagA;
    private boolean[] faceBlushBitmapsChanged;
    private Bitmap currentBitmap;
    private Bitmap previousBitmap;
    private Bitmap[] faceBlushBitmaps;
    private Bitmap[] faceBlushMaskBitmaps;
    private int sharedBlushTexture;
    private int sharedBlushMaskTexture;
    private int[] faceBlushTextures;
    private int[] faceBlushMaskTextures;
    private boolean[] ownBlushTextures;

    private final Object fullFrameLock;

    private final Object lipBitmapLock;

    private final Object dataLock;

    private boolean faceBoundsSet;

    /**
     * Per-slot mask sizes from the last eyeshadow call with mode 2; slot 0 holds the first variant
     * and slot 1 the second.
     */
    private int[] maskWidths;

    private int[] maskHeights;
    private boolean[] maskFramePending;

    private boolean[] bitmapFramePending;
    private boolean[] byteFramePending;

    // Fields the full constructor below sets up.
    private boolean bluHasFrameArrived;
    private ByteBuffer[][] blushBuffersA;
    private ByteBuffer[][] blushBuffersB;
    private CLShare3DRelatedClasses.FramebufferHolder bronzerFeatureBuffer;
    private int bronzerLayerCount;
    private CLShare3DRelatedClasses.FramebufferHolder concealerFeatureBuffer;
    private boolean concealerHasFrameArrived;
    private CLShare3DRelatedClasses.FramebufferHolder contourFeatureBuffer;
    private int contourLayerCount;
    private CLShare3DRelatedClasses.FramebufferHolder contourMaskFeatureBuffer;
    private int contourMaskLayerCount;
    private boolean contrastChanged;
    private float contrastPendingValue;
    private float contrastValue;
    private boolean cubeEyewearChanged;
    private FeatureState currentFlags;
    private FeatureState pendingFlags;
    private float[] curveInputPoints;
    private float[] curveOutputPoints;
    private float[] highlightCurve;
    private float[] highlightCurvePending;
    private float highlightLevel;
    private float[] shadowCurve;
    private float[] shadowCurvePending;
    private float shadowLevel;
    private float[] midtoneCurve;
    private float[] midtoneCurvePending;
    private float midtoneLevel;
    private boolean dirtyLive2;
    private boolean distortionReady;
    private boolean dynamicRangeEnabled;
    private CLShare3DRelatedClasses.FramebufferHolder earringBuffer;
    private int earringLayerCount;
    private boolean earringReleasePending;
    private boolean earringTexturesReady;
    private boolean earringUpdatePending;
    private boolean exposureChanged;
    private float exposurePendingValue;
    private float exposureValue;
    private CLShare3DRelatedClasses.FramebufferHolder eyeContactBuffer;
    private ByteBuffer[][][] eyeLinerBuffers;
    private ByteBuffer[][][] eyeShadowBuffers;
    private EyeMakeupHelper.EyeParams[] eyeParams;
    private CLShare3DRelatedClasses.FramebufferHolder eyebrowBuffer;
    private int eyebrowLayerCount;
    private CLShare3DRelatedClasses.FramebufferHolder eyebrowWarpBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder eyelashFeatureBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder eyelinerBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder eyeshadowBuffer;
    private Rect[][] eyeshadowDataBounds;
    private int eyewearLayerCount;
    private int faceArtScale;
    private int lipstickScale;
    private boolean envMapReady;
    private boolean envFrameReady;
    private CLShare3DRelatedClasses.FramebufferHolder faceArtFeatureBuffer;
    private Bitmap[][] faceEyeBitmaps;
    private int[] faceIndices;
    private Bitmap[][] faceLipBitmaps;
    private byte[][] facePixelData;
    private ByteBuffer[][] faceRawByteBuffers;
    private Rect foundationPendingBounds;
    private boolean frameAvailable;
    private boolean[] frameConsumed;
    private boolean hdrReady;
    private CLShare3DRelatedClasses.FramebufferHolder highlightBuffer;
    private boolean layerDataChanged;
    private int[] layerHeights;
    private byte[][] layerPixelData;
    private boolean layerRenderEnabled;
    private boolean layerTexturesReady;
    private boolean layerUploadPending;
    private int[] layerWidths;
    private CLShare3DRelatedClasses.FramebufferHolder liplinerBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder lipstickBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder lipstickFeatureBuffer;
    private Rect[][] lipstickMaskBounds;
    private boolean liveEarringFilterBundleReady;
    private boolean liveEarringFilterModelReady;
    private int maskChannelCount;
    private boolean[][] maskPendingFlags;
    private boolean[][] maskReadyFlags;
    private boolean[][] maskUpdatedFlags;
    private boolean multisampleSupported;
    private int[] offscreenRenderbuffers;
    private Rect overlayPendingBounds;
    private List<GPUImageFilter> pendingFilters;
    private boolean[] smoothApplied;
    private IBeautyFilter2.FilterType smoothFilterType;
    private int smoothLevel;
    private int smoothV2Level;
    private CLShare3DRelatedClasses.FramebufferHolder teethBuffer;
    // Targets of the layered features, allocated on the first frame that draws them.
    private CLShare3DRelatedClasses.FramebufferHolder blush3DBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder blush3DMaskBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder object3DMainBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder object3DLayerBuffer1;
    private CLShare3DRelatedClasses.FramebufferHolder object3DLayerBuffer2;
    private CLShare3DRelatedClasses.FramebufferHolder object3DLayerBuffer3;
    private CLShare3DRelatedClasses.FramebufferHolder object3DLayerBuffer4;
    private CLShare3DRelatedClasses.FramebufferHolder object3DLayerBuffer5;
    private CLShare3DRelatedClasses.FramebufferHolder cubeEyewearBuffer;
    private CLShare3DRelatedClasses.FramebufferHolder eyebrowWarpMaskBuffer;
    private byte[] teethMaskData;
    private byte[] teethMaskPendingData;
    private int[] teethPendingTextureId;
    private int[] teethTextureId;
    private boolean textureUpdated;

    /**
     * Only faceMode, smoothType and useGpgpu shape what is allocated here. The size, landmark and
     * mask arguments are handed to the setup calls at the end, once every per-face array exists.
     */
    private CLMakeupLiveFilter(boolean withLivePortrait, boolean live, boolean coloring, boolean object3d, boolean cosmetic,
                               boolean maskFilterOff, boolean hairDye, boolean live3DEyebrow, boolean maskAbsent,
                               boolean faceArtEnable, boolean live3DEyewear, boolean sticker, boolean useGpgpu,
                               int inputWidth, int inputHeight, int mode,
                               PointF[] landmarks, int slotCount, int enableFlags,
                               int colorEnableStart, int colorEnableEnd, int faceMode, int smoothType) {
        // Matches the literal 3 used for every per-face array and loop in this constructor.
        // Changing the face count means changing all of them together.
        faceCount = 3;
        eyeContactFilters = null;
        eyelinerFilters = null;
        eyeshadowFilters = null;
        browFilters = null;
        browWarpFilters = null;
        blushFilters = null;
        blush3DFilters = null;
        blendFilters = null;
        lipstickFilters = null;
        liplinerFilters = null;
        teethWhitenFilters = null;
        concealerFilters = null;
        bronzerFilters = null;
        foundationFilters = null;
        faceReshapeFilters = null;
        faceDistortionFilters = null;
        filters3D = null;
        faceArtFilters = null;
        eyelashFilters = null;
        eyebrow3DFilters = null;
        eyebrowWarpFilters = null;
        faceContourFilters = null;
        contourLayers = null;
        stickerFilters = null;
        cubeEyewearFilters = null;
        smoothV2Filters = null;
        liveSmoothFilter = null;
        enableSmoothFilter = null;
        colorFilter2 = null;
        exposureFilter = null;
        maskFilter = null;
        alignFilterA = null;
        alignFilterB = null;
        colorFilter = null;
        alignFilter = null;
        comparePreviewFilter = null;
        hairDyeFilter = null;
        makeupFilters = null;
        faceFilters = null;
        frontPluginFilters = null;
        frameFilters = null;
        backPluginFilters = null;
        renderLock = new Object();
        filterLock = new Object();
        exposureLock = new Object();
        eyeContactLock = new Object();
        eyeMakeupLock = new Object();
        lipLock = new Object();
        smoothLock = new Object();
        object3DLock = new Object();
        eyebrowLock = new Object();
        textureMapLock = new Object();
        leftEyeLock = new Object();
        rightEyeLock = new Object();
        bufferLock = new Object();
        active = false;
        cacheLock = new Object();
        firstReady = false;
        metadataLock = new Object();
        isDirty = false;
        isEnabled = true;
        // Arrays of length 2 are per eye or side. Arrays of length 3 are per face.
        bitmapCache = new Bitmap[2];
        bitmapGrid = new Bitmap[3][];
        frameLock = new Object();
        stateLock = new Object();
        visibilityGrid = new boolean[3][];
        visibleFlags = new boolean[2];
        indexGrid = new int[3][];
        indexCache = new int[2];
        syncLock = new Object();
        flagA = false;
        faceBlushBitmapsChanged = new boolean[3];
        currentBitmap = null;
        previousBitmap = null;
        faceBlushBitmaps = new Bitmap[3];
        faceBlushMaskBitmaps = new Bitmap[3];
        sharedBlushTexture = OpenGlUtils.NO_TEXTURE;
        sharedBlushMaskTexture = OpenGlUtils.NO_TEXTURE;
        faceBlushTextures = new int[3];
        faceBlushMaskTextures = new int[3];
        ownBlushTextures = new boolean[3];
        fullFrameLock = new Object();
        lipBitmapLock = new Object();
        dataLock = new Object();
        faceBoundsSet = false;
        maskWidths = new int[2];
        maskHeights = new int[2];
        maskFramePending = new boolean[2];
        bitmapFramePending = new boolean[2];
        byteFramePending = new boolean[2];
        // The 3x2 arrays are indexed [faceIndex][eye], as the fill loop near the end shows. For
        // example, lipPending[2][1] is the second side of the third face.
        int[] maskUpdatedDims = {3, 2};
        lipPending = (boolean[][]) Array.newInstance(boolean.class, maskUpdatedDims);
        int[] maskReadyDims = {3, 2};
        eyelinerPending = (boolean[][]) Array.newInstance(boolean.class, maskReadyDims);
        int[] maskPendingDims = {3, 2};
        eyeshadowPending = (boolean[][]) Array.newInstance(boolean.class, maskPendingDims);
        rawByteBuffers = new ByteBuffer[2];
        faceBounds = new Rect[2];
        dataBounds = new Rect[2];
        bronzerTextures = new int[2];
        int[] faceRawByteBuffersDims = {3, 2};
        eyelinerBuffers = (ByteBuffer[][]) Array.newInstance(ByteBuffer.class, faceRawByteBuffersDims);
        int[] eyeshadowBoundsDims = {3, 2};
        eyeshadowBounds = (Rect[][]) Array.newInstance(Rect.class, eyeshadowBoundsDims);
        int[] eyeshadowDataBoundsDims = {3, 2};
        eyelinerBounds = (Rect[][]) Array.newInstance(Rect.class, eyeshadowDataBoundsDims);
        int[] blushTexturesDims = {3, 2};
        blushTextures = (int[][]) Array.newInstance(int.class, blushTexturesDims);
        int[] eyeshadowDirtyDims = {3, 2};
        eyeshadowDirty = (boolean[][]) Array.newInstance(boolean.class, eyeshadowDirtyDims);
        lipBitmaps = new Bitmap[2];
        lipBounds = new Rect[2];
        lipMaskBounds = new Rect[2];
        foundationTextures = new int[2];
        int[] faceLipBitmapsDims = {3, 2};
        lipLayerBitmaps = (Bitmap[][]) Array.newInstance(Bitmap.class, faceLipBitmapsDims);
        int[] lipstickBoundsDims = {3, 2};
        lipstickBounds = (Rect[][]) Array.newInstance(Rect.class, lipstickBoundsDims);
        int[] lipstickMaskBoundsDims = {3, 2};
        lipLayerMaskBounds = (Rect[][]) Array.newInstance(Rect.class, lipstickMaskBoundsDims);
        int[] concealerTexturesDims = {3, 2};
        concealerTextures = (int[][]) Array.newInstance(int.class, concealerTexturesDims);
        int[] lipDirtyDims = {3, 2};
        lipDirty = (boolean[][]) Array.newInstance(boolean.class, lipDirtyDims);
        eyeBitmaps = new Bitmap[2];
        maskBoundsA = new Rect[2];
        eyeMaskBounds = new Rect[2];
        planeTextureIds = new int[2];
        int[] faceEyeBitmapsDims = {3, 2};
        eyeshadowBitmaps = (Bitmap[][]) Array.newInstance(Bitmap.class, faceEyeBitmapsDims);
        int[] browBoundsDims = {3, 2};
        browBounds = (Rect[][]) Array.newInstance(Rect.class, browBoundsDims);
        int[] browMaskBoundsDims = {3, 2};
        browMaskBounds = (Rect[][]) Array.newInstance(Rect.class, browMaskBoundsDims);
        int[] browTextureIdsDims = {3, 2};
        browTextureIds = (int[][]) Array.newInstance(int.class, browTextureIdsDims);
        int[] browDirtyDims = {3, 2};
        browDirty = (boolean[][]) Array.newInstance(boolean.class, browDirtyDims);
        blushTextureIdsA = new int[2][];
        blushTextureIdsB = new int[2][];
        eyeshadowBuffersA = new ByteBuffer[2][];
        eyeshadowBuffersB = new ByteBuffer[2][];
        int[] eyeShadowTexturesDims = {3, 2};
        // Creating arrays with element class int[] and dimensions {3, 2} yields int[3][2][]. The
        // innermost two-slot arrays are filled in later by the per-face, per-eye loop.
        Class intArrayClass = int[].class;
        eyeShadowTextures = (int[][][]) Array.newInstance(intArrayClass, eyeShadowTexturesDims);
        eyeLinerTextures = (int[][][]) Array.newInstance(intArrayClass, 3, 2);
        int[] eyeShadowBuffersDims = {3, 2};
        faceEyeshadowBuffersA = (ByteBuffer[][][]) Array.newInstance(ByteBuffer[].class, eyeShadowBuffersDims);
        int[] eyeLinerBuffersDims = {3, 2};
        faceEyeshadowBuffersB = (ByteBuffer[][][]) Array.newInstance(ByteBuffer[].class, eyeLinerBuffersDims);
        cacheLock2 = new Object();
        eyeContactBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        eyelinerBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        eyeshadowBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        lipstickBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        liplinerBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        teethBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        currentSlot = 0;
        pendingSlot = 0;
        blushLock = new Object();
        blush3DBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        blush3DMaskBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        object3DMainBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        object3DLayerBuffer1 = new CLShare3DRelatedClasses.FramebufferHolder();
        object3DLayerBuffer2 = new CLShare3DRelatedClasses.FramebufferHolder();
        object3DLayerBuffer3 = new CLShare3DRelatedClasses.FramebufferHolder();
        object3DLayerBuffer4 = new CLShare3DRelatedClasses.FramebufferHolder();
        object3DLayerBuffer5 = new CLShare3DRelatedClasses.FramebufferHolder();
        cubeEyewearBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        eyebrowWarpMaskBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        // Six layer slots. A texture id of -1 marks "no GL texture yet", and 0 width and height
        // mark "no pixel data", so the first upload always looks like a change.
        faceTextures = new int[]{OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE};
        faceMaskData = new byte[][]{null, null, null, null, null, null};
        levelWidths = new int[]{0, 0, 0, 0, 0, 0};
        levelHeights = new int[]{0, 0, 0, 0, 0, 0};
        layerDataChanged = false;
        layerTexturesReady = false;
        layerUploadPending = false;
        layerRenderEnabled = false;
        cubeEyewearChanged = false;
        cubeEyewearInfo = new CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo();
        pixelData = null;
        maskPlanes = new byte[][]{null, null, null};
        // Input and output points are equal at 0, 50 and 100, so the starting curve maps each
        // value to itself: 50 in gives 50 out.
        curveInputPoints = new float[]{0.0f, 50.0f, 100.0f};
        curveOutputPoints = new float[]{0.0f, 50.0f, 100.0f};
        highlightCurve = null;
        highlightCurvePending = null;
        // Level and value fields start at -1, outside any normal setting. The first real setting
        // therefore always differs from the stored one and gets applied.
        highlightLevel = -1.0f;
        shadowCurve = null;
        shadowCurvePending = null;
        shadowLevel = -1.0f;
        midtoneCurve = null;
        midtoneCurvePending = null;
        midtoneLevel = -1.0f;
        exposureChanged = false;
        exposureValue = -1.0f;
        exposurePendingValue = -1.0f;
        contrastChanged = false;
        contrastValue = -1.0f;
        contrastPendingValue = -1.0f;
        dynamicRangeEnabled = true;
        eyebrow3DLock = new Object();
        eyebrow3DTextureId = OpenGlUtils.NO_TEXTURE;
        eyebrow3DDirty = false;
        eyebrow3DEnabled = false;
        eyebrowBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        eyebrowWarpBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        earringBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        bundleLock = new Object();
        earringModels = new ArrayList<>();
        textureSlotMaps = new ArrayList<>();
        hdrTextureMaps = new ArrayList<>();
        textureIds = new ArrayList<>();
        hdrTextureIds = new ArrayList<>();
        indexPairs = new ArrayList<>();
        hdrDirty = false;
        hdrReady = false;
        liveEarringFilterBundleReady = false;
        liveEarringFilterModelReady = false;
        earringTexturesReady = false;
        earringUpdatePending = false;
        earringReleasePending = false;
        // The feature dimension follows MakeupLiveFeatures.values().length, so adding an enum
        // constant widens these tables automatically. The loop further down must still cover it.
        int[] featureEnabledDims = {3, MakeupLiveFeatures.values().length};
        featureEnabled = (boolean[][]) Array.newInstance(boolean.class, featureEnabledDims);
        int[] prevFeatureEnabledDims = {3, MakeupLiveFeatures.values().length};
        prevFeatureEnabled = (boolean[][]) Array.newInstance(boolean.class, prevFeatureEnabledDims);
        textureSlots = new HashMap<>();
        hdrTextureData = new HashMap<>();
        pendingTextureIds = new ArrayList<>();
        cacheDirty = false;
        dirtyLive2 = false;
        eyeContactSet = false;
        eyeContactValid = false;
        eyewearSetting = new CLMakeupLive3DFilter.Object3DEyewearSetting();
        eyewearGlassInfo = new CLMakeupLive3DFilter.Object3DEyewearGlassInfo();
        faceArtLock = new Object();
        blurTexture = OpenGlUtils.NO_TEXTURE;
        eyeShadowReady = false;
        eyeShadowDirty = false;
        faceArtFeatureBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        eyelashLock = new Object();
        eyelashTextureId = OpenGlUtils.NO_TEXTURE;
        eyelashDirty = false;
        eyelinerDirty = false;
        eyelashFeatureBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        bronzerLock = new Object();
        bronzerTexture = OpenGlUtils.NO_TEXTURE;
        bronzerModelReady = false;
        lipstickFeatureBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        faceContourLock = new Object();
        faceContourTextureId = OpenGlUtils.NO_TEXTURE;
        faceContourHighlightTextureId = OpenGlUtils.NO_TEXTURE;
        faceContourMaskTextureId = OpenGlUtils.NO_TEXTURE;
        faceContourDirty = false;
        contourFeatureBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        contourMaskFeatureBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        concealerWasValid = new boolean[3];
        frameDataLock = new Object();
        frameReady = false;
        texturesReady = false;
        frameConsumed = new boolean[3];
        inputFrameWidth = 0;
        inputFrameHeight = 0;
        hasFrames = false;
        framePending = new boolean[3];
        frameCounts = new int[3];
        frameBitmaps = new Bitmap[3][];
        this.frameOffsets = new int[3][];
        frameDirty = new boolean[3];
        frameOffsetsReady = new boolean[3];
        distortionLock = new Object();
        texturesNeedUpload = false;
        featureNeedsUpload = new boolean[3];
        featureActive = new boolean[3];
        distortionReady = false;
        distortionTextureA = OpenGlUtils.NO_TEXTURE;
        distortionTextureB = OpenGlUtils.NO_TEXTURE;
        smoothApplied = new boolean[3];
        colorEnabled = true;
        smoothFilterType = IBeautyFilter2.FilterType.LIVE_SMOOTH;
        disabledFeatures = new HashSet<>();
        adjustLastEffect = false;
        highlightLock = new Object();
        // One highlight texture per face, -1 meaning none created yet. maskChannelCount starts at
        // 2.
        highlightTextures = new int[]{OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE};
        maskDirty = new boolean[]{false, false, false};
        teethDirty = new boolean[]{false, false, false};
        maskBytes = new byte[][]{null, null, null};
        highlightBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        maskChannelCount = 2;
        teethLock = new Object();
        bluHasFrameArrived = false;
        concealerHasFrameArrived = false;
        teethMaskData = null;
        teethMaskPendingData = null;
        // One-element arrays, so the id can be written through the array reference, not just by
        // reassigning a field.
        teethTextureId = new int[]{-1};
        teethPendingTextureId = new int[]{-1};
        concealerLock = new Object();
        concealerTexture = OpenGlUtils.NO_TEXTURE;
        concealerReady = false;
        concealerBuffer = null;
        concealerFeatureBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        contourProtectMaskLock = new Object();
        highlightProtectMaskTexture = OpenGlUtils.NO_TEXTURE;
        multiplyProtectMaskTexture = OpenGlUtils.NO_TEXTURE;
        contourProtectMaskReady = false;
        highlightProtectMaskBuffer = null;
        multiplyProtectMaskBuffer = null;
        bronzerFeatureBuffer = new CLShare3DRelatedClasses.FramebufferHolder();
        foundationLock = new Object();
        lightLock = new Object();
        foundationReady = false;
        overlayReady = false;
        overlayBuffer = null;
        lightTexture = OpenGlUtils.NO_TEXTURE;
        overlayBounds = new Rect();
        overlayDataBounds = new Rect();
        foundationBuffer = null;
        foundationTexture = OpenGlUtils.NO_TEXTURE;
        foundationBounds = new Rect();
        foundationDataBounds = new Rect();
        // Every feature starts enabled for every face in both the current and the previous table.
        // Because the two tables match, no enable/disable transition is seen on the first frame.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            for (int featureIndex = 0; featureIndex < MakeupLiveFeatures.values().length; featureIndex++) {
                featureEnabled[faceIndex][featureIndex] = true;
                prevFeatureEnabled[faceIndex][featureIndex] = true;
            }
        }
        featureBuffersA = new ByteBuffer[3];
        featureBuffersB = new ByteBuffer[3];
        distortionTexturesA = new int[3];
        distortionTexturesB = new int[3];
        // -1 means no distortion texture has been created yet for that face.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            distortionTexturesA[faceIndex] = OpenGlUtils.NO_TEXTURE;
            distortionTexturesB[faceIndex] = OpenGlUtils.NO_TEXTURE;
        }
        // -1 in faceBlushTextures and faceBlushMaskTextures means "no slot assigned" for each
        // face.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            faceBlushTextures[faceIndex] = OpenGlUtils.NO_TEXTURE;
            faceBlushMaskTextures[faceIndex] = OpenGlUtils.NO_TEXTURE;
        }
        currentFlags = new FeatureState();
        pendingFlags = new FeatureState();
        pendingFilters = new ArrayList<>();
        // faceFlags are per face, sized to the same count of 3.
        currentFlags.faceFlags = new boolean[3];
        pendingFlags.faceFlags = new boolean[3];
        // Although featureEnabled is all true, each listed feature starts inactive in
        // currentFlags. A feature is drawn only after its flag is turned on. Indices not listed
        // here, such as the face contour protect mask, keep whatever FeatureFlags gives them by
        // default.
        currentFlags.featureEnabled[eyeContactsFeature] = false;
        currentFlags.featureEnabled[eyelinerIndex] = false;
        currentFlags.featureEnabled[eyeshadowFeature] = false;
        currentFlags.featureEnabled[lipstickFeature] = false;
        currentFlags.featureEnabled[liplinerIndex] = false;
        currentFlags.featureEnabled[hairDyeIndex] = false;
        currentFlags.featureEnabled[smoothIndex] = false;
        currentFlags.featureEnabled[smoothV2Index] = false;
        currentFlags.featureEnabled[blushIndex] = false;
        currentFlags.featureEnabled[blush3DIndex] = false;
        currentFlags.featureEnabled[eyelashIndex] = false;
        currentFlags.featureEnabled[CLMakeupLiveFilter.concealerIndex] = false;
        currentFlags.featureEnabled[foundationIndex] = false;
        currentFlags.featureEnabled[teethWhitenIndex] = false;
        currentFlags.featureEnabled[faceReshapeIndex] = false;
        currentFlags.featureEnabled[faceDistortionIndex] = false;
        currentFlags.featureEnabled[object3DIndex] = false;
        currentFlags.featureEnabled[earringIndex] = false;
        currentFlags.featureEnabled[stickerIndex] = false;
        currentFlags.featureEnabled[colorIndex] = false;
        currentFlags.featureEnabled[exposureFeature] = false;
        currentFlags.featureEnabled[faceArtIndex] = false;
        currentFlags.featureEnabled[faceArtLayer2Index] = false;
        currentFlags.featureEnabled[cubeEyewearFeature] = false;
        currentFlags.featureEnabled[bronzerIndex] = false;
        eyeContactFilters = new CLMakeupLiveEyeContactFilter[3];
        eyelinerFilters = new CLMakeupLiveEyeFilter[3];
        eyeshadowFilters = new CLMakeupLiveEyeFilter[3];
        browFilters = new EyeProtectMaskFilter[3];
        browWarpFilters = new EyeProtectMaskFilter[3];
        lipstickFilters = new CLMakeupLiveLipStickFilter[3];
        liplinerFilters = new CLMakeupLiveLiplinerFilter[3];
        teethWhitenFilters = new CLMakeupLiveTeethWhitenFilter[3];
        blushFilters = new CLMakeupLiveBlushFilter[3];
        blush3DFilters = new CLMakeupLiveBlush3DFilter[3];
        blendFilters = new LiveBlush3DFilter[3];
        concealerFilters = new CLMakeupLiveConcealerFilter[3];
        foundationFilters = new CLMakeupLiveFoundationFilter[3];
        faceReshapeFilters = new CLMakeupLiveFaceReshapeFilter[3];
        faceDistortionFilters = new CLMakeupLiveFaceDistortionFilter[3];
        eyebrow3DFilters = new CLMakeupLive3DEyebrowFilter[3];
        eyebrowWarpFilters = new CLMakeupLive3DEyebrowWarpFilter[3];
        stickerFilters = new CLStickerLiveFilter[3];
        smoothV2Filters = new CosmeticBeautyFilter[3];
        // Layered filters get one instance per face only in multi-face mode.
        int layeredFilterCount;
        if (faceMode == Phases.OFF || faceMode != Phases.ON) {
            layeredFilterCount = 1;
        } else {
            layeredFilterCount = 3;
        }
        // These arrays have layeredFilterCount entries, not 3. Indexing them by a face index of 1
        // or 2 is only valid in multi-face mode.
        filters3D = new CLMakeupLive3DFilter[layeredFilterCount];
        faceArtFilters = new CLMakeupLiveFaceArtFilter[layeredFilterCount];
        eyelashFilters = new EyelashFilter[layeredFilterCount];
        faceContourFilters = new CLMakeupLiveFaceContourFilter[layeredFilterCount];
        contourLayers = new FaceContourProtectMaskFilter[layeredFilterCount];
        cubeEyewearFilters = new CLMakeupLiveCubeEyewearFilter[layeredFilterCount];
        bronzerFilters = new CLMakeupLiveBronzerFilter[layeredFilterCount];
        // Maps smoothType to a level: 1 or less (including 0 and negatives) gives 1, exactly 2
        // gives 2, and 3 or more gives 4. For example, smoothType 3 yields 4.
        smoothLevel = 4;
        if (smoothType <= 1) {
            smoothLevel = 1;
        } else if (smoothType <= 2) {
            smoothLevel = 2;
        }
        // Same mapping as smoothLevel, kept in its own field so the V2 smoothing level can be set
        // separately later.
        smoothV2Level = 4;
        if (smoothType <= 1) {
            smoothV2Level = 1;
        } else if (smoothType <= 2) {
            smoothV2Level = 2;
        }
        // Fixed layer counts: two eyewear layers, and one for each of the other layered effects.
        eyewearLayerCount = 2;
        eyebrowLayerCount = 1;
        earringLayerCount = 1;
        contourLayerCount = 1;
        contourMaskLayerCount = 1;
        bronzerLayerCount = 1;
        faceArtScale = 1;
        lipstickScale = 1;
        // Per-face filters are always created for all 3 faces, whatever faceMode is.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            eyeContactFilters[faceIndex] = new CLMakeupLiveEyeContactFilter();
            // The same class gets a different constructor flag for each role: true for liner and
            // false for shadow here, true for brow and false for brow warp below.
            eyelinerFilters[faceIndex] = new CLMakeupLiveEyeFilter(true);
            eyeshadowFilters[faceIndex] = new CLMakeupLiveEyeFilter(false);
            browFilters[faceIndex] = new EyeProtectMaskFilter(true);
            browWarpFilters[faceIndex] = new EyeProtectMaskFilter(false);
            lipstickFilters[faceIndex] = new CLMakeupLiveLipStickFilter();
            liplinerFilters[faceIndex] = new CLMakeupLiveLiplinerFilter();
            teethWhitenFilters[faceIndex] = new CLMakeupLiveTeethWhitenFilter();
            blushFilters[faceIndex] = new CLMakeupLiveBlushFilter();
            blush3DFilters[faceIndex] = new CLMakeupLiveBlush3DFilter();
            blendFilters[faceIndex] = new LiveBlush3DFilter();
            concealerFilters[faceIndex] = new CLMakeupLiveConcealerFilter();
            foundationFilters[faceIndex] = new CLMakeupLiveFoundationFilter();
            // useGpgpu reaches only the reshape and distortion filters.
            faceReshapeFilters[faceIndex] = new CLMakeupLiveFaceReshapeFilter(useGpgpu);
            faceDistortionFilters[faceIndex] = new CLMakeupLiveFaceDistortionFilter(useGpgpu);
            eyebrow3DFilters[faceIndex] = new CLMakeupLive3DEyebrowFilter();
            eyebrowWarpFilters[faceIndex] = new CLMakeupLive3DEyebrowWarpFilter();
            stickerFilters[faceIndex] = new CLStickerLiveFilter();
            smoothV2Filters[faceIndex] = new CosmeticBeautyFilter(IBeautyFilter2.FilterType.LIVE_SMOOTH, null,
                    IBeautyFilter2.EffectMode.PORTRAIT_NATURAL);
        }
        // Runs 1 or 3 times depending on layeredFilterCount, so entries past that count do not
        // exist.
        for (int faceIndex = 0; faceIndex < layeredFilterCount; faceIndex++) {
            filters3D[faceIndex] = new CLMakeupLive3DFilter();
            faceArtFilters[faceIndex] = new CLMakeupLiveFaceArtFilter();
            eyelashFilters[faceIndex] = new EyelashFilter();
            faceContourFilters[faceIndex] = new CLMakeupLiveFaceContourFilter();
            contourLayers[faceIndex] = new FaceContourProtectMaskFilter();
            cubeEyewearFilters[faceIndex] = new CLMakeupLiveCubeEyewearFilter();
            bronzerFilters[faceIndex] = new CLMakeupLiveBronzerFilter();
        }
        maskFilter = new GPUImageFilter();
        liveSmoothFilter = new LiveSmoothFilter(IBeautyFilter2.FilterType.LIVE_SMOOTH, null,
                IBeautyFilter2.EffectMode.PORTRAIT_NATURAL);
        enableSmoothFilter = new LiveSmoothFilter(IBeautyFilter2.FilterType.ENABLE_SMOOTH, null,
                IBeautyFilter2.EffectMode.PORTRAIT_NATURAL);
        colorFilter2 = new GPUImageFilter();
        exposureFilter = new ExposureCurveFilter();
        alignFilterA = new EyeMakeupHelper();
        alignFilterB = new EyeMakeupHelper();
        colorFilter = new LiveColorFilter();
        comparePreviewFilter = new ComparePreviewFilter();
        hairDyeFilter = new CLMakeupLiveHairDyeFilter();
        // 3 matches the per-face count used throughout.
        alignFilter = new CLShowAlignFilter(3);
        eyeParams = new EyeMakeupHelper.EyeParams[3];
        eyeContactMetadata = new CLMakeupLiveEyeContactFilter.LiveEyeContactMetadata[3];
        // Each face holds two eye-makeup metadata entries, filled in the per-face loop below.
        eyeMakeupMetadata = new CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata[3][];
        lipstickData = new CLMakeupLiveLipStickFilter.LipstickData[3];
        liplinerData = new CLMakeupLiveLiplinerFilter.LiplinerData[3];
        teethWhitenData = new CLMakeupLiveTeethWhitenFilter.TeethWhitenMetaData[3];
        blushData = new CLMakeupLiveBlushFilter.LiveBlushMakeupdata[3];
        blush3DData = new CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata[3];
        smoothData = new CLMakeupLiveSmoothFilter.LiveSmoothMetadata[3];
        concealerData = new CLMakeupLiveConcealerFilter.LiveConcealerMetadata[3];
        foundationData = new CLMakeupLiveFoundationFilter.LiveFoundationData[3];
        foundationMeshData = new CLMakeupLiveFoundationFilter.LiveFoundationMeshData[3];
        faceReshapeData = new CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata[3];
        faceDistortionData = new CLMakeupLiveFaceDistortionFilter.LiveFaceDistortionMetadata[3];
        object3DData = new CLMakeupLive3DFilter.LiveObject3DMetadata[3];
        earringData = new CLMakeupLive3DFilter.LiveEarringMetadata[3];
        stickerData = new CLStickerLiveFilter.StickerData[3];
        frameInfo = new LiveFrameInformation[3];
        dynamicRangeData = new LiveDynamicRangeMetadata[3];
        hairDyeData = new CLMakeupLiveHairDyeFilter.HairDyeData[3];
        faceContourData = new CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata[3];
        maskFlags = new boolean[3];
        eyebrow3DData = new CLMakeupLive3DEyebrowFilter.LiveEyebrow3DMetadata[3];
        eyebrowWarp3DData = new CLMakeupLive3DEyebrowWarpFilter.LiveEyebrowWarp3DMetadata[3];
        eyebrow3DObjects = new CLShare3DRelatedClasses.LiveObject3DRenderData[3];
        faceArtData = new CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata[3];
        eyeShadowData = new CLShare3DRelatedClasses.LiveObject3DRenderData[3];
        eyelashObjects = new CLShare3DRelatedClasses.LiveObject3DRenderData[3];
        cubeEyewearData = new CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData[3];
        concealerRenderData = new CLShare3DRelatedClasses.LiveObject3DRenderData[3];
        contourProtectMaskSizes = new FaceContourProtectMaskFilter.FeatureSize[3];
        bronzerData = new CLMakeupLiveBronzerFilter.LiveBronzerMetadata[3];
        // Identity mapping, so faceOrder[i] == i at start. Slot i of every per-face array
        // therefore belongs to face i until this table is changed.
        faceOrder = new int[3];
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            faceOrder[faceIndex] = faceIndex;
        }
        faceContourRenderParams = new CLMakeupLiveFaceContourFilter.ContourRenderParams[3];
        maskObjects = new CLShare3DRelatedClasses.LiveObject3DRenderData[3];
        bronzerRenderParams = new CLMakeupLiveBronzerFilter.BronzerParams[3];
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            eyeParams[faceIndex] = new EyeMakeupHelper.EyeParams();
            eyeContactMetadata[faceIndex] = new CLMakeupLiveEyeContactFilter.LiveEyeContactMetadata();
            // Two metadata objects per face, one for each eye.
            CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata[] metadatas = new CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata[2];
            eyeMakeupMetadata[faceIndex] = metadatas;
            metadatas[0] = new CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata();
            eyeMakeupMetadata[faceIndex][1] = new CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata();
            lipstickData[faceIndex] = new CLMakeupLiveLipStickFilter.LipstickData();
            liplinerData[faceIndex] = new CLMakeupLiveLiplinerFilter.LiplinerData();
            teethWhitenData[faceIndex] = new CLMakeupLiveTeethWhitenFilter.TeethWhitenMetaData();
            blushData[faceIndex] = new CLMakeupLiveBlushFilter.LiveBlushMakeupdata();
            blush3DData[faceIndex] = new CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata();
            smoothData[faceIndex] = new CLMakeupLiveSmoothFilter.LiveSmoothMetadata();
            concealerData[faceIndex] = new CLMakeupLiveConcealerFilter.LiveConcealerMetadata();
            foundationData[faceIndex] = new CLMakeupLiveFoundationFilter.LiveFoundationData();
            foundationMeshData[faceIndex] = new CLMakeupLiveFoundationFilter.LiveFoundationMeshData();
            faceReshapeData[faceIndex] = new CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata();
            faceDistortionData[faceIndex] = new CLMakeupLiveFaceDistortionFilter.LiveFaceDistortionMetadata();
            object3DData[faceIndex] = new CLMakeupLive3DFilter.LiveObject3DMetadata();
            earringData[faceIndex] = new CLMakeupLive3DFilter.LiveEarringMetadata();
            stickerData[faceIndex] = new CLStickerLiveFilter.StickerData();
            frameInfo[faceIndex] = new LiveFrameInformation();
            dynamicRangeData[faceIndex] = new LiveDynamicRangeMetadata();
            hairDyeData[faceIndex] = new CLMakeupLiveHairDyeFilter.HairDyeData();
            eyebrow3DData[faceIndex] = new CLMakeupLive3DEyebrowFilter.LiveEyebrow3DMetadata();
            eyebrowWarp3DData[faceIndex] = new CLMakeupLive3DEyebrowWarpFilter.LiveEyebrowWarp3DMetadata();
            faceArtData[faceIndex] = new CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata();
            faceContourData[faceIndex] = new CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata();
            bronzerData[faceIndex] = new CLMakeupLiveBronzerFilter.LiveBronzerMetadata();
            cubeEyewearData[faceIndex] = new CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData();
            concealerRenderData[faceIndex] = new CLShare3DRelatedClasses.LiveObject3DRenderData();
            contourProtectMaskSizes[faceIndex] = new FaceContourProtectMaskFilter.FeatureSize();
        }
        // Each face gets four slots. An index of -1 means the slot holds nothing. Bitmaps start
        // null and visibility starts false.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            bitmapGrid[faceIndex] = new Bitmap[4];
            indexGrid[faceIndex] = new int[4];
            visibilityGrid[faceIndex] = new boolean[4];
            for (int slot = 0; slot < 4; slot++) {
                indexGrid[faceIndex][slot] = OpenGlUtils.NO_TEXTURE;
            }
        }
        // -1 marks no cached index for either eye.
        for (int eye = 0; eye < 2; eye++) {
            indexCache[eye] = OpenGlUtils.NO_TEXTURE;
        }
        // Fills every per-eye and per-face-per-eye structure. Bounds start as empty Rects and
        // texture ids start at -1, so nothing reads a null Rect or mistakes 0 for a real GL
        // texture id.
        for (int eye = 0; eye < 2; eye++) {
            eyeshadowBuffersA[eye] = new ByteBuffer[2];
            eyeshadowBuffersB[eye] = new ByteBuffer[2];
            maskBoundsA[eye] = new Rect();
            lipBounds[eye] = new Rect();
            faceBounds[eye] = new Rect();
            eyeMaskBounds[eye] = new Rect();
            lipMaskBounds[eye] = new Rect();
            dataBounds[eye] = new Rect();
            planeTextureIds[eye] = OpenGlUtils.NO_TEXTURE;
            foundationTextures[eye] = OpenGlUtils.NO_TEXTURE;
            bronzerTextures[eye] = OpenGlUtils.NO_TEXTURE;
            blushTextureIdsA[eye] = new int[2];
            blushTextureIdsB[eye] = new int[2];
            // Both blush texture sets get two slots per eye, all starting with no texture.
            for (int slot = 0; slot < 2; slot++) {
                blushTextureIdsA[eye][slot] = OpenGlUtils.NO_TEXTURE;
                blushTextureIdsB[eye][slot] = OpenGlUtils.NO_TEXTURE;
            }
            for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
                eyeshadowBounds[faceIndex][eye] = new Rect();
                eyelinerBounds[faceIndex][eye] = new Rect();
                blushTextures[faceIndex][eye] = OpenGlUtils.NO_TEXTURE;
                lipstickBounds[faceIndex][eye] = new Rect();
                lipLayerMaskBounds[faceIndex][eye] = new Rect();
                concealerTextures[faceIndex][eye] = OpenGlUtils.NO_TEXTURE;
                browBounds[faceIndex][eye] = new Rect();
                browMaskBounds[faceIndex][eye] = new Rect();
                browTextureIds[faceIndex][eye] = OpenGlUtils.NO_TEXTURE;
                faceEyeshadowBuffersA[faceIndex][eye] = new ByteBuffer[2];
                faceEyeshadowBuffersB[faceIndex][eye] = new ByteBuffer[2];
                eyeShadowTextures[faceIndex][eye] = new int[2];
                eyeLinerTextures[faceIndex][eye] = new int[2];
                // Two texture slots per face and eye, for both shadow and liner, all starting with
                // no texture.
                for (int slot = 0; slot < 2; slot++) {
                    eyeShadowTextures[faceIndex][eye][slot] = OpenGlUtils.NO_TEXTURE;
                    eyeLinerTextures[faceIndex][eye][slot] = OpenGlUtils.NO_TEXTURE;
                }
            }
        }
        // Integer division: a width of 1280 with mode 2 gives 640, and odd sizes round down. A
        // mode of 0 throws ArithmeticException.
        updateFaceBounds(inputWidth / mode, inputHeight / mode, landmarks);
        // Runs only after all per-face and per-eye arrays above have been allocated and filled.
        setInputSize(slotCount, enableFlags);
        setMaskSize(colorEnableStart, colorEnableEnd);
        // Cleared after setup, so nothing counts as updated or available until a real frame
        // arrives.
        textureUpdated = false;
        frameAvailable = false;
        // Clears every face's concealer state last, so the first frame is treated as having no
        // earlier valid concealer result.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            concealerWasValid[faceIndex] = false;
        }
    }


    /**
     * Frame size that full-frame intermediates must match; an int[] of pixels is accepted only
     * when its length equals frameWidth * frameHeight.
     */
    private int frameWidth;

    private int frameHeight;
    private int frameCount;

    private Bitmap[] frames;
    private int[] fallbackBuffer;
    private boolean[][] eyeshadowPending;
    private boolean[][] lipPending;
    private boolean[][] eyelinerPending;

    private boolean[][] browDirty;

    private boolean[][] eyeshadowDirty;
    private ByteBuffer[] rawByteBuffers;

    private Rect[] faceBounds;
    private Rect[] dataBounds;
    private int[] bronzerTextures;
    private ByteBuffer[][] eyelinerBuffers;
    private Rect[][] eyeshadowBounds;
    private Rect[][] eyelinerBounds;
    private int[][] blushTextures;
    private Bitmap[] lipBitmaps;
    private Rect[] lipBounds;
    private Rect[] lipMaskBounds;
    private int[] foundationTextures;
    private Bitmap[][] lipLayerBitmaps;
    private Rect[][] lipLayerBounds;
    private Rect[][] lipLayerMaskBounds;
    private int[][] lipLayerTextures;
    private Rect[] maskBoundsA;
    private Rect[] eyeMaskBounds;
    private int[] planeTextureIds;

    private Bitmap[][] eyeshadowBitmaps;

    private Rect[][] browBounds;
    private Rect[][] browMaskBounds;

    private int[][] browTextureIds;
    private int[][] blushTextureIdsA;
    private int[][] blushTextureIdsB;

    private ByteBuffer[][] eyeshadowBuffersA;

    private ByteBuffer[][] eyeshadowBuffersB;
    private int[][][] eyeShadowTextures;
    private int[][][] eyeLinerTextures;

    /**
     * Indexed [face][slot][mip level]: three faces, two slots, two levels.
     */
    private ByteBuffer[][][] faceEyeshadowBuffersA;

    private ByteBuffer[][][] faceEyeshadowBuffersB;

    private int bronzerTexture;

    private boolean bronzerModelReady;
    private Object frameDataLock;
    private boolean texturesReady;
    private boolean faceReady;
    private boolean[] frameOffsetsReady;
    private boolean hasFrames;
    // Boolean flags controlling whether updated data is pending.
    private boolean[] framePending;
    // Number of frames per face slot.
    private int[] frameCounts;
    private Bitmap[][] frameBitmaps;
    private int[][] frameOffsets;
    private boolean[] frameDirty;

    private Object contourProtectMaskLock;

    private int highlightProtectMaskTexture;

    private int multiplyProtectMaskTexture;

    private boolean contourProtectMaskReady;

    private ByteBuffer highlightProtectMaskBuffer;

    private ByteBuffer multiplyProtectMaskBuffer;

    private final Object lightLock;

    private boolean overlayReady;

    private ByteBuffer overlayBuffer;
    private int lightTexture;
    private Rect overlayBounds;
    // Bounding rectangle of the overlay source data.
    private Rect overlayDataBounds;

    private ByteBuffer foundationBuffer;

    private int foundationTexture;
    private Rect foundationBounds;
    private Rect foundationDataBounds; // copied from featureEnabled on each metadata update

    private boolean[] maskFlags;
    private FaceContourProtectMaskFilter.FeatureSize[] featureSizes;
    private int[] faceOrder;

    private CLMakeupLiveBronzerFilter.BronzerParams[] bronzerRenderParams;

    // Texture kinds a TextureSlot can hold; each fills a different texture id of the render data.
    static final class LiveStage {
        public static final int BASE = 1;

        public static final int DIFFUSE = 2;
        public static final int LIGHTING = 3;
        public static final int ENVIRONMENT = 4;
        public static final int EMISSIVE = 5;
        public static final int ORM = 6;

        protected LiveStage() {
        }


        public static final int AMBIENT = 1;
        public static final int SPECULAR = 3;
        public static final int NORMAL_MAP = 5;
    }

    /**
     * Uploads the pending protect mask buffers on the GL thread, then pushes per-face sizes to the
     * contour layers. Buffers are dropped after upload, so each is sent only once.
     */
    private void applyContourProtectMaskBuffers() {
        synchronized (this.contourProtectMaskLock) {
            if (this.contourProtectMaskReady) {
                IntBuffer previousAlignment = IntBuffer.allocate(1);
                // Saves the unpack alignment before forcing it to 1, and restores it afterwards,
                // so that later uploads elsewhere see the previous setting.
                GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                if (this.highlightProtectMaskBuffer != null && this.highlightProtectMaskTexture != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.highlightProtectMaskTexture);
                    // The width and height come from featureSizes[0], so both protect mask textures
                    // are sized from the first face slot only.
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.featureSizes[0].highlightTextureWidth, this.featureSizes[0].highlightTextureHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, this.highlightProtectMaskBuffer);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    // Clearing the reference marks the buffer as consumed. A later call with
                    // contourProtectMaskReady still true skips the upload unless a new buffer is
                    // supplied.
                    this.highlightProtectMaskBuffer = null;
                }
                if (this.multiplyProtectMaskBuffer != null && this.multiplyProtectMaskTexture != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.multiplyProtectMaskTexture);
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.featureSizes[0].multiplyTextureWidth, this.featureSizes[0].multiplyTextureHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, this.multiplyProtectMaskBuffer);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.multiplyProtectMaskBuffer = null;
                }
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                // Each contour layer receives the size of the face mapped to it by mapFaceIndex,
                // not the size at its own index.
                if (this.featureSizes != null) {
                    for (int i = 0; i < this.contourLayers.length; i++) {
                        this.contourLayers[i].applyFeatureSize(this.featureSizes[mapFaceIndex(i)]);
                    }
                }
                // Reset last, inside the lock, so a producer setting the flag again while holding
                // the same lock is not lost.
                this.contourProtectMaskReady = false;
            }
        }
    }

    /**
     * Uploads the full-frame foundation buffer, sized frameWidth by frameHeight, then copies the
     * producer's bounds into the bounds used for drawing.
     */
    private void applyFoundationBuffer() {
        synchronized (this.foundationLock) {
            if (this.foundationReady) {
                IntBuffer previousAlignment = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                if (this.foundationBuffer != null && this.foundationTexture != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.foundationTexture);
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.frameWidth, this.frameHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, this.foundationBuffer);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.foundationBuffer = null;
                }
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                // The bounds are copied even when no buffer was uploaded, so drawing bounds follow
                // the data bounds whenever the ready flag was set.
                this.foundationBounds.set(this.foundationDataBounds);
                this.foundationReady = false;
            }
        }
    }

    /**
     * Same pattern as the foundation upload, applied to the light/overlay texture under its own
     * lock.
     */
    private void applyLightBuffer() {
        synchronized (this.lightLock) {
            if (this.overlayReady) {
                IntBuffer previousAlignment = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                if (this.overlayBuffer != null && this.lightTexture != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.lightTexture);
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.frameWidth, this.frameHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, this.overlayBuffer);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.overlayBuffer = null;
                }
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                // overlayBounds is what rendering reads. overlayDataBounds is written by the
                // producer and copied only here.
                this.overlayBounds.set(this.overlayDataBounds);
                this.overlayReady = false;
            }
        }
    }

    /**
     * Uploads the pending bitmap into bronzerTexture under bronzerLock, then gives every bronzer
     * filter the parameters of its mapped face.
     */
    private void applyBronzerBitmap() {
        synchronized (this.bronzerLock) {
            if (this.bronzerModelReady) {
                IntBuffer previousAlignment = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                if (this.bronzerBitmap != null && this.bronzerTexture != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.bronzerTexture);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.bronzerBitmap, 0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    // The reference is dropped after upload. The bitmap is not recycled here.
                    this.bronzerBitmap = null;
                }
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                if (this.bronzerRenderParams != null) {
                    for (int i = 0; i < this.bronzerFilters.length; i++) {
                        this.bronzerFilters[i].setRenderData(this.bronzerRenderParams[mapFaceIndex(i)]);
                    }
                }
                this.bronzerModelReady = false;
            }
        }
    }

    // Sorts the face slots by ascending face size; differences within 10% keep the current order.
    private void sortFaceIndices() {
        // With the feature state disabled, the order is reset to identity 0, 1, 2 and no sorting
        // is done.
        if (!this.currentFlags.enabled) {
            for (int i = 0; i < 3; i++) {
                this.faceOrder[i] = i;
            }
            return;
        }
        // Sorting works on a copy seeded with the previous order, so faces of nearly equal size
        // keep last frame's order instead of flickering.
        int[] tempOrder = new int[3];
        int[] faceSizes = new int[3];
        for (int i = 0; i < 3; i++) {
            tempOrder[i] = this.faceOrder[i];
            faceSizes[i] = 0;
            // A slot without a mask counts as size 0, so it sorts toward the front.
            if (this.maskFlags[i]) {
                faceSizes[i] = this.frameInfo[i].face_size;
            }
        }
        // Bubble sort over three entries. At most three passes are needed, and it stops early on a
        // pass without swaps.
        for (int pass = 0; pass < 3; pass++) {
            boolean swapped = false;
            for (int pos = 0; pos < 2; pos++) {
                int idxA = tempOrder[pos];
                int idxB = tempOrder[pos + 1];
                int szA = faceSizes[idxA];
                int szB = faceSizes[idxB];
                // Swaps only when A exceeds B by more than 10% of B. Example: sizes 105 and 100
                // give 5 > 10.0, no swap; 120 and 100 give 20 > 10.0, swap.
                if (szA - szB > ((float) szB) * 0.1f) {
                    tempOrder[pos] = idxB;
                    tempOrder[pos + 1] = idxA;
                    swapped = true;
                }
            }
            if (!swapped) {
                break;
            }
        }
        for (int i = 0; i < 3; i++) {
            this.faceOrder[i] = tempOrder[i];
        }
    }

    /**
     * Reloads textures for each face slot whose data is flagged. Slot index -1 refers to the
     * shared entry, handled separately.
     */
    private void updateBitmapSlots() {
        boolean anyUpdated = false;
        synchronized (this.syncLock) {
            int readyCount = 0;
            for (int i = 0; i < 3; i++) {
                if (this.ownBlushTextures[i]) {
                    readyCount++;
                    // ownBlushTextures marks a slot as in use, and faceBlushBitmapsChanged marks new
                    // data for it. Only slots with both set are reloaded.
                    if (this.faceBlushBitmapsChanged[i]) {
                        deleteTextures(i);
                        // Recycled or null bitmaps are skipped, and the old texture was already
                        // deleted. In that case the slot keeps whatever value deleteTextures left.
                        if (this.faceBlushBitmaps[i] != null && !this.faceBlushBitmaps[i].isRecycled()) {
                            this.faceBlushTextures[i] = OpenGlUtils.loadTexture(this.faceBlushBitmaps[i], OpenGlUtils.NO_TEXTURE, false);
                        }
                        if (this.faceBlushMaskBitmaps[i] != null && !this.faceBlushMaskBitmaps[i].isRecycled()) {
                            this.faceBlushMaskTextures[i] = OpenGlUtils.loadTexture(this.faceBlushMaskBitmaps[i], OpenGlUtils.NO_TEXTURE, false);
                        }
                        recycleSlotBitmaps(i);
                        this.faceBlushBitmapsChanged[i] = false;
                        anyUpdated = true;
                    }
                }
            }
            // Once all three slots are in use and at least one was refreshed this call, the shared
            // (-1) textures and bitmaps are released.
            if (anyUpdated && readyCount == 3) {
                deleteTextures(-1);
                recycleSlotBitmaps(-1);
            }
        }
    }

    /**
     * For each of the two slots, the shared plane texture and two mip-like levels of alpha masks
     * are reloaded first. Then the three per-face entries are reloaded.
     */
    private void updateEyeSlots() {
        synchronized (this.fullFrameLock) {
            for (int slot = 0; slot < 2; slot++) {
                if (this.maskFramePending[slot]) {
                    deleteTextureBuffers(slot, -1);
                    if (this.eyeBitmaps[slot] != null && !this.eyeBitmaps[slot].isRecycled()) {
                        this.planeTextureIds[slot] = OpenGlUtils.loadTexture(this.eyeBitmaps[slot], OpenGlUtils.NO_TEXTURE, false);
                    }
                    this.maskBoundsA[slot].set(this.eyeMaskBounds[slot]);
                    IntBuffer previousAlignment = IntBuffer.allocate(1);
                    GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                    // Level lod uses dimensions shifted right by lod. Example: 256x128 gives
                    // 256x128 at lod 0 and 128x64 at lod 1. The buffers must hold that many
                    // single-byte texels.
                    for (int lod = 0; lod < 2; lod++) {
                        int texIdA = this.blushTextureIdsA[slot][lod];
                        // -1 means no texture exists yet. A new one is generated and given linear
                        // filtering and edge clamping. Existing textures only get their image
                        // replaced.
                        if (texIdA == OpenGlUtils.NO_TEXTURE) {
                            int[] texHandlesA = new int[1];
                            GLES20.glGenTextures(1, texHandlesA, 0);
                            this.blushTextureIdsA[slot][lod] = texHandlesA[0];
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.blushTextureIdsA[slot][lod]);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                            // Single-channel GL_ALPHA data with one byte per texel, which is why the
                            // unpack setting is forced to 1 above for rows of odd width.
                            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.maskWidths[slot] >> lod, this.maskHeights[slot] >> lod, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.eyeshadowBuffersA[slot][lod]);
                        } else {
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texIdA);
                            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.maskWidths[slot] >> lod, this.maskHeights[slot] >> lod, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.eyeshadowBuffersA[slot][lod]);
                        }
                        int texIdB = this.blushTextureIdsB[slot][lod];
                        if (texIdB == OpenGlUtils.NO_TEXTURE) {
                            int[] texHandlesB = new int[1];
                            GLES20.glGenTextures(1, texHandlesB, 0);
                            this.blushTextureIdsB[slot][lod] = texHandlesB[0];
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.blushTextureIdsB[slot][lod]);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.maskWidths[slot] >> lod, this.maskHeights[slot] >> lod, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.eyeshadowBuffersB[slot][lod]);
                        } else {
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texIdB);
                            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.maskWidths[slot] >> lod, this.maskHeights[slot] >> lod, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.eyeshadowBuffersB[slot][lod]);
                        }
                    }
                    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                    this.maskFramePending[slot] = false;
                    // The source bitmaps are released only after both GL uploads, so the upload
                    // never reads a recycled bitmap.
                    recycleFaceBitmaps(slot, -1);
                }
                boolean sectionUpdated = false;
                int readyCount = 0;
                for (int i = 0; i < 3; i++) {
                    // eyeshadowDirty counts slots in use, and eyeshadowPending marks new data,
                    // mirroring updateBitmapSlots for each of the two slots.
                    if (this.eyeshadowDirty[i][slot]) {
                        readyCount++;
                        if (this.eyeshadowPending[i][slot]) {
                            deleteTextureBuffers(slot, i);
                            if (this.eyeshadowBitmaps[i][slot] != null && !this.eyeshadowBitmaps[i][slot].isRecycled()) {
                                this.browTextureIds[i][slot] = OpenGlUtils.loadTexture(this.eyeshadowBitmaps[i][slot], OpenGlUtils.NO_TEXTURE, false);
                            }
                            this.browBounds[i][slot].set(this.browMaskBounds[i][slot]);
                            IntBuffer previousAlignment = IntBuffer.allocate(1);
                            GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                            for (int lod = 0; lod < 2; lod++) {
                                int texIdA = this.eyeShadowTextures[i][slot][lod];
                                if (texIdA == OpenGlUtils.NO_TEXTURE) {
                                    int[] texHandlesA = new int[1];
                                    GLES20.glGenTextures(1, texHandlesA, 0);
                                    this.eyeShadowTextures[i][slot][lod] = texHandlesA[0];
                                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.eyeShadowTextures[i][slot][lod]);
                                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.maskWidths[slot] >> lod, this.maskHeights[slot] >> lod, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.faceEyeshadowBuffersA[i][slot][lod]);
                                } else {
                                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texIdA);
                                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.maskWidths[slot] >> lod, this.maskHeights[slot] >> lod, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.faceEyeshadowBuffersA[i][slot][lod]);
                                }
                                int texIdB = this.eyeLinerTextures[i][slot][lod];
                                if (texIdB == OpenGlUtils.NO_TEXTURE) {
                                    int[] texHandlesB = new int[1];
                                    GLES20.glGenTextures(1, texHandlesB, 0);
                                    this.eyeLinerTextures[i][slot][lod] = texHandlesB[0];
                                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.eyeLinerTextures[i][slot][lod]);
                                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.maskWidths[slot] >> lod, this.maskHeights[slot] >> lod, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.faceEyeshadowBuffersB[i][slot][lod]);
                                } else {
                                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texIdB);
                                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.maskWidths[slot] >> lod, this.maskHeights[slot] >> lod, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.faceEyeshadowBuffersB[i][slot][lod]);
                                }
                            }
                            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                            this.eyeshadowPending[i][slot] = false;
                            recycleFaceBitmaps(slot, i);
                            sectionUpdated = true;
                        }
                    }
                }
                // With all three faces in use and one refreshed, the shared per-slot data loaded
                // at the top of this loop is dropped again.
                if (sectionUpdated && readyCount == 3) {
                    deleteTextureBuffers(slot, -1);
                    recycleFaceBitmaps(slot, -1);
                }
            }
        }
    }

    /**
     * Lip counterpart of updateEyeSlots. The shared bitmap per slot is loaded first, then the
     * three per-face layers. No raw buffers are involved.
     */
    private void updateLipSlots() {
        synchronized (this.lipBitmapLock) {
            for (int slot = 0; slot < 2; slot++) {
                if (this.bitmapFramePending[slot]) {
                    releaseSlotFor(slot, -1);
                    if (this.lipBitmaps[slot] != null && !this.lipBitmaps[slot].isRecycled()) {
                        this.foundationTextures[slot] = OpenGlUtils.loadTexture(this.lipBitmaps[slot], OpenGlUtils.NO_TEXTURE, false);
                    }
                    // Drawing bounds are copied from the mask bounds only while this lock is held,
                    // so they match the texture just loaded.
                    this.lipBounds[slot].set(this.lipMaskBounds[slot]);
                    this.bitmapFramePending[slot] = false;
                    recycleBitmap(slot, -1);
                }
                boolean sectionUpdated = false;
                int readyCount = 0;
                for (int i = 0; i < 3; i++) {
                    if (this.lipDirty[i][slot]) {
                        readyCount++;
                        if (this.lipPending[i][slot]) {
                            releaseSlotFor(slot, i);
                            if (this.lipLayerBitmaps[i][slot] != null && !this.lipLayerBitmaps[i][slot].isRecycled()) {
                                this.concealerTextures[i][slot] = OpenGlUtils.loadTexture(this.lipLayerBitmaps[i][slot], OpenGlUtils.NO_TEXTURE, false);
                            }
                            this.lipstickBounds[i][slot].set(this.lipLayerMaskBounds[i][slot]);
                            this.lipPending[i][slot] = false;
                            recycleBitmap(slot, i);
                            sectionUpdated = true;
                        }
                    }
                }
                if (sectionUpdated && readyCount == 3) {
                    releaseSlotFor(slot, -1);
                    recycleBitmap(slot, -1);
                }
            }
        }
    }

    /**
     * Builds alpha textures straight from the frame-sized byte buffers. A new texture is generated
     * each time after the old one is deleted.
     */
    private void updateEyelinerSlots() {
        synchronized (this.dataLock) {
            for (int slot = 0; slot < 2; slot++) {
                if (this.byteFramePending[slot]) {
                    deleteSlotTexture(slot, -1);
                    IntBuffer previousAlignment = IntBuffer.allocate(1);
                    GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                    int[] texHandles = new int[1];
                    GLES20.glGenTextures(1, texHandles, 0);
                    this.bronzerTextures[slot] = texHandles[0];
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.bronzerTextures[slot]);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    ((Buffer) this.rawByteBuffers[slot]).rewind();
                    // Size is frameWidth times frameHeight bytes, so each buffer must hold at
                    // least that many bytes.
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.frameWidth, this.frameHeight, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.rawByteBuffers[slot]);
                    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                    this.faceBounds[slot].set(this.dataBounds[slot]);
                    this.byteFramePending[slot] = false;
                    // The source buffers are cleared only after upload and after the bounds copy.
                    clearBuffers(slot, -1);
                }
                boolean sectionUpdated = false;
                int readyCount = 0;
                for (int i = 0; i < 3; i++) {
                    if (this.browDirty[i][slot]) {
                        readyCount++;
                        if (this.eyelinerPending[i][slot]) {
                            // Per-face counterpart, keyed by browDirty for in-use and
                            // eyelinerPending for new data.
                            deleteSlotTexture(slot, i);
                            IntBuffer previousAlignment = IntBuffer.allocate(1);
                            GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                            int[] texHandles = new int[1];
                            GLES20.glGenTextures(1, texHandles, 0);
                            this.blushTextures[i][slot] = texHandles[0];
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.blushTextures[i][slot]);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                            ((Buffer) this.eyelinerBuffers[i][slot]).rewind();
                            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, this.frameWidth, this.frameHeight, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.eyelinerBuffers[i][slot]);
                            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                            this.eyeshadowBounds[i][slot].set(this.eyelinerBounds[i][slot]);
                            this.eyelinerPending[i][slot] = false;
                            clearBuffers(slot, i);
                            sectionUpdated = true;
                        }
                    }
                }
                // With all three faces in use and one refreshed, the shared per-slot mask and
                // buffers are released.
                if (sectionUpdated && readyCount == 3) {
                    deleteSlotTexture(slot, -1);
                    clearBuffers(slot, -1);
                }
            }
        }
    }

    /**
     * Releases the shared frame bitmaps (-1) and then those of all three face slots.
     */
    private void updateAllFrameSlots() {
        recycleBitmaps(-1);
        for (int i = 0; i < 3; i++) {
            recycleBitmaps(i);
        }
    }

    /**
     * Loads animated frame textures. Shared frames are handled first, then per-face frames for
     * dirty slots.
     */
    private void updateFrameSlots() {
        synchronized (this.frameDataLock) {
            if (this.hasFrames) {
                clearSlot(-1);
                // Allocated fresh on each load, sized by frameCount. Entries whose bitmap was null
                // or recycled stay 0.
                this.fallbackBuffer = new int[this.frameCount];
                for (int i = 0; i < this.frameCount; i++) {
                    if (this.frames[i] != null && !this.frames[i].isRecycled()) {
                        this.fallbackBuffer[i] = OpenGlUtils.loadTexture(this.frames[i], OpenGlUtils.NO_TEXTURE, false);
                    }
                }
                recycleBitmaps(-1);
                this.hasFrames = false;
                this.texturesReady = true;
                // After a shared load, face slots not in use drop their own frames, so only the
                // shared set remains for them.
                for (int slot = 0; slot < 3; slot++) {
                    if (!this.frameDirty[slot]) {
                        clearSlot(slot);
                        recycleBitmaps(slot);
                    }
                }
            }
            boolean sectionUpdated = false;
            int readyCount = 0;
            for (int slot = 0; slot < 3; slot++) {
                if (this.frameDirty[slot]) {
                    readyCount++;
                    if (this.framePending[slot]) {
                        clearSlot(slot);
                        int count = this.frameCounts[slot];
                        // frameCounts gives the number of frames for this slot. The array is
                        // replaced, so old texture ids must already be released by clearSlot.
                        this.frameOffsets[slot] = new int[count];
                        for (int i = 0; i < count; i++) {
                            if (this.frameBitmaps[slot][i] != null && !this.frameBitmaps[slot][i].isRecycled()) {
                                this.frameOffsets[slot][i] = OpenGlUtils.loadTexture(this.frameBitmaps[slot][i], OpenGlUtils.NO_TEXTURE, false);
                            }
                        }
                        recycleBitmaps(slot);
                        this.framePending[slot] = false;
                        // faceReady stays true after this, since nothing here clears it.
                        this.frameOffsetsReady[slot] = true;
                        sectionUpdated = true;
                    }
                }
            }
            // Once all three face slots have their own frames and one was refreshed, the shared
            // frame textures and bitmaps are released.
            if (sectionUpdated && readyCount == 3) {
                clearSlot(-1);
                recycleBitmaps(-1);
            }
        }
    }

    /**
     * Mode codes start at 1, as the stage codes do.
     */
    public static final class LayerCodes {
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;

        protected LayerCodes() {
        }
    }

    public static final class CaptureStateCodes {
        public static final int LUMA  = 1;
        public static final int ALPHA = 2;

        protected CaptureStateCodes() {
        }
    }
    /**
     * Groups the 3D models with the bitmaps and HDR textures they use, each looked up by name.
     */
    public static final class LiveModelBundle {

        public List<CLShare3DRelatedClasses.LiveObject3DModel> models;
        public Map<String, Bitmap> bitmaps;
        public Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextures;
    }
    private Rect[][] lipstickBounds;

    private int[][] concealerTextures;
    private int[] levelWidths;
    private int[] levelHeights;
    private byte[] pixelData;
    private Object distortionLock;
    private boolean texturesNeedUpload;
    private boolean[] featureNeedsUpload;

    private int distortionTextureA;
    private int distortionTextureB;
    private boolean[] featureActive;
    private ByteBuffer[] featureBuffersA;
    private ByteBuffer[] featureBuffersB;

    private int[] distortionTexturesA;
    private int[] distortionTexturesB;
    private ByteBuffer stagingBufferA;
    private ByteBuffer stagingBufferB;


    private EyeMakeupHelper.MaskResult bitmapSetting;

    /**
     * Runs where GL calls are valid, under distortionLock so staged buffers are not replaced
     * mid-upload. Each buffer is rewound first because glTexImage2D reads from the buffer's
     * current position. Textures are unbound afterwards, and each upload flag is cleared only
     * after its slot is released.
     */
    private void uploadPendingTextures() {
        synchronized (distortionLock) {
            if (texturesNeedUpload) {
                ((Buffer) stagingBufferA).rewind();
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTextureA);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight,
                        0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, stagingBufferA);
                ((Buffer) stagingBufferB).rewind();
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTextureB);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight,
                        0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, stagingBufferB);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                releaseSlot(-1);
                texturesNeedUpload = false;
            }
            // Only the first three feature slots are uploaded, and only when both active and
            // marked pending.
            for (int f = 0; f < 3; f++) {
                if (featureActive[f] && featureNeedsUpload[f]) {
                    ((Buffer) featureBuffersA[f]).rewind();
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTexturesA[f]);
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight,
                            0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, featureBuffersA[f]);
                    ((Buffer) featureBuffersB[f]).rewind();
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTexturesB[f]);
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight,
                            0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, featureBuffersB[f]);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    releaseSlot(f);
                    featureNeedsUpload[f] = false;
                }
            }
        }
    }

    private void releasePixelBuffers() {
        stagingBufferA = null;
        stagingBufferB = null;
        for (int f = 0; f < 3; f++) {
            featureBuffersA[f] = null;
            featureBuffersB[f] = null;
        }
    }

    /**
     * Each texture id starts as a 1x1 transparent texture, so it is a valid texture before real
     * data is uploaded.
     */
    private void createFaceTextures() {
        Bitmap placeholder = Bitmap.createBitmap(new int[1], 1, 1, Bitmap.Config.ARGB_8888);
        for (int s = 0; s < 2; s++) {
            planeTextureIds[s] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
            for (int t = 0; t < 3; t++) {
                browTextureIds[t][s] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
            }
            for (int t = 0; t < 2; t++) {
                blushTextureIdsA[s][t] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
                blushTextureIdsB[s][t] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
            }
            for (int t = 0; t < 3; t++) {
                for (int l = 0; l < 2; l++) {
                    eyeShadowTextures[t][s][l] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
                    eyeLinerTextures[t][s][l] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
                }
            }
        }
    }

    private void createMaskTextures() {
        Bitmap placeholder = Bitmap.createBitmap(new int[1], 1, 1, Bitmap.Config.ARGB_8888);
        for (int s = 0; s < 2; s++) {
            bronzerTextures[s] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
            for (int t = 0; t < 3; t++) {
                blushTextures[t][s] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
            }
        }
    }

    private void createBrowTextures() {
        Bitmap placeholder = Bitmap.createBitmap(new int[1], 1, 1, Bitmap.Config.ARGB_8888);
        for (int s = 0; s < 2; s++) {
            foundationTextures[s] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
            for (int t = 0; t < 3; t++) {
                concealerTextures[t][s] = OpenGlUtils.loadTexture(placeholder, OpenGlUtils.NO_TEXTURE, false);
            }
        }
    }

    // Luma of an RGB triple (BT.601 weights).
    private static float interpolate(float a, float b, float c) {
        return 0.299f * a + 0.587f * b + 0.114f * c;
    }

    /**
     * Returns the fractional bin where the running count reaches targetCount, interpolating
     * linearly inside that bin. Interior bins span b-0.5 to b+0.5, and the first and last bins are
     * clipped to their own centre. Empty bins never match because the test needs targetCount below
     * cumulative plus a zero count. If the target is never reached, endBin is returned. Example:
     * with bins 2..4 holding 10, 20 and 10 and a target of 20, bin 3 matches at (20-10)/20 = 0.5,
     * giving 2.5 + 1.0 * 0.5 = 3.0.
     */
    private static float findHistogramPercentile(int[] hist, int startBin, int endBin, float targetCount) {
        int cumulative = 0;
        for (int b = startBin; b <= endBin; b++) {
            if (targetCount >= cumulative && targetCount < cumulative + hist[b]) {
                float lo = b - 0.5f;
                float hi = b + 0.5f;
                if (b == startBin) lo = b;
                if (b == endBin) hi = b;
                float frac = (targetCount - cumulative) / (float) hist[b];
                return lo + (hi - lo) * frac;
            }
            cumulative += hist[b];
        }
        return endBin;
    }

    // Copies the contents of srcTex into dstTex through a temporary framebuffer.
    private static void clearRegion(int srcTex, int dstTex, int unused, int w, int h) {
        // Saves and restores the caller's framebuffer binding, so this can run in the middle of a
        // render pass. It copies the lower-left w by h pixels of srcTex, and the temporary
        // framebuffer is deleted afterwards.
        IntBuffer boundFbo = IntBuffer.allocate(1);
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, boundFbo);
        int[] tmpFbo = new int[1];
        GLES20.glGenFramebuffers(1, tmpFbo, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, tmpFbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, srcTex, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, dstTex);
        GLES20.glCopyTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 0, 0, w, h, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, boundFbo.get(0));
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDeleteFramebuffers(1, tmpFbo, 0);
    }

    /**
     * Collapses every tracked rect to the single point (landmarks[1].x, landmarks[0].y), so
     * landmarks needs at least two entries. It also sets faceBoundsSet, which the update*Frame methods
     * require before they accept data. The frame size stored here is the size those methods check
     * input lengths against.
     */
    private void updateFaceBounds(int width, int height, PointF[] landmarks) {
        frameWidth = width;
        frameHeight = height;
        PointF origin = new PointF(landmarks[1].x, landmarks[0].y);
        for (int i = 0; i < 2; i++) {
            maskBoundsA[i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
            lipBounds[i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
            faceBounds[i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
            for (int j = 0; j < 3; j++) {
                eyeshadowBounds[j][i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
                lipstickBounds[j][i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
                browBounds[j][i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
            }
        }
        faceBoundsSet = true;
        for (int f = 0; f < 3; f++) {
            eyelinerFilters[f].setLandmarks(landmarks, width, height);
            eyeshadowFilters[f].setLandmarks(landmarks, width, height);
            browFilters[f].setLandmarks(landmarks, width, height);
            browWarpFilters[f].setLandmarks(landmarks, width, height);
        }
    }

    /**
     * Builds histograms from the level-1 region of pixelData, which must hold at least 4 * width *
     * height bytes of RGBA. Returns without touching either curve when there is no pixel data.
     */
    private void analyzeSkinTone(CLMakeupLiveCubeEyewearFilter.ColorCurve lumaCurve, CLMakeupLiveCubeEyewearFilter.ColorCurve shadeCurve) {
        if (pixelData == null) {
            return;
        }
        int[] copy = new int[pixelData.length];
        int regionW = levelWidths[1];
        int regionH = levelHeights[1];
        for (int y = 0; y < regionH; y++) {
            int rowBase = y * regionW << 2;
            for (int x = 0; x < regionW; x++) {
                int idx = (x << 2) + rowBase;
                int alpha = pixelData[idx + 3] & 0xFF;
                int rVal = pixelData[idx] & 0xFF;
                int gVal = pixelData[idx + 1] & 0xFF;
                int bVal = pixelData[idx + 2] & 0xFF;
                // Un-premultiplies the colour by alpha. For example, r 64 with alpha 128 gives 64
                // * 255 / 128 = 127. Pixels with zero alpha are stored as zero to avoid dividing
                // by zero.
                if (alpha != 0) {
                    copy[idx] = rVal * 255 / alpha;
                    copy[idx + 1] = gVal * 255 / alpha;
                    copy[idx + 2] = bVal * 255 / alpha;
                    copy[idx + 3] = alpha;
                } else {
                    copy[idx] = 0;
                    copy[idx + 1] = 0;
                    copy[idx + 2] = 0;
                    copy[idx + 3] = alpha;
                }
            }
        }
        int[] lumaBins = new int[256];
        int[] alphaBins = new int[256];
        for (int q = 0; q < 256; q++) {
            lumaBins[q] = 0;
            alphaBins[q] = 0;
        }
        int[] alphaSums = new int[regionH];
        for (int q = 0; q < regionH; q++) {
            alphaSums[q] = 0;
        }
        for (int y = 0; y < regionH; y++) {
            int rowBase = y * regionW << 2;
            for (int x = 0; x < regionW; x++) {
                int idx = (x << 2) + rowBase;
                float r = copy[idx];
                float g = copy[idx + 1];
                float b = copy[idx + 2];
                int a = copy[idx + 3];
                int bin;
                // Each luma bin is weighted by alpha, so faint pixels count less. The alpha
                // histogram and the per-row sums skip alpha below 4, matching
                // accumulateAlphaHistogram.
                if (a > 0) {
                    bin = Math.round(interpolate(r, g, b));
                    lumaBins[bin] += a;
                    if (a >= 4) {
                        bin = a;
                        alphaBins[bin] = (int) (alphaBins[bin] + 1.0);
                        alphaSums[y] += a;
                    }
                }
            }
        }
        // Row alpha sums give the vertical extent of the region as fractions of its height. These
        // become rangeStart and rangeEnd of lumaCurve.
        float[] peaks = computePercentileRange(alphaSums, 0.001f);
        adjustEyeRegion(lumaBins, 0.2f, 0.8f, CaptureStateCodes.LUMA, shadeCurve);
        adjustEyeRegion(alphaBins, 0.2f, 0.8f, CaptureStateCodes.ALPHA, lumaCurve);
        lumaCurve.rangeStart = peaks[0];
        lumaCurve.rangeEnd = peaks[1];
    }

    /**
     * Skips allocation while the output size is unknown. Otherwise it starts at output size times
     * scale. For example, 1080x1920 at scale 2 is tried as 2160x3840, then 1080x3840... after each
     * failure both dimensions are halved.
     */
    private void allocateRenderTarget(CLShare3DRelatedClasses.FramebufferHolder target, int scale, boolean needDepth) {
        int outputWidth = getOutputWidth();
        int outputHeight = getOutputHeight();
        if (outputWidth > 0 && outputHeight > 0) {
            int height = outputHeight * scale;
            // Halve the size until the allocation succeeds.
            for (int width = outputWidth * scale; !target.allocate(width, height, needDepth); width >>= 1, height >>= 1) {
                target.release();
            }
        }
    }

    private void accumulateAlphaHistogram(byte[] data, int[] bins, int level) {
        if (data == null) {
            return;
        }
        int levelW = levelWidths[level];
        int levelH = levelHeights[level];
        for (int y = 0; y < levelH; y++) {
            int rowBase = y * levelW << 2;
            for (int x = 0; x < levelW; x++) {
                int alpha = data[(x << 2) + rowBase + 3] & 0xFF;
                if (alpha >= 4) {
                    bins[alpha] = (int) (bins[alpha] + 1.0);
                }
            }
        }
    }

    /**
     * Fits a curve to a 256-bin histogram. low and high are the 20% and 80% count percentiles, and
     * midpoint is the mean clamped half a bin inside them. The result is written into curve rather
     * than returned.
     */
    private void adjustEyeRegion(int[] bins, float lowFrac, float highFrac, int modeFlag, CLMakeupLiveCubeEyewearFilter.ColorCurve curve) {
        int minIdx = 256;
        int maxIdx = -1;
        int sumCount = 0;
        int sumWeighted = 0;
        for (int i = 0; i < 256; i++) {
            if (bins[i] > 0) {
                sumCount += bins[i];
                minIdx = Math.min(minIdx, i);
                maxIdx = Math.max(maxIdx, i);
            }
        }
        float lowBin;
        float highBin;
        float mean;
        // minIdx greater than maxIdx means every bin was zero. That case falls through to the
        // fixed defaults 51, 127.5 and 204, which are 20%, 50% and 80% of 255.
        if (minIdx == maxIdx) {
            highBin = minIdx;
            lowBin = highBin;
            mean = lowBin;
        } else if (minIdx < maxIdx) {
            for (int i = minIdx; i <= maxIdx; i++) {
                sumWeighted += bins[i] * i;
            }
            // Both sums are ints, so the mean is truncated to a whole bin before the clamp below.
            mean = sumCount > 0.0 ? sumWeighted / sumCount : (minIdx + maxIdx) * 0.5f;
            lowBin = findHistogramPercentile(bins, minIdx, maxIdx, 0.2f * sumCount);
            highBin = findHistogramPercentile(bins, minIdx, maxIdx, sumCount * 0.8f);
        } else {
            lowBin = 51.0f;
            mean = 127.5f;
            highBin = 204.0f;
        }
        // Keeps the range at least 3 wide around its centre. For example, low 100 and high 101
        // become 99 and 102.
        if (highBin - lowBin < 3.0f) {
            float center = (lowBin + highBin) * 0.5f;
            lowBin = center - 1.5f;
            highBin = center + 1.5f;
        }
        // Shifts the range back inside 0..255 while keeping its width. For example, -1.5..1.5
        // becomes 0..3.
        if (lowBin < 0.0f) {
            highBin -= lowBin;
            lowBin = 0.0f;
        }
        if (highBin > 255.0f) {
            lowBin -= highBin - 255.0f;
            highBin = 255.0f;
        }
        float anchor = Math.min(Math.max(mean, lowBin + 0.5f), highBin - 0.5f);
        float upper = 255.0f - highBin;
        // The offset limits scale with the headroom below low and above high. For example, low 50
        // and high 200 give upper 55, a maxOffset of min(200, 44) = 44 and a minOffset of max(-40,
        // -220) = -40.
        float thresholdHigh = Math.min(4.0f * lowBin, upper * 0.8f);
        float thresholdLow = Math.max(-0.8f * lowBin, upper * -4.0f);
        curve.midpoint = anchor;
        curve.low = lowBin;
        curve.high = highBin;
        curve.minOffset = thresholdLow;
        curve.maxOffset = thresholdHigh;
        if (modeFlag == CaptureStateCodes.ALPHA) {
            // Only the ALPHA pass sets alphaThreshold: the 0.5% percentile, the single used bin,
            // or 16 when the histogram is empty.
            curve.alphaThreshold = minIdx == maxIdx ? minIdx : (minIdx < maxIdx ? findHistogramPercentile(bins, minIdx, maxIdx, sumCount * 0.005f) : 16.0f);
        }
    }

    private static boolean hasValidSize(CLShare3DRelatedClasses.FramebufferHolder target) {
        return target.width > 0 && target.height > 0;
    }

    /**
     * Finds the inclusive bounding box of nonzero bytes in a frameWidth by frameHeight mask. A
     * mask with nothing set yields the whole frame instead of an empty rect. It returns false only
     * when rect is null.
     */
    private boolean computeAlphaBounds(Rect rect, byte[] data, int dataW) {
        if (rect == null) {
            return false;
        }
        rect.top = frameHeight;
        rect.bottom = -1;
        rect.left = frameWidth;
        rect.right = -1;
        for (int y = 0; y < frameHeight; y++) {
            int base = y * frameWidth;
            int xMin = 0;
            for (xMin = 0; xMin < frameWidth; xMin++) {
                if ((data[base + xMin] & 0xFF) > 0) {
                    rect.top = Math.min(rect.top, y);
                    rect.bottom = Math.max(rect.bottom, y);
                    rect.left = Math.min(rect.left, xMin);
                    break;
                }
            }
            int xMax = frameWidth - 1;
            // The right-hand scan stops at the first hit from the left, so each row is read at
            // most once. On an empty row xMin equals frameWidth and this loop does not run.
            for (xMax = frameWidth - 1; xMax >= xMin; xMax--) {
                if ((data[base + xMax] & 0xFF) > 0) {
                    rect.right = Math.max(rect.right, xMax);
                    break;
                }
            }
        }
        if (rect.top == frameHeight || rect.bottom == -1 || rect.left == frameWidth || rect.right == -1) {
            rect.top = 0;
            rect.bottom = frameHeight;
            rect.left = 0;
            rect.right = frameWidth;
        }
        return true;
    }

    /**
     * Same as computeAlphaBounds, but a pixel counts when its ARGB alpha byte is nonzero.
     */
    private boolean computeArgbBounds(Rect rect, int[] data, int dataW) {
        if (rect == null) {
            return false;
        }
        rect.top = frameHeight;
        rect.bottom = -1;
        rect.left = frameWidth;
        rect.right = -1;
        for (int y = 0; y < frameHeight; y++) {
            int base = y * frameWidth;
            int xMin = 0;
            for (xMin = 0; xMin < frameWidth; xMin++) {
                if ((data[base + xMin] >>> 24) > 0) {
                    rect.top = Math.min(rect.top, y);
                    rect.bottom = Math.max(rect.bottom, y);
                    rect.left = Math.min(rect.left, xMin);
                    break;
                }
            }
            int xMax = frameWidth - 1;
            for (xMax = frameWidth - 1; xMax >= xMin; xMax--) {
                if ((data[base + xMax] >>> 24) > 0) {
                    rect.right = Math.max(rect.right, xMax);
                    break;
                }
            }
        }
        if (rect.top == frameHeight || rect.bottom == -1 || rect.left == frameWidth || rect.right == -1) {
            rect.top = 0;
            rect.bottom = frameHeight;
            rect.left = 0;
            rect.right = frameWidth;
        }
        return true;
    }

    /**
     * Returns false until updateFaceBounds has set the frame size, and when the mask length
     * differs from frameWidth * frameHeight. The primary mask goes to slot 0 and the other to slot
     * 1. The old slot is released before the new buffer replaces it.
     */
    private boolean updateByteFrame(boolean primary, byte[] data, int stride) {
        if (!faceBoundsSet) {
            return false;
        }
        if (data.length != frameWidth * frameHeight) {
            return false;
        }
        synchronized (dataLock) {
            int idx = (primary ? 0 : 1);
            clearBuffers(idx, -1);
            rawByteBuffers[idx] = ByteBuffer.wrap(data);
            computeAlphaBounds(dataBounds[idx], data, 0);
            for (int f = 0; f < 3; f++) {
                (primary ? eyelinerFilters[f] : eyeshadowFilters[f]).setFaceIndex(stride);
            }
            for (int f = 0; f < 3; f++) {
                browDirty[f][idx] = false;
            }
            byteFramePending[idx] = true;
            return true;
        }
    }

    private boolean updateBitmapFrame(boolean primary, int[] data) {
        if (!faceBoundsSet) {
            return false;
        }
        if (data.length != frameWidth * frameHeight) {
            return false;
        }
        synchronized (lipBitmapLock) {
            int idx = (primary ? 0 : 1);
            recycleBitmap(idx, -1);
            lipBitmaps[idx] = Bitmap.createBitmap(data, frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
            if (lipBitmaps[idx].getWidth() != frameWidth || lipBitmaps[idx].getHeight() != frameHeight) {
                return false;
            }
            computeArgbBounds(lipMaskBounds[idx], data, 0);
            for (int f = 0; f < 3; f++) {
                lipDirty[f][idx] = false;
            }
            bitmapFramePending[idx] = true;
            return true;
        }
    }

    /**
     * Besides the full-frame bitmap, two mask levels can be supplied when mipCount is 2. Level l
     * is (w >> l) * (h >> l) bytes, packed back to back in maskA and maskB. For example, w 8 and h
     * 6 need 48 + 12 = 60 bytes in each array.
     */
    private boolean updateMaskFrame(boolean primary, int[] data, byte[] maskA, byte[] maskB, int w, int h, int mipCount) {
        if (!faceBoundsSet) {
            return false;
        }
        if (data.length != frameWidth * frameHeight) {
            return false;
        }
        synchronized (fullFrameLock) {
            int idx = (primary ? 0 : 1);
            recycleFaceBitmaps(idx, -1);
            eyeBitmaps[idx] = Bitmap.createBitmap(data, frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
            if (eyeBitmaps[idx].getWidth() != frameWidth || eyeBitmaps[idx].getHeight() != frameHeight) {
                return false;
            }
            computeArgbBounds(eyeMaskBounds[idx], data, 0);
            if (mipCount == 2) {
                maskWidths[idx] = w;
                maskHeights[idx] = h;
                for (int l = 0; l < 2; l++) {
                    int size = (w >> l) * (h >> l);
                    // Buffers are reallocated only when a level's size changes, so frames of the
                    // same size reuse them.
                    if (eyeshadowBuffersA[idx][l] == null || eyeshadowBuffersA[idx][l].array().length != size) {
                        eyeshadowBuffersA[idx][l] = ByteBuffer.allocate(size);
                    }
                    if (eyeshadowBuffersB[idx][l] == null || eyeshadowBuffersB[idx][l].array().length != size) {
                        eyeshadowBuffersB[idx][l] = ByteBuffer.allocate(size);
                    }
                    for (int f = 0; f < 3; f++) {
                        faceEyeshadowBuffersA[f][idx][l] = null;
                        faceEyeshadowBuffersB[f][idx][l] = null;
                    }
                }
                int offset = 0;
                for (int l = 0; l < 2; l++) {
                    int size = (maskWidths[idx] >> l) * (maskHeights[idx] >> l);
                    ((Buffer) eyeshadowBuffersA[idx][l]).clear();
                    eyeshadowBuffersA[idx][l].put(maskA, offset, size);
                    ((Buffer) eyeshadowBuffersA[idx][l]).position(0);
                    ((Buffer) eyeshadowBuffersB[idx][l]).clear();
                    eyeshadowBuffersB[idx][l].put(maskB, offset, size);
                    ((Buffer) eyeshadowBuffersB[idx][l]).position(0);
                    offset += size;
                }
            }
            for (int f = 0; f < 3; f++) {
                eyeshadowDirty[f][idx] = false;
            }
            maskFramePending[idx] = true;
            return true;
        }
    }

    /**
     * Expects data to hold at least three entries.
     */
    private static boolean anyFeatureEnabled(CLMakeupLiveFoundationFilter.LiveFoundationData[] data) {
        for (int f = 0; f < 3; f++) {
            if (data[f].is_enabled) {
                return true;
            }
        }
        return false;
    }

    private boolean shouldSmooth(CLMakeupLiveFoundationFilter.LiveFoundationData[] data, boolean fallback) {
        return fallback || (anyFeatureEnabled(data) && data[0].smooth_intensity >= 0);
    }

    /**
     * Returns the 0.1% and 99.9% count percentiles as fractions of the bin count, with the upper
     * one taken to the far edge of its bin. For example, 100 bins with percentiles 10 and 89 give
     * 0.10 and 0.90. All-zero input gives 0 and 1.
     */
    private float[] computePercentileRange(int[] bins, float lowFrac) {
        float[] result = new float[]{0, 0};
        int count = bins.length;
        int sumCount = 0;
        int minIdx = count;
        int maxIdx = -1;
        float lowBin = 0;
        float highBin = count - 1;
        for (int i = 0; i < count; i++) {
            if (bins[i] > 0) {
                sumCount += bins[i];
                minIdx = Math.min(minIdx, i);
                maxIdx = Math.max(maxIdx, i);
            }
        }
        if (minIdx == maxIdx) {
            lowBin = minIdx;
            highBin = lowBin;
        } else if (minIdx < maxIdx) {
            lowBin = findHistogramPercentile(bins, minIdx, maxIdx, 0.001f * sumCount);
            highBin = findHistogramPercentile(bins, minIdx, maxIdx, sumCount * 0.999f);
        }
        result[0] = lowBin / count;
        result[1] = (highBin + 1) / count;
        return result;
    }

    /**
     * When foundation is enabled with a non-negative smooth intensity, both limits come from that
     * intensity, with the upper one capped at 70. Otherwise the given range is returned unchanged.
     */
    private int[] resolveSmoothRange(CLMakeupLiveFoundationFilter.LiveFoundationData[] data, int minAlpha, int maxAlpha) {
        int[] result = {minAlpha, maxAlpha};
        if (anyFeatureEnabled(data) && data[0].smooth_intensity >= 0) {
            int intensity = data[0].smooth_intensity;
            result[0] = intensity;
            result[1] = Math.min(70, intensity);
        }
        return result;
    }

    /**
     * BT.601 Cb, offset by 127.5 so the result is centred in 0..255.
     */
    private static float chroma(float a, float b, float c) {
        return -0.169f * a - 0.331f * b + 0.5f * c + 127.5f;
    }

    private int currentSlot;

    private Object eyebrow3DLock;
    private Object eyelashLock;

    private Object faceContourLock;
    private boolean[] concealerWasValid;
    private int inputFrameWidth;
    private int inputFrameHeight;

    private boolean colorEnabled;

    public static final class Phases {
        public static final int ENABLE = 1;
        public static final int DISABLE = 2;

        protected Phases() {
        }

        public static final int ON = 1;
        public static final int OFF = 2;
    }

    private void setInputSize(int width, int height) {
        synchronized (frameDataLock) {
            // Only positive sizes that actually change take effect. The frame textures are
            // released, and the eye-contact filters are resized before the state flags are set.
            if (width > 0 && height > 0 &&
                    (this.inputFrameWidth != width || this.inputFrameHeight != height)) {

                this.inputFrameWidth = width;
                this.inputFrameHeight = height;

                updateAllFrameSlots();
                hasFrames = false;

                for (int f = 0; f < 3; ++f) {
                    this.eyeContactFilters[f].setFrameSize(width,height);
                }

                this.frameReady = true;
                // Frame data is marked ready while the textures are marked stale, so they are
                // rebuilt at the new size.
                this.texturesReady = false;
                return;
            }
        }

    }

    private void applyMakeupFilters(boolean apply) {
        // All per-face filter inputs are written under renderLock, so a frame never sees a
        // half-updated set.
        synchronized (renderLock) {

            //smooth
            if (currentFlags.featureEnabled[smoothIndex]) { //if smooth is enabled
                // The enable-smooth filter takes the face input only on an explicit apply or when
                // the smooth type is ENABLE_SMOOTH. The live filter is always fed face 0.
                if (apply || IBeautyFilter2.FilterType.ENABLE_SMOOTH == smoothFilterType) {
                    this.enableSmoothFilter.setFaceInput(frameInfo[0]);
                }
                this.liveSmoothFilter.setFaceInput(frameInfo[0]);
            }
            if (currentFlags.featureEnabled[smoothV2Index]) { //if smoothV2 is enabled
                for (int i = 0; i < 3; ++i) {
                    this.smoothV2Filters[i].setFaceInput(frameInfo[i]);
                    this.smoothV2Filters[i].setFoundationData(foundationData[i]);
                }
            }

            if(currentFlags.featureEnabled[hairDyeIndex]){
                this.hairDyeFilter.setFaceInput(this.frameInfo[0]);
            }

            for (int faceIndex = 0; faceIndex < 3; ++faceIndex) {
                if (currentFlags.faceFlags[faceIndex] == false) { //only apply things to current visible face, same as below
                    // A hidden face clears its previous-frame concealer flag, so the concealer
                    // starts fresh when the face reappears.
                    this.concealerWasValid[faceIndex] = false;
                    continue;
                }

                if(currentFlags.featureEnabled[eyeContactsFeature]){
                    if (this.isEnabled == true) {
                        this.eyeContactFilters[faceIndex].setEyeContactData(this.eyeContactMetadata[faceIndex],this.dynamicRangeData[faceIndex]);
                    } else {
                        // When isEnabled is false, a freshly built LiveDynamicRangeMetadata is
                        // passed in place of the per-face dynamic-range data.
                        LiveDynamicRangeMetadata dynamicRangeMetadata = new LiveDynamicRangeMetadata();
                        this.eyeContactFilters[faceIndex].setEyeContactData(this.eyeContactMetadata[faceIndex],dynamicRangeMetadata);
                    }
                }

                if(currentFlags.featureEnabled[eyelinerIndex] ||
                        currentFlags.featureEnabled[eyeshadowFeature] ||
                        currentFlags.featureEnabled[eyelashIndex]){
                    // lumaLeft is the plain mean of the two eyes' lower-lid luma. It is computed
                    // once and passed to both the eyeliner and eyeshadow filters.
                    float lumaLeft = (this.eyeMakeupMetadata[faceIndex][0].m_target_eye_lower_lid_luma + this.eyeMakeupMetadata[faceIndex][1].m_target_eye_lower_lid_luma)*0.5f;
                    // The eyeliner filter gets a 3:1 blend toward entry 0, e.g. 0.8 and 0.4 give
                    // 0.8*0.75 + 0.4*0.25 = 0.7.
                    float lumaRight = this.eyeMakeupMetadata[faceIndex][0].m_target_eye_lower_lid_luma*0.75f + this.eyeMakeupMetadata[faceIndex][1].m_target_eye_lower_lid_luma*0.25f;
                    this.eyelinerFilters[faceIndex].setEyeData(this.eyeMakeupMetadata[faceIndex][0], this.dynamicRangeData[faceIndex], lumaLeft, lumaRight);

                    // The eyeshadow filter gets the mirror 1:3 blend toward entry 1; with 0.8 and
                    // 0.4 this gives 0.5. Reassigning lumaRight here means it must follow the
                    // eyeliner call.
                    lumaRight = this.eyeMakeupMetadata[faceIndex][0].m_target_eye_lower_lid_luma * 0.25f + this.eyeMakeupMetadata[faceIndex][1].m_target_eye_lower_lid_luma *0.75f;

                    this.eyeshadowFilters[faceIndex].setEyeData(this.eyeMakeupMetadata[faceIndex][1], this.dynamicRangeData[faceIndex], lumaLeft, lumaRight);
                }

                if(currentFlags.featureEnabled[eyelinerProtectMaskFeature] || currentFlags.featureEnabled[eyeshadowProtectMaskFeature]){
                    this.browFilters[faceIndex].setProtectMaskData(this.eyeMakeupMetadata[faceIndex][0]);
                    this.browWarpFilters[faceIndex].setProtectMaskData(this.eyeMakeupMetadata[faceIndex][1]);
                }

                if(currentFlags.featureEnabled[lipstickFeature]){
                    this.lipstickFilters[faceIndex].setLipstickData(this.lipstickData[faceIndex], this.dynamicRangeData[faceIndex]);
                    this.lipstickFilters[faceIndex].setEnabled(this.currentFlags.featureEnabled[lipstickFeature]);
                }

                if(currentFlags.featureEnabled[liplinerIndex]){
                    this.liplinerFilters[faceIndex].setLiplinerData(this.liplinerData[faceIndex], this.dynamicRangeData[faceIndex]);
                    this.liplinerFilters[faceIndex].setEnabled(this.currentFlags.featureEnabled[liplinerIndex]);
                }

                if(currentFlags.featureEnabled[teethWhitenIndex]){
                    this.teethWhitenFilters[faceIndex].setTeethWhitenData(this.teethWhitenData[faceIndex]);
                }

                if(currentFlags.featureEnabled[blushIndex]){
                    this.blushFilters[faceIndex].setBlushData(this.blushData[faceIndex], this.dynamicRangeData[faceIndex]);
                }

                if(currentFlags.featureEnabled[blush3DIndex]){

                    // Mask textures are updated before the per-face data is handed to the blush 3D
                    // filter, and this repeats for each visible face.
                    this.updateMaskTextures();
                    this.blush3DFilters[faceIndex].update(this.blush3DData[faceIndex], this.dynamicRangeData[faceIndex], this.foundationData[faceIndex]);

                }

                if(currentFlags.featureEnabled[blush3DProtectMaskFeature]){
                    this.updateLipTexture();
                    this.blendFilters[faceIndex].updateMetadata(this.blush3DData[faceIndex]);
                }

                if(currentFlags.featureEnabled[smoothIndex]) {
                    this.liveSmoothFilter.setSmoothStrength(this.smoothData[faceIndex].m_intensity);
                    this.liveSmoothFilter.setColorStrength(this.colorEnabled ? this.smoothData[faceIndex].m_color_intensity : 0);

                    if (apply || IBeautyFilter2.FilterType.ENABLE_SMOOTH == smoothFilterType) {
                        this.enableSmoothFilter.setSmoothStrength(this.smoothData[faceIndex].m_intensity);
                        this.enableSmoothFilter.setColorStrength(this.colorEnabled? this.smoothData[faceIndex].m_color_intensity : 0);
                    }
                }

                if(currentFlags.featureEnabled[smoothV2Index]) {
                    // V2 strengths are set here only for faces below faceCount, but the
                    // unconditional block further down still writes every visible face's V2
                    // filter.
                    if (faceIndex < this.faceCount) {
                        this.smoothV2Filters[faceIndex].setSmoothStrength(this.smoothData[faceIndex].m_v2_intensity);
                        this.smoothV2Filters[faceIndex].setColorStrength(this.colorEnabled ? this.smoothData[faceIndex].m_v2_color_intensity : 0);
                    }
                }

                // These unconditional calls run for every visible face and override the
                // per-feature strengths set just above. The enable filter always ends with face
                // 0's values; resolveSmoothRange then overrides the live filter and the face's V2
                // filter.
                this.enableSmoothFilter.setSmoothStrength(this.smoothData[0].m_intensity);
                this.enableSmoothFilter.setColorStrength(this.colorEnabled ? this.smoothData[0].m_color_intensity : 0);

                // Intensities are cast to int before range resolution, so any fractional part is
                // dropped. Element 0 is smooth strength and element 1 is color strength.
                int[] enableSmoothData = resolveSmoothRange(this.foundationData, (int)this.smoothData[0].m_intensity, (int)this.smoothData[0].m_color_intensity);
                this.liveSmoothFilter.setSmoothStrength(enableSmoothData[0]);
                this.liveSmoothFilter.setColorStrength(this.colorEnabled ? enableSmoothData[1] : 0);


                int[] smoothV2Data = resolveSmoothRange(this.foundationData, (int)this.smoothData[faceIndex].m_v2_intensity, (int)this.smoothData[faceIndex].m_v2_color_intensity);
                this.smoothV2Filters[faceIndex].setSmoothStrength(smoothV2Data[0]);
                // Color strength is forced to 0 whenever colorEnabled is false, matching the other
                // setColorStrength calls.
                this.smoothV2Filters[faceIndex].setColorStrength(this.colorEnabled ? smoothV2Data[1] : 0);

                if(currentFlags.featureEnabled[concealerIndex]){

                    if (this.concealerData[faceIndex].is_valid) {
                        this.concealerFilters[faceIndex].setConcealerData(this.concealerData[faceIndex], this.foundationData[faceIndex], this.dynamicRangeData[faceIndex], frameInfo[faceIndex], this.concealerWasValid[faceIndex]);
                    }
                }

                // This is recorded after setConcealerData, so the next frame passes whether the
                // concealer was active on the previous frame. It is true only when the concealer
                // feature is on and the data is valid.
                this.concealerWasValid[faceIndex] = this.currentFlags.featureEnabled[concealerIndex] && this.concealerData[faceIndex].is_valid;

                if(currentFlags.featureEnabled[foundationIndex]) {
                    if (this.foundationData[faceIndex].is_enabled) {
                        this.foundationFilters[faceIndex].setFoundationData(this.foundationData[faceIndex], this.dynamicRangeData[faceIndex], this.foundationMeshData[faceIndex], frameInfo[faceIndex]);
                    }
                }

                if(currentFlags.featureEnabled[faceReshapeIndex]){
                    this.faceReshapeFilters[faceIndex].setMetadata(this.faceReshapeData[faceIndex]);
                }

                if(currentFlags.featureEnabled[faceDistortionIndex]){
                    this.faceDistortionFilters[faceIndex].setMetadata(this.faceDistortionData[faceIndex]);
                }

                if(currentFlags.featureEnabled[stickerIndex]) {

                    // Stickers always receive a fresh LiveDynamicRangeMetadata rather than the
                    // face's own dynamic-range data.
                    LiveDynamicRangeMetadata dynamicRangeMetadata = new LiveDynamicRangeMetadata();

                    if (this.stickerData[faceIndex].is_enabled) {
                        this.stickerFilters[faceIndex].setStickerData(this.stickerData[faceIndex], dynamicRangeMetadata);
                    }
                }

                if(currentFlags.featureEnabled[eyebrowWarpIndex]){
                    this.eyebrowWarpFilters[faceIndex].setWarpData(this.eyebrowWarp3DData[faceIndex]);
                }

                if(currentFlags.featureEnabled[eyebrowIndex]){
                    this.updateEyebrow3DTexture();
                    // The texcoord-changed flag is cleared under the same lock as the filter
                    // update, so the data and its flag change together.
                    synchronized (this.eyebrow3DLock) {
                        this.eyebrow3DFilters[faceIndex].setEyebrowData(this.eyebrow3DData[faceIndex], this.dynamicRangeData[faceIndex]);
                        this.eyebrow3DData[faceIndex].is_texcoord_changed = false;
                    }
                }
            }

            // The 3D, eyewear, face art, eyelash, contour and bronzer passes index their filter
            // arrays by slot i but read face data through mapFaceIndex(i), so filter slot and face
            // index can differ. The visibility test uses the mapped face.
            for(int i = 0; i < filters3D.length; i++){
                final int faceIndex = mapFaceIndex(i);
                if(!currentFlags.faceFlags[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(currentFlags.featureEnabled[object3DIndex] || currentFlags.featureEnabled[earringIndex]){
                    this.filters3D[i].setObjectData(this.object3DData[faceIndex], this.currentSlot, this.earringData[faceIndex]);
                }

                if(currentFlags.featureEnabled[earringIndex]){
                    this.filters3D[i].setDynamicRange(this.dynamicRangeData[faceIndex]);
                }
            }

            for(int i = 0; i < cubeEyewearFilters.length; i++){
                final int faceIndex = mapFaceIndex(i);
                if(!currentFlags.faceFlags[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(currentFlags.featureEnabled[cubeEyewearFeature]) {
                    this.cubeEyewearFilters[i].setEyewearData(this.cubeEyewearData[faceIndex]);
                }
            }

            for(int x = 0; x < faceArtFilters.length; x++){
                final int faceIndex = mapFaceIndex(x);
                if(!currentFlags.faceFlags[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(currentFlags.featureEnabled[faceArtIndex]){
                    this.updateFaceArtTexture();
                    synchronized (this.faceArtLock) {

                        // The flag stays set when the filter reports no renewal, so it is retried
                        // on the next frame.
                        boolean renewed = this.faceArtFilters[x].updateFaceArt(this.faceArtData[faceIndex], this.foundationData[faceIndex], this.dynamicRangeData[faceIndex]);
                        this.faceArtData[faceIndex].is_texcoord_changed = !renewed;
                    }
                }
            }

            for(int y = 0; y < eyelashFilters.length; y++){
                final int faceIndex = mapFaceIndex(y);
                if(!currentFlags.faceFlags[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(currentFlags.featureEnabled[faceArtLayer2Index]){

                    this.updateEyelashTexture();
                    synchronized (this.eyelashLock) {
                        // Same retry rule as face art, using the layer 2 flag.
                        boolean renewed = this.eyelashFilters[y].updateFaceArtLayer2(this.faceArtData[faceIndex], this.foundationData[faceIndex], this.dynamicRangeData[faceIndex]);
                        this.faceArtData[faceIndex].is_layer2_texcoord_changed = !renewed;
                    }
                }
            }

            for(int i = 0; i < contourLayers.length; i++){
                final int faceIndex = mapFaceIndex(i);
                if(!currentFlags.faceFlags[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                // Contour, face contour and bronzer are skipped on frames where a mask is detected
                // for that face.
                if(!this.frameInfo[faceIndex].is_mask_detected && currentFlags.featureEnabled[faceContourProtectMaskIndex]){

                    this.applyContourProtectMaskBuffers();
                    synchronized (this.contourProtectMaskLock) {
                        this.contourLayers[i].setContourData(this.faceContourData[faceIndex], this.foundationData[faceIndex]);
                    }

                }
            }

            for(int i = 0; i < faceContourFilters.length; i++){
                final int faceIndex = mapFaceIndex(i);
                if(!currentFlags.faceFlags[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(!this.frameInfo[faceIndex].is_mask_detected && currentFlags.featureEnabled[faceContourIndex]){
                    this.updateEyeContourTextures();
                    synchronized (this.faceContourLock) {
                        this.faceContourFilters[i].setContourData(this.faceContourData[faceIndex], this.foundationData[faceIndex], this.dynamicRangeData[faceIndex]);
                        this.faceContourData[faceIndex].is_texcoord_changed = false;
                    }
                }

            }

            for(int t =0; t < bronzerFilters.length; ++t){
                final int faceIndex = mapFaceIndex(t);
                if(!currentFlags.faceFlags[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(!this.frameInfo[faceIndex].is_mask_detected && currentFlags.featureEnabled[bronzerIndex]){
                    this.applyBronzerBitmap();
                    synchronized (this.bronzerLock) {
                        this.bronzerFilters[t].updateFrameData(this.bronzerData[faceIndex], this.foundationData[faceIndex], this.dynamicRangeData[faceIndex]);
                        this.bronzerData[faceIndex].is_texcoord_changed = false;
                    }
                }

            }
        }


    }

    private float[] convertToYcc(float r, float g, float b) {
        float[] result = {0f, 0f, 0f};

        // Returns {Y, Cb, Cr} with 127.5 offsets on the chroma channels.
        result[0] = interpolate(r, g, b);
        result[1] = chroma(r, g, b);
        result[2] = computeCr(r, g, b);

        return result;
    }
    private static float computeCr(float r, float g, float b) {
        // The weights sum to zero apart from the offset, so gray input (r = g = b) gives 127.5.
        return r * 0.5f - g * 0.419f - b * 0.081f + 127.5f;
    }

    private void setMaskSize(int width, int height) {
        synchronized (distortionLock) {
            // Non-positive sizes, or the size already in use, leave all state as it is.
            if (width <= 0 || height <= 0 || (textureWidth == width && textureHeight == height)) {
                return;
            }

            textureWidth = width;
            textureHeight = height;
            this.texturesNeedUpload = false;

            for(int i =0; i < 3; ++i){
                this.featureNeedsUpload[i] = false;
            }

            // Upload flags are cleared and a mask update is requested for the new size.
            this.distortionReady = true;
        }
    }

    // Maps a filter slot to a face index in draw order
    private int mapFaceIndex(int faceIndex) {
        // Slot i reads faceOrder from the end: slot 0 takes faceOrder[2], slot 2 takes
        // faceOrder[0]. Only 0..2 are valid; 3 or more gives a negative index and -1 runs past the
        // array.
        return faceOrder[2 - faceIndex];
    }

    private void createFramebuffers() {
        pingPongFramebuffers = new int[2];
        pingPongTextures = new int[2];

        int outputWidth = getOutputWidth();
        int outputHeight = getOutputHeight();

        // Two ping-pong targets are created. If isReady is set, the second slot gets its ids but
        // no storage or attachment.
        for(int slot = 0; slot < 2; ++slot) {
            GLES20.glGenFramebuffers(1, pingPongFramebuffers, slot);
            GLES20.glGenTextures(1, pingPongTextures, slot);

            if(slot == 1 && this.isReady){
                break;
            }

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, pingPongTextures[slot]);
            // Each slot is an RGBA, unsigned-byte texture at output size, attached as color
            // attachment 0 of its framebuffer.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, outputWidth, outputHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, pingPongFramebuffers[slot]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, pingPongTextures[slot], 0);

            // Unbinding leaves the GL state neutral for later filters.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
        if (needsUpdate) {
            createMultisampleFramebuffer();
        }
    }

    private void recycleFaceBitmaps(int faceIdx, int type) {
        // Type -1 releases the face's eye bitmap and buffers; any other type indexes the per-layer
        // arrays.
        if (type == -1) {

            if (this.eyeBitmaps[faceIdx] != null && !this.eyeBitmaps[faceIdx].isRecycled()) {
                this.eyeBitmaps[faceIdx].recycle();
            }

            this.eyeBitmaps[faceIdx] = null;

            for (int k = 0; k < 2; ++k) {
                this.eyeshadowBuffersA[faceIdx][k] = null;
                this.eyeshadowBuffersB[faceIdx][k] = null;
            }
        } else {

            if (this.eyeshadowBitmaps[type][faceIdx] != null && !this.eyeshadowBitmaps[type][faceIdx].isRecycled()) {
                this.eyeshadowBitmaps[type][faceIdx].recycle();
            }

            this.eyeshadowBitmaps[type][faceIdx] = null;

            for (int i = 0; i < 2; ++i) {
                this.faceEyeshadowBuffersA[type][faceIdx][i] = null;
                this.faceEyeshadowBuffersB[type][faceIdx][i] = null;
            }
        }
    }

    final void createMultisampleFramebuffer() {
        if (mOutputWidth > 0 && mOutputHeight > 0) {
            IntBuffer intBuffer = IntBuffer.allocate(1);
            GLES30.glGetIntegerv(GLES30.GL_MAX_SAMPLES, intBuffer);
            int maxSamples = intBuffer.get(0);
            // 4x multisampling is required. When GL_MAX_SAMPLES is below 4, the offscreen buffers
            // are not created and the flag stays false.
            if (maxSamples < 4) {
                multisampleSupported = false;
                return;
            }
            offscreenFramebuffers = new int[1];
            offscreenRenderbuffers = new int[1];
            GLES20.glGenFramebuffers(1, offscreenFramebuffers, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, offscreenFramebuffers[0]);
            GLES20.glGenRenderbuffers(1, offscreenRenderbuffers, 0);
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, offscreenRenderbuffers[0]);
            GLES30.glRenderbufferStorageMultisample(GLES20.GL_RENDERBUFFER, 4, GLES30.GL_RGBA8, mOutputWidth, mOutputHeight);
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_RENDERBUFFER, offscreenRenderbuffers[0]);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
            multisampleSupported = true;
            return;
        }
        // A zero or negative output size also disables multisampling.
        multisampleSupported = false;
    }

    private void recycleBitmaps(int faceIdx) {
        // -1 selects the shared frame array and 0..2 select a face; anything else is ignored.
        // Every non-null element is recycled, so the arrays must hold no null entries.
        if (faceIdx < -1 || faceIdx >= 3) {
            return;
        }
        if (faceIdx == -1) {
            int size = this.frames != null ? this.frames.length : 0;

            if (size != 0) {
                for (int k = 0; k < size; ++k) {
                    this.frames[k].recycle();
                }
                this.frames = null;
            }

        } else {
            int size = frameBitmaps[faceIdx] != null ? frameBitmaps[faceIdx].length : 0;

            if (size != 0) {
                for (int k = 0; k < size; ++k) {
                    frameBitmaps[faceIdx][k].recycle();
                }

                frameBitmaps[faceIdx] = null;
            }
        }
    }

    private void recycleBitmap(int faceIdx, int type) {
        // Type -1 releases the face's lip bitmap; any other type indexes the lip layer arrays.
        if (type == -1) {

            if (this.lipBitmaps[faceIdx] != null && !this.lipBitmaps[faceIdx].isRecycled()) {
                this.lipBitmaps[faceIdx].recycle();
            }

            this.lipBitmaps[faceIdx] = null;
        } else {

            if (this.lipLayerBitmaps[type][faceIdx] != null && !this.lipLayerBitmaps[type][faceIdx].isRecycled()) {
                this.lipLayerBitmaps[type][faceIdx].recycle();
            }

            this.lipLayerBitmaps[type][faceIdx] = null;

        }
    }

    /**
     * This also tears down the multisample buffers, so createFramebuffers must run again before
     * drawing.
     */
    private void clearSlots() {
        if (this.pingPongTextures != null) {
            GLES20.glDeleteTextures(this.pingPongTextures.length, this.pingPongTextures, 0);
            this.pingPongTextures = null;
        }

        if (this.pingPongFramebuffers != null) {
            GLES20.glDeleteFramebuffers(this.pingPongFramebuffers.length, this.pingPongFramebuffers, 0);
            this.pingPongFramebuffers = null;
        }

        releaseMultisampleFramebuffer();
    }

    private void clearSlot(int slotIdx) {
        // -1 clears the fallback textures and marks textures not ready; 0..2 clear one slot's
        // frame textures.
        if (slotIdx < -1 || slotIdx >= 3) {
            return;
        }
        if (slotIdx == -1) {

            int size = this.fallbackBuffer != null ? this.fallbackBuffer.length : 0;
            if (size != 0) {
                for (int k = 0; k < size; ++k) {
                    // -1 marks an already deleted texture, so ids are deleted only once.
                    if (this.fallbackBuffer[k] != OpenGlUtils.NO_TEXTURE) {
                        GLES20.glDeleteTextures(1, this.fallbackBuffer, k);
                        this.fallbackBuffer[k] = OpenGlUtils.NO_TEXTURE;
                    }
                }
                this.fallbackBuffer = null;

            }
            this.texturesReady = false;
        } else {
            int size = frameOffsets[slotIdx] != null ? frameOffsets[slotIdx].length : 0;
            if (size != 0) {
                for (int k = 0; k < size; ++k) {
                    if (frameOffsets[slotIdx][k] != OpenGlUtils.NO_TEXTURE) {
                        GLES20.glDeleteTextures(1, frameOffsets[slotIdx], k);
                        this.frameOffsets[slotIdx][k] = OpenGlUtils.NO_TEXTURE;
                    }
                }

                frameOffsets[slotIdx] = null;
            }
            this.frameOffsetsReady[slotIdx] = false;
        }
    }

    private void clearBuffers(int faceIdx, int type) {
        // Type ranges from -1 to 2; other values do nothing. faceIdx is not checked.
        if (type >= 3 || type < -1) {
            return;
        }
        if (type != -1) {
            this.eyelinerBuffers[type][faceIdx] = null;
        } else {
            this.rawByteBuffers[faceIdx] = null;
        }
    }

    final void releaseMultisampleFramebuffer() {
        if (this.offscreenRenderbuffers != null) {
            GLES20.glDeleteRenderbuffers(this.offscreenRenderbuffers.length, this.offscreenRenderbuffers, 0);
            offscreenRenderbuffers = null;
        }

        if (this.offscreenFramebuffers != null) {
            GLES20.glDeleteFramebuffers(this.offscreenFramebuffers.length, this.offscreenFramebuffers, 0);
            offscreenFramebuffers = null;
        }

        // The flag is cleared even when there was nothing to delete.
        multisampleSupported = false;
    }

    private void deleteTextures(int type) {
        // Type -1 deletes the sharedBlushTexture/sharedBlushMaskTexture pair, 0..2 delete that
        // type's pair, and any other value is ignored. Ids are reset to -1 so repeat calls are
        // harmless.
        if (type >= 3 || type < -1) {
            return;
        }
        if (type != -1) {
            if (faceBlushTextures[type] != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{faceBlushTextures[type]}, 0);
                faceBlushTextures[type] = OpenGlUtils.NO_TEXTURE;
            }
            if (faceBlushMaskTextures[type] != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{faceBlushMaskTextures[type]}, 0);
                faceBlushMaskTextures[type] = OpenGlUtils.NO_TEXTURE;
            }
        } else {
            if (sharedBlushTexture != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{sharedBlushTexture}, 0);
                sharedBlushTexture = OpenGlUtils.NO_TEXTURE;
            }
            if (sharedBlushMaskTexture != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{sharedBlushMaskTexture}, 0);
                sharedBlushMaskTexture = OpenGlUtils.NO_TEXTURE;
            }
        }

    }

    private void deleteTextureBuffers(int faceId, int featureIdx) {

        // featureIdx -1 frees the face's plane and blush textures; any other value frees brow and
        // eye textures for that feature. Neither index is range-checked.
        if (featureIdx == -1) {

            if (planeTextureIds[faceId] != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{planeTextureIds[faceId]}, 0);
                planeTextureIds[faceId] = OpenGlUtils.NO_TEXTURE;
            }
            for (int k = 0; k < 2; ++k) {
                if (this.blushTextureIdsA[faceId][k] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{this.blushTextureIdsA[faceId][k]}, 0);
                    this.blushTextureIdsA[faceId][k] = OpenGlUtils.NO_TEXTURE;
                }
                if (this.blushTextureIdsB[faceId][k] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{this.blushTextureIdsB[faceId][k]}, 0);
                    this.blushTextureIdsB[faceId][k] = OpenGlUtils.NO_TEXTURE;
                }
            }
        } else {

            if (this.browTextureIds[featureIdx][faceId] != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{this.browTextureIds[featureIdx][faceId]}, 0);
                this.browTextureIds[featureIdx][faceId] = OpenGlUtils.NO_TEXTURE;
            }
            for (int k = 0; k < 2; ++k) {
                if (this.eyeShadowTextures[featureIdx][faceId][k] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{this.eyeShadowTextures[featureIdx][faceId][k]}, 0);
                    this.eyeShadowTextures[featureIdx][faceId][k] = OpenGlUtils.NO_TEXTURE;
                }

                if (this.eyeLinerTextures[featureIdx][faceId][k] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{this.eyeLinerTextures[featureIdx][faceId][k]}, 0);
                    this.eyeLinerTextures[featureIdx][faceId][k] = OpenGlUtils.NO_TEXTURE;
                }
            }
        }
    }

    private CLShare3DRelatedClasses.LiveObject3DRenderData[][] layerData;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] cachedLayerData;

    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo eyewearInfo;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer1;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer2;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer3;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer4;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer5;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer6;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer7;
    private int[] faceTextures;
    private byte[][] faceMaskData;
    private boolean visibleA;
    private boolean visibleC;
    private boolean visibleB;
    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo lastEyewearInfo;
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
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.extraTextures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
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
        if (this.faceBlushBitmaps[slotIndex] != null && !this.faceBlushBitmaps[slotIndex].isRecycled()) {
            this.faceBlushBitmaps[slotIndex].recycle();
            this.faceBlushBitmaps[slotIndex] = null;
        }
        if (this.faceBlushMaskBitmaps[slotIndex] != null && !this.faceBlushMaskBitmaps[slotIndex].isRecycled()) {
            this.faceBlushMaskBitmaps[slotIndex].recycle();
            this.faceBlushMaskBitmaps[slotIndex] = null;
        }
    }

    /**
     * captureState -1 selects bronzerTextures. Any other value picks a row of blushTextures. A
     * value of -1 in the array means no texture, so a repeated call is a no-op.
     */
    private void deleteSlotTexture(int frameIndex, int captureState) {
        if (captureState == -1) {
            if (this.bronzerTextures[frameIndex] != OpenGlUtils.NO_TEXTURE) {
                int[] singleTextureArray = new int[]{this.bronzerTextures[frameIndex]};
                GLES20.glDeleteTextures(1, singleTextureArray, 0);
                this.bronzerTextures[frameIndex] = OpenGlUtils.NO_TEXTURE;
            }
        } else if (this.blushTextures[captureState][frameIndex] != OpenGlUtils.NO_TEXTURE) {
            int[] singleTextureArray = new int[]{this.blushTextures[captureState][frameIndex]};
            GLES20.glDeleteTextures(1, singleTextureArray, 0);
            this.blushTextures[captureState][frameIndex] = OpenGlUtils.NO_TEXTURE;
        }

    }

    private void releaseSlots() {
        this.object3DMainBuffer.release();
        this.object3DLayerBuffer1.release();
        this.object3DLayerBuffer2.release();
        this.object3DLayerBuffer3.release();
        this.object3DLayerBuffer4.release();
        this.object3DLayerBuffer5.release();
        this.faceArtFeatureBuffer.release();
        this.contourFeatureBuffer.release();
        this.eyelashFeatureBuffer.release();
        this.eyebrowBuffer.release();
        this.blush3DBuffer.release();
        this.eyebrowWarpMaskBuffer.release();
        this.bronzerFeatureBuffer.release();
        this.blush3DMaskBuffer.release();
        this.cubeEyewearBuffer.release();
        this.eyebrowWarpBuffer.release();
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
            if (this.foundationTextures[frameIndex] != OpenGlUtils.NO_TEXTURE) {
                int[] singleTextureArray = new int[]{this.foundationTextures[frameIndex]};
                GLES20.glDeleteTextures(1, singleTextureArray, 0);
                this.foundationTextures[frameIndex] = OpenGlUtils.NO_TEXTURE;
            }
        } else if (this.concealerTextures[captureState][frameIndex] != OpenGlUtils.NO_TEXTURE) {
            int[] singleTextureArray = new int[]{this.concealerTextures[captureState][frameIndex]};
            GLES20.glDeleteTextures(1, singleTextureArray, 0);
            this.concealerTextures[captureState][frameIndex] = OpenGlUtils.NO_TEXTURE;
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

                        if (this.indexGrid[level][frameIndex] != OpenGlUtils.NO_TEXTURE) {
                            int[] singleTextureArray = new int[]{this.indexGrid[level][frameIndex]};
                            GLES20.glDeleteTextures(1, singleTextureArray, 0);
                            this.indexGrid[level][frameIndex] = OpenGlUtils.NO_TEXTURE;
                        }

                        if (this.bitmapGrid[level][frameIndex] != null && !this.bitmapGrid[level][frameIndex].isRecycled()) {
                            this.indexGrid[level][frameIndex] = OpenGlUtils.loadTexture(this.bitmapGrid[level][frameIndex], OpenGlUtils.NO_TEXTURE, false);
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

                    if (this.indexCache[mask] != OpenGlUtils.NO_TEXTURE) {
                        int[] singleTextureArray = new int[]{this.indexCache[mask]};
                        GLES20.glDeleteTextures(1, singleTextureArray, 0);
                        this.indexCache[mask] = OpenGlUtils.NO_TEXTURE;
                    }

                    if (this.bitmapCache[mask] != null && !this.bitmapCache[mask].isRecycled()) {
                        this.indexCache[mask] = OpenGlUtils.loadTexture(this.bitmapCache[mask], OpenGlUtils.NO_TEXTURE, false);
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
                    if (this.faceMaskData[index] != null && this.faceTextures[index] != OpenGlUtils.NO_TEXTURE) {
                        // The unpack alignment is saved and set to 1 so that rows of any
                        // width upload without padding. It is restored afterwards so other uploads
                        // are unaffected.
                        IntBuffer previousAlignment = IntBuffer.allocate(1);
                        GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.faceTextures[index]);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                        // The texture is RGBA and unsigned-byte, sized by levelWidths/levelHeights
                        // for this index. The byte array must hold at least width*height*4 bytes.
                        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, this.levelWidths[index], this.levelHeights[index], 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(this.faceMaskData[index]));
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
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
                    CLMakeupLiveCubeEyewearFilter.ColorCurve highlightParams = new CLMakeupLiveCubeEyewearFilter.ColorCurve();
                    CLMakeupLiveCubeEyewearFilter.ColorCurve shadowParams = new CLMakeupLiveCubeEyewearFilter.ColorCurve();
                    // Without index-1 data, highlightParams and shadowParams stay freshly
                    // constructed and are passed as they are.
                    if (this.pixelData != null) {
                        this.analyzeSkinTone(highlightParams, shadowParams);
                    }

                    CLMakeupLiveCubeEyewearFilter.ColorCurve faceParams = new CLMakeupLiveCubeEyewearFilter.ColorCurve();
                    CLMakeupLiveCubeEyewearFilter.ColorCurve eyeParams = new CLMakeupLiveCubeEyewearFilter.ColorCurve();
                    if (this.maskPlanes[0] != null && this.maskPlanes[1] != null && this.maskPlanes[2] != null && (this.maskPlanes[0] != null || this.maskPlanes[1] != null || this.maskPlanes[2] != null)) {
                        int[] histogram = new int[256];

                        int iter;
                        for (iter = 0; iter < 256; ++iter) {
                            histogram[iter] = 0;
                        }

                        // All three planes add into one 256-bin histogram, using offsets 0, 2 and
                        // 3.
                        this.accumulateAlphaHistogram(this.maskPlanes[0], histogram, 0);
                        this.accumulateAlphaHistogram(this.maskPlanes[1], histogram, 2);
                        this.accumulateAlphaHistogram(this.maskPlanes[2], histogram, 3);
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
                CLMakeupLiveCubeEyewearFilter.ColorCurve highlightParams = new CLMakeupLiveCubeEyewearFilter.ColorCurve();
                CLMakeupLiveCubeEyewearFilter.ColorCurve shadowParams = new CLMakeupLiveCubeEyewearFilter.ColorCurve();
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

    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer8;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer9;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer10;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer11;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer12;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer13;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer14;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer15;
    private CLShare3DRelatedClasses.FramebufferHolder featureBuffer16;

    boolean needsUpdate;

    private Bitmap.Config supportConfig;

    private boolean[] maskDirty;


    private int eyebrow3DWidth;

    private int eyebrow3DHeight;


    private ByteBuffer eyebrow3DBuffer;

    private int[] highlightTextures;


    private byte[][] maskBytes;


    private boolean cacheDirty;


    private Bitmap eyelashBitmap;

    private Bitmap faceContourHighlightBitmap;

    private Bitmap faceContourBitmap;

    private Bitmap faceContourMaskBitmap;

    private Bitmap eyeBitmap;

    private List<CLShare3DRelatedClasses.LiveObject3DRenderData[]> earringModels;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] objects;


    private ByteBuffer concealerBuffer;


    private boolean concealerReady;
    private Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextureData;
    private int pendingSlot;

    private ArrayList<Integer> pendingTextureIds;

    private boolean eyeContactSet;
    private boolean eyeContactValid;

    private boolean eyeShadowReady;

    private int blurTexture;
    private int eyelashTextureId;
    private boolean eyelashDirty;

    private int faceContourTextureId;

    private int faceContourHighlightTextureId;

    private int faceContourMaskTextureId;

    private boolean faceContourDirty;

    private Object highlightLock;

    private int concealerTexture;
    private CosmeticBeautyFilter[] smooth2Filters;

    private int eyebrow3DTextureId;
    private final Object cacheLock2;
    private final Object bundleLock;




    private CLShare3DRelatedClasses.LiveObject3DRenderData[] secondaryObjects;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyebrow3DObjects;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyeShadowData;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] eyelashObjects;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] concealerRenderData;

    private CLMakeupLiveFaceContourFilter.ContourRenderParams[] faceContourRenderParams;

    private CLShare3DRelatedClasses.LiveObject3DRenderData[] maskObjects;

    /**
     * Runs on the GL thread under bundleLock. It rebuilds every earring texture from the pending
     * slot maps and HDR maps, then gives the result to the 3D filters. It returns true only when
     * an upload took place.
     */
    private boolean uploadHdrTextures() {
        synchronized (bundleLock) {
            boolean hasData = false;
            for (final CLShare3DRelatedClasses.LiveObject3DRenderData[] earringModel : this.earringModels) {
                if (earringModel != null) {
                    hasData = true;
                    break;
                }
            }
            // Old textures are deleted and new ones created only when something is marked dirty
            // and at least one earring model is non-null. If every model is null, the dirty flag
            // stays set and the upload waits for a later call.
            if (this.hdrDirty && hasData) {
                // All three id lists are deleted before new names are generated. Any render data
                // still holding these ids points at freed textures until the reassignment below.
                if (!this.textureIds.isEmpty()) {
                    final int[] textures = new int[this.textureIds.size()];
                    for (int j = 0; j < textures.length; ++j) {
                        textures[j] = this.textureIds.get(j);
                    }
                    GLES20.glDeleteTextures(textures.length, textures, 0);
                    this.textureIds.clear();
                }
                if (!this.hdrTextureIds.isEmpty()) {
                    final int[] hdrTexs = new int[this.hdrTextureIds.size()];
                    for (int j = 0; j < hdrTexs.length; ++j) {
                        hdrTexs[j] = this.hdrTextureIds.get(j);
                    }
                    GLES20.glDeleteTextures(hdrTexs.length, hdrTexs, 0);
                    this.hdrTextureIds.clear();
                }
                if (!this.indexPairs.isEmpty()) {
                    int[] ids;
                    for (int count = (ids = new int[this.indexPairs.size()]).length, k = 0; k < count; ++k) {
                        ids[k] = this.indexPairs.get(k);
                    }
                    GLES20.glDeleteTextures(ids.length, ids, 0);
                    this.indexPairs.clear();
                }
                // The index into textureSlotMaps and hdrTextureMaps moves in step with the earring
                // model, so all three lists must have the same order and length. A null model is
                // skipped, but its maps still use up that index.
                for (int index = 0, it = 0; it < this.earringModels.size(); ++it, ++index) {
                    final CLShare3DRelatedClasses.LiveObject3DRenderData[] textureArrays = this.earringModels.get(it);
                    final Map<String, TextureSlot> slots = this.textureSlotMaps.get(index);
                    final Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTexArrays = this.hdrTextureMaps.get(index);
                    if (!slots.isEmpty() && textureArrays != null) {
                        // One texture name is generated per slot key. The names are handed out in
                        // key iteration order, so j must go up exactly once per key, even when the
                        // key is served from HDR data rather than a bitmap.
                        final int[] tex = new int[slots.size()];
                        GLES20.glGenTextures(tex.length, tex, 0);
                        int j = 0;
                        for (final String key : slots.keySet()) {
                            final int textureId = tex[j];
                            final TextureSlot slot = slots.get(key);
                            final CLShare3DRelatedClasses.Live3DHDRTextureData texData = hdrTexArrays.get(key);
                            if (texData != null) {
                                // Four bytes per texel for RGBA with unsigned bytes, so a 256 x
                                // 128 texture needs 256 * 128 << 2 = 131072 bytes. put() throws if
                                // hdrBuffer holds more than that.
                                final ByteBuffer buffer = ByteBuffer.allocate(texData.width * texData.height << 2);
                                buffer.put(texData.hdrBuffer);
                                ((Buffer) buffer).position(0);
                                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[j]);
                                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, texData.width, texData.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                            } else {
                                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[j]);
                                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, slot.bitmap, 0);
                            }
                            // Mipmaps are generated only for power-of-two sizes
                            if (texData != null) {
                                // An HDR texture gets a trilinear min filter and a mipmap chain
                                // only when both sides are nonzero powers of two; n & (n - 1) is
                                // zero exactly then (256 & 255 = 0, but 300 & 299 = 296). Any
                                // other size keeps the plain linear filter set above.
                                if (texData.width != 0 && (texData.width & texData.width - 1) == 0 && texData.height != 0 && (texData.height & texData.height - 1) == 0) {
                                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
                                    GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
                                }
                            } else if (slot.type != LiveStage.ENVIRONMENT) {
                                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                            } else {
                                final int checkPowerOfTwoWidth = slot.bitmap.getWidth();
                                final int checkPowerOfTwoHeight = slot.bitmap.getHeight();
                                if (checkPowerOfTwoWidth != 0 && (checkPowerOfTwoWidth & checkPowerOfTwoWidth - 1) == 0 && checkPowerOfTwoHeight != 0 && (checkPowerOfTwoHeight & checkPowerOfTwoHeight - 1) == 0) {
                                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
                                    GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
                                }
                            }
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                            // HDR data always fills the environment texture of each object it
                            // lists. Its CPU buffer is dropped once it is uploaded, so a second
                            // upload of the same data needs a new buffer.
                            if (texData != null) {
                                texData.texture_id = textureId;
                                texData.hdrBuffer = null;
                                for (int k = 0; k < texData.object_indices.size(); ++k) {
                                    textureArrays[texData.object_indices.get(k)].environmentTextureId = textureId;
                                }
                            } else {
                                // The slot keeps the GL name and drops its bitmap after the
                                // upload. Each index in slot.indices must be a valid position in
                                // the model array, or the assignment below throws.
                                slot.textureId = textureId;
                                slot.bitmap = null;
                                if (slot.type == LiveStage.AMBIENT) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].ambientTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.DIFFUSE) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].diffuseTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.SPECULAR) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].specularTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.ENVIRONMENT) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].environmentTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.NORMAL_MAP) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].normalMapTextureId = textureId;
                                    }
                                } else if (slot.type == LiveStage.ORM) {
                                    for (int k = 0; k < slot.indices.size(); ++k) {
                                        textureArrays[slot.indices.get(k)].ormTextureId = textureId;
                                    }
                                }
                            }
                            ++j;
                        }
                    }
                }
                // Every 3D filter gets the same list, which now carries the new texture ids.
                // Clearing hdrDirty only after this step means a failure earlier in the pass
                // leaves the work pending.
                for (int j = 0; j < this.filters3D.length; ++j) {
                    this.filters3D[j].setRenderDataList(this.earringModels);
                }
                this.hdrDirty = false;
                return true;
            }
            return false;
        }
    }

    /**
     * This is the single-object version of the HDR upload: the same per-slot texture creation,
     * targeting this.objects. It also pushes any pending eyewear setting or glass info once
     * objects exist. It returns true only when textures were rebuilt.
     */
    private boolean uploadCachedTextures() {
        boolean uploaded = false;
        synchronized (this.cacheLock2) {
            // Nothing is uploaded until objects is non-null. The dirty flag survives, so a later
            // call picks the work up.
            if (this.cacheDirty && this.objects != null) {
                if (!this.pendingTextureIds.isEmpty()) {
                    final int[] textures = new int[this.pendingTextureIds.size()];
                    for (int j = 0; j < textures.length; ++j) {
                        textures[j] = this.pendingTextureIds.get(j);
                    }
                    GLES20.glDeleteTextures(textures.length, textures, 0);
                    this.pendingTextureIds.clear();
                }
                if (!this.textureSlots.isEmpty()) {
                    final int[] tex = new int[this.textureSlots.size()];
                    GLES20.glGenTextures(tex.length, tex, 0);
                    int k = 0;
                    for (final String key : this.textureSlots.keySet()) {
                        final int textureId = tex[k];
                        final TextureSlot slot = this.textureSlots.get(key);
                        final CLShare3DRelatedClasses.Live3DHDRTextureData texData = this.hdrTextureData.get(key);
                        if (texData != null) {
                            final ByteBuffer buffer = ByteBuffer.allocate(texData.width * texData.height << 2);
                            buffer.put(texData.hdrBuffer);
                            ((Buffer) buffer).position(0);
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[k]);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, texData.width, texData.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                        } else {
                            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[k]);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, slot.bitmap, 0);
                        }
                        // Mipmaps are generated only for power-of-two sizes
                        if (texData != null) {
                            // The same power-of-two rule for mipmaps applies here as in the
                            // earring upload.
                            if (texData.width != 0 && (texData.width & texData.width - 1) == 0 && texData.height != 0 && (texData.height & texData.height - 1) == 0) {
                                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
                                GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
                            }
                        } else if (slot.type != LiveStage.ENVIRONMENT) {
                            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                        } else {
                            final int checkPowerOfTwoWidth = slot.bitmap.getWidth();
                            final int checkPowerOfTwoHeight = slot.bitmap.getHeight();
                            if (checkPowerOfTwoWidth != 0 && (checkPowerOfTwoWidth & checkPowerOfTwoWidth - 1) == 0 && checkPowerOfTwoHeight != 0 && (checkPowerOfTwoHeight & checkPowerOfTwoHeight - 1) == 0) {
                                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
                                GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
                            }
                        }
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                        if (texData != null) {
                            texData.texture_id = textureId;
                            texData.hdrBuffer = null;
                            for (int i = 0; i < texData.object_indices.size(); ++i) {
                                this.objects[texData.object_indices.get(i)].environmentTextureId = textureId;
                            }
                        } else {
                            slot.textureId = textureId;
                            slot.bitmap = null;
                            if (slot.type == LiveStage.AMBIENT) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].ambientTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.DIFFUSE) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].diffuseTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.SPECULAR) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].specularTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.ENVIRONMENT) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].environmentTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.NORMAL_MAP) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].normalMapTextureId = textureId;
                                }
                            } else if (slot.type == LiveStage.ORM) {
                                for (int i = 0; i < slot.indices.size(); ++i) {
                                    this.objects[slot.indices.get(i)].ormTextureId = textureId;
                                }
                            }
                        }
                        ++k;
                    }
                }
                for (int i = 0; i < this.filters3D.length; ++i) {
                    this.filters3D[i].setRenderData(this.objects, this.secondaryObjects);
                }
                uploaded = true;
                this.cacheDirty = false;
                // The pending slot becomes current only after a successful upload, so currentSlot
                // always describes what the filters are drawing.
                this.currentSlot = this.pendingSlot;
            }
            // The eyewear setting and glass info are applied only once render data exists. Until
            // then their flags stay set and they are applied on a later frame.
            if (this.eyeContactSet && this.objects != null) {
                for (int j = 0; j < this.filters3D.length; ++j) {
                    this.filters3D[j].setEyewearSetting(this.eyewearSetting);
                }
                this.eyeContactSet = false;
            }
            if (this.eyeContactValid && this.objects != null) {
                for (int j = 0; j < this.filters3D.length; ++j) {
                    this.filters3D[j].setEyewearGlassInfo(this.eyewearGlassInfo);
                }
                this.eyeContactValid = false;
            }
        }
        return uploaded;
    }

    /**
     * Returns a 16 x 16 single-channel bitmap filled with zero alpha. The buffer size comes from
     * getRowBytes, which may include row padding, so it is not simply 16 * 16.
     */
    private static Bitmap createEmptyBitmap() {
        final Bitmap emptyBitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ALPHA_8);
        final byte[] emptyBuffer = new byte[emptyBitmap.getRowBytes() * emptyBitmap.getHeight()];
        Arrays.fill(emptyBuffer, (byte) 0);
        emptyBitmap.copyPixelsFromBuffer(ByteBuffer.wrap(emptyBuffer));
        return emptyBitmap;
    }

    private void updateEyebrow3DTexture() {
        synchronized (this.eyebrow3DLock) {
            if (this.eyebrow3DDirty) {
                if (this.eyebrow3DBuffer != null && this.eyebrow3DTextureId != OpenGlUtils.NO_TEXTURE) {
                    final IntBuffer previousAlignment = IntBuffer.allocate(1);
                    // The current unpack alignment is saved and set to 1, because luminance-alpha
                    // rows are 2 bytes per texel and may not be a multiple of 4. It is restored
                    // after the upload so other uploads are not affected.
                    GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.eyebrow3DTextureId);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    // Two bytes per texel, so eyebrow3DBuffer must hold at least eyebrow3DWidth *
                    // eyebrow3DHeight * 2 bytes.
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE_ALPHA, this.eyebrow3DWidth, this.eyebrow3DHeight, 0, GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, this.eyebrow3DBuffer);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                    // The buffer is dropped after upload, so later dirty passes only rebind render
                    // data until a new buffer arrives.
                    this.eyebrow3DBuffer = null;
                }
                if (this.eyebrow3DObjects != null) {
                    // Exactly three entries are read from eyebrow3DObjects and eyebrow3DFilters, so
                    // both must have at least three elements.
                    for (int i = 0; i < 3; ++i) {
                        this.eyebrow3DFilters[i].setRenderData(this.eyebrow3DObjects[i]);
                    }
                }
                this.eyebrow3DDirty = false;
            }
        }
    }

    /**
     * Each of the three mask slots has its own dirty flag, so one slot can be refreshed without
     * re-uploading the others.
     */
    private void updateMaskTextures() {
        synchronized (this.highlightLock) {
            for (int i = 0; i < 3; ++i) {
                if (this.maskDirty[i]) {
                    if (this.maskBytes[i] != null && this.highlightTextures[i] != OpenGlUtils.NO_TEXTURE) {
                        final IntBuffer previousAlignment = IntBuffer.allocate(1);
                        GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.highlightTextures[i]);
                        // Single-channel alpha upload with alignment 1. maskBytes[i] must hold at
                        // least 1080 * 1160 bytes.
                        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_ALPHA, 1080, 1160, 0, GLES20.GL_ALPHA, GLES20.GL_UNSIGNED_BYTE, ByteBuffer.wrap(this.maskBytes[i]));
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                        this.maskBytes[i] = null;
                    }
                    if (this.maskObjects != null) {
                        // The render data is chosen through mapFaceIndex, so the filter index and
                        // the data index can differ.
                        int mapped = this.mapFaceIndex(i);
                        this.blush3DFilters[i].setRenderData(this.maskObjects[mapped]);
                    }
                    this.maskDirty[i] = false;
                }
            }
        }
    }

    /**
     * The bitmap is uploaded only when a texture id exists (not -1). The render data is refreshed
     * whenever eyeShadowData is present, then the ready flag is cleared.
     */
    private void updateFaceArtTexture() {
        synchronized (this.faceArtLock) {
            if (this.eyeShadowReady) {
                if (this.eyeBitmap != null && this.blurTexture != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.blurTexture);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.eyeBitmap, 0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.eyeBitmap = null;
                }
                if (this.eyeShadowData != null) {
                    for (int i = 0; i < this.faceArtFilters.length; ++i) {
                        int mapped = this.mapFaceIndex(i);
                        this.faceArtFilters[i].setRenderData(this.eyeShadowData[mapped]);
                    }
                }
                this.eyeShadowReady = false;
            }
        }
    }

    private void updateEyelashTexture() {
        synchronized (this.eyelashLock) {
            if (this.eyelashDirty) {
                // The eyelashBitmap field supplies the eyelash texture. It is cleared after upload,
                // so the same bitmap is never uploaded twice.
                if (this.eyelashBitmap != null && this.eyelashTextureId != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.eyelashTextureId);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.eyelashBitmap, 0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.eyelashBitmap = null;
                }
                if (this.eyelashObjects != null) {
                    for (int i = 0; i < this.eyelashFilters.length; ++i) {
                        int mapped = this.mapFaceIndex(i);
                        this.eyelashFilters[i].setRenderData(this.eyelashObjects[mapped]);
                    }
                }
                this.eyelashDirty = false;
            }
        }
    }

    private void updateEyeContourTextures() {
        synchronized (this.faceContourLock) {
            if (this.faceContourDirty) {
                // Unpack alignment 1 is set once for all three bitmap uploads and restored after
                // them.
                final IntBuffer previousAlignment = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                if (this.faceContourBitmap != null && this.faceContourTextureId != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.faceContourTextureId);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.faceContourBitmap, 0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.faceContourBitmap = null;
                }
                if (this.faceContourHighlightBitmap != null && this.faceContourHighlightTextureId != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.faceContourHighlightTextureId);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.faceContourHighlightBitmap, 0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.faceContourHighlightBitmap = null;
                }
                // Each of the three textures is updated on its own; a missing bitmap or an id of
                // -1 skips only that one.
                if (this.faceContourMaskBitmap != null && this.faceContourMaskTextureId != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.faceContourMaskTextureId);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.faceContourMaskBitmap, 0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.faceContourMaskBitmap = null;
                }
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                if (this.faceContourRenderParams != null) {
                    for (int i = 0; i < this.faceContourFilters.length; ++i) {
                        final int mapped = this.mapFaceIndex(i);
                        this.faceContourFilters[i].setRenderParams(this.faceContourRenderParams[mapped]);
                    }
                }
                this.faceContourDirty = false;
            }
        }
    }

    private void updateLipTexture() {
        synchronized (this.concealerLock) {
            if (this.concealerReady) {
                final IntBuffer previousAlignment = IntBuffer.allocate(1);
                GLES20.glGetIntegerv(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment);
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
                if (this.concealerBuffer != null && this.concealerTexture != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.concealerTexture);
                    // RGBA upload, so concealerBuffer must hold at least 1080 * 1160 * 4 bytes.
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 1080, 1160, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, this.concealerBuffer);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    this.concealerBuffer = null;
                }
                GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, previousAlignment.get(0));
                if (this.concealerRenderData != null) {
                    for (int i = 0; i < this.concealerFilters.length; ++i) {
                        final int mapped = this.mapFaceIndex(i);
                        this.concealerFilters[i].setRenderData(this.concealerRenderData[mapped]);
                    }
                }
                this.concealerReady = false;
            }
        }
    }

    /**
     * The first flag goes to browFilters and the second to browWarpFilters, for three entries
     * each.
     */
    public void EnableEyelinerProtectMask(final boolean enableHighlight, final boolean enableMultiply) {
        for (int i = 0; i < 3; ++i) {
            this.browFilters[i].setEyelinerProtectMaskEnabled(enableHighlight);
            this.browWarpFilters[i].setEyelinerProtectMaskEnabled(enableMultiply);
        }
    }

    /**
     * This uses the same split as the eyeliner version: the first flag to browFilters and the
     * second to browWarpFilters.
     */
    public void EnableEyeshadowProtectMask(final boolean enableHighlight, final boolean enableMultiply) {
        for (int i = 0; i < 3; ++i) {
            this.browFilters[i].setEyeshadowProtectMaskEnabled(enableHighlight);
            this.browWarpFilters[i].setEyeshadowProtectMaskEnabled(enableMultiply);
        }
    }

    /**
     * This touches every contour layer, so its effect does not depend on how many faces are
     * tracked.
     */
    public void EnableFaceContourProtectMaskHighlight(final boolean enable) {
        for (int i = 0; i < this.contourLayers.length; ++i) {
            this.contourLayers[i].setHighlightProtectMaskEnabled(enable);
        }
    }

    public void EnableFaceContourProtectMaskMultiply(final boolean enable) {
        for (int i = 0; i < this.contourLayers.length; ++i) {
            this.contourLayers[i].setMultiplyProtectMaskEnabled(enable);
        }
    }

    private boolean frameSizeSet;

    private boolean eyelinerDirty;

    private Bitmap[][] eyelinerBitmaps;

    private Rect[][] eyelinerRects;

    private boolean[][] eyelinerUpdated;

    private Rect[][] eyeshadowRects;

    private boolean[][] eyeshadowUpdated;

    private boolean eyebrow3DEnabled;

    private boolean replayEnabled;

    /**
     * Indexed [face][feature ordinal]; rows 0 to 2 are the three supported faces.
     */
    private boolean[][] featureEnabled;

    private boolean eyeShadowDirty;

    private int[][] fs;

    private Rect eyelinerProtectRect;

    private Rect eyeshadowProtectRect;

    private FaceContourProtectMaskFilter.FeatureSize[] contourProtectMaskSizes;

    /**
     * Face index may be 0 to 2 for one face or -1 for all three; any other value is ignored.
     */
    public void SetBlush3DModel(byte[] modelData, int faceIndex) {
        int end = 3;
        if (faceIndex >= 3 || faceIndex < -1)
            return;
        synchronized (highlightLock) {
            float[] ambientColor = { 0.0f, 0.0f, 0.0f };
            float[] diffuseColor = { 1.0f, 1.0f, 1.0f };
            float[] specularColor = { 0.0f, 0.0f, 0.0f };
            float[] transmissionFilter = { 1.0f, 1.0f, 1.0f };
            // The diffuse colour stays white whether or not a model is given.
            if (modelData != null) {
                diffuseColor[2] = 1.0f;
                diffuseColor[1] = 1.0f;
                diffuseColor[0] = 1.0f;
            }
            // For -1, start becomes 0 and differs from the argument, so end stays 3 and all faces
            // are set; for 1, start is 1 and end is 2.
            int start = Math.max(0, faceIndex);
            // a face index of -1 applies the model to every face
            if (start == faceIndex)
                end = start + 1;
            for (int i = start; i < end; i++) {
                this.maskBytes[i] = modelData;
                if (this.maskObjects[i] == null)
                    this.maskObjects[i] = new CLShare3DRelatedClasses.LiveObject3DRenderData(null, null, null, ambientColor, diffuseColor, specularColor, 1.0F, transmissionFilter, 0.0F, 1.0F, 1.0F, 1.0F);
                else
                    this.maskObjects[i].setMaterialParams(ambientColor, diffuseColor, specularColor, 1.0F, transmissionFilter, 0.0F, 1.0F, 1.0F, 1.0F);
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
    public void SetBlush3DProtectMask(byte[] mask) {
        synchronized (concealerLock) {
            this.concealerBuffer = ByteBuffer.wrap(mask);
            int i = 0;
            // All three faces share one protect-mask texture.
            while (i < 3) {
                if (this.concealerRenderData[i] == null)
                    this.concealerRenderData[i] = new CLShare3DRelatedClasses.LiveObject3DRenderData();
                this.concealerRenderData[i].diffuseTextureId = this.concealerTexture;
                i++;
            }
            this.concealerReady = true;
        }
    }

    public void SetEnableReplayBrush(boolean enabled) {
        this.alignFilter.setEnabled(enabled);
        this.replayEnabled = enabled;
    }

    /**
     * Index -1 hands the whole frame to the single-frame path; otherwise the pixels are stored for
     * one face.
     */
    public boolean SetEyelinerModelIntermediateWithFaceIndex(boolean primary, int[] data, int faceIndex) {
        if (faceIndex == -1) {
            return updateBitmapFrame(primary, data);
        }
        if (!this.faceBoundsSet) {
            return false;
        }
        // Length must be exactly width times height; for example, a 720x1280 frame needs 921600
        // ints.
        if (data.length != this.frameWidth * this.frameHeight) {
            return false;
        }
        synchronized (this.lipBitmapLock) {
            // Slot 0 holds the variant passed with true and slot 1 the variant passed with false.
            int i = 0;
            if (!primary) {
                i = 1;
            }
            // The old bitmap in this slot is recycled before it is replaced.
            recycleBitmap(i, faceIndex);
            this.lipLayerBitmaps[faceIndex][i] = Bitmap.createBitmap(data, this.frameWidth, this.frameHeight, Bitmap.Config.ARGB_8888);
            // A created bitmap that does not match the frame size is refused and the dirty flags
            // stay untouched.
            if (this.lipLayerBitmaps[faceIndex][i].getWidth() != this.frameWidth || this.lipLayerBitmaps[faceIndex][i].getHeight() != this.frameHeight) {
                return false;
            }
            // Computes the bounds of the non-empty pixels into the slot's rect, so later uploads
            // can be limited to that region.
            computeArgbBounds(this.lipLayerMaskBounds[faceIndex][i], data, 0);
            this.lipPending[faceIndex][i] = true;
            this.lipDirty[faceIndex][i] = true;
            return true;
        }
    }

    /**
     * The protect mask always covers the full frame, so its rect is reset to the current frame
     * size.
     */
    public void SetEyelinerProtectMask(byte[] mask) {
        synchronized (lightLock) {
            this.overlayBuffer = ByteBuffer.wrap(mask);
            this.overlayDataBounds.top = 0;
            this.overlayDataBounds.bottom = this.frameHeight;
            this.overlayDataBounds.left = 0;
            this.overlayDataBounds.right = this.frameWidth;
            this.overlayReady = true;
        }
    }

    /**
     * The face index is checked to be 0 to 2 before any array is touched; -1 goes to the
     * single-frame path.
     */
    public boolean SetEyeshadowIntermediateWithFaceIndex(boolean primary, int[] data, byte[] maskA, byte[] maskB, int width, int height, int mipCount, int faceIndex) {
        if (faceIndex == -1) {
            return updateMaskFrame(primary, data, maskA, maskB, width, height, mipCount);
        }
        if (!this.faceBoundsSet || faceIndex < 0 || faceIndex >= 3) {
            return false;
        }
        if (data.length != this.frameWidth * this.frameHeight) {
            return false;
        }
        synchronized (this.fullFrameLock) {
            int i = 0;
            if (!primary) {
                i = 1;
            }
            recycleFaceBitmaps(i, faceIndex);
            this.eyeshadowBitmaps[faceIndex][i] = Bitmap.createBitmap(data, this.frameWidth, this.frameHeight, Bitmap.Config.ARGB_8888);
            if (this.eyeshadowBitmaps[faceIndex][i].getWidth() != this.frameWidth || this.eyeshadowBitmaps[faceIndex][i].getHeight() != this.frameHeight) {
                return false;
            }
            computeArgbBounds(this.browMaskBounds[faceIndex][i], data, 0);
            // Mask bytes are copied only in mode 2; other modes update the bitmap and bounds
            // alone.
            if (mipCount == 2) {
                this.maskWidths[i] = width;
                this.maskHeights[i] = height;
                // two mip levels, each half the size of the previous one
                for (int j = 0; j < 2; j++) {
                    int size = (width >> j) * (height >> j);
                    // Buffers are reused while their size matches and are reallocated only when
                    // the mask size changes.
                    if (this.faceEyeshadowBuffersA[faceIndex][i][j] == null || (this.faceEyeshadowBuffersA[faceIndex][i][j].array()).length != size)
                        this.faceEyeshadowBuffersA[faceIndex][i][j] = ByteBuffer.allocate(size);
                    if (this.faceEyeshadowBuffersB[faceIndex][i][j] == null || (this.faceEyeshadowBuffersB[faceIndex][i][j].array()).length != size)
                        this.faceEyeshadowBuffersB[faceIndex][i][j] = ByteBuffer.allocate(size);
                    // The shared per-slot buffers are cleared, so only the per-face copies hold
                    // this mask.
                    this.eyeshadowBuffersA[i][j] = null;
                    this.eyeshadowBuffersB[i][j] = null;
                }
                // Both source arrays hold the levels back to back. For a 64x32 mask, level 0 takes
                // 2048 bytes from offset 0 and level 1 takes 512 bytes from offset 2048, so each
                // array needs at least 2560 bytes.
                int offset = 0;
                for (int level = 0; level < 2; level++) {
                    int size = (this.maskWidths[i] >> level) * (this.maskHeights[i] >> level);
                    this.faceEyeshadowBuffersA[faceIndex][i][level].clear();
                    this.faceEyeshadowBuffersA[faceIndex][i][level].put(maskA, offset, size);
                    // Rewinds so the upload reads from the first byte.
                    this.faceEyeshadowBuffersA[faceIndex][i][level].position(0);
                    this.faceEyeshadowBuffersB[faceIndex][i][level].clear();
                    this.faceEyeshadowBuffersB[faceIndex][i][level].put(maskB, offset, size);
                    this.faceEyeshadowBuffersB[faceIndex][i][level].position(0);
                    offset += size;
                }
            }
            this.eyeshadowPending[faceIndex][i] = true;
            this.eyeshadowDirty[faceIndex][i] = true;
            return true;
        }
    }

    /**
     * Same full-frame rule as the eyeliner protect mask, under its own lock.
     */
    public void SetEyeshadowProtectMask(byte[] mask) {
        synchronized (foundationLock) {
            this.foundationBuffer = ByteBuffer.wrap(mask);
            this.foundationDataBounds.top = 0;
            this.foundationDataBounds.bottom = this.frameHeight;
            this.foundationDataBounds.left = 0;
            this.foundationDataBounds.right = this.frameWidth;
            this.foundationReady = true;
        }
    }

    public void SetFaceContourHighlightModel(int highlightIntensity, int contourIntensity, int highlightColor, int contourColor, int roiLeft, int roiTop, Bitmap contourBitmap, Bitmap highlightBitmap, int maskLeft, int maskTop, int maskRight, int maskBottom, int maskWidth, int maskHeight) {
        // A null bitmap is swapped for an empty one, so the sizes read below are always available.
        Bitmap contourImage = contourBitmap == null ? createEmptyBitmap() : contourBitmap;
        Bitmap highlightImage;
        if (highlightBitmap == null) {
            highlightImage = createEmptyBitmap();
        } else {
            highlightImage = highlightBitmap;
        }
        synchronized (this.faceContourLock) {
            // The second bitmap goes to the highlight texture and the first to the contour
            // texture, matching the texture ids passed to configure.
            this.faceContourHighlightBitmap = highlightImage;
            this.faceContourBitmap = contourImage;
            // The same contour settings are copied to all three faces.
            for (int i = 0; i < 3; i++) {
                if (this.faceContourRenderParams[i] == null)
                    this.faceContourRenderParams[i] = new CLMakeupLiveFaceContourFilter.ContourRenderParams();
                this.faceContourRenderParams[i].configure(highlightIntensity, contourIntensity, highlightColor, contourColor, roiLeft, roiTop, this.faceContourHighlightTextureId, this.faceContourTextureId, highlightImage.getHeight(), highlightImage.getWidth(), maskLeft, maskTop, maskRight, maskBottom, this.faceContourMaskTextureId, maskHeight, maskWidth);
            }
            this.faceContourDirty = true;
        }
    }

    /**
     * Fills the highlight half of each face's parameters; the multiply protect mask fills the
     * other half under the same lock.
     */
    public void SetFaceContourHighlightProtectMask(byte[] mask, int width, int height, int left, int top) {
        synchronized (this.contourProtectMaskLock) {
            this.highlightProtectMaskBuffer = ByteBuffer.wrap(mask);
            for (int i = 0; i < 3; i++) {
                if (this.contourProtectMaskSizes[i] == null)
                    this.contourProtectMaskSizes[i] = new FaceContourProtectMaskFilter.FeatureSize();
                this.contourProtectMaskSizes[i].setHighlightParams(this.highlightProtectMaskTexture, width, height, left, top);
            }
            this.contourProtectMaskReady = true;
        }
    }

    public void SetFaceContourModel(int highlightIntensity, int contourIntensity, int highlightColor, int contourColor, int roiLeft, int roiTop, Bitmap contourBitmap, Bitmap highlightBitmap, int maskLeft, int maskTop, int maskRight, int maskBottom, Bitmap maskBitmap) {
        Bitmap contourImage = contourBitmap == null ? createEmptyBitmap() : contourBitmap;
        Bitmap highlightImage;
        if (highlightBitmap == null) {
            highlightImage = createEmptyBitmap();
        } else {
            highlightImage = highlightBitmap;
        }
        Bitmap maskImage;
        if (maskBitmap == null) {
            maskImage = createEmptyBitmap();
        } else {
            maskImage = maskBitmap;
        }
        synchronized (this.faceContourLock) {
            this.faceContourHighlightBitmap = highlightImage;
            this.faceContourBitmap = contourImage;
            this.faceContourMaskBitmap = maskImage;
            for (int i = 0; i < 3; i++) {
                if (this.faceContourRenderParams[i] == null)
                    this.faceContourRenderParams[i] = new CLMakeupLiveFaceContourFilter.ContourRenderParams();
                this.faceContourRenderParams[i].configure(highlightIntensity, contourIntensity, highlightColor, contourColor, roiLeft, roiTop, this.faceContourHighlightTextureId, this.faceContourTextureId, highlightImage.getHeight(), highlightImage.getWidth(), maskLeft, maskTop, maskRight, maskBottom, this.faceContourMaskTextureId, maskImage.getHeight(), maskImage.getWidth());
            }
            this.faceContourDirty = true;
        }
    }

    /**
     * Unlike the other contour models, the sizes for the first two textures come from the
     * arguments, not from bitmaps.
     */
    public void SetFaceContourMultiplyModel(int highlightIntensity, int contourIntensity, int highlightColor, int contourColor, int roiLeft, int roiTop, int highlightWidth, int highlightHeight, int maskLeft, int maskTop, int maskRight, int maskBottom, Bitmap maskBitmap) {
        Bitmap maskImage;
        if (maskBitmap == null) {
            maskImage = createEmptyBitmap();
        } else {
            maskImage = maskBitmap;
        }
        synchronized (this.faceContourLock) {
            this.faceContourMaskBitmap = maskImage;
            for (int i = 0; i < 3; i++) {
                if (this.faceContourRenderParams[i] == null)
                    this.faceContourRenderParams[i] = new CLMakeupLiveFaceContourFilter.ContourRenderParams();
                this.faceContourRenderParams[i].configure(highlightIntensity, contourIntensity, highlightColor, contourColor, roiLeft, roiTop, this.faceContourHighlightTextureId, this.faceContourTextureId, highlightHeight, highlightWidth, maskLeft, maskTop, maskRight, maskBottom, this.faceContourMaskTextureId, maskImage.getHeight(), maskImage.getWidth());
            }
            this.faceContourDirty = true;
        }
    }

    public void SetFaceContourMultiplyProtectMask(byte[] mask, int width, int height, int left, int top) {
        synchronized (this.contourProtectMaskLock) {
            this.multiplyProtectMaskBuffer = ByteBuffer.wrap(mask);
            for (int i = 0; i < 3; i++) {
                if (this.contourProtectMaskSizes[i] == null)
                    this.contourProtectMaskSizes[i] = new FaceContourProtectMaskFilter.FeatureSize();
                this.contourProtectMaskSizes[i].setMultiplyParams(this.multiplyProtectMaskTexture, width, height, left, top);
            }
            this.contourProtectMaskReady = true;
        }
    }

    /**
     * 3D object, hair dye, eyebrow, eyebrow warp and cube eyewear cannot be switched here; calls
     * for them return without any change.
     */
    public void SetFeatureEnablement(MakeupLiveFeatures feature, boolean enabled) {
        synchronized (this.bufferLock) {
            if (feature.ordinal() == object3DIndex || feature.ordinal() == hairDyeIndex || feature.ordinal() == eyebrowIndex || feature.ordinal() == eyebrowWarpIndex || feature.ordinal() == cubeEyewearFeature)
                return;
            this.currentFlags.featureEnabled[feature.ordinal()] = enabled;
        }
    }

    /**
     * Face index 0 to 2 affects one lipstick filter, -1 affects all three, and anything else is
     * ignored.
     */
    public void SetLipstickReplayEnable(boolean enabled, int faceIndex) {
        if (faceIndex >= -1 && faceIndex < 3) {
            if (faceIndex == -1) {
                for (faceIndex = 0; faceIndex < 3; faceIndex++)
                    this.lipstickFilters[faceIndex].setReplayEnabled(enabled);
            } else {
                this.lipstickFilters[faceIndex].setReplayEnabled(enabled);
            }
        }
    }

    public void SetLipstickReplayStrokeTextureWithFaceIndex(byte[] stroke, int faceIndex) {
        if (faceIndex >= -1 && faceIndex < 3) {
            if (faceIndex == -1) {
                for (faceIndex = 0; faceIndex < 3; faceIndex++)
                    this.lipstickFilters[faceIndex].setStrokeTexture(stroke);
            } else {
                this.lipstickFilters[faceIndex].setStrokeTexture(stroke);
            }
        }
    }

    public void SetReplayBrushPointRange(PointF pointRange) {
        synchronized (this.renderLock) {
            this.alignFilter.setPointRange(pointRange);
        }
    }

    /**
     * Out-of-range face indices are ignored. Only the chosen face's flag changes, so another face
     * keeps its own setting.
     */
    public void TurnOnFeatureWithFaceIndex(MakeupLiveFeatures feature, int faceIndex, boolean enabled) {
        if (faceIndex < -1 || faceIndex >= 3)
            return;
        int i = feature.ordinal();
        if (faceIndex == -1) {
            for (faceIndex = 0; faceIndex < 3; faceIndex++)
                this.featureEnabled[faceIndex][i] = enabled;
            return;
        }
        this.featureEnabled[faceIndex][i] = enabled;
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
    public final void setBlush3DIntensity(float intensity, int faceIndex) {
        if (faceIndex >= -1 && faceIndex < 3)
            if (faceIndex == -1) {
                for (faceIndex = 0; faceIndex < 3; faceIndex++)
                    this.blush3DFilters[faceIndex].setBlushIntensity(intensity);
            } else {
                this.blush3DFilters[faceIndex].setBlushIntensity(intensity);
            }
    }

    public final void setFaceIndex(int faceIndex) {
        synchronized (this.bufferLock) {
            this.currentFlags.faceIndex = faceIndex;
        }
    }

    /**
     * The first argument is the blush type; the second is the face index, with -1 meaning all
     * faces.
     */
    public final void setBlush3DMode(int blushType, int faceIndex) {
        if (faceIndex >= -1 && faceIndex < 3)
            if (faceIndex == -1) {
                for (faceIndex = 0; faceIndex < 3; faceIndex++)
                    this.blush3DFilters[faceIndex].setBlushType(blushType);
            } else {
                this.blush3DFilters[faceIndex].setBlushType(blushType);
            }
    }

    /**
     * A null bitmap is replaced by an empty one, so the size passed to configure is always valid.
     */
    public final void setBronzerModel(int color, int unused, int roiStartX, int roiStartY, int intensity, Bitmap image) {
        Bitmap bitmap;
        if (image == null) {
            bitmap = createEmptyBitmap();
        } else {
            bitmap = image;
        }
        synchronized (this.bronzerLock) {
            this.bronzerBitmap = bitmap;
            for (int i = 0; i < 3; i++) {
                if (this.bronzerRenderParams[i] == null)
                    this.bronzerRenderParams[i] = new CLMakeupLiveBronzerFilter.BronzerParams();
                this.bronzerRenderParams[i].configure(color, 0, roiStartX, roiStartY, intensity, this.bronzerTexture, bitmap.getHeight(), bitmap.getWidth());
            }
            this.bronzerModelReady = true;
        }
    }

    /**
     * Without a texture the buffer and size are cleared and the diffuse id is -1, so the eyebrow
     * draws from material colour alone.
     */
    public final void applyEyebrow3DTemplate(LiveEyebrow3DTemplate template) {
        synchronized (eyebrow3DLock) {
            float[] ambientColor = {0.0f, 0.0f, 0.0f};
            float[] diffuseColor = {1.0f, 1.0f, 1.0f};
            float[] specularColor = {0.0f, 0.0f, 0.0f};
            float[] transmissionFilter = {1.0f, 1.0f, 1.0f};
            this.eyebrow3DBuffer = null;
            this.eyebrow3DWidth = 0;
            this.eyebrow3DHeight = 0;
            int i;
            if (template.IsUseTexture()) {
                this.eyebrow3DBuffer = template.eyebrow3d_template;
                this.eyebrow3DWidth = template.texture_width;
                this.eyebrow3DHeight = template.texture_height;
                i = this.eyebrow3DTextureId;
                diffuseColor[2] = 1.0f;
                diffuseColor[1] = 1.0f;
                diffuseColor[0] = 1.0f;
            } else {
                i = OpenGlUtils.NO_TEXTURE;
            }
            // Material parameters are reset on every call, so values left from an earlier template
            // do not carry over.
            for (int j = 0; j < 3; j++) {
                if (this.eyebrow3DObjects[j] == null)
                    this.eyebrow3DObjects[j] = new CLShare3DRelatedClasses.LiveObject3DRenderData(null, null, null, ambientColor, diffuseColor, specularColor, 1.0F, transmissionFilter, 0.0F, 1.0F, 1.0F, 1.0F);
                else
                    this.eyebrow3DObjects[j].setMaterialParams(ambientColor, diffuseColor, specularColor, 1.0F, transmissionFilter, 0.0F, 1.0F, 1.0F, 1.0F);
                this.eyebrow3DObjects[j].diffuseTextureId = i;
            }
            // Both flags are raised so the next draw uploads the buffer and enables the 3D
            // eyebrow.
            this.eyebrow3DDirty = true;
            this.eyebrow3DEnabled = true;
        }
    }

    /**
     * Follows the same rule as the eyebrow template: without a texture the bitmap is null and the
     * diffuse id is -1.
     */
    public final void applyFaceArtTemplate(LiveFaceArtTemplate template) {
        synchronized (this.faceArtLock) {
            float[] ambientColor, diffuseColor, specularColor, transmissionFilter;
            ambientColor = new float[]{0.0f, 0.0f, 0.0f};
            diffuseColor = new float[]{1.0f, 1.0f, 1.0f};
            specularColor = new float[]{0.0f, 0.0f, 0.0f};
            transmissionFilter = new float[]{1.0f, 1.0f, 1.0f};
            this.eyeBitmap = null;
            int i;
            if (template.IsUseTexture()) {
                this.eyeBitmap = template.faceart_template;
                i = this.blurTexture;
                diffuseColor[2] = 1.0f;
                diffuseColor[1] = 1.0f;
                diffuseColor[0] = 1.0f;
            } else {
                i = OpenGlUtils.NO_TEXTURE;
            }
            for (int j = 0; j < 3; j++) {
                if (this.eyeShadowData[j] == null)
                    this.eyeShadowData[j] = new CLShare3DRelatedClasses.LiveObject3DRenderData(null, null, null, ambientColor, diffuseColor, specularColor, 1.0F, transmissionFilter, 0.0F, 1.0F, 1.0F, 1.0F);
                else
                    this.eyeShadowData[j].setMaterialParams(ambientColor, diffuseColor, specularColor, 1.0F, transmissionFilter, 0.0F, 1.0F, 1.0F, 1.0F);
                this.eyeShadowData[j].diffuseTextureId = i;
            }
            this.eyeShadowReady = true;
            this.eyeShadowDirty = true;
        }
    }

    /**
     * The slot is clamped to at most 1, so any larger value writes slot 1.
     */
    public final void setFaceFrame(ByteBuffer pixels, int width, int height, int slot) {
        synchronized (this.frameLock) {
            slot = Math.min(slot, 1);
            this.visibleFlags[slot] = true;
            // The cached bitmap is reallocated only when the size changes; the same size reuses
            // it.
            if (this.bitmapCache[slot] == null || width != this.bitmapCache[slot].getWidth() || height != this.bitmapCache[slot].getHeight())
                this.bitmapCache[slot] = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Rewind so copyPixelsFromBuffer starts at byte 0; the buffer must hold width * height
            // * 4 bytes of ARGB data.
            pixels.rewind();
            this.bitmapCache[slot].copyPixelsFromBuffer(pixels);
            // Every face's sticker filter gets the new frame size.
            for (int face = 0; face < 3; face++)
                this.stickerFilters[face].updateFrame(this.bitmapCache[slot].getWidth(), this.bitmapCache[slot].getHeight(), slot);
        }
    }

    /**
     * The last argument is the face; the slot is clamped to at most 3 and only that face's filter
     * is updated.
     */
    public final void setFaceFrameAt(ByteBuffer pixels, int width, int height, int slot, int faceIndex) {
        synchronized (this.stateLock) {
            slot = Math.min(slot, 3);
            this.visibilityGrid[faceIndex][slot] = true;
            if (this.bitmapGrid[faceIndex][slot] == null || width != this.bitmapGrid[faceIndex][slot].getWidth() || height != this.bitmapGrid[faceIndex][slot].getHeight())
                this.bitmapGrid[faceIndex][slot] = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pixels.rewind();
            this.bitmapGrid[faceIndex][slot].copyPixelsFromBuffer(pixels);
            this.stickerFilters[faceIndex].updateFaceFrame(this.bitmapGrid[faceIndex][slot].getWidth(), this.bitmapGrid[faceIndex][slot].getHeight(), slot);
        }
    }

    private LiveModelBundle[] cosmeticEffects;

    private boolean dirtyLive;

    /**
     * Replaces every stored bundle. The old GL ids go into the release queues first, because the
     * maps that hold them are cleared a few steps below.
     */
    public final void rebuildFromBundles(List<LiveModelBundle> models) {
        synchronized (this.bundleLock) {
            // Queue the GL resources of the previous bundles for release
            for (Map<String, TextureSlot> textureSlotMap : this.textureSlotMaps) {
                for (String key : textureSlotMap.keySet()) {
                    TextureSlot slot = textureSlotMap.get(key);
                    // A null slot is the marker left for an HDR key; its id lives in the matching
                    // HDR map, so it is skipped here.
                    int textureId = slot != null ? slot.textureId : OpenGlUtils.NO_TEXTURE;
                    if (textureId != OpenGlUtils.NO_TEXTURE) {
                        this.textureIds.add(textureId);
                    }
                }
            }
            for (Map<String, Live3DHDRTextureData> hdrTextureMap : this.hdrTextureMaps) {
                for (String key : hdrTextureMap.keySet()) {
                    Live3DHDRTextureData hdrData = hdrTextureMap.get(key);
                    int textureId = hdrData != null ? hdrData.texture_id : OpenGlUtils.NO_TEXTURE;
                    if (textureId != OpenGlUtils.NO_TEXTURE) {
                        this.hdrTextureIds.add(textureId);
                    }
                }
            }
            // A null entry is the placeholder for a bundle that had no models or no bitmaps.
            for (LiveObject3DRenderData[] meshParts : this.earringModels) {
                if (meshParts == null) {
                    continue;
                }
                for (LiveObject3DRenderData meshPart : meshParts) {
                    // Only the first VAO and VBO id of each mesh part is queued.
                    this.indexPairs.add(meshPart.vaoIds[0]);
                    this.indexPairs.add(meshPart.vboIds[0]);
                }
            }
            // These three lists are rebuilt in parallel, one entry per bundle that produced mesh
            // parts. A bundle missing models or bitmaps adds only a null to earringModels.
            this.earringModels.clear();
            this.textureSlotMaps.clear();
            this.hdrTextureMaps.clear();
            // Stays false unless at least one bundle yields valid mesh parts.
            this.hdrDirty = false;
            for (LiveModelBundle bundle : models) {
                List<LiveObject3DModel> bundleModels = bundle.models;
                Map<String, Bitmap> bitmaps = bundle.bitmaps;
                Map<String, Live3DHDRTextureData> hdrTextures = bundle.hdrTextures;
                // A bundle with an empty or all-invalid model list adds nothing to any of the
                // three lists.
                if (bundleModels != null && bitmaps != null) {
                    int count = bundleModels.size();
                    if (count != 0) {
                        // Positions of the usable models in the bundle. For example, models
                        // [valid, null, valid] give [0, 2].
                        ArrayList<Integer> validIndices = new ArrayList<>();
                        for (int j = 0; j < count; j++) {
                            LiveObject3DModel model = bundleModels.get(j);
                            if (model != null && model.IsValid()) {
                                validIndices.add(j);
                            }
                        }
                        int validCount = validIndices.size();
                        if (validCount != 0) {
                            Map<String, TextureSlot> slotMap = new HashMap<>();
                            Map<String, Live3DHDRTextureData> hdrMap = new HashMap<>();
                            // Slot and HDR indices refer to positions in this compacted array, not
                            // to the bundle list. In the example above, model 2 becomes mesh part
                            // 1.
                            LiveObject3DRenderData[] meshParts = new LiveObject3DRenderData[validCount];
                            // Maps small_gem_id to the mesh part that other gems may reference.
                            HashMap smallGems = new HashMap<>();
                            for (int m = 0; m < validCount; m++) {
                                LiveObject3DModel model = bundleModels.get(validIndices.get(m));
                                if (model.IsUseAmbientTexture()) {
                                    String key = model.ambient_data.texture_image;
                                    // Models that share an image file share one slot. The slot's
                                    // stage comes from the first model that registered the key.
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.AMBIENT));
                                    }
                                    slotMap.get(key).indices.add(m);
                                }
                                if (model.IsUseDiffuseTexture()) {
                                    String key = model.diffuse_data.texture_image;
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.DIFFUSE));
                                    }
                                    slotMap.get(key).indices.add(m);
                                }
                                if (model.IsUseSpecularTexture()) {
                                    String key = model.specular_data.texture_image;
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.SPECULAR));
                                    }
                                    slotMap.get(key).indices.add(m);
                                }
                                if (model.IsUseEnvironmentTexture()) {
                                    String key = model.environment_data.texture_image;
                                    if (key.endsWith(".hdr")) {
                                        // HDR maps are kept apart; the slot map only marks the key
                                        if (!hdrMap.containsKey(key)) {
                                            // The HDR data comes from the bundle's HDR map, not
                                            // from the bitmaps. Its object_indices list is
                                            // appended in place.
                                            Live3DHDRTextureData textureData = hdrTextures.get(key);
                                            slotMap.put(key, null);
                                            hdrMap.put(key, textureData);
                                        }
                                        hdrMap.get(key).object_indices.add(m);
                                    } else {
                                        if (!slotMap.containsKey(key)) {
                                            slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.ENVIRONMENT));
                                        }
                                        slotMap.get(key).indices.add(m);
                                    }
                                }
                                if (model.IsUseNormalMapTexture()) {
                                    String key = model.normal_map_data.texture_image;
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.NORMAL_MAP));
                                    }
                                    slotMap.get(key).indices.add(m);
                                }
                                if (model.IsUseOrmTexture()) {
                                    String key = model.orm_data.texture_image;
                                    if (!slotMap.containsKey(key)) {
                                        slotMap.put(key, new TextureSlot(bitmaps.get(key), LiveStage.ORM));
                                    }
                                    slotMap.get(key).indices.add(m);
                                }
                                // Fills tangent_array, which the LiveObject3DRenderData constructor below reads.
                                model.SetTangentArray();
                                meshParts[m] = new LiveObject3DRenderData(model.vertex_array, model.normal_array,
                                        model.texcoord_array, model.tangent_array, model.ambient_data.color,
                                        model.diffuse_data.color, model.specular_data.color, model.dissolve,
                                        model.transmission_filter, model.environment_mode, model.environment_intensity,
                                        model.environment_tile_x, model.environment_tile_y, model.earring_matrix_index,
                                        model.isPBR, model.exposure, model.hori_orien, model.vert_orien,
                                        model.is_enable_mirror_hdr, model.isGem, model.gem_center_x, model.gem_center_y,
                                        model.gem_center_z, model.gem_pos_scale_x, model.gem_pos_scale_y,
                                        model.gem_pos_scale_z, model.gem_pos_shift_x, model.gem_pos_shift_y,
                                        model.gem_pos_shift_z, model.gem_absorption, model.gem_bounces,
                                        model.gem_color_x, model.gem_color_y, model.gem_color_z, model.gem_dispersion,
                                        model.gem_ior, model.fresnel_intensity, model.isSmallGem, model.bloom_scale,
                                        model.bloom_intensity, LiveObject3DModel.brdf_lut_width,
                                        LiveObject3DModel.brdf_lut_height,
                                        LiveObject3DModel.m_brdf_texture_buffer,
                                        model.small_gem_rotation_mat, model.is_referenced_small_gem);
                                if (model.is_referenced_small_gem) {
                                    smallGems.put(model.small_gem_id, meshParts[m]);
                                }
                            }
                            // This is a second pass, so a gem can reference another gem that
                            // appears later in the list. An unknown referencing id leaves
                            // referencedSmallGem null.
                            for (int j = 0; j < validCount; j++) {
                                LiveObject3DModel model = bundleModels.get(validIndices.get(j));
                                if (model.isSmallGem) {
                                    meshParts[j].referencedSmallGem = (LiveObject3DRenderData) smallGems.get(model.referencing_small_gem_id);
                                }
                            }
                            this.earringModels.add(meshParts);
                            this.textureSlotMaps.add(slotMap);
                            this.hdrTextureMaps.add(hdrMap);
                            // Empties the caller's bitmap map after use. The bitmaps stay
                            // reachable only through the slots.
                            bitmaps.clear();
                            this.hdrDirty = true;
                        }
                    }
                } else {
                    this.earringModels.add(null);
                }
            }
        }
    }

    /**
     * Replaces the single model set under cacheLock2. secondaryObjects must not be null, because
     * its size is read before any check.
     */
    public final void setModels(List<LiveObject3DModel> objects, Map<String, Bitmap> bitmaps, List<LiveObject3DModel> secondaryObjects,
                                Object3DEyewearGlassInfo glassInfo, Object3DEyewearSetting eyewear,
                                int pendingId, Map<String, Live3DHDRTextureData> hdrTextures) {
        // Nothing is changed when there are no objects or none of them is valid. The earlier
        // models, textures and eyewear settings stay in place.
        if (objects == null || objects.size() == 0) {
            return;
        }
        int n = objects.size();
        int m = secondaryObjects.size();
        ArrayList list = new ArrayList();
        for (int i = 0; i < n; i++) {
            LiveObject3DModel model = objects.get(i);
            if ((model != null) && (model.IsValid()))
                list.add(i);
        }
        ArrayList secondary = new ArrayList();
        for (int i = 0; i < m; i++) {
            LiveObject3DModel model = secondaryObjects.get(i);
            if ((model != null) && (model.IsValid()))
                secondary.add(i);
        }
        int size1 = list.size();
        int size2 = secondary.size();
        if (size1 == 0) {
            return;
        }

        synchronized (this.cacheLock2) {
            this.objects = new LiveObject3DRenderData[size1];
            // Reset so that a call with no valid secondary models leaves no stale array behind.
            this.secondaryObjects = null;
            if (size2 > 0) {
                this.secondaryObjects = new LiveObject3DRenderData[size2];
            }
            this.pendingSlot = pendingId;
            // Queue the textures of the previous models for release
            for (String texKey : this.textureSlots.keySet()) {
                if (texKey.endsWith(".hdr")) {
                    Live3DHDRTextureData hdrData = this.hdrTextureData.get(texKey);
                    int texId = hdrData.texture_id;
                    if (texId != OpenGlUtils.NO_TEXTURE) {
                        this.pendingTextureIds.add(texId);
                    }
                } else {
                    int texId = textureSlots.get(texKey).textureId;
                    if (texId != OpenGlUtils.NO_TEXTURE) {
                        this.pendingTextureIds.add(texId);
                    }
                }
            }
            // Cleared only after the old ids are queued. Clearing earlier would lose the ids
            // without releasing them.
            this.textureSlots.clear();
            this.hdrTextureData.clear();
            HashMap prevMeshParts = new HashMap();
            for (int k = 0; k < size1; k++) {
                // k is the position in the compacted objects array. The slot indices use k, so
                // they line up with this.objects.
                LiveObject3DModel model = objects.get((Integer) list.get(k));

                if (model.IsUseAmbientTexture()) {
                    String key = model.ambient_data.texture_image;
                    if (!this.textureSlots.containsKey(key))
                        this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.AMBIENT));
                    this.textureSlots.get(key).indices.add(k);
                }
                // Only the model that first registers a diffuse texture passes its bitmap on
                Bitmap diffuseBitmap;
                if (model.IsUseDiffuseTexture()) {
                    String key = model.diffuse_data.texture_image;
                    if (!this.textureSlots.containsKey(key)) {
                        TextureSlot slot = new TextureSlot(bitmaps.get(key), LiveStage.DIFFUSE);
                        diffuseBitmap = slot.bitmap;
                        this.textureSlots.put(key, slot);
                    } else {
                        diffuseBitmap = null;
                    }
                    this.textureSlots.get(key).indices.add(k);
                } else {
                    diffuseBitmap = null;
                }

                if (model.IsUseSpecularTexture()) {
                    String key = model.specular_data.texture_image;
                    if (!this.textureSlots.containsKey(key)) {
                        this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.SPECULAR));
                    }
                    this.textureSlots.get(key).indices.add(k);
                }

                if (model.IsUseEnvironmentTexture()) {
                    String key = model.environment_data.texture_image;

                    if (key.endsWith(".hdr")) {
                        if (!this.hdrTextureData.containsKey(key)) {
                            Live3DHDRTextureData textureData = hdrTextures.get(key);
                            // The null entry marks the HDR key in textureSlots, so the release
                            // loop above finds it on the next call.
                            this.textureSlots.put(key, null);
                            this.hdrTextureData.put(key, textureData);
                        }
                        this.hdrTextureData.get(key).object_indices.add(k);
                    } else {
                        if (!this.textureSlots.containsKey(key)) {
                            this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.ENVIRONMENT));
                        }
                        this.textureSlots.get(key).indices.add(k);
                    }
                }
                if (model.IsUseNormalMapTexture()) {
                    String key = model.normal_map_data.texture_image;
                    if (!this.textureSlots.containsKey(key)) {
                        this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.NORMAL_MAP));
                    }
                    this.textureSlots.get(key).indices.add(k);
                }

                if (model.IsUseOrmTexture()) {
                    String key = model.orm_data.texture_image;
                    if (!this.textureSlots.containsKey(key)) {
                        this.textureSlots.put(key, new TextureSlot(bitmaps.get(key), LiveStage.ORM));
                    }
                    this.textureSlots.get(key).indices.add(k);
                }

                // Must run before LiveObject3DRenderData is built, since the constructor takes tangent_array.
                model.SetTangentArray();
                this.objects[k] = new LiveObject3DRenderData(model.vertex_array,
                        model.normal_array,
                        model.texcoord_array,
                        model.tangent_array,
                        model.ambient_data.color,
                        model.diffuse_data.color,
                        model.specular_data.color,
                        model.dissolve,
                        model.transmission_filter,
                        model.environment_mode,
                        model.environment_intensity,
                        model.environment_tile_x,
                        model.environment_tile_y,
                        model.is_lens,
                        diffuseBitmap,
                        model.isPBR,
                        model.exposure, model.hori_orien,
                        model.vert_orien, model.is_enable_mirror_hdr, model.isGem, model.gem_center_x, model.gem_center_y, model.gem_center_z, model.gem_pos_scale_x, model.gem_pos_scale_y, model.gem_pos_scale_z, model.gem_pos_shift_x, model.gem_pos_shift_y, model.gem_pos_shift_z, model.gem_absorption, model.gem_bounces, model.gem_color_x, model.gem_color_y, model.gem_color_z, model.gem_dispersion, model.gem_ior, model.fresnel_intensity, model.isSmallGem, model.bloom_scale, model.bloom_intensity, LiveObject3DModel.brdf_lut_width, LiveObject3DModel.brdf_lut_height, LiveObject3DModel.m_brdf_texture_buffer, model.small_gem_rotation_mat, model.is_referenced_small_gem);

                if (model.is_referenced_small_gem)
                    prevMeshParts.put(model.small_gem_id,
                            this.objects[k]);
            }
            // Linking happens after all parts exist, so the order of gems in the list does not
            // matter.
            for (int k = 0; k < size1; k++) {
                LiveObject3DModel model = objects.get((Integer) list.get(k));
                if (model.isSmallGem) {
                    this.objects[k].referencedSmallGem =
                            ((LiveObject3DRenderData) prevMeshParts.get(model.referencing_small_gem_id));
                }

            }
            // Secondary models use the shorter constructor. They get no tangents, texture slots or
            // gem data.
            for (int k = 0; k < size2; k++) {
                LiveObject3DModel model = secondaryObjects.get((Integer) secondary.get(k));

                this.secondaryObjects[k] =
                        new LiveObject3DRenderData(model.vertex_array,
                                model.normal_array, model.texcoord_array, model.ambient_data.color, model.diffuse_data.color, model.specular_data.color, model.dissolve, model.transmission_filter, model.environment_mode, model.environment_intensity, model.environment_tile_x, model.environment_tile_y);
            }

            // Together with dirtyLive, this marks the new mesh parts as not yet uploaded.
            this.cacheDirty = true;

            this.dirtyLive = true;

            // A null argument keeps the previous glass info and its flag rather than clearing
            // them.
            if (glassInfo != null) {
                this.eyewearGlassInfo = glassInfo;
                this.eyeContactValid = true;
            }
            if (eyewear != null) {
                this.eyewearSetting = eyewear;
                this.eyeContactSet = true;
            }
            // Empties the caller's map; the bitmaps are retained only by the slots.
            bitmaps.clear();
        }
    }


    public final void setFaceFilters(List<FlaggedImageFilter> faces, boolean cropped) {
        if (faces == null) {
            return;
        }
        // runOnDraw defers the work to the draw thread, so the list is read later, not during this
        // call.
        runOnDraw(new SetFaceFiltersTask(this, faces, false));
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    private float pupilDistance;
    private float referencePupilDistance;

    /**
     * The user's pupil distance. The 3D objects are scaled by this distance over the reference
     * one; 0 (unknown) leaves them at model size.
     */
    public final void setPupilDistance(float distance) {
        pupilDistance = distance;
        updateEyewearScale();
    }

    /**
     * The user's pupil distance measured on the mirrored picture (a photo is drawn as taken, so it
     * is the same face): the 3D objects take the same scale.
     */
    public final void setMirrorPupilDistance(float distance) {
        setPupilDistance(distance);
    }

    /**
     * The pupil distance the 3D models are made for.
     */
    public final void setReferencePupilDistance(float distance) {
        referencePupilDistance = distance;
        updateEyewearScale();
    }

    private void updateEyewearScale() {
        float scale = pupilDistance > 0 && referencePupilDistance > 0 ? pupilDistance / referencePupilDistance : 1.0f;
        eyewearScale = new float[]{scale, scale, scale};
        for (CLMakeupLive3DFilter filter : filters3D) {
            filter.setModelScale(scale);
        }
    }

    /**
     * Forwards the same array to the first three foundation filters. The array must hold at least
     * three entries.
     */
    public final void applyIndices(int[] indices) {
        for (int t = 0; t < 3; t++) {
            this.foundationFilters[t].applyIndices(indices);
        }
    }

    private boolean hasNewMetadata;
    private boolean hasNewFrames;

    private CLMakeupLiveTeethWhitenFilter.TeethWhitenMetaData[] teethWhitenData;
    private CLMakeupLiveBlushFilter.LiveBlushMakeupdata[] blushData;
    private CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata[] blush3DData;
    private CLMakeupLiveSmoothFilter.LiveSmoothMetadata[] smoothData;
    private CLMakeupLiveConcealerFilter.LiveConcealerMetadata[] concealerData;
    private CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata[] faceReshapeData;
    private CLMakeupLiveFaceDistortionFilter.LiveFaceDistortionMetadata[] faceDistortionData;
    private CLMakeupLive3DFilter.LiveObject3DMetadata[] object3DData;
    private CLMakeupLive3DFilter.LiveEarringMetadata[] earringData;
    private LiveDynamicRangeMetadata[] dynamicRangeData;
    private CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata[] faceContourData;

    private CLMakeupLive3DEyebrowFilter.LiveEyebrow3DMetadata[] eyebrow3DData;
    private CLMakeupLive3DEyebrowWarpFilter.LiveEyebrowWarp3DMetadata[] eyebrowWarp3DData;
    private CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata[] faceArtData;
    private boolean[][] prevFeatureEnabled;

    public final void updateMakeupMetadata(
            final CLMakeupLiveEyeContactFilter.LiveEyeContactMetadata[] eyeContact,
            final CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata[][] eyeMakeup,
            final CLMakeupLiveLipStickFilter.LipstickData[] lipstick,
            final CLMakeupLiveLiplinerFilter.LiplinerData[] liplinerData,
            final CLMakeupLiveTeethWhitenFilter.TeethWhitenMetaData[] teethWhitenMetaData,
            final CLMakeupLiveBlushFilter.LiveBlushMakeupdata[] blush,
            final CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata[] blush3DMetadata,
            final CLMakeupLiveSmoothFilter.LiveSmoothMetadata[] smoothMetadata,
            final LiveFrameInformation[] face_info,
            final CLMakeupLiveConcealerFilter.LiveConcealerMetadata[] concealerMetadata,
            final CLMakeupLiveFoundationFilter.LiveFoundationData[] foundationData,
            final CLMakeupLiveFoundationFilter.LiveFoundationMeshData[] foundationMeshData,
            final CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata[] faceReshapeMetadata,
            final CLMakeupLiveFaceDistortionFilter.LiveFaceDistortionMetadata[] faceDistortionMetadata,
            final CLMakeupLive3DFilter.LiveObject3DMetadata[] object3DMetadata,
            final CLMakeupLive3DFilter.LiveEarringMetadata[] earringMetadata,
            final CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata[] faceArtMetadata,
            final LiveDynamicRangeMetadata[] dynamicRangeMetadata,
            final CLStickerLiveFilter.StickerData[] stickerObject3DMetadata,
            final CLMakeupLiveHairDyeFilter.HairDyeData[] hairDyeData,
            final CLMakeupLive3DEyebrowFilter.LiveEyebrow3DMetadata[] eyebrowMetadata,
            final CLMakeupLive3DEyebrowWarpFilter.LiveEyebrowWarp3DMetadata[] eyebrowWarpMetadata,
            final CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata[] faceContourMetadata,
            final CLMakeupLiveBronzerFilter.LiveBronzerMetadata[] bronzerMetadata,
            final CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData[] cubeEyewearMetadata,
            final boolean[] set_update_flags,
            final int eye_mapping_mode
    ) {
        synchronized (this.renderLock) {
            // Reset the update state first.
            hasNewMetadata = false;
            hasNewFrames = false;

            // Every per-face array is assumed to hold at least three slots, both here and in the
            // arguments. A shorter argument array throws ArrayIndexOutOfBoundsException while
            // renderLock is held, and by then some slots have already been overwritten.
            for (int i = 0; i < 3; i++) {
                eyeContactMetadata[i].Copy(eyeContact[i]);
                eyeMakeupMetadata[i][0].Copy(eyeMakeup[i][0]);
                eyeMakeupMetadata[i][1].Copy(eyeMakeup[i][1]);
                lipstickData[i].Copy(lipstick[i]);
                this.liplinerData[i].Copy(liplinerData[i]);
                this.teethWhitenData[i].Copy(teethWhitenMetaData[i]);
                blushData[i].Copy(blush[i]);
                smoothData[i].Copy(smoothMetadata[i]);
                concealerData[i].Copy(concealerMetadata[i]);
                this.foundationData[i].Copy(foundationData[i]);
                this.foundationMeshData[i].Copy(foundationMeshData[i]);
                faceReshapeData[i].Copy(faceReshapeMetadata[i]);
                faceDistortionData[i].Copy(faceDistortionMetadata[i]);
                object3DData[i].Copy(object3DMetadata[i]);
                stickerData[i].Copy(stickerObject3DMetadata[i]);
                this.frameInfo[i].Copy(face_info[i]);
                this.dynamicRangeData[i].Copy(dynamicRangeMetadata[i]);
                this.maskFlags[i] = set_update_flags[i];
                this.hairDyeData[i].Copy(hairDyeData[i]);
                this.cubeEyewearData[i].Copy(cubeEyewearMetadata[i]);
                this.earringData[i].Copy(earringMetadata[i]);
                // Keep a pending texcoord change: the new dirty flag is the OR of the stored and
                // incoming flags, taken before Copy overwrites the stored one. A frame that clears
                // the flag before the renderer has used the change cannot drop it.
                boolean dirtyBlush3D = (blush3DData[i].is_texcoord_changed || blush3DMetadata[i].is_texcoord_changed);
                this.blush3DData[i].Copy(blush3DMetadata[i]);
                this.blush3DData[i].is_texcoord_changed = dirtyBlush3D;
                boolean dirtyFaceArt = (faceArtData[i].is_texcoord_changed || faceArtMetadata[i].is_texcoord_changed);
                faceArtData[i].Copy(faceArtMetadata[i]);
                faceArtData[i].is_texcoord_changed = dirtyFaceArt;
                // The layer-2 flag ORs its own stored value with the incoming layer-1
                // is_texcoord_changed. Copy has already run at this point, so
                // faceArtData[i].is_layer2_texcoord_changed is the value Copy left, not the value
                // from before this update.
                boolean dirtyFaceArt2 = (faceArtData[i].is_layer2_texcoord_changed || faceArtMetadata[i].is_texcoord_changed);
                faceArtData[i].is_layer2_texcoord_changed = dirtyFaceArt2;
                this.faceContourData[i].Copy(faceContourMetadata[i]);
                boolean dirtyBronzer = (bronzerData[i].is_texcoord_changed || bronzerMetadata[i].is_texcoord_changed);
                this.bronzerData[i].Copy(bronzerMetadata[i]);
                this.bronzerData[i].is_texcoord_changed = dirtyBronzer;

                this.eyeParams[i].valid = eyeContact[i].m_is_valid;
                this.eyeParams[i].leftEyeCenter.x = eyeContact[i].m_left_eye_info.eye_center_in_image.x;
                this.eyeParams[i].leftEyeCenter.y = eyeContact[i].m_left_eye_info.eye_center_in_image.y;
                this.eyeParams[i].rightEyeCenter.x = eyeContact[i].m_right_eye_info.eye_center_in_image.x;
                this.eyeParams[i].rightEyeCenter.y = eyeContact[i].m_right_eye_info.eye_center_in_image.y;
                this.eyeParams[i].irisRadius = eyeContact[i].m_iris_radius_in_image;
            }

            // Record which faces are set and whether any of them is.
            synchronized (this.bufferLock) {
                // The update flags are cloned so the caller can reuse its array without changing
                // the stored face flags. bufferLock is taken inside renderLock. Any other path
                // that takes both locks must use the same order.
                this.currentFlags.faceFlags = set_update_flags.clone();
                boolean anyFeature = false;
                for (int i = 0; i < 3; i++) {
                    if (set_update_flags[i]) {
                        anyFeature = true;
                        break;
                    }
                }

                this.currentFlags.enabled = anyFeature;

            }

            // Copy the eyebrow metadata, keeping pending texcoord changes.
            for (int i = 0; i < 3; i++) {
                // Same rule as blush3D, face art and bronzer. Read the stored dirty flag before
                // Copy, then write the OR back, so a change the renderer has not used stays
                // pending.
                boolean dirtyEyebrow3D = (eyebrow3DData[i].is_texcoord_changed || eyebrowMetadata[i].is_texcoord_changed);
                eyebrow3DData[i].Copy(eyebrowMetadata[i]);
                eyebrow3DData[i].is_texcoord_changed = dirtyEyebrow3D;
                eyebrowWarp3DData[i].Copy(eyebrowWarpMetadata[i]);
            }

            // The first face whose update flag is set drives the feature availability checks below.
            int firstRenderableFace = -1;
            for (int i = 0 ; i < 3 ; i++ )
            {
                if ( set_update_flags[ i ] == true ) {
                    firstRenderableFace = i;
                    break;
                }
            }

            synchronized (this.bufferLock) {
                // No face is set: turn off the face-bound features.
                if(firstRenderableFace == -1)
                {
                    // Eyebrow and eyebrow warp are not cleared here. When no face is set they keep
                    // whatever value they had before.
                    currentFlags.featureEnabled[ eyeContactsFeature ] = false;
                    currentFlags.featureEnabled[ concealerIndex ] = false;
                    currentFlags.featureEnabled[ foundationIndex ] = false;
                    currentFlags.featureEnabled[ faceReshapeIndex ] = false;
                    currentFlags.featureEnabled[ faceDistortionIndex ] = false;
                    currentFlags.featureEnabled[ object3DIndex ] = false;
                    currentFlags.featureEnabled[ earringIndex] = false;
                    currentFlags.featureEnabled[ faceArtIndex ] = false;
                    currentFlags.featureEnabled[ faceArtLayer2Index ] = false;
                    currentFlags.featureEnabled[ cubeEyewearFeature ] = false;
                    currentFlags.featureEnabled[ blush3DIndex ] = false;
                }
                else
                {
                    // With several faces set, only the first set face decides each feature flag.
                    // For example, if flags are {false, true, true}, face 1's validity is used and
                    // face 2 is ignored.
                    currentFlags.featureEnabled[ eyeContactsFeature ] = eyeContactMetadata[firstRenderableFace].m_is_valid;
                    currentFlags.featureEnabled[ concealerIndex ] = concealerData[ firstRenderableFace ].is_valid;
                    currentFlags.featureEnabled[ foundationIndex ] = this.foundationData[ firstRenderableFace ].is_enabled;
                    currentFlags.featureEnabled[ faceReshapeIndex ] = faceReshapeData[ firstRenderableFace ].is_valid;
                    currentFlags.featureEnabled[ faceDistortionIndex] = faceDistortionData[ firstRenderableFace ].is_valid;
                    // Some features also need a class-level switch. Object3D needs dirtyLive,
                    // earrings need at least one earring model, eyebrow needs eyebrow3DEnabled,
                    // and face art layers 1 and 2 need eyeShadowDirty and eyelinerDirty.
                    currentFlags.featureEnabled[ object3DIndex ] = object3DData[ firstRenderableFace ].is_valid && dirtyLive;
                    currentFlags.featureEnabled[ earringIndex] = earringData[ firstRenderableFace].is_valid && (earringModels.size() > 0);
                    currentFlags.featureEnabled[ eyebrowIndex ] = eyebrow3DData[ firstRenderableFace].is_valid && eyebrow3DEnabled;
                    currentFlags.featureEnabled[ eyebrowWarpIndex ] = eyebrowWarp3DData[ firstRenderableFace].is_valid;
                    currentFlags.featureEnabled[ faceArtIndex ] = faceArtData[ firstRenderableFace ].is_valid && eyeShadowDirty;
                    currentFlags.featureEnabled[ faceArtLayer2Index ] = faceArtData[firstRenderableFace].is_layer2_valid && eyelinerDirty;
                    currentFlags.featureEnabled[cubeEyewearFeature] = cubeEyewearData[firstRenderableFace].is_valid;
                    currentFlags.featureEnabled[ blush3DIndex] = blush3DData[firstRenderableFace ].is_valid;

                }
                // Sticker and hair dye follow the first slot's flag.
                currentFlags.featureEnabled[ stickerIndex ] = stickerData[0].is_enabled;
                currentFlags.featureEnabled[ hairDyeIndex ] = this.hairDyeData[0].m_is_enabled;

                // The snapshot happens after featureFlags are updated, but it copies
                // featureEnabled, which this method never changes. prevFeatureEnabled therefore
                // holds featureEnabled as it stood at this update.
                for (int face = 0; face < 3 ; face++ )
                    for(int feature = 0 ; feature < MakeupLiveFeatures.values().length ; feature++)
                    {
                        this.prevFeatureEnabled[face][feature] = this.featureEnabled[face][feature];
                    }
            }
        }
    }

    public final void setShowAlignData(CLShowAlignFilter.ShowAlignData[] alignData){
        synchronized (this.renderLock) {
            this.alignFilter.setShowAlignData(alignData);
        }
    }

    public final void setFaceDistortionEnabled(boolean[] faceEnables) {
        // Only as many faces as faceEnables provides are changed, capped at three. Filters past
        // the array length keep their current state.
        for (int i = 0; i < Math.min(3, faceEnables.length); ++i) {
            this.faceDistortionFilters[i].setEnabled(faceEnables[i]);
        }
    }

    public final boolean setSmoothFilterType(IBeautyFilter2.FilterType type)
    {
        // Only LIVE_SMOOTH and ENABLE_SMOOTH are accepted. Any other type returns false and leaves
        // the current type unchanged.
        if ( IBeautyFilter2.FilterType.LIVE_SMOOTH != type && IBeautyFilter2.FilterType.ENABLE_SMOOTH != type)
        {
            return false;
        }else
        {
            this.smoothFilterType = type;
            return true;
        }
    }

    public final boolean loadShareModels(
            Map<String, Bitmap> bitmaps,
            List<CLShare3DRelatedClasses.LiveObject3DModel> model_data,
            CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo cube_eyewear_info)
    {
        // When the method returns early here, nothing has been changed yet. From line 307 on,
        // layerData and cachedLayerData are replaced before the valid-mesh check, so a later false
        // return leaves them reset.
        if ( null == model_data || null == cube_eyewear_info ) return false;

        this.layerData = new CLShare3DRelatedClasses.LiveObject3DRenderData[this.cubeEyewearFilters.length][4];
        this.cachedLayerData = null;
        List<Integer> validMeshes = new ArrayList<Integer>();
        this.cubeEyewearInfo = cube_eyewear_info;

        final int cubeFaces = model_data.size();

        for ( int i = 0 ; i < cubeFaces; ++i )
        {
            CLShare3DRelatedClasses.LiveObject3DModel mesh = model_data.get( i );
            if ( mesh != null && mesh.IsValid() )
            {
                validMeshes.add( i );
            }
        }

        final int validMeshCount = validMeshes.size();
        // If no mesh is non-null and valid, the method returns with layerData freshly allocated
        // but empty and cachedLayerData null.
        if ( validMeshCount == 0 )
        {
            return false;
        }

        // Copy the textures and build the render data.
        synchronized (this.blushLock) {
            // Keys of the textures in the bitmap map.
            final String[] meshDataNames = {
                    "front_texture",
                    "env_region_texture",
                    "left_texture",
                    "right_texture",
                    "env_map_texture",
                    "env_frame_texture",
            };

            this.layerTexturesReady = false;
            this.envMapReady = false;
            this.envFrameReady = false;

            boolean frontOk = true;
            boolean envOk = true;
            boolean frameOk = true;

            // Copy the bitmap pixels of each texture.
            for (int t_index = 0; t_index < 6; ++t_index) {
                Bitmap map = bitmaps.get(meshDataNames[t_index]);

                if (null != map) {
                    final int w = map.getWidth();
                    final int h = map.getHeight();

                    // The buffer is sized rowBytes times height, so any row padding is copied too.
                    // levelWidths keeps the pixel width, not the stride.
                    ByteBuffer bb = ByteBuffer.allocate(map.getRowBytes() * map.getHeight());

                    map.copyPixelsToBuffer(bb);

                    byte[] texData = bb.array();

                    faceMaskData[t_index] = texData;
                    levelWidths[t_index] = w;
                    levelHeights[t_index] = h;
                } else {
                    // A missing texture clears its slot and marks its group incomplete.
                    faceMaskData[t_index] = null;
                    levelWidths[t_index] = 0;
                    levelHeights[t_index] = 0;
                    if (t_index < 4) {
                        frontOk = false;
                    } else if (t_index == 4) {
                        envOk = false;
                    } else {
                        frameOk = false;
                    }
                }
            }

            this.layerTexturesReady = frontOk;
            this.envMapReady = envOk;
            this.envFrameReady = frameOk;

            final float[] defaultAmbient = {0.0f, 0.0f, 0.0f};
            final float[] defaultDiffuse = {1.0f, 1.0f, 1.0f};
            final float[] defaultSpecular = {0.0f, 0.0f, 0.0f};
            final float[] defaultTrans = {1.0f, 1.0f, 1.0f};

            // Prepare the four layers of render data for each cube eyewear filter.
            for ( int i = 0 ; i < this.cubeEyewearFilters.length ; i++ )
            {
                for ( int s_index = 0 ; s_index < 4; ++s_index )
                {
                    // Existing render objects are reused and only their material is reset to the
                    // defaults. The first call allocates them.
                    if ( this.layerData[i][s_index] == null )
                        this.layerData[i][s_index] = new CLShare3DRelatedClasses.LiveObject3DRenderData
                            (
                                null, null, null,
                                defaultAmbient, defaultDiffuse,
                                defaultSpecular,
                                1.0f, defaultTrans,
                                0.0f, 1.0f, 1.0f, 1.0f
                            );
                    else
                    {
                        layerData[i][s_index].setMaterialParams
                            (
                                defaultAmbient, defaultDiffuse,
                                defaultSpecular,
                                1.0f, defaultTrans,
                                0.0f, 1.0f, 1.0f, 1.0f);
                    }
                    this.layerData[i][s_index].diffuseTextureId = this.faceTextures[ s_index ];
                    // Layer 1 takes the env map texture and the env_* settings. Layers 0, 2 and 3
                    // take the env frame texture and the env_frame_* settings.
                    if ( s_index == 1 )
                    {
                        this.layerData[i][s_index].environmentTextureId = this.faceTextures[4];
                        this.layerData[i][s_index].environmentMode = this.cubeEyewearInfo.env_mode;
                        this.layerData[i][s_index].environmentIntensity = this.cubeEyewearInfo.env_intensity;
                        this.layerData[i][s_index].environmentTileX = this.cubeEyewearInfo.env_tile_x;
                        this.layerData[i][s_index].environmentTileY = this.cubeEyewearInfo.env_tile_y;
                    }
                    else {
                        this.layerData[i][s_index].environmentTextureId = this.faceTextures[5];
                        this.layerData[i][s_index].environmentMode = this.cubeEyewearInfo.env_frame_mode;
                        this.layerData[i][s_index].environmentIntensity = this.cubeEyewearInfo.env_frame_intensity;
                        this.layerData[i][s_index].environmentTileX = this.cubeEyewearInfo.env_frame_tile_x;
                        this.layerData[i][s_index].environmentTileY = this.cubeEyewearInfo.env_frame_tile_y;
                    }
                }
            }

            this.faceReady = true;
            this.faceDirty = true;

            if ( validMeshCount > 0 )
            {
                // cachedLayerData is packed: index i holds the i-th valid mesh, not
                // model_data.get(i). For example, if meshes 0 and 2 are valid, cachedLayerData[1]
                // is built from mesh 2.
                this.cachedLayerData = new CLShare3DRelatedClasses.LiveObject3DRenderData[ validMeshCount ];
            }

            for ( int i = 0 ; i < validMeshCount ; ++i )
            {
                CLShare3DRelatedClasses.LiveObject3DModel mesh = model_data.get( validMeshes.get( i ) );
                this.cachedLayerData[ i ] = new CLShare3DRelatedClasses.LiveObject3DRenderData(
                        mesh.vertex_array, mesh.normal_array, mesh.texcoord_array,
                        mesh.ambient_data.color,mesh.diffuse_data.color, mesh.specular_data.color,
                        mesh.dissolve, mesh.transmission_filter, mesh.environment_mode, mesh.environment_intensity,
                        mesh.environment_tile_x, mesh.environment_tile_y);
            }

            // This clears the caller's map, so the same bitmaps cannot be passed in again after
            // this call.
            bitmaps.clear();
        }

        // Render data is built and faceReady is set even when this returns false. The false result
        // only means one of the first four textures was missing.
        if (!this.layerTexturesReady) {
            return false;
        }

        return true;
    }

    public final boolean pushFrame(boolean isUpperLayer, byte[] data, int index, int faceIndex)
    {
        // A faceIndex of -1 goes to updateByteFrame. No other faceIndex is range-checked before it
        // is used as an array index.
        if(faceIndex == -1){
            return this.updateByteFrame(isUpperLayer, data, index);
        }else{
            if (!this.faceBoundsSet)
                return false;

            for (int i = 0; i < 3; ++i) {
                int mus = this.frameWidth * this.frameHeight;
                // The data must be exactly frameWidth times frameHeight bytes, which is one byte
                // per pixel. Any other length is rejected before the buffers are touched.
                if (data.length != mus)
                    return false;
            }

            synchronized (this.dataLock) {
                // Slot 0 holds the upper (eyeliner) layer and slot 1 the lower (eyeshadow) layer.
                // The index is routed to the filter that matches.
                int target = isUpperLayer ? 0 : 1;
                this.clearBuffers(target, faceIndex);
                // The buffer wraps the caller's array without copying it, so the caller must not
                // change data afterwards.
                this.eyelinerBuffers[faceIndex][target] = ByteBuffer.wrap(data);
                computeAlphaBounds(eyelinerBounds[faceIndex][target], data, 0);

                if (isUpperLayer) this.eyelinerFilters[faceIndex].setFaceIndex(index);
                else this.eyeshadowFilters[faceIndex].setFaceIndex(index);
                this.browDirty[faceIndex][target] = true;
                this.eyelinerPending[faceIndex][target] = true;
                return true;
            }
        }
    }

    public final boolean pushFrameData(byte[] data, int faceIndex)
    {
        // Valid values are -1, meaning the shared buffers, or 0 to 2, meaning one face. Anything
        // else returns false before any lock is taken.
        if(faceIndex < -1 || faceIndex >= 3) {
            return false;
        }

        synchronized(this.distortionLock){
            if( !this.distortionReady ) {
                return false;
            }

            if(faceIndex == -1) {
                // The shared buffers are released before the length check. Short data therefore
                // still loses the previous pixels and returns false.
                this.releasePixelBuffers();

                final int slotBytes = CLMakeupLiveFaceDistortionFilter.rowStride( this.textureWidth, this.textureHeight );
                // Data holds two equal slots back to back: slot A at offset 0 and slot B at offset
                // slotBytes. For example, slotBytes = 4096 needs at least 8192 bytes, and anything
                // after that is ignored.
                final int totalBytes = slotBytes << 1;

                if ( data.length < totalBytes ) return false;

                // A staging buffer is reallocated only when its capacity differs from the slot
                // size, so a change in texture size gets a new buffer.
                if(this.stagingBufferA == null || this.stagingBufferA.capacity() != slotBytes) {
                    this.stagingBufferA = ByteBuffer.allocate(slotBytes);
                }
                if(this.stagingBufferB == null || this.stagingBufferB.capacity() != slotBytes) {
                    this.stagingBufferB = ByteBuffer.allocate(slotBytes);
                }

                this.stagingBufferA.clear();
                this.stagingBufferA.put(data, 0, slotBytes);
                // The position is reset after put so the upload reads from the start of the slot.
                this.stagingBufferA.position(0);

                this.stagingBufferB.clear();
                this.stagingBufferB.put(data, slotBytes, slotBytes);
                this.stagingBufferB.position(0);

                this.texturesNeedUpload = true;

                for(int i = 0; i < 3; ++i) {
                    // Loading shared data turns off every per-face buffer, so all three faces use
                    // the shared slots until a face gets its own data again.
                    this.featureActive[i] = false;
                    this.faceDistortionFilters[i].markReady();
                }
            }else{
                // As in the shared path, the face's slot is released before the length check. Data
                // that is too short leaves that face without buffers.
                this.releaseSlot(faceIndex);
                final int slotBytes = CLMakeupLiveFaceDistortionFilter.rowStride( this.textureWidth, this.textureHeight );
                final int totalBytes = slotBytes << 1;

                if ( data.length < totalBytes ) return false;

                if(this.featureBuffersA[faceIndex] == null || this.featureBuffersA[faceIndex].capacity() != slotBytes ) {
                    this.featureBuffersA[faceIndex] = ByteBuffer.allocate(slotBytes);
                }
                if(this.featureBuffersB[faceIndex] == null || this.featureBuffersB[faceIndex].capacity() != slotBytes ) {
                    this.featureBuffersB[faceIndex] = ByteBuffer.allocate(slotBytes);
                }

                this.featureBuffersA[faceIndex].clear();
                this.featureBuffersA[faceIndex].put(data, 0, slotBytes);
                this.featureBuffersA[faceIndex].position(0);

                this.featureBuffersB[faceIndex].clear();
                this.featureBuffersB[faceIndex].put(data, slotBytes, slotBytes);
                this.featureBuffersB[faceIndex].position(0);

                this.faceDistortionFilters[faceIndex].markReady();
                this.featureActive[faceIndex] = true;
                this.featureNeedsUpload[faceIndex] = true;
            }

            return true;
        }
    }

    private int[][] frameTextureIds;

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
        int frameW = inputFrameWidth, frameH = inputFrameHeight;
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
                recycleBitmaps(-1);

                frames = new Bitmap[height];
                // Levels sit back to back in "pixels", each w*h row-major with stride w. The
                // offset advances by one level's area after each copy.
                int offset = 0;
                for (int i = 0; i < height; i++) {
                    int frameIdx = width + i;
                    int w = CLMakeupLiveEyeContactFilter.levelSize(inputFrameWidth, frameIdx);
                    int h = CLMakeupLiveEyeContactFilter.levelSize(inputFrameHeight, frameIdx);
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
                    int w = CLMakeupLiveEyeContactFilter.levelSize(inputFrameWidth, frameIdx);
                    int h = CLMakeupLiveEyeContactFilter.levelSize(inputFrameHeight, frameIdx);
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

    public final void setFoundationStrength(float strength) {
        for (int i = 0; i < 3; i++)
            foundationFilters[i].setStrength(strength);
    }

    /**
     * index -1 applies the value to all three slots and 0..2 to one. Any other index is silently
     * ignored.
     */
    public final void setBlush3DIntensity2(float intensity, int index) {
        if (index >= -1 && index < 3) {
            if (index == -1) {
                for (int i = 0; i < 3; i++)
                    blush3DFilters[i].setIntensity(intensity);
            } else {
                blush3DFilters[index].setIntensity(intensity);
            }
        }
    }

    public final void setEyebrowLevel(int level) {
        for (int i = 0; i < 3; i++)
            eyebrow3DFilters[i].setEyebrowLevel(level);
    }

    /**
     * Same index rule as setBlush3DIntensity2: -1 for all slots, 0..2 for one, anything else
     * ignored.
     */
    public final void setBlush3DLevel(int level, int index) {
        if (index >= -1 && index < 3) {
            if (index == -1) {
                for (int i = 0; i < 3; i++)
                    blush3DFilters[i].setGlowIntensity(level);
            } else {
                blush3DFilters[index].setGlowIntensity(level);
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
    public final void applyFaceArtTemplate2(LiveFaceArtTemplate template) {
        synchronized (eyelashLock) {
            float[] ambient = {0.0f, 0.0f, 0.0f};
            float[] diffuse = {1.0f, 1.0f, 1.0f};
            float[] specular = {0.0f, 0.0f, 0.0f};
            float[] emission = {1.0f, 1.0f, 1.0f};
            // Cleared first so a template without a usable texture drops the previous bitmap
            // instead of keeping it.
            eyelashBitmap = null;

            // -1 tells the renderer there is no texture; it is replaced only when the template is
            // usable.
            int textureId = OpenGlUtils.NO_TEXTURE;
            if (template.IsUseTexture()) {
                eyelashBitmap = template.faceart_template;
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
                    eyelashObjects[i].setMaterialParams(ambient, diffuse, specular, 1.0f,
                            emission, 0.0f, 1.0f, 1.0f, 1.0f);
                }
                eyelashObjects[i].diffuseTextureId = textureId;
            }

            // Both flags make the draw side pick up the new material and bitmap on its next pass.
            eyelashDirty = true;
            eyelinerDirty = true;
        }
    }


    /**
     * Null lists are ignored. The change is queued with runOnDraw so the filter chain is only
     * modified on the draw thread.
     */
    public final void setMakeupFilters(List<FlaggedImageFilter>  filterList) {
        if (filterList == null) return;
        runOnDraw(new SetMakeupFiltersTask(this, filterList));
    }

    public final void setPreviewEnabled(boolean enable) {
        runOnDraw(new SetEnabledTask(this, enable));
    }

    /**
     * Queues the clear only when backPluginFilters exists; otherwise nothing is done.
     */
    public final void clearBackPluginFilters() {
        if (backPluginFilters == null) return;
        runOnDraw(new ClearBackPluginFiltersTask(this));
    }

    public final void setCubeEyewearIntensity(float intensity) {
        for (int i = 0; i < cubeEyewearFilters.length; i++)
            cubeEyewearFilters[i].setIntensity(intensity);
    }


    /**
     * The value goes to all three teeth-whiten slots; "index" has no effect here.
     */
    public final void setFaceFilterIntensity(float intensity, int index) {
        for (int i = 0; i < 3; i++)
            teethWhitenFilters[i].setIntensity(intensity);
    }

    public final void setBlush3DMode2(int blushType, int index) {
        if (index >= -1 && index < 3) {
            if (index == -1) {
                for (int i = 0; i < 3; i++)
                    blush3DFilters[i].setBlushType(blushType);
            } else {
                blush3DFilters[index].setBlushType(blushType);
            }
        }
    }


    public final void setBackPluginFilters(List<FlaggedImageFilter>  filterList) {
        if (filterList == null) return;
        runOnDraw(new SetBackPluginFiltersTask(this, filterList));
    }
    /**
     * The flag is stored in colorEnabled, and isFlipped reads the same field back.
     */
    public final void setFlipped(boolean flip) {
        colorEnabled = flip;
    }


    /**
     * Queues the clear only when frontPluginFilters exists.
     */
    public final void clearFrontPluginFilters() {
        if (frontPluginFilters == null) return;
        runOnDraw(new ClearFrontPluginFiltersTask(this));
    }

    public final void set3DIntensity(float intensity) {
        for (int i = 0; i < filters3D.length; i++)
            filters3D[i].setIntensity(intensity);
    }

    /**
     * Unlike the other list setters, a null list is not filtered out here and is passed to the
     * task as is.
     */
    public final void setFrameFilters(List<FlaggedImageFilter>  filterList) {
        runOnDraw(new SetFrameFiltersTask(this, filterList));
    }
    private EyeMakeupHelper.MaskResult firstOutput;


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

    public final void setComparisonPosition(float position) {
        runOnDraw(new SetComparisonPositionTask(this, position));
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
    public final void setFrontPluginFilters(List<FlaggedImageFilter>  filterList) {
        if (filterList == null) return;
        runOnDraw(new SetFrontPluginFiltersTask(this, filterList));
    }

    public final boolean isFlipped() {
        return colorEnabled;
    }

    private boolean faceDirty;
    private boolean eyelashReady;
    private boolean lightReady;
    private ByteBuffer lightBuffer;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] faceArtObjects;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] concealerObjects;
    private FaceContourProtectMaskFilter.FeatureSize[] bronzerObjects;
    private CLMakeupLiveFaceContourFilter.ContourRenderParams[] contourObjects;
    private CLMakeupLiveBronzerFilter.BronzerParams[] bronzerParams;

    /**
     * Releases every sub-filter, texture and cached buffer, then chains to the base class last.
     * This must run on the thread that owns the GL context, since every GLES20 call here acts on
     * the current context. Each state group is cleared under its own lock, so a producer thread
     * holding that lock cannot upload into a texture while it is being deleted.
     */
    @Override
    public void onDestroy() {
        // The per-face filter arrays are assumed to hold at least three entries each. A shorter
        // array throws ArrayIndexOutOfBoundsException partway through, which leaves the rest of
        // the teardown undone.
        for (int k = 0; k < 3; k++) {
            eyeContactFilters[k].destroy();
            eyelinerFilters[k].destroy();
            browFilters[k].destroy();
            eyeshadowFilters[k].destroy();
            browWarpFilters[k].destroy();
            lipstickFilters[k].destroy();
            liplinerFilters[k].destroy();
            teethWhitenFilters[k].destroy();
            blushFilters[k].destroy();
            blush3DFilters[k].destroy();
            blendFilters[k].destroy();
            concealerFilters[k].destroy();
            foundationFilters[k].destroy();
            faceReshapeFilters[k].destroy();
            faceDistortionFilters[k].destroy();
            eyebrow3DFilters[k].destroy();
            eyebrowWarpFilters[k].destroy();
            stickerFilters[k].destroy();
        }

        // These arrays are sized elsewhere, so they are walked by their own length instead of the
        // fixed count of three.
        for (int k = 0; k < filters3D.length; k++) {
            filters3D[k].destroy();
        }
        for (int k = 0; k < cubeEyewearFilters.length; k++) {
            cubeEyewearFilters[k].destroy();
        }
        for (int k = 0; k < faceArtFilters.length; k++) {
            faceArtFilters[k].destroy();
        }
        for (int k = 0; k < eyelashFilters.length; k++) {
            eyelashFilters[k].destroy();
        }
        for (int k = 0; k < bronzerFilters.length; k++) {
            bronzerFilters[k].destroy();
        }
        for (int k = 0; k < faceContourFilters.length; k++) {
            faceContourFilters[k].destroy();
        }
        for (int k = 0; k < contourLayers.length; k++) {
            contourLayers[k].destroy();
        }
        for (int k = 0; k < smoothV2Filters.length; k++) {
            smoothV2Filters[k].destroy();
        }

        maskFilter.destroy();
        colorFilter.destroy();
        colorFilter2.destroy();
        alignFilter.destroy();
        liveSmoothFilter.destroy();
        exposureFilter.destroy();
        exposureFilter.destroy();
        enableSmoothFilter.destroy();
        comparePreviewFilter.destroy();
        hairDyeFilter.destroy();
        alignFilter.destroy();

        // Only two index-cache textures are released. Each slot is set to -1 afterwards to mark it
        // released.
        for (int i = 0; i < 2; i++) {
            GLES20.glDeleteTextures(1, new int[]{indexCache[i]}, 0);
            indexCache[i] = OpenGlUtils.NO_TEXTURE;
        }

        // Slot -1 is handled apart from the three per-face slots 0 to 2. The same pattern is
        // repeated for the eyeliner slots and the per-face texture buffers below.
        deleteTextures(-1);

        for (int nYImgIndex = 0; nYImgIndex < 3; nYImgIndex++) {
            deleteTextures(nYImgIndex);
        }

        recycleSlotBitmaps(-1);

        for (int k = 0; k < 3; k++) {
            recycleSlotBitmaps(k);
        }

        // The outer loop runs over two entries and the inner one over two more, giving four blush
        // handles per array. Eyeshadow and eyeliner add a third dimension of three. Handles still
        // equal to -1 are skipped, so slots that were never filled cost no GL call.
        for (int faceIdx = 0; faceIdx < 2; faceIdx++) {
            for (int w = 0; w < 2; w++) {
                if (blushTextureIdsA[faceIdx][w] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{blushTextureIdsA[faceIdx][w]}, 0);
                    blushTextureIdsA[faceIdx][w] = OpenGlUtils.NO_TEXTURE;
                }
                if (blushTextureIdsB[faceIdx][w] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{blushTextureIdsB[faceIdx][w]}, 0);
                    blushTextureIdsB[faceIdx][w] = OpenGlUtils.NO_TEXTURE;
                }

                for (int x = 0; x < 3; x++) {
                    if (eyeShadowTextures[x][faceIdx][w] != OpenGlUtils.NO_TEXTURE) {
                        GLES20.glDeleteTextures(1, new int[]{eyeShadowTextures[x][faceIdx][w]}, 0);
                        eyeShadowTextures[x][faceIdx][w] = OpenGlUtils.NO_TEXTURE;
                    }
                    if (eyeLinerTextures[x][faceIdx][w] != OpenGlUtils.NO_TEXTURE) {
                        GLES20.glDeleteTextures(1, new int[]{eyeLinerTextures[x][faceIdx][w]}, 0);
                        eyeLinerTextures[x][faceIdx][w] = OpenGlUtils.NO_TEXTURE;
                    }
                }
            }
            // Each per-face pass also releases the buffer sets -1 and 0 to 2 for that face,
            // mirroring the slot layout used for textures.
            deleteTextureBuffers(faceIdx, -1);

            for (int k = 0; k < 3; k++) {
                deleteTextureBuffers(faceIdx, k);
            }

            for (int k = 0; k < 3; k++) {
                if (blushTextures[k][faceIdx] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{blushTextures[k][faceIdx]}, 0);
                    blushTextures[k][faceIdx] = OpenGlUtils.NO_TEXTURE;
                }
            }

            if (bronzerTextures[faceIdx] != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{bronzerTextures[faceIdx]}, 0);
                bronzerTextures[faceIdx] = OpenGlUtils.NO_TEXTURE;
            }

            for (int k = 0; k < 3; k++) {
                if (concealerTextures[k][faceIdx] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{concealerTextures[k][faceIdx]}, 0);
                    concealerTextures[k][faceIdx] = OpenGlUtils.NO_TEXTURE;
                }
            }

            if (foundationTextures[faceIdx] != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{foundationTextures[faceIdx]}, 0);
                foundationTextures[faceIdx] = OpenGlUtils.NO_TEXTURE;
            }

            recycleFaceLevels(faceIdx);
            clearBufferLevels(faceIdx);
            recycleBitmapLevels(faceIdx);
        }

        // Texture ids from the pending list and from the slot map are gathered into one array so
        // they can be freed in a single glDeleteTextures call. The array is sized for the worst
        // case, and only the first count entries are passed. For example, 2 pending ids plus 3
        // slots allocates 5; if one slot holds -1, count ends at 4.
        synchronized (cacheLock2) {
            int count = pendingTextureIds.size();
            int[] textures = new int[textureSlots.size() + count];
            for (int i = 0; i < count; i++) {
                textures[i] = pendingTextureIds.get(i);
            }

            // HDR entries keep their texture id in the HDR data map
            for (String key : textureSlots.keySet()) {
                int textureId;
                // A key ending in ".hdr" is looked up in the HDR data map, so every such key is
                // expected to have an entry there. A missing entry throws NullPointerException
                // while the lock is held.
                if (key.endsWith(".hdr")) {
                    textureId = hdrTextureData.get(key).texture_id;
                } else {
                    textureId = textureSlots.get(key).textureId;
                }

                if (textureId != OpenGlUtils.NO_TEXTURE) {
                    textures[count] = textureId;
                    ++count;
                }
            }
            // This skips the GL call when there is nothing to free. Clearing the maps and flags
            // afterwards makes the cache look empty to the next producer.
            if (count > 0) {
                GLES20.glDeleteTextures(count, textures, 0);
            }
            pendingTextureIds.clear();
            textureSlots.clear();
            hdrTextureData.clear();
            objects = null;
            secondaryObjects = null;
            cacheDirty = false;
            dirtyLive = false;
            eyeContactSet = false;
            eyeContactValid = false;
        }

        // The same single-call batching is used for the bundle textures. Here base starts as the
        // number of plain ids and grows as the write cursor. Null slot entries count as -1 and are
        // skipped.
        synchronized (bundleLock) {
            int base = textureIds.size();
            int count = 0;
            for (Map<String, TextureSlot> slotMaps : textureSlotMaps) {
                count += slotMaps.size();
            }
            int[] textures = new int[count + base];
            for (int i = 0; i < base; i++) {
                textures[i] = textureIds.get(i);
            }

            for (Map<String, TextureSlot> slotMaps : textureSlotMaps) {
                if (!slotMaps.isEmpty()) {
                    for (String key : slotMaps.keySet()) {
                        TextureSlot textureSlot = slotMaps.get(key);
                        int textureId = (textureSlot != null) ? textureSlot.textureId : OpenGlUtils.NO_TEXTURE;
                        if (textureId != OpenGlUtils.NO_TEXTURE) {
                            textures[base] = textureId;
                            ++base;
                        }
                    }
                }
            }
            if (base > 0) {
                GLES20.glDeleteTextures(base, textures, 0);
            }
            textureIds.clear();
            textureSlotMaps.clear();
            hdrDirty = false;
        }

        synchronized (blushLock) {
            // All six face textures are deleted in one call, including entries still -1. The array
            // is then replaced rather than edited, so its length stays six.
            GLES20.glDeleteTextures(6, faceTextures, 0);
            faceTextures = new int[]{OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE};

            // The loop is bounded by cubeEyewearFilters.length. This assumes layerData has at
            // least that many rows.
            if (layerData != null) {
                for (int k = 0; k < this.cubeEyewearFilters.length; k++) {
                    layerData[k] = null;
                }
            }
            layerData = null;
            cachedLayerData = null;

            for (int nYImgIndex = 0; nYImgIndex < 3; nYImgIndex++) {
                faceMaskData[nYImgIndex] = null;
            }

            faceReady = false;
            faceDirty = false;
        }

        synchronized (highlightLock) {
            // All three highlight textures go in one call. Every per-slot mask buffer and dirty
            // flag is then reset, so no stale mask is uploaded later.
            GLES20.glDeleteTextures(3, highlightTextures, 0);
            highlightTextures = new int[]{OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE, OpenGlUtils.NO_TEXTURE};
            maskObjects = null;

            for (int nYImgIndex = 0; nYImgIndex < 3; nYImgIndex++) {
                maskBytes[nYImgIndex] = null;
                maskDirty[nYImgIndex] = false;
                teethDirty[nYImgIndex] = false;
            }
        }

        synchronized (faceArtLock) {
            // Unlike the guarded blocks elsewhere, the single-texture releases from here on call
            // glDeleteTextures even when the id is already -1. The handle is reset to -1
            // afterwards.
            GLES20.glDeleteTextures(1, new int[]{blurTexture}, 0);
            blurTexture = OpenGlUtils.NO_TEXTURE;
            faceArtObjects = null;
            eyeBitmap = null;
            eyeShadowReady = false;
            eyeShadowDirty = false;
        }

        synchronized (eyelashLock) {
            GLES20.glDeleteTextures(1, new int[]{eyelashTextureId}, 0);
            eyelashTextureId = OpenGlUtils.NO_TEXTURE;
            eyelashObjects = null;
            eyelashBitmap = null;
            eyelashReady = false;
            eyelashDirty = false;
        }

        synchronized (bronzerLock) {
            GLES20.glDeleteTextures(1, new int[]{bronzerTexture}, 0);
            bronzerTexture = OpenGlUtils.NO_TEXTURE;
            bronzerParams = null;
            bronzerBitmap = null;
            bronzerModelReady = false;
        }

        synchronized (faceContourLock) {
            GLES20.glDeleteTextures(1, new int[]{faceContourTextureId}, 0);
            faceContourTextureId = OpenGlUtils.NO_TEXTURE;
            GLES20.glDeleteTextures(1, new int[]{faceContourHighlightTextureId}, 0);
            faceContourHighlightTextureId = OpenGlUtils.NO_TEXTURE;
            GLES20.glDeleteTextures(1, new int[]{faceContourMaskTextureId}, 0);
            faceContourMaskTextureId = OpenGlUtils.NO_TEXTURE;
            contourObjects = null;
            faceContourBitmap = null;
            faceContourHighlightBitmap = null;
            faceContourMaskBitmap = null;
            faceContourDirty = false;
        }

        synchronized (concealerLock) {
            GLES20.glDeleteTextures(1, new int[]{concealerTexture}, 0);
            concealerTexture = OpenGlUtils.NO_TEXTURE;
            concealerObjects = null;
            concealerBuffer = null;
            concealerReady = false;
        }

        synchronized (contourProtectMaskLock) {
            GLES20.glDeleteTextures(1, new int[]{highlightProtectMaskTexture}, 0);
            highlightProtectMaskTexture = OpenGlUtils.NO_TEXTURE;
            GLES20.glDeleteTextures(1, new int[]{multiplyProtectMaskTexture}, 0);
            multiplyProtectMaskTexture = OpenGlUtils.NO_TEXTURE;
            bronzerObjects = null;
            highlightProtectMaskBuffer = null;
            multiplyProtectMaskBuffer = null;
            contourProtectMaskReady = false;
        }

        synchronized (lightLock) {
            GLES20.glDeleteTextures(1, new int[]{lightTexture}, 0);
            lightTexture = OpenGlUtils.NO_TEXTURE;
            lightBuffer = null;
            lightReady = false;
        }

        synchronized (foundationLock) {
            GLES20.glDeleteTextures(1, new int[]{foundationTexture}, 0);
            foundationTexture = OpenGlUtils.NO_TEXTURE;
            foundationBuffer = null;
            foundationReady = false;
        }

        // The frame buffers and all four frame-data slots (-1 and 0 to 2) are released together
        // under one lock. A render pass holding that lock therefore never sees a half-cleared set.
        synchronized (frameDataLock) {
            updateAllFrameSlots();

            clearSlot(-1);
            for (int k = 0; k < 3; k++) {
                clearSlot(k);
            }
        }

        // The pixel buffers are released before the distortion textures. Each texture is deleted
        // only if allocated, and both the single and the three-per-slot handles are reset to -1.
        synchronized (distortionLock) {
            releasePixelBuffers();

            if (distortionTextureA != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{distortionTextureA}, 0);
                distortionTextureA = OpenGlUtils.NO_TEXTURE;
            }

            if (distortionTextureB != OpenGlUtils.NO_TEXTURE) {
                GLES20.glDeleteTextures(1, new int[]{distortionTextureB}, 0);
                distortionTextureB = OpenGlUtils.NO_TEXTURE;
            }

            for (int k = 0; k < 3; k++) {
                if (distortionTexturesA[k] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{distortionTexturesA[k]}, 0);
                    distortionTexturesA[k] = OpenGlUtils.NO_TEXTURE;
                }

                if (distortionTexturesB[k] != OpenGlUtils.NO_TEXTURE) {
                    GLES20.glDeleteTextures(1, new int[]{distortionTexturesB[k]}, 0);
                    distortionTexturesB[k] = OpenGlUtils.NO_TEXTURE;
                }
            }
        }

        synchronized (eyebrow3DLock) {
            GLES20.glDeleteTextures(1, new int[]{eyebrow3DTextureId}, 0);
            eyebrow3DTextureId = OpenGlUtils.NO_TEXTURE;
            eyebrow3DObjects = null;
            eyebrow3DBuffer = null;
            eyebrow3DReady = false;
            eyebrow3DDirty = false;
        }

        // These are the final unlocked slot releases. The base class is destroyed last because the
        // sub-filters and textures above may still rely on state it owns.
        clearSlots();
        releaseSlots();
        super.onDestroy();
    }

    private int[] pingPongFramebuffers;
    private int[] pingPongTextures;
    private int[] offscreenFramebuffers;
    private boolean isReady;

    @Override
    public void onDraw(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer) {
        this.runPendingOnDrawTasks();
        // In compare mode the input is copied into extraTextures[0] before any filter runs.
        // comparePreviewFilter later reads that untouched copy through setCompareTexture.
        if (this.compareEnabled) {
            clearRegion(textureId, this.extraTextures[0], GLES20.GL_RGBA, this.mOutputWidth, this.mOutputHeight);
        }

        // per-face feature switches: [face][feature]
        boolean[][] markEnable = new boolean[3][MakeupLiveFeatures.values().length];
        synchronized (this.bufferLock) {
            this.pendingFlags.enabled = this.currentFlags.enabled;
            // The switch arrays are cloned while the lock is held, so setters that change
            // currentFlags during the draw cannot alter this frame's decisions halfway through.
            this.pendingFlags.faceFlags = this.currentFlags.faceFlags.clone();
            this.pendingFlags.featureEnabled = this.currentFlags.featureEnabled.clone();
            this.pendingFlags.layerMode = this.currentFlags.layerMode;
            // The requested layer mode is consumed and reset to MODE_ONE under the lock. A mode
            // other than MODE_ONE therefore applies to one frame only, unless it is set again.
            this.currentFlags.layerMode = LayerCodes.MODE_ONE;
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < MakeupLiveFeatures.values().length; j++) {
                    // Per-face switches are copied into a local under the same lock, so all
                    // per-face checks below see one consistent snapshot. The copy covers three
                    // faces and every feature ordinal.
                    markEnable[i][j] = this.featureEnabled[i][j];
                }
            }

            // Features in disabledFeatures are forced off in the frame copy only, whatever
            // currentFlags says. The stored state is left as it was.
            for (MakeupLiveFeatures f : this.disabledFeatures) {
                this.pendingFlags.featureEnabled[f.ordinal()] = false;
            }
        }
        int layerMode = this.pendingFlags.layerMode;
        // MODE_FOUR turns on both helper paths. MODE_TWO drives only alignFilterA and MODE_THREE
        // only alignFilterB.
        boolean needInterpolation = layerMode == LayerCodes.MODE_TWO || layerMode == LayerCodes.MODE_FOUR;
        boolean needInterpolation3D = layerMode == LayerCodes.MODE_THREE || layerMode == LayerCodes.MODE_FOUR;

        if (this.pendingFlags.enabled && this.pendingFlags.featureEnabled[object3DIndex]) {
            uploadCachedTextures();
        }

        if (this.pendingFlags.enabled && this.pendingFlags.featureEnabled[earringIndex]) {
            uploadHdrTextures();
        }

        synchronized (this.renderLock) {
            sortFaceIndices();
            if (this.pendingFlags.enabled) {
                applyMakeupFilters(needInterpolation3D);
            } else {
                if (this.pendingFlags.featureEnabled[smoothIndex]) {
                    if (needInterpolation3D || IBeautyFilter2.FilterType.ENABLE_SMOOTH == this.smoothFilterType) {
                        this.enableSmoothFilter.setFaceInput(this.frameInfo[0]);
                    }
                    this.liveSmoothFilter.setFaceInput(this.frameInfo[0]);
                }
                if (this.pendingFlags.featureEnabled[smoothV2Index]) {
                    for (int i = 0; i < 3; i++) {
                        this.smoothV2Filters[i].setFaceInput(this.frameInfo[i]);
                        this.smoothV2Filters[i].setFoundationData(this.foundationData[i]);
                    }
                }
                if (this.pendingFlags.featureEnabled[hairDyeIndex]) {
                    this.hairDyeFilter.setFaceInput(this.frameInfo[0]);
                }
                if (this.pendingFlags.featureEnabled[stickerIndex]) {
                    // A fresh metadata object is passed to each sticker filter while tracking is
                    // off.
                    LiveDynamicRangeMetadata liveDynamicRangeMetadata = new LiveDynamicRangeMetadata();
                    for (int i = 0; i < 3; i++) {
                        this.stickerFilters[i].setFaceData(this.stickerData[i], liveDynamicRangeMetadata);
                    }
                }

                float colorStrength = 0.0f;
                if (needInterpolation3D || IBeautyFilter2.FilterType.ENABLE_SMOOTH == this.smoothFilterType) {
                    this.enableSmoothFilter.setSmoothStrength(this.smoothData[0].m_intensity);
                    this.enableSmoothFilter.setColorStrength(this.colorEnabled ? this.smoothData[0].m_color_intensity : colorStrength);
                } else {
                    // resolveSmoothRange yields the smoothing strength at index 0 and the colour
                    // strength at index 1. Colour strength is forced to 0 when colour smoothing is
                    // off.
                    int[] smooth = this.resolveSmoothRange(this.foundationData, (int) this.smoothData[0].m_intensity, (int) this.smoothData[0].m_color_intensity);
                    this.liveSmoothFilter.setSmoothStrength(smooth[0]);
                    this.liveSmoothFilter.setColorStrength(this.colorEnabled ? smooth[1] : 0.0f);
                    smooth = this.resolveSmoothRange(this.foundationData, (int) this.smoothData[0].m_v2_intensity, (int) this.smoothData[0].m_v2_color_intensity);
                    for (int i = 0; i < 3; i++) {
                        this.smoothV2Filters[i].setSmoothStrength(smooth[0]);
                        this.smoothV2Filters[i].setColorStrength(this.colorEnabled ? smooth[1] : 0.0f);
                    }
                }
            }

            if (needInterpolation) {
                this.alignFilterA.setFeaturePoints(this.frameInfo[0].feature_points, this.frameInfo[0].is_mask_detected);
                this.alignFilterA.setRotation(this.frameInfo[0].rotation);
                this.alignFilterA.setShapeData(this.faceReshapeData[0]);
                this.alignFilterA.setRegionData(this.foundationData[0]);
                this.alignFilterA.setFaceInput(this.frameInfo[0]);
            }
            if (needInterpolation3D) {
                this.alignFilterB.setFeaturePoints(this.frameInfo[0].feature_points, this.frameInfo[0].is_mask_detected);
                this.alignFilterB.setRotation(this.frameInfo[0].rotation);
                this.alignFilterB.setShapeData(this.faceReshapeData[0]);
                this.alignFilterB.setRegionData(this.foundationData[0]);
                this.alignFilterB.setFaceInput(this.frameInfo[0]);
            }
        }

        IntBuffer intHolder = IntBuffer.allocate(1);
        // The caller's framebuffer and viewport are read before any rebinding, because the chain
        // loops overwrite both and the last pass must restore them.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, intHolder);
        IntBuffer intViewportHolder = IntBuffer.allocate(4);
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, intViewportHolder);
        if (this.pendingFlags.enabled) {
            for (int index = 0; index < 3; index++) {
                // The eye filter flags are pushed to all three face slots, whether or not a face
                // is present, so that every slot matches this frame's switches.
                if (true == this.pendingFlags.featureEnabled[eyelinerIndex]
                        || true == this.pendingFlags.featureEnabled[eyeshadowFeature]
                        || true == this.pendingFlags.featureEnabled[eyelashIndex]) {
                    this.eyelinerFilters[index].setEyelinerEnabled(this.pendingFlags.featureEnabled[eyelinerIndex]);
                    this.eyeshadowFilters[index].setEyelinerEnabled(this.pendingFlags.featureEnabled[eyelinerIndex]);
                    this.eyelinerFilters[index].setEyeshadowEnabled(this.pendingFlags.featureEnabled[eyeshadowFeature]);
                    this.eyeshadowFilters[index].setEyeshadowEnabled(this.pendingFlags.featureEnabled[eyeshadowFeature]);
                    this.eyelinerFilters[index].setEyelashEnabled(this.pendingFlags.featureEnabled[eyelashIndex]);
                    this.eyeshadowFilters[index].setEyelashEnabled(this.pendingFlags.featureEnabled[eyelashIndex]);
                }
            }

            boolean hasTrackedFace = false;
            // The makeup and face filters are always scanned. The front plugin, frame and back
            // plugin filters are scanned only while no enabled filter has been found, because one
            // enabled filter is enough.
            if (this.makeupFilters != null) {
                for (FlaggedImageFilter t : this.makeupFilters) {
                    if (t.isFlagged()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }
            if (this.faceFilters != null) {
                for (FlaggedImageFilter t : this.faceFilters) {
                    if (t.isFlagged()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }
            if (!hasTrackedFace && this.frontPluginFilters != null) {
                for (FlaggedImageFilter t : this.frontPluginFilters) {
                    if (t.isFlagged()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }
            if (!hasTrackedFace && this.frameFilters != null) {
                for (FlaggedImageFilter t : this.frameFilters) {
                    if (t.isFlagged()) {
                        hasTrackedFace = true;
                        break;
                    }
                }
            }
            if (!hasTrackedFace && this.backPluginFilters != null) {
                for (FlaggedImageFilter t : this.backPluginFilters) {
                    if (t.isFlagged()) {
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
            boolean anyFeatureEnabled = this.pendingFlags.featureEnabled[eyeContactsFeature]
                    || this.pendingFlags.featureEnabled[eyelinerIndex]
                    || this.pendingFlags.featureEnabled[eyeshadowFeature]
                    || this.pendingFlags.featureEnabled[lipstickFeature]
                    || this.pendingFlags.featureEnabled[smoothIndex]
                    || this.pendingFlags.featureEnabled[smoothV2Index]
                    || this.pendingFlags.featureEnabled[liplinerIndex]
                    || this.pendingFlags.featureEnabled[blushIndex]
                    || this.pendingFlags.featureEnabled[eyelashIndex]
                    || this.pendingFlags.featureEnabled[concealerIndex]
                    || this.pendingFlags.featureEnabled[foundationIndex]
                    || this.pendingFlags.featureEnabled[eyebrowWarpIndex]
                    || this.pendingFlags.featureEnabled[eyebrowIndex]
                    || this.pendingFlags.featureEnabled[teethWhitenIndex]
                    || this.pendingFlags.featureEnabled[faceReshapeIndex]
                    || this.pendingFlags.featureEnabled[faceDistortionIndex]
                    || this.pendingFlags.featureEnabled[object3DIndex]
                    || this.pendingFlags.featureEnabled[earringIndex]
                    || this.pendingFlags.featureEnabled[faceArtIndex]
                    || this.pendingFlags.featureEnabled[faceArtLayer2Index]
                    || this.pendingFlags.featureEnabled[stickerIndex]
                    || this.pendingFlags.featureEnabled[colorIndex]
                    || this.pendingFlags.featureEnabled[exposureFeature]
                    || this.pendingFlags.featureEnabled[hairDyeIndex]
                    || this.pendingFlags.featureEnabled[cubeEyewearFeature]
                    || this.pendingFlags.featureEnabled[eyeshadowProtectMaskFeature]
                    || this.pendingFlags.featureEnabled[eyelinerProtectMaskFeature]
                    || this.pendingFlags.featureEnabled[blush3DProtectMaskFeature]
                    || this.pendingFlags.featureEnabled[faceContourProtectMaskIndex]
                    || this.pendingFlags.featureEnabled[bronzerIndex];

            // The full chain is built if any feature is switched on, or if any flagged filter in
            // the five filter lists is enabled. Otherwise the frame is drawn directly with maskFilter or
            // the helpers.
            if (anyFeatureEnabled || hasTrackedFace) {
                this.pendingFilters.clear();
                List<Integer> dynamicEffectIndices = new ArrayList<>();
                if (needInterpolation) {
                    this.pendingFilters.add(this.alignFilterA);
                }
                if (this.frontPluginFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.frontPluginFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (this.makeupFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.makeupFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                // Enable-smooth mode, or MODE_THREE/FOUR, uses only the single enableSmoothFilter.
                // Otherwise the live filter and the per-face V2 filters are chosen through
                // shouldSmooth.
                if (!needInterpolation3D && IBeautyFilter2.FilterType.ENABLE_SMOOTH != this.smoothFilterType) {
                    if (shouldSmooth(this.foundationData, this.pendingFlags.featureEnabled[smoothIndex])) {
                        this.pendingFilters.add(this.liveSmoothFilter);
                    }
                    if (shouldSmooth(this.foundationData, this.pendingFlags.featureEnabled[smoothV2Index])) {
                        for (int i = 0; i < Math.min(3, this.faceCount); i++) {
                            if (this.pendingFlags.faceFlags[i]) {
                                this.pendingFilters.add(this.smoothV2Filters[i]);
                            }
                        }
                    }
                } else if (this.pendingFlags.featureEnabled[smoothIndex]) {
                    this.pendingFilters.add(this.enableSmoothFilter);
                }
                // Marks, by face id, which faces had a concealer filter added this frame. It is
                // used just below to clear concealerApplied.
                boolean[] concealerAdded = {false, false, false};
                if (this.pendingFlags.featureEnabled[concealerIndex]) {
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        // Loops driven by faceOrder index the filter arrays by face id. Loops
                        // driven by mapFaceIndex index them by the loop index and check switches
                        // by the mapped face id. The two kinds must not be mixed.
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (this.concealerData[faceId].is_valid && markEnable[faceId][concealerIndex]) {
                                this.pendingFilters.add(this.concealerFilters[faceId]);
                                concealerAdded[faceId] = true;
                            }
                        }
                    }
                }
                for (int i = 0; i < 3; i++) {
                    // The &= can only clear a face's concealerApplied flag, never set it. A face
                    // whose concealer filter was not added this frame loses the flag.
                    this.concealerWasValid[i] &= concealerAdded[i];
                }
                if (this.pendingFlags.featureEnabled[foundationIndex]) {
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]
                                && this.foundationData[faceId].is_enabled && markEnable[faceId][foundationIndex]) {
                            this.pendingFilters.add(this.foundationFilters[faceId]);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[blush3DIndex]) {
                    for (int i = 0; i < this.blush3DFilters.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (this.maskObjects[i] != null && markEnable[faceId][blush3DIndex]) {
                                // Faces flagged with a detected mask skip this overlay. The same
                                // check appears on the other region-based features below.
                                if (!this.frameInfo[faceId].is_mask_detected) {
                                    this.pendingFilters.add(this.blush3DFilters[i]);
                                    hasBlush3D = true;
                                }
                            }
                        }
                    }
                    // The shared target buffer is allocated only when at least one face added the
                    // filter. Every filter in the array then receives the buffer, including those
                    // not in the chain.
                    if (hasBlush3D) {
                        if (!hasValidSize(this.blush3DBuffer)) {
                            allocateRenderTarget(this.blush3DBuffer, 1, true);
                        }
                        for (int i = 0; i < this.blush3DFilters.length; i++) {
                            this.blush3DFilters[i].setTargetBuffer(this.blush3DBuffer);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[blush3DProtectMaskFeature]) {
                    for (int i = 0; i < this.blendFilters.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (this.concealerRenderData[i] != null && markEnable[faceId][blush3DProtectMaskFeature]) {
                                if (!this.frameInfo[faceId].is_mask_detected) {
                                    this.pendingFilters.add(this.blendFilters[i]);
                                    hasBlush3DProtect = true;
                                }
                            }
                        }
                    }
                    if (hasBlush3DProtect) {
                        if (!hasValidSize(this.blush3DMaskBuffer)) {
                            allocateRenderTarget(this.blush3DMaskBuffer, 1, true);
                        }
                        for (int i = 0; i < this.blendFilters.length; i++) {
                            this.blendFilters[i].setTargetBuffer(this.blush3DMaskBuffer);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[bronzerIndex]) {
                    applyContourProtectMaskBuffers();
                    for (int i = 0; i < this.bronzerFilters.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][bronzerIndex] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.bronzerFilters[i]);
                                hasBronzer = true;
                            }
                        }
                    }
                    if (hasBronzer) {
                        if (!hasValidSize(this.bronzerFeatureBuffer)) {
                            // The scale makes the shorter output side 300 pixels and keeps the
                            // aspect ratio. For example, 1080x1920 gives scale = 300/1080 ≈ 0.2778,
                            // which allocates 300x533.
                            float scale = 300.0f / ((float) Math.min(getOutputWidth(), getOutputHeight()));
                            int pixel_width = Math.round(((float) getOutputWidth()) * scale);
                            int pixel_height = Math.round(((float) getOutputHeight()) * scale);
                            this.bronzerFeatureBuffer.allocate(pixel_width, pixel_height, true);
                        }
                        for (int i = 0; i < this.bronzerFilters.length; i++) {
                            this.bronzerFilters[i].setTargetBuffer(this.bronzerFeatureBuffer);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[faceContourIndex]) {
                    for (int i = 0; i < this.faceContourFilters.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][faceContourIndex] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.faceContourFilters[i]);
                                hasFaceContour = true;
                            }
                        }
                    }
                    if (hasFaceContour) {
                        if (!hasValidSize(this.contourFeatureBuffer)) {
                            allocateRenderTarget(this.contourFeatureBuffer, this.contourLayerCount, true);
                        }
                        for (int i = 0; i < this.faceContourFilters.length; i++) {
                            this.faceContourFilters[i].setTargetBuffer(this.contourFeatureBuffer);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[faceContourProtectMaskIndex]) {
                    for (int i = 0; i < this.contourLayers.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][faceContourProtectMaskIndex] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.contourLayers[i]);
                                hasContourProtect = true;
                            }
                        }
                    }
                    if (hasContourProtect) {
                        if (!hasValidSize(this.contourMaskFeatureBuffer)) {
                            allocateRenderTarget(this.contourMaskFeatureBuffer, this.contourLayerCount, true);
                        }
                        for (int i = 0; i < this.contourLayers.length; i++) {
                            this.contourLayers[i].setTargetBuffer(this.contourMaskFeatureBuffer);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[blushIndex]) {
                    updateBitmapSlots();
                    boolean[] layerFound = new boolean[3];
                    for (int i = 0; i < 3; i++) {
                        // Each face slot takes its own texture pair when ownBlushTextures is set,
                        // and otherwise the sharedBlushTexture/sharedBlushMaskTexture pair. A value
                        // of -1 on either side means the pair is unavailable, and the blush filter
                        // for that face is then not added.
                        boolean ownPair = this.ownBlushTextures[i];
                        if (ownPair) {
                            int textureA = this.faceBlushTextures[i];
                            if (OpenGlUtils.NO_TEXTURE != textureA) {
                                int textureB = this.faceBlushMaskTextures[i];
                                if (OpenGlUtils.NO_TEXTURE != textureB) {
                                    this.blushFilters[i].setTextures(textureA, textureB);
                                    layerFound[i] = true;
                                }
                            }
                        }
                        if (!ownPair) {
                            int textureA = this.sharedBlushTexture;
                            if (OpenGlUtils.NO_TEXTURE != textureA) {
                                int textureB = this.sharedBlushMaskTexture;
                                if (OpenGlUtils.NO_TEXTURE != textureB) {
                                    this.blushFilters[i].setTextures(textureA, textureB);
                                    layerFound[i] = true;
                                }
                            }
                        }
                    }
                    for (int keeper = 0; keeper < 3; keeper++) {
                        int faceId = this.faceOrder[keeper];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            // layerFound is filled by slot index and checked here by face id. Slot
                            // i is assumed to belong to face i.
                            if (layerFound[faceId] && markEnable[faceId][blushIndex] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.blushFilters[faceId]);
                            }
                        }
                    }
                }

                if (this.pendingFlags.featureEnabled[eyeContactsFeature] && this.frameReady) {
                    updateFrameSlots();
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        // Lens textures are set even for faces not drawn this frame. A face with
                        // its own lens uses it once it is ready; a face without one uses
                        // fallbackBuffer once the default lens is ready.
                        if (this.frameDirty[faceId] && this.frameOffsetsReady[faceId]) {
                            this.eyeContactFilters[faceId].setLensTextures(this.frameOffsets[faceId]);
                            if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId] && markEnable[faceId][eyeContactsFeature]) {
                                this.pendingFilters.add(this.eyeContactFilters[faceId]);
                            }
                        } else if (!this.frameDirty[faceId] && this.texturesReady) {
                            this.eyeContactFilters[faceId].setLensTextures(this.fallbackBuffer);
                            if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId] && markEnable[faceId][eyeContactsFeature]) {
                                this.pendingFilters.add(this.eyeContactFilters[faceId]);
                            }
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[faceArtIndex]) {
                    for (int i = 0; i < this.faceArtFilters.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][faceArtIndex] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.faceArtFilters[i]);
                                hasFaceArt = true;
                            }
                        }
                    }
                    if (hasFaceArt) {
                        if (!hasValidSize(this.faceArtFeatureBuffer)) {
                            allocateRenderTarget(this.faceArtFeatureBuffer, this.faceArtScale, true);
                        }
                        for (int i = 0; i < this.faceArtFilters.length; i++) {
                            this.faceArtFilters[i].setTargetBuffer(this.faceArtFeatureBuffer);
                        }
                    }
                }

                if ((this.pendingFlags.featureEnabled[eyelinerIndex] || this.pendingFlags.featureEnabled[eyeshadowFeature] || this.pendingFlags.featureEnabled[eyelashIndex]) && this.faceBoundsSet) {
                    updateEyeSlots();
                    updateLipSlots();
                    updateEyelinerSlots();
                    // For each face, the eyeliner filter gets layer set 0 and the eyeshadow filter
                    // gets layer set 1. Each layer falls back to the shared textures, rects and
                    // params unless the face overrides that index.
                    for (int index = 0; index < 3; ++index) {
                        int [] ptsMid = this.browDirty[index][0] ? this.blushTextures[index] : this.bronzerTextures;
                        int [] pts = this.lipDirty[index][0] ? this.concealerTextures[index] : this.foundationTextures;
                        int[] ptsUp = this.eyeshadowDirty[index][0] ? this.browTextureIds[index] : this.planeTextureIds;
                        Rect [] viewBoxMid = this.browDirty[index][0] ? this.eyeshadowBounds[index] : this.faceBounds;
                        Rect [] viewBox = this.lipDirty[index][0] ? this.lipstickBounds[index] : this.lipBounds;
                        Rect [] viewBoxUp = this.eyeshadowDirty[index][0] ? this.browBounds[index] : this.maskBoundsA;
                        int [][] poisMid = this.eyeshadowDirty[index][0] ? this.eyeShadowTextures[index] : this.blushTextureIdsA;
                        int [][] poisBound = this.eyeshadowDirty[index][0] ? this.eyeLinerTextures[index] : this.blushTextureIdsB;
                        this.eyelinerFilters[index].setLayerTextures(ptsUp[0], pts[0], ptsMid[0], poisMid[0], poisBound[0]);
                        this.eyelinerFilters[index].setLayerRegions(viewBoxUp[0], viewBox[0], viewBoxMid[0]);

                        ptsMid = this.browDirty[index][1] ? this.blushTextures[index] : this.bronzerTextures;
                        pts = this.lipDirty[index][1] ? this.concealerTextures[index] : this.foundationTextures;
                        ptsUp = this.eyeshadowDirty[index][1] ? this.browTextureIds[index] : this.planeTextureIds;
                        viewBoxMid = this.browDirty[index][1] ? this.eyeshadowBounds[index] : this.faceBounds;
                        viewBox = this.lipDirty[index][1] ? this.lipstickBounds[index] : this.lipBounds;
                        viewBoxUp = this.eyeshadowDirty[index][1] ? this.browBounds[index] : this.maskBoundsA;
                        poisMid = this.eyeshadowDirty[index][1] ? this.eyeShadowTextures[index] : this.blushTextureIdsA;
                        poisBound = this.eyeshadowDirty[index][1] ? this.eyeLinerTextures[index] : this.blushTextureIdsB;
                        this.eyeshadowFilters[index].setLayerTextures(ptsUp[1], pts[1], ptsMid[1], poisMid[1], poisBound[1]);
                        this.eyeshadowFilters[index].setLayerRegions(viewBoxUp[1], viewBox[1], viewBoxMid[1]);
                    }
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][eyelinerIndex] || markEnable[faceId][eyelashIndex] || markEnable[faceId][eyeshadowFeature]) {
                                // Both eye filters are added as a pair whenever any of eyeliner,
                                // eyelash or eyeshadow is switched on for the face.
                                this.pendingFilters.add(this.eyelinerFilters[faceId]);
                                this.pendingFilters.add(this.eyeshadowFilters[faceId]);
                            }
                        }
                    }
                }
                if ((this.pendingFlags.featureEnabled[eyelinerProtectMaskFeature] || this.pendingFlags.featureEnabled[eyeshadowProtectMaskFeature]) && this.faceBoundsSet) {
                    applyLightBuffer();
                    applyFoundationBuffer();
                    for (int i = 0; i < 3; i++) {
                        // The protect masks are given to all three face slots before the filters
                        // are chosen, so the masks are set even on filters that are not added.
                        this.browFilters[i].setEyelinerProtectMask(this.lightTexture, this.overlayBounds);
                        this.browWarpFilters[i].setEyelinerProtectMask(this.lightTexture, this.overlayBounds);
                        this.browFilters[i].setEyeshadowProtectMask(this.foundationTexture, this.foundationBounds);
                        this.browWarpFilters[i].setEyeshadowProtectMask(this.foundationTexture, this.foundationBounds);
                    }
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][eyelinerProtectMaskFeature] || markEnable[faceId][eyeshadowProtectMaskFeature]) {
                                this.pendingFilters.add(this.browFilters[faceId]);
                                this.pendingFilters.add(this.browWarpFilters[faceId]);
                            }
                        }
                    }
                }

                if (this.pendingFlags.featureEnabled[liplinerIndex]) {
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][liplinerIndex] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.liplinerFilters[faceId]);
                            }
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[lipstickFeature]) {
                    boolean found = false;
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][lipstickFeature] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.lipstickFilters[faceId]);
                                found = true;
                            }
                        }
                    }
                    if (found) {
                        if (!hasValidSize(this.lipstickBuffer)) {
                            allocateRenderTarget(this.lipstickBuffer, this.lipstickScale, true);
                        }
                        for (int i = 0; i < this.lipstickFilters.length; i++) {
                            this.lipstickFilters[i].setTargetBuffer(this.lipstickBuffer);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[teethWhitenIndex]) {
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][teethWhitenIndex] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.teethWhitenFilters[faceId]);
                            }
                        }
                    }
                }

                if (this.pendingFlags.featureEnabled[faceArtLayer2Index]) {
                    for (int i = 0; i < this.eyelashFilters.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][faceArtLayer2Index] && !this.frameInfo[faceId].is_mask_detected) {
                                this.pendingFilters.add(this.eyelashFilters[i]);
                                hasFaceArtLayer2 = true;
                            }
                        }
                    }
                    if (hasFaceArtLayer2) {
                        if (!hasValidSize(this.eyelashFeatureBuffer)) {
                            allocateRenderTarget(this.eyelashFeatureBuffer, this.faceArtScale, true);
                        }
                        for (int i = 0; i < this.eyelashFilters.length; i++) {
                            this.eyelashFilters[i].setTargetBuffer(this.eyelashFeatureBuffer);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[hairDyeIndex]) {
                    this.pendingFilters.add(this.hairDyeFilter);
                }

                if (this.pendingFlags.featureEnabled[faceReshapeIndex]) {
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId] && markEnable[faceId][faceReshapeIndex]) {
                            this.pendingFilters.add(this.faceReshapeFilters[faceId]);
                        }
                    }
                }

                if (this.pendingFlags.featureEnabled[faceDistortionIndex]) {
                    uploadPendingTextures();
                    boolean[] distortionFound = new boolean[3];
                    for (int i = 0; i < 3; i++) {
                        // Same texture selection as blush: per-face pair or shared pair, with -1
                        // meaning missing.
                        boolean ownPair = this.featureActive[i];
                        if (ownPair) {
                            int textureA = this.distortionTexturesA[i];
                            if (OpenGlUtils.NO_TEXTURE != textureA) {
                                int textureB = this.distortionTexturesB[i];
                                if (OpenGlUtils.NO_TEXTURE != textureB) {
                                    this.faceDistortionFilters[i].setTextureIds(textureA, textureB);
                                    distortionFound[i] = true;
                                }
                            }
                        }
                        if (!ownPair) {
                            int textureA = this.distortionTextureA;
                            if (OpenGlUtils.NO_TEXTURE != textureA) {
                                int textureB = this.distortionTextureB;
                                if (OpenGlUtils.NO_TEXTURE != textureB) {
                                    this.faceDistortionFilters[i].setTextureIds(textureA, textureB);
                                    distortionFound[i] = true;
                                }
                            }
                        }
                    }
                    for (int keeper = 0; keeper < 3; keeper++) {
                        int faceId = this.faceOrder[keeper];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (distortionFound[faceId] && markEnable[faceId][faceDistortionIndex]) {
                                this.pendingFilters.add(this.faceDistortionFilters[faceId]);
                            }
                        }
                    }
                }

                if (this.pendingFlags.featureEnabled[eyebrowWarpIndex]) {
                    // Eyebrow warp walks faces in id order rather than faceOrder, and stops at the
                    // smaller of three and faceCount.
                    for (int i = 0; i < Math.min(3, this.faceCount); i++) {
                        if (this.pendingFlags.faceFlags[i] && markEnable[i][eyebrowWarpIndex]) {
                            this.pendingFilters.add(this.eyebrowWarpFilters[i]);
                            hasEyebrowWarp = true;
                        }
                    }
                    if (hasEyebrowWarp) {
                        if (!hasValidSize(this.eyebrowWarpBuffer)) {
                            allocateRenderTarget(this.eyebrowWarpBuffer, 1, false);
                        }
                        if (!hasValidSize(this.eyebrowWarpMaskBuffer)) {
                            allocateRenderTarget(this.eyebrowWarpMaskBuffer, this.eyebrowLayerCount, true);
                        }
                        for (int i = 0; i < 3; i++) {
                            this.eyebrowWarpFilters[i].setTargetBuffers(this.eyebrowWarpBuffer, this.eyebrowWarpMaskBuffer, this.eyebrowLayerCount);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[eyebrowIndex]) {
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][eyebrowIndex]) {
                                this.pendingFilters.add(this.eyebrow3DFilters[faceId]);
                                hasEyebrow = true;
                            }
                        }
                    }
                    if (hasEyebrow) {
                        if (!hasValidSize(this.eyebrowBuffer)) {
                            allocateRenderTarget(this.eyebrowBuffer, this.eyebrowLayerCount, true);
                        }
                        for (int i = 0; i < 3; i++) {
                            this.eyebrow3DFilters[i].setTargetBuffer(this.eyebrowBuffer);
                        }
                    }
                }
                // One 3D filter per slot serves both objects and earrings. It is added if either
                // is switched on for the face.
                if (this.pendingFlags.featureEnabled[object3DIndex] || this.pendingFlags.featureEnabled[earringIndex]) {
                    for (int i = 0; i < this.filters3D.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][object3DIndex] || markEnable[faceId][earringIndex]) {
                                this.pendingFilters.add(this.filters3D[i]);
                                hasObject3D = true;
                            }
                        }
                    }
                    if (hasObject3D) {
                        // Object buffer allocation is done under object3DLock, so it cannot
                        // overlap other code that holds that lock.
                        synchronized (this.object3DLock) {
                            if (!hasValidSize(this.object3DMainBuffer)) {
                                allocateRenderTarget(this.object3DMainBuffer, this.eyewearLayerCount, true);
                            }
                            if (!hasValidSize(this.object3DLayerBuffer1)) {
                                allocateRenderTarget(this.object3DLayerBuffer1, 1, true);
                            }
                            if (!hasValidSize(this.object3DLayerBuffer2)) {
                                allocateRenderTarget(this.object3DLayerBuffer2, 1, true);
                            }
                            if (!hasValidSize(this.object3DLayerBuffer3)) {
                                allocateRenderTarget(this.object3DLayerBuffer3, 1, true);
                            }
                            if (!hasValidSize(this.object3DLayerBuffer4)) {
                                allocateRenderTarget(this.object3DLayerBuffer4, 1, true);
                            }
                            if (!hasValidSize(this.object3DLayerBuffer5)) {
                                allocateRenderTarget(this.object3DLayerBuffer5, 1, true);
                            }
                        }
                        for (int i = 0; i < this.filters3D.length; i++) {
                            this.filters3D[i].setTargetBuffers(this.object3DMainBuffer, this.object3DLayerBuffer1, this.object3DLayerBuffer2,
                                    this.object3DLayerBuffer3, this.object3DLayerBuffer4, this.object3DLayerBuffer5);
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[cubeEyewearFeature]) {
                    updateEyewearState();
                    for (int i = 0; i < this.cubeEyewearFilters.length; i++) {
                        int faceId = mapFaceIndex(i);
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][cubeEyewearFeature]) {
                                this.pendingFilters.add(this.cubeEyewearFilters[i]);
                                hasCubeEyewear = true;
                            }
                        }
                    }
                    if (hasCubeEyewear) {
                        if (!hasValidSize(this.cubeEyewearBuffer)) {
                            allocateRenderTarget(this.cubeEyewearBuffer, this.eyewearLayerCount, true);
                        }
                        for (int i = 0; i < this.cubeEyewearFilters.length; i++) {
                            this.cubeEyewearFilters[i].setTargetBuffer(this.cubeEyewearBuffer);
                        }
                    }
                }

                if (this.pendingFlags.featureEnabled[exposureFeature]) {
                    this.pendingFilters.add(this.exposureFilter);
                }
                if (this.pendingFlags.featureEnabled[stickerIndex]) {
                    reloadGridTextures();
                    reloadBitmapTextures();
                    for (int i = 0; i < 3; i++) {
                        this.stickerFilters[i].setFaceData(this.stickerData[i], this.dynamicRangeData[0]);
                    }
                    // Holds the highest enabled face id that has stickers switched on, so that
                    // only one sticker filter is driven by the active flag.
                    int maxFaceId = 0;
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][stickerIndex]) {
                                maxFaceId = Math.max(maxFaceId, faceId);
                            }
                        }
                    }
                    for (int i = 0; i < 3; i++) {
                        int faceId = this.faceOrder[i];
                        if (faceId < this.faceCount && this.pendingFlags.faceFlags[faceId]) {
                            if (markEnable[faceId][stickerIndex]) {
                                // Of the faces that have a sticker added, only the one with the
                                // highest face id gets the active flag, and the others are set
                                // inactive. maxFaceId starts at 0, so if only face 0 qualifies, it
                                // is the active one.
                                this.stickerFilters[faceId].setActive(faceId == maxFaceId ? this.active : false);
                                this.pendingFilters.add(this.stickerFilters[faceId]);
                            }
                        }
                    }
                }
                if (this.pendingFlags.featureEnabled[colorIndex]) {
                    this.pendingFilters.add(this.colorFilter2);
                }
                if (this.compareEnabled) {
                    this.pendingFilters.add(this.comparePreviewFilter);
                    this.comparePreviewFilter.setCompareTextureId(this.extraTextures[0]);
                }
                if (this.faceFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.faceFilters) {
                        if (flaggedFilter.isFlagged()) {
                            if (this.colorEnabled && this.needsUpdate) {
                                // The chain size is recorded before the add, so the stored value
                                // is exactly the position this filter will have in filterChain.
                                // Reading the size after the add would mark the following filter
                                // instead.
                                dynamicEffectIndices.add(this.pendingFilters.size());
                            }
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (this.backPluginFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.backPluginFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (this.frameFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.frameFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (needInterpolation3D) {
                    this.pendingFilters.add(this.alignFilterB);
                }
                // The alignment overlay is refreshed before it is added, so that it draws this
                // frame's data.
                if (this.replayEnabled) {
                    this.alignFilter.refresh();
                    this.pendingFilters.add(this.alignFilter);
                }
                // Any tracking level other than low adds colorFilter as the final stage.
                if (this.trackingMode != Levels.low) {
                    this.pendingFilters.add(this.colorFilter);
                }

                // Filters at these positions draw offscreen first and are then blitted into their target
                boolean[] enableInterpolation = new boolean[this.pendingFilters.size()];
                for (int i = 0; i < enableInterpolation.length; i++) {
                    enableInterpolation[i] = false;
                }
                for (int i = 0; i < dynamicEffectIndices.size(); i++) {
                    enableInterpolation[dynamicEffectIndices.get(i)] = true;
                }

                for (int i = 0; i < this.pendingFilters.size(); i++) {
                    int currentTexture;
                    int nextViewport;
                    int nextViewportWidth;
                    int nextFramebuffer;
                    int nextViewportHeight;
                    int nextViewportY;
                    boolean interpolateInFilter = enableInterpolation[i];
                    if (i == 0) {
                        currentTexture = textureId;
                    } else if (i % 2 == 1) {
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
                    if (i == this.pendingFilters.size() - 1) {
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
                        if (i % 2 == 0) {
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
                        this.pendingFilters.get(i).onDraw(currentTexture, vertexBuffer, textureCoordBuffer);
                        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, nextFramebuffer);
                        GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, this.offscreenFramebuffers[0]);
                        GLES30.glReadBuffer(GLES20.GL_COLOR_ATTACHMENT0);
                        GLES30.glBlitFramebuffer(0, 0, mOutputWidth, mOutputHeight, nextViewport, nextViewportY, nextViewportWidth, nextViewportHeight, GLES20.GL_COLOR_BUFFER_BIT, GLES20.GL_NEAREST);
                    } else {
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, nextFramebuffer);
                        GLES20.glViewport(nextViewport, nextViewportY, nextViewportWidth, nextViewportHeight);
                        this.pendingFilters.get(i).onDraw(currentTexture, vertexBuffer, textureCoordBuffer);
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
                this.faceArtFeatureBuffer.release();
            }
            if (!hasFaceArtLayer2) {
                this.eyelashFeatureBuffer.release();
            }
            if (!hasFaceContour) {
                this.contourFeatureBuffer.release();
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
                this.bronzerFeatureBuffer.release();
            }
            if (!hasBlush3DProtect) {
                this.blush3DMaskBuffer.release();
            }
            if (!hasContourProtect) {
                this.contourMaskFeatureBuffer.release();
            }
        } else {
            this.pendingFilters.clear();
            if (needInterpolation) {
                this.pendingFilters.add(this.alignFilterA);
            }
            if (this.frontPluginFilters != null) {
                for (FlaggedImageFilter flaggedFilter : this.frontPluginFilters) {
                    if (flaggedFilter.isFlagged()) {
                        this.pendingFilters.add(flaggedFilter);
                    }
                }
            }
            if (this.makeupFilters != null) {
                for (FlaggedImageFilter flaggedFilter : this.makeupFilters) {
                    if (flaggedFilter.isFlagged()) {
                        this.pendingFilters.add(flaggedFilter);
                    }
                }
            }
            if (needInterpolation3D || IBeautyFilter2.FilterType.ENABLE_SMOOTH == this.smoothFilterType) {
                if (this.pendingFlags.featureEnabled[smoothIndex]) {
                    this.pendingFilters.add(this.enableSmoothFilter);
                }
            } else {
                if (shouldSmooth(this.foundationData, this.pendingFlags.featureEnabled[smoothIndex])) {
                    this.pendingFilters.add(this.liveSmoothFilter);
                }
                if (shouldSmooth(this.foundationData, this.pendingFlags.featureEnabled[smoothV2Index])) {
                    for (int i = 0; i < Math.min(3, this.faceCount); i++) {
                        if (this.pendingFlags.faceFlags[i]) {
                            this.pendingFilters.add(this.smoothV2Filters[i]);
                        }
                    }
                }
            }

            // With tracking off and none of hair dye, sticker, colour or exposure enabled, the
            // chain is rebuilt from scratch. This rebuild adds the same leading filters, then the face
            // filters, compare, the back plugin filters and the frame filters, with no extra effects.
            if (!this.pendingFlags.featureEnabled[hairDyeIndex] &&
                    !this.pendingFlags.featureEnabled[stickerIndex] &&
                    !this.pendingFlags.featureEnabled[colorIndex] &&
                    !this.pendingFlags.featureEnabled[exposureFeature]) {
                this.pendingFilters.clear();

                if (needInterpolation) {
                    this.pendingFilters.add(this.alignFilterA);
                }

                if (this.frontPluginFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.frontPluginFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (this.makeupFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.makeupFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }

                if (needInterpolation3D || IBeautyFilter2.FilterType.ENABLE_SMOOTH == this.smoothFilterType) {
                    if (this.pendingFlags.featureEnabled[smoothIndex]) {
                        this.pendingFilters.add(this.enableSmoothFilter);
                    }
                } else {
                    if (shouldSmooth(this.foundationData, this.pendingFlags.featureEnabled[smoothIndex])) {
                        this.pendingFilters.add(this.liveSmoothFilter);
                    }
                    if (shouldSmooth(this.foundationData, this.pendingFlags.featureEnabled[smoothV2Index])) {
                        for (int i = 0; i < Math.min(3, this.faceCount); i++) {
                            if (this.pendingFlags.faceFlags[i]) {
                                this.pendingFilters.add(this.smoothV2Filters[i]);
                            }
                        }
                    }
                }

                if (this.faceFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.faceFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }

                if (this.compareEnabled) {
                    this.pendingFilters.add(this.comparePreviewFilter);
                    this.comparePreviewFilter.setCompareTextureId(this.extraTextures[0]);
                }
                if (this.backPluginFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.backPluginFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (this.frameFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.frameFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (needInterpolation3D) {
                    this.pendingFilters.add(this.alignFilterB);
                }
                if (this.trackingMode != Levels.low) {
                    this.pendingFilters.add(this.colorFilter);
                }
                // An empty chain would draw nothing into the caller's framebuffer, so maskFilter
                // is added as a single pass that still produces the frame.
                if (this.pendingFilters.size() == 0) {
                    this.pendingFilters.add(this.maskFilter);
                }
            } else {
                if (this.pendingFlags.featureEnabled[hairDyeIndex]) {
                    this.pendingFilters.add(this.hairDyeFilter);
                }
                if (this.pendingFlags.featureEnabled[exposureFeature]) {
                    this.pendingFilters.add(this.exposureFilter);
                }
                if (this.pendingFlags.featureEnabled[stickerIndex]) {
                    // Without tracking, only the first sticker filter is used, with face 0's
                    // state, and it always takes the active flag.
                    reloadBitmapTextures();
                    this.stickerFilters[0].setFaceData(this.stickerData[0], this.dynamicRangeData[0]);
                    this.stickerFilters[0].setActive(this.active);
                    this.pendingFilters.add(this.stickerFilters[0]);
                }
                if (this.pendingFlags.featureEnabled[colorIndex]) {
                    this.pendingFilters.add(this.colorFilter2);
                }
                if (this.compareEnabled) {
                    this.pendingFilters.add(this.comparePreviewFilter);
                    this.comparePreviewFilter.setCompareTextureId(this.extraTextures[0]);
                }
                if (this.faceFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.faceFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (this.backPluginFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.backPluginFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (this.frameFilters != null) {
                    for (FlaggedImageFilter flaggedFilter : this.frameFilters) {
                        if (flaggedFilter.isFlagged()) {
                            this.pendingFilters.add(flaggedFilter);
                        }
                    }
                }
                if (needInterpolation3D) {
                    this.pendingFilters.add(this.alignFilterB);
                }
                if (this.trackingMode != Levels.low) {
                    this.pendingFilters.add(this.colorFilter);
                }
            }

            // Same ping-pong scheme as the tracking branch, but without offscreen blits. The
            // viewport comes from getOutputWidth/Height.
            for (int i = 0; i < this.pendingFilters.size(); i++) {
                int currentTexture;
                if (i == 0) {
                    currentTexture = textureId;
                } else if (i % 2 == 1) {
                    currentTexture = this.pingPongTextures[0];
                } else {
                    currentTexture = this.isReady ? textureId : this.pingPongTextures[1];
                }
                if (i == this.pendingFilters.size() - 1) {
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, intHolder.get(0));
                    GLES20.glViewport(intViewportHolder.get(0), intViewportHolder.get(1), intViewportHolder.get(2), intViewportHolder.get(3));
                } else {
                    if (i % 2 == 0) {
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
                this.pendingFilters.get(i).onDraw(currentTexture, vertexBuffer, textureCoordBuffer);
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
                if (!this.pendingFlags.enabled) {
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
                if (!this.pendingFlags.enabled) {
                    this.bitmapSetting.maskData = null;
                }
                this.isDirty = true;
                this.metadataLock.notifyAll();
            }
        }

    }

    /**
     * Creates every GL texture and compiles every shader program this filter chain uses. It must
     * run on the thread that owns the current GL context, after the per-face filter arrays and
     * texture arrays have been allocated. Each texture is set to linear filtering with edge
     * clamping.
     */
    @Override
    public void onInit() {
        // Base setup runs first so this filter's own program exists before the child filters are
        // initialised.
        super.onInit();
        // Sticker textures are created under frameLock, so other holders of that lock never see a
        // half-filled indexCache or indexGrid.
        synchronized (frameLock) {
            int textureIds[] = new int[2];
            // Two shared textures go into indexCache, each with linear filtering and
            // clamp-to-edge wrapping.
            GLES20.glGenTextures(2, textureIds, 0);
            for (int i = 0; i < 2; i++) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[i]);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                indexCache[i] = textureIds[i];
            }
            textureIds = new int[12];
            GLES20.glGenTextures(12, textureIds, 0);
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    // Packs the 3×4 grid into the flat id array by row. For example, i=2, j=1
                    // gives (2<<2)+1 = 9. All 12 ids are used exactly once.
                    int index = (i << 2) + j;
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[index]);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                    GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    indexGrid[i][j] = textureIds[index];
                }
            }
        }
        synchronized (blushLock) {
            // Six blush-related textures get the same linear, clamp-to-edge setup. faceTextures
            // must already have room for six ids.
            GLES20.glGenTextures(6, faceTextures, 0);
            for (int i = 0; i < 6; i++) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, faceTextures[i]);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            }
        }

        synchronized (faceArtLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            blurTexture = textureId[0];
        }
        synchronized (eyelashLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            eyelashTextureId = textureId[0];
        }
        synchronized (highlightLock) {
            // highlightTextures must already have room for three ids.
            GLES20.glGenTextures(3, highlightTextures, 0);

            for (int i = 0; i < 3; i++) {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, highlightTextures[i]);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            }
        }

        synchronized (faceContourLock) {
            // Three separate textures are created under faceContourLock, one each for the face
            // contour, its highlight and its mask. Each is set up before its id is stored.
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            faceContourTextureId = textureId[0];
            textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            faceContourHighlightTextureId = textureId[0];
            textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            faceContourMaskTextureId = textureId[0];
        }

        synchronized (concealerLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            concealerTexture = textureId[0];
        }

        synchronized (contourProtectMaskLock) {
            // Two protect mask textures are created under contourProtectMaskLock. They stay
            // separate from the texture made under bronzerLock below.
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            highlightProtectMaskTexture = textureId[0];
            textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            multiplyProtectMaskTexture = textureId[0];
        }

        synchronized (lightLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            lightTexture = textureId[0];
        }

        synchronized (foundationLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            foundationTexture = textureId[0];
        }

        synchronized (bronzerLock) {
            // The bronzer texture is created under bronzerLock, so code touching bronzerTexture
            // must take that lock.
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            bronzerTexture = textureId[0];
        }

        synchronized (eyebrow3DLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            eyebrow3DTextureId = textureId[0];
        }

        // The two distortion textures are created outside any lock, unlike the textures above.
        int[] tmp = new int[2];
        GLES20.glGenTextures(2, tmp, 0);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTextureA = tmp[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTextureB = tmp[1]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // One A/B pair of distortion textures is made for each of three slots. distortionTexturesA
        // and distortionTexturesB must each hold at least three entries.
        for (int i = 0; i < 3; i++) {
            tmp = new int[2];
            GLES20.glGenTextures(2, tmp, 0);

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTexturesA[i] = tmp[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTexturesB[i] = tmp[1]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        }

        // Per-face work is capped at three faces. Every per-face loop below runs to this count, so
        // each per-face array must hold at least this many entries. For example, faceCount 5 gives
        // 3, and faceCount 0 gives 0, which skips all per-face init.
        int compute_max_face_count = Math.min(3, faceCount);

        String vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveEyeContactFilter.VertexShaderSource.encoded);
        // The encoded shader sources are decoded at init time. The same compiled pair is reused
        // for every face.
        String fsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveEyeContactFilter.encodedFragmentShader);
        int vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        int fshader = OpenGlUtils.loadShader(fsh, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; i++)
            eyeContactFilters[i].init(vshader, fshader);
        // The shader objects can be deleted once the programs have been linked by init. A program
        // keeps working after its shaders are flagged for deletion, so each compile-once,
        // init-many, delete-after block frees the shaders without affecting any face.
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveConcealerFilter.VertexShaderSource.encoded);
        String shaderSource = CLMakeupLiveDecode.decodeOne(CLMakeupLiveConcealerFilter.FragmentShaderSource.encoded);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(shaderSource, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; i++)
            concealerFilters[i].init(vshader, fshader);
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFoundationFilter.VertexShaderSource.encoded);
        // The foundation fragment shader is two decoded pieces joined in order, head first.
        // Swapping them would give source that does not compile.
        shaderSource = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFoundationFilter.FragmentShaderHead.encoded) + CLMakeupLiveDecode.decodeOne(CLMakeupLiveFoundationFilter.FragmentShaderTail.encoded);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(shaderSource, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; i++)
            foundationFilters[i].init(vshader, fshader);
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFaceReshapeFilter.VertexShaderSource.source);
        shaderSource = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFaceReshapeFilter.FragmentShaderSource.source);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(shaderSource, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; i++)
            faceReshapeFilters[i].init(vshader, fshader);
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFaceDistortionFilter.VertexShaderSource.source);
        shaderSource = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFaceDistortionFilter.FragmentShaderSource.source);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(shaderSource, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; i++)
            faceDistortionFilters[i].init(vshader, fshader);
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);
        // These filters build their own programs. Each loop is bounded by both the array length
        // and the face cap, so a shorter array is initialised only as far as it reaches.
        for (int i = 0; i < Math.min(filters3D.length, compute_max_face_count); i++)
            filters3D[i].init();
        for (int i = 0; i < Math.min(cubeEyewearFilters.length, compute_max_face_count); i++)
            cubeEyewearFilters[i].init();
        for (int i = 0; i < Math.min(faceArtFilters.length, compute_max_face_count); i++)
            faceArtFilters[i].init();
        for (int i = 0; i < Math.min(eyelashFilters.length, compute_max_face_count); i++)
            eyelashFilters[i].init();
        for (int i = 0; i < Math.min(bronzerFilters.length, compute_max_face_count); i++)
            bronzerFilters[i].init();
        for (int i = 0; i < Math.min(faceContourFilters.length, compute_max_face_count); i++)
            faceContourFilters[i].init();
        for (int i = 0; i < Math.min(blush3DFilters.length, compute_max_face_count); i++)
            blush3DFilters[i].init();
        for (int i = 0; i < Math.min(blendFilters.length, compute_max_face_count); i++)
            blendFilters[i].init();
        for (int i = 0; i < Math.min(contourLayers.length, compute_max_face_count); i++)
            contourLayers[i].init();
        // Unlike the loops above, these use only the face cap. The eyebrow, eyebrow-warp and
        // smoothing arrays must therefore have at least compute_max_face_count entries.
        for (int i = 0; i < compute_max_face_count; i++)
            eyebrow3DFilters[i].init();
        for (int i = 0; i < compute_max_face_count; i++)
            eyebrowWarpFilters[i].init();
        for (int i = 0; i < compute_max_face_count; i++)
            smoothV2Filters[i].init();

        // The sticker vertex shader passes three coordinate sets through: the frame coordinate,
        // the face-template coordinate and the scene-template coordinate. The fragment shader
        // below samples with each of them.
        shaderSource =
                "attribute vec4 position;attribute vec4 inputTextureCoordinate;attribute vec4 inputStickerTemplateTextureCoordinate;attribute vec4 inputStickerSceneTemplateTextureCoordinate;varying vec2 textureCoordinate;varying vec2 template_texture_coordinate;varying vec2 scene_template_texture_coordinate;void main(){    gl_Position = position;    textureCoordinate = inputTextureCoordinate.xy;    template_texture_coordinate = inputStickerTemplateTextureCoordinate.xy;    scene_template_texture_coordinate = inputStickerSceneTemplateTextureCoordinate.xy;}";

        // The sticker fragment shader blends up to four homography-warped face stickers and then
        // two scene stickers over the source, in that fixed order, so later layers cover earlier
        // ones. Any sample whose coordinate falls outside 0..1 gets alpha 0. Each layer's alpha is
        // multiplied by its *_displayed uniform, so a value of 0 hides that layer. The output
        // alpha is forced to 1. The scene y coordinate is stretched piecewise: when start is 0 and
        // end is 1 it is left unchanged. Otherwise the top band is scaled by the aspect
        // multiplier, the bottom band is mapped onto end..1, and the middle is mapped linearly
        // onto start..end.
        String fsh1 =
                "\n" +
                        "#ifdef GL_FRAGMENT_PRECISION_HIGH\n" +
                        "precision highp float;\n" +
                        "#else\n" +
                        "precision mediump float;\n" +
                        "#endif\n" +
                        "varying vec2 textureCoordinate;varying vec2 template_texture_coordinate;varying vec2 scene_template_texture_coordinate;uniform vec2 frame_face_sticker_scale_ratio_0;uniform vec2 frame_face_sticker_scale_ratio_1;uniform vec2 frame_face_sticker_scale_ratio_2;uniform vec2 frame_face_sticker_scale_ratio_3;uniform mat3 face_sticker_homography_0;uniform mat3 face_sticker_homography_1;uniform mat3 face_sticker_homography_2;uniform mat3 face_sticker_homography_3;uniform sampler2D inputImageTexture;uniform sampler2D sticker_template_texture;uniform sampler2D face_sticker_texture_0;uniform sampler2D face_sticker_texture_1;uniform sampler2D face_sticker_texture_2;uniform sampler2D face_sticker_texture_3;uniform sampler2D scene_sticker_texture_0;uniform sampler2D scene_sticker_texture_1;uniform float face_sticker_displayed_0;uniform float face_sticker_displayed_1;uniform float face_sticker_displayed_2;uniform float face_sticker_displayed_3;uniform float scene_sticker_displayed_0;uniform float scene_sticker_displayed_1;uniform vec3 min_rgb;uniform vec3 max_rgb;uniform vec2 scene_sticker_scale_ratio_0;uniform vec2 scene_sticker_scale_ratio_1;uniform vec2 scene_sticker_offset_0;uniform vec2 scene_sticker_offset_1;uniform vec2 scene_sticker_stretch_start_0;uniform vec2 scene_sticker_stretch_start_1;uniform vec2 scene_sticker_stretch_end_0;uniform vec2 scene_sticker_stretch_end_1;uniform float aspect_ratio_multiplier_frame_over_scene_0;uniform float aspect_ratio_multiplier_frame_over_scene_1;float GetNewPositionForStretch(float old_position, float start, float end, float aspect_ratio_multiplier){    float new_position = old_position;    if (start == 0.0 && end == 1.0)    {        return new_position;    }    if (old_position <= start / aspect_ratio_multiplier)    {        new_position = old_position * aspect_ratio_multiplier;    }    else if (old_position >= 1.0 - (1.0 - end) / aspect_ratio_multiplier)    {        float range_y = (1.0 - end) / aspect_ratio_multiplier;        float offset_y = old_position - (1.0 - range_y);        float offset_y_ratio = offset_y / range_y;        new_position = end + (1.0 - end) * offset_y_ratio;    }    else    {        float range_y = 1.0 - (start + (1.0 - end)) / aspect_ratio_multiplier;        float offset_y = old_position - start / aspect_ratio_multiplier;        float offset_y_ratio = offset_y / range_y;        new_position = start + offset_y_ratio * (end - start);    }    return new_position;}void main(){    vec4 source = texture2D(inputImageTexture, textureCoordinate);    vec2 scene_sticker_texture_coordinate_0 = (scene_template_texture_coordinate - scene_sticker_offset_0) / scene_sticker_scale_ratio_0;    vec2 scene_sticker_texture_coordinate_1 = (scene_template_texture_coordinate - scene_sticker_offset_1) / scene_sticker_scale_ratio_1;    scene_sticker_texture_coordinate_0.y = GetNewPositionForStretch(scene_sticker_texture_coordinate_0.y, scene_sticker_stretch_start_0.y, scene_sticker_stretch_end_0.y, aspect_ratio_multiplier_frame_over_scene_0);    scene_sticker_texture_coordinate_1.y = GetNewPositionForStretch(scene_sticker_texture_coordinate_1.y, scene_sticker_stretch_start_1.y, scene_sticker_stretch_end_1.y, aspect_ratio_multiplier_frame_over_scene_1);    vec4 scene_sticker_template_0 = texture2D(scene_sticker_texture_0, scene_sticker_texture_coordinate_0);    vec4 scene_sticker_template_1 = texture2D(scene_sticker_texture_1, scene_sticker_texture_coordinate_1);    bool condition_scene_0 = (any(lessThan(scene_sticker_texture_coordinate_0, vec2(0.0))) || any(greaterThan(scene_sticker_texture_coordinate_0, vec2(1.0))));    bool condition_scene_1 = (any(lessThan(scene_sticker_texture_coordinate_1, vec2(0.0))) || any(greaterThan(scene_sticker_texture_coordinate_1, vec2(1.0))));    vec3 temp_coordinate_0 = vec3(template_texture_coordinate, 1.0) * face_sticker_homography_0;    vec2 warp_face_sticker_texture_coordinate_0 = vec2(temp_coordinate_0.x / temp_coordinate_0.z, temp_coordinate_0.y / temp_coordinate_0.z) * frame_face_sticker_scale_ratio_0;    vec3 temp_coordinate_1 = vec3(template_texture_coordinate, 1.0) * face_sticker_homography_1;    vec2 warp_face_sticker_texture_coordinate_1 = vec2(temp_coordinate_1.x / temp_coordinate_1.z, temp_coordinate_1.y / temp_coordinate_1.z) * frame_face_sticker_scale_ratio_1;    vec3 temp_coordinate_2 = vec3(template_texture_coordinate, 1.0) * face_sticker_homography_2;    vec2 warp_face_sticker_texture_coordinate_2 = vec2(temp_coordinate_2.x / temp_coordinate_2.z, temp_coordinate_2.y / temp_coordinate_2.z) * frame_face_sticker_scale_ratio_2;    vec3 temp_coordinate_3 = vec3(template_texture_coordinate, 1.0) * face_sticker_homography_3;    vec2 warp_face_sticker_texture_coordinate_3 = vec2(temp_coordinate_3.x / temp_coordinate_3.z, temp_coordinate_3.y / temp_coordinate_3.z) * frame_face_sticker_scale_ratio_3;    bool condition_0 = (any(lessThan(warp_face_sticker_texture_coordinate_0, vec2(0.0))) || any(greaterThan(warp_face_sticker_texture_coordinate_0, vec2(1.0))));    bool condition_1 = (any(lessThan(warp_face_sticker_texture_coordinate_1, vec2(0.0))) || any(greaterThan(warp_face_sticker_texture_coordinate_1, vec2(1.0))));    bool condition_2 = (any(lessThan(warp_face_sticker_texture_coordinate_2, vec2(0.0))) || any(greaterThan(warp_face_sticker_texture_coordinate_2, vec2(1.0))));    bool condition_3 = (any(lessThan(warp_face_sticker_texture_coordinate_3, vec2(0.0))) || any(greaterThan(warp_face_sticker_texture_coordinate_3, vec2(1.0))));    vec4 face_sticker_0 = texture2D(face_sticker_texture_0, warp_face_sticker_texture_coordinate_0);    vec4 face_sticker_1 = texture2D(face_sticker_texture_1, warp_face_sticker_texture_coordinate_1);    vec4 face_sticker_2 = texture2D(face_sticker_texture_2, warp_face_sticker_texture_coordinate_2);    vec4 face_sticker_3 = texture2D(face_sticker_texture_3, warp_face_sticker_texture_coordinate_3);    if (condition_0)    {        face_sticker_0.a = 0.0;    }    if (condition_1)    {        face_sticker_1.a = 0.0;    }    if (condition_2)    {        face_sticker_2.a = 0.0;    }    if (condition_3)    {        face_sticker_3.a = 0.0;    }    if (condition_scene_0)    {        scene_sticker_template_0.a = 0.0;    }    if (condition_scene_1)    {        scene_sticker_template_1.a = 0.0;    }    vec4 result = mix(source, face_sticker_0, face_sticker_0.a * face_sticker_displayed_0);    result = mix(result, face_sticker_1, face_sticker_1.a * face_sticker_displayed_1);    result = mix(result, face_sticker_2, face_sticker_2.a * face_sticker_displayed_2);    result = mix(result, face_sticker_3, face_sticker_3.a * face_sticker_displayed_3);    result = mix(result, scene_sticker_template_0, scene_sticker_template_0.a * scene_sticker_displayed_0);    result = mix(result, scene_sticker_template_1, scene_sticker_template_1.a * scene_sticker_displayed_1);    gl_FragColor = vec4(result.rgb, 1.0);}";
        // One program source serves every face. Only the textures bound through setStickerTextures
        // differ between faces.
        vshader = OpenGlUtils.loadShader(shaderSource, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(fsh1, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; ++i) {
            stickerFilters[i].init(vshader, fshader);
        }
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        for (int i = 0; i < Math.min(lipstickFilters.length, compute_max_face_count); i++) {
            lipstickFilters[i].init();
        }

        String liplinerVertexSource = CLMakeupLiveDecode.decodeOne(CLMakeupLiveLiplinerFilter.VertexShaderSource.encoded);
        String liplinerFragmentSource = CLMakeupLiveDecode.decodeOne(CLMakeupLiveLiplinerFilter.FragmentShaderSource.encoded);
        int liplinerVertexShader = OpenGlUtils.loadShader(liplinerVertexSource, GLES20.GL_VERTEX_SHADER);
        int liplinerFragmentShader = OpenGlUtils.loadShader(liplinerFragmentSource, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; ++i) {
            liplinerFilters[i].init(liplinerVertexShader, liplinerFragmentShader);
        }
        GLES20.glDeleteShader(liplinerVertexShader);
        GLES20.glDeleteShader(liplinerFragmentShader);

        for (int i = 0; i < Math.min(teethWhitenFilters.length, compute_max_face_count); i++) {
            teethWhitenFilters[i].init();
        }

        String vertexShader = CLMakeupLiveDecode.decodeOne(CLMakeupLiveBlushFilter.encodedVertexShader);
        String fragmentShader = CLMakeupLiveDecode.decodeOne(CLMakeupLiveBlushFilter.encodedFragmentShader);
        vshader = OpenGlUtils.loadShader(vertexShader, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(fragmentShader, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; i++) {
            blushFilters[i].init(vshader, fshader);
        }
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);
        for (int i = 0; i < compute_max_face_count; i++) {
            // The sharedBlushTexture and sharedBlushMaskTexture values are passed as they stand.
            // Nothing in onInit assigns them, so whatever they hold at this point is what the
            // blush filters get.
            blushFilters[i].setTextureIndices(sharedBlushTexture, sharedBlushMaskTexture);
            // Face i gets the four textures in row i of indexGrid, and every face shares the two
            // indexCache textures. This matches the shader's four face_sticker and two
            // scene_sticker samplers. It must run after the grid is filled above, or the filters
            // receive zero ids.
            stickerFilters[i].setStickerTextures(indexGrid[i], indexCache);
        }

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveEyeFilter.encodedVertexShader);
        fsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveEyeFilter.FragmentShaderHead.encoded) + CLMakeupLiveDecode.decodeOne(CLMakeupLiveEyeFilter.FragmentShaderTail.encoded);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(fsh, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; ++i) {
            eyeshadowFilters[i].init(vshader, fshader);
            eyelinerFilters[i].init(vshader, fshader);
            // If the shared program failed, rebuild both filters from their own shaders.
            if (eyeshadowFilters[i].getProgram() == 0
                    || eyelinerFilters[i].getProgram() == 0) {
                eyeshadowFilters[i].destroy();
                eyelinerFilters[i].destroy();
                eyeshadowFilters[i].reset();
                eyelinerFilters[i].reset();
                eyeshadowFilters[i].init();
                eyelinerFilters[i].init();
            }
        }
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(EyeProtectMaskFilter.encodedVertexShader);
        fsh = CLMakeupLiveDecode.decodeOne(EyeProtectMaskFilter.encodedFragmentShader);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(fsh, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; ++i) {
            browFilters[i].init(vshader, fshader);
            browWarpFilters[i].init(vshader, fshader);
        }
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        // Single-instance filters are initialised once, whatever the face count.
        maskFilter.init();
        liveSmoothFilter.init();
        enableSmoothFilter.init();
        colorFilter2.init();
        exposureFilter.init();
        alignFilterA.init();
        alignFilterB.init();
        colorFilter.init();
        comparePreviewFilter.init();
        hairDyeFilter.init();
        alignFilter.init();

        // These helpers run last because they can rely on the texture ids and programs created
        // above.
        initLookupBuffers();
        createFaceTextures();
        createMaskTextures();
        createBrowTextures();
        createFramebuffers();
        releaseSlots();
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
		// Slots are cleared before textures are rebuilt and released only after every filter has
		// the new size, so a change to this order must keep that bracketing.
		clearSlots();
		createFramebuffers();
		// Textures are deleted only when the array is non-null, and the field is nulled right
		// after, so a second resize cannot delete the same names twice.
		if (extraTextures != null) {
			GLES20.glDeleteTextures(extraTextures.length, extraTextures, 0);
			extraTextures = null;
		}
		// Runs after the old extra textures are deleted, so the new ones are created at the new
		// size and do not leak alongside the old ones.
		createExtraTexture();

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
		for (EyelashFilter filter : eyelashFilters) {
			filter.onOutputSizeChanged(width, height);
		}
		for (CLMakeupLiveFaceContourFilter filter : faceContourFilters) {
			filter.onOutputSizeChanged(width, height);
		}
		for (FaceContourProtectMaskFilter filter : contourLayers) {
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
		maskFilter.onOutputSizeChanged(width, height);
		exposureFilter.onOutputSizeChanged(width, height);
		alignFilter.onOutputSizeChanged(width, height);
		alignFilterB.onOutputSizeChanged(width, height);
		colorFilter.onOutputSizeChanged(width, height);
		comparePreviewFilter.onOutputSizeChanged(width, height);
		alignFilter.onOutputSizeChanged(width, height);

		// These lists may be null, unlike the filter arrays above, which are used without any null
		// check.
		if (makeupFilters != null) {
			for (FlaggedImageFilter filter : makeupFilters) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		if (faceFilters != null) {
			for (FlaggedImageFilter filter : faceFilters) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		if (frontPluginFilters != null) {
			for (FlaggedImageFilter filter : frontPluginFilters) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		// The back plugin filters are resized before the frame filters; the order among these
		// lists only matters if their filters share state.
		if (backPluginFilters != null) {
			for (FlaggedImageFilter filter : backPluginFilters) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		if (frameFilters != null) {
			for (FlaggedImageFilter filter : frameFilters) {
				filter.onOutputSizeChanged(width, height);
			}
		}
		releaseSlots();
	}
}
