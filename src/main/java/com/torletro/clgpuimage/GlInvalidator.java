package com.torletro.clgpuimage;

/**
 * Asks the owner of the GL surface for a new frame; set on a GPUImageRenderer, which calls it
 * whenever its filter or input changes.
 */
public interface GlInvalidator {
    void invalidate();
}
