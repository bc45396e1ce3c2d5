/*
 * FilenameFilter bound to one 3D material data object. For each file name it is asked about,
 * accept ignores the directory and passes the name, together with that material data, to a static
 * helper on Object3dLoader. The helper's boolean result decides whether File.list or
 * File.listFiles keeps that name.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.cosmetic.CLShare3DRelatedClasses;

import java.io.File;
import java.io.FilenameFilter;

final class ApplyEffectCtrlObject3dLoaderLambda1 implements FilenameFilter {
   private final CLShare3DRelatedClasses.LiveObject3DMaterialData materialData;

   private ApplyEffectCtrlObject3dLoaderLambda1(CLShare3DRelatedClasses.LiveObject3DMaterialData materialData) {
      this.materialData = materialData;
   }

   public static FilenameFilter lambdaFactory$(CLShare3DRelatedClasses.LiveObject3DMaterialData materialData) {
      return new ApplyEffectCtrlObject3dLoaderLambda1(materialData);
   }

   @Override
   public boolean accept(File dir, String name) {
      return ApplyEffectCtrl.Object3dLoader.access$30500(this.materialData, name);
   }
}
