/*
 * Keeps the goods currently chosen for AR as a StateFlow that starts at null. updateArGoodsState
 * emits a new item from viewModelScope, and list rows collect the flow to outline the matching
 * item.
 */
package com.teltavan.ui.perfect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.teltavan.data.goods.Goods
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GoodsArViewModel(
    application: Application
) : AndroidViewModel(application) {
    private val repository = GoodsArRepository.getInstance(application)

    private val _arGoodsState = MutableStateFlow<Goods?>(null)
    val arGoodsState: StateFlow<Goods?> = _arGoodsState.asStateFlow()

    /**
     * StateFlow skips a value equal to the current one, so passing equal goods again notifies no
     * collector.
     */
    fun updateArGoodsState(goods: Goods) {
        viewModelScope.launch {
            _arGoodsState.emit(goods)
        }
    }

    companion object {
        private const val TAG = "GoodsArViewModel"
    }
}
