/*
 * Supplies a fallback that always returns false when invoked.
 */
package com.teltavan.ui.test.color

object ColorTestToneFragmentInitColorTestToneToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
