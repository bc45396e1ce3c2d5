/*
 * Holds two shared Gson instances and helpers that read JSON fields with a fallback value or move
 * whole objects between JSON and UTF-8 streams. The three getters turn any failure into their
 * default: a missing key, an element of the wrong kind, or a null object. `load` and `save` wrap
 * the given stream in a reader or writer from `IO` and close it in a `finally`, which closes the
 * caller's stream as well.
 */
package com.renvivel.common.gson;

import com.renvivel.common.io.IO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

public final class GsonHelper
{
    /**
     * Serializer that writes a null or empty string the same way as a missing value, by returning
     * null instead of a primitive.
     */
    static final class NonEmptyStringAdapter implements JsonSerializer<Object>
    {
        @Override
        public final JsonElement serialize (final Object object, final Type type, final JsonSerializationContext context)
        {
            // The cast cannot fail here because the adapter is registered only for `String.class`
            // in `GSON_NO_EMPTY_STRING`.
            final String string = (String) object;
            return (string == null || string.isEmpty ()) ?
                   null :
                   new JsonPrimitive (string);
        }
    }

    /**
     * Default configuration; `load` and `save` use only this instance.
     */
    public static final  Gson               GSON                = new GsonBuilder ().create ();
    private static final NonEmptyStringAdapter nonEmptyStringAdapter = new NonEmptyStringAdapter ();
    /**
     * Same as `GSON` except that every `String` goes through `nonEmptyStringAdapter`, so "" is
     * written like a null string.
     */
    public static final  Gson               GSON_NO_EMPTY_STRING                = new GsonBuilder ().
            registerTypeAdapter (String.class, nonEmptyStringAdapter).create ();

    private GsonHelper ( ) { }

    /**
     * A string value that parses as a number also works: {"w":"1.5"} gives 1.5f. {"w":{}} or
     * {"w":null} throws inside `getAsFloat` and yields `defaultValue`.
     */
    public static float getFloat (final JsonObject jsonObject, final String key, final float defaultValue)
    {
        try {
            return jsonObject.has (key) ?
                    jsonObject.get (key).getAsFloat () :
                    defaultValue;
        } catch (final Throwable throwable) {
            return defaultValue;
        }
    }

    public static int getInt (final JsonObject jsonObject, final String key, final int defaultValue)
    {
        try {
            // For {"n":"abc"}, `getAsInt` throws `NumberFormatException` and the catch returns
            // `defaultValue`.
            return jsonObject.has (key) ?
                    jsonObject.get (key).getAsInt () :
                    defaultValue;
        } catch (final Throwable throwable) {
            return defaultValue;
        }
    }

    public static String getString (final JsonObject jsonObject, final String key, final String defaultValue)
    {
        try {
            // Numbers and booleans come back as their text, e.g. {"k":3} gives "3". A JSON null
            // under the key throws and so returns `defaultValue`.
            return jsonObject.has (key) ?
                    jsonObject.get (key).getAsString () :
                    defaultValue;
        } catch (final Throwable throwable) {
            return defaultValue;
        }
    }

    public static <T> T load (final InputStream in, final Class<T> type)
    {
        final InputStreamReader reader = IO.newReader (in);
        try {
            return GSON.fromJson (reader, type);
        } finally {
            // Runs even when parsing throws, so the stream is released on malformed input too.
            IO.closeNoThrow (reader);
        }
    }

    public static <T> void save (final OutputStream out, final T t)
    {
        final OutputStreamWriter writer = IO.newWriter (out);
        try {
            final Gson gson = GSON;
            if (t != null) {
                // Passing the runtime class serializes the fields of the actual subclass, not only
                // those of the static type `T`.
                gson.toJson (t, t.getClass (), writer);
            } else {
                // A null object is written as the JSON literal null rather than as nothing.
                gson.toJson (JsonNull.INSTANCE, writer);
            }
        } finally {
            // Closing the writer also flushes its buffered characters; without it, part of the
            // output could stay unwritten.
            IO.closeNoThrow (writer);
        }
    }
}
