/*
 * Supplies the fragment's arguments Bundle for parsing and throws IllegalStateException when the
 * fragment has none.
 */
package com.teltavan.ui.kiosk.btheb.beauty

import android.os.Bundle
import androidx.fragment.app.Fragment

class BthebBeautyArFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
      "Fragment $fragment has null arguments")
}
