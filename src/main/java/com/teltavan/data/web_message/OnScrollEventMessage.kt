/*
 * Message the deserializer builds when the type string equals OnScroll.
 */
package com.teltavan.data.web_message

class OnScrollEventMessage : WebMessage<OnScrollEvent>()
