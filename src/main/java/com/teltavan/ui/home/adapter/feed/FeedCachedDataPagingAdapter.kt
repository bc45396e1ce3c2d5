/*
 * Shows a paged list of cached feed records in a RecyclerView, with one header row before them.
 * Rows past the header read their item at position minus one, and a wrapping observer moves the
 * paging differ's change notices down by one so they reach the same rows. The view type decides
 * between a header holder and a detail holder, and each one gets the view models and click
 * callbacks it uses. Detail rows are told when they are attached, and when one is detached its
 * reading time goes to the main view model.
 */
package com.teltavan.ui.home.adapter.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.feed.Feed
import com.teltavan.data.goods.Goods
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFeedDetailBinding
import com.teltavan.databinding.ItemHomeBeautyBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.main.RecommendViewModel
import com.teltavan.room.feed.FeedCachedData
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.social.SocialViewModel

/**
 * The header row stands at position 0 and the paged items after it, so the item count is the paged
 * items' count plus one.
 */
class FeedCachedDataPagingAdapter(
    private val mainViewModel: MainViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: FeedViewModel,
    private val socialViewModel: SocialViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val type: Int,
    private val onItemClick: (feed: Feed, index: Int) -> Unit,
    private val onProfileClick: (social: Social?) -> Unit = { },
    private val onMenuClick: (feed: Feed, socialMy: Social?) -> Unit = { _: Feed, _: Social? -> },
    private val onCommentClick: (feed: Feed) -> Unit = { _: Feed -> },
    private val onTagClick: (keyword: String, code: String) -> Unit = { _: String, _: String -> },
    private val onMentionClick: (userId: String) -> Unit = { _: String -> },
    private val onAdDetailClick: (feed: Feed) -> Unit = { _: Feed -> },
    private val onBeautyItemClick: (index: String) -> Unit = { _: String -> },
    private val onArTryClick: (view: View, goods: Goods) -> Unit,
    private val recommendViewModel: RecommendViewModel,
    private val onMainFunctionClick: (index: String) -> Unit = { _: String -> },
    private val onLikeCountClick: (feedId: String) -> Unit = { _: String -> },
    private val onClickLike: (add: Boolean?) -> Unit = { },
    private val onBindFeed: (FeedCachedData) -> Unit = { _: FeedCachedData -> }
) : PagingDataAdapter<FeedCachedData, FeedCachedDataViewHolder>(FeedCachedDataDiffCallback()) {

    // These are the only view types onCreateViewHolder accepts; rows past the header use the
    // constructor's type, so any other value there throws when a row is created.
    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_DETAIL = 1
    }

    // Header rows get no attach call, so reading time is only ever reported for detail rows.
    override fun onViewAttachedToWindow(holder: FeedCachedDataViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FeedCachedDataViewHolder.Detail) {
            holder.attachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: FeedCachedDataViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is FeedCachedDataViewHolder.Detail) {
            // The first second is not counted: 3500 ms on screen becomes 2500, and 800 ms becomes
            // -200, which returns below with nothing reported.
            val readingTime = holder.getReadingTimeMillis() - 1000
            if (readingTime <= 0L) return
            // A row whose item has not loaded yet reports nothing, even if it was on screen long
            // enough.
            val feed = holder.getItemOrNull()?.feed ?: return

            // Reading time is reported capped at 10 seconds
            when {
                // The upper bound is exclusive, so 10000 itself still lands here: 11000 ms on
                // screen gives 10000 after the subtraction.
                readingTime in 1L until 10001L -> {
                    mainViewModel.putFeedsActivity(feed.id, view = "1", viewMillis = readingTime)
                }
                // For example, 16000 ms on screen gives 15000, which is sent as 10000.
                readingTime > 10000L -> {
                    mainViewModel.putFeedsActivity(feed.id, view = "1", viewMillis = 10000L)
                }
            }
        }
    }

    // Only the holder's class chooses the branch, not the position, so a header holder is bound
    // without any item.
    override fun onBindViewHolder(holder: FeedCachedDataViewHolder, position: Int) {
        when (holder) {
            is FeedCachedDataViewHolder.Header -> {
                holder.bind()
            }
            is FeedCachedDataViewHolder.Detail -> {
                // The paged index is one lower than the list position because of the header. A
                // null item, a placeholder that has not loaded, leaves the row unbound, and
                // onBindFeed is not called for it. When there is an item, onBindFeed runs before
                // the holder is bound.
                getItem(position - 1)?.let {
                    onBindFeed(it)
                    holder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedCachedDataViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                FeedCachedDataViewHolder.Header(
                    ItemHomeBeautyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).apply {
                        // Giving the binding the view's lifecycle owner lets its LiveData
                        // expressions update while that view is alive.
                        lifecycleOwner = viewLifecycleOwner
                    },
                    viewLifecycleOwner,
                    onBeautyItemClick,
                    recommendViewModel,
                    mainViewModel,
                    onMainFunctionClick,
                    onArTryClick
                )
            }
            VIEW_TYPE_DETAIL -> {
                FeedCachedDataViewHolder.Detail(
                    ItemFeedDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).apply {
                        lifecycleOwner = viewLifecycleOwner
                    },
                    viewModel,
                    socialViewModel,
                    notificationViewModel,
                    onItemClick,
                    onProfileClick,
                    onMenuClick,
                    onCommentClick,
                    onTagClick,
                    onMentionClick,
                    onAdDetailClick,
                    onLikeCountClick,
                    onClickLike
                )
            }
            else -> {
                // Reached for any view type other than the two constants, which includes a
                // constructor type other than 1.
                throw IllegalArgumentException("@viewType(Int) is IllegalArgument!!")
            }
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + 1

    // The paging differ reports changes at paged item indexes; the list hears each one row lower,
    // past the header, so that inserts, changes and removals reach the rows that show them.
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.registerAdapterDataObserver(PastHeader(observer))

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        super.unregisterAdapterDataObserver(PastHeader(observer))

    // Equal for the same observer, so unregistering finds the wrapper that registering made.
    private data class PastHeader(val observer: RecyclerView.AdapterDataObserver) : RecyclerView.AdapterDataObserver() {
        // A whole-list change has no positions, so it is passed on unchanged.
        override fun onChanged() = observer.onChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            observer.onItemRangeChanged(positionStart + 1, itemCount, payload)
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
            observer.onItemRangeInserted(positionStart + 1, itemCount)
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
            observer.onItemRangeRemoved(positionStart + 1, itemCount)
        // Both ends of a move are shifted: a move from 2 to 5 reaches the list as 3 to 6.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            observer.onItemRangeMoved(fromPosition + 1, toPosition + 1, itemCount)
        override fun onStateRestorationPolicyChanged() = observer.onStateRestorationPolicyChanged()
    }

    // Only position 0 is the header, so an empty paged list still shows one row.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else type
    }
}
