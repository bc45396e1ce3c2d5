package com.torletro.clgpuimage;

/**
 * Clockwise rotation of the input image, in steps of 90 degrees.
 */
public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
