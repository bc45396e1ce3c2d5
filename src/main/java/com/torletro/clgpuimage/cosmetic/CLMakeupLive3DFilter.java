/*
 * Draws tracked 3D meshes offscreen and blends the result over the frame, in two passes per
 * onDraw. Other threads push poses and meshes through setObjectData, updateMesh or setRenderData,
 * all guarded by syncLock. Under the same lock, onDraw saves the bound framebuffer and viewport,
 * then draws faceTrackers into the main target with depth testing. It draws secondaryTrackers into
 * the first layer buffer and restores both settings afterwards. The inherited draw then runs the
 * blend program, where onDrawArraysPre either binds the layer and intensity or forces intensity to
 * 0. onInit must run before any draw, because it builds the object program and looks up every
 * location.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;

/**
 * Base of the filters that draw a tracked 3D mesh. Two programs: the object program draws each
 * mesh of faceTrackers, lit by the pose matrices, into the target framebuffer; the main program
 * (GPUImageFilter's) then blends that layer over the input frame. Subclasses hook in per frame
 * (applyUniforms, uploadSkinMaskCoords) and per mesh (bindBronzerUniforms, bindInputTextures).
 */
public class CLMakeupLive3DFilter extends GPUImageFilter {
    private final String objectVertexShader;
    private final String objectFragmentShader;

    /**
     * Guards the pose, the validity flags and the mesh references that the setters share with the
     * draw on the GL thread.
     */
    protected final Object syncLock = new Object();
    /**
     * Drawing needs both valid, which follows the latest pose, and metadataReady, which is set
     * once a valid pose has been taken.
     */
    protected boolean valid;
    protected boolean flip;
    protected boolean metadataReady;
    protected int rotation;
    /**
     * Rotation of the display in degrees, applied to the skin mask coordinates.
     */
    protected int displayRotation;
    /**
     * These hold the row-major 3x4 pose and 3x3 camera matrix as received. uploadMatrices expands
     * them into the column-major 4x4 arrays below.
     */
    protected float[] pnpMatrix = new float[12];
    protected float[] cameraMatrix = new float[9];
    protected float[] normalPnpMatrix = new float[16];
    /**
     * Scratch 4x4 arrays, rebuilt for each mesh and sent with glUniformMatrix4fv.
     */
    protected final float[] pnpMatrixValues = new float[16];
    protected final float[] cameraMatrixValues = new float[16];
    protected final float[] normalPnpMatrixValues = new float[16];
    protected int pnpMatrixLocation;
    protected int cameraMatrixLocation;
    protected int normalPnpMatrixLocation;
    /**
     * Samplers for the four mesh textures, bound to units 2 to 5. A name the object shader lacks
     * yields -1, and GL ignores uniform calls at -1.
     */
    protected int textureLocation0;
    protected int textureLocation1;
    protected int textureLocation2;
    protected int textureLocation3;
    protected int intensityLocation;
    protected int dynamicRangeCompressLocation;
    protected int objectProgramId;
    /**
     * The meshes drawn for the face; null until render data or metadata creates them.
     */
    protected CLShare3DRelatedClasses.LiveObject3DRenderData[] faceTrackers;
    /**
     * Set only by createTracker, which also makes it the single element of faceTrackers.
     */
    protected CLShare3DRelatedClasses.LiveObject3DRenderData tracker;
    /**
     * Where the meshes are drawn; its size is the frame buffer size the shaders get.
     */
    protected CLShare3DRelatedClasses.FramebufferHolder frameBufferSize = new CLShare3DRelatedClasses.FramebufferHolder();
    protected static final float[] defaultTextureCoords = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    protected float[] textureCoords = defaultTextureCoords;
    /**
     * Only index 0 is drawn into, and it receives secondaryTrackers.
     */
    private CLShare3DRelatedClasses.FramebufferHolder[] layerBuffers;
    private CLShare3DRelatedClasses.LiveObject3DRenderData[] secondaryTrackers;
    /**
     * Mesh sets by slot. setObjectData switches faceTrackers to a slot's entry only when it falls
     * back to the earring pose.
     */
    private List<CLShare3DRelatedClasses.LiveObject3DRenderData[]> renderDataList;
    private CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    private Object3DEyewearSetting eyewearSetting;
    private Object3DEyewearGlassInfo eyewearGlassInfo;
    private float intensity = 1.0f;
    private float modelScale = 1.0f;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;
    private int objectAttribPosition;
    private int objectAttribNormal;
    private int objectAttribTexCoord;
    private int layerTextureLocation;

