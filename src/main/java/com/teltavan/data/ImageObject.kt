/*
 * Describes one stored image: name, key, url, length, mime type and metadata.
 */
package com.teltavan.data

/**
 * Length is text, and metaData compares by reference in equals.
 */
data class ImageObject(var name : String,
                       var key : String,
                       var url : String,
                       var length : String,
                       var mime : String,
                       var metaData : Array<Meta>)
