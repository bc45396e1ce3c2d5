/*
 * Immutable blush parameters copied from a Builder. The blush type defaults to matte, and glow
 * intensity, shimmer color and shimmer density default to 0 when they are never set.
 * textureIdToType maps a texture id string to a blush type.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.jniproxy.VN_BlushType;

public final class BlushPayload {
   public final VN_BlushType blushType;
   public final int glowIntensity;
   public final int shimmerColor;
   public final int shimmerDensity;

   BlushPayload(BlushPayload.Builder builder) {
      this.blushType = builder.blushType;
      this.glowIntensity = builder.glowIntensity;
      this.shimmerColor = builder.shimmerColor;
      this.shimmerDensity = builder.shimmerDensity;
   }

   public static VN_BlushType textureIdToType(String textureId) {
      // A switch on a null String throws NullPointerException. For example, "blush_texture_satin"
      // gives VN_BLUSH_SATIN, and any id not listed ends in the default branch.
      switch(textureId) {
      case "blush_texture_shimmer":
         return VN_BlushType.VN_BLUSH_SHIMMER;
      case "blush_texture_satin":
         return VN_BlushType.VN_BLUSH_SATIN;
      default:
         // Any other texture id is treated as matte.
         return VN_BlushType.VN_BLUSH_MATTE;
      }
   }

   public static final class Builder {
      VN_BlushType blushType;
      int glowIntensity;
      int shimmerColor;
      int shimmerDensity;

      public Builder() {
         this.blushType = VN_BlushType.VN_BLUSH_MATTE;
      }

      public final BlushPayload.Builder blushType(VN_BlushType blushType) {
         // Rejecting null means the matte default or an earlier type is never replaced by null, so
         // build always yields a non-null type.
         if(blushType == null) {
            throw new NullPointerException();
         } else {
            this.blushType = blushType;
            return this;
         }
      }

      public final BlushPayload build() {
         return new BlushPayload(this);
      }

      /**
       * This setter and the two below store any int as given, with no range check, and return the
       * same builder so calls can be chained.
       */
      public final BlushPayload.Builder glowIntensity(int glowIntensity) {
         this.glowIntensity = glowIntensity;
         return this;
      }

      public final BlushPayload.Builder shimmerColor(int shimmerColor) {
         this.shimmerColor = shimmerColor;
         return this;
      }

      public final BlushPayload.Builder shimmerDensity(int shimmerDensity) {
         this.shimmerDensity = shimmerDensity;
         return this;
      }
   }
}