    public CLMakeupLive3DFilter() {
        this(NO_FILTER_VERTEX_SHADER, LAYER_BLEND_FRAGMENT_SHADER, OBJECT_VERTEX_SHADER, OBJECT_FRAGMENT_SHADER);
    }

    public CLMakeupLive3DFilter(String vertexShader, String fragmentShader, String objectVertexShader, String objectFragmentShader) {
        super(vertexShader, fragmentShader);
        this.objectVertexShader = objectVertexShader;
        this.objectFragmentShader = objectFragmentShader;
    }

    /**
     * Mixes the layer over the base by layer alpha times intensity and keeps the base alpha.
     * Example: layer alpha 0.5 at intensity 0.8 takes 40% of the layer colour.
     */
    private static final String LAYER_BLEND_FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D layerTexture;\n"
            + "uniform float intensity;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec4 layer = texture2D(layerTexture, textureCoordinate);\n"
            + "    gl_FragColor = vec4(mix(base.rgb, layer.rgb, layer.a * intensity), base.a);\n"
            + "}";
    /**
     * A vertex ends at camera * pose * model point. Light is the absolute z of the posed normal,
     * so surfaces facing along z are brightest and edge-on surfaces go dark.
     */
    private static final String OBJECT_VERTEX_SHADER = "attribute vec3 position;\n"
            + "attribute vec3 normal;\n"
            + "attribute vec2 texcoord;\n"
            + "uniform mat4 pnp_matrix;\n"
            + "uniform mat4 camera_matrix;\n"
            + "uniform mat4 normal_pnp_matrix;\n"
            + "varying vec2 v_texcoord;\n"
            + "varying float v_light;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = camera_matrix * pnp_matrix * vec4(position, 1.0);\n"
            + "    vec3 n = normalize((normal_pnp_matrix * vec4(normal, 0.0)).xyz);\n"
            + "    v_light = clamp(abs(n.z), 0.0, 1.0);\n"
            + "    v_texcoord = texcoord;\n"
            + "}";
    /**
     * Shades the diffuse texel by v_light and keeps its alpha, which the blend pass uses as the
     * layer weight.
     */
    private static final String OBJECT_FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 v_texcoord;\n"
            + "varying float v_light;\n"
            + "uniform sampler2D diffuseTexture;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 c = texture2D(diffuseTexture, v_texcoord);\n"
            + "    gl_FragColor = vec4(c.rgb * v_light, c.a);\n"
            + "}";

    /**
     * Settings of a 3D eyewear, handed over whole.
     */
    public static class Object3DEyewearSetting {
    }

    /**
     * Glass information of a 3D eyewear, handed over whole.
     */
    public static class Object3DEyewearGlassInfo {
    }

    /**
     * Pose of the 3D object on one face.
     */
    public static class LiveObject3DMetadata {
        public boolean is_valid = false;
        public int rotation;
        public boolean is_flip;
        public float[] camera_matrix = new float[9];
        public float[] pnp_matrix = new float[12];
        public float[] normal_pnp_matrix = new float[16];

        /**
         * Copies into this object's existing arrays, so the src arrays must hold at least 9, 12
         * and 16 floats, or arraycopy throws.
         */
        public void Copy(LiveObject3DMetadata src) {
            is_valid = src.is_valid;
            rotation = src.rotation;
            is_flip = src.is_flip;
            copyArray(src.camera_matrix, camera_matrix, 9);
            copyArray(src.pnp_matrix, pnp_matrix, 12);
            copyArray(src.normal_pnp_matrix, normal_pnp_matrix, 16);
        }
    }

