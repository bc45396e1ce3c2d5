package com.teltavan.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**Returns the [ViewModelStore] of the Activity that this fragment instance is attached to,
 * so that view models kept there are scoped to the fragment's parent Activity
 * rather than to the Fragment itself.
 *
 * It returns [requireActivity().viewModelStore][androidx.fragment.app.FragmentActivity.getViewModelStore].
 *
 * @see [ViewModelStore]
 */
public class BoardActivityViewModelStore(
    public val fragment: Fragment
    ):() ->ViewModelStore{

    /**
     * Models kept in this store outlive the fragment and are shared by every fragment of the same
     * activity; throws if the fragment is detached.
     */
    override public fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore

}
