/*
 * Shared base for the camera and photo ring appliers. Public calls are forwarded to a
 * RingVtoApplierImplDelegate, which holds the common hand try-on logic and calls back into this
 * class through the abstract hooks for rendering, clearing and release checks. Subclasses supply
 * only those hooks and, optionally, validateState.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

abstract class RingVtoApplierImpl extends RingVtoApplier {
    /**
     * Built once in the constructor and never replaced; every public method goes through it.
     */
    private final HandVtoApplierImpl handApplier;

    /**
     * Renders one resolved ring parameter; the delegate's renderBitmap calls it.
     */
    abstract ListenableFuture<Bitmap> applyRingEffect(HandParameter handParameter);

    abstract void checkNotReleased();

    /**
     * Removes all effects; the delegate uses it as its getBitmapFuture.
     */
    abstract ListenableFuture<Bitmap> clearEffects();

    RingVtoApplierImpl(String tag, CompositeDisposable compositeDisposable, TryoutEvent.PageType pageType) {
        // Passing this leaks a partly built object to the delegate, which only keeps it: subclass
        // fields set after super() are in place before any of its calls.
        this.handApplier = new RingVtoApplierImplDelegate(this, tag, compositeDisposable, PerfectEffect.RING, pageType);
    }

    // Falls back to a no-op callback when none is given.
    private static ApplyCallback orNop(ApplyCallback applyCallback) {
        if (applyCallback != null) {
            return applyCallback;
        }
        return ApplyCallback.NOP;
    }

    /**
     * Default does nothing; the photo subclass overrides it, and the delegate's initialize calls
     * it.
     */
    void validateState() {
    }

    @Override
    public void getProductIds(ProductIdCallback productIdCallback) {
        // Callbacks for the id queries are passed on as given, with no no-op fallback.
        this.handApplier.getProductIds(productIdCallback);
    }

    @Override
    public void getEffectIds(EffectIdCallback effectIdCallback) {
        this.handApplier.getEffectIds(effectIdCallback);
    }

    @Override
    public void applyEffectIds(List<EffectId> effectIds, ApplyCallback applyCallback) {
        this.handApplier.applyEffectIds(effectIds, orNop(applyCallback));
    }

    @Override
    public void clearAllEffects(ApplyCallback applyCallback) {
        this.handApplier.clearAllEffects(orNop(applyCallback));
    }

    /**
     * Wired as the camera's picture-taken listener in create, it only records a capture event.
     */
    public final void onPictureTaken() {
        this.handApplier.logCaptureEvent();
    }

    @Override
    public Cancelable apply(List<VtoSetting> vtoSettings, ApplyCallback applyCallback) {
        return this.handApplier.applyVtoSettings(vtoSettings, orNop(applyCallback));
    }
}