    /**
     * Pose and mesh of a feature drawn on the tracked face; texcoords are only read when changed.
     */
    public static class LiveMeshMetadata extends LiveObject3DMetadata {
        public float[] vertex_array;
        public float[] normal_array;
        public float[] texcoord_array;
        public boolean is_texcoord_changed = true;

        /**
         * The mesh arrays are cloned, so the producer can reuse its own arrays after the copy;
         * null arrays stay null.
         */
        public void Copy(LiveMeshMetadata src) {
            super.Copy(src);
            vertex_array = src.vertex_array == null ? null : src.vertex_array.clone();
            normal_array = src.normal_array == null ? null : src.normal_array.clone();
            texcoord_array = src.texcoord_array == null ? null : src.texcoord_array.clone();
            is_texcoord_changed = src.is_texcoord_changed;
        }
    }

    /**
     * Pose of the earrings on one face.
     */
    public static class LiveEarringMetadata extends LiveObject3DMetadata {
    }

    /**
     * Copies the first length elements and throws if either array is shorter.
     */
    public static void copyArray(float[] src, float[] dst, int length) {
        System.arraycopy(src, 0, dst, 0, length);
    }

    public static void copyArray(byte[] src, byte[] dst, int length) {
        System.arraycopy(src, 0, dst, 0, length);
    }

    /**
     * Creates the mesh the face metadata is drawn with, once.
     */
    protected void createTracker() {
        tracker = new CLShare3DRelatedClasses.LiveObject3DRenderData();
        faceTrackers = new CLShare3DRelatedClasses.LiveObject3DRenderData[]{tracker};
    }

    public void setRenderData(CLShare3DRelatedClasses.LiveObject3DRenderData renderData) {
        synchronized (syncLock) {
            // A null render data clears faceTrackers, which turns off both mesh drawing and the
            // blend.
            faceTrackers = renderData == null ? null : new CLShare3DRelatedClasses.LiveObject3DRenderData[]{renderData};
        }
    }

    public void setRenderData(CLShare3DRelatedClasses.LiveObject3DRenderData[] objects, CLShare3DRelatedClasses.LiveObject3DRenderData[] secondaryObjects) {
        synchronized (syncLock) {
            // Both arrays are kept as given, so later changes the caller makes to them are seen by
            // the next draw.
            faceTrackers = objects;
            secondaryTrackers = secondaryObjects;
        }
    }

    public void setRenderDataList(List<CLShare3DRelatedClasses.LiveObject3DRenderData[]> list) {
        synchronized (syncLock) {
            renderDataList = list;
        }
    }

    public void setObjectData(LiveObject3DMetadata object, int slot, LiveObject3DMetadata earring) {
        // The object pose wins when valid; otherwise the earring pose is used. If neither is
        // valid, valid becomes false and the old matrices stay.
        LiveObject3DMetadata pose = object.is_valid ? object : earring;
        synchronized (syncLock) {
            valid = pose.is_valid;
            if (!valid) {
                return;
            }
            rotation = pose.rotation;
            flip = pose.is_flip;
            copyArray(pose.pnp_matrix, pnpMatrix, 12);
            copyArray(pose.camera_matrix, cameraMatrix, 9);
            copyArray(pose.normal_pnp_matrix, normalPnpMatrix, 16);
            // Only in the earring fallback does a slot select faceTrackers. With no list, or with
            // a slot outside 0 to size-1, the current meshes stay.
            if (!object.is_valid && renderDataList != null && slot >= 0 && slot < renderDataList.size()) {
                faceTrackers = renderDataList.get(slot);
            }
            metadataReady = true;
        }
    }

