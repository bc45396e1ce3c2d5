/*
 * Renders push-notification entries in a RecyclerView list, with one view-holder subclass for each
 * notification layout. Each holder's bind puts the Push, and in most cases the MessageData parsed
 * from its data field, onto the generated binding. It then sets the image stroke colour, builds
 * the title and optional body text, and attaches a click callback that receives the bound item.
 * The three TextView helpers at the bottom follow one path: a localize key is looked up as a
 * string resource by name and formatted with its arguments, and any failure logs the error and
 * falls back to the raw text. The span variants then style the first occurrence of the first one
 * or two arguments inside the formatted string.
 */
package com.teltavan.ui.home.notification

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.R
import com.teltavan.data.push.MessageData
import com.teltavan.data.push.Push
import com.teltavan.data.user_account.Profile
import com.teltavan.databinding.ItemPushAiProfileCompleteBinding
import com.teltavan.databinding.ItemPushBeautyRequestBinding
import com.teltavan.databinding.ItemPushBeautyReviewLikeBinding
import com.teltavan.databinding.ItemPushCommunityCommentLikeBinding
import com.teltavan.databinding.ItemPushCommunityPostCommentBinding
import com.teltavan.databinding.ItemPushCommunityPostLikeBinding
import com.teltavan.databinding.ItemPushCommunityPostReplyBinding
import com.teltavan.databinding.ItemPushCommunityPostVoteBinding
import com.teltavan.databinding.ItemPushNoTypeBinding
import com.teltavan.databinding.ItemPushSocialFeedCommentBinding
import com.teltavan.databinding.ItemPushSocialFeedCommentLikeBinding
import com.teltavan.databinding.ItemPushSocialFeedCommentMentionBinding
import com.teltavan.databinding.ItemPushSocialFeedLikeBinding
import com.teltavan.databinding.ItemPushSocialFeedMentionBinding
import com.teltavan.databinding.ItemPushSocialFeedReplyAboutCommentBinding
import com.teltavan.databinding.ItemPushSocialFeedReplyBinding
import com.teltavan.databinding.ItemPushSocialFeedReplyMentionBinding
import com.teltavan.databinding.ItemPushSocialUserFollowBinding
import com.teltavan.main.MainActivity
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.android.material.imageview.ShapeableImageView
import timber.log.Timber

/**
 * Base type for every notification row. An adapter creates a subclass for the layout of each row,
 * and the row's Push is passed to bind each time the holder is reused, so bind must reset
 * everything it shows.
 */
