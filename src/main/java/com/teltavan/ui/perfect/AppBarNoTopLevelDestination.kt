package com.teltavan.ui.perfect

/**
 * Fallback handler for the app bar configuration; always returns false.
 */
val AppBarNoTopLevelDestination: () -> Boolean = { false }
