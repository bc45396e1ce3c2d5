package com.teltavan.ui.board

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("PropertyName", "unused", "JoinDeclarationAndAssignment", "ObjectPropertyName")
/**
 * Extras of [extrasProducer] when it gives any, else the activity's default creation extras.
 */
public class BoardActivityCreationExtrasOverride(
    public val extrasProducer: (() -> CreationExtras)?,
    public val fragment: Fragment
    ):() -> CreationExtras{

    /**
     * Same rule as BoardActivityCreationExtras: the producer's extras win, and the activity is
     * needed only when they are absent.
     */
    override public fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    
}