sealed class NotificationViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must fully redraw the row from item, because a recycled holder still shows whatever the
     * previous bind set.
     */
    abstract fun bind(item: Push)

    /**
     * Sets the image outline colour from a colour string such as "#FF5722". A null string, or one
     * that Color.parseColor rejects with an exception, falls back to app_primary_color, so a bad
     * server value never stops the row from binding.
     */
    fun ShapeableImageView.applyStyleColor(styleColor: String?) {
        val color = try {
            if (styleColor != null) Color.parseColor(styleColor) else resources.getColor(R.color.app_primary_color, null)
        } catch (e: Throwable) {
            resources.getColor(R.color.app_primary_color, null)
        }
        this.strokeColor = ColorStateList.valueOf(color)
    }

    /**
     * Has no MessageData and no stroke styling. Only the title is built, with the first argument
     * in semi-bold.
     */
    class AiProfileComplete(
        private val binding: ItemPushAiProfileCompleteBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item

            binding.tvPushTitle.applyFontSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Parses the message's data payload on every bind and uses its styleColor for the image
     * outline. The title gets the two-span treatment.
     */
    class SocialUserFollow(
        private val binding: ItemPushSocialUserFollowBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            // The safe call on the next use shows the parsed value may be null. In that case the
            // outline falls back to the primary colour.
            binding.messageData = MessageData.fromJson(item.message.data)

            // Both lines log at error level on every bind of this row type, whether or not
            // anything failed.
            timber.log.Timber.e("messageData : ${binding.messageData}")
            timber.log.Timber.e("item.message : ${item.message}")

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)

            // The lambda captures the item from this bind call, so the callback gets the Push that
            // is currently displayed.
            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Title-only row: the outline colour comes from the message data, and the title has the
     * medium/colour span plus the semi-bold span.
     */
    class SocialFeedLike(
        private val binding: ItemPushSocialFeedLikeBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Like SocialFeedLike, but it also fills a body line and hides that line when the body is
     * empty.
     */
    class SocialFeedComment(
        private val binding: ItemPushSocialFeedCommentBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            // Uses plain text with no spans. A localized body is used when its key resolves;
            // otherwise the raw message text is used.
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            // Reads back the text that applyArguments just set, so it must run after that call. A
            // null or whitespace-only result is GONE, which collapses the line instead of leaving
            // a blank gap.
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Same binding steps as SocialFeedComment: outline colour, two-span title, and a body that is
     * hidden when blank.
     */
    class SocialFeedReply(
        private val binding: ItemPushSocialFeedReplyBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Same steps as SocialFeedComment, for its own layout.
     */
    class SocialFeedCommentMention(
        private val binding: ItemPushSocialFeedCommentMentionBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Same steps as SocialFeedComment, for its own layout.
     */
    class SocialFeedReplyAboutComment(
        private val binding: ItemPushSocialFeedReplyAboutCommentBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Same steps as SocialFeedComment, for its own layout.
     */
    class SocialFeedMention(
        private val binding: ItemPushSocialFeedMentionBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Title-only row like SocialFeedLike; no body line is bound.
     */
    class SocialFeedCommentLike(
        private val binding: ItemPushSocialFeedCommentLikeBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Same steps as SocialFeedComment, for its own layout.
     */
    class SocialFeedReplyMention(
        private val binding: ItemPushSocialFeedReplyMentionBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Same steps as SocialFeedComment, for its own layout.
     */
    class CommunityPostComment(
        private val binding: ItemPushCommunityPostCommentBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Same steps as SocialFeedComment, for its own layout.
     */
    class CommunityPostReply(
        private val binding: ItemPushCommunityPostReplyBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Title-only row: outline colour from the message data, two-span title, no body.
     */
    class CommunityCommentLike(
        private val binding: ItemPushCommunityCommentLikeBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Title-only row: outline colour from the message data, two-span title, no body.
     */
    class CommunityPostLike(
        private val binding: ItemPushCommunityPostLikeBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            binding.messageData = MessageData.fromJson(item.message.data)

            binding.ivPushImage.applyStyleColor(binding.messageData?.styleColor)
            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * The only holder that takes a Profile. Its outline colour comes from that profile rather than
     * from the message data.
     */
    class CommunityPostVote(
        private val binding: ItemPushCommunityPostVoteBinding,
        private val profile: Profile?,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item
            // Still parsed so the layout can use it, even though the outline colour below does not
            // come from it.
            binding.messageData = MessageData.fromJson(item.message.data)

            // A null profile, personalInfo or styleColor gives the primary-colour fallback.
            binding.ivPushImage.applyStyleColor(profile?.personalInfo?.styleColor)
            // Only the first argument is styled, in semi-bold; there is no colour span here.
            binding.tvPushTitle.applyFontSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * No MessageData and no outline styling. The title still gets the medium/colour and semi-bold
     * spans.
     */
    class BeautyReviewLike(
        private val binding: ItemPushBeautyReviewLikeBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item

            binding.tvPushTitle.applyFontAndColorSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * No MessageData and no outline styling. The title's first argument is shown in semi-bold.
     */
    class BeautyRequest(
        private val binding: ItemPushBeautyRequestBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item

            binding.tvPushTitle.applyFontSpan(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /**
     * Fallback row: both title and body are plain text with no spans, and the body is hidden when
     * blank.
     */
    class NoType(
        private val binding: ItemPushNoTypeBinding,
        private val onItemClick: (View, Push) -> Unit
    ) : NotificationViewHolder(binding) {
        override fun bind(item: Push) {
            binding.push = item

            binding.tvPushTitle.applyArguments(item.message.title, item.message.titleLocalizeKey, item.message.titleLocalizeArgs)
            binding.tvPushBody.applyArguments(item.message.text, item.message.textLocalizeKey, item.message.textLocalizeArgs)
            binding.tvPushBody.visibility = if (!binding.tvPushBody.text.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    /*
       String real value -> TextView with no span
     */
    fun TextView.applyArguments(
        text: String?,
        localizeKey: String?,
        localizeArgs: List<String>?
    ) {
        // With no key, the raw text is used, and a null raw text leaves the view empty. With a
        // key, getIdentifier returns 0 for an unknown name, so getString throws and the raw text
        // is used. The same happens if the format needs more arguments than were given. Example: a
        // resource "%1$s followed you" with args ["user1"] gives "user1 followed you".
        this.text = localizeKey?.let {
            try {
                val textId = resources.getIdentifier(it, "string", MainActivity.packageInfo.packageName)
                // An absent argument list becomes an empty array, so a resource with no
                // placeholders still formats.
                resources.getString(textId, *(localizeArgs?.toTypedArray() ?: arrayOf()))
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
        } ?: text
    }

    /*
       (normal font)
                param1 (semi bold font)
     */
    fun TextView.applyFontSpan(
        title: String,
        titleLocalizeKey: String?,
        titleLocalizeArgs: List<String>?
    ) {
        // Empty or missing arguments make first() throw, and the catch falls back to the raw
        // title, so styling needs at least one argument. If that argument is not found in the
        // formatted text, start is -1 and setSpan throws. That also drops the whole localized
        // string in favour of the raw title.
        this.text = titleLocalizeKey?.let {
            try {
                val textId = resources.getIdentifier(it, "string", MainActivity.packageInfo.packageName)
                val params = titleLocalizeArgs?.toTypedArray() ?: arrayOf()
                val plainText = resources.getString(textId, *params)
                val ssb = SpannableStringBuilder(plainText)

                // Only the first occurrence is styled. If the template's fixed text happens to
                // contain the same characters earlier, that earlier match gets the font. Example:
                // "%1$s completed" with ["user1"] spans 0 to 5.
                val param = params.first()
                val start = plainText.indexOf(param)
                val end = start + param.length
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the font,
                // while text inserted at its end does not.
                ssb.setSpan(TypefaceSpan(resources.getFont(R.font.pretendard_semi_bold)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
        } ?: title
    }

    /*
       (normal font)
                param1 (medium font, app_secondary_color)
                param2 (semi bold font)
     */
    fun TextView.applyFontAndColorSpan(
        title: String,
        titleLocalizeKey: String?,
        titleLocalizeArgs: List<String>?
    ) {
        // Styles the first argument with the medium font and app_secondary_color, and the second
        // with semi-bold. Example: "%1$s liked %2$s" with ["user1", "post"] gives "user1 liked
        // post". Characters 0 to 5 are medium and coloured, and 12 to 16 are semi-bold. Any
        // exception, including a missing first argument or an argument not found, logs and shows
        // the raw title.
        this.text = titleLocalizeKey?.let {
            try {
                val textId = resources.getIdentifier(it, "string", MainActivity.packageInfo.packageName)
                val params = titleLocalizeArgs?.toTypedArray() ?: arrayOf()
                val plainText = resources.getString(textId, *params)
                val ssb = SpannableStringBuilder(plainText)
                var start = plainText.indexOf(params.first())
                var end = start + params.first().length
                // Both spans share the same range, so the first argument gets the font and the
                // colour together.
                ssb.setSpan(TypefaceSpan(resources.getFont(R.font.pretendard_medium)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.app_secondary_color, null)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // With a single argument, return@let leaves only the let block, not the function.
                // The one-span builder is still assigned to the view.
                if (params.size < 2)
                    return@let ssb
                // indexOf searches from the start of the text again. If the second argument also
                // appears inside the first, or earlier, the semi-bold span lands on that earlier
                // match.
                start = plainText.indexOf(params[1])
                end = start + params[1].length
                ssb.setSpan(TypefaceSpan(resources.getFont(R.font.pretendard_semi_bold)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
        } ?: title
    }

}
