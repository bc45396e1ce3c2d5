/*
 * Provides the watch try-on applier by handing all effect work to a hand-effect delegate that is
 * fixed to PerfectEffect.WATCH. The delegate's hooks call back into this class: building a
 * HandParameter from the watch SKU's database row and template mask, and rendering through the
 * abstract renderEffect and renderBitmap. The public apply, effect-id, product-id and clear calls
 * simply forward to the delegate. Subclasses supply onApplyStarted, renderEffect and renderBitmap,
 * and may override onCleared.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.clflurry.TryoutEvent;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItem;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuItemDao;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

abstract class WatchVtoApplierImpl extends WatchVtoApplier
{
    /**
     * Delegate {@link HandVtoApplierImpl} that does the hand effect work for the watch.
     */
    private final HandVtoApplierImpl handApplier;

    WatchVtoApplierImpl(String tag, CompositeDisposable mainDisposable, TryoutEvent.PageType pageType) {
        // The anonymous subclass routes each delegate hook back to this outer instance. Rendering
        // goes to renderEffect and renderBitmap, the availability check goes to onApplyStarted,
        // and initialization goes to onCleared.
        this.handApplier = new HandVtoApplierImpl(tag, mainDisposable, PerfectEffect.WATCH, pageType)
        {
            @Override
            HandParameter createHandParameter(List<VtoSetting> settings)
                    throws IllegalStateException
            {
                // Stays null unless a setting yields a parameter, so null after the loop means no
                // usable watch setting was found.
                HandParameter handParameter = null;
                for (VtoSetting vtoSetting : settings) {
                    // Only settings whose SKU type maps to the WATCH feature type are considered.
                    // The first of those that also has a SkuItem row in the database wins, and the
                    // break ends the search.
                    if (SkuTemplateUtils.toFeatureType(ApplyEffectUtility.getSkuForSetting(vtoSetting).getType()) == SkuBeautyMode.FeatureType.WATCH) {
                        Optional<SkuItem> opItem = SkuItemDao.getByItemGuid(YMKDatabase.getReadableDatabase(), vtoSetting.skuGuid);
                        if (opItem.isPresent()) {
                            SkuItem skuItem = opItem.get();
                            String guid = skuItem.getParsedExtraData().patternGeneral.guid;
                            MakeupItem.MaskItem patternMask = skuItem.getParsedExtraData().pattern != null ? skuItem.getParsedExtraData().pattern.patternMask : null;
                            // Takes the first mask for the pattern's general guid; if that mask
                            // list is empty, get(0) throws IndexOutOfBoundsException.
                            YMKPrimitiveData.Mask mask = TemplateUtils.getMasks(guid).get(0);
                            // A non-empty distance ratio on the pattern mask overrides the
                            // template mask's value. For example, a pattern ratio of "" with a
                            // mask ratio of "0.5" yields "0.5".
                            String distanceRatio = (patternMask != null && !patternMask.attr_object_distance_ratio.isEmpty()) ? patternMask.attr_object_distance_ratio : mask.getObjectDistanceRatio();
                            handParameter = HandParameter.builder(PerfectEffect.WATCH, vtoSetting.productGuid, vtoSetting.skuGuid)
                                    .setObbPath(mask.getObbPath())
                                    .setObjectDistanceRatio(TemplateUtils.parseFloat(distanceRatio, 0.0f))
                                    .setRigidBody(mask.isRigidBody())
                                    .build();
                            break;
                        }
                    }
                }
                // Reached with null when the list is empty, holds no watch SKU, or no watch SKU
                // exists in the database.
                if (handParameter == null) {
                    throw new IllegalStateException("No valid watch VtoSetting");
                }
                return handParameter;
            }

            @Override
            ListenableFuture<Bitmap> renderBitmap(HandParameter handParameter)
            {
                return WatchVtoApplierImpl.this.renderEffect(handParameter);
            }

            @Override
            void checkAvailable()
                    throws IllegalStateException
            {
                WatchVtoApplierImpl.this.onApplyStarted();
            }

            @Override
            EffectId toEffectId(HandParameter handParameter)
            {
                // The effect id carries the whole HandParameter, so product, SKU and rendering
                // settings travel together.
                return EffectId.builder(PerfectEffect.WATCH)
                        .setProductGuid(handParameter.productId)
                        .setSkuGuid(handParameter.skuGuid)
                        .setVtoParameter(handParameter)
                        .build();
            }

            @Override
            ListenableFuture<Bitmap> getBitmapFuture()
            {
                return WatchVtoApplierImpl.this.renderBitmap();
            }

            @Override
            void initialize()
            {
                WatchVtoApplierImpl.this.onCleared();
            }
        };
    }

    /**
     * Does nothing by default; it runs whenever the delegate initializes.
     */
    void onCleared()
    {
    }


    abstract void onApplyStarted();

    abstract ListenableFuture<Bitmap> renderEffect(HandParameter handParameter);

    abstract ListenableFuture<Bitmap> renderBitmap();

    /**
     * Replaces a null callback with ApplyCallback.NOP so the delegate always receives a non-null
     * callback. getEffectIds and getProductIds pass their callbacks through unchanged.
     */
    private static ApplyCallback nullToNop(ApplyCallback callback)
    {
        return callback != null ? callback : ApplyCallback.NOP;
    }

    @Override
    public Cancelable apply(List<VtoSetting> settings, ApplyCallback callback)
    {
        return handApplier.applyVtoSettings(settings, nullToNop(callback));
    }

    @Override
    public void applyEffectIds(List<EffectId> effectIds, ApplyCallback callback)
    {
        handApplier.applyEffectIds(effectIds, nullToNop(callback));
    }

    @Override
    public void getEffectIds(EffectIdCallback callback)
    {
        handApplier.getEffectIds(callback);
    }


    @Override
    public void getProductIds(ProductIdCallback callback)
    {
        handApplier.getProductIds(callback);
    }

    @Override
    public void clearAllEffects(ApplyCallback callback)
    {
        handApplier.clearAllEffects(nullToNop(callback));
    }

    /**
     * Only logs the delegate's capture event; declared final so subclasses cannot change it.
     */
    public final void releaseApplier()
    {
        handApplier.logCaptureEvent();
    }
}
