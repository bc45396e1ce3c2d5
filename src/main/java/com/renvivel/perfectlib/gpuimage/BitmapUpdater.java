/*
 * Queued update that, once BitmapHolder runs it on the GL side, stores its bitmap in the holder
 * and clears the holder's dirty flag.
 */
package com.renvivel.perfectlib.gpuimage;

import android.graphics.Bitmap;

final class BitmapUpdater implements Runnable {

    private BitmapHolder holder;
    private Bitmap bitmap;

    BitmapUpdater(BitmapHolder holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        holder.bitmap = bitmap;
        holder.dirty = false;
    }

}
