/*
 * Pairs a 3D eyewear setting with its glass info for the live 3D filter, checking both on request.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.torletro.clgpuimage.cosmetic.CLMakeupLive3DFilter;

public final class Real3DEyewearPayload implements PayloadValidator {
  final CLMakeupLive3DFilter.Object3DEyewearSetting eyewearSetting;
  final CLMakeupLive3DFilter.Object3DEyewearGlassInfo eyewearGlassInfo;

  /**
   * Accepts nulls; the check is deferred to validate.
   */
  public Real3DEyewearPayload(CLMakeupLive3DFilter.Object3DEyewearSetting glassesSetting, CLMakeupLive3DFilter.Object3DEyewearGlassInfo glassesGlassInfo) {
    this.eyewearSetting = glassesSetting;
    this.eyewearGlassInfo = glassesGlassInfo;
  }

  /**
   * Throws IllegalArgumentException naming the first null field, setting before glass info.
   */
  @Override
  public final void validate() {
    if (eyewearSetting == null)
      throw new IllegalArgumentException("eyewearSetting is null");
    if (eyewearGlassInfo == null)
      throw new IllegalArgumentException("eyewearGlassInfo is null");
  }
}
