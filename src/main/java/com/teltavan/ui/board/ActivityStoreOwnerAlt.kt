/*
 * Returns the host activity's ViewModelStore on each call, with the same behaviour as
 * ActivityStoreOwner.
 */
package com.teltavan.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreOwnerAlt(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =  fragment.requireActivity().viewModelStore
}
