package com.teltavan.ui.beauty.search

import com.teltavan.room.search.Search

/**
 * 검색 Item 클릭 이벤트에 대한 Callback Listener
 */
interface SearchOnClickListener {
    /**
     * Called with the tapped search entry; the delete callback receives the entry whose delete
     * control was pressed.
     */
    fun searchItemOnClick(search: Search)
    fun searchDeleteOnClick(search: Search)
}
