/*
 * Runs as a suspending block whose only work is to have the fragment collect its nav-reselect
 * flow.
 */
package com.teltavan.ui.beauty

import kotlinx.coroutines.CoroutineScope

internal class BeautyFragmentOnViewCreatedClosure2x1(
    private val fragment: BeautyFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectNavReselectFlow()
    }

}
