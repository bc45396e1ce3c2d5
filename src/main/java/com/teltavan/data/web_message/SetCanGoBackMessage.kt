/*
 * Message the deserializer builds when the type string equals SetCanGoBack.
 */
package com.teltavan.data.web_message

class SetCanGoBackMessage : WebMessage<SetCanGoBack>()
