/*
 * Consumer that casts each received object to Runnable and hands it to the captured
 * FramebufferRendererImpl's runOnDraw. Code that expects a Consumer of Runnables can use it to
 * submit work to the renderer.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.FramebufferRendererImpl;
import io.reactivex.functions.Consumer;

final class MakeupCamLambda9 implements Consumer {
    private final FramebufferRendererImpl renderer;

    private MakeupCamLambda9(FramebufferRendererImpl framebufferRendererImpl) {
        this.renderer = framebufferRendererImpl;
    }

    @Override
    public void accept(Object obj) {
        this.renderer.runOnDraw((Runnable) obj);
    }

    public static Consumer create(FramebufferRendererImpl framebufferRendererImpl) {
        return new MakeupCamLambda9(framebufferRendererImpl);
    }
}
