/*
 * Adapts a VtoApplier download-and-apply run to a ProgressResultCallback. Download progress is
 * relayed as it arrives, then either completion or the failure throwable is reported.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.videoconsultsdk.api.ProgressResultCallback;

class MakeupVideoSourceImplClosure2 implements VtoApplier.DownloadAndApplyCallback {
  private ProgressResultCallback callback;
  private MakeupVideoSourceImpl impl;

  MakeupVideoSourceImplClosure2(MakeupVideoSourceImpl impl, ProgressResultCallback callback) {
    this.callback = callback;
    this.impl = impl;
  }

  @Override
  public void downloadProgress(double progress) {
    // The double is narrowed to float, which loses precision. It is passed on without rescaling,
    // so the caller sees the same range the applier reports.
    this.callback.updateProgress((float) progress);
  }

  @Override
  public void onSuccess(Bitmap bitmap) {
    // As in the plain apply adapter, the bitmap is not forwarded.
    this.callback.complete();
  }

  @Override
  public void onFailure(Throwable throwable) {
    this.callback.error(throwable);
  }
}
