package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

/**
 * Face art: the face art template is drawn on the tracked face mesh and blended over the skin.
 */
public class CLMakeupLiveFaceArtFilter extends CLMakeupLive3DFilter {
    /**
     * Face mesh of one face for both face art layers; each layer has its own validity and
     * texcoord change flag.
     */
    public static class LiveFaceArtMetadata extends CLMakeupLive3DFilter.LiveMeshMetadata {
        public boolean is_layer2_valid;
        public boolean is_layer2_texcoord_changed = true;

        public void Copy(LiveFaceArtMetadata src) {
            super.Copy(src);
            is_layer2_valid = src.is_layer2_valid;
            is_layer2_texcoord_changed = src.is_layer2_texcoord_changed;
        }
    }

    protected final CLMakeupLiveFoundationFilter.LiveFoundationData skinData = new CLMakeupLiveFoundationFilter.LiveFoundationData();

    /**
     * @return whether the new texture coordinates were taken
     */
    public boolean updateFaceArt(LiveFaceArtMetadata metadata, CLMakeupLiveFoundationFilter.LiveFoundationData foundation,
                              CLMakeupLiveFilter.LiveDynamicRangeMetadata range) {
        synchronized (syncLock) {
            skinData.Copy(foundation);
        }
        setDynamicRange(range);
        return updateMesh(metadata);
    }

    @Override
    protected void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "skin_luma_average"), skinData.skin_luma_average / 255.0f);
    }
}
