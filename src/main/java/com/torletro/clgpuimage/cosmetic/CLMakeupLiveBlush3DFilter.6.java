package com.torletro.clgpuimage.cosmetic;

public final class CLMakeupLiveBlush3DFilter extends CLMakeupLive3DFilter {

    // Per-frame blush 3D data (mesh, matrices and texture buffers), copyable between instances.
    public static class LiveBlush3DMetadata {

        public int rotation = 0;
        public boolean is_flip = false;
        public int num_triangles = 0;
        public float[] face_3d_xyz = null;
        public float[] normal_vectors = null;
        public float[] texcoords = null;
        public boolean is_texcoord_changed = true;
        public float[] pnp_matrix = new float[12];
        public float[] camera_matrix = new float[9];
        public float[] normal_pnp_matrix = new float[16];
        public float[] pose_parameters = new float[6];

        public byte[] m_satin_texture_buffer = null;
        public int satin_texture_height = 2320;
        public int satin_texture_width = 2160;

        public byte[] m_shimmer_texture_buffer = null;
        public int shimmer_texture_height = 2320;
        public int shimmer_texture_width = 2160;
        public float shimmer_density = 0;

        public boolean is_valid = false;

        /**
         * Sizes the mesh arrays and both texture buffers. Each triangle has 3 vertices, so 100
         * triangles give 900 floats for positions and normals and 600 for texcoords. Mesh arrays
         * are kept, contents included, when the count is unchanged. The default 2320x2160 texture
         * is 5,011,200 bytes at one byte per texel.
         */
        public void AllocArray(int num_tri, int satin_tex_order_height, int satin_tex_order_width, int shimmer_tex_order_height, int shimmer_tex_order_width) {
            if (num_tri > 0) {
                if (this.num_triangles != num_tri) {
                    this.num_triangles = num_tri;
                    face_3d_xyz = new float[num_tri * 3 * 3];
                    normal_vectors = new float[num_tri * 3 * 3];
                    texcoords = new float[num_tri * 3 * 2];
                }
            } else {
                // A zero or negative count drops all mesh arrays, so callers must null-check them.
                this.num_triangles = 0;
                face_3d_xyz = null;
                normal_vectors = null;
                texcoords = null;
            }
            //satin
            if (satin_texture_height != satin_tex_order_height || satin_texture_width != satin_tex_order_width) {
                this.satin_texture_height = satin_tex_order_height;
                this.satin_texture_width = satin_tex_order_width;
            }
            // The buffer is reallocated on every call, even at the same size, so earlier texture
            // bytes are always lost.
            this.m_satin_texture_buffer = new byte[satin_texture_height * satin_texture_width];

            //shimmer
            if (shimmer_texture_height != shimmer_tex_order_height || shimmer_texture_width != shimmer_tex_order_width) {
                this.shimmer_texture_height = shimmer_tex_order_height;
                this.shimmer_texture_width = shimmer_tex_order_width;
            }
            this.m_shimmer_texture_buffer = new byte[shimmer_texture_height * shimmer_texture_width];
        }

        /**
         * An invalid source leaves no mesh and zero-length texture buffers. Rotation, flip,
         * matrices and density keep their previous values.
         */
        public void Copy(LiveBlush3DMetadata other) {
            this.is_valid = other.is_valid;
            if (!is_valid) {
                AllocArray(0,0,0,0,0);
                return;
            }
            this.rotation = other.rotation;
            this.is_flip = other.is_flip;
            AllocArray(other.num_triangles, other.shimmer_texture_height, other.shimmer_texture_width,
                    other.shimmer_texture_height, other.shimmer_texture_width);
            // The mesh is copied only when the source has all three arrays. Otherwise the
            // destination keeps its existing or newly zeroed arrays.
            if (other.num_triangles > 0 && other.face_3d_xyz != null && other.normal_vectors != null && other.texcoords != null) {
                CLMakeupLive3DFilter.copyArray(other.face_3d_xyz, this.face_3d_xyz, other.face_3d_xyz.length);
                CLMakeupLive3DFilter.copyArray(other.normal_vectors, this.normal_vectors, other.normal_vectors.length);
                this.is_texcoord_changed = other.is_texcoord_changed;
                // Texcoords are copied only when flagged as changed. Stale texcoords survive only
                // if the triangle count matched and the array was kept.
                if (other.is_texcoord_changed) {
                    CLMakeupLive3DFilter.copyArray(other.texcoords, this.texcoords, other.texcoords.length);
                }
            }

            // These fixed counts match the field sizes: 3x3 camera, 3x4 pnp, 4x4 normal pnp, and 6
            // pose values.
            CLMakeupLive3DFilter.copyArray(other.camera_matrix, this.camera_matrix, 9);
            CLMakeupLive3DFilter.copyArray(other.pnp_matrix, this.pnp_matrix, 12);
            CLMakeupLive3DFilter.copyArray(other.normal_pnp_matrix, this.normal_pnp_matrix, 16);
            CLMakeupLive3DFilter.copyArray(other.pose_parameters, this.pose_parameters, 6);

            if (other.m_satin_texture_buffer != null) {
                if (this.m_satin_texture_buffer == null ||
                        this.satin_texture_height != other.satin_texture_height ||
                        this.satin_texture_width != other.satin_texture_width) {
                    // The assignments inside the size expression update the stored dimensions
                    // together with the new buffer.
                    this.m_satin_texture_buffer = new byte[(this.satin_texture_height = other.satin_texture_height)
                            * (this.satin_texture_width = other.satin_texture_width)];
                }
                CLMakeupLive3DFilter.copyArray(other.m_satin_texture_buffer, this.m_satin_texture_buffer, other.m_satin_texture_buffer.length);
            }

            if (other.m_shimmer_texture_buffer != null) {
                if (this.m_shimmer_texture_buffer == null ||
                        this.shimmer_texture_height != other.shimmer_texture_height ||
                        this.satin_texture_width != other.shimmer_texture_width) {
                    this.m_shimmer_texture_buffer = new byte[(this.shimmer_texture_height = other.shimmer_texture_height)
                            * (this.shimmer_texture_width = other.shimmer_texture_width)];
                }
                CLMakeupLive3DFilter.copyArray(other.m_shimmer_texture_buffer, this.m_shimmer_texture_buffer, other.m_shimmer_texture_buffer.length);
                // Density is taken only when a shimmer buffer is present, so it never changes
                // without one.
                this.shimmer_density = other.shimmer_density;
            }
        }
    }

}
