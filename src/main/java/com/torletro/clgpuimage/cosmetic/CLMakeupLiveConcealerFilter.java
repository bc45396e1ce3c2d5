package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

/**
 * Concealer: the face mesh is drawn with the concealer texture, and the layer is blended over the
 * skin. A face that just turned valid starts from the new mesh instead of blending with the last.
 */
public class CLMakeupLiveConcealerFilter extends CLMakeupLive3DFilter {
    public static final class VertexShaderSource {
        static final char[] encoded = {};
    }

    public static final class FragmentShaderSource {
        static final char[] encoded = {};
    }

    public enum ConcealerMode {
        CONCEALER_MODE_SPOT_DARK_CIRCLE
    }

    /**
     * Concealer pose and mesh of one face.
     */
    public static class LiveConcealerMetadata extends CLMakeupLive3DFilter.LiveMeshMetadata {
        public void Copy(LiveConcealerMetadata src) {
            super.Copy(src);
        }
    }

    private final CLMakeupLiveFoundationFilter.LiveFoundationData skinData = new CLMakeupLiveFoundationFilter.LiveFoundationData();

    public void setConcealerData(LiveConcealerMetadata metadata, CLMakeupLiveFoundationFilter.LiveFoundationData foundation,
                                 CLMakeupLiveFilter.LiveDynamicRangeMetadata range, CLMakeupLiveFilter.LiveFrameInformation frame,
                                 boolean wasValid) {
        synchronized (syncLock) {
            skinData.Copy(foundation);
            // A face that was not valid last frame takes its texture coordinates afresh.
            metadata.is_texcoord_changed |= !wasValid;
        }
        updateMesh(metadata);
    }

    @Override
    protected void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform3f(GLES20.glGetUniformLocation(mGLProgId, "skin_y_cb_cr_average"), skinData.skin_luma_average / 255.0f,
                skinData.skin_cb_average / 255.0f, skinData.skin_cr_average / 255.0f);
    }
}
