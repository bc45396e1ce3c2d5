/*
 * Builds the two kinds of row in the home feed list: a header with recommended beauty goods and
 * shortcut buttons, and a detail row for each cached feed post. The header uses goods already held
 * in RecommendViewModel.homeGoods, or requests them for the current category. It then shows at
 * most four of them in random order and attaches the AR try button to the first. The detail row
 * keeps the FeedCachedData it was last bound to, builds a caption with clickable hashtags and
 * mentions, sets up the image pager and its page counter, and follows the post's author through
 * SocialViewModel. Likes go through FeedViewModel and pushes through NotificationViewModel.
 */
package com.teltavan.ui.home.adapter.feed

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.Hashtag
import com.teltavan.data.feed.Mention
import com.teltavan.data.goods.Goods
import com.teltavan.data.social.Social
import com.teltavan.databinding.DialogRecommendGoodsFilterBinding
import com.teltavan.databinding.ItemFeedDetailBinding
import com.teltavan.databinding.ItemHomeBeautyBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.main.RecommendViewModel
import com.teltavan.room.feed.FeedCachedData
import com.teltavan.ui.feed.FeedImagePagerAdapter
import com.teltavan.ui.feed.FeedViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil.logEvent
import com.teltavan.util.FirebaseAnalyticsUtil.logEventChangeMainBeautyCategory
import com.teltavan.util.decoration.WidthDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The base only passes the binding's root to RecyclerView, so an adapter can branch on the
 * subclass with a when to tell header rows from detail rows.
 */
