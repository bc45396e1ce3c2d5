/*
 * Reports a VtoApplier apply outcome to a ProgressResultCallback. Success becomes a bare complete
 * call, and failure passes its throwable straight through.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

class MakeupVideoSourceImplClosure4 implements VtoApplier.ApplyCallback {
  private ProgressResultCallback callback;
  private MakeupVideoSourceImpl impl;

  MakeupVideoSourceImplClosure4(MakeupVideoSourceImpl impl, ProgressResultCallback callback) {
    this.callback = callback;
    this.impl = impl;
  }

  @Override
  public void onSuccess(Bitmap bitmap) {
    // The resulting bitmap is ignored here; only the fact of success reaches the callback.
    this.callback.complete();
  }

  @Override
  public void onFailure(Throwable throwable) {
    this.callback.error(throwable);
  }
}
