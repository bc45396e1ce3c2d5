package com.teltavan.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("PropertyName", "unused", "JoinDeclarationAndAssignment", "ObjectPropertyName")
/**
 * Supplies the [CreationExtras] for a view model scoped to the fragment's activity.
 *
 * Uses the extras of [extrasProducer] when it gives any, else
 * [requireActivity().getDefaultViewModelCreationExtras][androidx.fragment.app.FragmentActivity.getDefaultViewModelCreationExtras].
 *
 * @see CreationExtras
 */
public class BoardActivityCreationExtras(
    public val extrasProducer: (() -> CreationExtras)?,
    public val fragment: Fragment
    ):() -> CreationExtras{

    /**
     * requireActivity throws when the fragment is not attached, so call this only once the
     * fragment has an activity; a null producer or one giving no extras falls back to the
     * activity's defaults.
     */
    override public fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    
}
