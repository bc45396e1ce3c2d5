/*
 * Builds the app's makeup filter catalogue from parallel resource arrays. Entries at the same
 * index are paired into one filter with its name, colour, preview image and lens, blusher and lip
 * GUIDs. Each call to list returns a fresh list.
 */
package com.teltavan.data.makeup

import android.content.res.Resources
import com.teltavan.R

data class MakeupFilter(
    val name: String,
    val color: String,
    val image: Int,
    val lensGuid: String,
    val blusherGuid: String,
    val lipGuid: String
) {

    companion object {
        /**
         * The filters the app offers, one per personal colour (res/values/makeup_filter.xml).
         */
        fun list(resources: Resources): List<MakeupFilter> {
            val names = resources.getStringArray(R.array.makeup_filter_names)
            val colors = resources.getStringArray(R.array.makeup_filter_colors)
            val lensGuids = resources.getStringArray(R.array.makeup_filter_lens_guids)
            val blusherGuids = resources.getStringArray(R.array.makeup_filter_blusher_guids)
            val lipGuids = resources.getStringArray(R.array.makeup_filter_lip_guids)
            val images = resources.obtainTypedArray(R.array.makeup_filter_images)
            // The colour array sets the count, so every other array needs at least as many entries
            // or indexing throws. An image entry with no resource gives 0.
            return colors.indices.map { i ->
                MakeupFilter(names[i], colors[i], images.getResourceId(i, 0), lensGuids[i], blusherGuids[i], lipGuids[i])
            }.also { images.recycle() }
        }
    }
}
