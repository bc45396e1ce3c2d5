/*
 * Works out how camera preview frames must be rotated and flipped, from the camera's facing, its
 * mounting angle and the display rotation. It also estimates device rotation from gravity-sensor
 * readings. Callers pass camera details to onCameraOpened, then call applyOnPreview to compute the
 * screen and camera rotation, the GPU Rotation and the flip flags, which the getters read back.
 * Before applyOnPreview runs, gpuRotation is null and the rotations are 0. onResume and onPause
 * register and unregister the sensor listener.
 */
package com.renvivel.perfectlib.core;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.torletro.clgpuimage.Rotation;
import com.renvivel.common.PfCommons;
import com.renvivel.common.utility.Log;

import java.util.Objects;

public final class LivePreviewHelper
{
    private static final String TAG = "LivePreviewHelper";

    private volatile boolean flipHorizontalFlag;
    private volatile boolean flipVerticalFlag;

    private volatile boolean frontCamera;

    private volatile int cameraOrientation;

    private volatile int previewWidth;

    private volatile int previewHeight;

    private volatile int cameraRotation;

    private volatile int screenRotation;

    private volatile Rotation gpuRotation;
    /**
     * sensorLock guards gravityValues; getDeviceRotation reads all three axes under it and treats
     * all zeros as no reading yet.
     */
    final Object sensorLock = new Object();
    final float[] gravityValues = new float[]{0, 0, 0};
    /**
     * The listener receives this helper; it is registered in onResume and unregistered in onPause.
     */
    private final SensorEventListener sensorListener = new DeviceOrientationListener(this);
    private final SensorManager sensorManager;
    private final Sensor accelerometerSensor;
    final WindowManager windowManager;

    public LivePreviewHelper() {
        sensorManager = (SensorManager) PfCommons.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        // Prefers the gravity sensor and falls back to the raw accelerometer. If neither exists,
        // onResume registers nothing and getDeviceRotation always returns 90.
        Sensor tAccelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (tAccelerometerSensor == null) {
            tAccelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        accelerometerSensor = tAccelerometerSensor;
        if (accelerometerSensor == null) {
            Log.e(TAG, "sensor is null");
        }
        // A missing window service fails construction with NullPointerException, unlike a missing
        // sensor, which is only logged.
        windowManager = (WindowManager) Objects.requireNonNull(PfCommons.getApplicationContext().getSystemService(Context.WINDOW_SERVICE), "Can't get WINDOW_SERVICE.");
    }

    public final void applyOnPreview() {
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                screenRotation = 90;
                break;
            case Surface.ROTATION_180:
                screenRotation = 180;
                break;
            case Surface.ROTATION_270:
                screenRotation = 270;
                break;
            case Surface.ROTATION_0:
            default:
                screenRotation = 0;
                break;
        }
        // Front camera example: orientation 270 with screen 0 gives 270, and then (360 - 270) %
        // 360 = 90.
        if (frontCamera) {
            cameraRotation = (cameraOrientation + screenRotation) % 360;
            cameraRotation = (360 - cameraRotation) % 360;
        } else {
            // Adding 360 keeps the result non-negative; for example, orientation 90 with screen
            // 180 gives (90 - 180 + 360) % 360 = 270.
            cameraRotation = (cameraOrientation - screenRotation + 360) % 360;
        }
        switch (cameraRotation) {
            case 90:
                gpuRotation = Rotation.ROTATION_90;
                break;
            case 180:
                gpuRotation = Rotation.ROTATION_180;
                break;
            case 270:
                gpuRotation = Rotation.ROTATION_270;
                break;
            case 0:
            default:
                gpuRotation = Rotation.NORMAL;
                break;
        }

        final boolean isLandscape = PfCommons.getApplicationContext()
            .getResources()
            .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // True when mounting angle plus screen rotation is a multiple of 180: 90 + 90 = 180 is
        // true, while 270 + 0 is false.
        final boolean isSameOrientationAsCamera = (cameraOrientation + screenRotation) % 180 == 0;

        // The branch condition holds when isLandscape equals isSameOrientationAsCamera. The back
        // camera flips both axes or neither. Example: back camera in portrait, orientation 90,
        // screen 0 gives sameness false, which equals landscape false, so both flags are set.
        if (!frontCamera) {
            if ((isLandscape && isSameOrientationAsCamera) || (!isLandscape && !isSameOrientationAsCamera)) {
                if (isLandscape) {
                    flipHorizontalFlag = false;
                    flipVerticalFlag = false;
                } else {
                    flipHorizontalFlag = true;
                    flipVerticalFlag = true;
                }
            } else {
                if (isLandscape) {
                    flipHorizontalFlag = true;
                    flipVerticalFlag = true;
                } else {
                    flipHorizontalFlag = false;
                    flipVerticalFlag = false;
                }
            }
        } else {
            // The front camera always flips exactly one axis. Example: portrait, orientation 270,
            // screen 0 gives both values false, so only flipVertical is set.
            if ((isLandscape && isSameOrientationAsCamera) || (!isLandscape && !isSameOrientationAsCamera)) {
                if (isLandscape) {
                    flipHorizontalFlag = true;
                    flipVerticalFlag = false;
                } else {
                    flipHorizontalFlag = false;
                    flipVerticalFlag = true;
                }
            } else {
                if (isLandscape) {
                    flipHorizontalFlag = false;
                    flipVerticalFlag = true;
                } else {
                    flipHorizontalFlag = true;
                    flipVerticalFlag = false;
                }
            }

        }
    }

