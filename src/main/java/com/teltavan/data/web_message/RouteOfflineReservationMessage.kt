/*
 * Message the deserializer builds for the RouteOfflineReservation type string.
 */
package com.teltavan.data.web_message

class RouteOfflineReservationMessage : WebMessage<RouteOfflineReservation>()
