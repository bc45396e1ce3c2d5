/*
 * Shows makeup filters in a RecyclerView with at most one filter checked at a time. Every row uses
 * the layout chosen by itemUiType, phone or kiosk. Each view holder gets the wrapped click handler
 * instead of the caller's. The wrapper stores the checked filter, passes the click on, and rebinds
 * all rows. onBindViewHolder then marks a row checked by comparing it with the stored filter.
 */
package com.teltavan.ui.test.makeup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.makeup.MakeupFilter
import com.teltavan.databinding.ItemMakeupFilterBinding
import com.teltavan.databinding.ItemMakeupFilterKioskBinding

class MakeupFilterAdapter(
    private val itemUiType: ItemUiType = ItemUiType.PHONE,
    private val onItemClick: (MakeupFilter, Boolean) -> Unit
) : ListAdapter<MakeupFilter, MakeupFilterViewHolder>(MakeupFilterDiffCallback()) {
    /**
     * Null means no filter is checked; only the click wrapper and clearChecked change it.
     */
    private var mCheckedItem: MakeupFilter? = null

    private val mOnItemClick: (MakeupFilter, Boolean) -> Unit = { item: MakeupFilter, isChecked: Boolean ->
        mCheckedItem = if (isChecked) item else null
        onItemClick(item, isChecked)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeupFilterViewHolder {
        return when(viewType) {
            ItemUiType.PHONE.ordinal -> MakeupFilterViewHolder.Phone(
                ItemMakeupFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mOnItemClick
            )
            ItemUiType.KIOSK.ordinal -> MakeupFilterViewHolder.Kiosk(
                ItemMakeupFilterKioskBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                mOnItemClick
            )
            else -> { throw IllegalArgumentException("@viewType(Int) is IllegalArgument!!") }
        }
    }

    override fun onBindViewHolder(holder: MakeupFilterViewHolder, position: Int) {
        val item = getItem(position)
        val isChecked = item == mCheckedItem
        holder.onBind(item, isChecked)
    }

    /**
     * Every position reports the same type, so onCreateViewHolder takes only one branch for a
     * given adapter.
     */
    override fun getItemViewType(position: Int): Int = itemUiType.ordinal

    fun clearChecked() {
        mCheckedItem = null
        notifyDataSetChanged()
    }

    enum class ItemUiType {
        PHONE, KIOSK
    }
}
