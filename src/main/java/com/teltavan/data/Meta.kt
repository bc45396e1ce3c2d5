/*
 * Image metadata: checksum, origin and dimensions, all kept as strings.
 */
package com.teltavan.data

/**
 * Width and height need parsing before numeric use.
 */
data class Meta(var md5 : String,
                var origin : String,
                var width : String,
                var height : String)
