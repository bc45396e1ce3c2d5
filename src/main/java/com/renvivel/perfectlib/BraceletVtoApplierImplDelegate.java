/*
 * Adapts the generic hand applier to bracelets. It turns VTO settings into a hand parameter read
 * from the SKU database and pattern templates. It forwards rendering, clearing, availability and
 * initialization hooks to the owning bracelet applier. The owner passes itself in at construction,
 * and every target access here goes through that owner.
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

import java.util.Iterator;
import java.util.List;

class BraceletVtoApplierImplDelegate extends HandVtoApplierImpl {
   private BraceletVtoApplierImpl impl;

   BraceletVtoApplierImplDelegate(BraceletVtoApplierImpl
      braceletImpl, String name, CompositeDisposable
      disposables, PerfectEffect effect, TryoutEvent.PageType
      pageType) {
      super(name, disposables, effect, pageType);
      this.impl = braceletImpl;
   }

   // Uses the first bracelet setting whose SKU is found in the database.
   @Override
   HandParameter createHandParameter(List<VtoSetting> vtoSettings) throws IllegalStateException {
      HandParameter handParameter = null;
      Iterator<VtoSetting> iterator = vtoSettings.iterator();

      while(iterator.hasNext()) {
         VtoSetting setting = iterator.next();
         // Settings whose SKU type does not map to the bracelet feature are skipped, so a mixed
         // list works as long as it holds one bracelet setting.
         if(SkuTemplateUtils.toFeatureType(ApplyEffectUtility.getSkuForSetting(setting).getType()) != SkuBeautyMode.FeatureType.BRACELET) {
            continue;
         }
         // A bracelet SKU missing from the local database is skipped rather than failing at once.
         Optional<SkuItem> optional = SkuItemDao.getByItemGuid(YMKDatabase.getReadableDatabase(), setting.skuGuid);
         if(!optional.isPresent()) {
            continue;
         }

         SkuItem skuItem = optional.get();
         String patternGuid = skuItem.getParsedExtraData().patternGeneral.guid;
         MakeupItem.MaskItem maskItem = null;
         // The pattern and its mask are optional; without them, the distance ratio comes from the
         // template mask.
         if(skuItem.getParsedExtraData().pattern != null) {
            maskItem = skuItem.getParsedExtraData().pattern.patternMask;
         }

         // Only the first template mask for the pattern is used, for the obb path, the rigid-body
         // flag and the fallback ratio.
         YMKPrimitiveData.Mask mask = TemplateUtils.getMasks(patternGuid).get(0);
         String distanceRatio;
         // A non-empty SKU mask ratio overrides the template one. For example, a mask ratio "1.2"
         // wins over the template's value, and parseFloat is given 0.0 as its fallback.
         if(maskItem != null && !maskItem.attr_object_distance_ratio.isEmpty()) {
            distanceRatio = maskItem.attr_object_distance_ratio;
         } else {
            distanceRatio = mask.getObjectDistanceRatio();
         }

         handParameter = HandParameter.builder(PerfectEffect.BRACELET, setting.productGuid, setting.skuGuid)
            .setObbPath(mask.getObbPath())
            .setObjectDistanceRatio(TemplateUtils.parseFloat(distanceRatio, 0.0F))
            .setRigidBody(mask.isRigidBody())
            .build();
         // Stops at the first qualifying setting, so any later bracelet settings are ignored.
         break;
      }

      // Reached when the list is empty or no setting passed both the type check and the database
      // check.
      if(handParameter == null) {
         throw new IllegalStateException("No valid bracelet VtoSetting");
      }

      return handParameter;
   }

   @Override
   ListenableFuture<Bitmap> renderBitmap(HandParameter handParameter) {
      return this.impl.renderWrist(handParameter);
   }

   @Override
   void checkAvailable() {
      this.impl.checkNotReleased();
   }

   @Override
   EffectId toEffectId(HandParameter handParameter) {
      return EffectId.builder(PerfectEffect.BRACELET).setProductGuid(handParameter.productId).setSkuGuid(handParameter.skuGuid).setVtoParameter(handParameter).build();
   }

   @Override
   ListenableFuture<Bitmap> getBitmapFuture() {
      // Here the bitmap future comes from clearing all wrist effects on the target.
      return this.impl.clearAllWristEffects();
   }

   @Override
   void initialize() {
      // Initialization only asks the owner to validate its state, which is a no-op except on the
      // photo target.
      this.impl.validateState();
   }
}
