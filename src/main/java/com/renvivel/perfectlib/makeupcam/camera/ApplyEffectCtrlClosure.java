/*
 * Guava CacheLoader that builds a configuration builder for a beauty mode on a cache miss. It asks
 * the controller for the builder using the captured YMK flag, then copies the captured builder's
 * disabled-background setting onto it.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.cache.CacheLoader;

class ApplyEffectCtrlClosure extends CacheLoader<BeautyMode, ApplyEffectCtrl.ConfigurationBuilder> {
    private final ApplyEffectCtrl ctrl;
    private final boolean isYMK;
    private final ApplyEffectCtrl.ConfigurationBuilder sku;

    ApplyEffectCtrlClosure(ApplyEffectCtrl applyEffectCtrl, boolean isYMK, ApplyEffectCtrl.ConfigurationBuilder configurationBuilder) {
        this.ctrl = applyEffectCtrl;
        this.isYMK = isYMK;
        this.sku = configurationBuilder;
    }

    @Override
    public ApplyEffectCtrl.ConfigurationBuilder load(BeautyMode beautyMode) {
        // The controller creates this builder anew, and the cache then returns it for later
        // lookups of the same mode.
        ApplyEffectCtrl.ConfigurationBuilder builder = this.ctrl.builder(beautyMode, this.isYMK);
        // Carry the background setting of the source builder over to the cached one.
        if (this.sku.backgroundDisabled) {
            builder.disableBackground();
        }
        return builder;
    }
}
