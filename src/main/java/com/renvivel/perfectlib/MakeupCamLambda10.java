/*
 * Adapts a FramebufferRendererImpl to the GlInvalidator interface. Each invalidate() call marks
 * the renderer dirty through notifyDirty, so code that holds only a GlInvalidator can flag the
 * renderer without knowing its type.
 */
package com.renvivel.perfectlib;

import com.torletro.clgpuimage.GlInvalidator;
import com.renvivel.perfectlib.internal.FramebufferRendererImpl;

final class MakeupCamLambda10 implements GlInvalidator {
    private final FramebufferRendererImpl renderer;

    private MakeupCamLambda10(FramebufferRendererImpl framebufferRendererImpl) {
        this.renderer = framebufferRendererImpl;
    }

    @Override
    public void invalidate() {
        this.renderer.notifyDirty();
    }

    public static GlInvalidator create(FramebufferRendererImpl framebufferRendererImpl) {
        return new MakeupCamLambda10(framebufferRendererImpl);
    }
}
