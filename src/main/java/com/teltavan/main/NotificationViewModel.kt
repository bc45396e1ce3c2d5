/*
 * Turns a push event into a PushSendBody, then sends it or marks pushes as read through the
 * repository, and holds the latest MessagePayload for observers. Each builder follows the same
 * steps. It resolves a default title in the current locale and the title resource's entry name,
 * passes the caller's arguments through, and for most types attaches the sender's style color,
 * read from the stored profile. The builders depend only on application resources and preferences,
 * so they can be called in any order. postSendPush and postMarkPush each start a coroutine in
 * viewModelScope and return nothing to the caller.
 */
package com.teltavan.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.data.push.MessageData
import com.teltavan.data.push.MessagePayload
import com.teltavan.data.push.PushMarkBody
import com.teltavan.data.push.PushSendBody
import com.teltavan.data.push.PushType
import com.teltavan.data.user_account.Profile
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

/**
 * Builds a PushSendBody for each PushType, then sends or marks pushes through the repository.
 * Every builder resolves strings through the TeltaVanApplication instance, so the application
 * class must be TeltaVanApplication, or the getApplication cast fails.
 */
class NotificationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Obtained once per view model instance and shared by postSendPush and postMarkPush.
     */
    private val repository: NotificationRepository = NotificationRepository.getRepository(application)

    /**
     * Read on every builder call through getProfile, so the profile JSON is parsed again each time
     * rather than cached. A profile saved between two calls is picked up by the next body.
     */
    private val preference = AccountPreferenceUtil(application)

    /**
     * Starts as null and stays null until updatePayload is called.
     */
    private val _payloadFlow = MutableStateFlow<MessagePayload?>(null)

    /**
     * Read-only view for observers. StateFlow drops a value equal to the current one, so setting
     * an equal payload twice notifies collectors only once.
     */
    val payloadFlow: StateFlow<MessagePayload?> = _payloadFlow.asStateFlow()

    /**
     * A null argument clears the held payload, and observers then see null again.
     */
    fun updatePayload(payload: MessagePayload?) {
        _payloadFlow.value = payload
    }

    /**
     * The default title is resolved as text in the device's current locale. The localize key is
     * the resource's entry name, the identifier string rather than the numeric id, so the
     * receiving side can look up its own translation and fill in titleLocalizeArgs. No text is
     * passed for this type.
     */
    fun getBeautyRequestPushSendBody(
        titleLocalizeArgs: List<String>?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        // getApplication casts to TeltaVanApplication, and the cast throws if the running
        // application class is a different one.
        return getApplication<TeltaVanApplication>().let {
            // If no profile is stored, MessageData is built with a null style color. Either way,
            // extra is always set to that object's JSON.
            PushSendBody(
                type = PushType.BEAUTY_REQUEST.type,
                titleDefault = it.getString(R.string.BEAUTY_REQUEST_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.BEAUTY_REQUEST_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Same steps as the beauty request builder, with the review-like type and title resources.
     * Only the title arguments, image and redirect URL come from the caller.
     */
    fun getBeautyReviewLikePushSendBody(
        titleLocalizeArgs: List<String>?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.BEAUTY_REVIEW_LIKE.type,
                titleDefault = it.getString(R.string.BEAUTY_REVIEW_LIKE_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.BEAUTY_REVIEW_LIKE_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Builds a community post-like body. Like the other like and follow builders, it takes no text
     * argument.
     */
    fun getCommunityPostLikePushSendBody(
        titleLocalizeArgs: List<String>?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.COMMUNITY_POST_LIKE.type,
                titleDefault = it.getString(R.string.POST_LIKE_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.POST_LIKE_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Comment builder. Unlike the like builders, it also forwards the caller's text, which may be
     * null.
     */
    fun getCommunityPostCommentPushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.COMMUNITY_POST_COMMENT.type,
                titleDefault = it.getString(R.string.COMMENT_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.COMMENT_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Vote builder. Unlike every other builder shown, it sets no extra, so the sender's style
     * color is not part of this body.
     */
    fun getCommunityPostVotePushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.COMMUNITY_POST_VOTE.type,
                titleDefault = it.getString(R.string.POST_VOTE_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.POST_VOTE_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Reply builder. It forwards text and attaches the style color extra in the same way as the
     * comment builder.
     */
    fun getCommunityPostReplyPushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.COMMUNITY_POST_REPLY.type,
                titleDefault = it.getString(R.string.REPLY_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.REPLY_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Comment-like builder. It takes no text and otherwise matches the post-like builder apart
     * from its type and title resources.
     */
    fun getCommunityCommentLikePushSendBody(
        titleLocalizeArgs: List<String>?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.COMMUNITY_COMMENT_LIKE.type,
                titleDefault = it.getString(R.string.COMMENT_LIKE_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.COMMENT_LIKE_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Follow builder. Its type comes from the social group of PushType values rather than the
     * community group.
     */
    fun getSocialUserFollowPushSendBody(
        titleLocalizeArgs: List<String>?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_USER_FOLLOW.type,
                titleDefault = it.getString(R.string.SOCIAL_FOLLOW_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_FOLLOW_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Feed-like builder. It has the same parameters as the other like builders: title arguments,
     * image and redirect URL.
     */
    fun getSocialFeedLikePushSendBody(
        titleLocalizeArgs: List<String>?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_FEED_LIKE.type,
                titleDefault = it.getString(R.string.SOCIAL_FEED_LIKE_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_FEED_LIKE_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Feed comment builder. It forwards text in addition to the title arguments, image and
     * redirect URL.
     */
    fun getSocialFeedCommentPushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_FEED_COMMENT.type,
                titleDefault = it.getString(R.string.SOCIAL_COMMENT_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_COMMENT_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Feed comment-like builder. It takes no text argument.
     */
    fun getSocialFeedCommentLikePushSendBody(
        titleLocalizeArgs: List<String>?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_FEED_COMMENT_LIKE.type,
                titleDefault = it.getString(R.string.SOCIAL_COMMENT_LIKE_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_COMMENT_LIKE_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Feed reply builder. It forwards text and attaches the style color extra.
     */
    fun getSocialFeedReplyPushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_FEED_REPLY.type,
                titleDefault = it.getString(R.string.SOCIAL_REPLY_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_REPLY_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Builds the body for a reply about a comment. It uses its own pair of title resources,
     * separate from the plain feed reply.
     */
    fun getSocialFeedReplyAboutCommentPushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_FEED_REPLY_ABOUT_COMMENT.type,
                titleDefault = it.getString(R.string.SOCIAL_REPLY_ABOUT_COMMENT_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_REPLY_ABOUT_COMMENT_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Feed mention builder. It forwards text, so the mentioning content can travel with the push.
     */
    fun getSocialFeedMentionPushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_FEED_MENTION.type,
                titleDefault = it.getString(R.string.SOCIAL_FEED_MENTION_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_FEED_MENTION_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Comment mention builder. It has the same shape as the feed mention builder but uses its own
     * type and title resources.
     */
    fun getSocialFeedCommentMentionPushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_FEED_COMMENT_MENTION.type,
                titleDefault = it.getString(R.string.SOCIAL_COMMENT_MENTION_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_COMMENT_MENTION_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Reply mention builder, the last of the mention variants. It forwards text and attaches the
     * style color extra.
     */
    fun getSocialFeedReplyMentionPushSendBody(
        titleLocalizeArgs: List<String>?,
        text: String?,
        image: String?,
        redirectUrl: String?
    ): PushSendBody {
        return getApplication<TeltaVanApplication>().let {
            PushSendBody(
                type = PushType.SOCIAL_FEED_REPLY_MENTION.type,
                titleDefault = it.getString(R.string.SOCIAL_REPLY_MENTION_MESSAGE_TITLE_DEFAULT),
                titleLocalizeKey =
                it.resources.getResourceEntryName(R.string.SOCIAL_REPLY_MENTION_MESSAGE_TITLE),
                titleLocalizeArgs = titleLocalizeArgs,
                text = text,
                image = image,
                extra = MessageData(getProfile()?.personalInfo?.styleColor).toJson(),
                redirectUrl = redirectUrl
            )
        }
    }

    /**
     * Returns null when nothing usable is stored. Every builder except the vote builder relies on
     * this to fill the style color, so a null here gives a null color rather than an error.
     */
    fun getProfile(): Profile? {
        // The empty-string default means a missing "userInfo" key takes the blank branch.
        return preference.getString("userInfo", "").let {
            // A blank value such as "" or "   " returns null without calling Gson. A non-blank
            // value that is not valid Profile JSON makes Gson throw, and that exception reaches
            // whichever builder called getProfile.
            if (it.isNotBlank()) Gson().fromJson(it, Profile::class.java) else null
        }
    }

    /**
     * The coroutine is cancelled when the view model is cleared. A send still in flight at that
     * point is abandoned.
     */
    fun postSendPush(userId: String, body: PushSendBody) {
        viewModelScope.launch {
            // The catch operator handles only exceptions thrown upstream by the repository flow.
            // An exception thrown inside the collector is not caught by it.
            repository.postSendPush(userId, body)
                .catch(NotificationViewModelPostSendPushClosure1x1())
                .collect(NotificationViewModelPostSendPushClosure1x2)
        }
    }

    /**
     * Works like postSendPush, but with a PushMarkBody. The caller receives no result or error
     * directly; both go to the catch and collect handlers.
     */
    fun postMarkPush(userId: String, body: PushMarkBody) {
        viewModelScope.launch {
            // The same rule holds here: catch covers only failures from the repository flow, not
            // from the collector that follows it.
            repository.postMarkPush(userId, body)
                .catch(NotificationViewModelPostMarkPushClosure1x1())
                .collect(NotificationViewModelPostMarkPushClosure1x2)
        }
    }
}
