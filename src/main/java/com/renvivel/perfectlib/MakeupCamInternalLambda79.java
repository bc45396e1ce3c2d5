/*
 * A Callable that holds one ListenableFutureTask and, on each call, returns
 * MakeupCamInternal.access$41600 applied to that task.
 */
package com.renvivel.perfectlib;

import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;

final class MakeupCamInternalLambda79 implements Callable {
   private final ListenableFutureTask task;

   private MakeupCamInternalLambda79(ListenableFutureTask task) {
      this.task = task;
   }

   public static Callable create(ListenableFutureTask task) {
      return new MakeupCamInternalLambda79(task);
   }

   @Override
   public final Object call() throws Exception {
      // The task is not run here. Whatever happens to it happens inside access$41600, during this
      // call.
      return MakeupCamInternal.access$41600(this.task);
   }
}