    /**
     * Takes the pose and mesh of one frame; an invalid frame only turns drawing off. Returns
     * whether changed texture coordinates were taken.
     */
    protected final boolean updateMesh(LiveMeshMetadata metadata) {
        synchronized (syncLock) {
            // An invalid frame clears valid but leaves the matrices, meshes and metadataReady as
            // they were.
            valid = metadata.is_valid;
            if (!valid) {
                return false;
            }
            rotation = metadata.rotation;
            flip = metadata.is_flip;
            copyArray(metadata.pnp_matrix, pnpMatrix, 12);
            copyArray(metadata.camera_matrix, cameraMatrix, 9);
            copyArray(metadata.normal_pnp_matrix, normalPnpMatrix, 16);
            boolean taken = false;
            if (faceTrackers != null && faceTrackers[0] != null) {
                // Only the first mesh takes the new geometry. Texcoords are passed only when
                // flagged as changed or not yet uploaded, and null is passed otherwise. Example:
                // flag false with an existing texCoordBuffer gives newTexcoords false, so taken is
                // false.
                boolean newTexcoords = metadata.is_texcoord_changed || faceTrackers[0].texCoordBuffer == null;
                faceTrackers[0].updateBuffers(metadata.vertex_array, metadata.normal_array, newTexcoords ? metadata.texcoord_array : null);
                taken = newTexcoords && metadata.texcoord_array != null;
            }
            metadataReady = true;
            return taken;
        }
    }

    public void setDynamicRange(CLMakeupLiveFilter.LiveDynamicRangeMetadata range) {
        synchronized (syncLock) {
            // Copied under syncLock because applyUniforms reads it under the same lock on the GL
            // thread.
            dynamicRange.Copy(range);
        }
    }

    public void setEyewearSetting(Object3DEyewearSetting setting) {
        this.eyewearSetting = setting;
    }

    public void setEyewearGlassInfo(Object3DEyewearGlassInfo glassInfo) {
        this.eyewearGlassInfo = glassInfo;
    }

