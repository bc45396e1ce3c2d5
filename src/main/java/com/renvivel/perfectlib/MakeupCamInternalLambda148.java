/*
 * Adapts MakeupCam.applyConfiguration to Guava's AsyncFunction so it can be chained onto a Guava
 * future: each ApplyEffectCtrl.Configuration is applied to the captured camera, and the chain
 * continues with the returned ListenableFuture.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

final class MakeupCamInternalLambda148 implements AsyncFunction
{
    private final com.renvivel.perfectlib.makeupcam.camera.MakeupCam cam;

    private MakeupCamInternalLambda148( final com.renvivel.perfectlib.makeupcam.camera.MakeupCam cam )
    {
        this.cam = cam;
    }

    public static AsyncFunction create( final com.renvivel.perfectlib.makeupcam.camera.MakeupCam cam )
    {
        return new MakeupCamInternalLambda148( cam );
    }

    @Override
    public final ListenableFuture apply(final Object configuration)
    {
        // The future from applyConfiguration is handed back directly, so the chained future
        // completes or fails when that one does.
        return cam.applyConfiguration((ApplyEffectCtrl.Configuration)configuration);
    }
}
