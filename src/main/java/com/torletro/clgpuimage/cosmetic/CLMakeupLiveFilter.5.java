package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;
import android.opengl.GLES30;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.IBeautyFilter2;
import java.nio.IntBuffer;

public class CLMakeupLiveFilter extends GPUImageFilter {

    private int faceCount;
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
    private CLMakeupLiveHairDyeFilter hairDyeFilter;
    private final Object renderLock;
    private boolean isEnabled;
    private int currentSlot;
    private Object blushLock2;
    private Object faceArtLock;
    private Object eyelashLock;
    private Object bronzerLock;
    private Object faceContourLock;
    private boolean[] concealerWasValid;
    private Object frameDataLock;
    private boolean frameReady;
    private boolean texturesReady;
    private int frameWidth2;
    private int frameHeight2;
    private boolean hasFrames;
    private boolean colorEnabled;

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
    private static final int hairDyeIndex = MakeupLiveFeatures.HAIR_DYE.ordinal();
    private static final int cubeEyewearFeature = MakeupLiveFeatures.CUBE_EYEWEAR.ordinal();
    private static final int earringIndex = MakeupLiveFeatures.EARRING.ordinal();

    public static final class Phases {
        public static final int ENABLE = 1;
        public static final int DISABLE = 2;

        protected Phases() {
        }
    }

    public static final class Levels  {
        public static final int brightSkinLevels    = 1;
        private static int darkSkinLevels           = 2;
        private static int lowLightLevels           = 3;

        protected Levels() {
        }
    }

