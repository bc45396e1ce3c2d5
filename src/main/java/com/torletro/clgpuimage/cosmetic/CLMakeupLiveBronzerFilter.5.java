package com.torletro.clgpuimage.cosmetic;

public final class CLMakeupLiveBronzerFilter extends CLMakeupLive3DFilter {

    public static class LiveBronzerMetadata {

        public boolean is_valid = false;
        public int num_triangles = 0;
        public int rotation;
        public boolean is_flip;

        public float[] vertex_array = null;
        public float[] normal_array = null;
        public float[] texcoord_array = null;
        public boolean is_texcoord_changed = true;

        public float[] camera_matrix = new float[9];
        public float[] pnp_matrix = new float[12];
        public float[] normal_pnp_matrix = new float[16];

        public void AllocArray(int num)
        {
            if (num > 0) {
                // Arrays are reallocated only when the triangle count changes; with an equal count
                // the old contents are kept and overwritten by the caller.
                if (num_triangles != num) {
                    num_triangles = num;
                    // Each triangle has three vertices of three floats, and texcoords two floats
                    // per vertex.
                    vertex_array = new float[num * 3 * 3];
                    normal_array = new float[num * 3 * 3];
                    texcoord_array = new float[num * 3 * 2];

                }
            } else {
                num_triangles = 0;
                vertex_array = null;
                normal_array = null;
                texcoord_array = null;
            }
        }

        public void Copy(LiveBronzerMetadata src) {
            is_valid = src.is_valid;
            // An invalid source releases the arrays and skips copying rotation, flip and matrices.
            if (is_valid == false) {
                AllocArray(0);
                return;
            }
            rotation = src.rotation;
            is_flip = src.is_flip;

            AllocArray(src.num_triangles);
            // If any source array is null, the destination keeps whatever contents its arrays
            // already had.
            if (src.num_triangles > 0 && src.vertex_array != null && src.normal_array != null && src.texcoord_array != null) {
                CLMakeupLive3DFilter.copyFloatArray(src.vertex_array, this.vertex_array, src.vertex_array.length);
                CLMakeupLive3DFilter.copyFloatArray(src.normal_array, this.normal_array, src.normal_array.length);
                this.is_texcoord_changed = src.is_texcoord_changed;
                // Texcoords are copied only when flagged as changed, so an unchanged source leaves
                // the previous texcoords in place.
                if (src.is_texcoord_changed) {
                    CLMakeupLive3DFilter.copyFloatArray(src.texcoord_array, this.texcoord_array, src.texcoord_array.length);
                }
            }
            CLMakeupLive3DFilter.copyFloatArray(src.camera_matrix, this.camera_matrix, 9);
            CLMakeupLive3DFilter.copyFloatArray(src.pnp_matrix, this.pnp_matrix, 12);
            CLMakeupLive3DFilter.copyFloatArray(src.normal_pnp_matrix, this.normal_pnp_matrix, 16);
        }
    }

    public static final class BronzerParams extends CLShare3DRelatedClasses.LiveObject3DRenderData {

        private float strength;
        private int shadowLevel;
        private int highlightLevel;
        private int redTint;
        private int greenTint;
        private int blueTint;
        private int alphaTint;
        private byte[] curveTable = new byte[256];

        public BronzerParams() {
            super(null, null, null, new float[]{0.0f, 0.0f, 0.0f}, new float[]{1.0f, 1.0f, 1.0f},
                    new float[]{0.0f, 0.0f, 0.0f}, 1.0f, new float[]{1.0f, 1.0f, 1.0f}, 0.0f, 1.0f, 1.0f, 1.0f);
        }

        public final void setParameters(int intensity, int contrast, int shadow, int highlight,
                                        int red, int green, int blue, int alpha) {
            if (contrast != 0) {
                char[] lumCurve = new char[256];

                // Lower half of the curve stays unchanged
                for (int idx = 0; idx < 128; idx++) {
                    lumCurve[idx] = (char) idx;
                }
                // Upper half is stretched around the midpoint by the contrast slope
                float slope = contrast * 1.8f / 100.0f + 1.0f;
                for (int idx = 128; idx < 256; idx++) {
                    // Slope runs from 1.0 at contrast 0 upward, e.g. contrast 50 gives 1.9, so
                    // index 200 maps to round(min(255, 72.5*1.9+127.5)) = 255; the upper end clips
                    // at 255 while the lower half is identity.
                    lumCurve[idx] = (char) Math.round(Math.min(255.0f, (idx - 127.5f) * slope + 127.5f));
                }

                // Smooth the curve with a 21-wide box average
                for (int idx = 0; idx < 256; idx++) {
                    int averageLuminance = 0;
                    // Indices outside 0..255 are clamped to the edge entry, so the ends repeat
                    // their boundary value instead of reading past the array.
                    for (int k = idx - 10; k <= idx + 10; k++) {
                        averageLuminance += lumCurve[Math.min(255, Math.max(0, k))];
                    }
                    // The sum of 21 values of at most 255 is at most 5355, so the average fits
                    // 0..255; values above 127 wrap negative as a signed byte and must be read
                    // unsigned.
                    curveTable[idx] = (byte) (averageLuminance / 21);
                }
            } else {
                for (int idx = 0; idx < 256; idx++) {
                    curveTable[idx] = (byte) idx;
                }
            }
            // Intensity is a percentage, so 100 gives strength 1.0.
            strength = intensity * 0.01f;
            shadowLevel = shadow;
            highlightLevel = highlight;
            redTint = red;
            greenTint = green;
            blueTint = blue;
            alphaTint = alpha;
        }
    }

}
