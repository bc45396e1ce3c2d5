/*
 * Converts the edit-comment screen's single required argument, a Comment, between a typed object
 * and either a Bundle or a SavedStateHandle, always under the key "comment". The two `to`
 * functions write the value, and the two companion `from` functions read it back. Both reading
 * paths fail fast if the key is absent or holds null, so the key name must stay the same on the
 * writing and reading sides.
 */
package com.teltavan.ui.community.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.teltavan.data.comments.Comment
import java.io.Serializable

data class CommunityEditCommentFragmentArgs(
        val comment: Comment
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a Comment implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Comment::class.java)) {
            result.putParcelable("comment", this.comment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Comment::class.java)) {
            result.putSerializable("comment", this.comment as Serializable)
        } else {
            throw UnsupportedOperationException(Comment::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This mirrors toBundle but stores the object in a SavedStateHandle, for example when testing
     * a ViewModel.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Comment::class.java)) {
            result.set("comment", this.comment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Comment::class.java)) {
            result.set("comment", this.comment as Serializable)
        } else {
            throw UnsupportedOperationException(Comment::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityEditCommentFragmentArgs {
            // The Bundle uses this class loader when it unparcels the stored Comment, which lets
            // it find the app's own Comment class.
            bundle.setClassLoader(CommunityEditCommentFragmentArgs::class.java.getClassLoader())
            val __comment : Comment?
            if (bundle.containsKey("comment")) {
                // This test is on Comment's class, not the stored value, so it gives the same
                // result on every call.
                if (Parcelable::class.java.isAssignableFrom(Comment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Comment::class.java)) {
                    // The `as Comment?` cast throws ClassCastException if the key holds an object
                    // of another type.
                    __comment = bundle.get("comment") as Comment?
                } else {
                    throw UnsupportedOperationException(Comment::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, while a missing key is
                // rejected by the outer else. Both raise IllegalArgumentException.
                if (__comment == null) {
                    throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            return CommunityEditCommentFragmentArgs(__comment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommunityEditCommentFragmentArgs {
            // The checks run in the same order as in fromBundle, and the class-loader step is
            // skipped.
            val __comment : Comment?
            if (savedStateHandle.contains("comment")) {
                if (Parcelable::class.java.isAssignableFrom(Comment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Comment::class.java)) {
                    __comment = savedStateHandle.get<Comment?>("comment")
                } else {
                    throw UnsupportedOperationException(Comment::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__comment == null) {
                    throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
            }
            return CommunityEditCommentFragmentArgs(__comment)
        }
    }
}
