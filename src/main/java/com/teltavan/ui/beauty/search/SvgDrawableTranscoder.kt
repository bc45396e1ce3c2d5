package com.teltavan.ui.beauty.search

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

// to use SVG on Android
class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        //convert svg to pictureDrawable
        val picture = toTranscode.get().renderToPicture()
        val drawable = PictureDrawable(picture)
        //wrap the drawable inside resource
        return SimpleResource(drawable)
    }
}
