/*
 * Shows a fixed list of similar goods as thumbnails and highlights the one whose AR guid matches
 * the current selection. A tap runs the caller's callback, then stores the tapped item's guid and
 * redraws every row, so both the old and the new selection update their opacity.
 */
package com.teltavan.ui.kiosk.btheb

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBthebGoodsSimilarBinding

class BthebGoodsSimilarAdapter(
    private val mItems: List<Goods>,
    selectedGuid: String,
    onItemClick: (goods: Goods) -> Unit
) : RecyclerView.Adapter<BthebGoodsSimilarViewHolder>() {
    private val mOnItemClick = @SuppressLint("NotifyDataSetChanged") { it: Goods ->
        onItemClick(it)
        mSelectedGuid = it.arInfo?.guid
        notifyDataSetChanged()
    }
    var mSelectedGuid: String? = selectedGuid

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BthebGoodsSimilarViewHolder(
            ItemBthebGoodsSimilarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), mOnItemClick
        )

    override fun getItemCount() = mItems.size

    override fun onBindViewHolder(holder: BthebGoodsSimilarViewHolder, position: Int) {
        holder.onBind(mItems[position])
        // Full opacity needs both a selection and an equal row guid. Rows without arInfo stay
        // dimmed, and tapping one sets the selection to null.
        holder.setOpacity(mSelectedGuid != null && mItems[position].arInfo?.guid == mSelectedGuid)
    }
}
