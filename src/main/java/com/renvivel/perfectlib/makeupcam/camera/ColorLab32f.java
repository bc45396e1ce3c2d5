/*
 * Immutable CIELAB color with float components, checked on construction so that L* lies in 0..100
 * and a* and b* each lie in -128..128.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.base.Preconditions;

public final class ColorLab32f {
   public final float a;
   public final float b;
   public final float l;

   public ColorLab32f(float l, float a, float b) {
      // Each bound is inclusive. For example, l = 100 passes, while l = 100.5 throws
      // IllegalArgumentException with the message "L* > 100".
      Preconditions.checkArgument(!(l < 0.0F), "L* < 0");
      Preconditions.checkArgument(!(l > 100.0F), "L* > 100");
      Preconditions.checkArgument(!(a < -128.0F), "a* < -128");
      Preconditions.checkArgument(!(a > 128.0F), "a* > 128");
      Preconditions.checkArgument(!(b < -128.0F), "b* < -128");
      Preconditions.checkArgument(!(b > 128.0F), "b* > 128");
      this.l = l;
      this.a = a;
      this.b = b;
   }
}
