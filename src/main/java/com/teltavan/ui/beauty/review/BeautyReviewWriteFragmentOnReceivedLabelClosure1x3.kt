/*
 * Predicate that tests only whether the candidate's id equals the captured label's pairId.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.label.Label

class BeautyReviewWriteFragmentOnReceivedLabelClosure1x3(private val label: Label): (Label) -> Boolean {
    override fun invoke(candidate: Label): Boolean {
        return candidate.id == label.pairId
    }
}
