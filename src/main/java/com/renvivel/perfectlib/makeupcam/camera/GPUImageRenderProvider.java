/*
 * Lets callers obtain a GPUImageRenderer from any implementing object.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.GPUImageRenderer;

public interface GPUImageRenderProvider {
    GPUImageRenderer getGPUImageRender();
}
