/*
 * Maps each push category to the string code sent in a message's type field, turning raw codes
 * into enum values.
 */
package com.teltavan.data.push

/**
 * Matching in findBy is exact and case-sensitive, so beautyrequest resolves to NO_TYPE rather than
 * BEAUTY_REQUEST.
 */
enum class PushType(val type: String) {
    /**
     * Also the fallback, so a literal noType code looks the same as null or unknown codes.
     */
    NO_TYPE("noType"),
    BEAUTY_REQUEST("beautyRequest"),
    BEAUTY_REVIEW_LIKE("beautyReviewLike"),
    COMMUNITY_POST_LIKE("communityPostLike"),
    COMMUNITY_POST_COMMENT("communityPostComment"),
    COMMUNITY_POST_REPLY("communityPostReply"),
    COMMUNITY_POST_VOTE("communityPostVote"),
    COMMUNITY_COMMENT_LIKE("communityCommentLike"),
    SOCIAL_USER_FOLLOW("socialUserFollow"),
    SOCIAL_FEED_LIKE("socialFeedLike"),
    SOCIAL_FEED_COMMENT("socialFeedComment"),
    SOCIAL_FEED_COMMENT_LIKE("socialFeedCommentLike"),
    SOCIAL_FEED_REPLY("socialFeedReply"),
    SOCIAL_FEED_REPLY_ABOUT_COMMENT("socialFeedReplyAboutComment"),
    SOCIAL_FEED_MENTION("socialFeedMention"),
    SOCIAL_FEED_COMMENT_MENTION("socialFeedCommentMention"),
    SOCIAL_FEED_REPLY_MENTION("socialFeedReplyMention"),
    AI_PROFILE_COMPLETE("aiProfileComplete"),

    ;

    companion object {
        // Unknown or missing types fall back to NO_TYPE
        fun findBy(type: String?) : PushType = PushType.entries.find { it.type == type } ?: NO_TYPE
    }
}
