/*
 * Reads and rebuilds the face-contour state that a LiveSettingCtrl holds under the FACE_CONTOUR
 * beauty mode. Every lookup goes through findPayload, which yields null when the stored payload is
 * missing or of another type. The per-field getters then check the highlight setting before the
 * contour setting for a matching item subtype, and fall back to an empty string or
 * INVALID_SERIAL_NUMBER. getNewPayloadBuilderIfNeed merges the current settings with new
 * per-subtype intensities and returns a builder only when something changed, leaving the caller to
 * create the payload.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.makeupcam.camera.FaceContourPayload.Setting;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.MakeupColor;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FaceContourSettingHelper {

    private static final BeautyMode beautyMode = BeautyMode.FACE_CONTOUR;

    private FaceContourSettingHelper() {
    }

    /**
     * Works on a copy whose colors are fresh objects, so the stored payload's color is not
     * changed. Only the color at the palette color index gets the new intensity, and an index
     * outside the color list throws.
     */
    private static Setting applyIntensity(Setting settingSource, int newIntensity) {
        Setting setting = new Setting(settingSource);
        final MakeupColor makeupColor = setting.getMakeupColors().get(setting.getPaletteColorIndex());
        makeupColor.setIntensity(newIntensity);
        return setting;
    }

    private static FaceContourPayload findPayload(LiveSettingCtrl settingCtrl) {
        final Object payload = settingCtrl.getPayload(beautyMode);
        // instanceof also rejects null, so an absent payload and a payload of another type both
        // end up as null.
        return payload instanceof FaceContourPayload ? (FaceContourPayload) payload : null;
    }

    public static Setting getContourSetting(LiveSettingCtrl settingCtrl) {
        FaceContourPayload payload = findPayload(settingCtrl);
        if (payload == null) {
            return null;
        }

        return payload.getContourSetting();
    }

    public static List<MakeupColor> getFaceContourMakeupColors(Setting faceContourSetting) {
        if (faceContourSetting == null) {
            return Collections.emptyList();
        }

        // Returns only the color picked by the palette color index, wrapped in an unmodifiable
        // one-element list.
        return Collections.singletonList(faceContourSetting.getMakeupColors().get(faceContourSetting.getPaletteColorIndex()));
    }

    /**
     * Returns a modifiable list of up to two colors: highlight first, then contour, each added
     * only when its subtype equals the requested one. With no payload or no match, the list is
     * empty.
     */
    public static List<MakeupColor> getFaceContourMakeupColors(LiveSettingCtrl settingCtrl, ItemSubType subType) {
        List<MakeupColor> makeupColors = new ArrayList<>();

        Setting highlightSetting = getHighlightSetting(settingCtrl);
        Setting contourSetting = getContourSetting(settingCtrl);

        if (highlightSetting != null && highlightSetting.getItemSubType() == subType) {
            makeupColors.addAll(getFaceContourMakeupColors(highlightSetting));
        }
        if (contourSetting != null && contourSetting.getItemSubType() == subType) {
            makeupColors.addAll(getFaceContourMakeupColors(contourSetting));
        }

        return makeupColors;
    }

    public static int getGlobalIntensity(LiveSettingCtrl settingCtrl) {
        FaceContourPayload payload = findPayload(settingCtrl);
        if (payload == null) {
            // With no face-contour payload stored, the default of 50 is reported.
            return FaceContourPayload.DEFAULT_GLOBAL_INTENSITY;
        }

        return payload.getGlobalIntensity();
    }

    public static Setting getHighlightSetting(LiveSettingCtrl settingCtrl) {
        FaceContourPayload payload = findPayload(settingCtrl);
        if (payload == null) {
            return null;
        }

        return payload.getHighlightSetting();
    }

    /**
     * Returns null when the feature is disabled, when the map is empty, or when no entry produced
     * a new setting. Only the first value of each array is used, and empty arrays are skipped.
     * Entries for subtypes other than HIGHLIGHT and CONTOUR, or for a setting that is absent, are
     * ignored. For example, with both settings present and {HIGHLIGHT: [70]}, the builder gets a
     * copied highlight at intensity 70, the unchanged contour setting and the current global
     * intensity.
     */
    public static FaceContourPayload.Builder getNewPayloadBuilderIfNeed(LiveSettingCtrl settingCtrl, Map<ItemSubType, int[]> newIntensities) {
        final boolean isFeatureEnable = settingCtrl.isEnabled(beautyMode);
        Log.d("FaceContourSettingHelper", "[getNewPayloadBuilderIfNeed] isFeatureEnable=" + isFeatureEnable + " intensities.isEmpty()=" + newIntensities.isEmpty());
        if (!isFeatureEnable || newIntensities.isEmpty()) {
            return null;
        }
        Setting highlightSetting = getHighlightSetting(settingCtrl);
        Setting contourSetting = getContourSetting(settingCtrl);

        Log.d("FaceContourSettingHelper", "[getNewPayloadBuilderIfNeed] highlightSetting=" + highlightSetting + " contourSetting=" + contourSetting);

        Setting newHighlightSetting = null;
        Setting newContourSetting = null;

        for (Map.Entry<ItemSubType, int[]> entry : newIntensities.entrySet()) {
            ItemSubType itemSubType = entry.getKey();
            int[] newIntensity = entry.getValue();
            if (newIntensity.length == 0) {
                Log.d("FaceContourSettingHelper", "ItemSubType=" + itemSubType + " newIntensities.length=0");
                continue;
            }

            if (itemSubType == ItemSubType.HIGHLIGHT && highlightSetting != null) {
                newHighlightSetting = applyIntensity(highlightSetting, newIntensity[0]);
            }
            else if(itemSubType == ItemSubType.CONTOUR && contourSetting != null) {
                newContourSetting = applyIntensity(contourSetting, newIntensity[0]);
            }

        }

        // No present setting received a new intensity, so there is nothing to rebuild.
        if (newHighlightSetting == null && newContourSetting == null) {
            return null;
        }

        final FaceContourPayload.Builder builder = new FaceContourPayload.Builder();
        // Settings without a new intensity are passed on as the same objects, and copied ones keep
        // their source's serial number as well.
        builder
                .highlightSetting(newHighlightSetting != null ? newHighlightSetting : highlightSetting)
                .contourSetting(newContourSetting != null ? newContourSetting : contourSetting)
                .globalIntensity(getGlobalIntensity(settingCtrl));
        return builder;
    }

    /**
     * Highlight wins when both settings share the subtype; an empty string means nothing matched.
     */
    public static String getPaletteId(LiveSettingCtrl settingCtrl, ItemSubType subType) {
        Setting highlightSetting = getHighlightSetting(settingCtrl);
        if (highlightSetting != null && highlightSetting.getItemSubType() == subType) {
            return highlightSetting.getPaletteId();
        }
        Setting contourSetting = getContourSetting(settingCtrl);
        if (contourSetting != null && contourSetting.getItemSubType() == subType) {
            return contourSetting.getPaletteId();
        }
        return "";
    }

    public static String getPatternId(LiveSettingCtrl settingCtrl, ItemSubType subType) {
        Setting highlightSetting = getHighlightSetting(settingCtrl);
        if (highlightSetting != null && highlightSetting.getItemSubType() == subType) {
            return highlightSetting.getPatternId();
        }
        Setting contourSetting = getContourSetting(settingCtrl);
        if (contourSetting != null && contourSetting.getItemSubType() == subType) {
            return contourSetting.getPatternId();
        }
        return "";
    }

    /**
     * INVALID_SERIAL_NUMBER comes back both when nothing matches and when the matching setting has
     * not been stamped yet.
     */
    public static int getSerialNumber(LiveSettingCtrl settingCtrl, ItemSubType subType) {
        Setting highlightSetting = getHighlightSetting(settingCtrl);
        if (highlightSetting != null && highlightSetting.getItemSubType() == subType) {
            return highlightSetting.getApplySN();
        }
        Setting contourSetting = getContourSetting(settingCtrl);
        if (contourSetting != null && contourSetting.getItemSubType() == subType) {
            return contourSetting.getApplySN();
        }

        return Setting.INVALID_SERIAL_NUMBER;
    }

    public static String getSkuId(LiveSettingCtrl settingCtrl, ItemSubType subType) {
        Setting highlightSetting = getHighlightSetting(settingCtrl);
        if (highlightSetting != null && highlightSetting.getItemSubType() == subType) {
            return highlightSetting.getSkuId();
        }
        Setting contourSetting = getContourSetting(settingCtrl);
        if (contourSetting != null && contourSetting.getItemSubType() == subType) {
            return contourSetting.getSkuId();
        }
        return "";
    }

    /**
     * Delegates to getPaletteId, so the palette id serves as the SKU item id.
     */
    public static String getSkuItemId(LiveSettingCtrl settingCtrl, ItemSubType subType) {
        return getPaletteId(settingCtrl, subType);
    }

    public static String getSubPaletteId(LiveSettingCtrl settingCtrl, ItemSubType subType) {
        Setting highlightSetting = getHighlightSetting(settingCtrl);
        if (highlightSetting != null && highlightSetting.getItemSubType() == subType) {
            return highlightSetting.getSubPaletteId();
        }
        Setting contourSetting = getContourSetting(settingCtrl);
        if (contourSetting != null && contourSetting.getItemSubType() == subType) {
            return contourSetting.getSubPaletteId();
        }
        return "";
    }

}
