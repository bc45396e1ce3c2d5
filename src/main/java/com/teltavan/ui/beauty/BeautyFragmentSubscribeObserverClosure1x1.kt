package com.teltavan.ui.beauty

import androidx.lifecycle.Observer
import com.teltavan.main.MainActivity
import com.google.gson.Gson

/**
 * The filter dialog's search button: the working filter becomes the applied one, is kept in the
 * "beautyFilter" preference, and the list reloads with it.
 */
internal class BeautyFragmentSubscribeObserverClosure1x1(
    private val viewModel: BeautyViewModel,
    private val fragment: BeautyFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        viewModel.goodsFilter.apply {
            val filter = viewModel.filter
            season = filter.season
            tone = filter.tone
            temperature = filter.temperature
            tones = filter.tones
            texture = filter.texture
            order = filter.order
        }
        MainActivity.appInfoPrefs.setString("beautyFilter", Gson().toJson(viewModel.goodsFilter))
        fragment.binding.goodsFilter = viewModel.goodsFilter
        fragment.checkFilterCategory()
        fragment.getGoods(if (viewModel.category == "전체") "" else viewModel.category, viewModel.goodsFilter)
    }
}
