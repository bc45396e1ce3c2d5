/*
 * View holders for the feed list in two layouts: an image-only thumbnail cell and a full detail
 * card. The detail holder fills its data-binding layout from a Feed, turns hashtags and mentions
 * in the text into clickable spans, and passes taps to callbacks supplied by its creator.
 * Coroutines launched in the binding's lifecycle owner scope record ad views, send likes and
 * follow the author's social data. Holders are recycled, so bind resets per-item state (the
 * image-count timer, the page callback, the author job) before setting it again.
 */
package com.teltavan.ui.feed

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.Hashtag
import com.teltavan.data.feed.Mention
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFeedDetailBinding
import com.teltavan.databinding.ItemFeedThumbnailBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Both subclasses implement bind, and a holder can be bound many times as RecyclerView recycles
 * it.
 */
sealed class FeedViewHolder (binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: Feed)

    class Thumbnail(private val binding: ItemFeedThumbnailBinding,
                    private val onItemClick: (Feed, Int) -> Unit
    ) : FeedViewHolder(binding) {
        override fun bind(item: Feed) {
            // With no images the list becomes null rather than empty.
            binding.imageUrls = item.images?.map { it.url }
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after items move; RecyclerView reports NO_POSITION (-1) for a holder no longer in
            // the adapter.
            binding.root.setOnSingleClickListener { onItemClick(item, absoluteAdapterPosition) }
        }
    }

    class Detail(
        internal val binding : ItemFeedDetailBinding,
        internal val viewModel: FeedViewModel,
        internal val socialViewModel: SocialViewModel,
        private val notificationViewModel: NotificationViewModel,
        private val onItemClick: (Feed, Int) -> Unit,
        internal val onProfileClick: (Social?) -> Unit,
        private val onMenuClick: (Feed, Social?) -> Unit,
        private val onCommentClick: (Feed) -> Unit,
        private val onTagClick: (String, String) -> Unit,
        private val onMentionClick: (String) -> Unit,
        private val onAdDetailClick: (Feed) -> Unit,
        internal val mainViewModel: MainViewModel,
        private val onLikeCountClick: (String) -> Unit,
        internal val onClickLike: (Boolean?) -> Unit

    ) : FeedViewHolder(binding) {

        /**
         * Set in bind and read by collectFeedLike, so a like sent before the first bind throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var feedInfo : Feed
        private lateinit var imageAdapter : FeedImagePagerAdapter
        /**
         * Holds the untranslated spanned text of the current item; bind replaces it each time.
         */
        internal var original : SpannableString? = null
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Posted with a delay on the main looper to hide the image counter a while after binding.
         */
        private val runnable = Runnable { binding.tvImageCount.visibility = View.GONE }
        /**
         * Kept so the next collectAuthor call can cancel the previous item's collection.
         */
        private var authorJob: Job? = null
        private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // ViewPager positions start at 0 but the counter is 1-based, so page 0 shows 1.
                binding.currentPosition = position + 1
            }
        }

        override fun bind(item: Feed) {
            // Touching an image likes the feed if it isn't liked yet
            imageAdapter = FeedImagePagerAdapter { if (!binding.cbLike.isChecked) collectFeedLike("1") }.apply { submitList(item.images) }
            binding.apply {
                feed = item
                feedInfo = item
                // A missing profile yields a null userId, so the comparison is false.
                isAuthoredByMe = item.userId == viewModel.profile?.account?.userId
                isTranslated = false
                // Null text, tags or mentions are treated as empty, so the span builder always
                // gets non-null input.
                val spannedText = setClickableSpanString(item.text ?: "", item.tags ?: emptyList(), item.mentions ?: emptyList())
                tvText.text = spannedText
                tvText.movementMethod = LinkMovementMethod.getInstance()
                original = spannedText
                if (!item.images.isNullOrEmpty() && item.isAd != true) {
                    // Any hide still pending from an earlier bind is removed first; otherwise a
                    // recycled holder could hide this item's counter before its own 7000 ms have
                    // passed.
                    handler.removeCallbacks(runnable)
                    tvImageCount.visibility = View.VISIBLE
                    handler.postDelayed(runnable, 7000)
                } else {
                    tvImageCount.visibility = View.GONE
                }
                root.setOnSingleClickListener { onItemClick(item, absoluteAdapterPosition) }
                tvAdLink.setOnSingleClickListener { onAdDetailClick(item) }
                tvLikeCount.setOnSingleClickListener { onLikeCountClick(item.id) }
                layoutProfile.layoutSocial.setOnSingleClickListener(FeedViewHolderDetailBindClosure3x5x1(item, this@Detail, layoutProfile))
                layoutProfile.btnFollow.setOnSingleClickListener(FeedViewHolderDetailBindClosure3x5x2(layoutProfile, this@Detail, item))
                layoutProfile.btnMenu.setOnSingleClickListener { onMenuClick(item, layoutProfile.author) }
                // Record a view of an ad feed not yet counted
                if (item.isAd == true && !mainViewModel.adFeedViewList.contains(item.id)) {
                    // With no lifecycle owner on the binding, the safe calls skip the launch and
                    // no view is recorded.
                    this.lifecycleOwner?.lifecycleScope?.launch {
                        viewModel.putFeedsActivity(
                            feedId = item.id,
                            view = "1"
                        ).catch(FeedViewHolderDetailBindClosure3x6x1()).collect(FeedViewHolderDetailBindClosure3x6x2(this@Detail))
                    }
                }
                btnComment.setOnSingleClickListener { onCommentClick(item) }
                // Sends "1" when the checkbox is checked and "0" otherwise.
                cbLike.setOnSingleClickListener { collectFeedLike(if (binding.cbLike.isChecked) "1" else "0") }
                btnTranslate.setOnSingleClickListener(FeedViewHolderDetailBindClosure3x9(binding, this@Detail, item))
                btnMoreText.setOnSingleClickListener(FeedViewHolderDetailBindClosure3x10(binding))
                // Runs after the text view has been laid out, so lineCount reflects the new text;
                // the view is clamped to two lines and the "more" button shows only when the text
                // needs more.
                tvText.post {
                    binding.tvText.maxLines = 2
                    binding.btnMoreText.visibility = if (binding.tvText.lineCount > 2) View.VISIBLE else View.GONE
                }
                vpImage.also {
                    it.adapter = imageAdapter
                    indicatorImage.attachToPager(it)
                    // The pager is reused across binds, so the decoration is added only the first
                    // time; adding it on every bind would stack the margins.
                    if (it.itemDecorationCount == 0) it.addItemDecoration(WidthDecoration(16, 16, 16, 16))
                    // The holder's single callback is removed before it is registered again, so a
                    // recycled holder keeps exactly one callback.
                    it.unregisterOnPageChangeCallback(pageChangeCallback)
                    it.registerOnPageChangeCallback(pageChangeCallback)
                }
            }
            // Runs after the binding is filled, with the new item's author id.
            collectAuthor(item.userId)
        }

        private fun collectAuthor(userId: String) {
            // Cancelling first stops an earlier item's author stream from writing into this
            // recycled holder.
            authorJob?.cancel()
            authorJob = binding.lifecycleOwner?.lifecycleScope?.launch {
                socialViewModel.getUserFlowById(userId)
                    .catch(FeedViewHolderDetailCollectAuthorClosure1x1())
                    .collectLatest(FeedViewHolderDetailCollectAuthorClosure1x2(this@Detail, userId))
            }
        }

        private fun collectFeedLike(like: String) {
            binding.lifecycleOwner?.lifecycleScope?.launch {
                viewModel.putFeedsActivity(feedId = feedInfo.id, like = like)
                    .catch(FeedViewHolderDetailCollectFeedLikeClosure1x1())
                    .collect(FeedViewHolderDetailCollectFeedLikeClosure1x2(this@Detail))
            }
        }

        internal fun sendFeedLikePush(feed: Feed) {
            // Without a profile, the sender is an empty nick with no image.
            val senderInfo = notificationViewModel.getProfile()?.let { Pair(it.nick, it.user?.image) } ?: Pair("", null)
            val body = notificationViewModel.getSocialFeedLikePushSendBody(listOf(senderInfo.first), senderInfo.second, "/feed/${feed.id}")
            // The notification goes to the feed's author, and the body links to "/feed/<id>".
            notificationViewModel.postSendPush(feed.userId, body)
        }

        internal fun sendFollowPush(userId: String) {
            val senderInfo = notificationViewModel.getProfile()?.let { Pair(it.nick, it.user?.image) } ?: Pair("", null)
            // The link points to the followed user's social page, and that same user receives the
            // push.
            val sendPushBody = notificationViewModel.getSocialUserFollowPushSendBody(listOf(senderInfo.first), senderInfo.second, "/social/$userId")
            notificationViewModel.postSendPush(userId, sendPushBody)
        }

        /**
         * Hashtags are spanned before mentions. Names are escaped so their characters match
         * literally, and matching ignores case. For example, text "Hi #Cat" with tag name "cat"
         * matches range 3..6, and the span covers 3 to 7, because span ends are exclusive.
         */
        private fun setClickableSpanString(text: String, tags: List<Hashtag>, mentions: List<Mention>) : SpannableString {
            return SpannableString(text).also {
                for (tag in tags) {
                    // Tag spans are placed without any overlap check, so every match of every tag
                    // gets a span.
                    Regex(Regex.escape("#${tag.name}"), RegexOption.IGNORE_CASE).findAll(text).forEach { matchResult ->
                        it.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onTagClick(tag.id, tag.name)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // The color is looked up each time the span is drawn, from the
                                // binding's context.
                                ds.color = binding.root.context.getColor(R.color.app_common3)
                                ds.isUnderlineText = false
                            }
                        }, matchResult.range.first, matchResult.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // Longer mentions are spanned first, and a match overlapping an existing span is
                // skipped, so "@ab" does not span the start of "@abc".
                for (mention in mentions.sortedByDescending { m -> m.feedId.length }) {
                    Regex(Regex.escape("@${mention.feedId}"), RegexOption.IGNORE_CASE).findAll(text).forEach { matchResult ->
                        if (it.getSpans(matchResult.range.first, matchResult.range.last + 1, ClickableSpan::class.java).isNotEmpty()) return@forEach
                        it.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The click passes the mention's id, while the text was matched on
                                // its feedId.
                                onMentionClick(mention.id)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // Mentions use a different color from hashtags, and neither kind
                                // is underlined.
                                ds.color = binding.root.context.getColor(R.color.app_secondary_color)
                                ds.isUnderlineText = false
                            }
                        }, matchResult.range.first, matchResult.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

}
