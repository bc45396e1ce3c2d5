/*
 * Guava CacheLoader keyed by set id that builds a fresh default Setting whenever the cache has no
 * entry for an id.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.cache.CacheLoader;

class ApplyEffectCtrlConfigurationBuilderClosure extends CacheLoader<Integer, ApplyEffectCtrl.Setting> {
   private ApplyEffectCtrl.ConfigurationBuilder builder;

   ApplyEffectCtrlConfigurationBuilderClosure(ApplyEffectCtrl.ConfigurationBuilder builder) {
      this.builder = builder;
   }

   @Override
   public ApplyEffectCtrl.Setting load(Integer setId) throws Exception {
      return new ApplyEffectCtrl.Setting();
   }
}
