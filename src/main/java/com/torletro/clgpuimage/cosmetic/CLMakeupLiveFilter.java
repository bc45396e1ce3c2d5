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

public class CLMakeupLiveFilter extends GPUImageFilter {

    /**
     * Bundles one bitmap with its GL texture; the texture id stays -1 until a texture is assigned,
     * and indices starts empty.
     */
    final class TextureSlot {
        int type;
        Bitmap bitmap;
        int textureId;
        ArrayList<Integer> indices;
        /**
         * The format argument is stored as the slot's type; the bitmap reference is kept as given,
         * not copied.
         */
        TextureSlot(Bitmap bitmap, int format) {
            this.indices = new ArrayList<>();
            this.textureId = -1;
            this.bitmap = bitmap;
            this.type = format;
        }
    }

    /**
     * Per-feature on/off state, with one flag per MakeupLiveFeatures constant, indexed by ordinal.
     */
    final class FeatureState {
        private boolean[] featureFlags;
        private boolean[] savedFlags;
        private boolean enabled;
        private int level;
        /**
         * Private, so only the enclosing filter creates these; enabled starts false and savedFlags
         * starts null.
         */
        private FeatureState() {
            // Sized from the enum, so adding a feature constant grows the array automatically;
            // every flag starts false.
            this.featureFlags = new boolean[MakeupLiveFeatures.values().length];
            // Starts at the smooth filter's default level rather than zero.
            this.level = LiveSmoothFilter.DEFAULT_LEVEL;
        }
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
         * Overwrites every field from the given object, which must not be null.
         */
        public void Copy(LiveFrameInformation information) {
            // A new list is built so that later adds or removes on the source list do not change
            // this one. The PointF objects themselves are still shared, so mutating a point
            // affects both.
            feature_points = new ArrayList<>(information.feature_points);
            rotation = information.rotation;
            is_flipped = information.is_flipped;
            face_size = information.face_size;
            is_mask_detected = information.is_mask_detected;
        }
    }

    /**
     * Tracking level constants, where higher means a higher level. trackingMode starts at low,
     * which is 1.
     */
    public static final class Levels {
        /**
         * Only low is public and final; medium and high are private and reassignable inside this
         * class.
         */
        public static final int low;
        private static int medium;
        private static int high;

        static {
            low = 1;
            medium = 2;
            high = 3;
        }

