/*
 * Builds NavDirections for leaving the notice screen: the detail action packs its arguments into a
 * Bundle, and the two global actions delegate to NavMyPageDirections.
 */
package com.teltavan.ui.my_page.notice

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.NavMyPageDirections
import com.teltavan.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class NoticeFragmentDirections private constructor() {
  private data class ActionNoticeFragmentToNoticeDetailFragment(
    public val description: String,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_noticeFragment_to_noticeDetailFragment

    /**
     * A new Bundle is built on every read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the detail destination reads.
        result.putString("description", this.description)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionNoticeFragmentToNoticeDetailFragment(description: String, title: String):
        NavDirections = ActionNoticeFragmentToNoticeDetailFragment(description, title)

    public fun actionGlobalBrandDetail(): NavDirections =
        NavMyPageDirections.actionGlobalBrandDetail()

    public fun actionGlobalBeautyDetail(beautyId: String): NavDirections =
        NavMyPageDirections.actionGlobalBeautyDetail(beautyId)
  }
}
