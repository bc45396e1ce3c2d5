/*
 * Always returns false when invoked, as a no-argument Boolean function.
 */
package com.teltavan.ui.beauty.review

object BeautyReviewWriteFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
    override fun invoke(): Boolean = false
}