    private void setInputSize(int width, int height) {
        synchronized (frameDataLock) {
            // Only positive sizes that actually change take effect. The frame textures are
            // released, and the eye-contact filters are resized before the state flags are set.
            if (width > 0 && height > 0 &&
                    (this.frameWidth2 != width || this.frameHeight2 != height)) {

                this.frameWidth2 = width;
                this.frameHeight2 = height;

                releaseFrameTextures();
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
            if (featureState.featureEnabled[smoothIndex]) { //if smooth is enabled
                // The enable-smooth filter takes the face input only on an explicit apply or when
                // the smooth type is ENABLE_SMOOTH. The live filter is always fed face 0.
                if (apply || IBeautyFilter2.FilterType.ENABLE_SMOOTH == smoothFilterType) {
                    this.enableSmoothFilter.setFaceInput(faceInputs[0]);
                }
                this.liveSmoothFilter.setFaceInput(faceInputs[0]);
            }
            if (featureState.featureEnabled[smoothV2Index]) { //if smoothV2 is enabled
                for (int i = 0; i < 3; ++i) {
                    this.smoothV2Filters[i].setFaceInput(faceInputs[i]);
                    this.smoothV2Filters[i].setFoundationData(foundationData[i]);
                }
            }

            if(featureState.featureEnabled[hairDyeIndex]){
                this.hairDyeFilter.setFaceInput(this.faceInputs[0]);
            }

            for (int faceIndex = 0; faceIndex < 3; ++faceIndex) {
                if (featureState.faceEnabled[faceIndex] == false) { //only apply things to current visible face, same as below
                    // A hidden face clears its previous-frame concealer flag, so the concealer
                    // starts fresh when the face reappears.
                    this.concealerWasValid[faceIndex] = false;
                    continue;
                }

                if(featureState.featureEnabled[eyeContactsFeature]){
                    if (this.isEnabled == true) {
                        this.eyeContactFilters[faceIndex].setEyeContactData(this.eyeContactMetadata[faceIndex],this.dynamicRangeData[faceIndex]);
                    } else {
                        // When isEnabled is false, a freshly built LiveDynamicRangeMetadata is
                        // passed in place of the per-face dynamic-range data.
                        LiveDynamicRangeMetadata dynamicRangeMetadata = new LiveDynamicRangeMetadata();
                        this.eyeContactFilters[faceIndex].setEyeContactData(this.eyeContactMetadata[faceIndex],dynamicRangeMetadata);
                    }
                }

                if(featureState.featureEnabled[eyelinerIndex] ||
                        featureState.featureEnabled[eyeshadowFeature] ||
                        featureState.featureEnabled[eyelashIndex]){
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

                if(featureState.featureEnabled[eyelinerProtectMaskFeature] || featureState.featureEnabled[eyeshadowProtectMaskFeature]){
                    this.browFilters[faceIndex].setProtectMaskData(this.eyeMakeupMetadata[faceIndex][0]);
                    this.browWarpFilters[faceIndex].setProtectMaskData(this.eyeMakeupMetadata[faceIndex][1]);
                }

                if(featureState.featureEnabled[lipstickFeature]){
                    this.lipstickFilters[faceIndex].setLipstickData(this.lipstickData[faceIndex], this.dynamicRangeData[faceIndex]);
                    this.lipstickFilters[faceIndex].setEnabled(this.featureState.featureEnabled[lipstickFeature]);
                }

                if(featureState.featureEnabled[liplinerIndex]){
                    this.liplinerFilters[faceIndex].setLiplinerData(this.liplinerData[faceIndex], this.dynamicRangeData[faceIndex]);
                    this.liplinerFilters[faceIndex].setEnabled(this.featureState.featureEnabled[liplinerIndex]);
                }

                if(featureState.featureEnabled[teethWhitenIndex]){
                    this.teethWhitenFilters[faceIndex].setTeethWhitenData(this.teethWhitenData[faceIndex]);
                }

                if(featureState.featureEnabled[blushIndex]){
                    this.blushFilters[faceIndex].setBlushData(this.blushData[faceIndex], this.dynamicRangeData[faceIndex]);
                }

                if(featureState.featureEnabled[blush3DIndex]){

                    // Mask textures are updated before the per-face data is handed to the blush 3D
                    // filter, and this repeats for each visible face.
                    this.updateMaskTextures();
                    this.blush3DFilters[faceIndex].setBlush3DData(this.blush3DData[faceIndex], this.dynamicRangeData[faceIndex], this.foundationData[faceIndex]);

                }

                if(featureState.featureEnabled[blush3DProtectMaskFeature]){
                    this.updateLipTexture();
                    this.blendFilters[faceIndex].setProtectMaskData(this.blush3DData[faceIndex]);
                }

                if(featureState.featureEnabled[smoothIndex]) {
                    this.liveSmoothFilter.setSmoothStrength(this.smoothData[faceIndex].m_intensity);
                    this.liveSmoothFilter.setColorStrength(this.colorEnabled ? this.smoothData[faceIndex].m_color_intensity : 0);

                    if (apply || IBeautyFilter2.FilterType.ENABLE_SMOOTH == smoothFilterType) {
                        this.enableSmoothFilter.setSmoothStrength(this.smoothData[faceIndex].m_intensity);
                        this.enableSmoothFilter.setColorStrength(this.colorEnabled? this.smoothData[faceIndex].m_color_intensity : 0);
                    }
                }

                if(featureState.featureEnabled[smoothV2Index]) {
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

                if(featureState.featureEnabled[concealerIndex]){

                    if (this.concealerData[faceIndex].is_valid) {
                        this.concealerFilters[faceIndex].setConcealerData(this.concealerData[faceIndex], this.foundationData[faceIndex], this.dynamicRangeData[faceIndex], frameInfo[faceIndex], this.concealerWasValid[faceIndex]);
                    }
                }

                // This is recorded after setConcealerData, so the next frame passes whether the
                // concealer was active on the previous frame. It is true only when the concealer
                // feature is on and the data is valid.
                this.concealerWasValid[faceIndex] = this.featureState.featureEnabled[concealerIndex] && this.concealerData[faceIndex].is_valid;

                if(featureState.featureEnabled[foundationIndex]) {
                    if (this.foundationData[faceIndex].is_enabled) {
                        this.foundationFilters[faceIndex].setFoundationData(this.foundationData[faceIndex], this.dynamicRangeData[faceIndex], this.foundationMeshData[faceIndex], frameInfo[faceIndex]);
                    }
                }

                if(featureState.featureEnabled[faceReshapeIndex]){
                    this.faceReshapeFilters[faceIndex].setReshapeData(this.faceReshapeData[faceIndex]);
                }

                if(featureState.featureEnabled[faceDistortionIndex]){
                    this.faceDistortionFilters[faceIndex].setDistortionData(this.faceDistortionData[faceIndex]);
                }

                if(featureState.featureEnabled[stickerIndex]) {

                    // Stickers always receive a fresh LiveDynamicRangeMetadata rather than the
                    // face's own dynamic-range data.
                    LiveDynamicRangeMetadata dynamicRangeMetadata = new LiveDynamicRangeMetadata();

                    if (this.stickerData[faceIndex].is_enabled) {
                        this.stickerFilters[faceIndex].setStickerData(this.stickerData[faceIndex], dynamicRangeMetadata);
                    }
                }

                if(featureState.featureEnabled[eyebrowWarpIndex]){
                    this.eyebrowWarpFilters[faceIndex].setWarpData(this.eyebrowWarp3DData[faceIndex]);
                }

                if(featureState.featureEnabled[eyebrowIndex]){
                    this.updateBlush3DTexture();
                    // The texcoord-changed flag is cleared under the same lock as the filter
                    // update, so the data and its flag change together.
                    synchronized (this.blushLock2) {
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
                if(!featureState.faceEnabled[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(featureState.featureEnabled[object3DIndex] || featureState.featureEnabled[earringIndex]){
                    this.filters3D[i].setObjectData(this.object3DData[faceIndex], this.currentSlot, this.earringData[faceIndex]);
                }

                if(featureState.featureEnabled[earringIndex]){
                    this.filters3D[i].setDynamicRange(this.dynamicRangeData[faceIndex]);
                }
            }

            for(int i = 0; i < cubeEyewearFilters.length; i++){
                final int faceIndex = mapFaceIndex(i);
                if(!featureState.faceEnabled[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(featureState.featureEnabled[cubeEyewearFeature]) {
                    this.cubeEyewearFilters[i].setEyewearData(this.cubeEyewearData[faceIndex]);
                }
            }

            for(int x = 0; x < faceArtFilters.length; x++){
                final int faceIndex = mapFaceIndex(x);
                if(!featureState.faceEnabled[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(featureState.featureEnabled[faceArtIndex]){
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
                if(!featureState.faceEnabled[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(featureState.featureEnabled[faceArtLayer2Index]){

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
                if(!featureState.faceEnabled[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                // Contour, face contour and bronzer are skipped on frames where a mask is detected
                // for that face.
                if(!this.frameInfo[faceIndex].is_mask_detected && featureState.featureEnabled[faceContourProtectMaskIndex]){

                    this.updateFaceContourProtectMask();
                    synchronized (this.bronzerLock2) {
                        this.contourLayers[i].setContourData(this.faceContourData[faceIndex], this.foundationData[faceIndex]);
                    }

                }
            }

            for(int i = 0; i < faceContourFilters.length; i++){
                final int faceIndex = mapFaceIndex(i);
                if(!featureState.faceEnabled[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(!this.frameInfo[faceIndex].is_mask_detected && featureState.featureEnabled[faceContourIndex]){
                    this.updateEyeContourTextures();
                    synchronized (this.faceContourLock) {
                        this.faceContourFilters[i].setContourData(this.faceContourData[faceIndex], this.foundationData[faceIndex], this.dynamicRangeData[faceIndex]);
                        this.faceContourData[faceIndex].is_texcoord_changed = false;
                    }
                }

            }

            for(int t =0; t < bronzerFilters.length; ++t){
                final int faceIndex = mapFaceIndex(t);
                if(!featureState.faceEnabled[faceIndex]) { //only apply things to current visible face, same as below
                    continue;
                }

                if(!this.frameInfo[faceIndex].is_mask_detected && featureState.featureEnabled[bronzerIndex]){
                    this.updateBronzerTexture();
                    synchronized (this.bronzerLock) {
                        this.bronzerFilters[t].setBronzerData(this.bronzerData[faceIndex], this.foundationData[faceIndex], this.dynamicRangeData[faceIndex]);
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
            this.maskNeedsUpdate = true;
        }
    }

    // Maps a filter slot to a face index in draw order
    private int mapFaceIndex(int faceIndex) {
        // Slot i reads faceOrder from the end: slot 0 takes faceOrder[2], slot 2 takes
        // faceOrder[0]. Only 0..2 are valid; 3 or more gives a negative index and -1 runs past the
        // array.
        final int mappedIndex = faceOrder[2 - faceIndex];
        return mappedIndex;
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

            GLES20.glBindTexture(3553, pingPongTextures[slot]);
            // Each slot is an RGBA, unsigned-byte texture at output size, attached as color
            // attachment 0 of its framebuffer.
            GLES20.glTexImage2D(3553, 0, 6408, outputWidth, outputHeight, 0, 6408, 5121, null);
            GLES20.glTexParameterf(3553, 10240, 9729.0F); //GL_TEXTURE_MAG_FILTER,  GL_LINEAR
            GLES20.glTexParameterf(3553, 10241, 9729.0F); //GL_TEXTURE_MIN_FILTER,  GL_LINEAR
            GLES20.glTexParameterf(3553, 10242, 33071.0F); //GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE
            GLES20.glTexParameterf(3553, 10243, 33071.0F); //GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE

            GLES20.glBindFramebuffer(36160, pingPongFramebuffers[slot]);
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, pingPongTextures[slot], 0);

            // Unbinding leaves the GL state neutral for later filters.
            GLES20.glBindTexture(3553, 0);
            GLES20.glBindFramebuffer(36160, 0);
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

            if (this.eyeLayerBitmaps[type][faceIdx] != null && !this.eyeLayerBitmaps[type][faceIdx].isRecycled()) {
                this.eyeLayerBitmaps[type][faceIdx].recycle();
            }

            this.eyeLayerBitmaps[type][faceIdx] = null;

            for (int i = 0; i < 2; ++i) {
                this.hairDyeBuffersA[type][faceIdx][i] = null;
                this.hairDyeBuffersB[type][faceIdx][i] = null;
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
                    if (this.fallbackBuffer[k] != -1) {
                        GLES20.glDeleteTextures(1, this.fallbackBuffer, k);
                        this.fallbackBuffer[k] = -1;
                    }
                }
                this.fallbackBuffer = null;

            }
            this.texturesReady = false;
        } else {
            int size = frameOffsets[slotIdx] != null ? frameOffsets[slotIdx].length : 0;
            if (size != 0) {
                for (int k = 0; k < size; ++k) {
                    if (frameOffsets[slotIdx][k] != -1) {
                        GLES20.glDeleteTextures(1, frameOffsets[slotIdx], k);
                        this.frameOffsets[slotIdx][k] = -1;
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
            this.rawLayerBuffers[type][faceIdx] = null;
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
        // Type -1 deletes the indexA/indexB pair, 0..2 delete that type's pair, and any other
        // value is ignored. Ids are reset to -1 so repeat calls are harmless.
        if (type >= 3 || type < -1) {
            return;
        }
        if (type != -1) {
            if (intSlotsA[type] != -1) {
                GLES20.glDeleteTextures(1, new int[]{intSlotsA[type]}, 0);
                intSlotsA[type] = -1;
            }
            if (intSlotsB[type] != -1) {
                GLES20.glDeleteTextures(1, new int[]{intSlotsB[type]}, 0);
                intSlotsB[type] = -1;
            }
        } else {
            if (indexA != -1) {
                GLES20.glDeleteTextures(1, new int[]{indexA}, 0);
                indexA = -1;
            }
            if (indexB != -1) {
                GLES20.glDeleteTextures(1, new int[]{indexB}, 0);
                indexB = -1;
            }
        }

    }

    private void deleteTextureBuffers(int faceId, int featureIdx) {

        // featureIdx -1 frees the face's plane and blush textures; any other value frees brow and
        // eye textures for that feature. Neither index is range-checked.
        if (featureIdx == -1) {

            if (planeTextureIds[faceId] != -1) {
                GLES20.glDeleteTextures(1, new int[]{planeTextureIds[faceId]}, 0);
                planeTextureIds[faceId] = -1;
            }
            for (int k = 0; k < 2; ++k) {
                if (this.blushTextureIdsA[faceId][k] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{this.blushTextureIdsA[faceId][k]}, 0);
                    this.blushTextureIdsA[faceId][k] = -1;
                }
                if (this.blushTextureIdsB[faceId][k] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{this.blushTextureIdsB[faceId][k]}, 0);
                    this.blushTextureIdsB[faceId][k] = -1;
                }
            }
        } else {

            if (this.browTextureIds[featureIdx][faceId] != -1) {
                GLES20.glDeleteTextures(1, new int[]{this.browTextureIds[featureIdx][faceId]}, 0);
                this.browTextureIds[featureIdx][faceId] = -1;
            }
            for (int k = 0; k < 2; ++k) {
                if (this.eyeShadowTextures[featureIdx][faceId][k] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{this.eyeShadowTextures[featureIdx][faceId][k]}, 0);
                    this.eyeShadowTextures[featureIdx][faceId][k] = -1;
                }

                if (this.eyeLinerTextures[featureIdx][faceId][k] != -1) {
                    GLES20.glDeleteTextures(1, new int[]{this.eyeLinerTextures[featureIdx][faceId][k]}, 0);
                    this.eyeLinerTextures[featureIdx][faceId][k] = -1;
                }
            }
        }

        return;
    }

}
