/*
 * Draws the input frame through the base filter, then overlays green dots at face feature points.
 * Callers copy per-face align data in with setShowAlignData, then call refresh, which turns the
 * points of valid faces whose index lies in the range into clip-space positions in a direct float
 * buffer. onDraw uses that buffer and pointCount after the base pass, but only while enabled.
 * alignData is guarded by its own monitor, so copying and refresh can run on different threads.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the face alignment: the frame is drawn as it is, then the feature points of every face
 * with valid align data are drawn over it as dots. Only points whose index lies in the point range
 * are shown.
 */
public class CLShowAlignFilter extends GPUImageFilter {
    /**
     * Passes each 2D position straight through as clip space; the pointSize uniform sets the dot
     * diameter in pixels.
     */
    private static final String POINT_VERTEX_SHADER = "attribute vec2 position;\n"
            + "uniform float pointSize;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_Position = vec4(position, 0.0, 1.0);\n"
            + "    gl_PointSize = pointSize;\n"
            + "}";
    /**
     * Every dot fragment is opaque green.
     */
    private static final String POINT_FRAGMENT_SHADER = "precision mediump float;\n"
            + "void main()\n"
            + "{\n"
            + "    gl_FragColor = vec4(0.0, 1.0, 0.0, 1.0);\n"
            + "}";

    /**
     * Align result of one face: its feature points in pixels and the face rotation.
     */
    public static class ShowAlignData {
        public List<PointF> m_face_align_data = new ArrayList<>();
        public boolean m_is_data_valid;
        public int rotation;

        /**
         * Builds a new list, so later adds or removes on the source list do not change this copy;
         * the PointF elements themselves are shared.
         */
        public void Copy(ShowAlignData src) {
            m_face_align_data = new ArrayList<>(src.m_face_align_data);
            m_is_data_valid = src.m_is_data_valid;
            rotation = src.rotation;
        }
    }

    private final ShowAlignData[] alignData;
    private boolean enabled;
    /**
     * Read as an inclusive index range; the default (0, Integer.MAX_VALUE) lets every point
     * through.
     */
    private PointF pointRange = new PointF(0, Integer.MAX_VALUE);
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;
    private int pointProgramId;
    private FloatBuffer pointBuffer;
    private int pointCount;

    public CLShowAlignFilter(int faceCount) {
        super();
        // Each slot starts as empty data with m_is_data_valid false, so refresh can loop without
        // null checks and draws nothing until data arrives.
        alignData = new ShowAlignData[faceCount];
        for (int i = 0; i < faceCount; i++) {
            alignData[i] = new ShowAlignData();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * x is the first point index shown and y the last.
     */
    public void setPointRange(PointF range) {
        // Copied, so later changes to the caller's PointF do not move the range.
        this.pointRange = new PointF(range.x, range.y);
    }

    public void setShowAlignData(ShowAlignData[] data) {
        synchronized (alignData) {
            // Only the overlapping slots are copied; extra entries in data are ignored, and slots
            // beyond data.length keep their previous values.
            for (int i = 0; i < Math.min(data.length, alignData.length); i++) {
                alignData[i].Copy(data[i]);
            }
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Turns the align data into dot positions in clip space for the output size.
     */
    public void refresh() {
        List<PointF> points = new ArrayList<>();
        synchronized (alignData) {
            for (ShowAlignData data : alignData) {
                if (!data.m_is_data_valid) {
                    continue;
                }
                for (int i = 0; i < data.m_face_align_data.size(); i++) {
                    // Both ends are inclusive: range (5, 10) keeps indices 5 through 10, six
                    // points per face.
                    if (i >= pointRange.x && i <= pointRange.y) {
                        points.add(data.m_face_align_data.get(i));
                    }
                }
            }
        }
        // Eight bytes per point, for two floats; room for at least one point, so the allocation is
        // never empty.
        FloatBuffer buffer = ByteBuffer.allocateDirect(Math.max(1, points.size()) * 8).order(ByteOrder.nativeOrder()).asFloatBuffer();
        for (PointF point : points) {
            // Maps pixels to clip space, with y flipped so the top row lands at +1. For width 720,
            // x = 540 gives 540 / 720 * 2 - 1 = 0.5. Math.max avoids dividing by zero before an
            // output size is set.
            buffer.put(point.x / Math.max(1, mOutputWidth) * 2.0f - 1.0f);
            buffer.put(1.0f - point.y / Math.max(1, mOutputHeight) * 2.0f);
        }
        // The attribute pointer reads from the buffer's current position, so it is rewound after
        // filling.
        buffer.position(0);
        pointBuffer = buffer;
        pointCount = points.size();
    }

    @Override
    public void onInit() {
        super.onInit();
        // Needs the GL context, so the dot program is built here rather than in the constructor.
        pointProgramId = OpenGlUtils.loadProgram(POINT_VERTEX_SHADER, POINT_FRAGMENT_SHADER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GLES20.glDeleteProgram(pointProgramId);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.onDraw(textureId, cubeBuffer, textureBuffer);
        // The base frame is drawn even when dots are off or there are none.
        if (!enabled || pointCount == 0) {
            return;
        }
        GLES20.glUseProgram(pointProgramId);
        int position = GLES20.glGetAttribLocation(pointProgramId, "position");
        // The dot diameter is twice the level, e.g. level 3 gives 6-pixel dots.
        GLES20.glUniform1f(GLES20.glGetUniformLocation(pointProgramId, "pointSize"), 2.0f * level);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, pointBuffer);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, pointCount);
        // Disabled again so later draws using this attribute index do not read the point buffer.
        GLES20.glDisableVertexAttribArray(position);
    }
}
