/*
 * Adapts a VtoApplier apply result to a ProgressResultCallback. Success signals plain completion,
 * and failure forwards the throwable unchanged to callback.error.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

class MakeupVideoSourceImplClosure implements VtoApplier.ApplyCallback {
  private ProgressResultCallback callback;
  private MakeupVideoSourceImpl impl;

  MakeupVideoSourceImplClosure(MakeupVideoSourceImpl impl, ProgressResultCallback callback) {
    this.callback = callback;
    this.impl = impl;
  }

  @Override
  public void onSuccess(Bitmap bitmap) {
    // The applied bitmap is dropped, so the caller learns only that applying finished and gets no
    // image.
    this.callback.complete();
  }

  @Override
  public void onFailure(Throwable throwable) {
    this.callback.error(throwable);
  }
}
