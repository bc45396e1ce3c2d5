/*
 * Builds the navigation requests that the community detail screen hands to the Navigation
 * component. Each private data class pairs one fixed action id from R with the arguments that
 * action needs, and its `arguments` getter packs those values into a Bundle under string keys.
 * Callers cannot reach those classes directly: they call the companion's factory functions, which
 * return plain NavDirections. The global actions at the end build nothing locally and forward to
 * NavGraphDirections.
 */
package com.teltavan.ui.community.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.teltavan.NavGraphDirections
import com.teltavan.R
import com.teltavan.data.comments.Comment
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so its companion functions are
 * the only members callers use.
 */
class CommunityDetailFragmentDirections private constructor() {
    /**
     * Because Kotlin data classes compare array properties by reference, two instances holding
     * distinct arrays with the same strings are not equal.
     */
    private data class ActionCommunityDetailToDetailImage(val images: Array<String>) : NavDirections {
        override val actionId: Int = R.id.action_communityDetail_to_detailImage

        override val arguments: Bundle
            get() {
                // The getter builds a new Bundle each time `arguments` is read, so changes a
                // caller makes to a returned Bundle never reach this object.
                val result = Bundle()
                result.putStringArray("images", this.images)
                return result
            }
    }

    /**
     * The default of true matches the default in the factory function below, so both entry points
     * produce the same Bundle when isEdit is omitted.
     */
    private data class ActionCommunityDetailToCommunityWriteFragment(val isEdit: Boolean =
            true) : NavDirections {
        override val actionId: Int = R.id.action_communityDetail_to_communityWriteFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isEdit", this.isEdit)
                return result
            }
    }

    private data class ActionCommunityDetailToEditComment(val comment: Comment) : NavDirections {
        override val actionId: Int = R.id.action_communityDetail_to_editComment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch depends on Comment's class, not on the value, so a given build always
                // takes the same path. Parcelable is tested first, so if Comment implements both
                // interfaces it is parcelled.
                if (Parcelable::class.java.isAssignableFrom(Comment::class.java)) {
                    result.putParcelable("comment", this.comment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Comment::class.java)) {
                    result.putSerializable("comment", this.comment as Serializable)
                } else {
                    // This failure happens when `arguments` is read, not when the object is
                    // constructed.
                    throw UnsupportedOperationException(Comment::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCommunityDetailToCommunityReport(val postId: String) : NavDirections {
        override val actionId: Int = R.id.action_communityDetail_to_communityReport

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "postId" must match the name the report destination reads.
                result.putString("postId", this.postId)
                return result
            }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, so callers see only actionId and
         * arguments.
         */
        fun actionCommunityDetailToDetailImage(images: Array<String>): NavDirections =
                ActionCommunityDetailToDetailImage(images)

        fun actionCommunityDetailToCommunityWriteFragment(isEdit: Boolean = true): NavDirections =
                ActionCommunityDetailToCommunityWriteFragment(isEdit)

        fun actionCommunityDetailToEditComment(comment: Comment):
                NavDirections = ActionCommunityDetailToEditComment(comment)

        fun actionCommunityDetailToCommunityReport(postId: String):
                NavDirections = ActionCommunityDetailToCommunityReport(postId)

        /**
         * These global actions forward unchanged to NavGraphDirections, so their ids and arguments
         * are defined there.
         */
        fun actionGlobalNavReview(): NavDirections = NavGraphDirections.actionGlobalNavReview()

        fun actionGlobalNavSign(): NavDirections = NavGraphDirections.actionGlobalNavSign()

        fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
                NavGraphDirections.actionGlobalBeautyDetail(beautyId)

        fun actionGlobalNavColorTest(): NavDirections = NavGraphDirections.actionGlobalNavColorTest()

        fun actionGlobalWebNavColorTest(): NavDirections = NavGraphDirections.actionGlobalWebNavColorTest()

        fun actionGlobalNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalNavTemperatureTest()

        fun actionGlobalWebNavTemperatureTest(): NavDirections = NavGraphDirections.actionGlobalWebNavTemperatureTest()

        fun actionGlobalHome(): NavDirections = NavGraphDirections.actionGlobalHome()

        fun actionGlobalHomeAfterService(): NavDirections = NavGraphDirections.actionGlobalHomeAfterService()

        /**
         * The default of true is passed on explicitly rather than left to NavGraphDirections' own
         * default.
         */
        fun actionGlobalHomeAfterServiceWrite(isEdit: Boolean = true): NavDirections =
                NavGraphDirections.actionGlobalHomeAfterServiceWrite(isEdit)

        fun actionGlobalCommunity(): NavDirections = NavGraphDirections.actionGlobalCommunity()

        fun actionGlobalRequestBeautiesFragment(): NavDirections = NavGraphDirections.actionGlobalRequestBeautiesFragment()

        fun actionGlobalCommunityDetail(postId: String): NavDirections =
                NavGraphDirections.actionGlobalCommunityDetail(postId)
    }
}
