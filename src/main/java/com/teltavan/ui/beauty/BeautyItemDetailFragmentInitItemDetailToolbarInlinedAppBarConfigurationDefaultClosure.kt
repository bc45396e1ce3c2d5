package com.teltavan.ui.beauty

// Default navigate-up fallback for the toolbar's AppBarConfiguration: never handles the event.
object BeautyItemDetailFragmentInitItemDetailToolbarInlinedAppBarConfigurationDefaultClosure : () -> Boolean {
	/**
	 * Returning false means navigate-up falls through to the default handling.
	 */
	override fun invoke(): Boolean = false
}
