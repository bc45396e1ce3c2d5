/*
 * Holds a single-channel byte buffer of width by height rows laid out with a row stride, plus the
 * top-left point of a region of interest; instances come from newProfile().
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Point;

import java.util.Arrays;

public class FaceContourProfile {

    public static FaceContourProfile newProfile() {
        return new FaceContourProfile();
    }

    /**
     * Reallocates only when a dimension changes, so an unchanged size keeps the old buffer and its
     * contents, while a new buffer starts zero-filled. Its size is stride times height, e.g.
     * stride 100 and height 40 give 4000 bytes.
     */
    public void AllocByteArray(int width, int height, int stride) {
        if (this.m_width == width && this.m_height == height && this.m_stride == stride)
            return;

        this.m_width = width;
        this.m_height = height;
        this.m_stride = stride;
        this.m_data = new byte[this.m_stride * this.m_height];
    }

    /**
     * Replaces any buffer with a 16 by 16 one at stride 16, with every byte set to 2, and resets
     * the region start to the origin.
     */
    public void InitWithDummyData() {
        this.m_height = this.m_width = 16;
        this.m_stride = this.m_width;
        this.m_data = new byte[this.m_height * this.m_stride];
        Arrays.fill(this.m_data, (byte) 2);
        this.m_roi_start = new Point(0, 0);
    }

    FaceContourProfile() {
        this.m_data = null;
        this.m_roi_start = new Point(0, 0);
        this.m_width = 0;
        this.m_height = 0;
        this.m_stride = 0;
    }

    public byte[] m_data;
    public Point m_roi_start; // <x, y>
    public int m_width;
    public int m_height;
    public int m_stride;
}
