package com.teltavan.ui.board.detail

typealias CommunityEditCommentToolbarFalse = () -> Boolean

/**
 * Returns false whenever called, regardless of state.
 */
val CommunityEditCommentToolbarFalse = {
    false
}
