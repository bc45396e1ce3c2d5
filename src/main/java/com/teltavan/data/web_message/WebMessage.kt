/*
 * Base envelope of a type string and typed data, both defaulting to null.
 */
package com.teltavan.data.web_message

open class WebMessage<T> (
    val type: String? = null,
    val data: T? = null
)
