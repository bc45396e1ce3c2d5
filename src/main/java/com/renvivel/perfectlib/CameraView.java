package com.renvivel.perfectlib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.torletro.clgpuimage.GPUImage;

/**
 * A {@link android.opengl.GLSurfaceView GLSurfaceView} for displaying frame from camera and the applied effect.
 */
public final class CameraView extends GLSurfaceView {
    private GPUImage gpuImage;

    /**
     * Volatile because the scale type may be read from a thread other than the one that sets it.
     */
    private volatile ScaleType scaleType;

    public CameraView(final Context context) {
        super(context);
        initGpuImage();
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public CameraView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initGpuImage();
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    private void initGpuImage() {
        // The layout editor cannot create a GL context, so gpuImage stays null there.
        if (isInEditMode()) return;  // no GPU image in the layout editor
        gpuImage = new GPUImage(getContext().getApplicationContext());
        gpuImage.setGLSurfaceView(this);
    }

    /**
     * Returns null when the view runs in the layout editor.
     */
    final GPUImage getGPUImage() {
        return gpuImage;
    }

    public final ScaleType getScaleType() {
        return scaleType;
    }

    /**
     * Set the scale type of the camera image.
     * The default is {@link ScaleType#CENTER_INSIDE CENTER_INSIDE}.
     *
     * @param scaleType The desired scale type.
     */
    public final void setScaleType(final ScaleType scaleType) {
        this.scaleType = scaleType;
        // The value is still stored so getScaleType reports it even without a renderer.
        if (gpuImage == null) return;  // not created in the layout editor
        // A null scaleType throws NullPointerException here, after the field has already been
        // assigned.
        gpuImage.getRender().setScaleType(scaleType.gpuScaleType);
        // Requests a redraw so the new scaling is shown without waiting for the next frame.
        requestRender();
    }

    /**
     * The scale type of the camera image.
     */
    public enum ScaleType {
        /**
         * Scales camera image to fit inside view size.
         */
        CENTER_INSIDE(GPUImage.ScaleType.CENTER_INSIDE_CAMERA_YUV_BUFFER),
        /**
         * Scales camera image to fill view size.
         */
        CENTER_CROP(GPUImage.ScaleType.CENTER_CROP_CAMERA_YUV_BUFFER),
        /**
         * Scales camera image to fill view size. May be stretched.
         */
        FIT_XY(GPUImage.ScaleType.FIT_XY_CAMERA_YUV_BUFFER);

        final GPUImage.ScaleType gpuScaleType;

        ScaleType(final GPUImage.ScaleType gpuScaleType) {
            this.gpuScaleType = gpuScaleType;
        }
    }
}