sealed class FeedCachedDataViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every coroutine this header starts runs in viewLifecycleOwner's lifecycleScope, so it is
     * cancelled with that lifecycle and not when the holder is recycled.
     */
    class Header(
        internal val binding: ItemHomeBeautyBinding,
        private val viewLifecycleOwner: LifecycleOwner,
        private val onBeautyItemClick: (String) -> Unit,
        private val recommendViewModel: RecommendViewModel,
        private val mainViewModel: MainViewModel,
        private val onMainFunctionClick: (String) -> Unit,
        private val onArTryClick: (View, Goods) -> Unit,
    ) : FeedCachedDataViewHolder(binding) {

        /**
         * The goods picked by the last loadGoods call. The goods-detail click opens the first
         * entry, so the list must hold at least one item before that click happens.
         */
        private var loadedGoods: List<Goods> = emptyList()

        /**
         * Puts the nickname and category on the layout, starts loading goods, and sets every
         * listener again. Each call starts a new collectGoods coroutine.
         */
        fun bind() {
            // Null when no profile is loaded or the profile has no user, and the layout receives
            // that null.
            val nickname = mainViewModel.getProfileOrNull()?.user?.feedId
            binding.nickname = nickname
            binding.category = recommendViewModel.category

            viewLifecycleOwner.lifecycleScope.launch {
                collectGoods()
            }
            binding.tvCosmeticCategories.setOnSingleClickListener {
                showCategoryFilterDialog()
            }
            binding.ivHomeBeautyRefresh.setOnSingleClickListener {
                // Launches a coroutine built from this header and logs the tap at once, without
                // waiting for the coroutine to finish.
                viewLifecycleOwner.lifecycleScope.launch(
                    block = FeedCachedDataViewHolderHeaderBindClosure1x3x1(this@Header)
                )
                logEvent("tap_home_beauty_item_reset_button")
            }
            binding.layoutHomeBeautyGoodsDetail.setOnSingleClickListener {
                logEvent("tap_home_beauty_item")
                onBeautyItemClick(loadedGoods.first().id)
            }

            // Each shortcut sends one fixed key, such as "color_test" or "more", and the receiver
            // decides where that key leads.
            binding.btnColorTest.setOnSingleClickListener {
                onMainFunctionClick("color_test")
            }
            binding.btnReview.setOnSingleClickListener {
                onMainFunctionClick("review")
            }
            binding.btnMakeupFilter.setOnSingleClickListener {
                onMainFunctionClick("makeup")
            }
            binding.btnCommunity.setOnSingleClickListener {
                onMainFunctionClick("community")
            }
            binding.btnPalette.setOnSingleClickListener {
                onMainFunctionClick("palette")
            }
            binding.btnTemperatureTest.setOnSingleClickListener {
                onMainFunctionClick("temperature_test")
            }
            binding.tvMore.setOnSingleClickListener {
                onMainFunctionClick("more")
            }
        }

        /**
         * Builds a new bottom sheet on each call. The sheet holds the category filter layout, and
         * each of its five options passes its category to setCategory.
         */
        private fun showCategoryFilterDialog() {
            val dialog = BottomSheetDialog(
                binding.root.context,
                R.style.CommonBottomSheetDialog
            )

            // All five options share this lambda. It stores the category, calls clearHomeGoods so
            // a later collectGoods can take its request branch, updates the header label, logs
            // "전체" for a null category, launches a coroutine built from this header, and closes
            // the sheet.
            val setCategory = { category: String? ->
                recommendViewModel.setCategory(category)
                recommendViewModel.clearHomeGoods()
                binding.category = category
                logEventChangeMainBeautyCategory(category ?: "전체")
                viewLifecycleOwner.lifecycleScope.launch(
                    block = FeedCachedDataViewHolderHeaderShowCategoryFilterDialogSetCategoryClosure1x1x1(this@Header)
                )
                dialog.dismiss()
            }

            // Inflated with no parent because setContentView below makes the sheet its container.
            val contentBinding = DialogRecommendGoodsFilterBinding.inflate(
                LayoutInflater.from(binding.root.context),
                null,
                false
            ).apply {
                // The sheet opens with the category already chosen in the view model.
                category = recommendViewModel.category
                cbCategoryAll.setOnSingleClickListener(
                    FeedCachedDataViewHolderHeaderShowCategoryFilterDialogContentBindingClosure1x1x1(setCategory)
                )
                cbCategoryLip.setOnSingleClickListener(
                    FeedCachedDataViewHolderHeaderShowCategoryFilterDialogContentBindingClosure1x1x2(setCategory)
                )
                cbCategoryBlusher.setOnSingleClickListener(
                    FeedCachedDataViewHolderHeaderShowCategoryFilterDialogContentBindingClosure1x1x3(setCategory)
                )
                cbCategoryShadow.setOnSingleClickListener(
                    FeedCachedDataViewHolderHeaderShowCategoryFilterDialogContentBindingClosure1x1x4(setCategory)
                )
                cbCategoryPalette.setOnSingleClickListener(
                    FeedCachedDataViewHolderHeaderShowCategoryFilterDialogContentBindingClosure1x1x5(setCategory)
                )
            }

            dialog.apply {
                setContentView(contentBinding.root)
            }.show()
        }

        /**
         * Suspends until goods are ready. If homeGoods already has items, it marks the header
         * loaded and shows them without a request. Otherwise it marks the header not loaded and
         * collects postGoodsRecommend with type "main" and the current category. The catch
         * operator takes any failure, and a collector built from this header and the view model
         * takes each emission.
         */
        internal suspend fun collectGoods() {
            if (recommendViewModel.homeGoods.isNotEmpty()) {
                binding.isLoaded = true
                loadGoods()
            } else {
                binding.isLoaded = false
                binding.category = recommendViewModel.category
                recommendViewModel
                    .postGoodsRecommend(
                        type = "main",
                        category = recommendViewModel.category
                    )
                    .catch(FeedCachedDataViewHolderHeaderCollectGoodsClosure2x1())
                    .collect(FeedCachedDataViewHolderHeaderCollectGoodsClosure2x2(this, recommendViewModel))
            }
        }

        /**
         * Takes a random sample of at most four from homeGoods: ten stored goods give four, and
         * two give both in shuffled order. Only the first picked item sets the AR button's
         * listener and icon. With nothing picked, the button keeps whatever it had. Returns the
         * button.
         */
        internal fun loadGoods(): MaterialButton {
            loadedGoods = if (recommendViewModel.homeGoods.isEmpty()) {
                listOf()
            } else {
                recommendViewModel.homeGoods.shuffled().take(4)
            }
            binding.goods = loadedGoods
            binding.btnGoodsArTry.apply {
                loadedGoods.firstOrNull()?.let { beauty ->
                    setOnSingleClickListener {
                        onArTryClick(this, beauty)
                    }

                    // "블러셔" and "치크" both use the cheek icon, and any other category clears the
                    // icon.
                    icon = when (beauty.category) {
                        "립" -> ContextCompat.getDrawable(context, R.drawable.icon_lip_24dp)
                        "블러셔" -> ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_cheek_24dp
                        )

                        "치크" -> ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_cheek_24dp
                        )

                        "렌즈" -> ContextCompat.getDrawable(
                            context,
                            R.drawable.icon_lens_24dp
                        )

                        else -> null
                    }
                }
            }
            return binding.btnGoodsArTry
        }
    }

    class Detail(
        internal val binding: ItemFeedDetailBinding,
        internal val viewModel: FeedViewModel,
        internal val socialViewModel: SocialViewModel,
        private val notificationViewModel: NotificationViewModel,
        private val onItemClick: (Feed, Int) -> Unit,
        private val onProfileClick: (Social?) -> Unit,
        private val onMenuClick: (Feed, Social?) -> Unit,
        private val onCommentClick: (Feed) -> Unit,
        private val onTagClick: (String, String) -> Unit,
        private val onMentionClick: (String) -> Unit,
        private val onAdDetailClick: (Feed) -> Unit,
        private val onLikeCountClick: (String) -> Unit,
        internal val onClickLike: (Boolean?) -> Unit
    ) : FeedCachedDataViewHolder(binding) {

        /**
         * Replaced on every bind. Click handlers and the like request read it only when they run,
         * so they act on the post most recently bound to this recycled holder.
         */
        internal lateinit var feedCachedData: FeedCachedData
        private lateinit var imageAdapter: FeedImagePagerAdapter

        /**
         * The spanned caption built by the latest bind, kept apart from the TextView's current
         * text.
         */
        internal var original: SpannableString? = null

        /**
         * Kept so the next bind can unregister it before adding its own.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        /**
         * The author collection for the current bind. It is cancelled before a new one starts, so
         * a recycled holder never shows an earlier post's author.
         */
        private var authorJob: Job? = null

        /**
         * Stays 0 until attachedToWindow runs.
         */
        private var attachTime: Long = 0L

        /**
         * Posts on the main thread, so the runnable can hide the counter view directly.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val runnable = Runnable {
            binding.tvImageCount.visibility = View.GONE
        }

        fun attachedToWindow() {
            attachTime = System.currentTimeMillis()
        }

        /**
         * Time since the last attach. If attachedToWindow never ran, attachTime is 0 and the
         * result is the whole current epoch time in milliseconds.
         */
        fun getReadingTimeMillis(): Long {
            return System.currentTimeMillis() - attachTime
        }

        /**
         * Returns null before the first bind, because reading an unset lateinit would throw.
         */
        fun getItemOrNull(): FeedCachedData? {
            return if (this::feedCachedData.isInitialized) {
                feedCachedData
            } else {
                null
            }
        }

        /**
         * Rebinds everything for a possibly recycled holder: it stores the item, builds a new
         * image adapter, sets the caption and the image counter, wires the listeners, replaces the
         * page callback and restarts author collection. It must run before any listener fires.
         */
        fun bind(item: FeedCachedData) {
            feedCachedData = item
            // The double-tap handler only sends a like while the like box is unchecked, so a
            // double tap never removes a like.
            imageAdapter = FeedImagePagerAdapter(
                onImageDoubleTap = {
                    if (!binding.cbLike.isChecked) {
                        collectFeedLike("1")
                    }
                }
            ).apply {
                submitList(feedCachedData.feed.images)
            }

            binding.feed = feedCachedData.feed
            // True only when a profile is loaded and its user id equals the post's. With no
            // profile the id is compared with null and the result is false.
            binding.isAuthoredByMe = feedCachedData.feed.userId == viewModel.profile?.account?.userId
            // Every bind starts with the caption untranslated.
            binding.isTranslated = false

            // Shown only on the last post of a follow feed: with size 20, only the item whose no
            // is 20 shows it.
            binding.layoutAllFeedChecked.isVisible =
                feedCachedData.type == "follow" && feedCachedData.no == feedCachedData.size

            // Null text, tags or mentions become empty values, so span building always gets
            // non-null input.
            val clickableSpanText =
                setClickableSpanString(
                    feedCachedData.feed.text ?: "",
                    feedCachedData.feed.tags ?: listOf(),
                    feedCachedData.feed.mentions ?: listOf()
                )
            binding.tvText.text = clickableSpanText
            // ClickableSpan.onClick is only reached when the TextView uses a LinkMovementMethod.
            binding.tvText.movementMethod = LinkMovementMethod.getInstance()
            original = clickableSpanText

            // The counter shows for 7 seconds, and only for a post that is not an ad and has at
            // least one image. Any pending hide is removed first, so a rebind restarts the full 7
            // seconds.
            feedCachedData.feed.images?.let {
                if (it.isNotEmpty()) {
                    if (feedCachedData.feed.isAd != true) {
                        handler.removeCallbacks(runnable)

                        binding.tvImageCount.visibility = View.VISIBLE

                        handler.postDelayed(runnable, 7_000)
                    } else {
                        binding.tvImageCount.visibility = View.GONE
                    }
                } else {
                    binding.tvImageCount.visibility = View.GONE
                }
            } ?: run {
                binding.tvImageCount.visibility = View.GONE
            }

            // absoluteAdapterPosition is read at click time, so it reflects the row's position
            // when the user taps.
            binding.root.setOnSingleClickListener {
                onItemClick(feedCachedData.feed, absoluteAdapterPosition)
            }
            binding.layoutProfile.layoutSocial.setOnSingleClickListener {
                // Taps on an ad's profile area are ignored.
                if (feedCachedData.feed.isAd != true) {
                    onProfileClick(binding.layoutProfile.author)
                }
            }
            binding.layoutProfile.btnFollow.setOnSingleClickListener(
                FeedCachedDataViewHolderDetailBindClosure3x3x2(binding.layoutProfile, this)
            )
            binding.layoutProfile.btnMenu.setOnSingleClickListener {
                onMenuClick(feedCachedData.feed, binding.layoutProfile.author)
            }
            binding.tvAdLink.setOnSingleClickListener {
                onAdDetailClick(feedCachedData.feed)
            }
            binding.tvLikeCount.setOnSingleClickListener {
                onLikeCountClick(feedCachedData.feed.id)
            }
            binding.btnComment.setOnSingleClickListener {
                onCommentClick(feedCachedData.feed)
            }
            binding.cbLike.setOnSingleClickListener {
                // Sends "1" when the box is checked at the time the handler runs and "0"
                // otherwise.
                collectFeedLike(if (binding.cbLike.isChecked) "1" else "0")
            }
            binding.btnTranslate.setOnSingleClickListener(
                FeedCachedDataViewHolderDetailBindClosure3x8(binding, this)
            )
            binding.btnMoreText.setOnSingleClickListener(
                FeedCachedDataViewHolderDetailBindClosure3x9(binding)
            )
            // Posted so the check runs after the TextView has been laid out and lineCount reflects
            // the text. The more button appears only when the text needs more than two lines.
            binding.tvText.post {
                binding.tvText.maxLines = 2
                binding.btnMoreText.visibility =
                    if (binding.tvText.lineCount > 2) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            val vp = binding.vpImage
            vp.adapter = imageAdapter
            binding.indicatorImage.attachToPager(vp)

            // A recycled pager keeps its decorations, so the decoration is added only once to keep
            // the padding from stacking.
            if (vp.itemDecorationCount == 0) {
                vp.addItemDecoration(
                    WidthDecoration(
                        paddingLeft = 16,
                        paddingRight = 16,
                        marginLeft = 16,
                        marginRight = 16
                    )
                )
            }

            // The callback from the previous bind is removed before a new one is registered, so a
            // recycled pager carries only one; it sets the 1-based position.
            pageChangeCallback?.let { vp.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    binding.currentPosition = position + 1
                }
            }
            vp.registerOnPageChangeCallback(pageChangeCallback!!)

            // Reads userId from the item passed in, which is the same item just stored.
            collectAuthor(item.feed.userId)
        }

        /**
         * Nothing is launched when the binding has no lifecycle owner, and authorJob then becomes
         * null. collectLatest drops unfinished work on an earlier value when a newer user value
         * arrives.
         */
        private fun collectAuthor(userId: String) {
            authorJob?.cancel()
            authorJob = binding.lifecycleOwner?.lifecycleScope?.launch {
                socialViewModel.getUserFlowById(userId)
                    .catch(FeedCachedDataViewHolderDetailCollectAuthorClosure1x1())
                    .collectLatest(FeedCachedDataViewHolderDetailCollectAuthorClosure1x2(this@Detail, userId))
            }
        }

        /**
         * Each call starts a separate request in the binding owner's scope and sends nothing when
         * that owner is null. The feed id is read when the coroutine runs.
         */
        private fun collectFeedLike(like: String) {
            binding.lifecycleOwner?.lifecycleScope?.launch {
                val feedId = feedCachedData.feed.id
                viewModel
                    .putFeedsActivity(
                        feedId = feedId,
                        like = like
                    )
                    .catch(FeedCachedDataViewHolderDetailCollectFeedLikeClosure1x1())
                    .collect(FeedCachedDataViewHolderDetailCollectFeedLikeClosure1x2(this@Detail))
            }
        }

        /**
         * Sends a push to the post's author with the current profile's nick and image and the path
         * "/feed/<id>". With no profile, the nick is empty and the image is null.
         */
        internal fun sendFeedLikePush(feed: Feed) {
            val (nick, image) = notificationViewModel.getProfile()?.let { profile ->
                profile.nick to profile.user?.image
            } ?: ("" to null)
            val socialFeedLikePushSendBody =
                notificationViewModel.getSocialFeedLikePushSendBody(listOf(nick), image, "/feed/${feed.id}")
            notificationViewModel.postSendPush(feed.userId, socialFeedLikePushSendBody)
        }

        /**
         * Sends a push to the followed user, built the same way as the like push but with the path
         * "/social/<userId>".
         */
        internal fun sendFollowPush(userId: String) {
            val (nick, image) = notificationViewModel.getProfile()?.let { profile ->
                profile.nick to profile.user?.image
            } ?: ("" to null)
            val socialFollowPushSendBody =
                notificationViewModel.getSocialUserFollowPushSendBody(
                    listOf(nick),
                    image,
                    "/social/${userId}"
                )
            notificationViewModel.postSendPush(userId, socialFollowPushSendBody)
        }

        /**
         * 텍스트 클릭 이벤트
         */
        private fun setClickableSpanString(
            text: String,
            tags: List<Hashtag>,
            mentions: List<Mention>
        ): SpannableString {
            // Matches are searched in the plain text and the spans are set on this copy, so the
            // indices line up. For example, the tag "lip" in "Hi #Lip and #lip" gives two spans
            // because case is ignored.
            val spannable = SpannableString(text)

            //해시 태그
            for (tag in tags) {
                //pattern 해시 태그 첫 글자 # 받기
                val escapedTag = Regex.escape("#${tag.name}")
                //해시 태그 정규식
                val wordPattern = Regex(
                    escapedTag,
                    RegexOption.IGNORE_CASE
                )
                //해시 태그 정규식 찾기
                val wordMatches = wordPattern.findAll(text)

                // Span ends are exclusive, so a match covering 3..6 is set as [3, 7).
                for (match in wordMatches) {
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onTagClick(
                                tag.id,
                                tag.name
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // The color is read from the context each time the span is drawn.
                            ds.color = binding.root.context.getColor(R.color.app_common3)
                            ds.isUnderlineText = false
                        }
                    }, match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            //멘션
            for (mention in mentions.sortedByDescending { "${it.feedId}".length }) {
                //pattern 멘션 첫 글자 @ 받기
                val escapedMention = Regex.escape("@${mention.feedId}")
                //멘션 정규식
                val wordPattern = Regex(
                    escapedMention,
                    RegexOption.IGNORE_CASE
                )
                //멘션 정규식 찾기
                val wordMatches = wordPattern.findAll(text)

                // Longer mentions are spanned first, and a match overlapping an existing span is
                // skipped, so "@ab" does not span the start of "@abc".
                for (match in wordMatches) {
                    // The check looks at every ClickableSpan, hashtag spans included, so a mention
                    // match that overlaps a hashtag span is also skipped.
                    if (spannable.getSpans(match.range.first, match.range.last + 1, ClickableSpan::class.java).isNotEmpty()) continue
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The click passes the mention's id, while the text is matched by its
                            // feedId.
                            onMentionClick(
                                mention.id
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = binding.root.context.getColor(R.color.app_secondary_color)
                            ds.isUnderlineText = false
                        }
                    }, match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // The result goes back to bind, which shows it in tvText and also keeps it as
            // original.
            return spannable
        }
    }
}
