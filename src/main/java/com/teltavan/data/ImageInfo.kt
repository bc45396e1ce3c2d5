/*
 * Wraps a list of image descriptions.
 */
package com.teltavan.data

/**
 * The array field makes generated equality compare by reference.
 */
data class ImageInfo(var list : Array<ImageObject>)
