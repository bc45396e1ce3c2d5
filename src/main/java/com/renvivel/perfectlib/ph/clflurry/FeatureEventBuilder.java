/*
 * Builds a flat string-to-string parameter map for an analytics event that describes applied
 * makeup, reshape, earrings and nail settings, then hands the map to BaseEvent through build().
 * Static apply* methods read template data for a MakeupItem (palette, pattern, colors, SKU ids)
 * and write it through private setters, most of which route through putParam. putParam prefixes
 * each key with the current feature's apply-prefix and drops null or empty values.
 * applyFeatureList picks the writer by EventFeature, and several writers replace the builder's
 * feature before writing, which changes the prefix of the keys they add. Multi-value fields are
 * joined with "^" and single-item color lists with ","; ver, look_guid, the reshape entries and
 * nail_look_guid go into the map unprefixed.
 */
package com.renvivel.perfectlib.ph.clflurry;

import android.text.TextUtils;

import com.torletro.clgpuimage.hand.CLHandARFilter;
import com.renvivel.common.utility.Lists;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.makeupcam.camera.EarringsPayload;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.LipstickStyle;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.MakeupColor;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Palette;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Pattern;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.SourceType;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.ColorPattern;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.ColorSet;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.Earrings;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.HairDye;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.LayeredPatternItem;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.MakeupItem;
import com.renvivel.perfectlib.ph.kernelctrl.dataeditcenter.MakeupEditState.PatternItemList;
import com.renvivel.perfectlib.ph.template.TemplateData;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.utility.HandParameter;
import com.renvivel.perfectlib.ymk.clflurry.BaseEvent;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.model.YMKFeatures;
import com.renvivel.perfectlib.ymk.model.YMKFeatures.EventFeature;
import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class FeatureEventBuilder extends BaseEvent
{
    /**
     * Joins the non-null values with delim in argument order, adding a delimiter only once
     * something has been written. So (",", null, "a", null, "b") gives "a,b", and an all-null or
     * empty argument list gives "". Empty strings are not skipped: a leading "" adds nothing, and
     * a later one adds a bare delimiter, as in "a,,b".
     */
    private static String joinNonNull(String delim, String... ss)
    {
        final StringBuilder sb = new StringBuilder();
        for (String s : ss)
        {
            if (s != null)
            {
                if (sb.length() > 0)
                {
                    sb.append(delim);
                }
                sb.append(s);
            }
        }
        return sb.toString();
    }

    /**
     * Event feature whose apply-prefix name goes in front of every key written by putParam. It is
     * set by the protected constructor or setFeature, and the Eyelashes, palette-list, eye shadow,
     * lip liner, hair dye and earrings writers overwrite it before they write.
     */
    private YMKFeatures.EventFeature feature;

    /**
     * Writes single-value lip color fields: the palette's color codes (trimmed and comma-joined),
     * the pattern guid, strength as intensity, texture from the pattern's lipstick profile, and
     * the color count. If either the palette or the pattern cannot be resolved, nothing is
     * written, because both checks return before the first setter.
     */
    private static void applyLipColor(MakeupItem makeupItem, FeatureEventBuilder EB)
    {
        final String paletteId = makeupItem.getPaletteId();
        Palette palette = TemplateUtils.getPalette(paletteId);
        if (palette == null)
        {
            return;
        }

        final List<MakeupColor> paletteColors = TemplateData.getColors(palette);
        // Codes are collected in palette order, so the comma list lines up with the color count
        // written at the end.
        final String[] mcArry = new String[paletteColors.size()];
        for (int i = 0; i < paletteColors.size(); i++)
        {
            mcArry[i] = paletteColors.get(i).getColorCode();
        }

        String sMcList = joinColorCodes(",", mcArry);
        final String patternId = makeupItem.getPatternId();
        Pattern pattern = TemplateUtils.getPattern(patternId);
        if (pattern == null)
        {
            return;
        }
        float intensity = makeupItem.getStrength();
        String texture = null;
        // Texture stays null when the pattern has no lipstick profile; putParam then skips the key
        // rather than writing an empty one.
        if (pattern.getLipstickProfile() != null)
        {
            texture = pattern.getLipstickProfile().getType().getEventTextureName();
        }

        // SKU and item guids are written only for palettes that carry a SKU guid, and the item
        // guid is the palette's own guid.
        if (palette.getSkuGUID() != null)
        {
            String skuId = palette.getSkuGUID();
            String itemId = palette.getPaletteGUID();
            EB.setSkuGuid(skuId);
            EB.setItemGuid(itemId);
        }

        EB.setPaletteGuid(paletteId);
        EB.setColorCode(sMcList);
        EB.setPatternGuid(patternId);
        EB.setIntensity(String.valueOf(intensity));
        EB.setTexture(texture);
        // A style guid is looked up only for two-color palettes, so palettes with one or three
        // colors never get a _style entry.
        if (paletteColors.size() == 2)
        {
            LipstickStyle lipstickStyle = TemplateUtils.getLipstickStyle(paletteId);
            if (lipstickStyle != null && !TextUtils.isEmpty(lipstickStyle.getGuid()))
            {
                EB.setStyle(lipstickStyle.getGuid());
            }
        }
        EB.setColorCount(String.valueOf(paletteColors.size()));
    }

    /**
     * When p is non-null, copies hand-tracking ids into the list fields: productId becomes the SKU
     * list, and skuGuid is written as both the item list and the pattern list. The builder's
     * feature must already be set, because these keys are prefixed.
     */
    public static void applyCommonFields(HandParameter p, FeatureEventBuilder eb)
    {
        if (p != null)
        {
            eb.setSkuGuidList(p.productId);
            eb.setItemGuidList(p.skuGuid);
            eb.setPatternGuidList(p.skuGuid);
        }
    }

    /**
     * Single-item form of applyFeatureList that wraps the item in a one-element list.
     */
    public static void applyFeature(
            YMKFeatures.EventFeature eventFeature, MakeupItem makeupItem, FeatureEventBuilder eventBuilder)
    {
        FeatureEventBuilder.applyFeatureList(eventFeature, Collections.singletonList(makeupItem), eventBuilder);
    }

    /**
     * Dispatches to the writer for eventFeature. Only the first item is used, except in the face
     * highlight and contour cases, which pass the whole list on. A null or empty list, a null
     * builder or a null first item writes nothing, and a feature with no case falls to default and
     * writes nothing. Several writers cast the item to a specific MakeupItem subtype, so the item
     * must match the feature.
     */
    public static void applyFeatureList(
            YMKFeatures.EventFeature eventFeature, List<MakeupItem> makeupItemList, FeatureEventBuilder eventBuilder)
    {
        if (MoreCollections.isEmpty(makeupItemList) || eventBuilder == null)
        {
            return;
        }

        final MakeupItem makeupItem = makeupItemList.get(0);
        if (makeupItem == null)
        {
            return;
        }
        switch (eventFeature)
        {
            case Eyelashes:
            case Eyebrows:
            case EyeLiner:
            case Blush:
            case Foundation:
                FeatureEventBuilder.applyPaletteFeature(eventFeature, makeupItem, eventBuilder);
                break;
            case LipLiner:
                FeatureEventBuilder.applyLipLiner(eventFeature, makeupItem, eventBuilder);
                break;
            case EyeShadow:
                FeatureEventBuilder.applyEyeShadow(eventFeature, makeupItem, eventBuilder);
                break;
            case Wig:
            case EyeColor:
                applyPatternFeature(eventFeature, makeupItem, eventBuilder);
                break;
            case FaceHighlight:
            case FaceContour:
            case FaceContourPattern:
            case HighlightContour:
                FeatureEventBuilder.applyPaletteList(eventFeature, makeupItemList, eventBuilder);
                break;
            case LipColor:
                FeatureEventBuilder.applyLipColor(makeupItem, eventBuilder);
                break;
            case FaceArt:
                FeatureEventBuilder.applyFaceArt(makeupItem, eventBuilder);
                break;
            case EyeWear:
                FeatureEventBuilder.applySku(makeupItem, eventBuilder);
                break;
            case DoubleEyelid:
                FeatureEventBuilder.applyDoubleEyelid(makeupItem, eventBuilder);
                break;
            case HairDye:
                FeatureEventBuilder.applyHairDye(eventFeature, makeupItem, eventBuilder);
                break;
            case Earrings:
                FeatureEventBuilder.applyEarrings(eventFeature, makeupItem, eventBuilder);
                break;
            default:
                break;
        }
    }

    /**
     * Leaves feature unset and creates no parameter map. setFeature must be called before any
     * prefixed setter, because putParam reads the prefix from feature.
     */
    public FeatureEventBuilder(String sName)
    {
        super(sName);
    }

    /**
     * Sets the feature before seeding the map, so every event built this way carries the "ver"
     * entry from the start.
     */
    protected FeatureEventBuilder(String sName, YMKFeatures.EventFeature feature)
    {
        super(sName);
        this.feature = feature;
        initParams();
    }

    /**
     * Central writer for feature fields. It creates the map if needed and ignores null and empty
     * values, so an earlier value under the same key survives. Otherwise it stores the value under
     * the feature's apply-prefix plus key: prefix P with key "_intensity" gives "P_intensity".
     */
    private void putParam(String key, String value)
    {
        ensureParams();
        if (value == null || value.isEmpty())
            return;

        mParams.put(feature.getApplyPrefixName() + key, value);
    }

    /**
     * Drops null and empty codes, keeps only the last six characters of longer ones, then joins
     * the rest with sDelim. For example, "0xFF112233" becomes "112233". Because empty codes are
     * dropped rather than kept as blanks, the joined list can hold fewer positions than the input
     * array.
     */
    private static String joinColorCodes(String sDelim, String... values)
    {
        if (values == null)
        {
            return "";
        }
        final List<String> filteredArgs = new ArrayList<>();
        for (String s : values)
        {
            if (!TextUtils.isEmpty(s))
            {
                if (s.length() > 6)
                {
                    s = s.substring(s.length() - 6);
                }
                filteredArgs.add(s);
            }
        }

        return joinNonNull(sDelim, filteredArgs.toArray(new String[filteredArgs.size()]));
    }

    /**
     * Writes the pattern guid and strength for double eyelid, but only when the pattern resolves;
     * no palette or color fields are involved.
     */
    private static void applyDoubleEyelid(MakeupItem makeupItem, FeatureEventBuilder EB)
    {
        final String patternId = makeupItem.getPatternId();
        Pattern pattern = TemplateUtils.getPattern(patternId);
        if (pattern == null)
        {
            return;
        }
        float intensity = makeupItem.getStrength();
        EB.setPatternGuid(patternId);
        EB.setIntensity(String.valueOf(intensity));
    }

    /**
     * Writes palette-based single-value fields for eyelashes, eyebrows, eyeliner, blush and
     * foundation. Unlike applyLipColor, the pattern is never looked up, so its guid is written as
     * given.
     */
    private static void applyPaletteFeature(EventFeature eventFeature, MakeupItem makeupItem, FeatureEventBuilder EB)
    {
        // For eyelashes, the SKU sub type can redirect the event to a more specific feature. This
        // must happen before any setter runs, because the new feature changes the key prefix. A
        // missing SKU is looked up with an empty sub type, and ItemSubType.NONE keeps the current
        // feature. The switch stays in effect even if the palette lookup below fails.
        if (eventFeature == EventFeature.Eyelashes)
        {
            final String subType = makeupItem.getSku() != null ? makeupItem.getSku().getSubType() : "";
            final ItemSubType itemSubType = ItemSubType.of(BeautyMode.EYE_LASHES, subType);
            if (itemSubType != ItemSubType.NONE)
            {
                EB.feature = itemSubType.getEventFeature();
            }
        }

        final String paletteId = makeupItem.getPaletteId();
        Palette palette = TemplateUtils.getPalette(paletteId);
        if (palette == null)
        {
            return;
        }

        final List<MakeupColor> paletteColors = TemplateData.getColors(palette);
        final String[] mcArry = new String[paletteColors.size()];
        for (int i = 0; i < paletteColors.size(); i++)
        {
            mcArry[i] = paletteColors.get(i).getColorCode();
        }

        String sMcList = joinColorCodes(",", mcArry);
        final String patternId = makeupItem.getPatternId();
        float intensity = makeupItem.getStrength();

        if (palette.getSkuGUID() != null)
        {
            String skuId = palette.getSkuGUID();
            String itemId = palette.getPaletteGUID();
            EB.setSkuGuid(skuId);
            EB.setItemGuid(itemId);
        }

        EB.setPaletteGuid(paletteId);
        EB.setColorCode(sMcList);
        EB.setPatternGuid(patternId);
        EB.setIntensity(String.valueOf(intensity));
        EB.setColorCount(String.valueOf(paletteColors.size()));
    }

    /**
     * Builds "^"-joined parallel lists for face highlight and contour items, with one position per
     * item that has both ids and a resolvable palette. Skipped items leave no gap, and nCount
     * counts only the accepted ones. Each element is cast to ColorPattern, so the list must hold
     * only that type.
     */
    private static void applyPaletteList(
            EventFeature eventFeature, List<MakeupItem> makeupItemList, FeatureEventBuilder EB)
    {
        final List<String> mcArry = new ArrayList<>();

        // Each list starts as "", and the isEmpty test below puts "^" only before the second and
        // later values.
        String sPaletteIds = "";
        String sPatternIds = "";
        String sColorIndexs = "";
        String sItemIds = "";
        String sSkuIds = "";
        String sIntensityList = "";
        int nCount = 0;

        for (int i = 0; i < makeupItemList.size(); ++i)
        {
            final ColorPattern colorPattern = (ColorPattern) makeupItemList.get(i);
            if (null == colorPattern ||
                TextUtils.isEmpty(colorPattern.getPaletteId()) ||
                TextUtils.isEmpty(colorPattern.getPatternId()))
            {
                continue;
            }

            final Palette palette = TemplateUtils.getPalette(colorPattern.getPaletteId());
            if (null == palette)
            {
                continue;
            }

            sPaletteIds += (TextUtils.isEmpty(sPaletteIds) ? colorPattern.getPaletteId() : "^" + colorPattern.getPaletteId());
            sPatternIds += (TextUtils.isEmpty(sPatternIds) ? colorPattern.getPatternId() : "^" + colorPattern.getPatternId());
            sColorIndexs += (TextUtils.isEmpty(sColorIndexs) ? colorPattern.getColorIndex() : "^" + colorPattern.getColorIndex());
            // An out-of-range color index adds an empty code here and an empty intensity below
            // instead of throwing.
            mcArry.add((colorPattern.getColorIndex() < colorPattern.getColors().size() && colorPattern.getColorIndex() >= 0) ? colorPattern.getColors().get(colorPattern.getColorIndex()).getColorCode() : "");
            // "Perfect" marks palettes without a SKU and is stripped below
            final String sItemId = TextUtils.isEmpty(palette.getSkuGUID()) ? "Perfect" : palette.getPaletteGUID();
            // Worked example: item A with SKU S and palette guid G, followed by item B without a
            // SKU, gives "G^Perfect" and "S^Perfect". The stripping below turns these into "G^"
            // and "S^", keeping B's empty slot.
            sItemIds += ((TextUtils.isEmpty(sItemIds) || sItemId.contains("^")) ? sItemId : ("^" + sItemId));
            final String sSkuId = TextUtils.isEmpty(palette.getSkuGUID()) ? "Perfect" : palette.getSkuGUID();
            sSkuIds += ((TextUtils.isEmpty(sSkuIds) || sSkuId.contains("^")) ? sSkuId : ("^" + sSkuId));
            String sIntensity = (colorPattern.getColorIndex() < colorPattern.getColors().size() && colorPattern.getColorIndex() >= 0) ? "" + colorPattern.getColors().get(colorPattern.getColorIndex()).getIntensity() : "";
            sIntensityList += (TextUtils.isEmpty(sIntensityList) ? sIntensity : ("^" + sIntensity));

            ++nCount;
        }


        String[] mcArryString = new String[mcArry.size()];
        mcArry.toArray(mcArryString);

        // The feature is set only after the loop, so every setter below writes under
        // eventFeature's prefix.
        EB.feature = eventFeature;
        EB.setPaletteGuidList(sPaletteIds);
        EB.setPatternGuidList(sPatternIds);
        EB.setPaletteIndexList(sColorIndexs);
        EB.setPaletteColorList(joinColorCodes("^", mcArryString));
        // Two items without SKUs give "Perfect^Perfect", which stripping reduces to "^"; that case
        // and an empty result are not written.
        if (!TextUtils.isEmpty(sItemIds))
        {
            sItemIds = sItemIds.replace("Perfect", "");
            if (!TextUtils.isEmpty(sItemIds) && !Objects.equals(sItemIds, "^"))
            {
                EB.setItemGuidList(sItemIds);
            }
        }
        if (!TextUtils.isEmpty(sSkuIds))
        {
            sSkuIds = sSkuIds.replace("Perfect", "");
            if (!TextUtils.isEmpty(sSkuIds) && !Objects.equals(sSkuIds, "^"))
            {
                EB.setSkuGuidList(sSkuIds);
            }
        }
        EB.setIntensityList(sIntensityList);
        // The color count is the number of accepted items, not the size of the input list.
        EB.setColorCount(String.valueOf(nCount));
    }

    /**
     * Writes one "^"-separated position per eye shadow entry: pattern guid, color index, color
     * code, shimmer and intensity, with empty values for an out-of-range index. The item must be a
     * PatternItemList. Palette, SKU and item guids are added per entry only while the colors are
     * unchanged and the palette is not CUSTOM; otherwise those lists stay empty and putParam drops
     * them.
     */
    private static void applyEyeShadow(EventFeature eventFeature, MakeupItem makeupItem, FeatureEventBuilder eb)
    {
        PatternItemList patternItemList = (PatternItemList) makeupItem;
        final String paletteId = patternItemList.getPaletteId();
        Palette palette = TemplateUtils.getPalette(paletteId);
        if (palette == null)
        {
            return;
        }

        final List<PatternItemList.PatternEntry> entryList = patternItemList.getEntries();
        final List<String> mcArry = new ArrayList<>();

        String sPaletteIds = "";
        String sPatternIds = "";
        String sColorIndexs = "";
        String sItemIds = "";
        String sSkuIds = "";
        String sShimmerList = "";
        String sIntensityList = "";

        for (int i = 0; i < entryList.size(); ++i)
        {
            final PatternItemList.PatternEntry entry = entryList.get(i);
            final List<MakeupColor> colors = entry.getColors();

            sPatternIds += (TextUtils.isEmpty(sPatternIds) ? entry.getPatternId() : "^" + entry.getPatternId());
            final int nColorIndex = entry.getPaletteColorIndex();
            sColorIndexs += (TextUtils.isEmpty(sColorIndexs) ? nColorIndex : ("^" + nColorIndex));
            mcArry.add((nColorIndex >= 0 && nColorIndex < colors.size()) ? colors.get(nColorIndex).getColorCode() : "");
            final String sShimmer = (nColorIndex >= 0 && nColorIndex < colors.size()) ? "" + colors.get(nColorIndex).getShimmerIntensity() : "";
            sShimmerList += TextUtils.isEmpty(sShimmerList) ? sShimmer : ("^" + sShimmer);
            final String sIntensity = (nColorIndex >= 0 && nColorIndex < colors.size()) ? "" + colors.get(nColorIndex).getIntensity() : "";
            sIntensityList += TextUtils.isEmpty(sIntensityList) ? sIntensity : ("^" + sIntensity);

            // Example: three entries on an unchanged palette P with SKU S give the palette list
            // "P^P^P" and the SKU list "S^S^S". Once the colors are changed, none of these three
            // lists is written.
            if (!patternItemList.isColorChanged() && palette.getSource() != SourceType.CUSTOM)
            {
                if (palette.getSkuGUID() != null)
                {
                    String skuId = palette.getSkuGUID();
                    String itemId = palette.getPaletteGUID();
                    sSkuIds += TextUtils.isEmpty(sSkuIds) ? skuId : ("^" + skuId);
                    sItemIds += TextUtils.isEmpty(sItemIds) ? itemId : ("^" + itemId);
                }
                sPaletteIds += TextUtils.isEmpty(sPaletteIds) ? paletteId : ("^" + paletteId);
            }
        }

        String[] mcArryString = new String[mcArry.size()];
        mcArry.toArray(mcArryString);

        eb.feature = eventFeature;
        eb.setPaletteGuidList(sPaletteIds);
        eb.setPatternGuidList(sPatternIds);
        eb.setPaletteIndexList(sColorIndexs);
        // Codes pass through joinColorCodes, so each is trimmed to six characters. The count is
        // the entry count, including entries whose index was out of range.
        eb.setPaletteColorList(joinColorCodes("^", mcArryString));
        eb.setItemGuidList(sItemIds);
        eb.setSkuGuidList(sSkuIds);
        eb.setIntensityList(sIntensityList);
        eb.setShimmerIntensityList(sShimmerList);
        eb.setColorCount(String.valueOf(entryList.size()));
    }

    /**
     * Builds the same per-entry lists as applyEyeShadow for a LayeredPatternItem, with the same
     * unchanged-and-not-CUSTOM rule for palette, SKU and item guids. Here the color codes are
     * joined as they are, without the six-character trim, and no color count is written.
     */
    private static void applyLipLiner(EventFeature eventFeature, MakeupItem makeupItem, FeatureEventBuilder EB)
    {
        LayeredPatternItem layeredPatternItem = (LayeredPatternItem) makeupItem;
        final String paletteId = layeredPatternItem.getPaletteId();
        Palette palette = TemplateUtils.getPalette(paletteId);
        if (palette == null)
        {
            return;
        }

        final List<LayeredPatternItem.LayeredPatternEntry> entryList = layeredPatternItem.getEntries();

        String sPaletteIds = "";
        String sPatternIds = "";
        String sColorIndexs = "";
        String sColorList = "";
        String sItemIds = "";
        String sSkuIds = "";
        String sShimmerList = "";
        String sIntensityList = "";

        for (int i = 0; i < entryList.size(); ++i)
        {
            final LayeredPatternItem.LayeredPatternEntry entry = entryList.get(i);
            final List<MakeupColor> colors = entry.getColors();

            sPatternIds += (TextUtils.isEmpty(sPatternIds) ? entry.getPatternId() : "^" + entry.getPatternId());
            final int nColorIndex = entry.getPaletteColorIndex();
            sColorIndexs += (TextUtils.isEmpty(sColorIndexs) ? nColorIndex : ("^" + nColorIndex));
            String sColorCode = (nColorIndex >= 0 && nColorIndex < colors.size()) ? colors.get(nColorIndex).getColorCode() : "";
            sColorList += TextUtils.isEmpty(sColorList) ? sColorCode : ("^" + sColorCode);
            final String sShimmer = (nColorIndex >= 0 && nColorIndex < colors.size()) ? "" + colors.get(nColorIndex).getShimmerIntensity() : "";
            sShimmerList += TextUtils.isEmpty(sShimmerList) ? sShimmer : ("^" + sShimmer);
            final String sIntensity = (nColorIndex >= 0 && nColorIndex < colors.size()) ? "" + colors.get(nColorIndex).getIntensity() : "";
            sIntensityList += TextUtils.isEmpty(sIntensityList) ? sIntensity : ("^" + sIntensity);

            if (!layeredPatternItem.isColorChanged() && palette.getSource() != SourceType.CUSTOM)
            {
                if (palette.getSkuGUID() != null)
                {
                    String skuId = palette.getSkuGUID();
                    String itemId = palette.getPaletteGUID();
                    sSkuIds += TextUtils.isEmpty(sSkuIds) ? skuId : ("^" + skuId);
                    sItemIds += TextUtils.isEmpty(sItemIds) ? itemId : ("^" + itemId);
                }
                sPaletteIds += TextUtils.isEmpty(sPaletteIds) ? paletteId : ("^" + paletteId);
            }
        }

        EB.feature = eventFeature;
        EB.setPaletteGuidList(sPaletteIds);
        EB.setPatternGuidList(sPatternIds);
        EB.setPaletteIndexList(sColorIndexs);
        EB.setPaletteColorList(sColorList);
        EB.setItemGuidList(sItemIds);
        EB.setSkuGuidList(sSkuIds);
        EB.setIntensityList(sIntensityList);
        EB.setShimmerIntensityList(sShimmerList);
    }

    /**
     * Writes the ColorSet's names as the single pattern guid field, comma-joined with nulls
     * skipped; no palette or color data is written.
     */
    private static void applyFaceArt(MakeupItem makeupItem, FeatureEventBuilder eb)
    {
        ColorSet patternItemList = (ColorSet) makeupItem;

        final List<String> entryList = patternItemList.getNames();

        eb.setPatternGuid(joinNonNull(",", entryList.toArray(new String[entryList.size()])));
    }

    /**
     * Writes single-value fields for wig and eye color from the item's own colors rather than the
     * palette's. If the item has no color list or the pattern cannot be resolved, it returns with
     * nothing written. SKU and item guids come from the pattern, not the palette.
     */
    private static void applyPatternFeature(EventFeature eventFeature, MakeupItem makeupItem, FeatureEventBuilder EB)
    {
        final String paletteId = makeupItem.getPaletteId();
        final List<MakeupColor> colors = makeupItem.getColors();
        if (colors == null)
        {
            return;
        }

        final String[] mcArry = new String[colors.size()];
        for (int i = 0; i < colors.size(); i++)
        {
            mcArry[i] = colors.get(i).getColorCode();
        }

        String sMcList = joinColorCodes(",", mcArry);

        final String patternId = makeupItem.getPatternId();
        Pattern pattern = TemplateUtils.getPattern(patternId);
        if (pattern == null)
        {
            return;
        }

        final float intensity;
        // Wig strength is reported inverted, so a strength of 30 is written as "70.0"; eye color
        // strength is written as is.
        if (eventFeature == EventFeature.Wig)
        {
            intensity = 100 - makeupItem.getStrength();
        }
        else
        {
            intensity = makeupItem.getStrength();
        }

        if (pattern.getSkuGuid() != null)
        {
            String skuId = pattern.getSkuGuid();
            String itemId = pattern.getPatternID();
            EB.setSkuGuid(skuId);
            EB.setItemGuid(itemId);
        }
        EB.setPatternGuid(patternId);
        EB.setPaletteGuid(paletteId);
        EB.setColorCode(sMcList);
        EB.setIntensity(String.valueOf(intensity));
        EB.setColorCount(String.valueOf(colors.size()));
    }

    /**
     * Seeds the map with the unprefixed "ver" entry; the protected constructor calls this after
     * setting the feature.
     */
    void initParams()
    {
        ensureParams();
        mParams.put("ver", "7");
    }

    /**
     * Writes two unprefixed entries from a reshape list: user_select_feature, the set of broad
     * regions touched, and reshape_use, the set of individual controls. A null or empty list
     * writes nothing. The entries go straight into mParams, so the map must already exist. A mode
     * outside the listed cases throws IllegalStateException before either entry is written.
     * Example: NOSE_TIP, NOSE_WING and EYE_SIZE give reshape_nose and reshape_eye, plus nosetip,
     * nosewing and eyesize_overall.
     */
    public final void setReshapeFeatures(List<BeautyMode> reshapeFeatures)
    {
        if (reshapeFeatures == null || reshapeFeatures.isEmpty())
            return;

        // user_select_feature
        {
            final Set<String> userSelectFeatures = new HashSet<>();
            for (BeautyMode beautyMode : reshapeFeatures)
            {
                switch (beautyMode)
                {
                    case FACE_RESHAPE:
                    case FACE_RESHAPE_LEFT:
                    case FACE_RESHAPE_RIGHT:
                    case FACE_WIDTH:
                        userSelectFeatures.add("reshape_face");
                        break;
                    case CHIN_RESHAPE:
                    case CHIN_RESHAPE_LEFT:
                    case CHIN_RESHAPE_RIGHT:
                    case CHIN_LENGTH:
                        userSelectFeatures.add("reshape_chin");
                        break;
                    case FACE_CHEEKBONE:
                        userSelectFeatures.add("reshape_cheekbone");
                        break;
                    case FACE_JAW:
                        userSelectFeatures.add("reshape_jaw");
                        break;
                    case NOSE_SIZE:
                    case NOSE_LENGTH:
                    case NOSE_BRIDGE:
                    case NOSE_TIP:
                    case NOSE_WING:
                    case NOSE_WIDTH:
                        userSelectFeatures.add("reshape_nose");
                        break;
                    case EYE_SIZE:
                    case EYE_SIZE_LEFT:
                    case EYE_SIZE_RIGHT:
                    case EYE_WIDTH:
                    case EYE_HEIGHT:
                    case EYE_DISTANCE:
                    case EYE_SLANT:
                        userSelectFeatures.add("reshape_eye");
                        break;
                    case LIP_SIZE:
                    case LIP_WIDTH:
                    case LIP_HEIGHT:
                    case LIP_HEIGHT_UPPER:
                    case LIP_HEIGHT_LOWER:
                    case LIP_PEAK:
                        userSelectFeatures.add("reshape_lip");
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + beautyMode);
                }
            }

            // Values come from a HashSet, so duplicates collapse and the "^" order is not defined.
            mParams.put("user_select_feature", String.join("^", new ArrayList<>(userSelectFeatures)));
        }

        // reshape_use
        mParams.put("reshape_use", beautyModeKeys(reshapeFeatures));
    }

    /**
     * Creates the map lazily; every putParam call goes through here, so the prefixed setters work
     * even when no map was set up.
     */
    final void ensureParams()
    {
        if (mParams == null)
            mParams = new HashMap<>();
    }

    /**
     * Hands the collected map to the base event through setParams and returns this for chaining;
     * call it after all setters.
     */
    public final FeatureEventBuilder build()
    {
        setParams(mParams);
        return this;
    }

    /**
     * Maps each reshape mode to its own control key, matching the cases in setReshapeFeatures one
     * for one. The distinct keys are joined with "^" in HashSet order, and a mode with no case
     * throws IllegalStateException.
     */
    private static String beautyModeKeys(List<BeautyMode> beautyModes)
    {
        final Set<String> keys = new HashSet<>();
        for (BeautyMode beautyMode : beautyModes)
        {
            final String key;
            switch (beautyMode)
            {
                case FACE_RESHAPE:
                    key = "faceshape_overall";
                    break;
                case FACE_RESHAPE_LEFT:
                    key = "faceshape_left";
                    break;
                case FACE_RESHAPE_RIGHT:
                    key = "faceshape_right";
                    break;
                case FACE_WIDTH:
                    key = "facewidth";
                    break;
                case CHIN_RESHAPE:
                    key = "chinshape_overall";
                    break;
                case CHIN_RESHAPE_LEFT:
                    key = "chinshape_left";
                    break;
                case CHIN_RESHAPE_RIGHT:
                    key = "chinshape_right";
                    break;
                case CHIN_LENGTH:
                    key = "chinlength";
                    break;
                case FACE_CHEEKBONE:
                    key = "cheekbone";
                    break;
                case FACE_JAW:
                    key = "jaw";
                    break;
                case NOSE_SIZE:
                    key = "nosesize";
                    break;
                case NOSE_LENGTH:
                    key = "noselift";
                    break;
                case NOSE_BRIDGE:
                    key = "nosebridge";
                    break;
                case NOSE_TIP:
                    key = "nosetip";
                    break;
                case NOSE_WING:
                    key = "nosewing";
                    break;
                case NOSE_WIDTH:
                    key = "nosewidth";
                    break;
                case EYE_SIZE:
                    key = "eyesize_overall";
                    break;
                case EYE_SIZE_LEFT:
                    key = "eyesize_left";
                    break;
                case EYE_SIZE_RIGHT:
                    key = "eyesize_right";
                    break;
                case EYE_WIDTH:
                    key = "eyewidth";
                    break;
                case EYE_HEIGHT:
                    key = "eyeheight";
                    break;
                case EYE_DISTANCE:
                    key = "eyedistance";
                    break;
                case EYE_SLANT:
                    key = "eyeangle";
                    break;
                case LIP_SIZE:
                    key = "lipsize";
                    break;
                case LIP_WIDTH:
                    key = "lipwidth";
                    break;
                case LIP_HEIGHT:
                    key = "lipheight_overall";
                    break;
                case LIP_HEIGHT_UPPER:
                    key = "lipheight_upper";
                    break;
                case LIP_HEIGHT_LOWER:
                    key = "lipheight_lower";
                    break;
                case LIP_PEAK:
                    key = "lippeak";
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + beautyMode);
            }

            keys.add(key);
        }

        return String.join("^", new ArrayList<>(keys));
    }

    /**
     * Replaces the prefix source for every later putParam call; fields already written keep the
     * prefix they were stored under.
     */
    public final void setFeature(YMKFeatures.EventFeature feature)
    {
        this.feature = feature;
    }

    /**
     * Stored unprefixed and without the null/empty filter, so a null guid goes into the map as is.
     */
    public final void setLookGuid(String lookGuid)
    {
        mParams.put("look_guid", lookGuid);
    }

    /**
     * Routes through putParam with the "_intensity" suffix; the private setters below follow the
     * same pattern, each with its own suffix.
     */
    public final void setIntensity(String s)
    {
        putParam("_intensity", s);
    }

    private void setItemGuid(String s)
    {
        putParam("_item_guid", s);
    }

    private void setItemGuidList(String s)
    {
        putParam("_item_guid_list", s);
    }

    private void setSkuGuid(String s)
    {
        putParam("_sku_guid", s);
    }

    private void setSkuGuidList(String s)
    {
        putParam("_sku_guid_list", s);
    }

    private void setColorCode(String s)
    {
        putParam("_color_code", s);
    }

    private void setPaletteColorList(String s)
    {
        putParam("_palette_color_list", s);
    }

    private void setColorCount(String s)
    {
        putParam("_color_count", s);
    }

    private void setPaletteGuid(String s)
    {
        putParam("_palette_guid", s);
    }

    private void setPaletteGuidList(String s)
    {
        putParam("_palette_guid_list", s);
    }

    private void setPaletteIndexList(String s)
    {
        putParam("_palette_index_list", s);
    }

    private void setPatternGuid(String s)
    {
        putParam("_pattern_guid", s);
    }

    private void setPatternGuidList(String s)
    {
        putParam("_pattern_guid_list", s);
    }

    private void setIntensityList(String s)
    {
        putParam("_intensity_list", s);
    }

    private void setShimmerIntensityList(String s)
    {
        putParam("_shimmer_intensity_list", s);
    }

    private void setTexture(String s)
    {
        putParam("_texture", s);
    }

    private void setStyle(String s)
    {
        putParam("_style", s);
    }

    private void setWearingStyleGuid(String s)
    {
        putParam("_wearing_style_guid", s);
    }

    /**
     * Writes the SKU guid when the item has a SKU, and writes the category id as both the item
     * guid and the pattern guid.
     */
    private static void applySku(MakeupItem makeupItem, FeatureEventBuilder EB)
    {
        final Sku sku = makeupItem.getSku();
        if (sku != null)
        {
            EB.setSkuGuid(sku.getSkuGuid());
        }
        EB.setItemGuid(makeupItem.getCategoryId());
        EB.setPatternGuid(makeupItem.getCategoryId());
    }

    /**
     * Writes "^"-joined lists for hair dye, one position per color. Palette ids are resolved first
     * and unresolvable ones dropped, which keeps palettes and validPaletteIds index-aligned. The
     * item must be a HairDye.
     */
    private static void applyHairDye(EventFeature eventFeature, MakeupItem makeupItem, FeatureEventBuilder EB)
    {
        HairDye hairDye = (HairDye) makeupItem;
        final List<String> paletteIdList = hairDye.getPalettes();
        final List<Palette> palettes = new ArrayList<>();
        final List<String> validPaletteIds = new ArrayList<>();
        for (String id : paletteIdList)
        {
            Palette palette = TemplateUtils.getPalette(id);
            if (palette != null)
            {
                palettes.add(palette);
                validPaletteIds.add(id);
            }
        }

        final List<Integer> colorIntensities = hairDye.getColorIntensities();

        final List<MakeupColor> mcArry = hairDye.getColors();
        final boolean switchColor = hairDye.isSwitchColor();
        final int hairColorCount = mcArry.size();
        final String skuSetGuid = hairDye.getSkuSetGuid();

        String sPaletteIds = "";
        String sPatterns = "";
        String sPaletteIndexs = "";
        String sItemIds = "";
        String sSkuIds = "";
        String sIntensityList = "";

        final List<String> colors = new ArrayList<>();
        for (int i = 0; i < hairColorCount; ++i)
        {
            final MakeupColor makeupColor = mcArry.get(i);
            colors.add(makeupColor.getColorCode());

            // The pattern guid is repeated once per color only for multi-color dyes; a single
            // color leaves the pattern list empty, so it is not written.
            if (hairColorCount > 1)
            {
                sPatterns += TextUtils.isEmpty(sPatterns) ? hairDye.getPatternId() : "^" + hairDye.getPatternId();
            }

            final int paletteIndex;
            if (!TextUtils.isEmpty(skuSetGuid))
            {
                // a SKU set always reports palette index 0
                paletteIndex = 0;
            }
            else
            {
                // switched colors are reported in reverse order
                paletteIndex = switchColor ? (hairColorCount - 1 - i) : i;
            }
            // Example: three colors with switchColor set and no SKU set give the index list
            // "2^1^0".
            sPaletteIndexs += TextUtils.isEmpty(sPaletteIndexs) ? paletteIndex : ("^" + paletteIndex);

            // Missing intensities default to 0, so three colors with intensities 40 and 60 give
            // "40^60^0".
            final String sColorIndex = String.valueOf(i < colorIntensities.size() ? colorIntensities.get(i) : 0);
            sIntensityList += (TextUtils.isEmpty(sIntensityList) ? sColorIndex : ("^" + sColorIndex));

            // The palette chosen for color i depends on the palette count. With several palettes
            // it is palette i while i is in range; with exactly one, that palette serves every
            // color. With none, or i past the last of several palettes, that color adds nothing to
            // the palette, SKU and item lists. So two palettes and three colors write two palette
            // ids, and one palette with two colors writes it twice.
            final int nValidPaletteIndex;
            if (palettes.size() > 1 && i < palettes.size())
            {
                nValidPaletteIndex = i;
            }
            else if (palettes.size() == 1)
            {
                nValidPaletteIndex = 0;
            }
            else
            {
                nValidPaletteIndex = -1;
            }

            if (-1 != nValidPaletteIndex)
            {
                final Palette palette = palettes.get(nValidPaletteIndex);
                if (palette.getSkuGUID() != null)
                {
                    String skuId = palette.getSkuGUID();
                    String itemId = palette.getPaletteGUID();
                    sSkuIds += TextUtils.isEmpty(sSkuIds) ? skuId : ("^" + skuId);
                    sItemIds += TextUtils.isEmpty(sItemIds) ? itemId : ("^" + itemId);
                }

                final String paletteId = validPaletteIds.get(nValidPaletteIndex);
                sPaletteIds += (TextUtils.isEmpty(sPaletteIds) ? paletteId : ("^" + paletteId));
            }
        }

        String[] mcArryString = new String[colors.size()];
        colors.toArray(mcArryString);

        EB.feature = eventFeature;
        EB.setPaletteGuidList(sPaletteIds);
        EB.setPatternGuidList(sPatterns);
        EB.setPaletteIndexList(sPaletteIndexs);
        EB.setPaletteColorList(joinColorCodes("^", mcArryString));
        EB.setItemGuidList(sItemIds);
        EB.setSkuGuidList(sSkuIds);
        EB.setIntensityList(sIntensityList);
        EB.setColorCount(String.valueOf(hairColorCount));

        // The SKU set guid is added last and only when non-empty.
        if (!TextUtils.isEmpty(skuSetGuid))
        {
            EB.setSkuSetGuid(skuSetGuid);
        }
    }

    private void setSkuSetGuid(String skuSetGuid)
    {
        putParam("_sku_set_guid", skuSetGuid);
    }

    /**
     * Writes earrings fields from the payload, with left patterns followed by right patterns; a
     * null payload writes nothing and leaves the feature unchanged. Null values inside the joined
     * lists are written as the text "null", which keeps positions aligned.
     */
    private static void applyEarrings(EventFeature eventFeature, MakeupItem item, FeatureEventBuilder eventBuilder)
    {
        final EarringsPayload payload = ((Earrings) item).getPayload();
        if (payload == null)
        {
            return;
        }

        eventBuilder.setFeature(eventFeature);
        final List<EarringsPayload.Pattern> patterns = Lists.concat(payload.patternsLeft, payload.patternsRight);
        final Joiner joiner = Joiner.on('^').useForNull("null");

        eventBuilder.setPatternGuidList(
                FluentIterable.from(patterns).transform(PatternIdFunction.getInstance()).join(joiner));

        // With a wearing style, single SKU and item guids come from the first pattern, so at least
        // one pattern must exist: Guava's first() gives an absent Optional on an empty list, and
        // get() then throws. Without a wearing style, SKU and item guids are written as "^" lists
        // in pattern order.
        if (!TextUtils.isEmpty(payload.wearingStyleGuid))
        {
            eventBuilder.setWearingStyleGuid(payload.wearingStyleGuid);

            EarringsPayload.Pattern pattern = FluentIterable.from(patterns).first().get();
            eventBuilder.setSkuGuid(pattern.skuGuid);
            eventBuilder.setItemGuid(pattern.skuItemGuid);
        }
        else
        {
            eventBuilder.setSkuGuidList(FluentIterable.from(patterns)
                    .transform(PatternNameFunction.getInstance())
                    .join(joiner));
            eventBuilder.setItemGuidList(FluentIterable.from(patterns).transform(PatternValueFunction.getInstance()).join(joiner));
        }
    }

    /** An earrings pattern's pattern guid (PatternIdFunction). */
    static String getPatternId(EarringsPayload.Pattern pattern)
    {
        return pattern.patternGuid;
    }

    /** An earrings pattern's SKU guid (PatternNameFunction). */
    static String getPatternName(EarringsPayload.Pattern pattern)
    {
        return pattern.skuGuid;
    }

    /** An earrings pattern's SKU item guid (PatternValueFunction). */
    static String getPatternValue(EarringsPayload.Pattern pattern)
    {
        return pattern.skuItemGuid;
    }

    /**
     * Writes nail fields from hand AR parameters. A non-empty look guid goes in unprefixed as
     * nail_look_guid. SKU and item guids of enabled finishes only are each "^"-joined in finish
     * order. Disabled finishes add nothing, so if none are enabled both lists are empty and
     * putParam skips them.
     */
    public static void applyNailParams(CLHandARFilter.HandARParameters params, FeatureEventBuilder EB)
    {
        if (!TextUtils.isEmpty(params.lookGuid))
        {
            EB.setNailLookGuid(params.lookGuid);
        }

        List<String> skuGuids = new ArrayList<>();
        List<String> skuItemGuids = new ArrayList<>();
        for (CLHandARFilter.NailPbrFinish pbrFinish : params.nail_pbr_finish)
        {
            if (pbrFinish.is_enabled)
            {
                skuGuids.add(pbrFinish.skuGuid);
                skuItemGuids.add(pbrFinish.skuItemGuid);
            }
        }
        String sSkuIds = "";
        String sSkuItems = "";
        for (String s : skuGuids)
        {
            sSkuIds += (TextUtils.isEmpty(sSkuIds) ? s : ("^" + s));
        }
        for (String s : skuItemGuids)
        {
            sSkuItems += (TextUtils.isEmpty(sSkuItems) ? s : ("^" + s));
        }

        EB.setSkuGuidList(sSkuIds);
        EB.setItemGuidList(sSkuItems);
    }

    /**
     * Unprefixed and unfiltered, unlike putParam; applyNailParams calls it only with a non-empty
     * guid.
     */
    private void setNailLookGuid(String nailLookGuid)
    {
        mParams.put("nail_look_guid", nailLookGuid);
    }
}
