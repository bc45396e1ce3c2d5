package com.torletro.clgpuimage;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * Connects a GLSurfaceView to a GPUImageRenderer that starts with a plain filter; the view draws
 * only when the renderer asks for it.
 */
public class GPUImage {
    /**
     * How a camera frame is fitted into the view.
     */
    public enum ScaleType {
        CENTER_INSIDE_CAMERA_YUV_BUFFER, CENTER_CROP_CAMERA_YUV_BUFFER, FIT_XY_CAMERA_YUV_BUFFER
    }

    private final GPUImageRenderer renderer;
    private GLSurfaceView glSurfaceView;

    public GPUImage(Context context) {
        this.renderer = GPUImageRenderer.newInstance(new GPUImageFilter());
    }

    public void setGLSurfaceView(GLSurfaceView view) {
        glSurfaceView = view;
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.setRenderer(renderer);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        renderer.setGlInvalidator(glSurfaceView::requestRender);
        glSurfaceView.requestRender();
    }

    public GPUImageRenderer getRender() {
        return renderer;
    }
}
