/*
 * Toggles following the viewed profile by sending the opposite of the bound follow state, then
 * merging the returned activity into the binding and closing the bottom sheet.
 */
package com.teltavan.ui.other_user

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class FollowClick(
  private val fragment: OtherUserFragment,
  private val profile: Social,
  private val bottomSheetDialog: BottomSheetDialog,
) : (View) -> Unit {

  override fun invoke(view: View) {
    // A null activity or isLike counts as not following, so the request adds a follow.
    fragment.lifecycleScope.launch {
      // "0" removes an existing follow, "1" adds one
      val isFollow = if (fragment.binding.social?.activity?.isLike == true) {
        "0"
      } else {
        "1"
      }
      profile.id?.let { uuid ->
        fragment.viewModel.putUsersActivity(uuid, isFollow)
          .catch { Timber.e(it) }
          .collect { social ->
            fragment.binding.social = fragment.binding.social?.copy(
              activity = social.activity
            )

            // Runs only after a successful emission; a logged error leaves the sheet open.
            bottomSheetDialog.dismiss()
          }
      }
    }
  }
}
