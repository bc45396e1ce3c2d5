/*
 * Offers the request screen's navigation actions by forwarding each call unchanged to
 * NavBeautyDirections. The private constructor leaves the companion's functions as the only entry
 * points.
 */
package com.teltavan.ui.request_beauty

import androidx.navigation.NavDirections
import com.teltavan.NavBeautyDirections

class RequestBeautiesFragmentDirections private constructor() {
    companion object {

        fun actionGlobalBrandDetail() : NavDirections = NavBeautyDirections.actionGlobalBrandDetail()


        fun actionGlobalNavBeautyRequestDetail(requestId: String,
            requestImages: Array<String>?, isLike: Boolean, userId: String) : NavDirections =
                NavBeautyDirections.actionGlobalNavBeautyRequestDetail(requestId,
            requestImages, isLike, userId)

    }
}
