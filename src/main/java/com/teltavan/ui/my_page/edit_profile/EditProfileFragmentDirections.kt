/*
 * Builds the navigation actions that lead from the profile editing screen to its sub-screens, each
 * pairing an action ID with the arguments that screen receives. Callers use only the companion
 * factory functions. Four private data classes carry string or number arguments, and the other
 * actions use ActionOnlyNavDirections with no arguments. Each arguments Bundle is built anew from
 * the stored fields every time it is read.
 */
package com.teltavan.ui.my_page.edit_profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

/**
 * The private constructor means no instance is ever made, so everything is reached through the
 * companion object.
 */
class EditProfileFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same nickname compare equal. A null nickname is still
     * written, so the key is present with a null value.
     */
    private data class ActionEditProfileToEditNickname(val nickname: String?) : NavDirections {
        override val actionId get() = R.id.action_editProfile_to_editNickname

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("nickname", this.nickname)
                return result
            }
    }

    private data class ActionEditProfileToEditFeedId(val feedId: String?) : NavDirections {
        override val actionId get() = R.id.action_editProfile_to_editFeedId

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("feedId", this.feedId)
                return result
            }
    }

    private data class ActionEditProfileToEditSelfIntroduction(
        val selfText: String,
        val textLength: Int
    ) : NavDirections {
        override val actionId get() = R.id.action_editProfile_to_editSelfIntroduction

        override val arguments: Bundle
            get() {
                // For example, selfText "Hello" with textLength 5 gives a Bundle holding selfText
                // "Hello" and textLength 5. The length is stored as given and is not computed from
                // the text.
                val result = Bundle()
                result.putString("selfText", this.selfText)
                result.putInt("textLength", this.textLength)
                return result
            }
    }

    private data class ActionEditProfileToEditWebLink(val link: String?) : NavDirections {
        override val actionId get() = R.id.action_editProfile_to_editWebLink

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("link", this.link)
                return result
            }
    }

    companion object {
        fun actionEditProfileToEditNickname(nickname: String?): NavDirections =
            ActionEditProfileToEditNickname(nickname)

        fun actionEditProfileToEditFeedId(feedId: String?): NavDirections =
            ActionEditProfileToEditFeedId(feedId)

        /**
         * These argument-free actions send an empty arguments Bundle, so the target screens get
         * nothing from this side.
         */
        fun actionEditProfileToEditPersonalInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfile_to_editPersonalInfo)

        fun actionEditProfileToEditSelfIntroduction(
            selfText: String,
            textLength: Int
        ): NavDirections =
            ActionEditProfileToEditSelfIntroduction(selfText, textLength)

        fun actionEditProfileToEditBackgroundSelector(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfile_to_editBackgroundSelector)

        fun actionEditProfileToEditProfileCamera(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfile_to_editProfileCamera)

        fun actionEditProfileToEditProfileBucket(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfile_to_editProfileBucket)

        fun actionEditProfileToEditSnsAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editProfile_to_editSnsAccount)

        fun actionEditProfileToEditWebLink(link: String?): NavDirections =
            ActionEditProfileToEditWebLink(link)
    }
}
