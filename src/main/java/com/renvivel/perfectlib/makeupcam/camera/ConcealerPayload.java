/*
 * Immutable concealer parameters copied from a Builder: two intensities kept within 0..100, and a
 * mode that the Builder always fixes to spot dark circle, because its final mode field is set only
 * in its constructor.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveConcealerFilter;

public final class ConcealerPayload {
   public final int colorUnderEyeIntensity;
   public final int coverageLevel;
   public final CLMakeupLiveConcealerFilter.ConcealerMode mode;

   ConcealerPayload(ConcealerPayload.Builder builder) {
      this.colorUnderEyeIntensity = builder.colorUnderEyeIntensity;
      this.coverageLevel = builder.coverageLevel;
      this.mode = builder.mode;
   }

   public static final class Builder {
      int colorUnderEyeIntensity;
      int coverageLevel;
      final CLMakeupLiveConcealerFilter.ConcealerMode mode;

      public Builder() {
         this.mode = CLMakeupLiveConcealerFilter.ConcealerMode.CONCEALER_MODE_SPOT_DARK_CIRCLE;
      }

      public final ConcealerPayload build() {
         return new ConcealerPayload(this);
      }

      public final ConcealerPayload.Builder colorUnderEyeIntensity(int intensity) {
         // Values outside 0..100 fall back to 0.
         int value;
         if(intensity >= 0 && intensity <= 100) {
            value = intensity;
         } else {
            value = 0;
         }

         // If this setter is never called, the field keeps the int default 0, the same value an
         // out-of-range call stores. For example, 150 stores 0 and 100 stores 100.
         this.colorUnderEyeIntensity = value;
         return this;
      }

      public final ConcealerPayload.Builder coverageLevel(int level) {
         // Values outside 0..100 fall back to 0.
         int value;
         // The same rule applies as for colorUnderEyeIntensity: -1 stores 0, 0 and 100 are kept,
         // and a later call overwrites an earlier one.
         if(level >= 0 && level <= 100) {
            value = level;
         } else {
            value = 0;
         }

         this.coverageLevel = value;
         return this;
      }
   }
}
