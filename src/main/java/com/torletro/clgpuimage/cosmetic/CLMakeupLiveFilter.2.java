package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.IBeautyFilter2;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Live makeup filter that keeps one set of feature filters, metadata and texture slots for each of
 * up to three faces. A few "layered" filters are kept once per face only in multi-face mode.
 * Almost every array in this class is sized by that face count of 3, often crossed with 2 sides or
 * eyes.
 */
public class CLMakeupLiveFilter extends GPUImageFilter {
    /**
     * These ordinals index featureFlags and the second dimension of featureEnabled. Reordering or
     * inserting MakeupLiveFeatures constants moves every index together, but any stored or shared
     * index values would then point at a different feature.
     */
    private static final int eyeContactsFeature = MakeupLiveFeatures.EYECONTACTS.ordinal();
    private static final int eyelinerIndex = MakeupLiveFeatures.EYELINER.ordinal();
    private static final int eyeshadowFeature = MakeupLiveFeatures.EYESHADOW.ordinal();
    private static final int lipstickFeature = MakeupLiveFeatures.LIPSTICK.ordinal();
    private static final int liplinerIndex = MakeupLiveFeatures.LIPLINER.ordinal();
    private static final int smoothIndex = MakeupLiveFeatures.SMOOTH.ordinal();
    private static final int smoothV2Index = MakeupLiveFeatures.SMOOTH_V2.ordinal();
    private static final int blushIndex = MakeupLiveFeatures.BLUSH.ordinal();
    private static final int blush3DIndex = MakeupLiveFeatures.BLUSH3D.ordinal();
    private static final int eyelashIndex = MakeupLiveFeatures.EYELASH.ordinal();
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
    private int faceCount;
    private boolean adjustLastEffect;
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
    private final Object metadataLock;
    private boolean isDirty;
    private boolean isEnabled;
    private Bitmap[] bitmapCache;
    private Bitmap[][] bitmapGrid;
    private final Object frameLock;
    private final Object stateLock;
    private boolean[][] visibilityGrid;
    private boolean[] visibleFlags;
    private int[][] indexGrid;
    private int[] indexCache;
    private final Object syncLock;
    private boolean flagA;
    private boolean[] flagBuffer;
    private Bitmap currentBitmap;
    private Bitmap previousBitmap;
    private Bitmap[] bitmapSlotsA;
    private Bitmap[] bitmapSlotsB;
    private int indexA;
    private int indexB;
    private int[] intSlotsA;
    private int[] intSlotsB;
    private boolean[] boolSlotsA;
    private final Object fullFrameLock;
    private final Object lockB;
    private final Object dataLock;
    private boolean flagC;
    private int[] sizeSlotsA;
    private int[] sizeSlotsB;
    private boolean[] boolSlotsB;
    private boolean[] boolSlotsC;
    private boolean[] boolSlotsD;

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
        beautyBlurFilter = null;
        hairDyeFilter = null;
        faceDataListA = null;
        faceDataListB = null;
        faceDataListC = null;
        faceDataListD = null;
        faceDataListE = null;
        renderLock = new Object();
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
        flagBuffer = new boolean[3];
        currentBitmap = null;
        previousBitmap = null;
        bitmapSlotsA = new Bitmap[3];
        bitmapSlotsB = new Bitmap[3];
        indexA = -1;
        indexB = -1;
        intSlotsA = new int[3];
        intSlotsB = new int[3];
        boolSlotsA = new boolean[3];
        fullFrameLock = new Object();
        lockB = new Object();
        dataLock = new Object();
        flagC = false;
        sizeSlotsA = new int[2];
        sizeSlotsB = new int[2];
        boolSlotsB = new boolean[2];
        boolSlotsC = new boolean[2];
        boolSlotsD = new boolean[2];
        // The 3x2 arrays are indexed [faceIndex][eye], as the fill loop near the end shows. For
        // example, maskUpdatedFlags[2][1] is the second side of the third face.
        int[] maskUpdatedDims = {3, 2};
        maskUpdatedFlags = (boolean[][]) Array.newInstance(boolean.class, maskUpdatedDims);
        int[] maskReadyDims = {3, 2};
        maskReadyFlags = (boolean[][]) Array.newInstance(boolean.class, maskReadyDims);
        int[] maskPendingDims = {3, 2};
        maskPendingFlags = (boolean[][]) Array.newInstance(boolean.class, maskPendingDims);
        rawByteBuffers = new ByteBuffer[2];
        faceBounds = new Rect[2];
        dataBounds = new Rect[2];
        bronzerTextures = new int[2];
        int[] faceRawByteBuffersDims = {3, 2};
        faceRawByteBuffers = (ByteBuffer[][]) Array.newInstance(ByteBuffer.class, faceRawByteBuffersDims);
        int[] eyeshadowBoundsDims = {3, 2};
        eyeshadowBounds = (Rect[][]) Array.newInstance(Rect.class, eyeshadowBoundsDims);
        int[] eyeshadowDataBoundsDims = {3, 2};
        eyeshadowDataBounds = (Rect[][]) Array.newInstance(Rect.class, eyeshadowDataBoundsDims);
        int[] blushTexturesDims = {3, 2};
        blushTextures = (int[][]) Array.newInstance(int.class, blushTexturesDims);
        int[] eyeshadowDirtyDims = {3, 2};
        eyeshadowDirty = (boolean[][]) Array.newInstance(boolean.class, eyeshadowDirtyDims);
        lipBitmaps = new Bitmap[2];
        lipBounds = new Rect[2];
        lipMaskBounds = new Rect[2];
        foundationTextures = new int[2];
        int[] faceLipBitmapsDims = {3, 2};
        faceLipBitmaps = (Bitmap[][]) Array.newInstance(Bitmap.class, faceLipBitmapsDims);
        int[] lipstickBoundsDims = {3, 2};
        lipstickBounds = (Rect[][]) Array.newInstance(Rect.class, lipstickBoundsDims);
        int[] lipstickMaskBoundsDims = {3, 2};
        lipstickMaskBounds = (Rect[][]) Array.newInstance(Rect.class, lipstickMaskBoundsDims);
        int[] concealerTexturesDims = {3, 2};
        concealerTextures = (int[][]) Array.newInstance(int.class, concealerTexturesDims);
        int[] lipDirtyDims = {3, 2};
        lipDirty = (boolean[][]) Array.newInstance(boolean.class, lipDirtyDims);
        eyeBitmaps = new Bitmap[2];
        maskBoundsA = new Rect[2];
        eyeMaskBounds = new Rect[2];
        planeTextureIds = new int[2];
        int[] faceEyeBitmapsDims = {3, 2};
        faceEyeBitmaps = (Bitmap[][]) Array.newInstance(Bitmap.class, faceEyeBitmapsDims);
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
        blushBuffersA = new ByteBuffer[2][];
        blushBuffersB = new ByteBuffer[2][];
        int[] eyeShadowTexturesDims = {3, 2};
        // Creating arrays with element class int[] and dimensions {3, 2} yields int[3][2][]. The
        // innermost two-slot arrays are filled in later by the per-face, per-eye loop.
        Class intArrayClass = int[].class;
        eyeShadowTextures = (int[][][]) Array.newInstance(intArrayClass, eyeShadowTexturesDims);
        eyeLinerTextures = (int[][][]) Array.newInstance(intArrayClass, 3, 2);
        int[] eyeShadowBuffersDims = {3, 2};
        eyeShadowBuffers = (ByteBuffer[][][]) Array.newInstance(ByteBuffer[].class, eyeShadowBuffersDims);
        int[] eyeLinerBuffersDims = {3, 2};
        eyeLinerBuffers = (ByteBuffer[][][]) Array.newInstance(ByteBuffer[].class, eyeLinerBuffersDims);
        cacheLock2 = new Object();
        eyeContactBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        eyelinerBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        eyeshadowBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        lipstickBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        liplinerBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        teethBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        currentSlot = 0;
        pendingSlot = 0;
        blushLock = new Object();
        blushBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        // Six layer slots. A texture id of -1 marks "no GL texture yet", and 0 width and height
        // mark "no pixel data", so the first upload always looks like a change.
        layerTextureIds = new int[]{-1, -1, -1, -1, -1, -1};
        layerPixelData = new byte[][]{null, null, null, null, null, null};
        layerWidths = new int[]{0, 0, 0, 0, 0, 0};
        layerHeights = new int[]{0, 0, 0, 0, 0, 0};
        layerDataChanged = false;
        layerTexturesReady = false;
        layerUploadPending = false;
        layerRenderEnabled = false;
        cubeEyewearChanged = false;
        cubeEyewearInfo = new CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo();
        pixelData = null;
        facePixelData = new byte[][]{null, null, null};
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
        blushLock2 = new Object();
        blushTextureId = -1;
        blushDirty = false;
        eyebrow3DEnabled = false;
        eyebrowBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        eyebrowWarpBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        earringBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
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
        blurTexture = -1;
        eyeShadowReady = false;
        eyeShadowDirty = false;
        faceArtFeatureBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        eyelashLock = new Object();
        eyelashTextureId = -1;
        eyelashDirty = false;
        eyelinerDirty = false;
        eyelashFeatureBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        bronzerLock = new Object();
        lipstickTexture = -1;
        lipstickReady = false;
        lipstickFeatureBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        faceContourLock = new Object();
        eyeshadowTextureId = -1;
        eyelinerTextureId = -1;
        eyeContourTextureId = -1;
        eyeContourDirty = false;
        contourFeatureBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        contourMaskFeatureBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        concealerWasValid = new boolean[3];
        frameDataLock = new Object();
        frameReady = false;
        texturesReady = false;
        frameConsumed = new boolean[3];
        frameWidth2 = 0;
        frameHeight2 = 0;
        hasFrames = false;
        framePending = new boolean[3];
        frameCounts = new int[3];
        frameBitmaps = new Bitmap[3][];
        this.frameOffsets = new int[3][];
        frameDirty = new boolean[3];
        distortionLock = new Object();
        texturesNeedUpload = false;
        featureNeedsUpload = new boolean[3];
        distortionReady = false;
        distortionTextureA = -1;
        distortionTextureB = -1;
        smoothApplied = new boolean[3];
        colorEnabled = true;
        smoothFilterType = IBeautyFilter2.FilterType.LIVE_SMOOTH;
        activeFilters = new HashSet<>();
        adjustLastEffect = false;
        highlightLock = new Object();
        // One highlight texture per face, -1 meaning none created yet. maskChannelCount starts at
        // 2.
        highlightTextures = new int[]{-1, -1, -1};
        maskDirty = new boolean[]{false, false, false};
        teethDirty = new boolean[]{false, false, false};
        maskBytes = new byte[][]{null, null, null};
        highlightBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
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
        concealerTexture = -1;
        concealerReady = false;
        concealerBuffer = null;
        concealerFeatureBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        bronzerLock2 = new Object();
        bronzerTextureA = -1;
        bronzerTextureB = -1;
        bronzerReady = false;
        bronzerBufferA = null;
        bronzerBufferB = null;
        bronzerFeatureBuffer = new CLShare3DRelatedClasses.FeatureBuffer();
        foundationLock = new Object();
        lightLock = new Object();
        foundationReady = false;
        overlayReady = false;
        overlayBuffer = null;
        lightTexture = -1;
        overlayBounds = new Rect();
        overlayPendingBounds = new Rect();
        foundationBuffer = null;
        foundationTexture = -1;
        foundationBounds = new Rect();
        foundationPendingBounds = new Rect();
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
            distortionTexturesA[faceIndex] = -1;
            distortionTexturesB[faceIndex] = -1;
        }
        // -1 in intSlotsA and intSlotsB means "no slot assigned" for each face.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            intSlotsA[faceIndex] = -1;
            intSlotsB[faceIndex] = -1;
        }
        currentFlags = new FeatureFlags();
        pendingFlags = new FeatureFlags();
        pendingFilters = new ArrayList<>();
        // faceFlags are per face, sized to the same count of 3.
        currentFlags.faceFlags = new boolean[3];
        pendingFlags.faceFlags = new boolean[3];
        // Although featureEnabled is all true, each listed feature starts inactive in
        // currentFlags. A feature is drawn only after its flag is turned on. Indices not listed
        // here, such as the face contour protect mask, keep whatever FeatureFlags gives them by
        // default.
        currentFlags.featureFlags[eyeContactsFeature] = false;
        currentFlags.featureFlags[eyelinerIndex] = false;
        currentFlags.featureFlags[eyeshadowFeature] = false;
        currentFlags.featureFlags[lipstickFeature] = false;
        currentFlags.featureFlags[liplinerIndex] = false;
        currentFlags.featureFlags[hairDyeIndex] = false;
        currentFlags.featureFlags[smoothIndex] = false;
        currentFlags.featureFlags[smoothV2Index] = false;
        currentFlags.featureFlags[blushIndex] = false;
        currentFlags.featureFlags[blush3DIndex] = false;
        currentFlags.featureFlags[eyelashIndex] = false;
        currentFlags.featureFlags[CLMakeupLiveFilter.concealerIndex] = false;
        currentFlags.featureFlags[foundationIndex] = false;
        currentFlags.featureFlags[teethWhitenIndex] = false;
        currentFlags.featureFlags[faceReshapeIndex] = false;
        currentFlags.featureFlags[faceDistortionIndex] = false;
        currentFlags.featureFlags[object3DIndex] = false;
        currentFlags.featureFlags[earringIndex] = false;
        currentFlags.featureFlags[stickerIndex] = false;
        currentFlags.featureFlags[colorIndex] = false;
        currentFlags.featureFlags[exposureFeature] = false;
        currentFlags.featureFlags[faceArtIndex] = false;
        currentFlags.featureFlags[faceArtLayer2Index] = false;
        currentFlags.featureFlags[cubeEyewearFeature] = false;
        currentFlags.featureFlags[bronzerIndex] = false;
        eyeContactFilters = new CLMakeupLiveEyeContactFilter[3];
        eyelinerFilters = new EyelinerFilter[3];
        eyeshadowFilters = new EyelinerFilter[3];
        browFilters = new EyeshadowFilter[3];
        browWarpFilters = new EyeshadowFilter[3];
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
        if (faceMode == FaceCountMode.SINGLE_FACE || faceMode != FaceCountMode.MULTI_FACE) {
            layeredFilterCount = 1;
        } else {
            layeredFilterCount = 3;
        }
        // These arrays have layeredFilterCount entries, not 3. Indexing them by a face index of 1
        // or 2 is only valid in multi-face mode.
        filters3D = new CLMakeupLive3DFilter[layeredFilterCount];
        faceArtFilters = new CLMakeupLiveFaceArtFilter[layeredFilterCount];
        eyelashFilters = new SkinToneFilter[layeredFilterCount];
        faceContourFilters = new CLMakeupLiveFaceContourFilter[layeredFilterCount];
        contourLayers = new SkinToneMaskFilter[layeredFilterCount];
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
        // Per-face filters are always created for all 3 faces, whatever faceMode is.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            eyeContactFilters[faceIndex] = new CLMakeupLiveEyeContactFilter();
            // The same class gets a different constructor flag for each role: true for liner and
            // false for shadow here, true for brow and false for brow warp below.
            eyelinerFilters[faceIndex] = new EyelinerFilter(true);
            eyeshadowFilters[faceIndex] = new EyelinerFilter(false);
            browFilters[faceIndex] = new EyeshadowFilter(true);
            browWarpFilters[faceIndex] = new EyeshadowFilter(false);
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
            eyelashFilters[faceIndex] = new SkinToneFilter();
            faceContourFilters[faceIndex] = new CLMakeupLiveFaceContourFilter();
            contourLayers[faceIndex] = new SkinToneMaskFilter();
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
        colorFilter = new AlignFilter();
        beautyBlurFilter = new ComparePreviewFilter();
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
        blushObjects = new CLShare3DRelatedClasses.MeshPart[3];
        faceArtData = new CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata[3];
        eyeShadowData = new CLShare3DRelatedClasses.MeshPart[3];
        eyelashObjects = new CLShare3DRelatedClasses.MeshPart[3];
        cubeEyewearData = new CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData[3];
        concealerData2 = new CLShare3DRelatedClasses.MeshPart[3];
        bronzerData2 = new SkinToneMaskFilter.HighlightMultiplyParams[3];
        bronzerData = new CLMakeupLiveBronzerFilter.LiveBronzerMetadata[3];
        // Identity mapping, so faceIndices[i] == i at start. Slot i of every per-face array
        // therefore belongs to face i until this table is changed.
        faceIndices = new int[3];
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            faceIndices[faceIndex] = faceIndex;
        }
        eyeContourObjects = new CLMakeupLiveFaceContourFilter.ContourRenderParams[3];
        maskObjects = new CLShare3DRelatedClasses.MeshPart[3];
        lipstickData2 = new CLMakeupLiveBronzerFilter.BronzerRenderParams[3];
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
            concealerData2[faceIndex] = new CLShare3DRelatedClasses.MeshPart();
            bronzerData2[faceIndex] = new SkinToneMaskFilter.HighlightMultiplyParams();
        }
        // Each face gets four slots. An index of -1 means the slot holds nothing. Bitmaps start
        // null and visibility starts false.
        for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
            bitmapGrid[faceIndex] = new Bitmap[4];
            indexGrid[faceIndex] = new int[4];
            visibilityGrid[faceIndex] = new boolean[4];
            for (int slot = 0; slot < 4; slot++) {
                indexGrid[faceIndex][slot] = -1;
            }
        }
        // -1 marks no cached index for either eye.
        for (int eye = 0; eye < 2; eye++) {
            indexCache[eye] = -1;
        }
        // Fills every per-eye and per-face-per-eye structure. Bounds start as empty Rects and
        // texture ids start at -1, so nothing reads a null Rect or mistakes 0 for a real GL
        // texture id.
        for (int eye = 0; eye < 2; eye++) {
            blushBuffersA[eye] = new ByteBuffer[2];
            blushBuffersB[eye] = new ByteBuffer[2];
            maskBoundsA[eye] = new Rect();
            lipBounds[eye] = new Rect();
            faceBounds[eye] = new Rect();
            eyeMaskBounds[eye] = new Rect();
            lipMaskBounds[eye] = new Rect();
            dataBounds[eye] = new Rect();
            planeTextureIds[eye] = -1;
            foundationTextures[eye] = -1;
            bronzerTextures[eye] = -1;
            blushTextureIdsA[eye] = new int[2];
            blushTextureIdsB[eye] = new int[2];
            // Both blush texture sets get two slots per eye, all starting with no texture.
            for (int slot = 0; slot < 2; slot++) {
                blushTextureIdsA[eye][slot] = -1;
                blushTextureIdsB[eye][slot] = -1;
            }
            for (int faceIndex = 0; faceIndex < 3; faceIndex++) {
                eyeshadowBounds[faceIndex][eye] = new Rect();
                eyeshadowDataBounds[faceIndex][eye] = new Rect();
                blushTextures[faceIndex][eye] = -1;
                lipstickBounds[faceIndex][eye] = new Rect();
                lipstickMaskBounds[faceIndex][eye] = new Rect();
                concealerTextures[faceIndex][eye] = -1;
                browBounds[faceIndex][eye] = new Rect();
                browMaskBounds[faceIndex][eye] = new Rect();
                browTextureIds[faceIndex][eye] = -1;
                eyeShadowBuffers[faceIndex][eye] = new ByteBuffer[2];
                eyeLinerBuffers[faceIndex][eye] = new ByteBuffer[2];
                eyeShadowTextures[faceIndex][eye] = new int[2];
                eyeLinerTextures[faceIndex][eye] = new int[2];
                // Two texture slots per face and eye, for both shadow and liner, all starting with
                // no texture.
                for (int slot = 0; slot < 2; slot++) {
                    eyeShadowTextures[faceIndex][eye][slot] = -1;
                    eyeLinerTextures[faceIndex][eye][slot] = -1;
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
}
