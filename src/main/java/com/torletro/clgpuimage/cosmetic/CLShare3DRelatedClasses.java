/*
 * Defines the CPU-side and GL-side data holders for rendering textured 3D meshes, plus an owner
 * object for two shader filters. A mesh starts as flat float arrays in LiveObject3DModel, which
 * can also derive one tangent per triangle. LiveObject3DRenderData copies these arrays into
 * direct, native-order FloatBuffers through allocateFloatBuffer and toFloatBuffer, and copies the
 * material, PBR and gem settings into its own fields. FramebufferHolder creates an off-screen
 * color texture with an optional depth buffer and puts back the caller's bindings afterwards. The
 * outer object is used in this order: construct, setSize, initFilters (filter init, then the
 * onInitialized hook), and destroyFilters, with every GL call made on a thread with a current GL
 * context.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;
import com.google.common.collect.ImmutableList;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The nested types are static and share no state with an instance of the outer class, apart from
 * the two buffer helpers. The instance part only holds the two filters and a stored size.
 */
public class CLShare3DRelatedClasses {



    /**
     * Owns the GL names of one framebuffer, its color texture and an optional depth renderbuffer.
     * A width and height of 0 mean that no successful allocation is currently held.
     */
    public static final class FramebufferHolder {
        /**
         * Each array holds one GL name once allocate has run, and is null before that or after
         * release.
         */
        int[] framebufferIds;
        int[] textureIds;
        int[] renderbufferIds;
        int width, height;


        FramebufferHolder() {
            framebufferIds = null;
            textureIds = null;
            renderbufferIds = null;
            width = 0;
            height = 0;
        }


        /**
         * Each non-null name array is deleted and then set to null, so a second call does nothing.
         * It can also clean up after an allocate that returned false, because the generated names
         * stay in the fields in that case.
         */
        public final void release() {
            if (textureIds != null) {
                GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
                textureIds = null;
            }

            if (framebufferIds != null) {
                GLES20.glDeleteFramebuffers(framebufferIds.length, framebufferIds, 0);
                framebufferIds = null;
            }

            if (renderbufferIds != null) {
                GLES20.glDeleteRenderbuffers(renderbufferIds.length, renderbufferIds, 0);
                renderbufferIds = null;
            }

            width = 0;
            height = 0;
        }

        /**
         * Returns false only for GL_OUT_OF_MEMORY or GL_INVALID_FRAMEBUFFER_OPERATION, and any
         * other GL error counts as success. After a false return, width and height keep their old
         * values while the new names stay stored.
         */
        public final boolean allocate(int newWidth, int newHeight, boolean isNeedDepth) {
            // drain any pending GL errors before checking our own calls
            while (GLES20.glGetError() != GLES20.GL_NO_ERROR);

            // One name each; renderbufferIds is set only when depth is requested.
            framebufferIds = new int[1];
            textureIds = new int[1];

            GLES20.glGenFramebuffers(1, framebufferIds, 0);
            GLES20.glGenTextures(1, textureIds, 0);

            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
            // Passing null data reserves storage for the given size without uploading pixels.
            // Because the error queue was drained first, the glGetError that follows reports only
            // this call.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, newWidth, newHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            int err = GLES20.glGetError();
            if (err == GLES20.GL_OUT_OF_MEMORY || err == GLES20.GL_INVALID_FRAMEBUFFER_OPERATION)
                return false;

            // Linear minification without mipmaps keeps the texture complete. Clamp-to-edge is
            // what GLES 2.0 requires for non-power-of-two sizes.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            // The caller's framebuffer and renderbuffer bindings are saved here so that both the
            // success path and the depth-failure path can put them back.
            IntBuffer oldFboId = IntBuffer.allocate(1);
            IntBuffer oldRboId = IntBuffer.allocate(1);
            GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, oldFboId);
            GLES20.glGetIntegerv(GLES20.GL_RENDERBUFFER_BINDING, oldRboId);
            // The framebuffer has to be bound so that the texture attaches to it and not to
            // whatever was bound before.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureIds[0], 0);

