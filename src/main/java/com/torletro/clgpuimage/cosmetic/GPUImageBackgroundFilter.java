/*
 * Composites the incoming frame with an animated and a static background layer in a final GLSL
 * pass, and hands background, foreground and mask data to other threads. Caller threads queue
 * texture uploads and releases through runOnDraw and record a requested phase under frameLock.
 * onDraw runs on the GL thread: it first runs those queued tasks, then takes the phase and
 * publishes FrameInfo records under their own locks with notifyAll. Without hair mode the two
 * layers are stacked over the input by their alpha. In hair mode, imageTexture passes through two
 * offscreen filter passes into maskTextures[1], and that mask, maxed with a hair mask, chooses
 * between the input and the mixed background. onInit must run before drawing, and hair mode needs
 * onOutputSizeChanged to create its offscreen targets.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.GPUImageRenderer;
import com.torletro.clgpuimage.OpenGlUtils;
import com.torletro.clgpuimage.util.TextureAlignmentUtil;
import com.renvivel.common.utility.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collection;

public final class GPUImageBackgroundFilter extends FlaggedImageFilter {
    /**
     * Four corners in triangle-strip order, (0,0), (1,0), (0,1), (1,1), as x/y pairs;
     * rotateTexCoords permutes these pairs and the hair-mode full-screen coordinate buffer copies
     * them unchanged.
     */
    private static float[] defaultTexCoords = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    private int animatedPremultUniform;
    private int animatedTexCoordAttrib;
    private ByteBuffer animatedTexCoordBuffer;
    private int animatedTextureUniform;
    int animatedTexture;
    /**
     * Volatile because caller threads can set it while the GL thread reads it. It chooses between
     * the animated texture and blankTexture on unit 3, and between animated and static sizes in
     * each FrameInfo.
     */
    volatile boolean animatedActive;
    boolean animatedPremultiplied;
    int animatedWidth;
    int animatedHeight;
    /**
     * Guards the copies in backgroundData and hairDyeData, the mask and hair coordinate buffers
     * set from them, and the face and frame indices.
     */
    private final Object animatedLock;
    final boolean hairMode;
    private volatile boolean hasAnimated;
    private volatile boolean hasStatic;
    TextureAlignmentUtil.AlignMode alignMode;
    private FloatBuffer cubeVertexBuffer;
    /**
     * Extra vertex attributes enabled during one draw, gathered so onDraw can disable each of them
     * after glDrawArrays; it is cleared at the start of every composited draw.
     */
    private final Collection<Integer> enabledAttributes;
    private final BackgroundData backgroundData;
    private final CLMakeupLiveHairDyeFilter.HairDyeData hairDyeData;
    private int rotation;
    private int outputRotation;
    private ByteBuffer maskTexCoordBuffer;
    private FloatBuffer hairVertexBuffer;
    private FloatBuffer fullTexCoordBuffer;
    private int maskTextureUniform;
    private int maskTexCoordAttrib;
    /**
     * Two render targets of output size, created in onOutputSizeChanged and null until then; index
     * 1 holds the final mask sampled by the main pass.
     */
    private int[] maskTextures;
    private int[] framebuffers;
    private int hairCenterXUniform;
    private int hairCenterYUniform;
    private int hairImageWidthUniform;
    private int hairImageHeightUniform;
    private int hairWidthUniform;
    private int hairHeightUniform;
    private ByteBuffer hairTexCoordBuffer;
    private int hairTextureUniform;
    private int hairTexCoordAttrib;
    private volatile boolean segmentMapUploaded;
    final NineTapGaussianBlurFilter filterChain;
    private final Object segmentationLock;
    private boolean segmentationEnabled;
    /**
     * currentState is the phase acted on in the running draw, and pendingState is the one callers
     * set; onDraw moves pending into current under frameLock.
     */
    private final StateHolder currentState;
    private final StateHolder pendingState;
    private final Object frameLock;
    private boolean backgroundReady;
    private FrameInfo backgroundInfo;
    private final Object backgroundLock;
    private boolean maskReady;
    private FrameInfo maskInfo;
    private final Object maskLock;
    ByteBuffer backgroundBuffer;
    private final Object foregroundLock;
    private boolean foregroundReady;
    private FrameInfo foregroundInfo;
    ByteBuffer foregroundMask;
    private int staticTextureUniform;
    boolean staticPremultiplied;
    volatile boolean staticActive;
    private int staticPremultUniform;
    private int staticTexCoordAttrib;
    int staticWidth;
    int staticHeight;
    private ByteBuffer staticTexCoordBuffer;
    int staticTexture;
    int sourceWidth;
    int sourceHeight;
    int pendingCounterA;
    int pendingCounterB;
    private final boolean hairDisabled;
    private final GPUImageFilter passThroughFilter;
    /**
     * A 1x1 transparent texture bound on units 3 and 4 in place of an inactive layer, so the
     * shader samples alpha 0 from it.
     */
    private int blankTexture;
    int imageTexture;
    int hairTexture;

    /**
     * hairMode picks between two shader pairs: the hair pair adds mask and hair samplers and the
     * hair coordinate transform, and the other pair only stacks the two layers.
     */
    public GPUImageBackgroundFilter(boolean hairMode, boolean flag) {
        super((hairMode ? "attribute vec4 position;\n\nattribute vec4 inputTextureCoordinate;\nattribute vec4 inputMaskTextureCoordinate;\nattribute vec4 inputAnimatedTextureCoordinate;\nattribute vec4 inputStaticTextureCoordinate;\nattribute vec4 inputHairTextureCoordinate;\n\nvarying vec2 textureCoordinate;\nvarying vec2 maskTextureCoordinate;\nvarying vec2 animatedTextureCoordinate;\nvarying vec2 staticTextureCoordinate;\nvarying vec2 hairTextureCoordinate;\n\nuniform float hairCenterX;\nuniform float hairCenterY;\nuniform float hairBackgroundImageWidth;\nuniform float hairBackgroundImageHeight;\nuniform float hairWidth;\nuniform float hairHeight;\n\nvoid main()\n{\n   gl_Position = position;\n   textureCoordinate = inputTextureCoordinate.xy;\n   maskTextureCoordinate = inputMaskTextureCoordinate.xy;\n   animatedTextureCoordinate = inputAnimatedTextureCoordinate.xy;\n   staticTextureCoordinate = inputStaticTextureCoordinate.xy;\n\n   hairTextureCoordinate.x = (inputHairTextureCoordinate.x - hairCenterX) * hairBackgroundImageWidth / hairWidth + 0.5;\n   hairTextureCoordinate.y = (inputHairTextureCoordinate.y - hairCenterY) * hairBackgroundImageHeight / hairHeight + 0.5;\n}\n" : "attribute vec4 position;\n\nattribute vec4 inputTextureCoordinate;\nattribute vec4 inputAnimatedTextureCoordinate;\nattribute vec4 inputStaticTextureCoordinate;\n\nvarying vec2 textureCoordinate;\nvarying vec2 animatedTextureCoordinate;\nvarying vec2 staticTextureCoordinate;\n\nvoid main()\n{\n   gl_Position = position;\n   textureCoordinate = inputTextureCoordinate.xy;\n   animatedTextureCoordinate = inputAnimatedTextureCoordinate.xy;\n   staticTextureCoordinate = inputStaticTextureCoordinate.xy;\n}\n"), (hairMode ? "#ifdef GL_FRAGMENT_PRECISION_HIGH\nprecision highp float;\n#else\nprecision mediump float;\n#endif\nvarying vec2 textureCoordinate;\nvarying vec2 maskTextureCoordinate;\nvarying vec2 animatedTextureCoordinate;\nvarying vec2 staticTextureCoordinate;\nvarying vec2 hairTextureCoordinate;\n\nuniform sampler2D inputImageTexture;\nuniform sampler2D inputMaskTexture;\nuniform sampler2D inputAnimatedTexture;\nuniform sampler2D inputStaticTexture;\nuniform sampler2D inputHairTexture;\n\nuniform int animatedTextureColorIsPremultipliedAlpha;\nuniform int staticTextureColorIsPremultipliedAlpha;\n\nvoid main()\n{\n   vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n   vec4 maskTextureColor = texture2D(inputMaskTexture, maskTextureCoordinate);\n   vec4 animatedTextureColor = texture2D(inputAnimatedTexture, animatedTextureCoordinate);\n   vec4 staticTextureColor = texture2D(inputStaticTexture, staticTextureCoordinate);\n\n   animatedTextureColor = vec4(animatedTextureColor.rgb * max(animatedTextureColor.a, float(animatedTextureColorIsPremultipliedAlpha)), animatedTextureColor.a);\n   staticTextureColor = vec4(staticTextureColor.rgb * max(staticTextureColor.a, float(staticTextureColorIsPremultipliedAlpha)), staticTextureColor.a);\n\n   vec4 backgroundColor = mix(animatedTextureColor, staticTextureColor, staticTextureColor.a);\n   float hairAlpha = texture2D(inputHairTexture, hairTextureCoordinate).r;\n   float maskValue = max(maskTextureColor.r, hairAlpha);\n\n   gl_FragColor = (textureColor * maskValue) + (backgroundColor * (1.0 - maskValue));\n}\n" : "#ifdef GL_FRAGMENT_PRECISION_HIGH\nprecision highp float;\n#else\nprecision mediump float;\n#endif\nvarying vec2 textureCoordinate;\nvarying vec2 animatedTextureCoordinate;\nvarying vec2 staticTextureCoordinate;\n\nuniform sampler2D inputImageTexture;\nuniform sampler2D inputAnimatedTexture;\nuniform sampler2D inputStaticTexture;\n\nuniform int animatedTextureColorIsPremultipliedAlpha;\nuniform int staticTextureColorIsPremultipliedAlpha;\n\nvoid main()\n{\n   vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n   vec4 animatedTextureColor = texture2D(inputAnimatedTexture, animatedTextureCoordinate);\n   vec4 staticTextureColor = texture2D(inputStaticTexture, staticTextureCoordinate);\n\n   animatedTextureColor = vec4(animatedTextureColor.rgb * max(animatedTextureColor.a, float(animatedTextureColorIsPremultipliedAlpha)), animatedTextureColor.a);\n   staticTextureColor = vec4(staticTextureColor.rgb * max(staticTextureColor.a, float(staticTextureColorIsPremultipliedAlpha)), staticTextureColor.a);\n\n   vec4 result = (textureColor * (1.0 - animatedTextureColor.a)) + animatedTextureColor;\n   result = (result * (1.0 - staticTextureColor.a)) + staticTextureColor;\n\n   gl_FragColor = vec4(result.rgb, 1.0);\n}\n"));
        this.alignMode = TextureAlignmentUtil.AlignMode.ALIGN_STRETCH;
        this.animatedTexture = OpenGlUtils.NO_TEXTURE;
        this.staticTexture = OpenGlUtils.NO_TEXTURE;
        this.imageTexture = OpenGlUtils.NO_TEXTURE;
        this.blankTexture = OpenGlUtils.NO_TEXTURE;
        this.hairTexture = OpenGlUtils.NO_TEXTURE;
        this.passThroughFilter = new GPUImageFilter();
        // rotation must be set before the rotateTexCoords calls below, because the permutation
        // chosen depends on the difference between the target rotation and this field.
        this.rotation = 90;
        this.outputRotation = 90;
        this.animatedLock = new Object();
        this.segmentationLock = new Object();
        this.foregroundLock = new Object();
        this.backgroundLock = new Object();
        this.maskLock = new Object();
        this.frameLock = new Object();
        this.enabledAttributes = new ArrayList<>();
        this.hairMode = hairMode;
        this.hairDisabled = false;
        // Only hair mode needs the offscreen passes, so the chain, the full-screen quad and the
        // unrotated coordinate buffer exist only there, and filterChain stays null otherwise.
        if (hairMode) {
            this.filterChain = new NineTapGaussianBlurFilter();
            this.cubeVertexBuffer = ByteBuffer.allocateDirect(GPUImageRenderer.CUBE.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.cubeVertexBuffer.put(GPUImageRenderer.CUBE).position(0);
            this.hairVertexBuffer = ByteBuffer.allocateDirect(GPUImageRenderer.CUBE.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // A full-screen quad whose corners follow the same order as defaultTexCoords: (-1,-1),
            // (1,-1), (-1,1), (1,1).
            this.hairVertexBuffer.put(new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F}).position(0);
            // 32 bytes hold eight floats, which is four x/y pairs.
            this.fullTexCoordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.fullTexCoordBuffer.put(defaultTexCoords).position(0);
        } else {
            this.filterChain = null;
        }
        // With rotation 90 and a target of 90 none of the shifted cases match, so both buffers
        // start as an unpermuted copy of defaultTexCoords.
        this.maskTexCoordBuffer = this.rotateTexCoords(defaultTexCoords, 90);
        this.hairTexCoordBuffer = this.rotateTexCoords(defaultTexCoords, 90);
        // Both layers get a coordinate buffer now, so onDrawArraysPre never positions a null
        // buffer before the first frame arrives; at this point both layer sizes are still 0.
        this.updateTexCoords(0, TextureAlignmentUtil.AlignMode.ALIGN_STRETCH);
        this.updateTexCoords(1, TextureAlignmentUtil.AlignMode.ALIGN_STRETCH);
        this.backgroundData = new BackgroundData();
        this.hairDyeData = new CLMakeupLiveHairDyeFilter.HairDyeData();
        // Both holders are created under frameLock, the same lock setPendingPhase and onDraw use
        // to read and write their state.
        synchronized (this.frameLock) {
            this.currentState = new StateHolder();
            this.pendingState = new StateHolder();
        }
    }

    /**
     * Returns the four corner pairs of coords rotated by quarter turns, where the number of turns
     * is taken from (targetRotation - rotation) mod 360. A difference that is not 90, 180 or 270
     * keeps the order unchanged.
     */
    private ByteBuffer rotateTexCoords(float[] coords, int targetRotation) {
        float[] rotated;
        // Example with rotation 90 and target 0: (90 + 270) % 360 = 0 matches, so defaultTexCoords
        // becomes (0,1), (0,0), (1,1), (1,0).
        if (targetRotation == (this.rotation + 270) % 360) {
            rotated = new float[]{coords[4], coords[5], coords[0], coords[1], coords[6], coords[7], coords[2], coords[3]};
        } else if (targetRotation == (this.rotation + 180) % 360) {
            rotated = new float[]{coords[6], coords[7], coords[4], coords[5], coords[2], coords[3], coords[0], coords[1]};
        } else if (targetRotation == (this.rotation + 90) % 360) {
            rotated = new float[]{coords[2], coords[3], coords[6], coords[7], coords[0], coords[1], coords[4], coords[5]};
        } else {
            rotated = new float[]{coords[0], coords[1], coords[2], coords[3], coords[4], coords[5], coords[6], coords[7]};
        }
        // The float view has its own position, so flipping it leaves the returned ByteBuffer at
        // position 0 with all 32 bytes readable by glVertexAttribPointer.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        floatBuffer.put(rotated);
        floatBuffer.flip();
        return byteBuffer;
    }

    /**
     * Builds the coordinate buffer for the animated layer (index 0) or the static layer (any other
     * index) from that layer's size and the current output size, then replaces that layer's
     * buffer.
     */
    void updateTexCoords(int index, TextureAlignmentUtil.AlignMode mode) {
        int width;
        int height;
        if (index == 0) {
            width = this.animatedWidth;
            height = this.animatedHeight;
        } else {
            width = this.staticWidth;
            height = this.staticHeight;
        }
        float[] alignedCoords = TextureAlignmentUtil.getTextureCoordinateByAlign(mode, width, height, getOutputWidth(), getOutputHeight());
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        // The four aligned values are used as x0, y0, x1, y1 of a rectangle and expanded into
        // corners in defaultTexCoords order; for example, {0,0,1,1} gives exactly
        // defaultTexCoords.
        floatBuffer.put(new float[]{alignedCoords[0], alignedCoords[1], alignedCoords[2], alignedCoords[1], alignedCoords[0], alignedCoords[3], alignedCoords[2], alignedCoords[3]});
        floatBuffer.flip();
        if (index == 0) {
            this.animatedTexCoordBuffer = byteBuffer;
            return;
        }
        this.staticTexCoordBuffer = byteBuffer;
    }

    // Recomputes the animated (0) or static (1) texture coordinates of the given filter.
    static void applyTexCoords(GPUImageBackgroundFilter filter, int index, TextureAlignmentUtil.AlignMode mode) {
        filter.updateTexCoords(index, mode);
    }

    /**
     * A null buffer is ignored. Otherwise the update is queued with runOnDraw and runs on the GL
     * thread at the start of a later onDraw; note that the arguments go height first, then width.
     */
    private void uploadSegmentMap(ByteBuffer buffer, int width, int height) {
        if (buffer == null)
            return;
        runOnDraw(new BackgroundLuminanceUpdater(this, height, width, buffer));
    }

    /**
     * Deletes both offscreen targets and nulls the arrays; while they are null, onDraw's hair path
     * falls back to binding imageTexture as the mask.
     */
    private void releaseBuffers() {
        if (this.maskTextures != null) {
            GLES20.glDeleteTextures(this.maskTextures.length, this.maskTextures, 0);
            this.maskTextures = null;
        }
        if (this.framebuffers != null) {
            GLES20.glDeleteFramebuffers(this.framebuffers.length, this.framebuffers, 0);
            this.framebuffers = null;
        }
    }

    /**
     * Reduces outputRotation relative to rotation to a multiple of 90. Example: rotation 90 and
     * outputRotation 0 gives 270, and outputRotation 90 gives 0. Any value that is not rotation
     * plus a multiple of 90 also yields 0.
     */
    private int computeOutputRotation() {
        if (this.outputRotation == (this.rotation + 270) % 360)
            return 270;

        if (this.outputRotation == (this.rotation + 180) % 360)
            return 180;

        return this.outputRotation != (this.rotation + 90) % 360 ? 0 : 90;
    }

    /**
     * Affects only later rotateTexCoords and computeOutputRotation calls; coordinate buffers
     * already built keep their old permutation.
     */
    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Copies both inputs into this filter's own instances under animatedLock, then queues a GPU
     * upload for each enabled map. A disabled or absent hair map is replaced by a 1x1 map.
     */
    public final void updateSegmentData(BackgroundData data, CLMakeupLiveHairDyeFilter.HairDyeData hairData) {
        synchronized (this.animatedLock) {
            this.backgroundData.Copy(data);
            this.hairDyeData.Copy(hairData);
            // A disabled background leaves the previous mask upload and mask coordinates in place;
            // only an enabled map with data queues a new upload.
            if (this.backgroundData.m_is_enabled && this.backgroundData.m_segment_map_data != null) {
                // The mask coordinates are rebuilt for the map's own rotation, relative to the
                // filter's current rotation.
                this.maskTexCoordBuffer = rotateTexCoords(defaultTexCoords, this.backgroundData.m_rotation);
                // Clone before wrapping: Copy reuses the internal array when the size does not
                // change, so without the clone the next call could overwrite bytes that the queued
                // upload has not read yet.
                ByteBuffer byteBuffer = ByteBuffer.wrap(this.backgroundData.m_segment_map_data.clone());
                int width = this.backgroundData.m_segment_map_width;
                int height = this.backgroundData.m_segment_map_height;
                if (byteBuffer != null) {
                    this.segmentMapUploaded = true;
                    runOnDraw(new BackgroundLuminanceUploader(this, byteBuffer, width, height));
                }
            }
            // For hair, the rotation gets the same treatment as the background map, but the upload
            // goes through uploadSegmentMap.
            if (this.hairDyeData.m_is_enabled && this.hairDyeData.m_segment_map_data != null) {
                this.hairTexCoordBuffer = rotateTexCoords(defaultTexCoords, this.hairDyeData.m_rotation);
                // The buffer wraps a snapshot of the internal copy, so a later updateSegmentData
                // call does not change it before the queued upload runs.
                uploadSegmentMap(ByteBuffer.wrap(this.hairDyeData.m_segment_map_data.clone()), this.hairDyeData.m_segment_map_width, this.hairDyeData.m_segment_map_height);
            } else {
                // With hair disabled, a 1x1 map holding a single zero byte is queued instead of
                // the hair data.
                uploadSegmentMap(ByteBuffer.wrap(new byte[1]), 1, 1);
            }
        }
    }

    private int faceIndex;
    private int frameIndex;

    /**
     * The face whose segment maps the filter masks (the makeup metadata hands it the first face's);
     * kept under the same lock as the segment data, like the makeup filter's face index.
     */
    public final void setFaceIndex(int index) {
        synchronized (this.animatedLock) {
            this.faceIndex = index;
        }
    }

    /** The frame of the animated background the filter draws (a photo draws its first). */
    public final void setFrameIndex(int index) {
        synchronized (this.animatedLock) {
            this.frameIndex = index;
        }
    }

    /**
     * A null buffer is ignored. hasAnimated is set on the calling thread right away, so isFlagged
     * reports true before the queued upload has run on the GL thread.
     */
    public final void setAnimatedFrame(Buffer buffer, int width, int height, TextureAlignmentUtil.AlignMode mode, boolean flag) {
        if (buffer == null)
            return;
        this.hasAnimated = true;
        runOnDraw(new BackgroundAnimatedFrameUploader(this, buffer, height, width, false, mode));
    }

    @Override
    public final boolean isFlagged() {
        // True while a set call for either layer has not been followed by the matching clear call;
        // it does not wait for the GPU work queued by those calls.
        return hasAnimated || hasStatic;
    }

    /**
     * hasAnimated drops at once, and the texture release is queued for the GL thread.
     */
    public final void clearAnimatedFrame() {
        hasAnimated = false;
        runOnDraw(new BackgroundAnimatedTextureReleaser(this));
    }

    /**
     * Read by computeOutputRotation when onDraw fills each FrameInfo, so a change shows up in the
     * next reported rotation.
     */
    public final void setOutputRotation(int outputRotation) {
        this.outputRotation = outputRotation;
    }

    /**
     * Same pattern as setAnimatedFrame, but for the static layer on unit 4: hasStatic is raised
     * now and the upload runs at the next draw.
     */
    public final void setStaticFrame(Buffer buffer, int width, int height, TextureAlignmentUtil.AlignMode mode, boolean flag) {
        if (buffer == null)
            return;
        hasStatic = true;
        runOnDraw(new BackgroundStaticFrameUploader(this, buffer, height, width, mode, true));
    }

    public final void setSegmentationEnabled(boolean enabled) {
        synchronized (segmentationLock) {
            segmentationEnabled = enabled;
        }
    }

    /**
     * hasStatic is set to false here, so isFlagged stops reporting the static layer once it is
     * cleared.
     */
    public final void clearStaticFrame() {
        hasStatic = false;
        runOnDraw(new BackgroundStaticTextureReleaser(this));
    }

    /**
     * Takes effect in the next onDraw only, which resets the pending value to NONE; if two phases
     * are set before a draw, only the last one is handled.
     */
    public final void setPendingPhase(int phase) {
        synchronized (frameLock) {
            pendingState.state = phase;
        }
    }

    /**
     * Frees the offscreen targets, the helper filters and all five textures before the base class
     * tears down its program.
     */
    @Override
    public final void onDestroy() {
        releaseBuffers();
        passThroughFilter.destroy();
        if (filterChain != null)
            filterChain.destroyFilters();

        // One glDeleteTextures call covers every slot; GL ignores names that are not live
        // textures, so slots that were never created need no check.
        int[] textures = new int[5];

        textures[0] = imageTexture;
        textures[1] = animatedTexture;
        textures[2] = staticTexture;
        textures[3] = blankTexture;
        textures[4] = hairTexture;

        GLES20.glDeleteTextures(5, textures, 0);
        // The fields are reset so later code does not reuse deleted names, and the two ByteBuffer
        // references are dropped.
        imageTexture = OpenGlUtils.NO_TEXTURE;
        animatedTexture = OpenGlUtils.NO_TEXTURE;
        staticTexture = OpenGlUtils.NO_TEXTURE;
        blankTexture = OpenGlUtils.NO_TEXTURE;
        hairTexture = OpenGlUtils.NO_TEXTURE;
        foregroundMask = null;
        backgroundBuffer = null;
        super.onDestroy();
    }

    /**
     * Order per draw: run queued uploads, take the pending phase, publish requested info, then
     * either pass the input through or run the offscreen mask passes and composite.
     */
    @Override
    public final void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        // Runs before the init check, so uploads queued by the setters are applied at the start of
        // this draw.
        runPendingOnDrawTasks();
        if (!isInitialized())
            return;
        // Swapping under frameLock means each requested phase is consumed by exactly one draw.
        synchronized (frameLock) {
            currentState.state = pendingState.state;
            pendingState.state = Phase.NONE;
        }
        // READY publishes background info; REQUEST publishes foreground info and, in hair mode
        // with offscreen targets, mask info; NONE publishes nothing.
        boolean backgroundRequested = currentState.state == Phase.READY;
        boolean foregroundRequested = currentState.state == Phase.REQUEST;
        if (backgroundRequested) {
            Log.d("BackgroundFilter", "Get background info");
            // notifyAll wakes any thread waiting on backgroundLock once backgroundReady and
            // backgroundInfo are set; the info holds the backgroundBuffer reference itself, not a
            // copy.
            synchronized (backgroundLock) {
                backgroundInfo = new FrameInfo();
                // Sizes come from the animated layer while it is active, otherwise from the static
                // layer, even if that layer is inactive too.
                backgroundInfo.width = animatedActive ? animatedWidth : staticWidth;
                backgroundInfo.height = animatedActive ? animatedHeight : staticHeight;
                backgroundInfo.buffer = backgroundBuffer;
                backgroundInfo.flipMode = 0;
                backgroundInfo.rotation = this.computeOutputRotation();
                backgroundReady = true;
                backgroundLock.notifyAll();
            }
        }
        if (foregroundRequested) {
            Log.d("BackgroundFilter", "Get foreground info");
            synchronized (foregroundLock) {
                foregroundInfo = new FrameInfo();
                foregroundInfo.width = animatedActive ? animatedWidth : staticWidth;
                foregroundInfo.height = animatedActive ? animatedHeight : staticHeight;
                foregroundInfo.buffer = foregroundMask;
                foregroundInfo.flipMode = 0;
                foregroundInfo.rotation = computeOutputRotation();
                foregroundReady = true;
                foregroundLock.notifyAll();
            }
        }
        int[] currentFramebuffer = new int[1];
        // The caller's framebuffer is saved so each offscreen pass can rebind it.
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, currentFramebuffer, 0);
        // With no active layer the input is drawn unchanged into the caller's framebuffer. Info
        // requested this frame is already published, but no mask info is produced on this path.
        if (!animatedActive && !staticActive) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, currentFramebuffer[0]);
            passThroughFilter.onDraw(textureId, cubeBuffer, textureBuffer);
            return;
        }
        // Clears the caller's framebuffer to transparent black before compositing.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Only attributes enabled during this draw are recorded, so the cleanup loop at the end
        // disables exactly those.
        enabledAttributes.clear();
        if (hairMode) {
            // The framebuffers check makes this path wait for onOutputSizeChanged; until then the
            // else branch binds imageTexture directly as the mask.
            if (!hairDisabled && framebuffers != null && maskTextures != null) {
                int inputTexture = this.imageTexture;
                if (inputTexture != OpenGlUtils.NO_TEXTURE && filterChain != null) {
                    // Two passes ping along the targets: pass 0 reads imageTexture into
                    // maskTextures[0], and pass 1 reads maskTextures[0] into maskTextures[1],
                    // which the main pass then samples.
                    int index = 0;
                    while (true) {
                        if (index >= 2)
                            break;
                        GPUImageFilter filter = filterChain.getFilters().get(index);
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[index]);
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        filter.onDraw(inputTexture, this.cubeVertexBuffer, this.fullTexCoordBuffer);
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, currentFramebuffer[0]);
                        inputTexture = this.maskTextures[index];
                        index = index + 1;
                    }
                } else {
                    // Without imageTexture, target 1 is cleared to red 1.0, so maskValue is 1 at
                    // every pixel and the composite returns the input unchanged.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[1]);
                    GLES20.glClearColor(1.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, currentFramebuffer[0]);
                }
                if (foregroundRequested) {
                    Log.d("BackgroundFilter", "Get mask info");
                    // Renders mask-or-hair into framebuffers[0] as white on black and reads it
                    // back as RGBA bytes. This overwrites
                    // maskTextures[0], which the main pass does not sample. A HairMaskFilter is
                    // created and destroyed on every request.
                    synchronized (this.maskLock) {
                        this.maskInfo = new FrameInfo();
                        this.maskInfo.width = getOutputWidth();
                        this.maskInfo.height = getOutputHeight();
                        this.maskInfo.rotation = computeOutputRotation();
                        // Four bytes per pixel; at 720x1280 that is 3,686,400 bytes, newly
                        // allocated for each request.
                        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(getOutputWidth() * getOutputHeight() * 4);
                        byteBuffer.rewind();
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[0]);
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                        HairMaskFilter hairMaskFilter = new HairMaskFilter();
                        hairMaskFilter.init();
                        hairMaskFilter.onOutputSizeChanged(getOutputWidth(), getOutputHeight());
                        this.maskTexCoordBuffer.position(0);
                        this.hairTexCoordBuffer.position(0);
                        int maskTexture = this.maskTextures[1];
                        FloatBuffer floatBuffer = this.fullTexCoordBuffer;
                        // Same ROI centre as the main pass. Example: with roi_x 160, roi_width 320
                        // and frame width 640, (160 + 160) / 640 = 0.5.
                        float centerX = (this.hairDyeData.m_roi_x + this.hairDyeData.m_roi_width * 0.5F) / this.hairDyeData.m_analyzing_frame_width;
                        float centerY = (this.hairDyeData.m_roi_y + this.hairDyeData.m_roi_height * 0.5F) / this.hairDyeData.m_analyzing_frame_height;
                        hairMaskFilter.drawHairMask(maskTexture, floatBuffer, this.hairTexture, floatBuffer, centerX, centerY,
                                this.hairDyeData.m_roi_width, this.hairDyeData.m_roi_height,
                                this.hairDyeData.m_analyzing_frame_width, this.hairDyeData.m_analyzing_frame_height,
                                this.hairVertexBuffer);
                        hairMaskFilter.destroy();
                        // The read happens while framebuffers[0] is still bound, so it captures
                        // the mask just drawn; the caller's framebuffer is rebound only
                        // afterwards.
                        GLES20.glReadPixels(0, 0, getOutputWidth(), getOutputHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, byteBuffer);
                        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, currentFramebuffer[0]);
                        maskInfo.buffer = byteBuffer;
                        maskReady = true;
                        maskLock.notifyAll();
                    }
                }
                // The offscreen passes may have left other state behind, so the caller's
                // framebuffer is cleared again before the main pass.
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glUseProgram(getProgram());
                // Unit 5 carries the mask sampler: maskTextures[1] here, imageTexture in the other
                // branch. Unit 6 carries the hair texture.
                GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextures[1]);
                // The shader maps the ROI onto 0..1: with centre 0.5, frame width 640 and ROI
                // width 320, input x 0.25 gives (0.25 - 0.5) * 640 / 320 + 0.5 = 0.0, and 0.75
                // gives 1.0.
                float frameWidth = this.hairDyeData.m_analyzing_frame_width;
                float centerX = (this.hairDyeData.m_roi_x + this.hairDyeData.m_roi_width * 0.5F) / frameWidth;
                float frameHeight = this.hairDyeData.m_analyzing_frame_height;
                float centerY = (this.hairDyeData.m_roi_y + this.hairDyeData.m_roi_height * 0.5F) / frameHeight;
                GLES20.glUniform1f(this.hairCenterXUniform, centerX);
                GLES20.glUniform1f(this.hairCenterYUniform, centerY);
                GLES20.glUniform1f(this.hairWidthUniform, this.hairDyeData.m_roi_width);
                GLES20.glUniform1f(this.hairHeightUniform, this.hairDyeData.m_roi_height);
                GLES20.glUniform1f(this.hairImageWidthUniform, frameWidth);
                GLES20.glUniform1f(this.hairImageHeightUniform, frameHeight);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE6);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.hairTexture);
                GLES20.glUniform1i(this.hairTextureUniform, 6);
                // Hair coordinates come from the buffer rotated for the hair map's own rotation,
                // not from the screen texture coordinates.
                GLES20.glEnableVertexAttribArray(this.hairTexCoordAttrib);
                this.enabledAttributes.add(this.hairTexCoordAttrib);
                this.hairTexCoordBuffer.position(0);
                GLES20.glVertexAttribPointer(this.hairTexCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, this.hairTexCoordBuffer);
            } else {
                // Fallback path for hair mode without offscreen targets; the hair sampler and
                // uniforms are not set here.
                GLES20.glUseProgram(getProgram());
                GLES20.glActiveTexture(GLES20.GL_TEXTURE5);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.imageTexture);
            }
            // Shared by both hair-mode branches: the mask sampler reads unit 5, with coordinates
            // rotated for the background map.
            GLES20.glUniform1i(this.maskTextureUniform, 5);
            GLES20.glEnableVertexAttribArray(this.maskTexCoordAttrib);
            this.enabledAttributes.add(this.maskTexCoordAttrib);
            this.maskTexCoordBuffer.position(0);
            GLES20.glVertexAttribPointer(this.maskTexCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, this.maskTexCoordBuffer);
        } else {
            GLES20.glUseProgram(getProgram());
        }
        // The caller's buffers are rewound before use, since their positions may have been moved
        // by an earlier filter.
        cubeBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribPosition, 2, GLES20.GL_FLOAT, false, 0, cubeBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribPosition);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(this.mGLAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(this.mGLAttribTextureCoordinate);
        // With NO_TEXTURE, unit 0 keeps whatever texture it already had bound.
        if (textureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glUniform1i(this.mGLUniformTexture, 0);
        }
        // Binds the layer textures on units 3 and 4 and their coordinate attributes; this must run
        // after glUseProgram and before the draw.
        onDrawArraysPre();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(this.mGLAttribPosition);
        GLES20.glDisableVertexAttribArray(this.mGLAttribTextureCoordinate);
        // Disables the mask, hair and layer attributes enabled during this draw, so they are not
        // left on for the next program.
        for (Integer integer : this.enabledAttributes)
            GLES20.glDisableVertexAttribArray(integer);
        // The active unit is 4 at this point, set last in onDrawArraysPre, so only that unit's
        // binding is cleared.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    protected final void onDrawArraysPre() {
        super.onDrawArraysPre();
        // Flag 1 tells the shader the colour is already premultiplied: rgb * max(a, 1) keeps it.
        // Flag 0 multiplies straight colour by alpha, so rgb 0.8 with alpha 0.5 becomes 0.4.
        GLES20.glUniform1i(this.animatedPremultUniform, animatedPremultiplied ? 1 : 0);
        GLES20.glUniform1i(this.staticPremultUniform, this.staticPremultiplied ? 1 : 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        // An inactive layer samples the transparent blankTexture. Without hair mode, alpha 0
        // leaves the result unchanged; in hair mode, a transparent static layer lets mix return
        // the animated colour.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.animatedActive ? this.animatedTexture : this.blankTexture);
        GLES20.glUniform1i(this.animatedTextureUniform, 3);
        GLES20.glEnableVertexAttribArray(this.animatedTexCoordAttrib);
        this.enabledAttributes.add(this.animatedTexCoordAttrib);
        // The coordinate buffers can be replaced by updateTexCoords, so each draw rewinds
        // whichever buffer is current.
        this.animatedTexCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(this.animatedTexCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, this.animatedTexCoordBuffer);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.staticActive ? this.staticTexture : this.blankTexture);
        GLES20.glUniform1i(this.staticTextureUniform, 4);
        GLES20.glEnableVertexAttribArray(this.staticTexCoordAttrib);
        this.enabledAttributes.add(this.staticTexCoordAttrib);
        this.staticTexCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(this.staticTexCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, this.staticTexCoordBuffer);
    }

    /**
     * Looks up attribute and uniform locations once the program is linked, and creates
     * blankTexture, which needs a current GL context.
     */
    @Override
    public final void onInit() {
        super.onInit();
        this.passThroughFilter.init();
        if (this.hairMode) {
            if (!this.hairDisabled) {
                if (this.filterChain != null)
                    this.filterChain.initFilters();
                // Hair locations are looked up only in hair mode, because the other shader pair
                // declares none of these names.
                this.hairTexCoordAttrib = GLES20.glGetAttribLocation(getProgram(), "inputHairTextureCoordinate");
                this.hairTextureUniform = GLES20.glGetUniformLocation(getProgram(), "inputHairTexture");
                this.hairCenterXUniform = GLES20.glGetUniformLocation(getProgram(), "hairCenterX");
                this.hairCenterYUniform = GLES20.glGetUniformLocation(getProgram(), "hairCenterY");
                this.hairImageWidthUniform = GLES20.glGetUniformLocation(getProgram(), "hairBackgroundImageWidth");
                this.hairImageHeightUniform = GLES20.glGetUniformLocation(getProgram(), "hairBackgroundImageHeight");
                this.hairWidthUniform = GLES20.glGetUniformLocation(getProgram(), "hairWidth");
                this.hairHeightUniform = GLES20.glGetUniformLocation(getProgram(), "hairHeight");
            }
            this.maskTexCoordAttrib = GLES20.glGetAttribLocation(getProgram(), "inputMaskTextureCoordinate");
            this.maskTextureUniform = GLES20.glGetUniformLocation(getProgram(), "inputMaskTexture");
        }
        this.animatedTexCoordAttrib = GLES20.glGetAttribLocation(getProgram(), "inputAnimatedTextureCoordinate");
        this.animatedTextureUniform = GLES20.glGetUniformLocation(getProgram(), "inputAnimatedTexture");
        this.staticTexCoordAttrib = GLES20.glGetAttribLocation(getProgram(), "inputStaticTextureCoordinate");
        this.staticTextureUniform = GLES20.glGetUniformLocation(getProgram(), "inputStaticTexture");
        this.animatedPremultUniform = GLES20.glGetUniformLocation(getProgram(), "animatedTextureColorIsPremultipliedAlpha");
        this.staticPremultUniform = GLES20.glGetUniformLocation(getProgram(), "staticTextureColorIsPremultipliedAlpha");
        // Bitmap.createBitmap returns a transparent bitmap, so blankTexture samples as (0,0,0,0).
        this.blankTexture = OpenGlUtils.loadTexture(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), OpenGlUtils.NO_TEXTURE, false);
    }

    /**
     * Resizes the pass-through filter, refreshes the static layer's coordinates when that layer is
     * active, and in hair mode rebuilds both offscreen targets at the new size.
     */
    @Override
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        this.passThroughFilter.onOutputSizeChanged(width, height);
        if (this.staticActive)
            updateTexCoords(1, this.alignMode);

        // In hair mode filterChain is never null, because the constructor always creates it there.
        if (this.hairMode && !this.hairDisabled) {
            this.filterChain.setSize(width, height);
            // Old targets are deleted first, because new ones are created at the new size on every
            // call.
            if (this.framebuffers != null)
                releaseBuffers();

            this.framebuffers = new int[2];
            this.maskTextures = new int[2];
            int[] previousTexture = new int[1];
            int[] previousFramebuffer = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_TEXTURE_BINDING_2D, previousTexture, 0);
            GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previousFramebuffer, 0);
            // Each iteration creates one texture and one framebuffer and attaches the texture as
            // colour attachment 0.
            for (int index = 0; index < 2; index++) {
                GLES20.glGenFramebuffers(1, this.framebuffers, index);
                GLES20.glGenTextures(1, this.maskTextures, index);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.maskTextures[index]);
                // Storage is allocated with no data, as four bytes per pixel; linear filtering and
                // clamping to the edge apply when the next pass samples it.
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebuffers[index]);
                GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.maskTextures[index], 0);
                // The saved GL_TEXTURE_BINDING_2D and GL_FRAMEBUFFER_BINDING values are restored.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, previousTexture[0]);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previousFramebuffer[0]);
            }
        }
    }

    // Requests handled by onDraw: REQUEST reports foreground and mask, READY reports the background.
    public static final class Phase {
        /**
         * The values start at 1, and NONE is what onDraw writes back to the pending holder after
         * each draw.
         */
        public static final int NONE = 1;
        public static final int REQUEST = 2;
        public static final int READY = 3;

        protected Phase() {
        }
    }

    /**
     * A mutable holder for one phase value, starting at NONE; onDraw reads and writes both holders
     * under frameLock.
     */
    static final class StateHolder {
        private int state;

        private StateHolder() {
            state = Phase.NONE;
        }
    }

    /**
     * A published record: buffer is the shared reference, width and height are layer or output
     * pixels, rotation comes from computeOutputRotation, and flipMode is always set to 0 here.
     */
    public static final class FrameInfo {
        public ByteBuffer buffer;
        public int height;
        public int width;
        public int rotation;
        public int flipMode;
    }

    /**
     * Draws an opaque grey mask, white * m + black * (1 - m) with m = max(mask.r, hair.r); for
     * example, m = 0.6 gives rgb 0.6 with alpha 1.
     */
    static final class HairMaskFilter extends GPUImageFilter {
        private int hairCenterXUniform;
        private int hairCenterYUniform;
        private int hairImageWidthUniform;
        private int hairImageHeightUniform;
        private int hairWidthUniform;
        private int hairHeightUniform;
        private int hairTextureUniform;
        private int hairTexCoordAttrib;
        private FloatBuffer hairCoordBuffer;
        private int hairTextureId;
        private float hairCenterXValue;
        private float hairCenterYValue;
        private float hairWidthValue;
        private float hairHeightValue;
        private float hairImageWidthValue;
        private float hairImageHeightValue;

        HairMaskFilter() {
            super("attribute vec4 position;\n\nattribute vec4 inputTextureCoordinate;\nattribute vec4 inputHairTextureCoordinate;\n\nvarying vec2 textureCoordinate;\nvarying vec2 hairTextureCoordinate;\n\nuniform float hairCenterX;\nuniform float hairCenterY;\nuniform float hairWidth;\nuniform float hairHeight;\nuniform float hairBackgroundImageWidth;\nuniform float hairBackgroundImageHeight;\n\nvoid main()\n{\n   gl_Position = position;\n   textureCoordinate = inputTextureCoordinate.xy;\n   hairTextureCoordinate.x = (inputHairTextureCoordinate.x - hairCenterX) * hairBackgroundImageWidth / hairWidth + 0.5;\n   hairTextureCoordinate.y = (inputHairTextureCoordinate.y - hairCenterY) * hairBackgroundImageHeight / hairHeight + 0.5;\n}\n", "#ifdef GL_FRAGMENT_PRECISION_HIGH\nprecision highp float;\n#else\nprecision mediump float;\n#endif\nvarying vec2 textureCoordinate;\nvarying vec2 hairTextureCoordinate;\n\nuniform sampler2D inputImageTexture;\nuniform sampler2D inputHairTexture;\n\nvoid main()\n{\n   vec4 textureColor = vec4(1.0, 1.0, 1.0, 1.0);\n   vec4 maskTextureColor = texture2D(inputImageTexture, textureCoordinate);\n\n   vec4 backgroundColor = vec4(0.0, 0.0, 0.0, 1.0);\n   float hairAlpha = texture2D(inputHairTexture, hairTextureCoordinate).r;\n   float maskValue = max(maskTextureColor.r, hairAlpha);\n\n   gl_FragColor = (textureColor * maskValue) + (backgroundColor * (1.0 - maskValue));\n}\n");
        }

        /**
         * Stores the hair texture, coordinates and shape values in fields first, because
         * onDrawArraysPre reads them from there to set the uniforms for this draw.
         */
        final void drawHairMask(int maskTextureId, FloatBuffer textureBuffer, int hairTextureId, FloatBuffer hairCoords, float centerX, float centerY, float hairWidth, float hairHeight, float imageWidth, float imageHeight, FloatBuffer cubeBuffer) {
            this.hairTextureId = hairTextureId;
            this.hairCoordBuffer = hairCoords;
            this.hairCenterXValue = centerX;
            this.hairCenterYValue = centerY;
            this.hairWidthValue = hairWidth;
            this.hairHeightValue = hairHeight;
            this.hairImageWidthValue = imageWidth;
            this.hairImageHeightValue = imageHeight;
            // super.onDraw is called directly, bypassing this class's onDraw override, which only
            // throws.
            super.onDraw(maskTextureId, cubeBuffer, textureBuffer);
            // The hair attribute enabled in onDrawArraysPre is turned off after the draw, so it
            // does not stay enabled for later programs.
            GLES20.glDisableVertexAttribArray(this.hairTexCoordAttrib);
        }

        @Override
        @Deprecated
        public final void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
            // Blocks the plain draw path, because without the values drawHairMask stores first the
            // hair uniforms would be unset.
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void onDrawArraysPre() {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.hairTextureId);
            GLES20.glUniform1i(this.hairTextureUniform, 1);
            // Rewinding makes the pointer start at the first vertex whatever the caller left the
            // buffer's position at; the hair sampler uses unit 1.
            GLES20.glVertexAttribPointer(this.hairTexCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, this.hairCoordBuffer.rewind());
            GLES20.glEnableVertexAttribArray(this.hairTexCoordAttrib);
            GLES20.glUniform1f(this.hairCenterXUniform, this.hairCenterXValue);
            GLES20.glUniform1f(this.hairCenterYUniform, this.hairCenterYValue);
            GLES20.glUniform1f(this.hairWidthUniform, this.hairWidthValue);
            GLES20.glUniform1f(this.hairHeightUniform, this.hairHeightValue);
            GLES20.glUniform1f(this.hairImageWidthUniform, this.hairImageWidthValue);
            GLES20.glUniform1f(this.hairImageHeightUniform, this.hairImageHeightValue);
        }

        /**
         * The names match this class's own shader; the locations are valid only after super.onInit
         * has linked the program.
         */
        @Override
        public final void onInit() {
            super.onInit();
            this.hairTexCoordAttrib = GLES20.glGetAttribLocation(getProgram(), "inputHairTextureCoordinate");
            this.hairTextureUniform = GLES20.glGetUniformLocation(getProgram(), "inputHairTexture");
            this.hairCenterXUniform = GLES20.glGetUniformLocation(getProgram(), "hairCenterX");
            this.hairCenterYUniform = GLES20.glGetUniformLocation(getProgram(), "hairCenterY");
            this.hairImageWidthUniform = GLES20.glGetUniformLocation(getProgram(), "hairBackgroundImageWidth");
            this.hairImageHeightUniform = GLES20.glGetUniformLocation(getProgram(), "hairBackgroundImageHeight");
            this.hairWidthUniform = GLES20.glGetUniformLocation(getProgram(), "hairWidth");
            this.hairHeightUniform = GLES20.glGetUniformLocation(getProgram(), "hairHeight");
        }
    }

    /**
     * Segment map data with one byte per pixel and a rotation that defaults to 90; the filter
     * copies it from callers under animatedLock.
     */
    public static class BackgroundData {
        public boolean m_is_enabled = false;
        public byte[] m_segment_map_data;
        int m_segment_map_width;
        int m_segment_map_height;
        public int m_rotation = 90;
        public boolean m_is_flip = false;

        public BackgroundData() {
        }

        /**
         * Reallocates only when the size changes, giving width * height bytes, so 256x256 gives
         * 65,536; a same-size call keeps the existing array and its old contents.
         */
        public void AllocByteArray(int width, int height) {
            if (m_segment_map_width != width || m_segment_map_height != height) {
                m_segment_map_width = width;
                m_segment_map_height = height;
                m_segment_map_data = new byte[width * height];
            }
        }

        /**
         * A disabled source only switches this copy off: rotation and flip keep their previous
         * values.
         */
        public void Copy(BackgroundData other) {
            m_is_enabled = other.m_is_enabled;
            if (!m_is_enabled) {
                // Shrinks the size to 0x0 only if it was non-zero, in which case the data becomes
                // an empty array.
                AllocByteArray(0, 0);
                return;
            }
            m_rotation = other.m_rotation;
            m_is_flip = other.m_is_flip;
            AllocByteArray(other.m_segment_map_width, other.m_segment_map_height);
            // The whole source array is copied into the array sized by the source's width and
            // height.
            if (other.m_segment_map_data != null)
                System.arraycopy(other.m_segment_map_data, 0, m_segment_map_data, 0, other.m_segment_map_data.length);
        }
    }
}
