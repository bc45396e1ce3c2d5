package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.graphics.PointF;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.IBeautyFilter2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CLMakeupLiveFilter extends GPUImageFilter {

    // Models with their bitmaps and HDR textures.
    public static final class LiveModelBundle {
        public List<CLShare3DRelatedClasses.LiveObject3DModel> models;
        public Map<String, Bitmap> bitmaps;
        public Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextures;
    }

    // Feature ordinals used to index the feature flag arrays.
    private static final int eyeContactsFeature = MakeupLiveFeatures.EYECONTACTS.ordinal();

    private static final int blush3DIndex = MakeupLiveFeatures.BLUSH3D.ordinal();
    private static final int eyebrowWarpIndex = MakeupLiveFeatures.EYEBROW_WARP.ordinal();
    private static final int eyebrowIndex = MakeupLiveFeatures.EYEBROW.ordinal();
    private static final int faceContourIndex = MakeupLiveFeatures.FACE_CONTOUR.ordinal();
    private static final int faceContourProtectMaskIndex = MakeupLiveFeatures.FACE_CONTOUR_PROTECT_MASK.ordinal();
    private static final int concealerIndex = MakeupLiveFeatures.CONCEALER.ordinal();
    private static final int foundationIndex = MakeupLiveFeatures.FOUNDATION.ordinal();
    private static final int faceArtIndex = MakeupLiveFeatures.FACEART.ordinal();
    private static final int faceArtLayer2Index = MakeupLiveFeatures.FACEART_LAYER2.ordinal();
    private static final int faceReshapeIndex = MakeupLiveFeatures.FACE_RESHAPE.ordinal();
    private static final int faceDistortionIndex = MakeupLiveFeatures.FACE_DISTORTION.ordinal();
    private static final int object3DIndex = MakeupLiveFeatures.OBJECT3D.ordinal();
    private static final int stickerIndex = MakeupLiveFeatures.STICKER.ordinal();
    private static final int hairDyeIndex = MakeupLiveFeatures.HAIR_DYE.ordinal();
    private static final int cubeEyewearFeature = MakeupLiveFeatures.CUBE_EYEWEAR.ordinal();
    private static final int earringIndex = MakeupLiveFeatures.EARRING.ordinal();

    private EyeMakeupHelper.MaskResult bitmapSetting;

    // Synchronization locks.
    private final Object renderLock;
    private final Object bufferLock;

    private boolean hasNewMetadata;
    private boolean hasNewFrames;

    public static class LiveFrameInformation {
        public ArrayList<PointF> feature_points;
        public int rotation;
        public boolean is_flipped;
        public int face_size;
        public boolean is_mask_detected;

        public void Copy(LiveFrameInformation other) {
            feature_points = new ArrayList<PointF>(other.feature_points);
            rotation = other.rotation;
            is_flipped = other.is_flipped;
            face_size = other.face_size;
            is_mask_detected = other.is_mask_detected;
        }

        public LiveFrameInformation() {
            feature_points = new ArrayList<PointF>();
        }
    }

    public static final class Phases {
        public static final int ON = 1;
        public static final int OFF = 2;
        protected Phases() {}
    }

    private EyeMakeupHelper.EyeInfo[] eyeInfos;

    private CLMakeupLiveEyeContactFilter.LiveEyeContactMetadata[] eyeContactMetadata;    // metadata input for eye contact
    private CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata[][] eyeMakeupMetadata;
    private CLMakeupLiveLipStickFilter.LipstickData[] lipstickData;
    private CLMakeupLiveLiplinerFilter.LiplinerData[] liplinerData;
    private CLMakeupLiveTeethWhitenFilter.TeethWhitenMetaData[] teethWhitenData;
    private CLMakeupLiveBlushFilter.LiveBlushMakeupdata[] blushData;
    private CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata[] blush3DData;
    private CLMakeupLiveSmoothFilter.LiveSmoothMetadata[] smoothData;
    private CLMakeupLiveConcealerFilter.LiveConcealerMetadata[] concealerData;
    private CLMakeupLiveFoundationFilter.LiveFoundationData[] foundationData;
    private CLMakeupLiveFoundationFilter.LiveFoundationMeshData[] foundationMeshData;
    private CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata[] faceReshapeData;
    private CLMakeupLiveFaceDistortionFilter.LiveFaceDistortionMetadata[] faceDistortionData;
    private CLMakeupLive3DFilter.LiveObject3DMetadata[] object3DData;
    private List<CLShare3DRelatedClasses.LiveObject3DRenderData[]> earringModels;
    private CLMakeupLive3DFilter.LiveEarringMetadata[] earringData;
    private CLStickerLiveFilter.StickerData[] stickerData;
    private LiveFrameInformation[] frameInfo;
    private LiveDynamicRangeMetadata[] dynamicRangeData;
    private CLMakeupLiveHairDyeFilter.HairDyeData[] hairDyeData;
    private CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata[] faceContourData;
    private boolean[] maskFlags;

    private CLMakeupLive3DEyebrowFilter.LiveEyebrow3DMetadata[] eyebrow3DData;
    private CLMakeupLive3DEyebrowWarpFilter.LiveEyebrowWarp3DMetadata[] eyebrowWarp3DData;
    private CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata[] faceArtData;
    private CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData[] cubeEyewearData;

    private CLMakeupLiveBronzerFilter.LiveBronzerMetadata[] bronzerData;

    private boolean dirtyLive;
    private boolean eyeShadowDirty;
    private boolean eyelinerDirty;
    private boolean eyebrow3DEnabled;

    private boolean[][] featureEnabled;
    private boolean[][] prevFeatureEnabled; // copied from featureEnabled on each metadata update

    private FeatureState featureState;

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

                this.eyeInfos[i].valid = eyeContact[i].m_is_valid;
                this.eyeInfos[i].leftEyeCenter.x = eyeContact[i].m_left_eye_info.eye_center_in_image.x;
                this.eyeInfos[i].leftEyeCenter.y = eyeContact[i].m_left_eye_info.eye_center_in_image.y;
                this.eyeInfos[i].rightEyeCenter.x = eyeContact[i].m_right_eye_info.eye_center_in_image.x;
                this.eyeInfos[i].rightEyeCenter.y = eyeContact[i].m_right_eye_info.eye_center_in_image.y;
                this.eyeInfos[i].irisRadius = eyeContact[i].m_iris_radius_in_image;
            }

            // Record which faces are set and whether any of them is.
            synchronized (this.bufferLock) {
                // The update flags are cloned so the caller can reuse its array without changing
                // the stored face flags. bufferLock is taken inside renderLock. Any other path
                // that takes both locks must use the same order.
                this.featureState.faceFlags = set_update_flags.clone();
                boolean anyFeature = false;
                for (int i = 0; i < 3; i++) {
                    if (set_update_flags[i]) {
                        anyFeature = true;
                        break;
                    }
                }

                this.featureState.anyFace = anyFeature;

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
                    featureState.featureFlags[ eyeContactsFeature ] = false;
                    featureState.featureFlags[ concealerIndex ] = false;
                    featureState.featureFlags[ foundationIndex ] = false;
                    featureState.featureFlags[ faceReshapeIndex ] = false;
                    featureState.featureFlags[ faceDistortionIndex ] = false;
                    featureState.featureFlags[ object3DIndex ] = false;
                    featureState.featureFlags[ earringIndex] = false;
                    featureState.featureFlags[ faceArtIndex ] = false;
                    featureState.featureFlags[ faceArtLayer2Index ] = false;
                    featureState.featureFlags[ cubeEyewearFeature ] = false;
                    featureState.featureFlags[ blush3DIndex ] = false;
                }
                else
                {
                    // With several faces set, only the first set face decides each feature flag.
                    // For example, if flags are {false, true, true}, face 1's validity is used and
                    // face 2 is ignored.
                    featureState.featureFlags[ eyeContactsFeature ] = eyeContactMetadata[firstRenderableFace].m_is_valid;
                    featureState.featureFlags[ concealerIndex ] = concealerData[ firstRenderableFace ].is_valid;
                    featureState.featureFlags[ foundationIndex ] = this.foundationData[ firstRenderableFace ].is_enabled;
                    featureState.featureFlags[ faceReshapeIndex ] = faceReshapeData[ firstRenderableFace ].is_valid;
                    featureState.featureFlags[ faceDistortionIndex] = faceDistortionData[ firstRenderableFace ].is_valid;
                    // Some features also need a class-level switch. Object3D needs dirtyLive,
                    // earrings need at least one earring model, eyebrow needs eyebrow3DEnabled,
                    // and face art layers 1 and 2 need eyeShadowDirty and eyelinerDirty.
                    featureState.featureFlags[ object3DIndex ] = object3DData[ firstRenderableFace ].is_valid && dirtyLive;
                    featureState.featureFlags[ earringIndex] = earringData[ firstRenderableFace].is_valid && (earringModels.size() > 0);
                    featureState.featureFlags[ eyebrowIndex ] = eyebrow3DData[ firstRenderableFace].is_valid && eyebrow3DEnabled;
                    featureState.featureFlags[ eyebrowWarpIndex ] = eyebrowWarp3DData[ firstRenderableFace].is_valid;
                    featureState.featureFlags[ faceArtIndex ] = faceArtData[ firstRenderableFace ].is_valid && eyeShadowDirty;
                    featureState.featureFlags[ faceArtLayer2Index ] = faceArtData[firstRenderableFace].is_layer2_valid && eyelinerDirty;
                    featureState.featureFlags[cubeEyewearFeature] = cubeEyewearData[firstRenderableFace].is_valid;
                    featureState.featureFlags[ blush3DIndex] = blush3DData[firstRenderableFace ].is_valid;

                }
                // Sticker and hair dye follow the first slot's flag.
                featureState.featureFlags[ stickerIndex ] = stickerData[0].is_enabled;
                featureState.featureFlags[ hairDyeIndex ] = this.hairDyeData[0].m_is_enabled;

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

            this.frontTexturesReady = false;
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

                    textureBytes[t_index] = texData;
                    levelWidths[t_index] = w;
                    levelHeights[t_index] = h;
                } else {
                    // A missing texture clears its slot and marks its group incomplete.
                    textureBytes[t_index] = null;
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

            this.frontTexturesReady = frontOk;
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
        if (!this.frontTexturesReady) {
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
            if (!this.frameInputEnabled)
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
                this.frameBuffers[faceIndex][target] = ByteBuffer.wrap(data);
                computeAlphaBounds(alphaBounds[faceIndex][target], data, 0);

                if (isUpperLayer) this.eyelinerFilters[faceIndex].setFaceIndex(index);
                else this.eyeshadowFilters[faceIndex].setFaceIndex(index);
                this.eyeshadowDirty[faceIndex][target] = true;
                this.frameReady[faceIndex][target] = true;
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

}
