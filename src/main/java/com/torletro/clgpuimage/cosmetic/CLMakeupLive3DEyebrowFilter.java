package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

/**
 * 3D eyebrows: the eyebrow mesh of the tracked face is drawn with the eyebrow texture, its
 * darkness set by the eyebrow level.
 */
public class CLMakeupLive3DEyebrowFilter extends CLMakeupLive3DFilter {
    /**
     * Eyebrow mesh of one face.
     */
    public static class LiveEyebrow3DMetadata extends CLMakeupLive3DFilter.LiveMeshMetadata {
        public void Copy(LiveEyebrow3DMetadata src) {
            super.Copy(src);
        }
    }

    private int eyebrowLevel = 100;

    public void setEyebrowData(LiveEyebrow3DMetadata metadata, CLMakeupLiveFilter.LiveDynamicRangeMetadata range) {
        setDynamicRange(range);
        updateMesh(metadata);
    }

    /**
     * @param level percent of the eyebrow color
     */
    public void setEyebrowLevel(int level) {
        this.eyebrowLevel = level;
    }

    @Override
    protected void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform1f(GLES20.glGetUniformLocation(mGLProgId, "eyebrow_level"), eyebrowLevel / 100.0f);
    }
}
