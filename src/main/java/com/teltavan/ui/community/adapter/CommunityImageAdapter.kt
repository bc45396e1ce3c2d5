/*
 * Shows a row of selected image URI strings for either the community write screen or the home
 * after-write screen, choosing the layout from the direction string given at construction.
 * getItemViewType maps direction to a layout id, and onCreateViewHolder maps that id back to one
 * of two holder subclasses. onBindViewHolder loads the URI with Glide and wires the holder's close
 * button. A close click sets isChanged, hands the view and bound position to onRemoveClick,
 * redraws every row and publishes the current item count to the view model's photoSize. updateItem
 * replaces the list contents in place.
 */
package com.teltavan.ui.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.R
import com.teltavan.databinding.ItemHomeAfterWriteImageBinding
import com.teltavan.databinding.ItemImageBinding
import com.teltavan.ui.community.CommunityViewModel

/**
 * The adapter keeps the caller's list object itself, so updateItem and removeItem change that same
 * list the caller holds.
 */
class CommunityImageAdapter(
    private val item: ArrayList<String>, // String들이 저장되어 있는 집합 (현재는 uri)
    private val communityViewModel: CommunityViewModel,
    private val direction: String,
    private val onRemoveClick: (View, Int) -> Unit
) : RecyclerView.Adapter<CommunityImageAdapter.CommunityImageViewHolder>() {

    /**
     * Starts false and only ever turns true, on a close click; outside code can read it but cannot
     * reset it.
     */
    var isChanged: Boolean = false
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityImageViewHolder {

        val viewHolder: CommunityImageViewHolder
        // viewType: 서로 다른 viewType이므로 어떤 bind를 이용할지 알려준다.
        when (viewType) {
            // Layout resource ids double as view type values, so each branch must match an id that
            // getItemViewType returns.
            R.layout.item_home_after_write_image -> {
                val view = ItemHomeAfterWriteImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                viewHolder = CommunityImageViewHolder.HomeAfterWriteViewHolder(view)
            }
            R.layout.item_image -> {
                val view = ItemImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                viewHolder = CommunityImageViewHolder.CommunityWriteViewHolder(view)
            }
            else -> throw IllegalStateException("Invalid ViewType - CommunityWriteViewHolder onCreateViewHolder")
        }

        return viewHolder
    }

    /**
     * Both branches do the same work; they are split only because each holder subclass declares
     * its own bind and imageClose.
     */
    override fun onBindViewHolder(holder: CommunityImageViewHolder, position: Int) {

        when (holder) {
            is CommunityImageViewHolder.CommunityWriteViewHolder -> {
                holder.bind(item[position])     // viewHolder의 제일 처음 부분으로 돌아와서 bind 해준다.
                // A new listener replaces the old one on every bind, so a click reports the
                // position from this holder's latest bind.
                holder.imageClose.setOnClickListener { view ->
                    isChanged = true        //포지션의 Adapter가 변경 되었음을 알려줌.
                    onRemoveClick(view, position)

                    // Redrawing all rows, not one, makes every remaining holder rebind and get a
                    // listener carrying its current position.
                    notifyDataSetChanged()

                    // itemCount reads item.size at click time, after onRemoveClick has run, so if
                    // the callback removed from the shared list the view model sees the smaller
                    // count, e.g. 3 images with one removed gives 2.
                    communityViewModel.photoSize.value = itemCount
                }
            }
            is CommunityImageViewHolder.HomeAfterWriteViewHolder -> {
                holder.bind(item[position])
                holder.imageClose.setOnClickListener { view ->
                    isChanged = true
                    onRemoveClick(view, position)

                    notifyDataSetChanged()

                    communityViewModel.photoSize.value = itemCount
                }
            }
        }
    }

    /**
     * Every position gets the same type, so one adapter never mixes layouts; e.g. "communityWrite"
     * yields R.layout.item_image for all rows, and any other string throws here before a holder is
     * created.
     */
    override fun getItemViewType(position: Int): Int {
        when (direction) {
            "communityWrite" -> {
                return R.layout.item_image
            }
            "homeAfterWrite" -> {
                return R.layout.item_home_after_write_image
            }
            else -> throw IllegalStateException("Invalid ViewType - CommunityWriteViewHolder getItemViewType")
        }
    }

    override fun getItemCount(): Int = item.size

    /**
     * 인덱스에 해당하는 이미지의 uri를 삭제
     */
    private fun removeItem(position: Int) {
        // Later entries shift down by one; an index outside 0 until size throws
        // IndexOutOfBoundsException.
        item.removeAt(position)
        notifyDataSetChanged()
    }


    /**
     * adapter의 itemList를 갱신
     *
     * @param uri 새로운 uri의 데이터를 갖는 String의 집합
     */
    fun updateItem(uri: ArrayList<String>) {
        // Clearing and refilling the existing list, rather than swapping the reference, means the
        // caller's original list object now holds the new URIs.
        item.clear()
        item.addAll(uri)
        notifyDataSetChanged()
    }

    /**
     * The private constructor lets only the nested classes extend this type, which is what
     * onBindViewHolder's when branches over.
     */
    abstract class CommunityImageViewHolder private constructor(binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * 글쓰기 사진 정보를 담는 Holder
         */
        class CommunityWriteViewHolder(private val binding: ItemImageBinding) :
            CommunityImageViewHolder(binding) {
            val imageClose: ImageButton = binding.ibCommunityWriteImageClose     // 이미지를 삭제하는 버튼

            /**
             * 화면에 보일 정보들을 binding
             *
             * @param uri 이미지의 uri
             */
            fun bind(uri: String) {
                // Disk and memory caching are both off, so the image is read from the URI again on
                // each bind; the placeholder shows until it loads.
                Glide.with(binding.root)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_teltavan_text)
                    .into(binding.ivCommunityWriteImage)
            }
        }

        /**
         * 메인 추천 글 작성 사진 정보를 담는 Holder
         */
        class HomeAfterWriteViewHolder(private val binding: ItemHomeAfterWriteImageBinding) :
            CommunityImageViewHolder(binding) {
            val imageClose: ImageButton = binding.xbtn     // 이미지를 삭제하는 버튼

            /**
             * 화면에 보일 정보들을 binding
             *
             * @param uri 이미지의 uri
             */
            fun bind(uri: String) {
                // Same loading rules as the write holder, drawn into this layout's addimg view.
                Glide.with(binding.root)
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_teltavan_text)
                    .into(binding.addimg)
            }
        }
    }
}
