/*
 * Shared base for both bracelet appliers. Every public call is passed to a hand applier delegate
 * built in the constructor. Subclasses supply the target-specific rendering, clearing and release
 * checks, which the delegate calls back into.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

abstract class BraceletVtoApplierImpl extends BraceletVtoApplier {
   /**
    * A null callback from the caller is replaced with the shared NOP one before it reaches the
    * delegate.
    */
   private static BraceletVtoApplier.ApplyCallback nonNullCallback(BraceletVtoApplier.ApplyCallback callback) {
      return callback != null
         ? callback
         : BraceletVtoApplier.ApplyCallback.NOP;
   }

   private final HandVtoApplierImpl handApplier;

   BraceletVtoApplierImpl(final String name,
      final CompositeDisposable disposables,
      final TryoutEvent.PageType pageType) {
      // The delegate gets this instance so it can reach renderWrist, clearAllWristEffects,
      // checkNotReleased and validateState.
      this.handApplier = new BraceletVtoApplierImplDelegate(this, name, disposables, PerfectEffect.BRACELET, pageType);
   }

   @Override
   public Cancelable apply(final List<VtoSetting> vtoSettings,
      final BraceletVtoApplier.ApplyCallback callback) {
      return this.handApplier.applyVtoSettings(vtoSettings, nonNullCallback(callback));
   }

   @Override
   public void applyEffectIds(final List<EffectId> effectIds, final BraceletVtoApplier.ApplyCallback callback) {
      this.handApplier.applyEffectIds(effectIds, nonNullCallback(callback));
   }

   abstract void checkNotReleased();

   abstract ListenableFuture<Bitmap> clearAllWristEffects();

   @Override
   public void clearAllEffects(final BraceletVtoApplier.ApplyCallback callback) {
      this.handApplier.clearAllEffects(nonNullCallback(callback));
   }

   /**
    * No-op by default. Only the photo subclass overrides it, and the delegate's initialize calls
    * it.
    */
   void validateState() {
   }

   /**
    * Set as the hand camera's picture-taken listener in create, so each capture is logged through
    * the delegate.
    */
   public final void onPictureTaken() {
      this.handApplier.logCaptureEvent();
   }

   @Override
   public void getEffectIds(final BraceletVtoApplier.EffectIdCallback effectIdCallback) {
      this.handApplier.getEffectIds(effectIdCallback);
   }

   @Override
   public void getProductIds(BraceletVtoApplier.ProductIdCallback productIdCallback) {
      this.handApplier.getProductIds(productIdCallback);
   }

   /**
    * Called by the delegate's renderBitmap with the parameter built from the chosen bracelet
    * setting.
    */
   abstract ListenableFuture<Bitmap> renderWrist(HandParameter handParameter);
}
