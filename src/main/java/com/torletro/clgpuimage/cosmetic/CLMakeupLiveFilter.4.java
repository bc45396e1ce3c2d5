package com.torletro.clgpuimage.cosmetic;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.opengl.GLES20;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.List;
import java.util.Map;

public class CLMakeupLiveFilter extends GPUImageFilter {
    private static final int eyeshadowFeature = MakeupLiveFeatures.EYESHADOW.ordinal();
    private static final int lipstickFeature = MakeupLiveFeatures.LIPSTICK.ordinal();
    private static final int hairDyeIndex = MakeupLiveFeatures.HAIR_DYE.ordinal();
    private static final int cubeEyewearFeature = MakeupLiveFeatures.CUBE_EYEWEAR.ordinal();
    private static final int earringIndex = MakeupLiveFeatures.EARRING.ordinal();

    public static final class LayerCodes {
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;

        protected LayerCodes() {
        }
    }

    public static final class CaptureStateCodes {
        public static final int LUMA = 1;
        public static final int ALPHA = 2;

        protected CaptureStateCodes() {
        }
    }

    public static final class LiveModelBundle {

        public List<CLShare3DRelatedClasses.LiveObject3DModel> models;
        public Map<String, Bitmap> bitmaps;
        public Map<String, CLShare3DRelatedClasses.Live3DHDRTextureData> hdrTextures;
    }


    private int lastWidth = 0;
    private int lastHeight = 0;

    private EyelinerFilter[] eyelinerFilters;
    private EyelinerFilter[] eyeshadowFilters;

    private EyeshadowFilter[] browFilters;
    private EyeshadowFilter[] browWarpFilters;

    private final Object fullFrameLock;

    private final Object lockB;

    private final Object dataLock;

    private boolean flagC;

    private int[] sizeSlotsA;
    private int[] sizeSlotsB;
    private boolean[] boolSlotsB;

    private boolean[] boolSlotsC;
    private boolean[] boolSlotsD;
    private ByteBuffer[] rawByteBuffers;

    private Rect[] faceBounds;
    private Rect[] dataBounds;
    private int[] bronzerTextures;
    private Rect[][] eyeshadowBounds;
    private int[][] blushTextures;

    private boolean[][] eyeshadowDirty;
    private Bitmap[] lipBitmaps;
    private Rect[] lipBounds;
    private Rect[] lipMaskBounds;
    private int[] foundationTextures;
    private Rect[][] lipstickBounds;

    private int[][] concealerTextures;

    private boolean[][] lipDirty;
    private Bitmap[] eyeBitmaps;
    private Rect[] maskBoundsA;
    private Rect[] eyeMaskBounds;
    private int[] planeTextureIds;

    private Rect[][] browBounds;

    private int[][] browTextureIds;

    private boolean[][] browDirty;
    private int[][] blushTextureIdsA;
    private int[][] blushTextureIdsB;

    private ByteBuffer[][] eyeshadowBuffersA;
    private ByteBuffer[][] eyeshadowBuffersB;
    private int[][][] eyeShadowTextures;
    private int[][][] eyeLinerTextures;
    private ByteBuffer[][][] hairDyeBuffersA;
    private ByteBuffer[][][] hairDyeBuffersB;
    private int[] levelWidths;
    private int[] levelHeights;
    private byte[] pixelData;
    private int[][] frameOffsets;
    private Object distortionLock;
    private boolean texturesNeedUpload;
    private boolean[] featureNeedsUpload;
    private int distortionTextureA;
    private int distortionTextureB;
    private boolean[] featureActive;
    private ByteBuffer[] featureBuffersA;
    private ByteBuffer[] featureBuffersB;
    private int[] distortionTexturesA;
    private int[] distortionTexturesB;
    private ByteBuffer stagingBufferA;
    private ByteBuffer stagingBufferB;
    private int frameWidth;
    private int frameHeight;
    private int textureWidth;
    private int textureHeight;
    private EyeMakeupHelper.MaskResult bitmapSetting;

