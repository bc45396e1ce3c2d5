package com.teltavan.ui.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.shop.Cart
import com.teltavan.databinding.ItemCartGoodsBinding

/**
 * Checked state lives in mCheckedItems, not in Cart, so selection survives list diffs only by
 * matching items or ids.
 */
class ShoppingCartListAdapter : ListAdapter<Cart, ShoppingCartViewHolder>(ShoppingCartDiffCallback()) {
    private enum class Message {
        BIND,
        ALL_CHECK
    }

    private var mIsAllChecked = false
    private val mCheckedItems = mutableSetOf<Cart>()
    private var mOnItemClickCallback: (cart: Cart) -> Unit = {}
    private var mOnItemCheckedChangeCallback: (checked: Boolean) -> Unit = {}
    private var mOnItemRemoveCallback: (List<Cart>) -> Unit = {}
    private var mOnItemCountChangeCallback: (cart: Cart) -> Unit = {}
    private var mMessage = Message.BIND

    private val mOnItemClick: (cart: Cart) -> Unit = { item ->
        mOnItemClickCallback(item)
    }

    /**
     * 아이템 체크 변경 콜백
     * @param item 체크 대상
     * @param checked 체크 유무
     */
    private val mOnItemCheckedChange: (item: Cart, checked: Boolean) -> Unit = { item, checked ->
        if (checked) mCheckedItems.add(item)
        else if (!checked) mCheckedItems.remove(item)

        if (mMessage == Message.ALL_CHECK && isFinishedAllCheck()) mMessage = Message.BIND
        if (mMessage == Message.BIND) {
            // With zero items and zero checked, this reports all checked.
            mIsAllChecked = mCheckedItems.size == itemCount
            mOnItemCheckedChangeCallback(checked)
        }
    }

    /**
     * 아이템 삭제 콜백
     * @param item 삭제 대상
     */
    private val mOnItemRemove: (item: Cart) -> Unit = { item ->
        val remaining = currentList.filter { cart ->
            cart.id != item.id
        }

        mCheckedItems.remove(item)
        mIsAllChecked = mCheckedItems.size == remaining.size

        submitList(remaining) {
            // Removed item is passed as a one-element list to share the callback with
            // removeCheckedItem.
            mOnItemRemoveCallback(listOf(item))
        }
    }

    /**
     * 아이템 수량 변경 콜백
     * @param item 변경할 아이템
     * @param isChecked 선택된 아이템인지 여부
     *
     * isChecked: true 일 경우 Set.remove(이전 아이템).add(변경 된 아이템) 실행
     */
    private val mOnItemCountChange: (item: Cart, isChecked: Boolean) -> Unit = { item, isChecked ->
        if (isChecked) {
            // Removal goes by id because the copied Cart with a new count is no longer equal to
            // the stored one, so Set.remove(item) would miss it.
            mCheckedItems.removeIf { checked ->
                checked.id == item.id
            }
            mCheckedItems.add(item)
        }
        mOnItemCountChangeCallback(item)
    }

    /**
     * 선택된 아이템 삭제
     * 1. 선택된 아이템만 리스트에서 제거
     * 2. Set 초기화
     * 3. 전체 선택 초기화
     */
    fun removeCheckedItem() {
        // Matching by id, not equality, catches items whose count changed after being checked.
        val removeItems = currentList.filter { cart ->
            mCheckedItems.any { checked -> checked.id == cart.id }
        }
        val remaining = currentList.filter { cart ->
            mCheckedItems.none { checked -> checked.id == cart.id }
        }

        // Cleared before submitList so the new list is diffed with no stale selection.
        mCheckedItems.clear()
        mIsAllChecked = false

        submitList(remaining) {
            // Runs after the diff is committed, so currentList already excludes the removed items.
            mOnItemRemoveCallback(removeItems)
        }
    }

    /**
     * 전체 선택, 해제 지정
     * @param checked 체크 유무
     *
     * ShoppingCartListAdapter 자체의 전체 선택이 설정 되었을 경우 개별적인 onItemCheckedChange 막아야 함
     */
    fun setCheckedAllItem(checked: Boolean) {
        // While ALL_CHECK is set, per-item check callbacks only update mCheckedItems; the outer
        // callback is suppressed until every row reaches the new state.
        val unchanged = if (checked) mCheckedItems.size == itemCount else mCheckedItems.isEmpty()
        mMessage = if (unchanged) Message.BIND else Message.ALL_CHECK
        mIsAllChecked = checked
        notifyDataSetChanged()
    }

    /**
     * 아이템 유무 체크
     */
    fun isEmpty(): Boolean = currentList.isEmpty()

    /**
     * 선택된 아이템들 반환
     */
    fun getCheckedItem(): List<Cart> = mCheckedItems.toList()

    /**
     * 전체 선택이 완료되어 mMessage 를 리셋할 지 확인
     */
    private fun isFinishedAllCheck(): Boolean {
        // Reset point for ALL_CHECK: all rows checked (select all) or none checked (clear all).
        // With an empty list both sides are zero, so it resets at once.
        return mCheckedItems.size == itemCount || mCheckedItems.isEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingCartViewHolder {
        val binding = ItemCartGoodsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ShoppingCartViewHolder(
            binding,
            mOnItemClick,
            mOnItemCheckedChange,
            mOnItemRemove,
            mOnItemCountChange
        )
    }

    override fun onBindViewHolder(holder: ShoppingCartViewHolder, position: Int) {
        when (mMessage) {
            Message.BIND -> holder.onBind(getItem(position))
            // In ALL_CHECK mode rows are rebound to their own item and then re-checked, so
            // recycled holders do not keep the previous item.
            Message.ALL_CHECK -> {
                holder.onBind(getItem(position))
                holder.setItemCheck(mIsAllChecked)
            }
        }
    }

    fun isAllChecked(): Boolean = mIsAllChecked

    fun setOnItemCheckedChange(callback: (checked: Boolean) -> Unit) {
        mOnItemCheckedChangeCallback = callback
    }

    fun setOnItemClick(callback: (cart: Cart) -> Unit) {
        mOnItemClickCallback = callback
    }

    fun setOnItemCountChange(callback: (cart: Cart) -> Unit) {
        mOnItemCountChangeCallback = callback
    }

    fun setOnItemRemove(callback: (List<Cart>) -> Unit) {
        mOnItemRemoveCallback = callback
    }

}
