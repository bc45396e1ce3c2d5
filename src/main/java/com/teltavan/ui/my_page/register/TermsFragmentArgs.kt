/*
 * Holds the two required string arguments of the terms screen and converts them to and from a
 * Bundle under the keys "terms" and "url".
 */
package com.teltavan.ui.my_page.register

import android.os.Bundle
import androidx.navigation.NavArgs

data class TermsFragmentArgs(
  val terms: String,
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("terms", this.terms)
    result.putString("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TermsFragmentArgs {
      // Sets the class loader before any value is read, so the Bundle's contents are unparcelled
      // with this app's classes.
      bundle.classLoader = TermsFragmentArgs::class.java.classLoader
      val __terms : String?
      if (bundle.containsKey("terms")) {
        __terms = bundle.getString("terms")
        if (__terms == null) {
          throw IllegalArgumentException("Argument \"terms\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"terms\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return TermsFragmentArgs(__terms, __url)
    }
  }
}