    public final boolean flipHorizontal() {
        return flipHorizontalFlag;
    }

    public final boolean flipVertical() {
        return flipVerticalFlag;
    }

    public final int getCameraOrientation() {
        return cameraOrientation;
    }

    public final int getCameraRotation() {
        return cameraRotation;
    }

    public final int getDeviceRotation() {
        synchronized (sensorLock) {
            final float[] gravity = gravityValues;
            // no sensor, no reading yet, or the device lies flat: fall back to 90
            if (accelerometerSensor == null || (Math.abs(gravity[0]) < 0.01 && Math.abs(gravity[1]) < 0.01 && Math.abs(gravity[2]) < 0.01) || Math.abs(gravity[2]) > 9.2f) {
                return 90;
            }
            final int rotation;
            final float OFFSET = 3.0f;
            // A side axis must exceed the other by more than OFFSET to count as sideways; the
            // result builds on cameraRotation from the last applyOnPreview. Example: gravity x 9,
            // y 1 with cameraRotation 90 gives (90 + 270) % 360 = 0, while x 2, y 4 goes to the y
            // branch.
            if (Math.abs(gravity[0]) > Math.abs(gravity[1]) + OFFSET) {
                if (gravity[0] > 0) {
                    rotation = (cameraRotation + 270) % 360;
                } else {
                    rotation = (cameraRotation + 90) % 360;
                }
            } else {
                if (gravity[1] > 0) {
                    rotation = cameraRotation;
                } else {
                    rotation = (cameraRotation + 180) % 360;
                }
            }
            return rotation;
        }
    }

    public final Rotation getGpuRotation() {
        return gpuRotation;
    }

    public final int getPreviewHeight() {
        return previewHeight;
    }

    public final int getPreviewWidth() {
        return previewWidth;
    }

    public final int getScreenRotation() {
        return screenRotation;
    }

    public final boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * Only stores the values; call applyOnPreview afterwards to recompute the rotations and flips.
     */
    public final void onCameraOpened(boolean frontCamera, int cameraOrientation, int previewWidth, int previewHeight) {
        this.frontCamera = frontCamera;
        this.cameraOrientation = cameraOrientation;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    public final void onPause() {
        try {
            // Unregistering is attempted even if no sensor was registered; any exception is logged
            // and not rethrown.
            sensorManager.unregisterListener(sensorListener);
        } catch (Exception e) {
            Log.e(TAG, "onPause", e);
        }
    }

    public final void onResume() {
        try {
            if (accelerometerSensor != null) {
                // Registration at the UI delay rate happens only when a sensor exists; any failure
                // is logged and swallowed.
                sensorManager.registerListener(sensorListener, accelerometerSensor, SensorManager.SENSOR_DELAY_UI);
            }
        } catch (Exception e) {
            Log.e(TAG, "onResume", e);
        }
    }
}