    /**
     * @param intensity percent of the layer blended over the frame
     */
    public void setIntensity(float intensity) {
        // Stored as a fraction: 80 becomes 0.8.
        this.intensity = intensity / 100.0f;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The meshes are drawn this many times their model size.
     */
    public void setModelScale(float scale) {
        this.modelScale = scale;
    }

    public void setTargetBuffer(CLShare3DRelatedClasses.FramebufferHolder target) {
        this.frameBufferSize = target;
    }

    /**
     * The first buffer takes the meshes; the others are extra layers drawn with the second meshes.
     */
    public void setTargetBuffers(CLShare3DRelatedClasses.FramebufferHolder main, CLShare3DRelatedClasses.FramebufferHolder... layers) {
        // The main buffer also becomes frameBufferSize, so its texture is the layer that the blend
        // pass mixes in.
        this.frameBufferSize = main;
        this.layerBuffers = layers;
    }

    @Override
    public void onInit() {
        super.onInit();
        // The object program's locations are looked up once here; intensity and layerTexture are
        // looked up in the main program from getProgram().
        objectProgramId = OpenGlUtils.loadProgram(objectVertexShader, objectFragmentShader);
        objectAttribPosition = GLES20.glGetAttribLocation(objectProgramId, "position");
        objectAttribNormal = GLES20.glGetAttribLocation(objectProgramId, "normal");
        objectAttribTexCoord = GLES20.glGetAttribLocation(objectProgramId, "texcoord");
        pnpMatrixLocation = GLES20.glGetUniformLocation(objectProgramId, "pnp_matrix");
        cameraMatrixLocation = GLES20.glGetUniformLocation(objectProgramId, "camera_matrix");
        normalPnpMatrixLocation = GLES20.glGetUniformLocation(objectProgramId, "normal_pnp_matrix");
        textureLocation0 = GLES20.glGetUniformLocation(objectProgramId, "ambientTexture");
        textureLocation1 = GLES20.glGetUniformLocation(objectProgramId, "diffuseTexture");
        textureLocation2 = GLES20.glGetUniformLocation(objectProgramId, "specularTexture");
        textureLocation3 = GLES20.glGetUniformLocation(objectProgramId, "environmentTexture");
        intensityLocation = GLES20.glGetUniformLocation(getProgram(), "intensity");
        layerTextureLocation = GLES20.glGetUniformLocation(getProgram(), "layerTexture");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the object program that onInit built.
        GLES20.glDeleteProgram(objectProgramId);
    }

    /**
     * Fills the 4x4 matrices the object program gets from the 3x4 pose, the 3x3 camera and the
     * 4x4 normal matrices, turned by the rotation in degrees.
     */
    protected final void uploadMatrices(int rotation, float[] pnp, float[] normalPnp, float[] camera) {
        // The 3x4 pose fills the top three rows of a 4x4 identity in column-major order. Example:
        // pnp[3], the row-0 translation, lands at index 12.
        Matrix.setIdentityM(pnpMatrixValues, 0);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                pnpMatrixValues[col * 4 + row] = pnp[row * 4 + col];
            }
        }
        // The 3x3 camera matrix fills the upper-left block the same way, so its fourth row and
        // column stay as in the identity.
        Matrix.setIdentityM(cameraMatrixValues, 0);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                cameraMatrixValues[col * 4 + row] = camera[row * 3 + col];
            }
        }
        // rotateM multiplies on the right, so the z rotation turns the posed points before the
        // camera matrix projects them.
        if (rotation != 0) {
            Matrix.rotateM(cameraMatrixValues, 0, rotation, 0.0f, 0.0f, 1.0f);
        }
        // The scale is also applied on the right, so the model is scaled before the pose. With
        // modelScale 2, a unit vertex sits two units from the model origin.
        Matrix.scaleM(pnpMatrixValues, 0, modelScale, modelScale, modelScale);
        // The normal matrix is used as given, without the model scale or the rotation.
        System.arraycopy(normalPnp, 0, normalPnpMatrixValues, 0, 16);
    }

    protected float[] rotateTexCoords(float[] texCoords, int rotation) {
        return texCoords;
    }

    /**
     * Per mesh, before its textures: the pose matrices.
     */
    protected void bindBronzerUniforms(CLShare3DRelatedClasses.LiveObject3DRenderData meshPart) {
        // Recomputed for every mesh from the shared pose, so all meshes of a frame get the same
        // matrices unless a subclass overrides this.
        uploadMatrices(rotation, pnpMatrix, normalPnpMatrix, cameraMatrix);
        GLES20.glUniformMatrix4fv(pnpMatrixLocation, 1, false, pnpMatrixValues, 0);
        GLES20.glUniformMatrix4fv(cameraMatrixLocation, 1, false, cameraMatrixValues, 0);
        GLES20.glUniformMatrix4fv(normalPnpMatrixLocation, 1, false, normalPnpMatrixValues, 0);
    }

    /**
     * Per mesh: binds its textures, then draws it.
     */
    protected void bindInputTextures(CLShare3DRelatedClasses.LiveObject3DRenderData renderData) {
        int[] ids = {renderData.ambientTextureId, renderData.diffuseTextureId, renderData.specularTextureId, renderData.environmentTextureId};
        int[] locations = {textureLocation0, textureLocation1, textureLocation2, textureLocation3};
        for (int i = 0; i < 4; i++) {
            // Textures marked NO_TEXTURE are skipped, and their unit keeps whatever it held.
            // Starting at unit 2 keeps mesh textures off unit 1, which carries the layer.
            if (ids[i] != OpenGlUtils.NO_TEXTURE) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE2 + i);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[i]);
                GLES20.glUniform1i(locations[i], 2 + i);
            }
        }
        drawObject(renderData);
    }

    protected final void drawObject(CLShare3DRelatedClasses.LiveObject3DRenderData renderData) {
        FloatBuffer vertices = renderData.vertexBuffer;
        // Meshes without vertices or normals are skipped without drawing.
        if (vertices == null || renderData.normalBuffer == null) {
            return;
        }
        // Positions are reset because glVertexAttribPointer reads a client buffer from its current
        // position.
        vertices.position(0);
        GLES20.glVertexAttribPointer(objectAttribPosition, 3, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(objectAttribPosition);
        renderData.normalBuffer.position(0);
        GLES20.glVertexAttribPointer(objectAttribNormal, 3, GLES20.GL_FLOAT, false, 0, renderData.normalBuffer);
        GLES20.glEnableVertexAttribArray(objectAttribNormal);
        if (renderData.texCoordBuffer != null) {
            renderData.texCoordBuffer.position(0);
            GLES20.glVertexAttribPointer(objectAttribTexCoord, 2, GLES20.GL_FLOAT, false, 0, renderData.texCoordBuffer);
            GLES20.glEnableVertexAttribArray(objectAttribTexCoord);
        }
        // Non-indexed triangles use a vertex count of capacity/3. Example: 2700 floats give 900
        // vertices, or 300 triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertices.capacity() / 3);
        GLES20.glDisableVertexAttribArray(objectAttribPosition);
        GLES20.glDisableVertexAttribArray(objectAttribNormal);
        // All three attributes are disabled, so the blend pass that follows does not read these
        // client arrays.
        GLES20.glDisableVertexAttribArray(objectAttribTexCoord);
    }

    /**
     * Per frame, with the main program in use: the drawn layer and the frame buffer size.
     */
    protected void setFrameBufferUniforms() {
        // The layer is bound to unit 1 only when the target has a texture.
        if (frameBufferSize.textureIds != null) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferSize.textureIds[0]);
            GLES20.glUniform1i(layerTextureLocation, 1);
        }
    }

    protected void applyUniforms() {
        setFrameBufferUniforms();
        GLES20.glUniform1f(intensityLocation, intensity);
        synchronized (syncLock) {
            // luma_range is looked up by name on each call. In a program without it the location
            // is -1, and the call has no effect.
            GLES20.glUniform2f(GLES20.glGetUniformLocation(mGLProgId, "luma_range"), dynamicRange.min_luma, dynamicRange.max_luma);
        }
    }

    protected void uploadSkinMaskCoords() {
        applyUniforms();
    }

    private void drawMeshes(CLShare3DRelatedClasses.FramebufferHolder target, CLShare3DRelatedClasses.LiveObject3DRenderData[] meshes) {
        // With no target framebuffer or no meshes, nothing is drawn and the current binding is
        // left in place.
        if (target == null || target.framebufferIds == null || meshes == null) {
            return;
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.framebufferIds[0]);
        GLES20.glViewport(0, 0, target.width, target.height);
        // Cleared to transparent black, so pixels that no mesh covers have alpha 0 and leave the
        // frame unchanged in the blend.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Each mesh gets its matrices, then its textures and draw; null entries are skipped.
        for (CLShare3DRelatedClasses.LiveObject3DRenderData mesh : meshes) {
            if (mesh != null) {
                bindBronzerUniforms(mesh);
                bindInputTextures(mesh);
            }
        }
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        synchronized (syncLock) {
            if (valid && metadataReady && faceTrackers != null) {
                // The caller's framebuffer and viewport are saved here and restored below, so the
                // inherited draw renders where it was asked to.
                IntBuffer framebuffer = IntBuffer.allocate(1);
                IntBuffer viewport = IntBuffer.allocate(4);
                GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, framebuffer);
                GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport);
                GLES20.glUseProgram(objectProgramId);
                GLES20.glEnable(GLES20.GL_DEPTH_TEST);
                drawMeshes(frameBufferSize, faceTrackers);
                // Only the first layer buffer is drawn into, with the secondary meshes.
                if (layerBuffers != null && layerBuffers.length > 0) {
                    drawMeshes(layerBuffers[0], secondaryTrackers);
                }
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer.get(0));
                GLES20.glViewport(viewport.get(0), viewport.get(1), viewport.get(2), viewport.get(3));
            }
        }
        // Runs whether or not meshes were drawn; onDrawArraysPre then decides whether the layer
        // counts.
        super.onDraw(textureId, cubeBuffer, textureBuffer);
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        // Without meshes there is no layer to blend; the frame passes through.
        synchronized (syncLock) {
            // Stricter than the check in onDraw: the first mesh must also exist before the layer
            // uniforms are applied.
            if (valid && metadataReady && faceTrackers != null && faceTrackers.length > 0 && faceTrackers[0] != null) {
                uploadSkinMaskCoords();
            } else {
                // Intensity 0 makes the mix return the base colour, so any stale layer texture has
                // no effect.
                GLES20.glUniform1f(intensityLocation, 0.0f);
            }
        }
    }
}
