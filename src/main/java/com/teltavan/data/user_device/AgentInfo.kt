/*
 * Wraps a Headers value so user-agent data travels as one nested object.
 */
package com.teltavan.data.user_device

data class AgentInfo(
    var headers: Headers
)
