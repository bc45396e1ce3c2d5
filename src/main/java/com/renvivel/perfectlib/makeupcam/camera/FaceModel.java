/*
 * Holds a face mask buffer with its size and stride, along with eyebrow landmark points.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.PointF;

final class FaceModel {
    byte[] data;
    byte[] feather_data;
    int stride;
    int mode;
    int width;
    int height;
	
    PointF  model_eyebrow_top ;
    PointF  model_eyebrow_head ;
    PointF  model_eyebrow_tail ;
    PointF  model_eyebrow_upper1 ;
    PointF  model_eyebrow_upper2 ;
    PointF  model_eyebrow_lower1 ;
    PointF  model_eyebrow_lower2 ;

    PointF  model_eyebrow_upper3 ;
    PointF  model_eyebrow_lower3 ;

    /**
     * Reallocates only when the size changes, with a stride of 2 bytes per pixel. For example,
     * 640×480 gives a stride of 1280 and 614400 bytes. A repeated size keeps the existing array
     * and its contents.
     */
    final void AllocByteArray(int w, int h) {
        if(width != w || height != h) {
            width = w;
            height = h;
            stride = 2*w;
            data = new byte[stride*height];
        }
    }
}
