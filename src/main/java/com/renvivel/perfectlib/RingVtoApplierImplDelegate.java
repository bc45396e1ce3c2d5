/*
 * Adapts the shared HandVtoApplierImpl to rings. It turns a list of VtoSettings into one
 * HandParameter by looking up the ring SKU in the database and reading its distance ratios. Every
 * engine-facing hook (render, clear, initialize, availability check) is sent back to the owning
 * RingVtoApplierImpl.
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

class RingVtoApplierImplDelegate extends HandVtoApplierImpl {
    /**
     * The ring applier that created this delegate; every hook below depends on it.
     */
    private RingVtoApplierImpl impl;

    RingVtoApplierImplDelegate(RingVtoApplierImpl ringVtoApplierImpl, String tag, CompositeDisposable compositeDisposable, PerfectEffect perfectEffect, TryoutEvent.PageType pageType) {
        // impl is set after super() (Java 17 has no flexible constructor bodies): the parent
        // constructor only keeps its arguments and calls none of these overrides.
        super(tag, compositeDisposable, perfectEffect, pageType);
        this.impl = ringVtoApplierImpl;
    }

    // Uses the first ring setting whose SKU is found in the database.
    @Override
    final HandParameter createHandParameter(List<VtoSetting> vtoSettings) throws IllegalStateException {
        HandParameter handParameter = null;
        // Settings are scanned in list order; an empty list, or one with no ring SKU found, leads
        // to the exception below.
        for (VtoSetting vtoSetting : vtoSettings) {
            // Settings whose SKU maps to another feature type are skipped.
            if (SkuTemplateUtils.toFeatureType(ApplyEffectUtility.getSkuForSetting(vtoSetting).getType()) == SkuBeautyMode.FeatureType.RING) {
                Optional<SkuItem> skuItemOptional = SkuItemDao.getByItemGuid(YMKDatabase.getReadableDatabase(), vtoSetting.skuGuid);
                // A ring setting whose SKU is missing from the database does not stop the scan;
                // the loop goes on to the next setting.
                if (skuItemOptional.isPresent()) {
                    SkuItem skuItem = skuItemOptional.get();
                    String patternGuid = skuItem.getParsedExtraData().patternGeneral.guid;
                    // The item's pattern may be absent, in which case there is no mask item and
                    // the template mask supplies both ratios.
                    MakeupItem.MaskItem maskItem = skuItem.getParsedExtraData().pattern != null ? skuItem.getParsedExtraData().pattern.patternMask : null;
                    // Only the first mask of the general pattern is used; it supplies the obb
                    // path, the adaptive-rotate flag and the fallback ratios.
                    YMKPrimitiveData.Mask mask = TemplateUtils.getMasks(patternGuid).get(0);
                    // An item ratio wins unless it is empty: a non-empty
                    // attr_object_distance_ratio_back string is used as is, while an empty one
                    // falls back to the mask's back ratio.
                    String distanceRatioBack = (maskItem == null || maskItem.attr_object_distance_ratio_back.isEmpty()) ? mask.getObjectDistanceRatioBack() : maskItem.attr_object_distance_ratio_back;
                    String distanceRatioPalm = (maskItem == null || maskItem.attr_object_distance_ratio_palm.isEmpty()) ? mask.getObjectDistanceRatioPalm() : maskItem.attr_object_distance_ratio_palm;
                    // Both ratio strings go through TemplateUtils.parseFloat with 0.0f as its
                    // default, and break stops at this first match.
                    handParameter = HandParameter.builder(PerfectEffect.RING, vtoSetting.productGuid, vtoSetting.skuGuid).setObbPath(mask.getObbPath()).setObjectDistanceRatioBack(TemplateUtils.parseFloat(distanceRatioBack, 0.0f)).setObjectDistanceRatioPalm(TemplateUtils.parseFloat(distanceRatioPalm, 0.0f)).setAdaptiveRotate(mask.getAdaptiveRotate()).build();
                    break;
                }
            }
        }
        if (handParameter != null) {
            return handParameter;
        }
        throw new IllegalStateException("No valid ring VtoSetting");
    }

    @Override
    final ListenableFuture<Bitmap> getBitmapFuture() {
        // The shared code's bitmap future comes from clearing all effects on the owner.
        return this.impl.clearEffects();
    }

    @Override
    final void initialize() {
        // Initialization is the owner's validateState, which does nothing except in the photo
        // applier.
        this.impl.validateState();
    }

    @Override
    final void checkAvailable() {
        this.impl.checkNotReleased();
    }

    @Override
    final EffectId toEffectId(HandParameter handParameter) {
        // Builds a RING EffectId from the product and SKU guids, keeping the full parameter as its
        // VTO parameter.
        return EffectId.builder(PerfectEffect.RING).setProductGuid(handParameter.productId).setSkuGuid(handParameter.skuGuid).setVtoParameter(handParameter).build();
    }

    @Override
    final ListenableFuture<Bitmap> renderBitmap(HandParameter handParameter) {
        // Rendering goes to the owner, which uses either the camera engine or the photo engine.
        return this.impl.applyRingEffect(handParameter);
    }
}
