/*
 * A lambda that takes no arguments and always returns false.
 */
package com.teltavan.ui.board.detail


val CommunityEditCommentToolbarFalse = {
    false
}
