/*
 * Turns a parsed makeup template, a MakeupData tree of presets, effects and per-feature look
 * groups, into a TemplateUtils.TemplateBuilder filled with look, category, localization, palette,
 * style, color and effect records. toTemplateData reads the first preset of the makeup field and
 * adds its category and localization records. It then runs every feature's palettes through
 * addPalettes and expands each effect into addEffect calls, one per pattern and palette pair when
 * the effect lists patterns. addEffect does the per-effect work, writing into shared collections
 * on the builder and asking IdSystemDataHelper, and for blush the texture table, which palettes
 * and ID-system entries are still needed. buildNetworkTasks and processEyeContact walk only the
 * eye-contact pattern groups, one to collect download targets and one to parse those patterns into
 * a builder. The parser keeps no mutable state of its own; results accumulate in the builder
 * passed along.
 */
package com.renvivel.perfectlib.ph.database.ymk.makeup;

import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.SkuDataForProtocol;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;
import com.renvivel.perfectlib.makeupcam.template.EffectInfo;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.ymk.look.LookCategoryRecord;
import com.renvivel.perfectlib.ph.database.ymk.look.LookType;
import com.renvivel.perfectlib.ph.database.ymk.localization.LocalizationRecord;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteStyle;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteTextureInfo;
import com.renvivel.perfectlib.ph.database.ymk.palette.TextureInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.style.StyleRecord;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.DownloadTarget;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.NetworkTaskConfig;
import com.renvivel.perfectlib.ph.template.PatternColorGroups;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.template.makeup.IdcMultiLangText;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class MakeupTemplateParser
{
    /**
     * Shared single instance; the constructor is private, so every caller goes through this field
     * and reads the same makeup tree.
     */
    public static final MakeupTemplateParser INSTANCE = new MakeupTemplateParser();
    /**
     * Input for all three public methods. DEFAULT holds only empty lists and empty strings. With
     * it, toTemplateData logs "preset is empty" and returns absent, buildNetworkTasks returns an
     * empty map and processEyeContact parses nothing.
     */
    public final MakeupTemplateParser.MakeupData makeup = MakeupTemplateParser.MakeupData.DEFAULT;
    /**
     * Feature types whose effects get a plain IdSystemContentZip entry keyed by pattern GUID
     * instead of going through IdSystemDataHelper.addIdSystemIfAbsent; filled once in the static
     * block.
     */
    private static final Set<String> ACCESSORY_FEATURE_TYPES;

    private MakeupTemplateParser()
    {
    }

    /**
     * Returns the trimmed first entry of a list-wrapped value, or defaultValue when
     * MoreCollections.isEmpty reports the list empty; later entries are ignored, so [" 80 ", "90"]
     * gives "80". The default comes back untrimmed, and callers pick null or "" to decide whether
     * a missing value reaches a setter as null or reaches atoi and isEmpty checks as blank text.
     */
    private static String firstOrDefault(List<String> values, String defaultValue)
    {
        return MoreCollections.isEmpty(values) ? defaultValue : values.get(0).trim();
    }

    /**
     * Builds one effect record plus its colors, style, optional palette, pattern-color pair and
     * ID-system entries from a single Effect, adding everything to builder. toTemplateData passes
     * patternItem, paletteItem and patternColors together for one pattern and palette pair, or all
     * three as null so the effect's own pattern_guid and palette_guid lists are used. Each call
     * makes fresh effect and color GUIDs, so repeated calls for one Effect yield independent
     * effects that share presetGuid and order.
     */
    private static void addEffect(YMKPrimitiveData.SourceType sourceType, TemplateUtils.TemplateBuilder builder, MakeupTemplateParser.MakeupData.Preset.Effect effect, String presetGuid, float version, int order, MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem patternItem, MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem.PaletteList.PaletteItem paletteItem, List<Pair<Integer, PatternColorInfo>> patternColors)
    {
        // Asserts a worker-thread caller; the blush branch further down also runs a synchronous
        // query through TextureInfoDao.
        Threads.assertWorkerThread();
        Preconditions.checkNotNull(sourceType);
        Preconditions.checkNotNull(builder);
        Preconditions.checkNotNull(effect);
        // colorGuid ties every ColorInfo, a newly created palette record and the effect's colors
        // together; effectGuid keys this effect's color list in builder.effectColors.
        String effectGuid = TemplateUtils.generateGuid();
        String colorGuid = TemplateUtils.generateGuid();
        String effectType = firstOrDefault(effect.effect_type, null);
        String patternGuid = "";
        // A pattern item's GUID takes priority over the effect's pattern_guid list, which falls
        // back to "" when absent.
        if (patternItem != null) {
            patternGuid = patternItem.attr_pattern_guid;
        } else {
            patternGuid = firstOrDefault(effect.pattern_guid, "");
        }

        // Lipstick with no pattern GUID borrows the pattern GUID of the first entry of the first
        // color reference, so on this path color_references and its first inner list must each
        // hold at least one entry.
        if (patternGuid.isEmpty() && effectType.equals(SkuBeautyMode.FeatureType.LIPSTICK.toString())) {
            patternGuid = effect.color_references.get(0).color_reference.get(0).patternGuid;
        }

        // Pattern-only effect types get a null palette GUID. Otherwise the palette item wins over
        // the effect's palette_guid list. Either value may still be replaced below, first by a
        // color's SKU item GUID and then, when a new palette record is made without a GUID, by
        // colorGuid.
        String paletteGuid = TemplateConsts.PATTERN_ONLY_EFFECTS.contains(effectType) ? null : (paletteItem != null ? paletteItem.attr_palette_guid : firstOrDefault(effect.palette_guid, null));
        // A non-empty SKU GUID goes into builder.skuGuids as well as into the extras set later.
        String skuGuid = firstOrDefault(effect.sku_guid, null);
        if (!TextUtils.isEmpty(skuGuid)) {
            builder.skuGuids.add(skuGuid);
        }

        // Each scalar property below is the trimmed first list entry. Those defaulting to null are
        // handed straight to builders and setters; those defaulting to "" are later given to atoi,
        // parseInt or isEmpty checks.
        String itemGuid = firstOrDefault(effect.item_guid, null);
        String nailPosition = firstOrDefault(effect.nail_position, null);
        String transparency = firstOrDefault(effect.transparency, null);
        String light = firstOrDefault(effect.light, null);
        String diffuse = firstOrDefault(effect.diffuse, null);
        String reflection = firstOrDefault(effect.reflection, null);
        String contrast = firstOrDefault(effect.contrast, null);
        String roughness = firstOrDefault(effect.roughness, null);
        String finishType = firstOrDefault(effect.finish_type, null);
        String shimmerOpacity = firstOrDefault(effect.shimmer_opacity, null);
        String texturedGranularity = firstOrDefault(effect.textured_granularity, null);
        String shimmerGranularity = firstOrDefault(effect.shimmer_granularity, null);
        String styleGuid = firstOrDefault(effect.style_guid, null);
        String featherStrength = firstOrDefault(effect.feather_strength, "");
        String innerRatio = firstOrDefault(effect.inner_ratio, "");
        String globalIntensity = firstOrDefault(effect.global_intensity, "");
        String coloredMaskIndex = firstOrDefault(effect.colored_mask_index, "");
        String position = firstOrDefault(effect.position, "");
        String skuSet = firstOrDefault(effect.sku_set, null);
        String ombreRange = firstOrDefault(effect.ombre_range, null);
        String ombreLineOffset = firstOrDefault(effect.ombre_line_offset, null);
        String coloringSection = firstOrDefault(effect.coloring_section, null);
        String thickness = firstOrDefault(effect.thickness, "");
        String smoothness = firstOrDefault(effect.smoothness, "");
        String intensity = firstOrDefault(effect.intensity, "");
        String hiddenIntensity = firstOrDefault(effect.hidden_intensity, "");
        String radius = firstOrDefault(effect.radius, "");
        String foundationIntensityMode = firstOrDefault(effect.foundation_intensity_mode, "");
        String browDefinition = firstOrDefault(effect.browdefinition, "");
        String browCurvature = firstOrDefault(effect.browcurvature, "");
        String browThickness = firstOrDefault(effect.browthickness, "");
        String browPositionX = firstOrDefault(effect.browpositionx, "");
        String browPositionY = firstOrDefault(effect.browpositiony, "");
        String browHeadLocation = firstOrDefault(effect.browheadlocation, "");
        String browTailLocation = firstOrDefault(effect.browtaillocation, "");
        // Both counts come from the first ColorEntry only: colorCount from its color list,
        // levelColorCount from its level_color list. Both stay 0 when colors is empty, which skips
        // both loops, leaves needPalette false and so creates no palette record.
        int colorCount = 0;
        // Comma-joined intensity of each regular color in index order, so three colors give
        // "a,b,c". Stays null without regular colors and is used only for the PatternColorInfo
        // further down.
        String colorIntensities = null;
        if (!effect.colors.isEmpty()) {
            colorCount = effect.colors.get(0).color.size();
        }

        int levelColorCount = 0;
        if (!effect.colors.isEmpty()) {
            levelColorCount = effect.colors.get(0).level_color.size();
        }

        // A shimmer list whose length differs from the color count only logs a warning. The loop
        // reads shimmer flags by index and treats a missing one as false, so processing continues.
        if (!MoreCollections.isEmpty(effect.color_is_shimmers) && effect.color_is_shimmers.get(0).color_is_shimmer.size() != colorCount) {
            Log.w("ZipInfo", "parse() warning. colorCount(" + colorCount + ") != isShimmerCount(" + effect.color_is_shimmers.get(0).color_is_shimmer.size() + ") (presetGUID=" + presetGuid + ")");
        }

        // The list is put into builder.effectColors before it is filled, so colors added by both
        // loops below end up under effectGuid in that same list.
        List<ColorInfo> colorInfos = new ArrayList<>();
        builder.effectColors.put(effectGuid, colorInfos);
        boolean needPalette = false;
        String colorCountText = null;
        // colorCountText stays null when there are neither regular nor level colors, and the
        // effect record below then gets a null count.
        if (colorCount > 0) {
            colorCountText = String.valueOf(colorCount);

            // For color i, the intensity, shimmer flag, shimmer intensity and shine intensity are
            // entry i of the first wrapper of their lists. A list shorter than the colors leaves
            // -1 for the intensities and false for shimmer.
            for(int index = 0; index < colorCount; ++index) {
                int colorIntensity = -1;
                if (!MoreCollections.isEmpty(effect.color_intensities) && index < effect.color_intensities.get(0).color_intensity.size()) {
                    colorIntensity = TemplateConsts.atoi(effect.color_intensities.get(0).color_intensity.get(index).trim());
                }

                boolean isShimmer = false;
                List<MakeupTemplateParser.MakeupData.Preset.Effect.ColorIsShimmer> colorIsShimmers = effect.color_is_shimmers;
                if (!MoreCollections.isEmpty(colorIsShimmers) && index < colorIsShimmers.get(0).color_is_shimmer.size()) {
                    String shimmerValue = colorIsShimmers.get(0).color_is_shimmer.get(index);
                    isShimmer = TemplateUtils.isShimmer(shimmerValue);
                }

                int shimmerIntensity = -1;
                if (!MoreCollections.isEmpty(effect.shimmer_intensities) && index < effect.shimmer_intensities.get(0).shimmer_intensity.size()) {
                    String shimmerIntensityValue = effect.shimmer_intensities.get(0).shimmer_intensity.get(index);
                    shimmerIntensity = TemplateConsts.atoi(shimmerIntensityValue);
                }

                int shineIntensity = -1;
                if (!MoreCollections.isEmpty(effect.shine_intensities) && index < effect.shine_intensities.get(0).shine_intensity.size()) {
                    String shineIntensityValue = effect.shine_intensities.get(0).shine_intensity.get(index);
                    shineIntensity = TemplateConsts.atoi(shineIntensityValue);
                }

                // The color's attr_guid becomes the SKU item GUID and its trimmed inner text the
                // color value.
                String skuItemGuid = effect.colors.get(0).color.get(index).attr_guid.trim();
                // Only the shimmer flag, shimmer intensity and shine intensity are set in this
                // color's extra data; the other slots are passed as empty text or null.
                JSONObject extraData = YMKPrimitiveData.MakeupColor.ExtraData.toJSON("", "", String.valueOf(isShimmer), String.valueOf(shimmerIntensity), "", String.valueOf(shineIntensity), (String)null, "", "", "");
                String colorValue = effect.colors.get(0).color.get(index).inner_text.trim();
                String intensityText = String.valueOf(colorIntensity);
                String sourceName = sourceType.name();
                String extraDataJson = extraData.toString();
                String emptyText = "";
                ColorInfo colorInfo = new ColorInfo(colorGuid, effectType, colorValue, intensityText, sourceName, extraDataJson, skuItemGuid, emptyText);
                if (colorIntensities == null) {
                    colorIntensities = colorInfo.getIntensity();
                } else {
                    colorIntensities = colorIntensities + "," + colorInfo.getIntensity();
                }

                // Each non-empty SKU item GUID replaces paletteGuid, so the last such color wins:
                // GUIDs "", "A", "B" leave paletteGuid as "B", and all-empty GUIDs keep the
                // earlier palette GUID.
                if (!colorInfo.getSkuItemGUID().isEmpty()) {
                    paletteGuid = colorInfo.getSkuItemGUID();
                }

                colorInfos.add(colorInfo);
            }

            // True only when IdSystemDataHelper.hasComponent and isPaletteDownloaded both return
            // false for paletteGuid, evaluated after the SKU overrides above.
            needPalette = !IdSystemDataHelper.hasComponent(builder, paletteGuid) && !IdSystemDataHelper.isPaletteDownloaded(paletteGuid);
        }

        // Level colors are appended after the regular ones in the same list and share colorGuid.
        // needPalette is recomputed after this loop and replaces the value from the regular-color
        // block.
        if (levelColorCount > 0) {
            colorCountText = String.valueOf(colorCount);

            for(int index = 0; index < levelColorCount; ++index) {
                // Each level color reads the color intensity entry at its own index; a missing or
                // unparsable value gives -1.
                int levelIntensity = !effect.color_intensities.isEmpty() && effect.color_intensities.get(0).color_intensity.size() > index ? (int)TemplateConsts.atof(effect.color_intensities.get(0).color_intensity.get(index).trim(), -1.0F) : -1;
                ColorInfo levelColorInfo;
                // A level color whose trimmed text is not exactly 12 characters becomes black
                // "000000" with empty "{}" extra data and no SKU item GUID.
                if (effect.colors.get(0).level_color.get(index).trim().length() != 12) {
                    levelColorInfo = new ColorInfo(colorGuid, effectType, "000000", String.valueOf(levelIntensity), sourceType.name(), "{}", "", "");
                } else {
                    // The first two hex bytes go into the extra data, the last six digits are the color.
                    String levelColor = effect.colors.get(0).level_color.get(index);
                    // For "0A1400FFCC88" the color is "FFCC88", uppercased with the default
                    // locale; characters 4 and 5 are never read.
                    String colorValue = levelColor.substring(6).toUpperCase(Locale.getDefault());
                    // The first two hex pairs become ints, so "0A" gives 10 and "14" gives 20;
                    // non-hex text here throws NumberFormatException. The remaining arguments are
                    // fixed values.
                    JSONObject extraData = YMKPrimitiveData.MakeupColor.ExtraData.toJSON(Integer.parseInt(levelColor.substring(0, 2), 16), Integer.parseInt(levelColor.substring(2, 4), 16), false, 0, "", 0, "", -1000, -1, -1000);
                    levelColorInfo = new ColorInfo(colorGuid, effectType, colorValue, String.valueOf(levelIntensity), sourceType.name(), extraData.toString(), "", "");
                    if (!levelColorInfo.getSkuItemGUID().isEmpty()) {
                        paletteGuid = levelColorInfo.getSkuItemGUID();
                    }
                }

                colorInfos.add(levelColorInfo);
            }

            needPalette = !IdSystemDataHelper.hasComponent(builder, paletteGuid) && !IdSystemDataHelper.isPaletteDownloaded(paletteGuid);
        }

        String styleId = null;
        // A style is created only when both the feather_strength and inner_ratio lists are
        // non-empty. The lists themselves are checked, not their trimmed first entries, so a blank
        // entry still creates a style built from atoi of blank text.
        if (!effect.feather_strength.isEmpty() && !effect.inner_ratio.isEmpty()) {
            styleId = TemplateUtils.generateGuid();
            builder.styles.add(new StyleRecord(styleId, innerRatio, featherStrength));
            Collection paletteStyles = builder.paletteStyles;
            String stylePaletteGuid = paletteGuid;
            // Without a palette GUID the style is attached to colorGuid, the same id a palette
            // record created below without a GUID receives.
            if (paletteGuid == null) {
                stylePaletteGuid = colorGuid;
            }

            int innerRatioValue = TemplateConsts.atoi(innerRatio);
            int featherStrengthValue = TemplateConsts.atoi(featherStrength);
            // Style intensity is always 100.
            int styleIntensity = TemplateConsts.atoi("100");
            paletteStyles.add(new PaletteStyle(stylePaletteGuid, styleId, innerRatioValue, featherStrengthValue, styleIntensity));
        }

        // Texture IDs come from the first TextureList only; an effect with none passes an empty
        // list.
        List textureIds = effect.textures.isEmpty() ? Collections.emptyList() : effect.textures.get(0).texture;
        // sourceType decides both the palette record's download flag and the source names written
        // into colors and records.
        boolean isDownload = sourceType == YMKPrimitiveData.SourceType.DOWNLOAD;
        // The finish takes the seven finish values, any of which may be null. Only a palette
        // record created with a known paletteGuid stores it; the other branch stores an empty
        // finish.
        IdcPalette.Finish finish = (new IdcPalette.Finish.Builder()).setTransparency(transparency).setLight(light).setDiffuse(diffuse).setReflection(reflection).setContrast(contrast).setRoughness(roughness).setFinishType(finishType).build();
        // When no palette GUID is known, the new palette record is made under colorGuid and
        // paletteGuid switches to colorGuid, so the extras, pattern-color info and ID-system call
        // below all point at that palette. Either way the palette gets a fresh empty list in
        // patternsByPalette, replacing any list already stored under that GUID.
        if (needPalette) {
            String sourceName;
            String finishJson;
            PaletteRecord paletteRecord;
            if (paletteGuid != null) {
                sourceName = sourceType.name();
                finishJson = GsonHelper.GSON_NO_EMPTY_STRING.toJson(finish);
                paletteRecord = new PaletteRecord(paletteGuid, colorGuid, colorCount, "", "", sourceName, version, isDownload, "", effectType, "", "", finishJson);
                builder.palettes.add(paletteRecord);
            } else {
                sourceName = sourceType.name();
                finishJson = GsonHelper.GSON_NO_EMPTY_STRING.toJson((new IdcPalette.Finish.Builder()).build());
                paletteRecord = new PaletteRecord(colorGuid, colorGuid, colorCount, "", "", sourceName, version, isDownload, "", effectType, "", "", finishJson);
                builder.palettes.add(paletteRecord);
                paletteGuid = colorGuid;
            }

            builder.patternsByPalette.put(paletteGuid, new ArrayList<>());
        }

        // Intensity, hidden intensity, radius and brow definition go through one-argument atoi.
        // The other six brow values pass -1000 as atoi's fallback value.
        EffectInfo.Intensities intensities = (new EffectInfo.Intensities.Builder()).setIntensity(TemplateConsts.atoi(intensity)).setHiddenIntensity(TemplateConsts.atoi(hiddenIntensity)).setRadius(TemplateConsts.atoi(radius)).setEyebrowValue(TemplateConsts.atoi(browDefinition), TemplateConsts.atoi(browCurvature, -1000), TemplateConsts.atoi(browThickness, -1000), TemplateConsts.atoi(browPositionX, -1000), TemplateConsts.atoi(browPositionY, -1000), TemplateConsts.atoi(browHeadLocation, -1000), TemplateConsts.atoi(browTailLocation, -1000)).build();
        // Inner ratio and feather strength use Integer.parseInt, so an empty value gives 0 but
        // non-numeric text throws NumberFormatException, unlike the atoi calls around them.
        // paletteGuid here is its final value after SKU overrides and palette creation.
        EffectInfo.Extras.Builder extrasBuilder = (new EffectInfo.Extras.Builder()).setPaletteID(paletteGuid).setItemGuid(itemGuid).setStyleGuid(styleGuid).setInnerRatio(innerRatio.isEmpty() ? 0 : Integer.parseInt(innerRatio)).setFeatherStrength(featherStrength.isEmpty() ? 0 : Integer.parseInt(featherStrength)).setVersion(version).setGlobalIntensity(TemplateConsts.atoi(globalIntensity)).setColoredMaskIndex(TemplateConsts.atoi(coloredMaskIndex)).setPosition(position).setFoundationIntensityMode(foundationIntensityMode).setColoringSection(coloringSection);
        // A pattern-color pair is recorded only on the pattern path, and only when the pattern
        // item has a mask index and the palette item a color index. It goes into the caller's
        // per-pattern list, which toTemplateData later hands to PatternColorGroups.
        if (patternItem != null && !TextUtils.isEmpty(patternItem.attr_pattern_mask_index) && paletteItem != null && !TextUtils.isEmpty(paletteItem.attr_palette_color_index) && patternColors != null) {
            extrasBuilder.setPatternMaskIndex(TemplateConsts.atoi(patternItem.attr_pattern_mask_index)).setPaletteColorIndex(TemplateConsts.atoi(paletteItem.attr_palette_color_index));
            Integer maskIndex = TemplateConsts.atoi(patternItem.attr_pattern_mask_index);
            // colorIntensities is null here when the effect had no regular colors.
            PatternColorInfo patternColorInfo = new PatternColorInfo(patternGuid, paletteGuid, paletteItem.attr_palette_color_index, sourceType.name(), colorCount, colorIntensities, "", "", null);
            patternColors.add(new Pair(maskIndex, patternColorInfo));
        }

        // Color references are passed as the whole list, not just the first entry.
        extrasBuilder.setSkuGuid(skuGuid).setSkuSetId(skuSet).setOmbreRange(ombreRange).setOmbreLineOffset(ombreLineOffset).setTextureIDs(textureIds).setThickness(TemplateConsts.atoi(thickness)).setSmoothness(TemplateConsts.atoi(smoothness)).setNailPosition(nailPosition).setTransparency(transparency).setLight(light).setDiffuse(diffuse).setReflection(reflection).setContrast(contrast).setRoughness(roughness).setFinishType(finishType).setShimmerOpacity(shimmerOpacity).setTexturedGranularity(texturedGranularity).setShimmerGranularity(shimmerGranularity).setColorReferences(effect.color_references);
        PaletteTextureInfo textureInfo = null;
        // Blush texture comes from this palette's texture already collected in the builder, else
        // from the stored textures of this palette; without one no texture fields are set.
        if ("blush".equals(effectType)) {
            for (PaletteTextureInfo info : builder.paletteTextures) {
                if (info.getPaletteId().equals(paletteGuid)) {
                    textureInfo = info;
                    break;
                }
            }
            if (textureInfo == null) {
                // Falls back to the first texture stored for this palette; an empty result leaves
                // the blush texture fields unset.
                List<PaletteTextureInfo> textureInfos = TextureInfoDao.getByPaletteId(YMKDatabase.getReadableDatabase(), paletteGuid);
                textureInfo = textureInfos.isEmpty() ? null : textureInfos.get(0);
            }

            if (textureInfo != null) {
                extrasBuilder.setTextureType(textureInfo.getTextureId()).setGlow(textureInfo.getExtraData().getGlowStrengthAsString()).setShimmerDensity(textureInfo.getExtraData().getShimmerDensityAsString()).setShimmerColor(textureInfo.getExtraData().getShimmerColorAsString());
            }
        }

        EffectInfo.Extras extras = extrasBuilder.build();
        // The stored order is 1-based: effect index 0 is written as "1". Every effect expanded
        // from one Effect gets the same order.
        builder.effects.add((new EffectInfo.Builder(effectGuid, presetGuid, patternGuid, effectType)).setColors(colorGuid, colorCountText).setIntensitiesJSON(intensities.toJSON().toString()).setOrder(String.valueOf(order + 1)).setExtrasJSON(extras.toJSON().toString()).setStyleID(styleId).build());
        // Eye-wear and earrings effects get a content-zip entry keyed by pattern GUID, and a later
        // effect with the same pattern GUID replaces it; every other type goes through
        // addIdSystemIfAbsent instead.
        if (ACCESSORY_FEATURE_TYPES.contains(effectType)) {
            builder.idSystemContentZips.put(patternGuid, new SkuDataForProtocol.IdSystemContentZip(patternGuid));
        } else {
            IdSystemDataHelper.addIdSystemIfAbsent(builder, patternGuid, effectType, sourceType);
        }

        // Runs for every effect type, accessories included, with the final paletteGuid, which is
        // null for a pattern-only effect that created no palette.
        IdSystemDataHelper.addIdSystemIfNotDownloaded(builder, paletteGuid, effectType, sourceType);
    }

    /**
     * Hands every IdcPalette in every palette group of the given look groups to its own
     * toProcessData under featureName. Groups with no palettes are skipped, and the source type is
     * always DOWNLOAD whatever source toTemplateData was given.
     */
    private static void addPalettes(Iterable<MakeupTemplateParser.MakeupData.LookGroup> groups, String featureName, TemplateUtils.TemplateBuilder builder)
    {
        Iterator<MakeupTemplateParser.MakeupData.LookGroup> groupIterator = groups.iterator();

        while(true) {
            MakeupTemplateParser.MakeupData.LookGroup group;
            do {
                if (!groupIterator.hasNext()) {
                    return;
                }

                group = groupIterator.next();
            } while(group.palettes.isEmpty());

            Iterator<MakeupTemplateParser.MakeupData.LookGroup.PaletteGroup> paletteGroupIterator = group.palettes.iterator();

            while(paletteGroupIterator.hasNext()) {
                MakeupTemplateParser.MakeupData.LookGroup.PaletteGroup paletteGroup = paletteGroupIterator.next();
                Iterator<IdcPalette> paletteIterator = paletteGroup.palette.iterator();

                while(paletteIterator.hasNext()) {
                    IdcPalette palette = paletteIterator.next();
                    palette.toProcessData(builder, featureName, YMKPrimitiveData.SourceType.DOWNLOAD);
                }
            }
        }
    }

    /**
     * Converts the first preset of the first preset group into a builder; other presets and groups
     * are ignored. Returns absent, after logging an error, when there is no preset or the preset
     * has no effects. Steps run in a fixed order: look categories with their localizations, then
     * palettes for every feature, then effects, then the look record. Because palettes come first,
     * addEffect's builder lookups (hasComponent and the blush search in builder.paletteTextures)
     * run after all feature palettes have been processed.
     */
    public final Optional<TemplateUtils.TemplateBuilder> toTemplateData(MakeupItem item, YMKPrimitiveData.SourceType sourceType)
    {
        Threads.assertWorkerThread();
        Preconditions.checkNotNull(sourceType);
        MakeupTemplateParser.MakeupData makeupData = this.makeup;
        if (!MoreCollections.isEmpty(makeupData.presets) && !MoreCollections.isEmpty(makeupData.presets.get(0).preset)) {
            // Effects and palettes get the float form of attr_version, while the look record below
            // takes atoi of the same text.
            float version = TemplateConsts.atof(makeupData.attr_version);
            MakeupTemplateParser.MakeupData.Preset preset = makeupData.presets.get(0).preset.get(0);
            if (MoreCollections.isEmpty(preset.effect)) {
                Log.e("ZipInfo", "[toProcessData] effect is empty");
                return Optional.absent();
            } else {
                String presetGuid = preset.attr_guid;
                TemplateUtils.TemplateBuilder builder = new TemplateUtils.TemplateBuilder();
                // The inner do-while skips categories whose look_category list is empty. Once the
                // iterator is exhausted, palettes, effects and the look are built inside the loop
                // and the method returns from there.
                Iterator<MakeupTemplateParser.MakeupData.Preset.LookCategory> categoryIterator = preset.look_categories.iterator();

                while(true) {
                    MakeupTemplateParser.MakeupData.Preset.LookCategory lookCategory;
                    do {
                        if (!categoryIterator.hasNext()) {
                            // Thirteen feature lists are processed in this fixed order, each under
                            // its own feature name.
                            addPalettes(makeupData.eye_line, "eye_line", builder);
                            addPalettes(makeupData.eye_lash, "eye_lash", builder);
                            addPalettes(makeupData.eye_shadow, "eye_shadow", builder);
                            addPalettes(makeupData.eye_brow, "eye_brow", builder);
                            addPalettes(makeupData.eye_contact, "eye_contact", builder);
                            addPalettes(makeupData.skin_toner, "skin_toner", builder);
                            addPalettes(makeupData.blush, "blush", builder);
                            addPalettes(makeupData.skin_smooth, "skin_smooth", builder);
                            addPalettes(makeupData.lipstick, "lipstick", builder);
                            addPalettes(makeupData.hair_dye, "hair_dye", builder);
                            addPalettes(makeupData.lip_liner, "lip_liner", builder);
                            addPalettes(makeupData.face_contour_pattern, "face_contour_pattern", builder);
                            addPalettes(makeupData.nail, "nail", builder);

                            // An effect with patterns expands into one addEffect call per pattern
                            // and palette pair, using only the first PatternList and each
                            // pattern's first PaletteList. Each pattern adds its own list to
                            // patternGroups, even one with no palettes, so the groups follow the
                            // patterns in order. An effect without patterns yields exactly one
                            // effect.
                            for(int effectIndex = 0; effectIndex < preset.effect.size(); ++effectIndex) {
                                MakeupTemplateParser.MakeupData.Preset.Effect effect = preset.effect.get(effectIndex);
                                if (!MoreCollections.isEmpty(effect.patterns)) {
                                    List patternGroups = new ArrayList<>();
                                    Iterator<MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem> patternIterator = effect.patterns.get(0).pattern.iterator();

                                    while(patternIterator.hasNext()) {
                                        MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem patternItem = patternIterator.next();
                                        ArrayList<Pair<Integer, PatternColorInfo>> patternColors = new ArrayList<>();
                                        patternGroups.add(patternColors);
                                        if (!MoreCollections.isEmpty(patternItem.palettes)) {
                                            Iterator<MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem.PaletteList.PaletteItem> paletteIterator = patternItem.palettes.get(0).palette.iterator();

                                            while(paletteIterator.hasNext()) {
                                                MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem.PaletteList.PaletteItem paletteItem = paletteIterator.next();
                                                addEffect(sourceType, builder, effect, presetGuid, version, effectIndex, patternItem, paletteItem, patternColors);
                                            }
                                        }
                                    }

                                    // Runs once per effect with patterns, after all of that
                                    // effect's pattern-color pairs have been collected.
                                    PatternColorGroups.addPatternGroups(builder, patternGroups);
                                } else {
                                    addEffect(sourceType, builder, effect, presetGuid, version, effectIndex, null, null, null);
                                }
                            }

                            // Name and description store the localized JSON of their first entry,
                            // or "" when absent; the download flag mirrors sourceType.
                            builder.looks.add((new LookType.Builder(presetGuid)).setVersion(TemplateConsts.atoi(makeupData.attr_version)).setName(MoreCollections.isEmpty(preset.name) ? "" : IdcMultiLangText.toLocalizedJson(preset.name.get(0)).toString()).setDescription(MoreCollections.isEmpty(preset.description) ? "" : IdcMultiLangText.toLocalizedJson(preset.description.get(0)).toString()).setThumbnail(preset.attr_thumbnail).setPreviewImage(preset.attr_preview_image).setSource(sourceType.name()).setSupportedMode(preset.attr_supported_mode).setDownload(sourceType == YMKPrimitiveData.SourceType.DOWNLOAD).setExtraData("").build());
                            builder.extraInfo = item.getExtra();
                            return Optional.of(builder);
                        }

                        lookCategory = categoryIterator.next();
                    } while(MoreCollections.isEmpty(lookCategory.look_category));

                    // Only the first multi-language text of a category is read. Its default name
                    // keys all 21 localization records below, one per language code, each holding
                    // that language's first entry or "".
                    IdcMultiLangText categoryText = lookCategory.look_category.get(0);
                    String categoryName = firstOrDefault(categoryText.def, "");
                    builder.localizations.add(new LocalizationRecord("def", categoryName, firstOrDefault(categoryText.def, "")));
                    builder.localizations.add(new LocalizationRecord("enu", categoryName, firstOrDefault(categoryText.enu, "")));
                    builder.localizations.add(new LocalizationRecord("cht", categoryName, firstOrDefault(categoryText.cht, "")));
                    builder.localizations.add(new LocalizationRecord("chs", categoryName, firstOrDefault(categoryText.chs, "")));
                    builder.localizations.add(new LocalizationRecord("jpn", categoryName, firstOrDefault(categoryText.jpn, "")));
                    builder.localizations.add(new LocalizationRecord("kor", categoryName, firstOrDefault(categoryText.kor, "")));
                    builder.localizations.add(new LocalizationRecord("deu", categoryName, firstOrDefault(categoryText.deu, "")));
                    builder.localizations.add(new LocalizationRecord("esp", categoryName, firstOrDefault(categoryText.esp, "")));
                    builder.localizations.add(new LocalizationRecord("fra", categoryName, firstOrDefault(categoryText.fra, "")));
                    builder.localizations.add(new LocalizationRecord("ita", categoryName, firstOrDefault(categoryText.ita, "")));
                    builder.localizations.add(new LocalizationRecord("plk", categoryName, firstOrDefault(categoryText.plk, "")));
                    builder.localizations.add(new LocalizationRecord("ptb", categoryName, firstOrDefault(categoryText.ptb, "")));
                    builder.localizations.add(new LocalizationRecord("ptg", categoryName, firstOrDefault(categoryText.ptg, "")));
                    builder.localizations.add(new LocalizationRecord("prt", categoryName, firstOrDefault(categoryText.prt, "")));
                    builder.localizations.add(new LocalizationRecord("rus", categoryName, firstOrDefault(categoryText.rus, "")));
                    builder.localizations.add(new LocalizationRecord("nld", categoryName, firstOrDefault(categoryText.nld, "")));
                    builder.localizations.add(new LocalizationRecord("idn", categoryName, firstOrDefault(categoryText.idn, "")));
                    builder.localizations.add(new LocalizationRecord("mys", categoryName, firstOrDefault(categoryText.mys, "")));
                    builder.localizations.add(new LocalizationRecord("tha", categoryName, firstOrDefault(categoryText.tha, "")));
                    builder.localizations.add(new LocalizationRecord("tur", categoryName, firstOrDefault(categoryText.tur, "")));
                    builder.localizations.add(new LocalizationRecord("fas", categoryName, firstOrDefault(categoryText.fas, "")));
                    // The category record repeats that default name, together with the preset GUID
                    // and the preset's look type.
                    String defaultCategoryName = firstOrDefault(lookCategory.look_category.get(0).def, "");
                    builder.lookCategories.add(new LookCategoryRecord(presetGuid, preset.attr_look_type, defaultCategoryName, null, null, null, null));
                }
            }
        } else {
            Log.e("ZipInfo", "[toProcessData] preset is empty");
            return Optional.absent();
        }
    }

    /**
     * Maps each eye-contact pattern's attr_guid to the download targets collected for it under the
     * item's files folder. Only eye_contact groups are read, and a pattern GUID seen twice keeps
     * the targets of the last occurrence.
     */
    public final Map<String, Map<String, DownloadTarget>> buildNetworkTasks(MakeupItem item)
    {
        Map<String, Map<String, DownloadTarget>> tasks = new HashMap<>();
        Iterator<MakeupTemplateParser.MakeupData.LookGroup> groupIterator = makeup.eye_contact.iterator();

        while(groupIterator.hasNext()) {
            MakeupTemplateParser.MakeupData.LookGroup group = groupIterator.next();
            Iterator<MakeupTemplateParser.MakeupData.LookGroup.PatternGroup> patternGroupIterator = group.patterns.iterator();

            while(patternGroupIterator.hasNext()) {
                MakeupTemplateParser.MakeupData.LookGroup.PatternGroup patternGroup = patternGroupIterator.next();
                Iterator<com.renvivel.perfectlib.ph.template.makeup.MakeupItem> patternIterator = patternGroup.pattern.iterator();

                while(patternIterator.hasNext()) {
                    com.renvivel.perfectlib.ph.template.makeup.MakeupItem pattern = patternIterator.next();
                    // The folder path depends only on item, so it is the same for each pattern.
                    String filesFolderPath = DownloadFolderHelper.getFilesFolderPath(item);
                    tasks.put(pattern.attr_guid, DownloadTarget.collectPatternEntries(pattern, filesFolderPath));
                }
            }
        }

        return tasks;
    }

    /**
     * Parses every eye-contact pattern into builder as a DOWNLOAD source at
     * TemplateUtils.MAKEUP_VERSION. A JSONException is rethrown unchecked, which stops at that
     * pattern and leaves the builder holding only the patterns parsed before it.
     */
    public final void processEyeContact(TemplateUtils.TemplateBuilder builder, NetworkTaskConfig config)
    {
        Iterator<MakeupTemplateParser.MakeupData.LookGroup> groupIterator = makeup.eye_contact.iterator();

        while(groupIterator.hasNext()) {
            MakeupTemplateParser.MakeupData.LookGroup group = groupIterator.next();
            Iterator<MakeupTemplateParser.MakeupData.LookGroup.PatternGroup> patternGroupIterator = group.patterns.iterator();

            while(patternGroupIterator.hasNext()) {
                MakeupTemplateParser.MakeupData.LookGroup.PatternGroup patternGroup = patternGroupIterator.next();
                Iterator<com.renvivel.perfectlib.ph.template.makeup.MakeupItem> patternIterator = patternGroup.pattern.iterator();

                while(patternIterator.hasNext()) {
                    com.renvivel.perfectlib.ph.template.makeup.MakeupItem pattern = patternIterator.next();

                    try {
                        pattern.parse(builder, YMKPrimitiveData.SourceType.DOWNLOAD, "eye_contact", TemplateUtils.MAKEUP_VERSION, config);
                    } catch (JSONException e) {
                        throw Unchecked.of(e);
                    }
                }
            }
        }

    }

    static {
        // Immutable set of the eye-wear and earrings feature-type strings, created once when the
        // class loads.
        ACCESSORY_FEATURE_TYPES = ImmutableSet.copyOf(new String[]{SkuBeautyMode.FeatureType.EYE_WEAR.toString(), SkuBeautyMode.FeatureType.EARRINGS.toString()});
    }

    /**
     * Root of the makeup template tree. Nearly every element is held as a list, and where the
     * parser expects one value it reads only the first entry, such as the first PresetGroup and
     * its first Preset.
     */
    public static final class MakeupData
    {
        public static final MakeupTemplateParser.MakeupData DEFAULT = new MakeupTemplateParser.MakeupData();
        /**
         * Version text, read with atof for effects and palettes and with atoi for the look record.
         */
        public final String attr_version;
        public final String attr_content_version;
        /**
         * toTemplateData converts only the first group's first preset.
         */
        public final List<MakeupTemplateParser.MakeupData.PresetGroup> presets;
        /**
         * Each feature list holds look groups whose palette groups addPalettes processes under the
         * matching feature name; eye_contact's pattern groups are also read by buildNetworkTasks
         * and processEyeContact.
         */
        public final List<MakeupTemplateParser.MakeupData.LookGroup> eye_line;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> eye_lash;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> eye_shadow;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> eye_brow;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> eye_contact;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> skin_toner;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> blush;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> skin_smooth;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> lipstick;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> hair_dye;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> lip_liner;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> face_contour_pattern;
        public final List<MakeupTemplateParser.MakeupData.LookGroup> nail;

        /**
         * Gives every string "" and every list an empty list, so DEFAULT holds no null fields.
         */
        private MakeupData()
        {
            this.attr_version = "";
            this.attr_content_version = "";
            this.presets = Collections.emptyList();
            this.eye_line = Collections.emptyList();
            this.eye_lash = Collections.emptyList();
            this.eye_shadow = Collections.emptyList();
            this.eye_brow = Collections.emptyList();
            this.eye_contact = Collections.emptyList();
            this.skin_toner = Collections.emptyList();
            this.blush = Collections.emptyList();
            this.skin_smooth = Collections.emptyList();
            this.lipstick = Collections.emptyList();
            this.hair_dye = Collections.emptyList();
            this.lip_liner = Collections.emptyList();
            this.face_contour_pattern = Collections.emptyList();
            this.nail = Collections.emptyList();
        }

        /**
         * One look: its GUID, images, supported mode, look type, localized name and description,
         * category texts and the effects that make it up.
         */
        public static final class Preset
        {
            public final String attr_thumbnail;
            public final String attr_preview_image;
            public final String attr_supported_mode;
            public final String attr_look_type;
            /**
             * Becomes presetGuid: the id of the look record, of every effect's preset link and of
             * every category record.
             */
            public final String attr_guid;
            public final List<MakeupTemplateParser.MakeupData.Preset.Effect> effect;
            public final List<IdcMultiLangText> name;
            public final List<IdcMultiLangText> description;
            /**
             * toTemplateData skips categories whose look_category list is empty.
             */
            public final List<MakeupTemplateParser.MakeupData.Preset.LookCategory> look_categories;

            private Preset()
            {
                this.attr_thumbnail = "";
                this.attr_preview_image = "";
                this.attr_supported_mode = "";
                this.attr_look_type = "";
                this.attr_guid = "";
                this.effect = Collections.emptyList();
                this.name = Collections.emptyList();
                this.description = Collections.emptyList();
                this.look_categories = Collections.emptyList();
            }

            /**
             * One makeup effect as list-wrapped properties. addEffect takes the first entry of
             * each scalar list; for colors, intensities, shimmer, shine, patterns and textures it
             * takes the first wrapper object and indexes into its inner list.
             */
            public static final class Effect
            {
                public final List<String> effect_type = Collections.emptyList();
                public final List<String> pattern_guid = Collections.emptyList();
                public final List<String> palette_guid = Collections.emptyList();
                public final List<String> sku_guid = Collections.emptyList();
                public final List<String> item_guid = Collections.emptyList();
                /**
                 * Only the first ColorEntry is read; its color list drives the regular colors and
                 * its level_color list the level colors.
                 */
                public final List<MakeupTemplateParser.MakeupData.Preset.Effect.ColorEntry> colors = Collections.emptyList();
                /**
                 * Each of these four is read through its first wrapper and indexed in step with
                 * the first ColorEntry's colors; color_intensities is also indexed by level-color
                 * position.
                 */
                public final List<MakeupTemplateParser.MakeupData.Preset.Effect.ColorIntensity> color_intensities = Collections.emptyList();
                public final List<MakeupTemplateParser.MakeupData.Preset.Effect.ColorIsShimmer> color_is_shimmers = Collections.emptyList();
                public final List<MakeupTemplateParser.MakeupData.Preset.Effect.ShimmerIntensity> shimmer_intensities = Collections.emptyList();
                public final List<MakeupTemplateParser.MakeupData.Preset.Effect.ShineIntensity> shine_intensities = Collections.emptyList();
                public final List<MakeupTemplateParser.MakeupData.Preset.Effect.PatternList> patterns = Collections.emptyList();
                public final List<MakeupTemplateParser.MakeupData.Preset.Effect.TextureList> textures = Collections.emptyList();
                public final List<String> hidden_intensity = Collections.emptyList();
                public final List<String> browdefinition = Collections.emptyList();
                public final List<String> browcurvature = Collections.emptyList();
                public final List<String> browthickness = Collections.emptyList();
                public final List<String> browpositionx = Collections.emptyList();
                public final List<String> browpositiony = Collections.emptyList();
                public final List<String> browheadlocation = Collections.emptyList();
                public final List<String> browtaillocation = Collections.emptyList();
                public final List<String> radius = Collections.emptyList();
                /**
                 * feather_strength and inner_ratio must both be non-empty lists for addEffect to
                 * create a style.
                 */
                public final List<String> feather_strength = Collections.emptyList();
                public final List<String> inner_ratio = Collections.emptyList();
                public final List<String> foundation_intensity_mode = Collections.emptyList();
                public final List<String> global_intensity = Collections.emptyList();
                public final List<String> colored_mask_index = Collections.emptyList();
                public final List<String> position = Collections.emptyList();
                public final List<String> sku_set = Collections.emptyList();
                public final List<String> ombre_range = Collections.emptyList();
                public final List<String> ombre_line_offset = Collections.emptyList();
                public final List<String> coloring_section = Collections.emptyList();
                public final List<String> thickness = Collections.emptyList();
                public final List<String> smoothness = Collections.emptyList();
                public final List<String> intensity = Collections.emptyList();
                public final List<String> nail_position = Collections.emptyList();
                public final List<String> transparency = Collections.emptyList();
                public final List<String> light = Collections.emptyList();
                public final List<String> diffuse = Collections.emptyList();
                public final List<String> reflection = Collections.emptyList();
                public final List<String> contrast = Collections.emptyList();
                public final List<String> roughness = Collections.emptyList();
                public final List<String> finish_type = Collections.emptyList();
                public final List<String> shimmer_opacity = Collections.emptyList();
                public final List<String> textured_granularity = Collections.emptyList();
                public final List<String> shimmer_granularity = Collections.emptyList();
                /**
                 * Passed whole into the extras; for lipstick with no pattern GUID, its first
                 * reference also supplies the pattern GUID.
                 */
                public final List<EffectInfo.Extras.ColorReferences> color_references = Collections.emptyList();
                public final List<String> style_guid = Collections.emptyList();

                private Effect()
                {
                }

                /**
                 * Texture IDs of an effect; addEffect uses only the first TextureList.
                 */
                public static final class TextureList
                {
                    public final List<String> texture = Collections.emptyList();

                    private TextureList()
                    {
                    }
                }

                /**
                 * Patterns of an effect; toTemplateData expands only the first PatternList.
                 */
                public static final class PatternList
                {
                    public final List<MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem> pattern = Collections.emptyList();

                    private PatternList()
                    {
                    }

                    /**
                     * A pattern GUID, its optional mask index and the palettes to pair it with;
                     * each palette in its first PaletteList yields one effect.
                     */
                    public static final class PatternItem
                    {
                        public final String attr_pattern_guid;
                        /**
                         * Must be non-empty, together with the palette item's color index, for a
                         * pattern-color pair to be recorded.
                         */
                        public final String attr_pattern_mask_index;
                        public final List<MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem.PaletteList> palettes;

                        private PatternItem()
                        {
                            this.attr_pattern_guid = "";
                            this.attr_pattern_mask_index = "";
                            this.palettes = Collections.emptyList();
                        }

                        public static final class PaletteList
                        {
                            public final List<MakeupTemplateParser.MakeupData.Preset.Effect.PatternList.PatternItem.PaletteList.PaletteItem> palette = Collections.emptyList();

                            private PaletteList()
                            {
                            }

                            /**
                             * Palette GUID that takes priority over the effect's palette_guid,
                             * plus the color index paired with the pattern's mask index.
                             */
                            public static final class PaletteItem
                            {
                                public final String attr_palette_guid;
                                public final String attr_palette_color_index;

                                private PaletteItem()
                                {
                                    this.attr_palette_guid = "";
                                    this.attr_palette_color_index = "";
                                }
                            }
                        }
                    }
                }

                /**
                 * Per-color shine intensities matched to colors by index; a missing entry gives
                 * -1.
                 */
                public static final class ShineIntensity
                {
                    public final List<String> shine_intensity = Collections.emptyList();

                    private ShineIntensity()
                    {
                    }
                }

                /**
                 * Per-color shimmer intensities matched to colors by index; a missing entry gives
                 * -1.
                 */
                public static final class ShimmerIntensity
                {
                    public final List<String> shimmer_intensity = Collections.emptyList();

                    private ShimmerIntensity()
                    {
                    }
                }

                /**
                 * Per-color shimmer flags read through TemplateUtils.isShimmer; a missing entry
                 * counts as false.
                 */
                public static final class ColorIsShimmer
                {
                    public final List<String> color_is_shimmer;

                    private ColorIsShimmer()
                    {
                        this.color_is_shimmer = Collections.emptyList();
                    }
                }

                /**
                 * Per-color intensity text, read with atoi for regular colors and with atof cast
                 * to int for level colors.
                 */
                public static final class ColorIntensity
                {
                    public final List<String> color_intensity;

                    private ColorIntensity()
                    {
                        this.color_intensity = Collections.emptyList();
                    }
                }

                /**
                 * Regular colors carrying SKU item GUIDs, and level colors as 12-character hex
                 * text whose leading pairs feed the extra data.
                 */
                public static final class ColorEntry
                {
                    public final List<MakeupTemplateParser.MakeupData.Preset.Effect.ColorEntry.ColorDetail> color;
                    public final List<String> level_color;

                    private ColorEntry()
                    {
                        this.color = Collections.emptyList();
                        this.level_color = Collections.emptyList();
                    }

                    /**
                     * A color's SKU item GUID and its color text, both trimmed by addEffect when
                     * read.
                     */
                    public static final class ColorDetail
                    {
                        public final String attr_guid;
                        public final String inner_text;

                        private ColorDetail()
                        {
                            this.attr_guid = "";
                            this.inner_text = "";
                        }

                        public ColorDetail(String attrGuid, String innerText)
                        {
                            this.attr_guid = attrGuid;
                            this.inner_text = innerText;
                        }
                    }
                }
            }

            /**
             * Multi-language names of one category; only the first text is read. The field is
             * package-private, unlike the other fields here.
             */
            public static final class LookCategory
            {
                List<IdcMultiLangText> look_category;

                private LookCategory()
                {
                    this.look_category = Collections.emptyList();
                }
            }
        }

        /**
         * Wrapper list of presets; only the first preset of the first group is read.
         */
        public static final class PresetGroup
        {
            public final List<MakeupTemplateParser.MakeupData.Preset> preset;

            private PresetGroup()
            {
                this.preset = Collections.emptyList();
            }
        }

        /**
         * One group of a feature list: its palette groups go to IdcPalette.toProcessData, and its
         * pattern groups are read for eye contact only.
         */
        public static final class LookGroup
        {
            public final List<MakeupTemplateParser.MakeupData.LookGroup.PaletteGroup> palettes;
            public final List<MakeupTemplateParser.MakeupData.LookGroup.PatternGroup> patterns;

            private LookGroup()
            {
                this.palettes = Collections.emptyList();
                this.patterns = Collections.emptyList();
            }

            public static final class PaletteGroup
            {
                public final List<IdcPalette> palette;

                private PaletteGroup()
                {
                    this.palette = Collections.emptyList();
                }
            }

            /**
             * Patterns of one group; under eye_contact each pattern is both a download source and
             * parsed into the builder.
             */
            public static final class PatternGroup
            {
                public final List<com.renvivel.perfectlib.ph.template.makeup.MakeupItem> pattern;

                private PatternGroup()
                {
                    this.pattern = Collections.emptyList();
                }
            }
        }
    }
}
