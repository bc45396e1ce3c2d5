package com.teltavan.room.search

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Room이 String이 아닌 값들을 지속할 수 있는 원하는 형식으로 변환해줌
// Converter : 타입 변환(변환 변수 타입 지정, @TypeConverter가 선언된 메소드는 변환해주는 메소드임을 알림)
class Converters {
    // String -> ArrayList<String>
    @TypeConverter
    fun fromString(value: String): ArrayList<String> {
        // The anonymous TypeToken subclass keeps the ArrayList<String> element type, which erasure
        // would otherwise lose when Gson parses the JSON.
        val type: Type = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, type)
    }

    // ArrayList<String> -> String
    @TypeConverter
    fun fromList(list: ArrayList<String>): String {
        // Writes the list as a JSON array string so that fromString can read it back.
        return Gson().toJson(list)
    }
}
