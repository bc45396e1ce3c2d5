/*
 * Rebuilds the edit-comment screen's single argument from a navigation Bundle. fromBundle throws
 * IllegalArgumentException when the "comment" key is absent or holds null, so the fragment only
 * ever receives a non-null Comment.
 */
package com.teltavan.ui.board.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.teltavan.data.comments.Comment

/**
 * Arguments of action_communityDetail_to_editComment; navArgs() reads them through fromBundle.
 */
data class CommunityEditCommentFragmentArgs(
    val comment: Comment
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityEditCommentFragmentArgs {
            // The class loader is set before reading so the app's own Comment class can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(CommunityEditCommentFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("comment")) {
                "Required argument \"comment\" is missing and does not have an android:defaultValue"
            }
            @Suppress("DEPRECATION")
            val comment = requireNotNull(bundle.get("comment") as Comment?) {
                "Argument \"comment\" is marked as non-null but was passed a null value."
            }
            return CommunityEditCommentFragmentArgs(comment)
        }
    }
}