            // Depth storage uses the same size as the color texture, as the two attachments of one
            // framebuffer need.
            if (isNeedDepth) {
                renderbufferIds = new int[1];
                GLES20.glGenRenderbuffers(1, renderbufferIds, 0);
                GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderbufferIds[0]);
                GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, newWidth, newHeight);
                err = GLES20.glGetError();
                // This early return puts back only the framebuffer and renderbuffer bindings;
                // width and height are not updated.
                if (err == GLES20.GL_OUT_OF_MEMORY || err == GLES20.GL_INVALID_FRAMEBUFFER_OPERATION) {
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, oldFboId.get(0));
                    GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, oldRboId.get(0));
                    return false;
                }
                GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, renderbufferIds[0]);
            }

            // Texture 2D binding is cleared and the caller's framebuffer and renderbuffer are
            // rebound, so the caller's GL state looks as it did before the call.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, oldFboId.get(0));
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, oldRboId.get(0));

            // Size is recorded only here, after every step has succeeded.
            width = newWidth;
            height = newHeight;
            return true;
        }

    }

    /**
     * CPU-side mesh given as a non-indexed triangle list: 3 floats per vertex position and normal,
     * and 2 per texture coordinate. It also carries material, environment, PBR and gem parameters
     * that match the arguments of the fuller LiveObject3DRenderData constructors.
     */
    public static class LiveObject3DModel{



        /**
         * These sizes count floats, not vertices. IsValid compares each array's length against
         * them.
         */
        int vertex_array_size = 0;
        int normal_array_size = 0;
        int texcoord_array_size = 0;

        /**
         * Tracks the current tangent array length, so SetTangentArray only allocates again when
         * vertex_array_size changes.
         */
        int tangent_array_size = 0;

        public float dissolve = 1;
        public float[] transmission_filter = new float[] {1, 1, 1};

        public float environment_mode = 0;
        public float environment_intensity = 1;
        public float environment_tile_x = 1;
        public float environment_tile_y = 1;
        public boolean isPBR = false;
        public float exposure = 0;
        public float hori_orien = 0;
        public float vert_orien = 0;
        public boolean is_enable_mirror_hdr = false;

        //gem
        public boolean isGem = false;
        public float gem_center_x = 0;
        public float gem_center_y = 0;
        public float gem_center_z = 0;
        public float gem_pos_scale_x = 0;
        public float gem_pos_scale_y = 0;
        public float gem_pos_scale_z = 0;
        public float gem_pos_shift_x = 0;
        public float gem_pos_shift_y = 0;
        public float gem_pos_shift_z= 0;
        public float gem_absorption = 0;
        /**
         * No initializer is given, so the value starts at the int default of 0.
         */
        public int gem_bounces;
        public float gem_color_x = 0;
        public float gem_color_y = 0;
        public float gem_color_z = 0;
        public float gem_dispersion = 0;
        public float gem_ior = 0;
        public float fresnel_intensity = 0;
        public boolean isSmallGem = false;
        public float bloom_scale = 0;
        public float bloom_intensity = 0;

        /**
         * Row data of a 3x3 matrix; the render data constructors copy exactly 9 floats from here.
         */
        public float [] small_gem_rotation_mat = new float[9];
        public boolean is_referenced_small_gem = false;
        /**
         * -1 is the starting value for both ids.
         */
        public int small_gem_id = -1;
        public int referencing_small_gem_id = -1;
        public boolean is_lens = false;

        public float[] vertex_array = null;
        public float[] normal_array = null;
        public float[] texcoord_array = null;
        public float[] tangent_array = null;

        /**
         * Every channel starts with an empty texture name, so each IsUse*Texture method returns
         * false until texture_image is set to a non-empty string.
         */
        public LiveObject3DMaterialData ambient_data = new LiveObject3DMaterialData(new float[] {0, 0, 0});
        public LiveObject3DMaterialData diffuse_data = new LiveObject3DMaterialData(new float[] {1, 1, 1});
        public LiveObject3DMaterialData specular_data = new LiveObject3DMaterialData(new float[] {0, 0, 0});
        public LiveObject3DMaterialData environment_data = new LiveObject3DMaterialData(new float[] {0, 0, 0});

        //PBR
        public LiveObject3DMaterialData normal_map_data = new LiveObject3DMaterialData(new float[] {0, 0, 0});
        public LiveObject3DMaterialData orm_data = new LiveObject3DMaterialData(new float[] {0, 0, 0});

        /**
         * The BRDF lookup buffer and its size are static, so all models share one buffer.
         */
        public static byte[] m_brdf_texture_buffer;
        public static int brdf_lut_width;
        public static int brdf_lut_height;

        public int earring_matrix_index = 0;

        /**
         * Replaces the three arrays with new zero-filled ones, so earlier contents are lost. The
         * tangent array and its size are left as they were.
         */
        public void Allocate(int vertex_array_size, int normal_array_size, int texcoord_array_size) {
            this.vertex_array_size = vertex_array_size;
            this.normal_array_size = normal_array_size;
            this.texcoord_array_size = texcoord_array_size;

            vertex_array = new float[vertex_array_size];
            normal_array = new float[normal_array_size];
            texcoord_array = new float[texcoord_array_size];
            earring_matrix_index = 0;
        }

        /**
         * Allocates again only when either dimension changes; otherwise the existing shared bytes
         * are kept. At 4 bytes per texel, a 256x256 table takes 262144 bytes.
         */
        public void AllocateBrdfLutBuffers(int width, int height) {
            if(LiveObject3DModel.brdf_lut_width != width || LiveObject3DModel.brdf_lut_height != height) {
                LiveObject3DModel.brdf_lut_width = width;
                LiveObject3DModel.brdf_lut_height = height;
                LiveObject3DModel.m_brdf_texture_buffer = new byte[LiveObject3DModel.brdf_lut_width * LiveObject3DModel.brdf_lut_height * 4];
            }
        }

        /**
         * Each IsUse* method reports whether that channel's texture name is non-empty. The private
         * IsUseTexture can be called here because both classes are nested in the same top-level
         * class.
         */
        public boolean IsUseAmbientTexture() {
            return ambient_data.IsUseTexture();
        }

        public boolean IsUseDiffuseTexture() {
            return diffuse_data.IsUseTexture();
        }

        public boolean IsUseEnvironmentTexture() {
            return environment_data.IsUseTexture();
        }

        public boolean IsUseNormalMapTexture() {
            return normal_map_data.IsUseTexture();
        }

        public boolean IsUseOrmTexture() {
            return orm_data.IsUseTexture();
        }

        public boolean IsUseSpecularTexture() {
            return specular_data.IsUseTexture();
        }

        /**
         * Checks that the three arrays exist and are at least as long as their recorded sizes.
         * Tangents are not checked.
         */
        public boolean IsValid() {
            if(vertex_array == null ||
                    normal_array == null ||
                    texcoord_array == null) {
                return false;
            }

            if(vertex_array.length < vertex_array_size) {
                return false;
            }

            if(normal_array.length < normal_array_size) {
                return false;
            }

            if(texcoord_array.length < texcoord_array_size) {
                return false;
            }

            return true;
        }

        /**
         * Computes one tangent per triangle from its edges and UV deltas, then writes it to all
         * three vertices of that triangle. It leaves everything unchanged when the positions or
         * texture coordinates are missing or their sizes are not positive.
         */
        public void SetTangentArray(){
            if(vertex_array == null || texcoord_array == null || vertex_array_size <= 0 || texcoord_array_size <= 0){
                return;
            }

            // The tangent array matches the vertex array one to one, 3 floats per vertex.
            if(vertex_array_size != tangent_array_size) {
                tangent_array_size = vertex_array_size;
                tangent_array = new float[vertex_array_size];
            }

            int t = 0;
            int vId = 0;

            // Each pass reads 9 position floats (one triangle) at vId and the matching 6 UV floats
            // at t. vertex_array_size must therefore be a multiple of 9, with 6 UV floats per
            // triangle, or the reads run past the arrays.
            while (vId < vertex_array_size){
                float[] pos1 = {vertex_array[vId], vertex_array[vId+1], vertex_array[vId+2]};
                float[] pos2 = {vertex_array[vId+3], vertex_array[vId+4], vertex_array[vId+5]};
                float[] pos3 = {vertex_array[vId+6], vertex_array[vId+7], vertex_array[vId+8]};

                float[] uv1 = {texcoord_array[t], texcoord_array[t+1]};
                float[] uv2 = {texcoord_array[t+2], texcoord_array[t+3]};
                float[] uv3 = {texcoord_array[t+4], texcoord_array[t+5]};

                float[]edge1 = {pos2[0] - pos1[0], pos2[1] - pos1[1], pos2[2] - pos1[2]};
                float[]edge2 = {pos3[0] - pos1[0], pos3[1] - pos1[1], pos3[2] - pos1[2]};

                float[] deltaUV1 = {uv2[0] - uv1[0], uv2[1] - uv1[1]};
                float[] deltaUV2 = {uv3[0] - uv1[0], uv3[1] - uv1[1]};

                float[]  tangent = new float[3];
                // Inverts the 2x2 UV delta matrix. For example, with uv1=(0,0), uv2=(1,0) and
                // uv3=(0,1), deltaUV1=(1,0) and deltaUV2=(0,1), so det=1 and the tangent equals
                // edge1 before normalization. Collinear UVs give det=0, which sets f to 0 and the
                // tangent to (0,0,0).
                float det = deltaUV1[0] * deltaUV2[1] - deltaUV2[0] * deltaUV1[1];
                float f = det == 0 ? 0.0f : 1.0f / det;
                tangent[0] = f * (deltaUV2[1] * edge1[0] - deltaUV1[1] * edge2[0]);
                tangent[1] = f * (deltaUV2[1] * edge1[1] - deltaUV1[1] * edge2[1]);
                tangent[2] = f * (deltaUV2[1] * edge1[2] - deltaUV1[1] * edge2[2]);

                float length =(float) Math.sqrt(tangent[0] * tangent[0] + tangent[1] * tangent[1] + tangent[2] * tangent[2]);
                // A zero-length tangent would give a division by zero; dividing by 1 keeps it at
                // (0,0,0) instead.
                if(length == 0){
                    length = 1.0f;
                }

                tangent[0] /= length;
                tangent[1] /= length;
                tangent[2] /= length;


                // The same face tangent is stored for all three vertices, so tangents are flat per
                // triangle and not smoothed across shared corners.
                tangent_array[vId] = tangent[0];
                tangent_array[vId + 1] = tangent[1];
                tangent_array[vId + 2] = tangent[2];

                tangent_array[vId + 3] = tangent[0];
                tangent_array[vId + 4] = tangent[1];
                tangent_array[vId + 5] = tangent[2];


                tangent_array[vId + 6] = tangent[0];
                tangent_array[vId + 7] = tangent[1];
                tangent_array[vId + 8] = tangent[2];

                t += 6;
                vId += 9;

            }


        }
    }

    /**
     * One material channel: an RGB color and the name of a texture image, where an empty name
     * means the channel has no texture.
     */
    public static class LiveObject3DMaterialData {
        /**
         * The empty string lets IsUseTexture work without a null check.
         */
        LiveObject3DMaterialData() {
            color = new float[] { 0, 0, 0 };
            texture_image = new String();
        }

        /**
         * Copies only the first three components. A null or shorter array leaves the color black,
         * and the caller's array is never kept.
         */
        LiveObject3DMaterialData(float [] _color) {
            this();
            if (_color != null && _color.length >= 3) {
                for (int i = 0; i < 3; ++i)
                    color[i] = _color[i];
            }
        }

        public float[] color = {0, 0, 0};
        public String texture_image;

        /**
         * Only checks the length, so any non-empty name counts as using a texture.
         */
        private boolean IsUseTexture() {
            return texture_image.length() > 0;
        }
    }


    /**
     * Pixel data for an environment texture that is loaded as HDR, plus the GL texture id and the
     * indices of the objects that use it.
     */
    public static class Live3DHDRTextureData {
        ArrayList<Integer> object_indices = new ArrayList<>();
        /**
         * Starts as NO_TEXTURE until a GL texture is created for this data.
         */
        int texture_id = OpenGlUtils.NO_TEXTURE;
        public int width = 0;
        public int height = 0;
        public int stride = 0;
        public int texture_channel = 4;
        public boolean isHDR = false;
        public byte []hdrBuffer = null;


        /**
         * The stride argument is multiplied by width, so a per-pixel byte count becomes a per-row
         * count: width 512 with stride 4 stores 2048. The buffer is sized at 4 bytes per pixel
         * whatever the stride argument is, and isHDR is set to true.
         */
        public void Allocate(int width, int height, int stride) {
            this.width = width;
            this.height = height;
            this.stride = stride * width;
            isHDR = true;
            hdrBuffer = new byte[this.width * this.height * 4];
        }
    }

    /**
     * Render-ready copy of one mesh: direct FloatBuffers for its attributes, its material colors,
     * GL texture ids, and the environment, PBR and gem settings. It also holds one-element arrays
     * for a VAO and a VBO name.
     */
    public static class LiveObject3DRenderData {

        FloatBuffer normalBuffer = null;
        FloatBuffer vertexBuffer = null;
        FloatBuffer texCoordBuffer = null;
        /**
         * Stays null with the short constructor, which takes no tangents.
         */
        FloatBuffer tangentBuffer;

        float[] ambientColor = new float[] {0, 0, 0};
        float[] diffuseColor = new float[] {1, 1, 1};
        float[] specularColor = new float[] {0, 0, 0};
        /**
         * Every texture id starts as NO_TEXTURE, which marks a channel with no GL texture yet.
         */
        int ambientTextureId = OpenGlUtils.NO_TEXTURE;
        int diffuseTextureId = OpenGlUtils.NO_TEXTURE;
        int specularTextureId = OpenGlUtils.NO_TEXTURE;
        int environmentTextureId = OpenGlUtils.NO_TEXTURE;

        //PBR
        int normalMapTextureId = OpenGlUtils.NO_TEXTURE;
        int ormTextureId = OpenGlUtils.NO_TEXTURE;
        /**
         * Holds the caller's array by reference, not a copy.
         */
        public byte []textureBuffer;

        float dissolve = 1;
        float [] transmissionFilter = new float[] {1, 1, 1};
        float environmentMode = 0;
        float environmentIntensity = 1;
        float environmentTileX = 1;
        float environmentTileY = 1;
        boolean isPBR = false;
        float exposure = 0;
        float horiOrien = 0;
        float vertOrien = 0;
        boolean isMirrorHdr = false;
        boolean isHdrEnabled = false;
        Bitmap environmentBitmap = null;


        public boolean isGem = false;
        public float gemCenterX = 0;
        public float gemCenterY = 0;
        public float gemCenterZ = 0;
        public float gemPosScaleX = 0;
        public float gemPosScaleY = 0;
        public float gemPosScaleZ = 0;
        public float gemPosShiftX = 0;
        public float gemPosShiftY = 0;
        public float gemPosShiftZ= 0;
        public float gemAbsorption = 0;
        public int gemBounces;
        public float gemColorX = 0;
        public float gemColorY = 0;
        public float gemColorZ = 0;
        public float gemIor = 0;
        public float gemDispersion = 0;
        public float fresnelIntensity = 0;
        public boolean isSmallGem = false;
        public float bloomScale = 0;
        public float bloomIntensity = 0;

        int objectIndex = 0;
        public boolean isReferencedSmallGem = false;
        public int smallGemId;
        public int referencingSmallGemId;
        /**
         * One-element arrays in the form glGen* calls fill in.
         */
        public int[] vaoIds = new int[1];
        public int[] vboIds = new int[1];
        public int earringMatrixIndex = 0;

        public float[] smallGemRotationMat = new float[9];
        public boolean isLens = false;

        /**
         * Starts as null; nothing in this class sets it.
         */
        public LiveObject3DRenderData referencedSmallGem = null;


        LiveObject3DRenderData() {
        }

        /**
         * Builds the attribute buffers and the basic material settings only. Tangents, PBR, HDR
         * and gem fields keep their defaults.
         */
        LiveObject3DRenderData(float[] _vertex_array, float[] _normal_array, float[] _texcoord_array, float[] _ambient_color, float[] _diffuse_color, float[] _specular_color,
                               float _dissolve, float[] _transmission_filter, float _environment_mode, float _environment_intensity, float _environment_tile_x, float _environment_tile_y) {
            objectIndex = 0;
            // A null input array leaves the matching buffer null and does not allocate an empty
            // one.
            if(_vertex_array != null) {
                vertexBuffer = toFloatBuffer(_vertex_array);
            } else {
                vertexBuffer = null;
            }

            if(_normal_array != null) {
                normalBuffer = toFloatBuffer(_normal_array);
            } else {
                normalBuffer = null;
            }

            if(_texcoord_array != null) {
                texCoordBuffer = toFloatBuffer(_texcoord_array);
            } else {
                texCoordBuffer = null;
            }

            // The four color arrays must each have at least 3 elements, because setMaterialParams
            // reads them without checking.
            this.setMaterialParams(_ambient_color, _diffuse_color, _specular_color, _dissolve, _transmission_filter, _environment_mode, _environment_intensity, _environment_tile_x, _environment_tile_y);
        }


        /**
         * Full constructor: builds the same buffers plus tangents, sets the PBR and gem state, and
         * records the object index. The HDR flag and the environment bitmap keep their defaults.
         */
        LiveObject3DRenderData(float[] _vertex_array, float[] _normal_array, float[] _texcoord_array, float [] _tangent_array, float[] _ambient_color, float[] _diffuse_color, float[] _specular_color,
                               float _dissolve, float[] _transmission_filter, float _environment_mode, float _environment_intensity, float _environment_tile_x, float _environment_tile_y,
                               int index, boolean isPBR, float exposure, float horiOrien, float vertOrien, boolean isMirrorHdr, boolean isGem,
                               float gemCenterX, float gemCenterY, float gemCenterZ,
                               float gemPosScaleX, float gemPosScaleY, float gemPosScaleZ,
                               float gemPosShiftX, float gemPosShiftY, float gemPosShiftZ,
                               float gemAbsorption, int gem_bounces, float gemColorX, float gemColorY, float gemColorZ,
                               float gemDispersion, float gemIor, float fresnelIntensity, boolean isSmallGem,
                               float bloomScale, float bloomIntensity, int small_gem_id,
                               int referencing_small_gem_id, byte[]  texture_buffer,
                               float[] small_gem_rotation_mat,boolean is_lens) {

            objectIndex = 0;
            if(_vertex_array != null) {
                vertexBuffer = toFloatBuffer(_vertex_array);
            } else {
                vertexBuffer = null;
            }

            if(_normal_array != null) {
                normalBuffer = toFloatBuffer(_normal_array);
            } else {
                normalBuffer = null;
            }

            if(_texcoord_array != null) {
                texCoordBuffer = toFloatBuffer(_texcoord_array);
            } else {
                texCoordBuffer = null;
            }

            if(_tangent_array != null) {
                tangentBuffer = toFloatBuffer(_tangent_array);
            } else {
                tangentBuffer = null;
            }

            this.setMaterialParams(_ambient_color, _diffuse_color, _specular_color, _dissolve, _transmission_filter, _environment_mode, _environment_intensity, _environment_tile_x, _environment_tile_y);
            this.isPBR = isPBR;
            this.isMirrorHdr = isMirrorHdr;
            this.exposure = exposure;
            this.horiOrien = horiOrien;
            this.vertOrien = vertOrien;
            this.isGem = isGem;
            this.gemCenterX = gemCenterX;
            this.gemCenterY = gemCenterY;
            this.gemCenterZ = gemCenterZ;
            this.gemPosScaleX = gemPosScaleX;
            this.gemPosScaleY = gemPosScaleY;
            this.gemPosScaleZ = gemPosScaleZ;
            this.gemPosShiftX = gemPosShiftX;
            this.gemPosShiftY = gemPosShiftY;
            this.gemPosShiftZ = gemPosShiftZ;
            this.gemAbsorption = gemAbsorption;
            this.gemBounces = gem_bounces;
            this.gemColorX = gemColorX;
            this.gemColorY = gemColorY;
            this.gemColorZ = gemColorZ;
            this.gemDispersion = gemDispersion;
            this.gemIor = gemIor;
            this.fresnelIntensity = fresnelIntensity;
            this.isSmallGem = isSmallGem;
            this.bloomScale = bloomScale;
            this.bloomIntensity = bloomIntensity;
            this.smallGemId = small_gem_id;
            this.referencingSmallGemId = referencing_small_gem_id;

            this.textureBuffer = texture_buffer;
            // Copies exactly 9 floats into this object's own matrix, so the caller's array must
            // hold at least 9.
            System.arraycopy(small_gem_rotation_mat, 0, this.smallGemRotationMat, 0, 9);

            this.isLens = is_lens;
            // The index is assigned last, after the zero reset at the start.
            this.objectIndex = index;
        }

        /**
         * Variant with an HDR flag and an environment Bitmap in place of an object index. All the
         * material work goes through applyMaterialState.
         */
        LiveObject3DRenderData(float[] _vertex_array, float[] _normal_array, float[] _texcoord_array, float [] _tangent_array, float[] _ambient_color, float[] _diffuse_color, float[] _specular_color,
                               float _dissolve, float[] _transmission_filter, float _environment_mode, float _environment_intensity, float _environment_tile_x, float _environment_tile_y,
                               boolean _is_enable_hdr, Bitmap env_bitmap,
                               boolean isPBR, float exposure, float horiOrien, float vertOrien, boolean isMirrorHdr, boolean isGem,
                               float gemCenterX, float gemCenterY, float gemCenterZ,
                               float gemPosScaleX, float gemPosScaleY, float gemPosScaleZ,
                               float gemPosShiftX, float gemPosShiftY, float gemPosShiftZ,
                               float gemAbsorption, int gem_bounces, float gemColorX, float gemColorY, float gemColorZ,
                               float gemDispersion, float gemIor, float fresnelIntensity, boolean isSmallGem,
                               float bloomScale, float bloomIntensity, int small_gem_id,
                               int referencing_small_gem_id, byte[]  texture_buffer,
                               float[] small_gem_rotation_mat,boolean is_lens
        ) {

            objectIndex = 0;
            if(_vertex_array != null) {
                vertexBuffer = toFloatBuffer(_vertex_array);
            } else {
                vertexBuffer = null;
            }

            if(_normal_array != null) {
                normalBuffer = toFloatBuffer(_normal_array);
            } else {
                normalBuffer = null;
            }

            if(_texcoord_array != null) {
                texCoordBuffer = toFloatBuffer(_texcoord_array);
            } else {
                texCoordBuffer = null;
            }

            if(_tangent_array != null) {
                tangentBuffer = toFloatBuffer(_tangent_array);
            } else {
                tangentBuffer = null;
            }

            applyMaterialState(
                    _ambient_color,
                    _diffuse_color,
                    _specular_color,
                    _dissolve,
                    _transmission_filter,
                    _environment_mode,
                    _environment_intensity,
                    _environment_tile_x,
                    _environment_tile_y,
                    _is_enable_hdr,
                    env_bitmap,
                    isPBR,
                    exposure,
                    horiOrien,
                    vertOrien,
                    isMirrorHdr,
                    isGem,
                    gemCenterX,
                    gemCenterY,
                    gemCenterZ,
                    gemPosScaleX,
                    gemPosScaleY,
                    gemPosScaleZ,
                    gemPosShiftX,
                    gemPosShiftY,
                    gemPosShiftZ,
                    gemAbsorption,
                    gem_bounces,
                    gemColorX,
                    gemColorY,
                    gemColorZ,
                    gemDispersion,
                    gemIor,
                    fresnelIntensity,
                    isSmallGem,
                    bloomScale,
                    bloomIntensity,
                    small_gem_id,
                    referencing_small_gem_id,
                    texture_buffer,
                    small_gem_rotation_mat,
                    is_lens
            );

            // This variant takes no index, so objectIndex ends at 0.
            this.objectIndex = 0;

        }

        /**
         * Refills the vertex, normal and texture-coordinate buffers from new arrays. data_size is
         * the vertex count allowed by the shortest input and by the existing texCoordBuffer
         * capacity. For example, 30 vertex floats, 27 normal floats, 20 UV floats and a UV buffer
         * of capacity 16 give min(10,9)=9, then min(9,10)=9, then min(9,8)=8.
         */
        protected final void updateBuffers(float[] _vertex_array, float[] _normal_array, float[] _texcoord_array) {
            int data_size = 0;

            // Without both a vertex and a normal array, data_size stays 0, so the else branch
            // clears the vertex and normal buffers.
            if(_vertex_array != null && _normal_array != null) {
                data_size = Math.min(_vertex_array.length / 3, _normal_array.length / 3);
            }

            if(_texcoord_array != null) {
                data_size = Math.min(data_size, _texcoord_array.length / 2);
            }

            if(texCoordBuffer != null) {
                data_size = Math.min(data_size, texCoordBuffer.capacity() / 2);
            }

            if(data_size > 0) {
                {
                    // The buffer is replaced only when its capacity differs from the needed float
                    // count. clear resets position and limit before put, and position(0) lets the
                    // buffer's readers start at the first float. Calling these through Buffer
                    // binds to Buffer's methods and not to the covariant overrides added to
                    // FloatBuffer in Java 9.
                    int revised_size = data_size * 3;
                    if(vertexBuffer == null || vertexBuffer.capacity() != revised_size) {
                        vertexBuffer = allocateFloatBuffer(revised_size);
                    }

                    ((Buffer) vertexBuffer).clear();
                    vertexBuffer.put(_vertex_array, 0, revised_size);
                    ((Buffer) vertexBuffer).position(0);
                }

                {
                    int revised_size = data_size * 3;
                    if(normalBuffer == null || normalBuffer.capacity() != revised_size) {
                        normalBuffer = allocateFloatBuffer(revised_size);
                    }

                    ((Buffer) normalBuffer).clear();
                    normalBuffer.put(_normal_array, 0, revised_size);
                    ((Buffer) normalBuffer).position(0);
                }

                {
                    // Unlike the other two buffers, an existing UV buffer is kept whatever its
                    // capacity. That works because data_size was already capped at capacity/2.
                    int revised_size = data_size * 2;
                    if(texCoordBuffer == null) {
                        texCoordBuffer = allocateFloatBuffer(revised_size);
                    }

                    {
                        // With no new texture coordinates, the old UV contents are kept.
                        if(_texcoord_array != null) {
                            ((Buffer) texCoordBuffer).clear();
                            texCoordBuffer.put(_texcoord_array, 0, revised_size);
                            ((Buffer) texCoordBuffer).position(0);
                        }
                    }

                }
            } else {
                // texCoordBuffer is left as it was on this path.
                vertexBuffer = null;
                normalBuffer = null;
            }
        }

        /**
         * Copies three components from each color array into this object's own arrays, so later
         * changes to the caller's arrays have no effect here. Each array needs at least 3
         * elements.
         */
        final void setMaterialParams(float[] _ambient_color, float[] _diffuse_color, float[] _specular_color,
                                     float _dissolve, float[] _transmission_filter, float _environment_mode, float _environment_intensity, float _environment_tile_x, float _environment_tile_y) {
            for(int i = 0; i < 3; ++i) {
                this.ambientColor[i] = _ambient_color[i];
                this.diffuseColor[i] = _diffuse_color[i];
                this.specularColor[i] = _specular_color[i];
                this.transmissionFilter[i] = _transmission_filter[i];

            }

            this.dissolve = _dissolve;
            this.environmentMode = _environment_mode;
            this.environmentIntensity = _environment_intensity;
            this.environmentTileX = _environment_tile_x;
            this.environmentTileY = _environment_tile_y;
        }

        /**
         * Sets everything setMaterialParams sets, plus the HDR, PBR and gem state. The Bitmap and
         * texture byte array are stored by reference, while the rotation matrix is copied.
         */
        private void applyMaterialState(float[] _ambient_color, float[] _diffuse_color, float[] _specular_color,
                                float _dissolve, float[] _transmission_filter, float _environment_mode, float _environment_intensity, float _environment_tile_x, float _environment_tile_y,
                                boolean _is_enable_hdr, Bitmap env_bitmap,
                                boolean isPBR, float exposure, float horiOrien, float vertOrien, boolean isMirrorHdr, boolean isGem,
                                float gemCenterX, float gemCenterY, float gemCenterZ,
                                float gemPosScaleX, float gemPosScaleY, float gemPosScaleZ,
                                float gemPosShiftX, float gemPosShiftY, float gemPosShiftZ,
                                float gemAbsorption, int gem_bounces,float gemColorX, float gemColorY, float gemColorZ,
                                float gemDispersion, float gemIor, float fresnelIntensity, boolean isSmallGem,
                                float bloomScale, float bloomIntensity, int small_gem_id,
                                int referencing_small_gem_id, byte[]  texture_buffer,
                                float[] small_gem_rotation_mat, boolean is_lens
        ) {
            for(int i = 0; i < 3; ++i) {
                this.ambientColor[i] = _ambient_color[i];
                this.diffuseColor[i] = _diffuse_color[i];
                this.specularColor[i] = _specular_color[i];
                this.transmissionFilter[i] = _transmission_filter[i];
            }

            this.dissolve = _dissolve;
            this.environmentMode = _environment_mode;
            this.environmentIntensity = _environment_intensity;
            this.environmentTileX = _environment_tile_x;
            this.environmentTileY = _environment_tile_y;

            this.isHdrEnabled = _is_enable_hdr;
            this.environmentBitmap = env_bitmap;

            this.isPBR = isPBR;
            this.exposure = exposure;
            this.horiOrien = horiOrien;
            this.vertOrien = vertOrien;
            this.isMirrorHdr = isMirrorHdr;
            this.isGem = isGem;

            this.gemCenterX = gemCenterX;
            this.gemCenterY = gemCenterY;
            this.gemCenterZ = gemCenterZ;
            this.gemPosScaleX = gemPosScaleX;
            this.gemPosScaleY = gemPosScaleY;
            this.gemPosScaleZ = gemPosScaleZ;
            this.gemPosShiftX = gemPosShiftX;
            this.gemPosShiftY = gemPosShiftY;
            this.gemPosShiftZ = gemPosShiftZ;
            this.gemAbsorption = gemAbsorption;
            this.gemBounces = gem_bounces;
            this.gemColorX = gemColorX;
            this.gemColorY = gemColorY;
            this.gemColorZ = gemColorZ;
            this.gemDispersion = gemDispersion;
            this.gemIor = gemIor;
            this.fresnelIntensity = fresnelIntensity;
            this.isSmallGem = isSmallGem;
            this.bloomScale = bloomScale;
            this.bloomIntensity = bloomIntensity;

            this.smallGemId = small_gem_id;
            this.referencingSmallGemId = referencing_small_gem_id;
            this.textureBuffer = texture_buffer;
            System.arraycopy(small_gem_rotation_mat, 0, this.smallGemRotationMat, 0, 9);
            this.isLens = is_lens;
        }




    }

    /**
     * The byte size is numComponents << 2 (4 bytes per float), so 9 floats take 36 bytes. A direct
     * buffer in native byte order is the form GLES20 pointer calls can read.
     */
    protected static FloatBuffer allocateFloatBuffer(int numComponents) {
        // 4 bytes per float
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(numComponents << 2);
        byteBuffer.order(ByteOrder.nativeOrder());
        return byteBuffer.asFloatBuffer();
    }

    /**
     * Allocates a buffer exactly as long as the array, fills it, and rewinds it to position 0 so
     * the first read gets element 0. The constructors in this file call it only with non-null
     * arrays.
     */
    protected static FloatBuffer toFloatBuffer(final float[] array) {
        final FloatBuffer fb = allocateFloatBuffer(array != null ? array.length : 0);
        fb.put(array);
        ((Buffer) fb).position(0);
        return fb;
    }


    /**
     * Immutable list of two filters, in order: background, then bloom.
     */
    private final List<GPUImageFilter> filters;
    private int width;
    private int height;

    /**
     * Only builds the filter objects from the four shader sources; no GL work happens until
     * initFilters.
     */
    public CLShare3DRelatedClasses(
            String backgroundVertexShader,
            String backgroundFragmentShader,
            String bloomVertexShader,
            String bloomFragmentShader
    ) {
        filters = ImmutableList.of(
                new GPUImageFilter(backgroundVertexShader, backgroundFragmentShader),
                new GPUImageFilter( bloomVertexShader, bloomFragmentShader));
    }

    public List<GPUImageFilter> getFilters() {
        return filters;
    }

    /**
     * Only stores the size; the filters are not told about it here.
     */
    public void setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Initializes the filters in list order, then calls the onInitialized hook, so an override
     * runs after both filters are ready. Needs a current GL context.
     */
    public void initFilters() {
        for (GPUImageFilter filter : filters) {
            filter.init();
        }

        onInitialized();
    }

    /**
     * Empty hook for subclasses, called at the end of initFilters.
     */
    public void onInitialized() {

    }

    public int getWidth(){
        return this.width;
    }

    public int getHeight(){
        return this.height;
    }

    /**
     * Destroys each filter in list order; the list itself stays in place.
     */
    public void destroyFilters(){
        for (GPUImageFilter filter : filters) {
            filter.destroy();
        }
    }
}
