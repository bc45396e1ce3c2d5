package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.perfectlib.jniproxy.CUIHandAR;
import com.google.common.base.Preconditions;

/**
 * Still-photo target of the hand try-on appliers: the engine draws on the photo of a hand, and each
 * apply gives the photo as drawn (a copy; the photo itself stays as given). Once taskDisposables
 * is disposed the target counts as released.
 */
public final class PhotoHandAr extends HandApplierTarget {

    private final Bitmap photo;

    PhotoHandAr(CUIHandAR handAR, Bitmap photo) {
        super(new HandEngineCtrl("PhotoHandAr", handAR, () -> photo.copy(Bitmap.Config.ARGB_8888, false)));
        this.photo = photo;
    }

    /**
     * There must be a photo to draw on.
     */
    void validateState() {
        Preconditions.checkState(photo != null && !photo.isRecycled(), "No photo to apply on.");
    }
}
