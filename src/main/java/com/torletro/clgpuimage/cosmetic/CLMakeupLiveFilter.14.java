package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.torletro.clgpuimage.CLMakeupLiveDecode;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CLMakeupLiveFilter extends GPUImageFilter {
    /**
     * Groups the 3D models with the bitmaps and HDR textures they use, each looked up by name.
     */
    public static final class LiveModelBundle {
        public List<CLShare3DRelatedClasses.LiveObject3DModel> models;
        public Map<String, Bitmap> bitmaps;
        public Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextures;
    }

    /**
     * Enum ordinals are used as array indices, so reordering MakeupLiveFeatures changes which slot
     * these point at.
     */
    private static final int eyelinerIndex = MakeupLiveFeatures.EYELINER.ordinal();
    private static final int earringIndex = MakeupLiveFeatures.EARRING.ordinal();
    private int faceCount;
    private int lastWidth = 0;
    private int lastHeight = 0;
    private CLMakeupLiveEyeContactFilter[] eyeContactFilters;
    private EyelinerFilter[] eyeshadowFilters;
    private EyelinerFilter[] eyelinerFilters;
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
    private GPUImageFilter colorFilter2;
    private ExposureCurveFilter exposureFilter;
    private GPUImageFilter maskFilter;
    private EyeMakeupHelper alignFilterA;
    private EyeMakeupHelper alignFilterB;
    private AlignFilter colorFilter;
    private CLShowAlignFilter alignFilter;
    ComparePreviewFilter beautyBlurFilter;
    private CLMakeupLiveHairDyeFilter hairDyeFilter;

    private final Object frameLock;
    private int[][] indexGrid;
    private int[] indexCache;
    private int indexA;
    private int indexB;
    private final Object blushLock;
    private int[] faceTextures;
    private Object blushLock2;
    private int blushTextureId;
    private Object faceArtLock;
    private int blurTexture;
    private Object eyelashLock;
    private int eyelashTextureId;
    private Object bronzerLock;
    private int lipstickTexture;

    private Object faceContourLock;
    private int eyeshadowTextureId;
    private int eyelinerTextureId;

    private int eyeContourTextureId;

    private int distortionTextureA;
    private int distortionTextureB;

    private Object highlightLock;
    private int[] highlightTextures;

    private Object concealerLock;
    private int concealerTexture;

    private Object bronzerLock2;
    private int bronzerTextureA;
    private int bronzerTextureB;

    private final Object foundationLock;
    private final Object lightLock;
    private int lightTexture;

    private int foundationTexture;

    private int[] distortionTexturesA;
    private int[] distortionTexturesB;

    /**
     * Associates a bitmap and type with the indices that use it, plus a GL texture id. textureId
     * starts at -1 to mean no texture has been created yet.
     */
    final class TextureSlot {
        private CLMakeupLiveFilter owner = CLMakeupLiveFilter.this;
        int type;
        Bitmap bitmap;
        ArrayList<Integer> indices = new ArrayList<Integer>();
        int textureId = -1;

        TextureSlot(Bitmap bmp, int type) {
            this.bitmap = bmp;
            this.type = type;
        }
    }

    boolean needsUpdate;

    /**
     * Creates every GL texture and compiles every shader program this filter chain uses. It must
     * run on the thread that owns the current GL context, after the per-face filter arrays and
     * texture arrays have been allocated. Each texture is set to linear filtering with edge
     * clamping.
     */
    @Override
    public void onInit() {
        // Base setup runs first so this filter's own program exists before the child filters are
        // initialised.
        super.onInit();
        // Sticker textures are created under frameLock, so other holders of that lock never see a
        // half-filled indexCache or indexGrid.
        synchronized (frameLock) {
            int textureIds[] = new int[2];
            // Two shared textures go into indexCache. Each one is set to linear filtering
            // (GL_LINEAR, 9729) for minify and magnify and clamp-to-edge (33071) on S and T, on
            // GL_TEXTURE_2D (3553).
            GLES20.glGenTextures(2, textureIds, 0);
            for (int i = 0; i < 2; i++) {
                GLES20.glBindTexture(3553, textureIds[i]);
                GLES20.glTexParameterf(3553, 10240, 9729.0F);
                GLES20.glTexParameterf(3553, 10241, 9729.0F);
                GLES20.glTexParameterf(3553, 10242, 33071.0F);
                GLES20.glTexParameterf(3553, 10243, 33071.0F);
                indexCache[i] = textureIds[i];
            }
            textureIds = new int[12];
            GLES20.glGenTextures(12, textureIds, 0);
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 4; j++) {
                    // Packs the 3×4 grid into the flat id array by row. For example, i=2, j=1
                    // gives (2<<2)+1 = 9. All 12 ids are used exactly once.
                    int index = (i << 2) + j;
                    GLES20.glBindTexture(3553, textureIds[index]);
                    GLES20.glTexParameterf(3553, 10240, 9729.0F);
                    GLES20.glTexParameterf(3553, 10241, 9729.0F);
                    GLES20.glTexParameterf(3553, 10242, 33071.0F);
                    GLES20.glTexParameterf(3553, 10243, 33071.0F);
                    indexGrid[i][j] = textureIds[index];
                }
            }
        }
        synchronized (blushLock) {
            // Six blush-related textures get the same linear, clamp-to-edge setup. faceTextures
            // must already have room for six ids.
            GLES20.glGenTextures(6, faceTextures, 0);
            for (int i = 0; i < 6; i++) {
                GLES20.glBindTexture(3553, faceTextures[i]);
                GLES20.glTexParameterf(3553, 10240, 9729.0F);
                GLES20.glTexParameterf(3553, 10241, 9729.0F);
                GLES20.glTexParameterf(3553, 10242, 33071.0F);
                GLES20.glTexParameterf(3553, 10243, 33071.0F);
            }
        }

        synchronized (faceArtLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            blurTexture = textureId[0];
        }
        synchronized (eyelashLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            eyelashTextureId = textureId[0];
        }
        synchronized (highlightLock) {
            // highlightTextures must already have room for three ids.
            GLES20.glGenTextures(3, highlightTextures, 0);

            for (int i = 0; i < 3; i++) {
                GLES20.glBindTexture(3553, highlightTextures[i]);
                GLES20.glTexParameterf(3553, 10240, 9729.0F);
                GLES20.glTexParameterf(3553, 10241, 9729.0F);
                GLES20.glTexParameterf(3553, 10242, 33071.0F);
                GLES20.glTexParameterf(3553, 10243, 33071.0F);
            }
        }

        synchronized (faceContourLock) {
            // Three separate textures are created under faceContourLock, one each for eyeshadow,
            // eyeliner and eye contour. Each is set up before its id is stored.
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            eyeshadowTextureId = textureId[0];
            textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            eyelinerTextureId = textureId[0];
            textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            eyeContourTextureId = textureId[0];
        }

        synchronized (concealerLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            concealerTexture = textureId[0];
        }

        synchronized (bronzerLock2) {
            // Two bronzer textures are created under bronzerLock2. They stay separate from the
            // texture made under bronzerLock below.
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            bronzerTextureA = textureId[0];
            textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            bronzerTextureB = textureId[0];
        }

        synchronized (lightLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            lightTexture = textureId[0];
        }

        synchronized (foundationLock) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            foundationTexture = textureId[0];
        }

        synchronized (bronzerLock) {
            // The lipstick texture is created under bronzerLock, so code touching lipstickTexture
            // must take that lock.
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            lipstickTexture = textureId[0];
        }

        synchronized (blushLock2) {
            int[] textureId = new int[1];
            GLES20.glGenTextures(1, textureId, 0);
            GLES20.glBindTexture(3553, textureId[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
            blushTextureId = textureId[0];
        }

        // The two distortion textures are created outside any lock, unlike the textures above.
        int[] tmp = new int[2];
        GLES20.glGenTextures(2, tmp, 0);

        GLES20.glBindTexture(3553, distortionTextureA = tmp[0]);
        GLES20.glTexParameterf(3553, 10240, 9729.0F);
        GLES20.glTexParameterf(3553, 10241, 9729.0F);
        GLES20.glTexParameterf(3553, 10242, 33071.0F);
        GLES20.glTexParameterf(3553, 10243, 33071.0F);

        GLES20.glBindTexture(3553, distortionTextureB = tmp[1]);
        GLES20.glTexParameterf(3553, 10240, 9729.0F);
        GLES20.glTexParameterf(3553, 10241, 9729.0F);
        GLES20.glTexParameterf(3553, 10242, 33071.0F);
        GLES20.glTexParameterf(3553, 10243, 33071.0F);

        // One A/B pair of distortion textures is made for each of three slots. distortionTexturesA
        // and distortionTexturesB must each hold at least three entries.
        for (int i = 0; i < 3; i++) {
            tmp = new int[2];
            GLES20.glGenTextures(2, tmp, 0);

            GLES20.glBindTexture(3553, distortionTexturesA[i] = tmp[0]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);

            GLES20.glBindTexture(3553, distortionTexturesB[i] = tmp[1]);
            GLES20.glTexParameterf(3553, 10240, 9729.0F);
            GLES20.glTexParameterf(3553, 10241, 9729.0F);
            GLES20.glTexParameterf(3553, 10242, 33071.0F);
            GLES20.glTexParameterf(3553, 10243, 33071.0F);
        }

        // Per-face work is capped at three faces. Every per-face loop below runs to this count, so
        // each per-face array must hold at least this many entries. For example, faceCount 5 gives
        // 3, and faceCount 0 gives 0, which skips all per-face init.
        int compute_max_face_count = Math.min(3, faceCount);

        String vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveEyeContactFilter.VertexShaderSource.encoded);
        // The encoded shader sources are decoded at init time. The same compiled pair is reused
        // for every face.
        String fsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveEyeContactFilter.encodedFragmentShader);
        int vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        int fshader = OpenGlUtils.loadShader(fsh, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; i++)
            eyeContactFilters[i].init(vshader, fshader);
        // The shader objects can be deleted once the programs have been linked by init. A program
        // keeps working after its shaders are flagged for deletion, so each compile-once,
        // init-many, delete-after block frees the shaders without affecting any face.
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveConcealerFilter.VertexShaderSource.encoded);
        String tmp1 = CLMakeupLiveDecode.decodeOne(CLMakeupLiveConcealerFilter.FragmentShaderSource.encoded);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(tmp1, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; i++)
            concealerFilters[i].init(vshader, fshader);
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFoundationFilter.VertexShaderSource.encoded);
        // The foundation fragment shader is two decoded pieces joined in order, head first.
        // Swapping them would give source that does not compile.
        tmp1 = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFoundationFilter.FragmentShaderHead.encoded) + CLMakeupLiveDecode.decodeOne(CLMakeupLiveFoundationFilter.FragmentShaderTail.encoded);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(tmp1, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; i++)
            foundationFilters[i].init(vshader, fshader);
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFaceReshapeFilter.VertexShaderSource.encoded);
        tmp1 = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFaceReshapeFilter.FragmentShaderSource.encoded);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(tmp1, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; i++)
            faceReshapeFilters[i].init(vshader, fshader);
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFaceDistortionFilter.VertexShaderSource.encoded);
        tmp1 = CLMakeupLiveDecode.decodeOne(CLMakeupLiveFaceDistortionFilter.FragmentShaderSource.encoded);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(tmp1, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; i++)
            faceDistortionFilters[i].init(vshader, fshader);
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);
        // These filters build their own programs. Each loop is bounded by both the array length
        // and the face cap, so a shorter array is initialised only as far as it reaches.
        for (int i = 0; i < Math.min(filters3D.length, compute_max_face_count); i++)
            filters3D[i].init();
        for (int i = 0; i < Math.min(cubeEyewearFilters.length, compute_max_face_count); i++)
            cubeEyewearFilters[i].init();
        for (int i = 0; i < Math.min(faceArtFilters.length, compute_max_face_count); i++)
            faceArtFilters[i].init();
        for (int i = 0; i < Math.min(eyelashFilters.length, compute_max_face_count); i++)
            eyelashFilters[i].init();
        for (int i = 0; i < Math.min(bronzerFilters.length, compute_max_face_count); i++)
            bronzerFilters[i].init();
        for (int i = 0; i < Math.min(faceContourFilters.length, compute_max_face_count); i++)
            faceContourFilters[i].init();
        for (int i = 0; i < Math.min(blush3DFilters.length, compute_max_face_count); i++)
            blush3DFilters[i].init();
        for (int i = 0; i < Math.min(blendFilters.length, compute_max_face_count); i++)
            blendFilters[i].init();
        for (int i = 0; i < Math.min(contourLayers.length, compute_max_face_count); i++)
            contourLayers[i].init();
        // Unlike the loops above, these use only the face cap. The eyebrow, eyebrow-warp and
        // smoothing arrays must therefore have at least compute_max_face_count entries.
        for (int i = 0; i < compute_max_face_count; i++)
            eyebrow3DFilters[i].init();
        for (int i = 0; i < compute_max_face_count; i++)
            eyebrowWarpFilters[i].init();
        for (int i = 0; i < compute_max_face_count; i++)
            smoothV2Filters[i].init();

        // The sticker vertex shader passes three coordinate sets through: the frame coordinate,
        // the face-template coordinate and the scene-template coordinate. The fragment shader
        // below samples with each of them.
        tmp1 =
                "attribute vec4 position;attribute vec4 inputTextureCoordinate;attribute vec4 inputStickerTemplateTextureCoordinate;attribute vec4 inputStickerSceneTemplateTextureCoordinate;varying vec2 textureCoordinate;varying vec2 template_texture_coordinate;varying vec2 scene_template_texture_coordinate;void main(){    gl_Position = position;    textureCoordinate = inputTextureCoordinate.xy;    template_texture_coordinate = inputStickerTemplateTextureCoordinate.xy;    scene_template_texture_coordinate = inputStickerSceneTemplateTextureCoordinate.xy;}";

        // The sticker fragment shader blends up to four homography-warped face stickers and then
        // two scene stickers over the source, in that fixed order, so later layers cover earlier
        // ones. Any sample whose coordinate falls outside 0..1 gets alpha 0. Each layer's alpha is
        // multiplied by its *_displayed uniform, so a value of 0 hides that layer. The output
        // alpha is forced to 1. The scene y coordinate is stretched piecewise: when start is 0 and
        // end is 1 it is left unchanged. Otherwise the top band is scaled by the aspect
        // multiplier, the bottom band is mapped onto end..1, and the middle is mapped linearly
        // onto start..end.
        String fsh1 =
                "\n" +
                        "#ifdef GL_FRAGMENT_PRECISION_HIGH\n" +
                        "precision highp float;\n" +
                        "#else\n" +
                        "precision mediump float;\n" +
                        "#endif\n" +
                        "varying vec2 textureCoordinate;varying vec2 template_texture_coordinate;varying vec2 scene_template_texture_coordinate;uniform vec2 frame_face_sticker_scale_ratio_0;uniform vec2 frame_face_sticker_scale_ratio_1;uniform vec2 frame_face_sticker_scale_ratio_2;uniform vec2 frame_face_sticker_scale_ratio_3;uniform mat3 face_sticker_homography_0;uniform mat3 face_sticker_homography_1;uniform mat3 face_sticker_homography_2;uniform mat3 face_sticker_homography_3;uniform sampler2D inputImageTexture;uniform sampler2D sticker_template_texture;uniform sampler2D face_sticker_texture_0;uniform sampler2D face_sticker_texture_1;uniform sampler2D face_sticker_texture_2;uniform sampler2D face_sticker_texture_3;uniform sampler2D scene_sticker_texture_0;uniform sampler2D scene_sticker_texture_1;uniform float face_sticker_displayed_0;uniform float face_sticker_displayed_1;uniform float face_sticker_displayed_2;uniform float face_sticker_displayed_3;uniform float scene_sticker_displayed_0;uniform float scene_sticker_displayed_1;uniform vec3 min_rgb;uniform vec3 max_rgb;uniform vec2 scene_sticker_scale_ratio_0;uniform vec2 scene_sticker_scale_ratio_1;uniform vec2 scene_sticker_offset_0;uniform vec2 scene_sticker_offset_1;uniform vec2 scene_sticker_stretch_start_0;uniform vec2 scene_sticker_stretch_start_1;uniform vec2 scene_sticker_stretch_end_0;uniform vec2 scene_sticker_stretch_end_1;uniform float aspect_ratio_multiplier_frame_over_scene_0;uniform float aspect_ratio_multiplier_frame_over_scene_1;float GetNewPositionForStretch(float old_position, float start, float end, float aspect_ratio_multiplier){    float new_position = old_position;    if (start == 0.0 && end == 1.0)    {        return new_position;    }    if (old_position <= start / aspect_ratio_multiplier)    {        new_position = old_position * aspect_ratio_multiplier;    }    else if (old_position >= 1.0 - (1.0 - end) / aspect_ratio_multiplier)    {        float range_y = (1.0 - end) / aspect_ratio_multiplier;        float offset_y = old_position - (1.0 - range_y);        float offset_y_ratio = offset_y / range_y;        new_position = end + (1.0 - end) * offset_y_ratio;    }    else    {        float range_y = 1.0 - (start + (1.0 - end)) / aspect_ratio_multiplier;        float offset_y = old_position - start / aspect_ratio_multiplier;        float offset_y_ratio = offset_y / range_y;        new_position = start + offset_y_ratio * (end - start);    }    return new_position;}void main(){    vec4 source = texture2D(inputImageTexture, textureCoordinate);    vec2 scene_sticker_texture_coordinate_0 = (scene_template_texture_coordinate - scene_sticker_offset_0) / scene_sticker_scale_ratio_0;    vec2 scene_sticker_texture_coordinate_1 = (scene_template_texture_coordinate - scene_sticker_offset_1) / scene_sticker_scale_ratio_1;    scene_sticker_texture_coordinate_0.y = GetNewPositionForStretch(scene_sticker_texture_coordinate_0.y, scene_sticker_stretch_start_0.y, scene_sticker_stretch_end_0.y, aspect_ratio_multiplier_frame_over_scene_0);    scene_sticker_texture_coordinate_1.y = GetNewPositionForStretch(scene_sticker_texture_coordinate_1.y, scene_sticker_stretch_start_1.y, scene_sticker_stretch_end_1.y, aspect_ratio_multiplier_frame_over_scene_1);    vec4 scene_sticker_template_0 = texture2D(scene_sticker_texture_0, scene_sticker_texture_coordinate_0);    vec4 scene_sticker_template_1 = texture2D(scene_sticker_texture_1, scene_sticker_texture_coordinate_1);    bool condition_scene_0 = (any(lessThan(scene_sticker_texture_coordinate_0, vec2(0.0))) || any(greaterThan(scene_sticker_texture_coordinate_0, vec2(1.0))));    bool condition_scene_1 = (any(lessThan(scene_sticker_texture_coordinate_1, vec2(0.0))) || any(greaterThan(scene_sticker_texture_coordinate_1, vec2(1.0))));    vec3 temp_coordinate_0 = vec3(template_texture_coordinate, 1.0) * face_sticker_homography_0;    vec2 warp_face_sticker_texture_coordinate_0 = vec2(temp_coordinate_0.x / temp_coordinate_0.z, temp_coordinate_0.y / temp_coordinate_0.z) * frame_face_sticker_scale_ratio_0;    vec3 temp_coordinate_1 = vec3(template_texture_coordinate, 1.0) * face_sticker_homography_1;    vec2 warp_face_sticker_texture_coordinate_1 = vec2(temp_coordinate_1.x / temp_coordinate_1.z, temp_coordinate_1.y / temp_coordinate_1.z) * frame_face_sticker_scale_ratio_1;    vec3 temp_coordinate_2 = vec3(template_texture_coordinate, 1.0) * face_sticker_homography_2;    vec2 warp_face_sticker_texture_coordinate_2 = vec2(temp_coordinate_2.x / temp_coordinate_2.z, temp_coordinate_2.y / temp_coordinate_2.z) * frame_face_sticker_scale_ratio_2;    vec3 temp_coordinate_3 = vec3(template_texture_coordinate, 1.0) * face_sticker_homography_3;    vec2 warp_face_sticker_texture_coordinate_3 = vec2(temp_coordinate_3.x / temp_coordinate_3.z, temp_coordinate_3.y / temp_coordinate_3.z) * frame_face_sticker_scale_ratio_3;    bool condition_0 = (any(lessThan(warp_face_sticker_texture_coordinate_0, vec2(0.0))) || any(greaterThan(warp_face_sticker_texture_coordinate_0, vec2(1.0))));    bool condition_1 = (any(lessThan(warp_face_sticker_texture_coordinate_1, vec2(0.0))) || any(greaterThan(warp_face_sticker_texture_coordinate_1, vec2(1.0))));    bool condition_2 = (any(lessThan(warp_face_sticker_texture_coordinate_2, vec2(0.0))) || any(greaterThan(warp_face_sticker_texture_coordinate_2, vec2(1.0))));    bool condition_3 = (any(lessThan(warp_face_sticker_texture_coordinate_3, vec2(0.0))) || any(greaterThan(warp_face_sticker_texture_coordinate_3, vec2(1.0))));    vec4 face_sticker_0 = texture2D(face_sticker_texture_0, warp_face_sticker_texture_coordinate_0);    vec4 face_sticker_1 = texture2D(face_sticker_texture_1, warp_face_sticker_texture_coordinate_1);    vec4 face_sticker_2 = texture2D(face_sticker_texture_2, warp_face_sticker_texture_coordinate_2);    vec4 face_sticker_3 = texture2D(face_sticker_texture_3, warp_face_sticker_texture_coordinate_3);    if (condition_0)    {        face_sticker_0.a = 0.0;    }    if (condition_1)    {        face_sticker_1.a = 0.0;    }    if (condition_2)    {        face_sticker_2.a = 0.0;    }    if (condition_3)    {        face_sticker_3.a = 0.0;    }    if (condition_scene_0)    {        scene_sticker_template_0.a = 0.0;    }    if (condition_scene_1)    {        scene_sticker_template_1.a = 0.0;    }    vec4 result = mix(source, face_sticker_0, face_sticker_0.a * face_sticker_displayed_0);    result = mix(result, face_sticker_1, face_sticker_1.a * face_sticker_displayed_1);    result = mix(result, face_sticker_2, face_sticker_2.a * face_sticker_displayed_2);    result = mix(result, face_sticker_3, face_sticker_3.a * face_sticker_displayed_3);    result = mix(result, scene_sticker_template_0, scene_sticker_template_0.a * scene_sticker_displayed_0);    result = mix(result, scene_sticker_template_1, scene_sticker_template_1.a * scene_sticker_displayed_1);    gl_FragColor = vec4(result.rgb, 1.0);}";
        // One program source serves every face. Only the textures bound through setStickerTextures
        // differ between faces.
        vshader = OpenGlUtils.loadShader(tmp1, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(fsh1, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; ++i) {
            stickerFilters[i].init(vshader, fshader);
        }
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        for (int i = 0; i < Math.min(lipstickFilters.length, compute_max_face_count); i++) {
            lipstickFilters[i].init();
        }

        String tmp3 = CLMakeupLiveDecode.decodeOne(CLMakeupLiveLiplinerFilter.VertexShaderSource.encoded);
        String tmp4 = CLMakeupLiveDecode.decodeOne(CLMakeupLiveLiplinerFilter.FragmentShaderSource.encoded);
        int liplinerVertexShader = OpenGlUtils.loadShader(tmp3, GLES20.GL_VERTEX_SHADER);
        int liplinerFragmentShader = OpenGlUtils.loadShader(tmp4, GLES20.GL_FRAGMENT_SHADER);

        for (int i = 0; i < compute_max_face_count; ++i) {
            liplinerFilters[i].init(liplinerVertexShader, liplinerFragmentShader);
        }
        GLES20.glDeleteShader(liplinerVertexShader);
        GLES20.glDeleteShader(liplinerFragmentShader);

        for (int i = 0; i < Math.min(teethWhitenFilters.length, compute_max_face_count); i++) {
            teethWhitenFilters[i].init();
        }

        String vertexShader = CLMakeupLiveDecode.decodeOne(CLMakeupLiveBlushFilter.encodedVertexShader);
        String fragmentShader = CLMakeupLiveDecode.decodeOne(CLMakeupLiveBlushFilter.encodedFragmentShader);
        vshader = OpenGlUtils.loadShader(vertexShader, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(fragmentShader, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; i++) {
            blushFilters[i].init(vshader, fshader);
        }
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);
        for (int i = 0; i < compute_max_face_count; i++) {
            // The indexA and indexB values are passed as they stand. Nothing in onInit assigns
            // them, so whatever they hold at this point is what the blush filters get.
            blushFilters[i].setTextureIndices(indexA, indexB);
            // Face i gets the four textures in row i of indexGrid, and every face shares the two
            // indexCache textures. This matches the shader's four face_sticker and two
            // scene_sticker samplers. It must run after the grid is filled above, or the filters
            // receive zero ids.
            stickerFilters[i].setStickerTextures(indexGrid[i], indexCache);
        }

        vsh = CLMakeupLiveDecode.decodeOne(EyelinerFilter.encodedVertexShader);
        fsh = CLMakeupLiveDecode.decodeOne(EyelinerFilter.FragmentShaderHead.encoded) + CLMakeupLiveDecode.decodeOne(EyelinerFilter.FragmentShaderTail.encoded);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(fsh, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; ++i) {
            eyeshadowFilters[i].init(vshader, fshader);
            eyelinerFilters[i].init(vshader, fshader);
            // If the shared program failed, rebuild both filters from their own shaders.
            if (eyeshadowFilters[i].mGLProgId == 0
                    || eyelinerFilters[i].mGLProgId == 0) {
                eyeshadowFilters[i].destroy();
                eyelinerFilters[i].destroy();
                eyeshadowFilters[i].reset();
                eyelinerFilters[i].reset();
                eyeshadowFilters[i].init();
                eyelinerFilters[i].init();
            }
        }
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        vsh = CLMakeupLiveDecode.decodeOne(EyeshadowFilter.encodedVertexShader);
        fsh = CLMakeupLiveDecode.decodeOne(EyeshadowFilter.encodedFragmentShader);
        vshader = OpenGlUtils.loadShader(vsh, GLES20.GL_VERTEX_SHADER);
        fshader = OpenGlUtils.loadShader(fsh, GLES20.GL_FRAGMENT_SHADER);
        for (int i = 0; i < compute_max_face_count; ++i) {
            browFilters[i].init(vshader, fshader);
            browWarpFilters[i].init(vshader, fshader);
        }
        GLES20.glDeleteShader(vshader);
        GLES20.glDeleteShader(fshader);

        // Single-instance filters are initialised once, whatever the face count.
        maskFilter.init();
        liveSmoothFilter.init();
        enableSmoothFilter.init();
        colorFilter2.init();
        exposureFilter.init();
        alignFilterA.init();
        alignFilterB.init();
        colorFilter.init();
        beautyBlurFilter.init();
        hairDyeFilter.init();
        alignFilter.init();

        // These helpers run last because they can rely on the texture ids and programs created
        // above.
        initLookupBuffers();
        createFaceTextures();
        createMaskTextures();
        createBrowTextures();
        createFramebuffers();
        releaseFilterSlots();
    }

}
