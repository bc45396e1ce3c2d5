package com.torletro.clgpuimage.cosmetic;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the frame unchanged and, after each draw, hands out the face it was drawn with: the
 * feature points, the rotation and the skin mask of the face region, as a MaskResult.
 */
public class EyeMakeupHelper extends GPUImageFilter {
    /**
     * Where the eyes of one face are and how large the iris is, in image pixels.
     */
    public static class EyeParams {
        public boolean valid;
        public PointF leftEyeCenter = new PointF();
        public PointF rightEyeCenter = new PointF();
        public float irisRadius;
    }

    /**
     * One drawn frame: its face points and rotation, and the face mask (null when none).
     */
    public static class MaskResult {
        public List<PointF> featurePoints;
        public int rotation;
        public byte[] maskData;
        public int maskWidth;
        public int maskHeight;
        /**
         * The frame as drawn, RGBA, output width by height.
         */
        public ByteBuffer frame;
    }

    private final List<PointF> featurePoints = new ArrayList<>();
    private boolean maskDetected;
    private int rotation;
    private final CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata shape = new CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata();
    private final CLMakeupLiveFoundationFilter.LiveFoundationData region = new CLMakeupLiveFoundationFilter.LiveFoundationData();
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;
    private MaskResult result = new MaskResult();

    public synchronized void setFeaturePoints(List<PointF> points, boolean maskDetected) {
        featurePoints.clear();
        featurePoints.addAll(points);
        this.maskDetected = maskDetected;
    }

    public synchronized void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public synchronized void setShapeData(CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata data) {
        shape.Copy(data);
    }

    public synchronized void setRegionData(CLMakeupLiveFoundationFilter.LiveFoundationData data) {
        region.Copy(data);
    }

    public synchronized void setFaceInput(CLMakeupLiveFilter.LiveFrameInformation frame) {
        setFeaturePoints(frame.feature_points, frame.is_mask_detected);
        setRotation(frame.rotation);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void onDraw(int textureId, java.nio.FloatBuffer cubeBuffer, java.nio.FloatBuffer textureBuffer) {
        super.onDraw(textureId, cubeBuffer, textureBuffer);
        MaskResult drawn = new MaskResult();
        ByteBuffer pixels = ByteBuffer.allocateDirect(Math.max(0, mOutputWidth * mOutputHeight * 4));
        GLES20.glReadPixels(0, 0, mOutputWidth, mOutputHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        drawn.frame = pixels;
        synchronized (this) {
            drawn.featurePoints = new ArrayList<>(featurePoints);
            drawn.rotation = rotation;
            if (!maskDetected && region.skin_probability_mask != null) {
                drawn.maskData = region.skin_probability_mask.clone();
                drawn.maskWidth = region.skin_mask_roi_width;
                drawn.maskHeight = region.skin_mask_roi_height;
            }
            result = drawn;
        }
    }

    /**
     * The result of the last draw.
     */
    public synchronized MaskResult takeResult() {
        return result;
    }
}
