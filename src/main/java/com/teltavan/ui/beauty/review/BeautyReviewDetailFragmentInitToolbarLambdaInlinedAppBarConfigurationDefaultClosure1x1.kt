/*
 * A constant callback whose invoke always returns false.
 */
package com.teltavan.ui.beauty.review

object BeautyReviewDetailFragmentInitToolbarLambdaInlinedAppBarConfigurationDefaultClosure1x1 : () -> Boolean {
    override fun invoke() = false
}
