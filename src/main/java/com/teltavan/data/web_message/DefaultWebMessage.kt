/*
 * Fallback message the deserializer builds when the type field matches no case.
 */
package com.teltavan.data.web_message

class DefaultWebMessage : WebMessage<WebMessageData>()
