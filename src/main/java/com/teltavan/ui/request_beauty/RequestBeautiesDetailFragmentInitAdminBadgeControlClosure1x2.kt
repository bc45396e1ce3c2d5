/*
 * Click handler that calls putRequestBeautiesState with "fail", ignoring which view was clicked.
 */
package com.teltavan.ui.request_beauty

import android.view.View

internal class RequestBeautiesDetailFragmentInitAdminBadgeControlClosure1x2(
    private val fragment: RequestBeautiesDetailFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.putRequestBeautiesState("fail")
    }
}
