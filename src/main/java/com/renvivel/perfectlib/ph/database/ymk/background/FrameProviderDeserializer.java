/*
 * Gson deserializer that rebuilds a FrameProvider from a JSON object by reading className,
 * backgroundSticker, rootFolder and index. It returns a StickerFrameProvider when className equals
 * that class's canonical name and throws IllegalArgumentException for any other name; a missing
 * key fails at the getAs call on null.
 */
package com.renvivel.perfectlib.ph.database.ymk.background;

import com.renvivel.perfectlib.makeupcam.camera.BackgroundPayload;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

final class FrameProviderDeserializer implements JsonDeserializer<FrameProvider> {
  @Override
  public FrameProvider deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    final JsonObject jsonObject = json.getAsJsonObject();
    final String className = jsonObject.get("className").getAsString();
    // The sticker is handed back to the context, so Gson's normal mapping fills its fields.
    final BackgroundPayload.BackgroundSticker backgroundSticker = context.deserialize(jsonObject.get("backgroundSticker"), BackgroundPayload.BackgroundSticker.class);
    final String rootFolder = jsonObject.get("rootFolder").getAsString();
    final int index = jsonObject.get("index").getAsInt();

    if (StickerFrameProvider.class.getCanonicalName().equals(className)) {
      return new StickerFrameProvider(backgroundSticker, rootFolder, index);
    } else {
      throw new IllegalArgumentException("Unknown class: " + className);
    }
  }
}
