/*
 * RecyclerView view holders for the comments and replies under a feed post; both kinds bind a
 * FeedComment into their own generated binding. The sealed base supplies what both need: a push
 * sent when a comment is liked, and a builder that turns the text into a SpannableString with
 * clickable hashtags and mentions. Each bind sets the display flags, installs that span text,
 * resolves goods tag fields by the saved language, and attaches click listeners built from the
 * item. It then restarts a coroutine that collects the author's user flow, cancelling the previous
 * one so a reused holder runs at most one.
 */
package com.teltavan.ui.feed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.R
import com.teltavan.data.feed.FeedActivity
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.feed.Hashtag
import com.teltavan.data.feed.Mention
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFeedCommentBinding
import com.teltavan.databinding.ItemFeedReplyBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The binding's root becomes the item view. onTagClick receives a hashtag's id and name, and
 * onMentionClick receives a mention's id, from the spans built in setClickableSpanString.
 */
sealed class FeedCommentsViewHolder (
    private val binding: ViewBinding,
    private val notificationViewModel: NotificationViewModel,
    private val onTagClick: (String, String) -> Unit,
    private val onMentionClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each subclass writes the item into its own binding type and replaces every listener, so
     * nothing from a previously bound item is left attached.
     */
    abstract fun bind(item: FeedComment)

    /**
     * The sender's nick and image come from the current profile; with no profile, the nick falls
     * back to an empty string and the image to null. The push goes to userId.
     */
    fun sendCommentLikePush(userId: String, feedId: String) {
        val profile = notificationViewModel.getProfile()
        val (nick, image) = if (profile != null) {
            Pair(
                profile.nick,
                profile.user?.image
            )
        } else
            Pair("", null)

        // The nick is wrapped in a one-item list, and the path is built from feedId, so feedId
        // "42" gives "/feed/42".
        val body =
            notificationViewModel.getSocialFeedCommentLikePushSendBody(
                listOf(nick),
                image,
                "/feed/$feedId"
            )
        notificationViewModel.postSendPush(userId, body)
    }

    /**
     * Comment holder, which also has a reply button and keeps the bound item.
     */
    class Comment(val binding: ItemFeedCommentBinding,
                  val viewModel: FeedViewModel,
                  val socialViewModel: SocialViewModel,
                  notificationViewModel: NotificationViewModel,
                  private val onProfileClick: (Social?) -> Unit,
                  val onMenuClick: (FeedActivity) -> Unit,
                  val onGoodsTagClick: (String) -> Unit,
                  val onReplyClick: (FeedActivity) -> Unit,
                  onTagClick: (String, String) -> Unit,
                  onMentionClick: (String) -> Unit) : FeedCommentsViewHolder(binding, notificationViewModel, onTagClick, onMentionClick) {

        /**
         * Most recently bound item, replaced on each bind.
         */
        private var feedComment: FeedComment? = null
        /**
         * The running author collection; collectAuthor cancels it before starting a new one.
         */
        private var authorJob: Job? = null
        /**
         * Clickable text from the last bind, set at the same time that isTranslated is reset to
         * false.
         */
        var original: SpannableString? = null

        override fun bind(item: FeedComment) {
            val sharedPreferences = MainActivity.appInfoPrefs
            // An unset language gives an empty string, which takes the non-Korean branch below
            // like any value other than "ko".
            val lang = sharedPreferences.getString("language", "")

            binding.comment = item
            this@Comment.feedComment = item
            // The result is false whenever the profile, its account or its userId is missing,
            // because item.userId is a non-null String.
            binding.isAuthoredByMe = item.userId == viewModel.profile?.account?.userId
            // Holders are reused, so the translated flag left by a previous item must be cleared.
            binding.isTranslated = false

            val text = item.text
            // Null tag or mention lists become empty, so the text then gets no spans of that kind.
            val tags = item.tags ?: emptyList()
            val mentions = item.mentions ?: emptyList()

            binding.apply {
                val clickableString = setClickableSpanString(text, tags, mentions)
                tvText.apply {
                    this.text = clickableString
                    // Without LinkMovementMethod, touches on the text would not reach the
                    // ClickableSpans' onClick.
                    movementMethod = LinkMovementMethod.getInstance()
                }
                original = clickableString
            }

            // The author is read when the click happens, so it is whatever the binding holds then,
            // which may still be null before the author flow has emitted.
            binding.layoutProfile.layoutSocial.setOnSingleClickListener {
                onProfileClick(binding.author)
            }

            // Each listener is a new object that captures this bind's binding, holder and item, so
            // clicks always act on the item currently shown.
            binding.layoutProfile.btnMenu.setOnSingleClickListener(FeedCommentsViewHolderCommentBindClosure1x3(binding, this, item))
            binding.layoutGoodsTag.apply {
                goodsTag = item.goodsTag
                // Outside Korean, English values are used when present, else the Korean ones
                brand = if (lang == "ko") {
                    // For example, with lang "en", a null brandEnglish and a brand of "X", the
                    // code below still shows "X".
                    item.goodsTag?.brand
                } else {
                    item.goodsTag?.brandEnglish ?: item.goodsTag?.brand
                }
                name = if (lang == "ko") {
                    item.goodsTag?.name
                } else {
                    item.goodsTag?.nameEnglish ?: item.goodsTag?.name
                }
                color = if (lang == "ko") {
                    item.goodsTag?.color
                } else {
                    item.goodsTag?.colorEnglish ?: item.goodsTag?.color
                }
                cvGoodsTag.setOnSingleClickListener(FeedCommentsViewHolderCommentBindClosure1x4x1(item, this@Comment))
            }
            binding.btnComment.setOnSingleClickListener(FeedCommentsViewHolderCommentBindClosure1x5(binding, this@Comment, item))
            binding.cbLike.setOnSingleClickListener(FeedCommentsViewHolderCommentBindClosure1x6(binding, this@Comment, item))
            binding.btnTranslate
                .setOnSingleClickListener(
                    FeedCommentsViewHolderCommentBindClosure1x7(
                        binding,
                        this@Comment,
                        item
                    )
                )

            // Started last, after all fields and listeners are set for this item.
            collectAuthor(item.userId)
        }

        /**
         * Launches in the binding's lifecycle owner's scope. If no lifecycle owner is set, nothing
         * is launched and authorJob becomes null. collectLatest cancels the handling of an earlier
         * emission when a newer one arrives.
         */
        private fun collectAuthor(userId: String) {
            authorJob?.cancel()
            authorJob = binding.lifecycleOwner?.lifecycleScope?.launch {
                socialViewModel.getUserFlowById(userId)
                    .catch(FeedCommentsViewHolderCommentCollectAuthorClosure1x1())
                    .collectLatest(FeedCommentsViewHolderCommentCollectAuthorClosure1x2(this@Comment, userId))
            }
        }
    }

    /**
     * Reply holder; it matches Comment but has no reply button and does not keep the bound item.
     */
    class Reply(val binding: ItemFeedReplyBinding,
                val viewModel: FeedViewModel,
                val socialViewModel: SocialViewModel,
                notificationViewModel: NotificationViewModel,
                private val onProfileClick: (Social?) -> Unit,
                val onMenuClick: (FeedActivity) -> Unit,
                val onGoodsTagClick: (String) -> Unit,
                onTagClick: (String, String) -> Unit,
                onMentionClick: (String) -> Unit) : FeedCommentsViewHolder(binding, notificationViewModel, onTagClick, onMentionClick) {

        /**
         * Clickable text from the last bind, set at the same time that isTranslated is reset to
         * false.
         */
        var original: SpannableString? = null
        private var authorJob: Job? = null

        /**
         * Same steps as Comment.bind, writing to binding.reply instead.
         */
        override fun bind(item: FeedComment) {
            val sharedPreferences = MainActivity.appInfoPrefs
            val lang = sharedPreferences.getString("language", "")

            binding.reply = item
            binding.isAuthoredByMe = item.userId == viewModel.profile?.account?.userId
            binding.isTranslated = false

            val text = item.text
            val tags = item.tags ?: emptyList()
            val mentions = item.mentions ?: emptyList()

            binding.apply {
                val clickableString = setClickableSpanString(text, tags, mentions)
                tvText.apply {
                    this.text = clickableString
                    movementMethod = LinkMovementMethod.getInstance()
                }
                original = clickableString
            }

            binding.layoutProfile.layoutSocial.setOnSingleClickListener {
                onProfileClick(binding.author)
            }

            // The listeners are rebuilt on every bind so that they capture the current item.
            binding.layoutProfile.btnMenu.setOnSingleClickListener(FeedCommentsViewHolderReplyBindClosure1x3(binding, this, item))
            binding.layoutGoodsTag.apply {
                goodsTag = item.goodsTag
                // Outside Korean, English values are used when present, else the Korean ones
                brand = if (lang == "ko") {
                    item.goodsTag?.brand
                } else {
                    item.goodsTag?.brandEnglish ?: item.goodsTag?.brand
                }
                name = if (lang == "ko") {
                    item.goodsTag?.name
                } else {
                    item.goodsTag?.nameEnglish ?: item.goodsTag?.name
                }
                color = if (lang == "ko") {
                    item.goodsTag?.color
                } else {
                    item.goodsTag?.colorEnglish ?: item.goodsTag?.color
                }
                cvGoodsTag.setOnSingleClickListener(FeedCommentsViewHolderReplyBindClosure1x4x1(item, this@Reply))
            }
            binding.cbLike.setOnSingleClickListener(FeedCommentsViewHolderReplyBindClosure1x5(binding, this@Reply, item))
            binding.btnTranslate
                .setOnSingleClickListener(
                    FeedCommentsViewHolderReplyBindClosure1x6(
                        binding,
                        this@Reply,
                        item
                    )
                )

            // Restarts author collection for this item's user.
            collectAuthor(item.userId)
        }

        /**
         * Same cancel-then-launch pattern as Comment.collectAuthor; without a lifecycle owner,
         * nothing is collected.
         */
        private fun collectAuthor(userId: String) {
            authorJob?.cancel()
            authorJob = binding.lifecycleOwner?.lifecycleScope?.launch {
                socialViewModel.getUserFlowById(userId)
                    .catch(FeedCommentsViewHolderReplyCollectAuthorClosure1x1())
                    .collectLatest(FeedCommentsViewHolderReplyCollectAuthorClosure1x2(this@Reply, userId))
            }
        }
    }

    /**
     * Hashtags are spanned first, then mentions. Each name is escaped and matched literally,
     * ignoring case, so a tag named "Cat" spans both "#cat" and "#CAT" in the text.
     */
    fun setClickableSpanString(text: String, tags: List<Hashtag>, mentions: List<Mention>) : SpannableString {
        val spannableString = SpannableString(text)
        tags.forEach { hashtag ->
            Regex(Regex.escape("#${hashtag.name}"), RegexOption.IGNORE_CASE)
                .findAll(text)
                .forEach {
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onTagClick(hashtag.id, hashtag.name)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // The color is resolved from the root view's context each time the
                            // span is drawn.
                            ds.color = binding.root.context.getColor(R.color.app_common3)
                            ds.isUnderlineText = false
                        }
                    }

                    // Match ranges are inclusive while span ends are exclusive, so "#ab" at index
                    // 4 gives range 4..6 and a span from 4 to 7.
                    spannableString.setSpan(clickableSpan, it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
        }
        // Longer mentions are spanned first, and a match overlapping an existing span is skipped,
        // so "@ab" does not span the start of "@abc".
        mentions.sortedByDescending { it.feedId.length }.forEach { mention ->
            Regex(Regex.escape("@${mention.feedId}"), RegexOption.IGNORE_CASE)
                .findAll(text)
                .forEach {
                    // getSpans returns any ClickableSpan that overlaps the match range;
                    // return@forEach skips only this match and moves to the next.
                    if (spannableString.getSpans(it.range.first, it.range.last + 1, ClickableSpan::class.java).isNotEmpty()) return@forEach
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The text is matched on feedId, but the click reports the mention's
                            // id.
                            onMentionClick(mention.id)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = binding.root.context.getColor(R.color.app_secondary_color)
                            ds.isUnderlineText = false
                        }
                    }

                    // Characters already spanned, by a longer mention or a hashtag, were skipped
                    // above, so no two spans overlap.
                    spannableString.setSpan(clickableSpan, it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
        }

        // Returns a new SpannableString on each call; the callers keep it as original.
        return spannableString
    }
}
