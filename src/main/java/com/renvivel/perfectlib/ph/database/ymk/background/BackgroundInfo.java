/*
 * Holds one stored background record as an immutable value made by its Builder, keeping the raw
 * JSON strings and parsing them during construction. The data JSON becomes a UiData with a
 * thumbnail, foreground and background sticker lists and a best frame index, and the payload JSON
 * becomes a SkuPayload. Parse failures are logged and replaced by defaults rather than thrown.
 * After parsing, the constructor turns each sticker into a StickerFrameProvider that carries the
 * rootFolder and the best frame index.
 */
package com.renvivel.perfectlib.ph.database.ymk.background;

import static com.google.common.base.Preconditions.checkNotNull;

import android.text.TextUtils;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.makeupcam.camera.BackgroundPayload;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuListResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BackgroundInfo {

  public final String guid;
  public final String payload;
  private final String usageType;
  public final int version;
  public final String expiredDate;
  public final String rootFolder;
  public final String data;
  public final boolean isDeleted;
  private final UiData parseData;
  private final SkuListResponse.SkuPayload parsePayload;
  private final List<FrameProvider> foregroundFrameProviders = new ArrayList<>();
  private final List<FrameProvider> backgroundFrameProviders = new ArrayList<>();

  /**
   * guid and rootFolder are required, and checkNotNull makes build() throw NullPointerException if
   * either is null. Parsing must finish before buildFrameProviders runs, because that method reads
   * parseData.
   */
  private BackgroundInfo(Builder builder) {
    guid = checkNotNull(builder.guid);
    payload = builder.payload;
    usageType = builder.usageType;
    version = builder.version;
    expiredDate = builder.expiredDate;
    rootFolder = checkNotNull(builder.rootFolder);
    data = builder.data;
    isDeleted = builder.deleted;

    parseData = TextUtils.isEmpty(builder.data) ? new UiData() : parseUiData(builder.data);
    // An empty or null payload leaves parsePayload null, so getParsedPayload can return null,
    // whereas empty data still yields a default UiData.
    parsePayload = TextUtils.isEmpty(builder.payload) ? null : parsePayloadJson(builder.payload);

    buildFrameProviders();
  }


  /**
   * If Gson returns null, as it does for the JSON text null, checkNotNull throws and the catch
   * returns an empty SkuPayload, the same result a syntax error gives.
   */
  private static SkuListResponse.SkuPayload parsePayloadJson(String payloadJson) {
    try {
      return checkNotNull(GsonHelper.GSON.fromJson(payloadJson, SkuListResponse.SkuPayload.class));
    } catch (Throwable e) {
      Log.e(TAG, "[parsePayload] failed", e);
      return new SkuListResponse.SkuPayload();
    }
  }

  private static UiData parseUiData(String uiDataJson) {
    try {
      return checkNotNull(GsonHelper.GSON.fromJson(uiDataJson, UiData.class));
    } catch (Throwable e) {
      Log.e(TAG, "[parseUiData] failed", e);
      return new UiData();
    }
  }

  /**
   * Gson builds this through the no-argument constructor, so keys missing from the JSON keep these
   * defaults: empty sticker lists, an empty thumbnail and index 0.
   */
  public static final class UiData {

    public final int version;
    public final String guid;
    public final String thumbnail;
    @SerializedName("foreground_sticker")
    public final List<BackgroundPayload.BackgroundSticker> foregroundStickers;
    @SerializedName("background_sticker")
    public final List<BackgroundPayload.BackgroundSticker> backgroundStickers;
    @SerializedName("best_frame_index")
    public final int bestFrameIndex;

    UiData() {
      version = 0;
      guid = "";
      thumbnail = "";
      foregroundStickers = Collections.emptyList();
      backgroundStickers = Collections.emptyList();
      bestFrameIndex = 0;
    }
  }

  /**
   * Returns the text after the last slash, so a/b/c.png gives c.png; a path with no slash comes
   * back whole because lastIndexOf returns -1.
   */
  public static String getFileName(String fullPath) {
    return fullPath.substring(fullPath.lastIndexOf("/") + 1);
  }

  /**
   * Returns the text before the last slash, so a/b/c.png gives a/b; a path with no slash makes
   * substring(0, -1) throw StringIndexOutOfBoundsException.
   */
  public static String getParentPath(String fullPath) {
    return fullPath.substring(0, fullPath.lastIndexOf("/"));
  }

  public final SkuListResponse.SkuPayload getParsedPayload() {
    return parsePayload;
  }

  /**
   * usageType is stored as its string value and mapped back through UsageType.of on each call.
   */
  public final UsageType getUsageType() {
    return UsageType.of(usageType);
  }

  public final String getThumbnailPath() {
    // An empty rootFolder yields an empty path rather than a bare thumbnail name.
    if (!TextUtils.isEmpty(rootFolder)) {
      return IO.makeDirPrefix(rootFolder) + parseData.thumbnail;
    }
    return "";
  }

  public final List<BackgroundPayload.BackgroundSticker> getForegroundStickers() {
    return parseData.foregroundStickers;
  }

  public final List<BackgroundPayload.BackgroundSticker> getBackgroundStickers() {
    return parseData.backgroundStickers;
  }

  /**
   * Every sticker, foreground or background, gets the same bestFrameIndex from UiData as its
   * index.
   */
  private void buildFrameProviders() {
    for (BackgroundPayload.BackgroundSticker backgroundSticker : parseData.foregroundStickers) {
      foregroundFrameProviders.add(new StickerFrameProvider(backgroundSticker, rootFolder, parseData.bestFrameIndex));
    }

    for (BackgroundPayload.BackgroundSticker backgroundSticker : parseData.backgroundStickers) {
      backgroundFrameProviders.add(new StickerFrameProvider(backgroundSticker, rootFolder, parseData.bestFrameIndex));
    }
  }

  /**
   * The usage type defaults to FREE's value and rootFolder to empty, so guid is the only value
   * that must be set before build().
   */
  public static final class Builder {
    private String guid;
    private String payload;
    private String usageType = UsageType.FREE.value;
    private int version;
    private String expiredDate;
    private String rootFolder = "";
    private String data;
    private boolean deleted;

    public final Builder setGuid(final String guid) {
      this.guid = guid;
      return this;
    }

    public final Builder setPayload(final String payload) {
      this.payload = payload;
      return this;
    }

    public final Builder setUsageType(final UsageType usageType) {
      // Only the enum's value is kept; passing null throws NullPointerException.
      this.usageType = usageType.value;
      return this;
    }

    public final Builder setVersion(final int version) {
      this.version = version;
      return this;
    }

    public final Builder setExpiredDate(final String expiredDate) {
      this.expiredDate = expiredDate;
      return this;
    }

    public final Builder setRootFolder(final String rootFolder) {
      this.rootFolder = rootFolder;
      return this;
    }

    public final Builder setData(final String data) {
      this.data = data;
      return this;
    }

    public final Builder setDeleted(final boolean isDeleted) {
      this.deleted = isDeleted;
      return this;
    }

    public final BackgroundInfo build() {
      return new BackgroundInfo(this);
    }
  }

  private static final String TAG = "BackgroundInfo";

}