        /**
         * Protected, so the class can be subclassed but not created from unrelated code.
         */
        protected Levels() {
        }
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
     * These ordinals are fixed once, when the class is initialized, and they match
     * FeatureState.featureFlags positions only as long as the enum order is unchanged.
     */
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
    private int[] faceTextureIds;
    private int[] maskTextureIds;
    private int textureWidth;
    private int textureHeight;
    private LiveExposureFilter.Settings exposureSettings;
    private LiveExposureFilter.Settings pendingExposureSettings;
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
    private int[] extraTextures = null;
    private int trackingMode = Levels.low;
    private int lastWidth = 0;
    private int lastHeight = 0;
    private CLMakeupLiveEyeContactFilter[] eyeContactFilters;
    private EyeMakeupFilter[] eyelinerFilters;
    private EyeMakeupFilter[] eyeshadowFilters;
    private EyeProtectMaskFilter[] eyelinerMaskFilters;
    private EyeProtectMaskFilter[] eyeshadowMaskFilters;
    private CLMakeupLiveBlushFilter[] blushFilters;
    private CLMakeupLiveBlush3DFilter[] blush3DFilters;
    private Blush3DProtectMaskFilter[] blush3DProtectMaskFilters;
    private CLMakeupLiveLipStickFilter[] lipstickFilters;
    private CLMakeupLiveLiplinerFilter[] liplinerFilters;
    private CLMakeupLiveTeethWhitenFilter[] teethWhitenFilters;
    private CLMakeupLiveConcealerFilter[] concealerFilters;
    private CLMakeupLiveBronzerFilter[] bronzerFilters;
    private CLMakeupLiveFoundationFilter[] foundationFilters;
    private CLMakeupLiveFaceReshapeFilter[] faceReshapeFilters;
    private CLMakeupLiveFaceDistortionFilter[] faceDistortionFilters;
    private CLMakeupLive3DFilter[] object3DFilters;
    private CLMakeupLiveFaceArtFilter[] faceArtFilters;
    private EyelashFilter[] eyelashFilters;
    private CLMakeupLive3DEyebrowFilter[] eyebrow3DFilters;
    private CLMakeupLive3DEyebrowWarpFilter[] eyebrowWarpFilters;
    private CLMakeupLiveFaceContourFilter[] faceContourFilters;
    private FaceContourProtectMaskFilter[] faceContourProtectMaskFilters;
    private CLStickerLiveFilter[] stickerFilters;
    private CLMakeupLiveCubeEyewearFilter[] cubeEyewearFilters;
    private LiveAccessoryFilter[] accessoryFilters;
    private LiveSmoothFilter smoothFilter;
    private LiveSmoothFilter smoothV2Filter;
    private GPUImageFilter inputFilter;
    private LiveColorFilter colorFilter;
    private GPUImageFilter outputFilter;
    private LiveExposureFilter exposureFilter;
    private LiveExposureFilter secondaryExposureFilter;
    private LiveMaskOverlayFilter maskOverlayFilter;
    private CLShowAlignFilter showAlignFilter;
    LiveRenderHelper renderHelper;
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
    private boolean lipDirty;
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
    private boolean[] blushDirty;
    private boolean[] blushMaskDirty;
    private boolean[] blushReady;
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
    private Bitmap[][] eyeBitmaps;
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
    private int[][] layerTextureIds;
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
    private CLShare3DRelatedClasses.Live3DModelData object3DModel;
    private CLShare3DRelatedClasses.Live3DModelData object3DOccluderModel;
    private CLShare3DRelatedClasses.Live3DModelData object3DShadowModel;
    private CLShare3DRelatedClasses.Live3DModelData object3DBackModel;
    private CLShare3DRelatedClasses.Live3DModelData object3DFrontModel;
    private CLShare3DRelatedClasses.Live3DModelData object3DLensModel;
    private int object3DWidth;
    private int object3DHeight;
    private final Object eyebrowLock;
    private CLShare3DRelatedClasses.Live3DModelData eyebrowModel;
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
    private byte[] cubeEyewearData;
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
    private CLShare3DRelatedClasses.Live3DModelData faceMaskModel;
    private CLShare3DRelatedClasses.Live3DModelData faceMeshModel;
    private CLShare3DRelatedClasses.Live3DModelData faceOccluderModel;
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
    private CLShare3DRelatedClasses.Live3DModelData eyewearModel;
    private Object earringLock;
    private int earringTextureId;
    private boolean earringBitmapDirty;
    private boolean earringModelDirty;
    private CLShare3DRelatedClasses.Live3DModelData earringModel;
    private Object bronzerLock;
    private int bronzerTextureId;
    private boolean bronzerDirty;
    private CLShare3DRelatedClasses.Live3DModelData bronzerModel;
    private Object contourLock;
    private int contourTextureId;
    private int contourMaskTextureId;
    private int highlightTextureId;
    private boolean contourDirty;
    private CLShare3DRelatedClasses.Live3DModelData contourModel;
    private CLShare3DRelatedClasses.Live3DModelData highlightModel;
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
    private final Set<MakeupLiveFeatures> enabledFeatures;
    private Object foundationLock;
    private int[] foundationTextureIds;
    private boolean[] foundationDirty;
    private boolean[] foundationReady;
    private byte[][] foundationMaskData;
    private CLShare3DRelatedClasses.Live3DModelData foundationModel;
    private int foundationModelId;
    private Object teethLock;
    private boolean teethDirty;
    private boolean teethReady;
    private ByteBuffer teethMaskBuffer;
    private ByteBuffer mouthMaskBuffer;
    private int[] teethTextureIds;
    private int[] mouthTextureIds;
    private Object faceArtLock;
    private int faceArtTextureId;
    private boolean faceArtDirty;
    private ByteBuffer faceArtBuffer;
    private CLShare3DRelatedClasses.Live3DModelData faceArtModel;
    private Object protectMaskLock;
    private int protectMaskWidth;
    private int protectMaskHeight;
    private boolean protectMaskDirty;
    private ByteBuffer protectMaskBuffer;
    private ByteBuffer protectMaskBackBuffer;
    private CLShare3DRelatedClasses.Live3DModelData protectMaskModel;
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
    private LiveExposureFilter.Metadata[] exposureMetadata;
    private CLMakeupLiveEyeContactFilter.LiveEyeContactMetadata[] eyeContactMetadata;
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
    private FaceContourProtectMaskFilter.Metadata[] protectMaskMetadata;
    private CLMakeupLiveBronzerFilter.LiveBronzerMetadata[] bronzerMetadata;
    private int[] faceIds;
    private CLMakeupLiveFaceContourFilter.ContourData[] contourData;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] foundationRenderData;
    private CLMakeupLiveBronzerFilter.BronzerData[] bronzerData;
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
}
