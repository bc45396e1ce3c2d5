/*
 * Default Boolean callback that returns false on every call.
 */
package com.teltavan.ui.social.search

object FeedLensDetailFragmentInitToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
  override fun invoke(): Boolean = false
}
