/*
 * Keeps the per-mode makeup settings of the live camera: which beauty modes are on, their colors,
 * pattern, palette and SKU identifiers, reshape intensities and payloads, plus lookups keyed by
 * pattern or palette GUID. The enabled set is guarded by its own monitor and exposed only through
 * locked reads or a copy. Pattern, mask, payload and palette-color maps are ConcurrentHashMaps,
 * while the per-mode EnumMaps and scalar fields have no locking of their own. clearTemplateSetting
 * resets the per-template maps and fields, and the static helpers give default intensities for a
 * mode or an eyebrow color.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.ymk.engine.MutableInteger;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LiveSettingCtrl {

  public static final int m_eye_contact_model_width = 200;
  public static final int m_eye_contact_model_height = 200;
  public static final int m_model_width = 900;
  public static final int m_model_height = 600;
  public static final int m_model_decode_scale = 2;
  public static final int DEFAULT_SKIN_SMOOTH_INTENSITY = 70;
  public static final int DEFAULT_FOUNDATION_INTENSITY = 45;
  public static final int DEFAULT_FACE_CONTOUR_INTENSITY = 50;
  public static final int DEFAULT_EYESHADOW_INTENSITY = 50;
  public static final int DEFAULT_LIP_STICK_INTENSITY = 50;
  public static final int DEFAULT_LIP_LINER_INTENSITY = 50;
  public static final int DEFAULT_EYELASH_INTENSITY = 75;
  public static final int DEFAULT_EYE_COLOR_INTENSITY = 40;
  public static final int DEFAULT_BLUSH_INTENSITY = 25;
  public static final int DEFAULT_HAIR_DYE_INTENSITY = 50;
  public static final int DEFAULT_EYELINER_INTENSITY = 50;
  public static final int DEFAULT_RESHAPE_INTENSITY = 0;
  public static final int DEFAULT_EYE_COLOR_SIZE_INTENSITY = 0;
  public static final int DEFAULT_INTENSITY = 50;
  /**
   * Sentinel returned by getReshapeIntensity when no intensity is stored for a mode.
   */
  public static final int INVALID_RESHAPE = -1000;
  /**
   * Holders returned by reference from the getters below, so values written into them stay shared
   * with this object; clearTemplateSetting leaves them untouched.
   */
  private final MutableInteger eyeContactPyramidStartLevel = new MutableInteger();
  private final MutableInteger eyeContactPyramidLevelCount = new MutableInteger();
  private final MutableInteger eyeContactModelArraySize = new MutableInteger();
  /**
   * Guarded by synchronizing on the set itself; every method that reads or changes it does so
   * inside that block.
   */
  private final Set<BeautyMode> enabledEffects = EnumSet.noneOf(BeautyMode.class);
  /**
   * These EnumMaps have no locking of their own; put rejects a null mode with NullPointerException
   * but accepts null values.
   */
  private final Map<BeautyMode, String> patternGuids = new EnumMap<>(BeautyMode.class);
  private final Map<BeautyMode, String> paletteGuids = new EnumMap<>(BeautyMode.class);
  private final Map<BeautyMode, String> skuSetIds = new EnumMap<>(BeautyMode.class);
  private final Map<BeautyMode, List<YMKPrimitiveData.MakeupColor>> makeupColors = new EnumMap<>(BeautyMode.class);
  private final Map<BeautyMode, Integer> reshapeIntensities = new EnumMap<>(BeautyMode.class);

  /**
   * ConcurrentHashMaps reject null keys and values, so the put methods for these throw
   * NullPointerException on null, which is why setPayload removes instead of storing null.
   */
  private final Map<String, YMKPrimitiveData.Pattern> patterns = new ConcurrentHashMap<>();
  private final Map<String, List<YMKPrimitiveData.Mask>> masks = new ConcurrentHashMap<>();
  private final Map<BeautyMode, Object> payloads = new ConcurrentHashMap<>();
  private final Map<String, List<YMKPrimitiveData.MakeupColor>> paletteColors = new ConcurrentHashMap<>();
  /**
   * Volatile and never null: it starts at DEFAULT and setEyebrowSetting rejects null.
   */
  private volatile LiveParameters.Eyebrow.Setting eyebrowSetting = LiveParameters.Eyebrow.Setting.DEFAULT;
  private int hiddenIntensity;
  private int sizeIntensity;
  private YMKPrimitiveData.SourceType sourceType;
  private String lookId;
  private final Map<BeautyMode, String> skuGuids = new EnumMap<>(BeautyMode.class);
  private final Map<BeautyMode, String> skuItemGuids = new EnumMap<>(BeautyMode.class);

  /**
   * Maps a mode to its starting intensity: SKIN_TONER gives 45, FACE_RESHAPE and EYE_SIZE 0, BLUSH
   * 25, EYE_CONTACT 40, EYE_LASHES 75, EYE_BROW the ORIGINAL eyebrow default, and any other mode,
   * such as FACE_CONTOUR, 50. A null mode throws NullPointerException from the switch.
   */
  public static int getDefaultIntensity(BeautyMode mode) {

    switch (mode) {
      case SKIN_TONER:
        return LiveSettingCtrl.DEFAULT_FOUNDATION_INTENSITY;
      case FACE_RESHAPE:
      case EYE_SIZE: {
        return LiveSettingCtrl.DEFAULT_RESHAPE_INTENSITY;
      }
      case BLUSH: {
        return LiveSettingCtrl.DEFAULT_BLUSH_INTENSITY;
      }
      case EYE_CONTACT: {
        return LiveSettingCtrl.DEFAULT_EYE_COLOR_INTENSITY;
      }
      case EYE_BROW: {
        return YMKPrimitiveData.EyebrowMode.ORIGINAL.getDefaultColorIntensity();
      }
      case EYE_LASHES: {
        return LiveSettingCtrl.DEFAULT_EYELASH_INTENSITY;
      }
      default: {
        return LiveSettingCtrl.DEFAULT_INTENSITY;
      }
    }
  }

  /**
   * Uses the color's own intensity unless it is -1, which is treated as absent, so 30 stays 30
   * while -1 falls back to the ORIGINAL eyebrow default; a null color fails fast.
   */
  public static int getValidDefaultEyebrowsIntensity(YMKPrimitiveData.MakeupColor defaultEyebrowColor) {
    Objects.requireNonNull(defaultEyebrowColor, "eyebrow color is null");
    int colorIntensity = defaultEyebrowColor.getIntensity();
    return colorIntensity != -1 ? colorIntensity : YMKPrimitiveData.EyebrowMode.ORIGINAL.getDefaultColorIntensity();
  }

  /**
   * A null payload removes the mode's entry, since the concurrent map cannot hold null.
   */
  final void setPayload(BeautyMode mode, Object payload) {
    if (payload == null) {
      payloads.remove(mode);
    } else {
      payloads.put(mode, payload);
    }
  }

  /**
   * The enabled set is cleared under its lock and the remaining fields without it; lookId becomes
   * an empty string rather than null, and sourceType becomes null.
   */
  public final void clearTemplateSetting() {
    synchronized (enabledEffects) {
      enabledEffects.clear();
    }

    patternGuids.clear();
    paletteGuids.clear();
    skuSetIds.clear();
    makeupColors.clear();
    reshapeIntensities.clear();
    patterns.clear();
    masks.clear();
    payloads.clear();
    setHiddenIntensity(0);
    setSizeIntensity(0);
    sourceType = null;
    lookId = "";
    skuGuids.clear();
    skuItemGuids.clear();
  }

  public final void disable(BeautyMode mode) {
    synchronized (enabledEffects) {
      enabledEffects.remove(mode);
    }
  }

  public final void enable(BeautyMode mode) {
    synchronized (enabledEffects) {
      enabledEffects.add(mode);
    }
  }

  public final Set<BeautyMode> getEnabledEffects() {
    synchronized (enabledEffects) {
      // Copied under the lock so callers iterate a snapshot without holding it; copyOf accepts an
      // empty source here because the field is an EnumSet.
      return EnumSet.copyOf(enabledEffects);
    }
  }

  public final MutableInteger getEyeContactModelArraySize() {
    return eyeContactModelArraySize;
  }

  public final MutableInteger getEyeContactPyramidLevelCount() {
    return eyeContactPyramidLevelCount;
  }

  public final MutableInteger getEyeContactPyramidStartLevel() {
    return eyeContactPyramidStartLevel;
  }

  public final LiveParameters.Eyebrow.Setting getEyebrowSetting() {
    return eyebrowSetting;
  }

  public final int getHiddenIntensity() {
    return hiddenIntensity;
  }

  public final String getLookID() {
    return lookId;
  }

  /**
   * Returns only the first color of the mode's list, or null when the list is absent, stored as
   * null, or empty.
   */
  public final YMKPrimitiveData.MakeupColor getMakeupColor(BeautyMode mode) {
    List<YMKPrimitiveData.MakeupColor> list = getMakeupColors(mode);
    if (list == null || list.isEmpty()) {
      return null;
    }

    return list.get(0);
  }

  public final List<YMKPrimitiveData.MakeupColor> getMakeupColors(BeautyMode mode) {
    return makeupColors.get(mode);
  }

  public final List<YMKPrimitiveData.Mask> getMasks(String hairPatternGuid) {
    return masks.get(hairPatternGuid);
  }

  public final List<YMKPrimitiveData.MakeupColor> getPaletteColors(String paletteGuid) {
    return paletteColors.get(paletteGuid);
  }

  public final String getPaletteGuid(BeautyMode mode) {
    return paletteGuids.get(mode);
  }

  public final YMKPrimitiveData.Pattern getPattern(String patternGuid) {
    return patterns.get(patternGuid);
  }

  public final String getPatternGuid(BeautyMode mode) {
    return patternGuids.get(mode);
  }

  public final Object getPayload(BeautyMode mode) {
    return payloads.get(mode);
  }

  /**
   * After setReshapeIntensity(mode, 20) this returns 20; for a mode never set, or after
   * clearTemplateSetting, it returns INVALID_RESHAPE, -1000.
   */
  public final int getReshapeIntensity(BeautyMode mode) {
    if (reshapeIntensities.containsKey(mode)) {
      return reshapeIntensities.get(mode);
    }
    return INVALID_RESHAPE;
  }

  /**
   * Iterates enabledEffects while holding its lock, like the other readers.
   */
  public final List<BeautyMode> getReshapeModes() {
    List<BeautyMode> list = new ArrayList<>();
    synchronized (enabledEffects) {
      for (BeautyMode beautyMode : enabledEffects) {
        if (beautyMode.isReshape()) {
          list.add(beautyMode);
        }
      }
    }
    return list;
  }

  public final int getSizeIntensity() {
    return sizeIntensity;
  }

  public final String getSkuGuid(BeautyMode mode) {
    return skuGuids.get(mode);
  }

  public final String getSkuItemGuid(BeautyMode mode) {
    return skuItemGuids.get(mode);
  }

  public final String getSkuSetId(BeautyMode mode) {
    return skuSetIds.get(mode);
  }

  public final YMKPrimitiveData.SourceType getSourceType() {
    return sourceType;
  }

  public final boolean hasAnyEffect() {
    synchronized (enabledEffects) {
      return !enabledEffects.isEmpty();
    }
  }

  public final boolean isEnabled(BeautyMode mode) {
    synchronized (enabledEffects) {
      return enabledEffects.contains(mode);
    }
  }

  /**
   * For FACE_CONTOUR the mode must be enabled and its payload must be a FaceContourPayload whose
   * highlight or contour setting has the given subtype; a missing payload gives false. Any other
   * enabled mode matches whatever subtype is passed.
   */
  public final boolean isEnabled(BeautyMode beautyMode, ItemSubType itemSubType) {
    synchronized (enabledEffects) {
      if (enabledEffects.contains(beautyMode)) {
        if (beautyMode == BeautyMode.FACE_CONTOUR) {
          Object payload = getPayload(beautyMode);
          if (payload instanceof FaceContourPayload) {
            FaceContourPayload faceContourPayload = (FaceContourPayload) payload;
            FaceContourPayload.Setting highlightSetting = faceContourPayload.getHighlightSetting();
            FaceContourPayload.Setting contourSetting = faceContourPayload.getContourSetting();
            return (highlightSetting != null && highlightSetting.getItemSubType() == itemSubType) || (contourSetting != null && contourSetting.getItemSubType() == itemSubType);
          }
          return false;
        } else {
          return true;
        }
      }
      return false;

    }
  }

  /**
   * Returns true at the first mode of ApplyEffectCtrl.OBJECT_3D_MODES found enabled; each check
   * takes the lock on its own.
   */
  public final boolean isObject3dEnabled() {
    for (BeautyMode beautyMode : ApplyEffectCtrl.OBJECT_3D_MODES) {
      if (isEnabled(beautyMode)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Wraps one color in a single-element ImmutableList; the null check is needed because
   * ImmutableList.of rejects null, so a null color stores a null list instead.
   */
  public final void putMakeupColor(BeautyMode mode, YMKPrimitiveData.MakeupColor color) {
    putMakeupColors(mode, (color != null) ? ImmutableList.of(color) : null);
  }

  /**
   * The list is stored as given, not copied, so later changes by the caller show through
   * getMakeupColors.
   */
  public final void putMakeupColors(BeautyMode mode, List<YMKPrimitiveData.MakeupColor> colors) {
    makeupColors.put(mode, colors);
  }

  public final void putMasks(String patternGuid, List<YMKPrimitiveData.Mask> list) {
    masks.put(patternGuid, list);
  }

  public final void putPaletteColors(String paletteGuid, List<YMKPrimitiveData.MakeupColor> list) {
    paletteColors.put(paletteGuid, list);
  }

  public final void putPaletteGuid(BeautyMode mode, String guid) {
    paletteGuids.put(mode, guid);
  }

  public final void putPattern(String patternGuid, YMKPrimitiveData.Pattern pattern) {
    patterns.put(patternGuid, pattern);
  }

  public final void putPatternGuid(BeautyMode mode, String guid) {
    patternGuids.put(mode, guid);
  }

  public final void putSkuGuid(BeautyMode mode, String guid) {
    skuGuids.put(mode, guid);
  }

  public final void putSkuItemGuid(BeautyMode mode, String guid) {
    skuItemGuids.put(mode, guid);
  }

  public final void putSkuSetId(BeautyMode mode, String setId) {
    skuSetIds.put(mode, setId);
  }

  /**
   * Rejects null with NullPointerException so getEyebrowSetting never returns null.
   */
  public final void setEyebrowSetting(LiveParameters.Eyebrow.Setting setting) {
    eyebrowSetting = Objects.requireNonNull(setting);
  }

  public final void setHiddenIntensity(int hiddenIntensity) {
    this.hiddenIntensity = hiddenIntensity;
  }

  public final void setLookID(String lookID) {
    this.lookId = lookID;
  }

  public final void setReshapeIntensity(BeautyMode mode, int intensity) {
    reshapeIntensities.put(mode, intensity);
  }

  public final void setSizeIntensity(int sizeIntensity) {
    this.sizeIntensity = sizeIntensity;
  }

  public final void setSourceType(YMKPrimitiveData.SourceType lookType) {
    this.sourceType = lookType;
  }

}
