/*
 * Supplies the navigation actions that lead away from the request-beauties home screen. The
 * private constructor leaves the companion factories as the only entry point. The write-screen
 * factory wraps its six values in a private data holder, whose arguments getter packs them into a
 * Bundle under keys matching the field names. The two global actions are forwarded unchanged to
 * NavBeautyDirections. A navigation controller reads actionId and arguments from whichever
 * NavDirections is returned.
 */
package com.teltavan.ui.request_beauty

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavBeautyDirections
import com.teltavan.R
import java.util.Arrays

class RequestBeautiesHomeFragmentDirections private constructor() {
    private data class ActionRequestBeautiesHomeToRequestBeautiesWrite(
        val isEdit: Boolean,
        val requestBrand: String?,
        val requestName: String?,
        val requestColor: String?,
        val requestImages: Array<String>?,
        val requestId: String?
    ) :
        NavDirections {
        /**
         * Fixed destination id from the navigation resources, identical for every instance
         * whatever the arguments.
         */
        override val actionId: Int = R.id.action_requestBeautiesHome_to_requestBeautiesWrite

        /**
         * Builds a new Bundle on each read; null strings and a null array are still stored under
         * their keys, so every key is present even when its value is absent.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isEdit", this.isEdit)
            result.putString("requestBrand", this.requestBrand)
            result.putString("requestName", this.requestName)
            result.putString("requestColor", this.requestColor)
            result.putStringArray("requestImages", this.requestImages)
            result.putString("requestId", this.requestId)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionRequestBeautiesHomeToRequestBeautiesWrite

            if (isEdit != other.isEdit) return false
            if (requestBrand != other.requestBrand) return false
            if (requestName != other.requestName) return false
            if (requestColor != other.requestColor) return false
            if (requestImages != other.requestImages) return false
            if (requestId != other.requestId) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the fields in declaration order with multiplier 31, counting null as 0; the
            // image array contributes by its contents, so two arrays holding the same strings give
            // the same hash.
            var result = isEdit.hashCode()
            result = 31 * result + (requestBrand?.hashCode() ?: 0)
            result = 31 * result + (requestName?.hashCode() ?: 0)
            result = 31 * result + (requestColor?.hashCode() ?: 0)
            result = 31 * result + (requestImages?.contentHashCode() ?: 0)
            result = 31 * result + (requestId?.hashCode() ?: 0)
            return result
        }

        /**
         * Arrays.toString prints the image entries, such as [a, b], rather than the array's
         * identity.
         */
        override fun toString(): String {
            return "ActionRequestBeautiesHomeToRequestBeautiesWrite(isEdit=" + isEdit + ", requestBrand=" + requestBrand + ", requestName=" + requestName + ", requestColor=" + requestColor + ", requestImages=" + Arrays.toString(
                requestImages
            ) + ", requestId=" + requestId + ")"
        }
    }

    companion object {
        /**
         * Stores requestImages without copying it, so later changes to that array show up in the
         * Bundle.
         */
        fun actionRequestBeautiesHomeToRequestBeautiesWrite(
            isEdit: Boolean,
            requestBrand: String?,
            requestName: String?,
            requestColor: String?,
            requestImages: Array<String>?,
            requestId: String?
        ): NavDirections =
            ActionRequestBeautiesHomeToRequestBeautiesWrite(
                isEdit,
                requestBrand,
                requestName,
                requestColor,
                requestImages,
                requestId
            )

        /**
         * Both global actions take their ids and argument keys from NavBeautyDirections.
         */
        fun actionGlobalBrandDetail(): NavDirections = NavBeautyDirections.actionGlobalBrandDetail()

        fun actionGlobalNavBeautyRequestDetail(
            requestId: String,
            requestImages: Array<String>?,
            isLike: Boolean,
            userId: String
        ): NavDirections =
            NavBeautyDirections.actionGlobalNavBeautyRequestDetail(requestId, requestImages, isLike, userId)
    }
}
