/*
 * Remaps each accelerometer-style reading from the device's natural axes into the current display
 * orientation and writes it into the helper's shared three-value gravity array. Readers that take
 * the same helper lock always see a full vector from one event. The z value is always copied
 * unchanged, while x and y are turned by the display rotation.
 */
package com.renvivel.perfectlib.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.Surface;

final class DeviceOrientationListener implements SensorEventListener
{
    private LivePreviewHelper helper;

    DeviceOrientationListener(LivePreviewHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public final void onSensorChanged(SensorEvent event)
    {
        // All three writes happen under the lock so that a reader holding it never sees x from one
        // event and y from another.
        synchronized (helper.sensorLock)
        {
            // Rotation is re-read on every event, so a screen turn applies from the next reading;
            // any other value leaves the array as it was.
            switch (helper.windowManager.getDefaultDisplay().getRotation())
            {
                case Surface.ROTATION_0:
                    helper.gravityValues[0] = event.values[0];
                    helper.gravityValues[1] = event.values[1];
                    helper.gravityValues[2] = event.values[2];
                    break;
                // Quarter turn: a reading (x=1, y=2) is stored as (-2, 1).
                case Surface.ROTATION_90:
                    helper.gravityValues[0] = -event.values[1];
                    helper.gravityValues[1] = event.values[0];
                    helper.gravityValues[2] = event.values[2];
                    break;
                case Surface.ROTATION_180:
                    helper.gravityValues[0] = -event.values[0];
                    helper.gravityValues[1] = -event.values[1];
                    helper.gravityValues[2] = event.values[2];
                    break;
                // Three-quarter turn: a reading (x=1, y=2) is stored as (2, -1).
                case Surface.ROTATION_270:
                    helper.gravityValues[0] = event.values[1];
                    helper.gravityValues[1] = -event.values[0];
                    helper.gravityValues[2] = event.values[2];
                    break;
            }
        }
    }
}
