package com.teltavan.room.feed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.teltavan.data.feed.Feed

/**
 * Stores a Feed as its JSON text in the feed column and reads it back.
 */
class FeedConverter {
    private val gson = Gson()

    @TypeConverter
    fun feedToJson(feed: Feed?): String? = feed?.let { gson.toJson(it) }

    @TypeConverter
    fun jsonToFeed(json: String?): Feed? = json?.let { gson.fromJson(it, Feed::class.java) }
}
