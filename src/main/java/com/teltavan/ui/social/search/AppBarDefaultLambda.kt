/*
 * A shared no-argument lambda that always returns false when invoked.
 */
package com.teltavan.ui.social.search

val AppBarDefaultLambda: () -> Boolean = {
    false
}
