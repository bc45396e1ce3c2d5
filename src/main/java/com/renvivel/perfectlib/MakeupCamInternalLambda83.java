/*
 * A Callable that binds a MakeupCamInternal, a Runnable and a ListenableFuture, and on each call
 * passes all three to MakeupCamInternal.access$34900 and returns its result.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda83 implements Callable {
   private final MakeupCamInternal internal;
   private final Runnable runnable;
   private final ListenableFuture future;

   private MakeupCamInternalLambda83(MakeupCamInternal internal, Runnable runnable, ListenableFuture future) {
      this.internal = internal;
      this.runnable = runnable;
      this.future = future;
   }

   public static Callable create(MakeupCamInternal internal, Runnable runnable, ListenableFuture future) {
      return new MakeupCamInternalLambda83(internal, runnable, future);
   }

   @Override
   public final Object call() throws Exception {
      // The Runnable is neither run nor waited on here, and neither is the future. They go to
      // access$34900 in create order: internal, runnable, future.
      return MakeupCamInternal.access$34900(this.internal, this.runnable, this.future);
   }
}
