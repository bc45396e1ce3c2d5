/*
 * Callback for recycler item clicks, passing the clicked view and its position.
 */
package com.teltavan.ui.community.adapter.all

import android.view.View

interface RecyclerItemOnClickListener {

    fun onItemClick(v: View, position: Int)
}
