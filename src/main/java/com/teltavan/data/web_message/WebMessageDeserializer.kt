/*
 * Turns incoming JSON into the matching WebMessage subclass by reading its "type" string, then
 * hands the whole object back to Gson for that class. Each branch delegates to the context, so
 * payload fields still map through their SerializedName annotations.
 */
package com.teltavan.data.web_message

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class WebMessageDeserializer : JsonDeserializer<WebMessage<*>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): WebMessage<*>? {

        // A null element gives a null type and falls to the default branch. A non-object element
        // makes asJsonObject throw.
        val typeValue = json?.asJsonObject?.get("type")?.asString

        // Pick the concrete message class from the "type" field; unknown types fall back to the default message
        return when (typeValue) {
            // Labels compare against enum constant names, so the JSON must use the exact spelling,
            // such as "OnScroll". Constants without a branch, such as ShowLoader, fall to the
            // default.
            WebMessageType.SetCanGoBack.toString() ->
                context?.deserialize<SetCanGoBackMessage>(
                    json,
                    SetCanGoBackMessage::class.java
                )
            WebMessageType.RouteOfflineReservation.toString() ->
                context?.deserialize<RouteOfflineReservationMessage>(
                    json,
                    RouteOfflineReservationMessage::class.java
                )
            WebMessageType.OnScroll.toString() ->
                context?.deserialize<OnScrollEventMessage>(
                    json,
                    OnScrollEventMessage::class.java
                )
            else ->
                context?.deserialize<DefaultWebMessage>(json, DefaultWebMessage::class.java)
        }
    }
}
