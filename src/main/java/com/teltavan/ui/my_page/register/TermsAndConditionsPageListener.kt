/*
 * Callback contract with a single action: opening the terms-and-conditions page.
 */
package com.teltavan.ui.my_page.register

interface TermsAndConditionsPageListener {
    fun goToTheTermsAndConditionsPage()
}
