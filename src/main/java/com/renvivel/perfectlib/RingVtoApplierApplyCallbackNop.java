/*
 * Callback whose success and failure methods do nothing; it backs ApplyCallback.NOP so results can
 * be dropped without null checks.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

class RingVtoApplierApplyCallbackNop implements RingVtoApplier.ApplyCallback {
    RingVtoApplierApplyCallbackNop() {
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
