/*
 * A stateless predicate, held as one shared object, that always answers false.
 */
package com.teltavan.ui.kiosk.self_test

object KioskColorTestToneFragmentInitColorTestToneToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
  override fun invoke(): Boolean = false
}
