/*
 * Keeps reusable per-face buffers for up to three faces, covering every makeup effect, plus face
 * landmark lists and one set of background data. alignFaces hands these buffers to the venus
 * engine to be filled for the current frame, then builds the alignment display data and scales the
 * landmark points to the canvas. render or renderDefault then passes the same buffers to the live
 * makeup filter and the background filter. The arrays are allocated once and reused on every
 * frame. Callers therefore run alignFaces before rendering to get fresh data, and the getters
 * expose the live arrays rather than snapshots.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.PointF;

import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DEyebrowFilter.LiveEyebrow3DMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DEyebrowWarpFilter.LiveEyebrowWarp3DMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DFilter.LiveEarringMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DFilter.LiveObject3DMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveBlushFilter.LiveBlushMakeupdata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveBronzerFilter.LiveBronzerMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveConcealerFilter.LiveConcealerMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveEyeContactFilter.LiveEyeContactMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFaceDistortionFilter.LiveFaceDistortionMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter.LiveDynamicRangeMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFilter.LiveFrameInformation;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFoundationFilter.LiveFoundationData;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveFoundationFilter.LiveFoundationMeshData;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveHairDyeFilter.HairDyeData;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveLipStickFilter.LipstickData;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveLiplinerFilter.LiplinerData;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveSmoothFilter.LiveSmoothMetadata;
import com.torletro.clgpuimage.cosmetic.CLMakeupLiveTeethWhitenFilter.TeethWhitenMetaData;
import com.torletro.clgpuimage.cosmetic.CLShowAlignFilter.ShowAlignData;
import com.torletro.clgpuimage.cosmetic.CLStickerLiveFilter.StickerData;
import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter;
import com.torletro.clgpuimage.cosmetic.GPUImageBackgroundFilter.BackgroundData;
import com.renvivel.perfectlib.core.BaseVenus;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class MakeupMetadataHolder
{
    /**
     * Every per-face array has this length, and it is also passed as the face count to
     * updateMakeupMetadata.
     */
    private static final int CAM_API_MAX_NUM_OF_FACES = 3;
    /**
     * initArrays fills indices 0 and 1 explicitly, so changing this value also means changing that
     * code.
     */
    private static final int CAM_API_MAKEUP_MAX_EYE_SHADOWS = 2;

    private final BaseVenus venus;
    private final CLMakeupLiveFilter liveFilter;
    private final GPUImageBackgroundFilter backgroundFilter;

    /**
     * Per-face flags handed to GetMakeupMetadata together with the data arrays; renderDefault
     * sends them unchanged to the live filter.
     */
    private final boolean[] makeupValid;
    private final LiveEyeContactMetadata[] eyeContactData;
    private final LiveEyeMakeupMetadata[][] eyeMakeupData;
    private final LipstickData[] lipstickData;
    private final LiplinerData[] linerData;
    private final TeethWhitenMetaData[] teethWhitenData;
    private final LiveBlushMakeupdata[] blushData;
    private final LiveBlush3DMetadata[] blush3DData;
    private final LiveSmoothMetadata[] smoothData;
    private final LiveFrameInformation[] frameInfo;
    private final LiveConcealerMetadata[] concealerData;
    private final LiveFoundationData[] foundationData;
    private final LiveFoundationMeshData[] foundationMeshData;
    private final LiveFaceReshapeMetadata[] faceReshapeData;
    private final LiveFaceDistortionMetadata[] faceDistortionData;
    private final LiveObject3DMetadata[] object3DData;
    private final LiveEarringMetadata[] earringData;
    private final LiveFaceArtMetadata[] faceArtData;
    private final LiveDynamicRangeMetadata[] dynamicRangeData;
    private final StickerData[] stickerData;
    private final HairDyeData[] hairDyeData;
    private final LiveEyebrow3DMetadata[] eyebrow3DData;
    private final LiveEyebrowWarp3DMetadata[] eyebrowWarp3DData;
    private final LiveFaceContourMetadata[] faceContourData;
    private final LiveBronzerMetadata[] bronzerData;
    private final LiveCubeEyewearMetaData[] cubeEyewearData;
    private final ShowAlignData[] showAlignData;
    /**
     * Holds one list of landmark points per face; alignFaces scales these points in place to
     * canvas coordinates.
     */
    private final List<PointF>[] faceData;
    /**
     * Only one instance, shared by all faces, unlike the per-face arrays above.
     */
    private final BackgroundData backgroundData;

    /**
     * liveFilter and backgroundFilter may be null, and render skips each null one. venus is used
     * without a null check in alignFaces, so it must be non-null.
     */
    public MakeupMetadataHolder(final BaseVenus venus, final CLMakeupLiveFilter liveFilter, final GPUImageBackgroundFilter backgroundFilter)
    {
        this.venus = venus;
        this.liveFilter = liveFilter;
        this.backgroundFilter = backgroundFilter;

        makeupValid = new boolean[CAM_API_MAX_NUM_OF_FACES];
        eyeContactData = new LiveEyeContactMetadata[CAM_API_MAX_NUM_OF_FACES];
        eyeMakeupData = new LiveEyeMakeupMetadata[CAM_API_MAX_NUM_OF_FACES][];
        lipstickData = new LipstickData[CAM_API_MAX_NUM_OF_FACES];
        linerData = new LiplinerData[CAM_API_MAX_NUM_OF_FACES];
        teethWhitenData = new TeethWhitenMetaData[CAM_API_MAX_NUM_OF_FACES];
        blushData = new LiveBlushMakeupdata[CAM_API_MAX_NUM_OF_FACES];
        blush3DData = new LiveBlush3DMetadata[CAM_API_MAX_NUM_OF_FACES];
        smoothData = new LiveSmoothMetadata[CAM_API_MAX_NUM_OF_FACES];
        frameInfo = new LiveFrameInformation[CAM_API_MAX_NUM_OF_FACES];
        concealerData = new LiveConcealerMetadata[CAM_API_MAX_NUM_OF_FACES];
        foundationData = new LiveFoundationData[CAM_API_MAX_NUM_OF_FACES];
        foundationMeshData = new LiveFoundationMeshData[CAM_API_MAX_NUM_OF_FACES];
        faceReshapeData = new LiveFaceReshapeMetadata[CAM_API_MAX_NUM_OF_FACES];
        faceDistortionData = new LiveFaceDistortionMetadata[CAM_API_MAX_NUM_OF_FACES];
        object3DData = new LiveObject3DMetadata[CAM_API_MAX_NUM_OF_FACES];
        earringData = new LiveEarringMetadata[CAM_API_MAX_NUM_OF_FACES];
        faceArtData = new LiveFaceArtMetadata[CAM_API_MAX_NUM_OF_FACES];
        dynamicRangeData = new LiveDynamicRangeMetadata[CAM_API_MAX_NUM_OF_FACES];
        stickerData = new StickerData[CAM_API_MAX_NUM_OF_FACES];
        hairDyeData = new HairDyeData[CAM_API_MAX_NUM_OF_FACES];
        eyebrow3DData = new LiveEyebrow3DMetadata[CAM_API_MAX_NUM_OF_FACES];
        eyebrowWarp3DData = new LiveEyebrowWarp3DMetadata[CAM_API_MAX_NUM_OF_FACES];
        faceContourData = new LiveFaceContourMetadata[CAM_API_MAX_NUM_OF_FACES];
        bronzerData = new LiveBronzerMetadata[CAM_API_MAX_NUM_OF_FACES];
        cubeEyewearData = new LiveCubeEyewearMetaData[CAM_API_MAX_NUM_OF_FACES];
        showAlignData = new ShowAlignData[CAM_API_MAX_NUM_OF_FACES];
        // Java cannot create a generic array directly, so a raw List array is created and assigned
        // with an unchecked conversion.
        faceData = new List[CAM_API_MAX_NUM_OF_FACES];
        backgroundData = new BackgroundData();
        // Runs after every array is allocated, so each slot holds an object before any of them
        // reaches venus or the filters.
        initArrays();
    }

    /**
     * Fills every face slot with a new, empty metadata object, and each face's eye-makeup slot
     * with an array of two entries. The same objects are then reused for the holder's whole
     * lifetime.
     */
    private void initArrays()
    {
        for (int i = 0; i < CAM_API_MAX_NUM_OF_FACES; ++i)
        {
            eyeContactData[i] = new LiveEyeContactMetadata();
            eyeMakeupData[i] = new LiveEyeMakeupMetadata[CAM_API_MAKEUP_MAX_EYE_SHADOWS];
            eyeMakeupData[i][0] = new LiveEyeMakeupMetadata();
            eyeMakeupData[i][1] = new LiveEyeMakeupMetadata();
            lipstickData[i] = new LipstickData();
            linerData[i] = new LiplinerData();
            teethWhitenData[i] = new TeethWhitenMetaData();
            blushData[i] = new LiveBlushMakeupdata();
            blush3DData[i] = new LiveBlush3DMetadata();
            smoothData[i] = new LiveSmoothMetadata();
            frameInfo[i] = new LiveFrameInformation();
            concealerData[i] = new LiveConcealerMetadata();
            foundationData[i] = new LiveFoundationData();
            foundationMeshData[i] = new LiveFoundationMeshData();
            object3DData[i] = new LiveObject3DMetadata();
            earringData[i] = new LiveEarringMetadata();
            faceArtData[i] = new LiveFaceArtMetadata();
            faceReshapeData[i] = new LiveFaceReshapeMetadata();
            faceDistortionData[i] = new LiveFaceDistortionMetadata();
            dynamicRangeData[i] = new LiveDynamicRangeMetadata();
            stickerData[i] = new StickerData();
            hairDyeData[i] = new HairDyeData();
            eyebrow3DData[i] = new LiveEyebrow3DMetadata();
            eyebrowWarp3DData[i] = new LiveEyebrowWarp3DMetadata();
            faceContourData[i] = new LiveFaceContourMetadata();
            bronzerData[i] = new LiveBronzerMetadata();
            cubeEyewearData[i] = new LiveCubeEyewearMetaData();
            showAlignData[i] = new ShowAlignData();
            faceData[i] = new ArrayList<>();
        }
    }

    /**
     * Pushes the current buffer contents to the filters. validFlags marks which of the three face
     * slots the live filter should treat as valid.
     */
    public final void render(final boolean[] validFlags)
    {
        if (liveFilter != null)
        {
            liveFilter.updateMakeupMetadata(eyeContactData, eyeMakeupData, lipstickData, linerData, teethWhitenData, blushData,
                    blush3DData, smoothData, frameInfo, concealerData, foundationData,
                    foundationMeshData, faceReshapeData, faceDistortionData, object3DData, earringData,
                    faceArtData, dynamicRangeData, stickerData, hairDyeData, eyebrow3DData,
                    eyebrowWarp3DData, faceContourData, bronzerData, cubeEyewearData, validFlags, CAM_API_MAX_NUM_OF_FACES);
        }

        if (backgroundFilter != null)
        {
            // The background filter only receives the first face's hair-dye data, whatever the
            // number of faces.
            backgroundFilter.updateSegmentData(backgroundData, hairDyeData[0]);
        }
    }

    /**
     * The three venus calls are joined with a non-short-circuit &, so all three run and fill their
     * buffers even if an earlier one returns false. The result is true only when all three return
     * true. Every one of the three face slots is then processed, whether or not a face was found
     * in it.
     */
    public final boolean alignFaces(final int canvasWidth, final int canvasHeight)
    {
        final boolean alignResult = 
                venus.GetMakeupMetadata(eyeContactData, eyeMakeupData, lipstickData,
                                        linerData, teethWhitenData, blushData, blush3DData, smoothData, frameInfo, concealerData,
                                        foundationData, foundationMeshData, faceReshapeData, faceDistortionData, object3DData,
                                        earringData, faceArtData, dynamicRangeData, stickerData, hairDyeData, eyebrow3DData,
                                        eyebrowWarp3DData, faceContourData, bronzerData, cubeEyewearData, makeupValid) &
                venus.GetBackgroundMetadata(backgroundData) &
                venus.GetFaceData(faceData);

        for (int i = 0; i < CAM_API_MAX_NUM_OF_FACES; ++i)
        {
            showAlignData[i].rotation = frameInfo[i].rotation;
            showAlignData[i].m_face_align_data = frameInfo[i].feature_points;
            // Each face gets the combined result of the three calls, not its own entry in
            // makeupValid, so one failing call marks every face invalid.
            showAlignData[i].m_is_data_valid = alignResult;

            // Only the exact values 90 and 270 swap the axes; any other rotation value uses the
            // canvas width and height as given.
            final int rot = frameInfo[i].rotation;

            final float scaleW;
            final float scaleH;

            // Width and height trade places for frames rotated by 90 or 270 degrees
            if (rot == 90 || rot == 270)
            {
                // Example: with a 720x1280 canvas and rotation 90, scaleW is 1280 and scaleH is
                // 720, so a point (0.5, 0.25) becomes (640, 180).
                scaleW = canvasHeight;
                scaleH = canvasWidth;
            }
            else
            {
                scaleW = canvasWidth;
                scaleH = canvasHeight;
            }

            // Points are scaled in place, so once this returns the lists hold canvas coordinates.
            // An empty list for a face without landmarks is simply skipped.
            final List<PointF> faceCoords = faceData[i];
            for (final PointF p : faceCoords)
            {
                p.x *= scaleW;
                p.y *= scaleH;
            }
        }

        return alignResult;
    }

    /**
     * Returns the internal array itself; its entries are overwritten by the next alignFaces call.
     */
    public final ShowAlignData[] getShowAlignData()
    {
        return showAlignData;
    }

    /**
     * Returns the live lists, already scaled by the latest alignFaces call; changes made by the
     * caller affect the holder's state.
     */
    public final List<PointF>[] getFaceData()
    {
        return faceData;
    }

    /**
     * Renders using the validity flags as they stand after the last GetMakeupMetadata call.
     */
    public final void renderDefault()
    {
        render(makeupValid);
    }

    /**
     * Copies the array's references into an immutable list. The StickerData objects are still the
     * shared buffers and change on the next frame. copyOf rejects null elements, and initArrays
     * puts an object in every slot.
     */
    public final List<StickerData> getStickerData()
    {
        return ImmutableList.copyOf(stickerData);
    }

    /**
     * Returns the internal flag array, not a copy.
     */
    public final boolean[] getValidFlags()
    {
        return makeupValid;
    }
}
