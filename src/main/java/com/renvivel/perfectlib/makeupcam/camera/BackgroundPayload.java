/*
 * Immutable holder for one background setting, created through the nested Builder. Nested value
 * types describe the setting and each foreground or background sticker. validate rejects a missing
 * setting, and isSameBackgroundPayload compares two payloads only by their settings' guid. The
 * sticker fields carry Gson serialized names, so JSON keys such as file_name fill the camel-case
 * fields.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BackgroundPayload implements PayloadValidator {
   private final BackgroundPayload.BackgroundSetting backgroundSetting;

   BackgroundPayload(BackgroundPayload.BackgroundSetting backgroundSetting) {
      this.backgroundSetting = backgroundSetting;
   }

   public BackgroundPayload.BackgroundSetting getBackgroundSetting() {
      return this.backgroundSetting;
   }

   public boolean isSameBackgroundPayload(BackgroundPayload payload) {
      // TextUtils.equals treats two null guids as equal. A null backgroundSetting on either
      // payload throws NullPointerException here, before any comparison.
      return TextUtils.equals(this.backgroundSetting.guid, payload.backgroundSetting.guid);
   }

   @Override
   public void validate() {
      if(this.backgroundSetting == null) {
         throw new NullPointerException("background setting are null");
      }
   }

   public static class BackgroundSetting {
      public final List<BackgroundPayload.BackgroundSticker> backgrounds;
      public final String data;
      public final List<BackgroundPayload.BackgroundSticker> foregrounds;
      public final String guid;
      public final String rootFolder;
      public final int version;

      public BackgroundSetting(String guid, String rootFolder, String data, int version, List<BackgroundPayload.BackgroundSticker> foregrounds, List<BackgroundPayload.BackgroundSticker> backgrounds) {
         this.guid = guid;
         this.rootFolder = rootFolder;
         this.data = data;
         this.version = version;
         this.foregrounds = foregrounds;
         this.backgrounds = backgrounds;
      }
   }

   public static final class BackgroundSticker {
      @SerializedName("align_mode")
      public final String alignMode;
      /**
       * This field has no serialized name, so in JSON it is matched by its own name,
       * bestFrameIndex.
       */
      public final int bestFrameIndex;
      @SerializedName("file_name")
      public final String fileName;
      @SerializedName("sticker_type")
      public final String stickerType;

      /**
       * The no-arg constructor leaves every string null and the frame index 0. Gson can call it
       * while deserializing and then set the final fields by reflection.
       */
      BackgroundSticker() {
         this.fileName = null;
         this.alignMode = null;
         this.stickerType = null;
         this.bestFrameIndex = 0;
      }

      public BackgroundSticker(String fileName, String alignMode, String stickerType, int bestFrameIndex) {
         this.fileName = fileName;
         this.alignMode = alignMode;
         this.stickerType = stickerType;
         this.bestFrameIndex = bestFrameIndex;
      }
   }

   public static class Builder {
      private BackgroundPayload.BackgroundSetting backgroundSetting;

      public BackgroundPayload.Builder backgroundSetting(BackgroundPayload.BackgroundSetting backgroundSetting) {
         this.backgroundSetting = backgroundSetting;
         return this;
      }

      /**
       * Nothing is checked here, so a builder that was never given a setting produces a payload
       * whose validate throws NullPointerException.
       */
      public BackgroundPayload create() {
         return new BackgroundPayload(this.backgroundSetting);
      }
   }
}
