/*
 * Callback for a nullable social value that ignores its argument.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.social.Social

internal object FeedLensDetailFragmentInitRecyclerClosure2 : (Social?) -> Unit {
  override fun invoke(social: Social?) {
  }
}
