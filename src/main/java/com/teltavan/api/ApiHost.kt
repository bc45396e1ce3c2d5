package com.teltavan.api

/**
 * The one setting behind every base URL of the app's Retrofit clients. Unset, each client keeps
 * the URL its code names; with the system property "teltavan.api.url" set (e.g. by a test or the
 * start command), every client goes to that server instead, with the same paths.
 */
object ApiHost {
    const val PROPERTY = "teltavan.api.url"

    fun url(defaultUrl: String): String =
        System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: defaultUrl
}
