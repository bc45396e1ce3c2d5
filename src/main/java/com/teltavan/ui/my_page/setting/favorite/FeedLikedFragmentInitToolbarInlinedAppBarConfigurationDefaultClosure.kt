package com.teltavan.ui.my_page.setting.favorite

/**
 * Fallback passed to `AppBarConfiguration`.
 */
object FeedLikedFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : Function0<Boolean> {

    /**
     * AppBarConfiguration 기본값으로 쓰이며 항상 false 를 반환함.
     */
    override fun invoke() = false
}
