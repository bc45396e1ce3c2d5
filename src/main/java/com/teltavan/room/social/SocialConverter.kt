/*
 * Room type converter that turns a Social into Gson JSON text and back, so it fits one text
 * column.
 */
package com.teltavan.room.social

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.teltavan.data.social.Social

/**
 * Stores a Social as its JSON text.
 */
class SocialConverter {
    private val gson = Gson()

    /**
     * A null Social is stored as null, not as JSON text.
     */
    @TypeConverter
    fun socialToJson(social: Social?): String? = social?.let { gson.toJson(it) }

    /**
     * A null column value reads back as null.
     */
    @TypeConverter
    fun jsonToSocial(json: String?): Social? = json?.let { gson.fromJson(it, Social::class.java) }
}
