/*
 * Supplies the fragment's arguments Bundle at each call, throwing IllegalStateException naming the
 * fragment when its arguments are null.
 */
package com.teltavan.ui.board.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 프래그먼트 인자 값 넘겨주기 위한 코드
 */
class CommunityDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
