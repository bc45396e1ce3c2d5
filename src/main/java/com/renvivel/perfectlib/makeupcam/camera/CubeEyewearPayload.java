/*
 * Pairs a map of named texture bitmaps with cube eyewear info. validate throws
 * IllegalArgumentException when MoreCollections reports the texture map empty or when the eyewear
 * info is null.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Bitmap;

import com.torletro.clgpuimage.cosmetic.CLMakeupLiveCubeEyewearFilter;
import com.renvivel.common.utility.MoreCollections;

import java.util.Map;

public final class CubeEyewearPayload implements PayloadValidator {
   final CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo eyewearInfo;
   final Map<String, Bitmap> textures;

   public CubeEyewearPayload(Map<String, Bitmap> textures, CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearInfo eyewearInfo) {
      this.textures = textures;
      this.eyewearInfo = eyewearInfo;
   }

   @Override
   public void validate() {
      // The textures are checked before eyewearInfo, so when both are bad the exception message
      // names the texture list.
      if(MoreCollections.isEmpty(this.textures)) {
         throw new IllegalArgumentException("textureList is empty");
      } else if(this.eyewearInfo == null) {
         throw new IllegalArgumentException("eyewearInfo is null");
      }
   }
}
