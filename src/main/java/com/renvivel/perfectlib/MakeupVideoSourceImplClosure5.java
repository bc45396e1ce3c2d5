/*
 * Bridges a VtoApplier apply result to a ProgressResultCallback, calling complete on success and
 * error with the same throwable on failure.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

class MakeupVideoSourceImplClosure5 implements VtoApplier.ApplyCallback {
  private ProgressResultCallback callback;
  private MakeupVideoSourceImpl impl;

  MakeupVideoSourceImplClosure5(MakeupVideoSourceImpl impl, ProgressResultCallback callback) {
    this.callback = callback;
    this.impl = impl;
  }

  @Override
  public void onSuccess(Bitmap bitmap) {
    // No image is passed on; the callback is told only that the apply succeeded.
    this.callback.complete();
  }

  @Override
  public void onFailure(Throwable throwable) {
    this.callback.error(throwable);
  }
}