    /**
     * Runs where GL calls are valid, under distortionLock so staged buffers are not replaced
     * mid-upload. Each buffer is rewound first because glTexImage2D reads from the buffer's
     * current position. Textures are unbound afterwards, and each upload flag is cleared only
     * after its slot is released.
     */
    private void uploadPendingTextures() {
        synchronized (distortionLock) {
            if (texturesNeedUpload) {
                ((Buffer) stagingBufferA).rewind();
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTextureA);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight,
                        0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, stagingBufferA);
                ((Buffer) stagingBufferB).rewind();
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTextureB);
                GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight,
                        0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, stagingBufferB);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                releaseSlot(-1);
                texturesNeedUpload = false;
            }
            // Only the first three feature slots are uploaded, and only when both active and
            // marked pending.
            for (int f = 0; f < 3; f++) {
                if (featureActive[f] && featureNeedsUpload[f]) {
                    ((Buffer) featureBuffersA[f]).rewind();
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTexturesA[f]);
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight,
                            0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, featureBuffersA[f]);
                    ((Buffer) featureBuffersB[f]).rewind();
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, distortionTexturesB[f]);
                    GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, textureWidth, textureHeight,
                            0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, featureBuffersB[f]);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    releaseSlot(f);
                    featureNeedsUpload[f] = false;
                }
            }
        }
    }

    private void releasePixelBuffers() {
        stagingBufferA = null;
        stagingBufferB = null;
        for (int f = 0; f < 3; f++) {
            featureBuffersA[f] = null;
            featureBuffersB[f] = null;
        }
    }

    /**
     * Each texture id starts as a 1x1 transparent texture, so it is a valid texture before real
     * data is uploaded.
     */
    private void createFaceTextures() {
        Bitmap placeholder = Bitmap.createBitmap(new int[1], 1, 1, Bitmap.Config.ARGB_8888);
        for (int s = 0; s < 2; s++) {
            planeTextureIds[s] = OpenGlUtils.loadTexture(placeholder, -1, false);
            for (int t = 0; t < 3; t++) {
                browTextureIds[t][s] = OpenGlUtils.loadTexture(placeholder, -1, false);
            }
            for (int t = 0; t < 2; t++) {
                blushTextureIdsA[s][t] = OpenGlUtils.loadTexture(placeholder, -1, false);
                blushTextureIdsB[s][t] = OpenGlUtils.loadTexture(placeholder, -1, false);
            }
            for (int t = 0; t < 3; t++) {
                for (int l = 0; l < 2; l++) {
                    eyeShadowTextures[t][s][l] = OpenGlUtils.loadTexture(placeholder, -1, false);
                    eyeLinerTextures[t][s][l] = OpenGlUtils.loadTexture(placeholder, -1, false);
                }
            }
        }
    }

    private void createMaskTextures() {
        Bitmap placeholder = Bitmap.createBitmap(new int[1], 1, 1, Bitmap.Config.ARGB_8888);
        for (int s = 0; s < 2; s++) {
            bronzerTextures[s] = OpenGlUtils.loadTexture(placeholder, -1, false);
            for (int t = 0; t < 3; t++) {
                blushTextures[t][s] = OpenGlUtils.loadTexture(placeholder, -1, false);
            }
        }
    }

    private void createBrowTextures() {
        Bitmap placeholder = Bitmap.createBitmap(new int[1], 1, 1, Bitmap.Config.ARGB_8888);
        for (int s = 0; s < 2; s++) {
            foundationTextures[s] = OpenGlUtils.loadTexture(placeholder, -1, false);
            for (int t = 0; t < 3; t++) {
                concealerTextures[t][s] = OpenGlUtils.loadTexture(placeholder, -1, false);
            }
        }
    }

    // Luma of an RGB triple (BT.601 weights).
    private static float interpolate(float a, float b, float c) {
        return 0.299f * a + 0.587f * b + 0.114f * c;
    }

    /**
     * Returns the fractional bin where the running count reaches targetCount, interpolating
     * linearly inside that bin. Interior bins span b-0.5 to b+0.5, and the first and last bins are
     * clipped to their own centre. Empty bins never match because the test needs targetCount below
     * cumulative plus a zero count. If the target is never reached, endBin is returned. Example:
     * with bins 2..4 holding 10, 20 and 10 and a target of 20, bin 3 matches at (20-10)/20 = 0.5,
     * giving 2.5 + 1.0 * 0.5 = 3.0.
     */
    private static float findHistogramPercentile(int[] hist, int startBin, int endBin, float targetCount) {
        int cumulative = 0;
        for (int b = startBin; b <= endBin; b++) {
            if (targetCount >= cumulative && targetCount < cumulative + hist[b]) {
                float lo = b - 0.5f;
                float hi = b + 0.5f;
                if (b == startBin) lo = b;
                if (b == endBin) hi = b;
                float frac = (targetCount - cumulative) / (float) hist[b];
                return lo + (hi - lo) * frac;
            }
            cumulative += hist[b];
        }
        return endBin;
    }

    // Copies the contents of srcTex into dstTex through a temporary framebuffer.
    private static void clearRegion(int srcTex, int dstTex, int unused, int w, int h) {
        // Saves and restores the caller's framebuffer binding, so this can run in the middle of a
        // render pass. It copies the lower-left w by h pixels of srcTex, and the temporary
        // framebuffer is deleted afterwards.
        IntBuffer boundFbo = IntBuffer.allocate(1);
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, boundFbo);
        int[] tmpFbo = new int[1];
        GLES20.glGenFramebuffers(1, tmpFbo, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, tmpFbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, srcTex, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, dstTex);
        GLES20.glCopyTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 0, 0, w, h, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, boundFbo.get(0));
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glDeleteFramebuffers(1, tmpFbo, 0);
    }

    /**
     * Collapses every tracked rect to the single point (landmarks[1].x, landmarks[0].y), so
     * landmarks needs at least two entries. It also sets flagC, which the update*Frame methods
     * require before they accept data. The frame size stored here is the size those methods check
     * input lengths against.
     */
    private void updateFaceBounds(int width, int height, PointF[] landmarks) {
        frameWidth = width;
        frameHeight = height;
        PointF origin = new PointF(landmarks[1].x, landmarks[0].y);
        for (int i = 0; i < 2; i++) {
            maskBoundsA[i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
            lipBounds[i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
            faceBounds[i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
            for (int j = 0; j < 3; j++) {
                eyeshadowBounds[j][i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
                lipstickBounds[j][i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
                browBounds[j][i].set(Math.round(origin.x), Math.round(origin.y), Math.round(origin.x), Math.round(origin.y));
            }
        }
        flagC = true;
        for (int f = 0; f < 3; f++) {
            eyelinerFilters[f].setLandmarks(landmarks, width, height);
            eyeshadowFilters[f].setLandmarks(landmarks, width, height);
            browFilters[f].setLandmarks(landmarks, width, height);
            browWarpFilters[f].setLandmarks(landmarks, width, height);
        }
    }

    /**
     * Builds histograms from the level-1 region of pixelData, which must hold at least 4 * width *
     * height bytes of RGBA. Returns without touching either curve when there is no pixel data.
     */
    private void analyzeSkinTone(CLMakeupLiveCubeEyewearFilter.ColorCurve lumaCurve, CLMakeupLiveCubeEyewearFilter.ColorCurve shadeCurve) {
        if (pixelData == null) {
            return;
        }
        int[] copy = new int[pixelData.length];
        int regionW = levelWidths[1];
        int regionH = levelHeights[1];
        for (int y = 0; y < regionH; y++) {
            int rowBase = y * regionW << 2;
            for (int x = 0; x < regionW; x++) {
                int idx = (x << 2) + rowBase;
                int alpha = pixelData[idx + 3] & 0xFF;
                int rVal = pixelData[idx] & 0xFF;
                int gVal = pixelData[idx + 1] & 0xFF;
                int bVal = pixelData[idx + 2] & 0xFF;
                // Un-premultiplies the colour by alpha. For example, r 64 with alpha 128 gives 64
                // * 255 / 128 = 127. Pixels with zero alpha are stored as zero to avoid dividing
                // by zero.
                if (alpha != 0) {
                    copy[idx] = rVal * 255 / alpha;
                    copy[idx + 1] = gVal * 255 / alpha;
                    copy[idx + 2] = bVal * 255 / alpha;
                    copy[idx + 3] = alpha;
                } else {
                    copy[idx] = 0;
                    copy[idx + 1] = 0;
                    copy[idx + 2] = 0;
                    copy[idx + 3] = alpha;
                }
            }
        }
        int[] lumaBins = new int[256];
        int[] alphaBins = new int[256];
        for (int q = 0; q < 256; q++) {
            lumaBins[q] = 0;
            alphaBins[q] = 0;
        }
        int[] alphaSums = new int[regionH];
        for (int q = 0; q < regionH; q++) {
            alphaSums[q] = 0;
        }
        for (int y = 0; y < regionH; y++) {
            int rowBase = y * regionW << 2;
            for (int x = 0; x < regionW; x++) {
                int idx = (x << 2) + rowBase;
                float r = copy[idx];
                float g = copy[idx + 1];
                float b = copy[idx + 2];
                int a = copy[idx + 3];
                int bin;
                // Each luma bin is weighted by alpha, so faint pixels count less. The alpha
                // histogram and the per-row sums skip alpha below 4, matching
                // accumulateAlphaHistogram.
                if (a > 0) {
                    bin = Math.round(interpolate(r, g, b));
                    lumaBins[bin] += a;
                    if (a >= 4) {
                        bin = a;
                        alphaBins[bin] = (int) (alphaBins[bin] + 1.0);
                        alphaSums[y] += a;
                    }
                }
            }
        }
        // Row alpha sums give the vertical extent of the region as fractions of its height. These
        // become rangeStart and rangeEnd of lumaCurve.
        float[] peaks = computePercentileRange(alphaSums, 0.001f);
        adjustEyeRegion(lumaBins, 0.2f, 0.8f, CaptureStateCodes.LUMA, shadeCurve);
        adjustEyeRegion(alphaBins, 0.2f, 0.8f, CaptureStateCodes.ALPHA, lumaCurve);
        lumaCurve.rangeStart = peaks[0];
        lumaCurve.rangeEnd = peaks[1];
    }

    /**
     * Skips allocation while the output size is unknown. Otherwise it starts at output size times
     * scale. For example, 1080x1920 at scale 2 is tried as 2160x3840, then 1080x3840... after each
     * failure both dimensions are halved.
     */
    private void allocateRenderTarget(CLShare3DRelatedClasses.RenderTarget target, int scale, boolean flag) {
        int outputWidth = getOutputWidth();
        int outputHeight = getOutputHeight();
        if (outputWidth > 0 && outputHeight > 0) {
            int height = outputHeight * scale;
            // Halve the size until the allocation succeeds.
            for (int width = outputWidth * scale; !target.allocate(width, height, flag); width >>= 1, height >>= 1) {
                target.reset();
            }
        }
    }

    private void accumulateAlphaHistogram(byte[] data, int[] bins, int level) {
        if (data == null) {
            return;
        }
        int levelW = levelWidths[level];
        int levelH = levelHeights[level];
        for (int y = 0; y < levelH; y++) {
            int rowBase = y * levelW << 2;
            for (int x = 0; x < levelW; x++) {
                int alpha = data[(x << 2) + rowBase + 3] & 0xFF;
                if (alpha >= 4) {
                    bins[alpha] = (int) (bins[alpha] + 1.0);
                }
            }
        }
    }

    /**
     * Fits a curve to a 256-bin histogram. low and high are the 20% and 80% count percentiles, and
     * midpoint is the mean clamped half a bin inside them. The result is written into curve rather
     * than returned.
     */
    private void adjustEyeRegion(int[] bins, float lowFrac, float highFrac, int modeFlag, CLMakeupLiveCubeEyewearFilter.ColorCurve curve) {
        int minIdx = 256;
        int maxIdx = -1;
        int sumCount = 0;
        int sumWeighted = 0;
        for (int i = 0; i < 256; i++) {
            if (bins[i] > 0) {
                sumCount += bins[i];
                minIdx = Math.min(minIdx, i);
                maxIdx = Math.max(maxIdx, i);
            }
        }
        float lowBin;
        float highBin;
        float mean;
        // minIdx greater than maxIdx means every bin was zero. That case falls through to the
        // fixed defaults 51, 127.5 and 204, which are 20%, 50% and 80% of 255.
        if (minIdx == maxIdx) {
            highBin = minIdx;
            lowBin = highBin;
            mean = lowBin;
        } else if (minIdx < maxIdx) {
            for (int i = minIdx; i <= maxIdx; i++) {
                sumWeighted += bins[i] * i;
            }
            // Both sums are ints, so the mean is truncated to a whole bin before the clamp below.
            mean = sumCount > 0.0 ? sumWeighted / sumCount : (minIdx + maxIdx) * 0.5f;
            lowBin = findHistogramPercentile(bins, minIdx, maxIdx, 0.2f * sumCount);
            highBin = findHistogramPercentile(bins, minIdx, maxIdx, sumCount * 0.8f);
        } else {
            lowBin = 51.0f;
            mean = 127.5f;
            highBin = 204.0f;
        }
        // Keeps the range at least 3 wide around its centre. For example, low 100 and high 101
        // become 99 and 102.
        if (highBin - lowBin < 3.0f) {
            float center = (lowBin + highBin) * 0.5f;
            lowBin = center - 1.5f;
            highBin = center + 1.5f;
        }
        // Shifts the range back inside 0..255 while keeping its width. For example, -1.5..1.5
        // becomes 0..3.
        if (lowBin < 0.0f) {
            highBin -= lowBin;
            lowBin = 0.0f;
        }
        if (highBin > 255.0f) {
            lowBin -= highBin - 255.0f;
            highBin = 255.0f;
        }
        float anchor = Math.min(Math.max(mean, lowBin + 0.5f), highBin - 0.5f);
        float upper = 255.0f - highBin;
        // The offset limits scale with the headroom below low and above high. For example, low 50
        // and high 200 give upper 55, a maxOffset of min(200, 44) = 44 and a minOffset of max(-40,
        // -220) = -40.
        float thresholdHigh = Math.min(4.0f * lowBin, upper * 0.8f);
        float thresholdLow = Math.max(-0.8f * lowBin, upper * -4.0f);
        curve.midpoint = anchor;
        curve.low = lowBin;
        curve.high = highBin;
        curve.minOffset = thresholdLow;
        curve.maxOffset = thresholdHigh;
        if (modeFlag == CaptureStateCodes.ALPHA) {
            // Only the ALPHA pass sets alphaThreshold: the 0.5% percentile, the single used bin,
            // or 16 when the histogram is empty.
            curve.alphaThreshold = minIdx == maxIdx ? minIdx : (minIdx < maxIdx ? findHistogramPercentile(bins, minIdx, maxIdx, sumCount * 0.005f) : 16.0f);
        }
    }

    private static boolean hasValidSize(CLShare3DRelatedClasses.RenderTarget target) {
        return target.width > 0 && target.height > 0;
    }

    /**
     * Finds the inclusive bounding box of nonzero bytes in a frameWidth by frameHeight mask. A
     * mask with nothing set yields the whole frame instead of an empty rect. It returns false only
     * when rect is null.
     */
    private boolean computeAlphaBounds(Rect rect, byte[] data, int dataW) {
        if (rect == null) {
            return false;
        }
        rect.top = frameHeight;
        rect.bottom = -1;
        rect.left = frameWidth;
        rect.right = -1;
        for (int y = 0; y < frameHeight; y++) {
            int base = y * frameWidth;
            int xMin = 0;
            for (xMin = 0; xMin < frameWidth; xMin++) {
                if ((data[base + xMin] & 0xFF) > 0) {
                    rect.top = Math.min(rect.top, y);
                    rect.bottom = Math.max(rect.bottom, y);
                    rect.left = Math.min(rect.left, xMin);
                    break;
                }
            }
            int xMax = frameWidth - 1;
            // The right-hand scan stops at the first hit from the left, so each row is read at
            // most once. On an empty row xMin equals frameWidth and this loop does not run.
            for (xMax = frameWidth - 1; xMax >= xMin; xMax--) {
                if ((data[base + xMax] & 0xFF) > 0) {
                    rect.right = Math.max(rect.right, xMax);
                    break;
                }
            }
        }
        if (rect.top == frameHeight || rect.bottom == -1 || rect.left == frameWidth || rect.right == -1) {
            rect.top = 0;
            rect.bottom = frameHeight;
            rect.left = 0;
            rect.right = frameWidth;
        }
        return true;
    }

    /**
     * Same as computeAlphaBounds, but a pixel counts when its ARGB alpha byte is nonzero.
     */
    private boolean computeArgbBounds(Rect rect, int[] data, int dataW) {
        if (rect == null) {
            return false;
        }
        rect.top = frameHeight;
        rect.bottom = -1;
        rect.left = frameWidth;
        rect.right = -1;
        for (int y = 0; y < frameHeight; y++) {
            int base = y * frameWidth;
            int xMin = 0;
            for (xMin = 0; xMin < frameWidth; xMin++) {
                if ((data[base + xMin] >>> 24) > 0) {
                    rect.top = Math.min(rect.top, y);
                    rect.bottom = Math.max(rect.bottom, y);
                    rect.left = Math.min(rect.left, xMin);
                    break;
                }
            }
            int xMax = frameWidth - 1;
            for (xMax = frameWidth - 1; xMax >= xMin; xMax--) {
                if ((data[base + xMax] >>> 24) > 0) {
                    rect.right = Math.max(rect.right, xMax);
                    break;
                }
            }
        }
        if (rect.top == frameHeight || rect.bottom == -1 || rect.left == frameWidth || rect.right == -1) {
            rect.top = 0;
            rect.bottom = frameHeight;
            rect.left = 0;
            rect.right = frameWidth;
        }
        return true;
    }

    /**
     * Returns false until updateFaceBounds has set the frame size, and when the mask length
     * differs from frameWidth * frameHeight. The primary mask goes to slot 0 and the other to slot
     * 1. The old slot is released before the new buffer replaces it.
     */
    private boolean updateByteFrame(boolean primary, byte[] data, int stride) {
        if (!flagC) {
            return false;
        }
        if (data.length != frameWidth * frameHeight) {
            return false;
        }
        synchronized (dataLock) {
            int idx = (primary ? 0 : 1);
            releaseRawBufferSlot(idx);
            rawByteBuffers[idx] = ByteBuffer.wrap(data);
            computeAlphaBounds(dataBounds[idx], data, 0);
            for (int f = 0; f < 3; f++) {
                (primary ? eyelinerFilters[f] : eyeshadowFilters[f]).onMaskUpdated(stride);
            }
            for (int f = 0; f < 3; f++) {
                eyeshadowDirty[f][idx] = false;
            }
            boolSlotsD[idx] = true;
            return true;
        }
    }

    private boolean updateBitmapFrame(boolean primary, int[] data) {
        if (!flagC) {
            return false;
        }
        if (data.length != frameWidth * frameHeight) {
            return false;
        }
        synchronized (lockB) {
            int idx = (primary ? 0 : 1);
            releaseLipBitmapSlot(idx);
            lipBitmaps[idx] = Bitmap.createBitmap(data, frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
            if (lipBitmaps[idx].getWidth() != frameWidth || lipBitmaps[idx].getHeight() != frameHeight) {
                return false;
            }
            computeArgbBounds(lipMaskBounds[idx], data, 0);
            for (int f = 0; f < 3; f++) {
                lipDirty[f][idx] = false;
            }
            boolSlotsC[idx] = true;
            return true;
        }
    }

    /**
     * Besides the full-frame bitmap, two mask levels can be supplied when mipCount is 2. Level l
     * is (w >> l) * (h >> l) bytes, packed back to back in maskA and maskB. For example, w 8 and h
     * 6 need 48 + 12 = 60 bytes in each array.
     */
    private boolean updateMaskFrame(boolean primary, int[] data, byte[] maskA, byte[] maskB, int w, int h, int mipCount) {
        if (!flagC) {
            return false;
        }
        if (data.length != frameWidth * frameHeight) {
            return false;
        }
        synchronized (fullFrameLock) {
            int idx = (primary ? 0 : 1);
            releaseEyeBitmapSlot(idx);
            eyeBitmaps[idx] = Bitmap.createBitmap(data, frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
            if (eyeBitmaps[idx].getWidth() != frameWidth || eyeBitmaps[idx].getHeight() != frameHeight) {
                return false;
            }
            computeArgbBounds(eyeMaskBounds[idx], data, 0);
            if (mipCount == 2) {
                sizeSlotsA[idx] = w;
                sizeSlotsB[idx] = h;
                for (int l = 0; l < 2; l++) {
                    int size = (w >> l) * (h >> l);
                    // Buffers are reallocated only when a level's size changes, so frames of the
                    // same size reuse them.
                    if (eyeshadowBuffersA[idx][l] == null || eyeshadowBuffersA[idx][l].array().length != size) {
                        eyeshadowBuffersA[idx][l] = ByteBuffer.allocate(size);
                    }
                    if (eyeshadowBuffersB[idx][l] == null || eyeshadowBuffersB[idx][l].array().length != size) {
                        eyeshadowBuffersB[idx][l] = ByteBuffer.allocate(size);
                    }
                    for (int f = 0; f < 3; f++) {
                        hairDyeBuffersA[f][idx][l] = null;
                        hairDyeBuffersB[f][idx][l] = null;
                    }
                }
                int offset = 0;
                for (int l = 0; l < 2; l++) {
                    int size = (sizeSlotsA[idx] >> l) * (sizeSlotsB[idx] >> l);
                    ((Buffer) eyeshadowBuffersA[idx][l]).clear();
                    eyeshadowBuffersA[idx][l].put(maskA, offset, size);
                    ((Buffer) eyeshadowBuffersA[idx][l]).position(0);
                    ((Buffer) eyeshadowBuffersB[idx][l]).clear();
                    eyeshadowBuffersB[idx][l].put(maskB, offset, size);
                    ((Buffer) eyeshadowBuffersB[idx][l]).position(0);
                    offset += size;
                }
            }
            for (int f = 0; f < 3; f++) {
                browDirty[f][idx] = false;
            }
            boolSlotsB[idx] = true;
            return true;
        }
    }

    /**
     * Expects data to hold at least three entries.
     */
    private static boolean anyFeatureEnabled(CLMakeupLiveFoundationFilter.LiveFoundationData[] data) {
        for (int f = 0; f < 3; f++) {
            if (data[f].is_enabled) {
                return true;
            }
        }
        return false;
    }

    private boolean shouldSmooth(CLMakeupLiveFoundationFilter.LiveFoundationData[] data, boolean fallback) {
        return fallback || (anyFeatureEnabled(data) && data[0].smooth_intensity >= 0);
    }

    /**
     * Returns the 0.1% and 99.9% count percentiles as fractions of the bin count, with the upper
     * one taken to the far edge of its bin. For example, 100 bins with percentiles 10 and 89 give
     * 0.10 and 0.90. All-zero input gives 0 and 1.
     */
    private float[] computePercentileRange(int[] bins, float lowFrac) {
        float[] result = new float[]{0, 0};
        int count = bins.length;
        int sumCount = 0;
        int minIdx = count;
        int maxIdx = -1;
        float lowBin = 0;
        float highBin = count - 1;
        for (int i = 0; i < count; i++) {
            if (bins[i] > 0) {
                sumCount += bins[i];
                minIdx = Math.min(minIdx, i);
                maxIdx = Math.max(maxIdx, i);
            }
        }
        if (minIdx == maxIdx) {
            lowBin = minIdx;
            highBin = lowBin;
        } else if (minIdx < maxIdx) {
            lowBin = findHistogramPercentile(bins, minIdx, maxIdx, 0.001f * sumCount);
            highBin = findHistogramPercentile(bins, minIdx, maxIdx, sumCount * 0.999f);
        }
        result[0] = lowBin / count;
        result[1] = (highBin + 1) / count;
        return result;
    }

    /**
     * When foundation is enabled with a non-negative smooth intensity, both limits come from that
     * intensity, with the upper one capped at 70. Otherwise the given range is returned unchanged.
     */
    private int[] resolveSmoothRange(CLMakeupLiveFoundationFilter.LiveFoundationData[] data, int minAlpha, int maxAlpha) {
        int[] result = {minAlpha, maxAlpha};
        if (anyFeatureEnabled(data) && data[0].smooth_intensity >= 0) {
            int intensity = data[0].smooth_intensity;
            result[0] = intensity;
            result[1] = Math.min(70, intensity);
        }
        return result;
    }

    /**
     * BT.601 Cb, offset by 127.5 so the result is centred in 0..255.
     */
    private static float chroma(float a, float b, float c) {
        return -0.169f * a - 0.331f * b + 0.5f * c + 127.5f;
    }

}
