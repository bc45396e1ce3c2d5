/*
 * Reads one makeup template XML document, from the app assets or a file, and fills a shared
 * TemplateUtils.TemplateBuilder with colors, palettes, patterns, styles, textures, effects, looks,
 * localizations and category records. parse() first walks each feature section under the makeup
 * element through parseFeatureChildren, which hands colors, palettes, patterns, styles and
 * textures to their own parsers. It then turns each preset into look records and effects through
 * parseLooks and parseEffect, and finally runs linkPatterns and parseTranslations. That order
 * matters: effect parsing and linking look up palettes, patterns and thumbnails already added to
 * the same builder, and fall back to database queries when a guid is not found there. A document
 * with no makeup element is read as a single pattern, and any throwable ends parsing and is stored
 * on the template entry.
 */
package com.renvivel.perfectlib.ph.template;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.SourceType;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;
import com.renvivel.perfectlib.makeupcam.template.EffectInfo;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts.LocaleEnum;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.renvivel.perfectlib.ph.database.ymk.color.ColorDao;
import com.renvivel.perfectlib.ph.database.ymk.localization.LocalizationRecord;
import com.renvivel.perfectlib.ph.database.ymk.look.LookCategoryRecord;
import com.renvivel.perfectlib.ph.database.ymk.look.LookContract;
import com.renvivel.perfectlib.ph.database.ymk.look.LookType;
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteStyle;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteTextureInfo;
import com.renvivel.perfectlib.ph.database.ymk.palette.TextureInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ph.database.ymk.style.StyleRecord;
import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskInfo;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette.Finish;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette.Texture;
import com.renvivel.perfectlib.ymk.Globals;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.gson.JsonObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One parser serves one template entry. Every record goes into templateData.builder, which
 * parsedData also points to, so lookups through either name see records added earlier in the same
 * run.
 */
public final class TemplateParser {
    private static final String TAG = "TemplateParser";

    /**
     * Used only by isPaletteInDatabase. The wig engine color and blush texture lookups query
     * YMKDatabase's readable database instead.
     */
    private final SQLiteDatabase database;

    /**
     * Holds the builder that receives all parsed records. Its error field receives any throwable
     * caught in parse().
     */
    private final TemplateUtils.TemplateEntry templateData;
    /**
     * Same object as templateData.builder. The code writes through this name and reads through
     * both names.
     */
    private final TemplateUtils.TemplateBuilder parsedData;
    /**
     * Prefix joined by prefixPath to relative asset paths, and joined directly to texture and
     * pattern thumbnails and to the template path itself.
     */
    private final String baseUrl;
    private final String templatePath;
    /**
     * Its name() is stored as the source on the records created here. DOWNLOAD sets the download
     * flag on palettes, patterns and looks, and SKU makes palettes be added again even when the
     * database already holds them.
     */
    private final SourceType sourceType;

    /**
     * Copies the source's base URL and source type, and builds the template path by plain
     * concatenation, so the source's template path must be relative to baseUrl. No XML is read
     * until parse() is called.
     */
    TemplateParser(SQLiteDatabase database, TemplateUtils.TemplateSource source, TemplateUtils.TemplateEntry templateData) {
        this.database = database;
        this.templateData = templateData;
        this.parsedData = templateData.builder;
        baseUrl = source.baseUrl;
        templatePath = baseUrl + source.templatePath;
        sourceType = source.sourceType;
    }

    /**
     * Reads the shimmer intensity for the color at colorIndex by position and truncates the float
     * text toward zero, so "37.8" gives 37. A null list, an index past the end, or unparsable text
     * yields -1; the last case is logged. The catch takes any throwable, so a bad value here never
     * aborts the template.
     */
    private static int parseShimmerIntensity(NodeList nodeList, int colorIndex) {
        int intensity = -1;
        if (nodeList != null && colorIndex <= nodeList.getLength() - 1) {
            try {
                intensity = (int) Float.parseFloat(nodeList.item(colorIndex).getTextContent().trim());
            } catch (Throwable e) {
                Log.e(TAG, ("getShimmerIntensity() fail. exception=" + e.getMessage()), e);
            }
        }

        return intensity;
    }

    /**
     * Parse a level_color node to get a ColorInfo.
     * @param colorSetGUID the parent set guid
     * @param intensity the color intensity
     * @param colorElement the level_color node
     * @param presetGUID the parent preset guid
     * @return new ColorInfo
     */
    private ColorInfo parseColorNode(String colorSetGUID, int intensity, Node colorElement, String presetGUID) {
        // Unlike parseColorElement, this instance method takes its source name from the parser's
        // sourceType and reads everything except the guid from one 12-character text value rather
        // than from attributes.
        final Element lipstickColor = (Element) colorElement;
        final String colorValue = lipstickColor.getTextContent().trim();

        // Any length other than 12 gives a ColorInfo with a fixed fallback color code, extra data
        // "{}" and an empty item guid. Callers then use the generated set guid as the palette id.
        if (colorValue.length() != 12) {
            // error color format
            return new ColorInfo(
                    colorSetGUID,
                    presetGUID,
                    "000000",
                    String.valueOf(intensity),
                    sourceType.name(),
                    "{}",
                    "",
                    "");
        }

        final String itemGUID = lipstickColor.getAttribute("guid");
        // For a value such as 0A14FF1a2b3c, characters 6 to 11 are upper-cased into the color
        // (1A2B3C), characters 0 and 1 become the key code (0x0A = 10) and characters 2 and 3 the
        // second number (0x14 = 20). Characters 4 and 5 are not read.
        final String color = colorValue.substring(6).toUpperCase(Locale.getDefault());
        final String keyCode = colorValue.substring(0, 2);
        final String black = colorValue.substring(2, 4);
        // Non-hex text in the first four characters makes Integer.parseInt throw. Nothing in this
        // method catches it, so the exception reaches parse() and ends the whole template.
        final String extraDataJSON = YMKPrimitiveData.MakeupColor.ExtraData.toJSON(
                Integer.parseInt(keyCode, 16/*for hex decode*/),
                Integer.parseInt(black, 16/*for hex decode*/),
                false,
                0,
                "",
                0,
                "",
                -1000,
                -1,
                -1000).toString();
        return new ColorInfo(
                colorSetGUID,
                presetGUID,
                color,
                String.valueOf(intensity),
                sourceType.name(),
                extraDataJSON,
                itemGUID,
                "");
    }

    /**
     * Parse a color node to get a ColorInfo.
     * @param colorSetGUID the parent set guid
     * @param colorElement the color node
     * @param _intensity the intensity value
     * @param isShimmer the isShimmer value
     * @param shimmerIntensity the shimmer intensity
     * @param shineIntensity the shine intensity
     * @param presetGUID the parent preset guid
     * @param engineColor wig engine color string
     * @param hairDyeMode the hair dye mode
     * @param source the source type name
     * @return new ColorInfo
     */
    private static ColorInfo parseColorElement(String colorSetGUID,
                                               Node colorElement,
                                               int _intensity,
                                               boolean isShimmer,
                                               int shimmerIntensity,
                                               int shineIntensity,
                                               String presetGUID,
                                               String engineColor,
                                               String hairDyeMode,
                                               String source) {
        // Static, so the source name is passed in. The color code comes from the element text
        // through TemplateUtils.toColorCode, while the guid and the glow, coverage and skin-smooth
        // intensities come from attributes. Absent attributes read as empty strings under DOM
        // getAttribute.
        final Element lipstickColor = (Element) colorElement;
        final String itemGUID = lipstickColor.getAttribute("guid");

        // The engine color passes through ExtraData.formatEngineColorString before storage.
        // Callers pass null or an empty string when they have no engine color.
        engineColor = YMKPrimitiveData.MakeupColor.ExtraData.formatEngineColorString(engineColor);

        String glowIntensity = lipstickColor.getAttribute("glow_intensity");
        String coverageIntensity = lipstickColor.getAttribute("coverage_intensity");
        String ycpTextureSkinSmoothIntensity = lipstickColor.getAttribute("skin_smooth_intensity");
        // The shimmer flag and the intensities are turned into text, so -1 placeholders from
        // callers end up as "-1" inside the extra data JSON.
        final String extraDataJSON = YMKPrimitiveData.MakeupColor.ExtraData.toJSON(
                "",
                "",
                String.valueOf(isShimmer),
                String.valueOf(shimmerIntensity),
                engineColor,
                String.valueOf(shineIntensity),
                hairDyeMode,
                glowIntensity,
                coverageIntensity,
                ycpTextureSkinSmoothIntensity).toString();

        return new ColorInfo(
                colorSetGUID,
                presetGUID,
                TemplateUtils.toColorCode(lipstickColor.getTextContent().trim()),
                String.valueOf(_intensity),
                source,
                extraDataJSON,
                itemGUID,
                "");
    }

    /**
     * A null path or version passes through unchanged, and versions 5.0 and above keep the path as
     * is. Older versions redirect every thumb/ segment to thumb_android/; for example, version 4.0
     * turns a/thumb/x.png into a/thumb_android/x.png. The callers in this class pass the parser's
     * mVersion.
     */
    private static String fixThumbnailPath(final String thumbPath, final Float version) {
        if (thumbPath == null || version == null) {
            return thumbPath;
        } else if (version >= 5.0F) {
            return thumbPath;
        } else {
            return thumbPath.replace("thumb/", "thumb_android/");
        }
    }

    /**
     * Resolves an engine color for the searchIndex-th color of palette dyeId when an effect color
     * carries no engine_color of its own. Only effects of type wig get a lookup; other types
     * return an empty string at once. Palettes already parsed in this template take precedence
     * over the database.
     */
    private String getWigEngineColor(String dyeId, String source, int searchIndex) {
        if (!"wig".equals(source)) {
            return "";
        }

        // Starts empty, so that when no palette is found anywhere, the index check below yields
        // null.
        List<ColorInfo> colorInfos = Collections.emptyList();
        PaletteRecord palette = findPaletteSet(dyeId);

        if (palette != null) {
            String colorId = palette.getColorSetGuid();
            colorInfos = new ArrayList<>();
            // Collects this template's colors that share the palette's color set guid, in
            // insertion order, so searchIndex addresses them in the order the palette listed them.
            for (ColorInfo colorInfo : templateData.builder.colorInfos) {
                if (colorInfo.getSetGUID().equals(colorId)) {
                    colorInfos.add(colorInfo);
                }
            }
        } else {
            // if palette is not existed in same template, then search database
            final YMKPrimitiveData.Palette stored = PaletteDao.query(YMKDatabase.getReadableDatabase(), dyeId);
            if (stored != null) {
                colorInfos = ColorDao.getBySetGuid(YMKDatabase.getReadableDatabase(), stored.getColorSetGUID());
            }
        }
        // searchIndex is the effect color's position. For a palette of two colors, index 2 gives
        // null.
        ColorInfo dyeColorInfo = colorInfos.size() > searchIndex ? colorInfos.get(searchIndex) : null;

        try {
            // With no color at that index the empty string is not valid JSON, so the catch logs
            // and returns an empty string. Otherwise optString returns the stored engine_color, or
            // an empty string when the key is absent.
            JSONObject dyeExtraData = new JSONObject(dyeColorInfo != null ? dyeColorInfo.getExtraData() : "");
            return dyeExtraData.optString("engine_color");
        } catch (Throwable e) {
            Log.e(TAG, e.getMessage(), e);
            return "";
        }
    }

    /**
     * Returns an entry for every LocaleEnum constant, holding the trimmed text of the first
     * descendant element named after that locale, or an empty string when there is none. EnumMap
     * keeps keys in declaration order, so callers iterate locales in a fixed order.
     */
    private static Map<LocaleEnum, String> parseLocalizedNames(Node translationNode) {
        final LocaleEnum[] localeArray = LocaleEnum.values();
        // collect localized names
        final Map<LocaleEnum, String> localeNames = new EnumMap<>(LocaleEnum.class);
        final Element translationElem = (Element) translationNode;
        for (final LocaleEnum le : localeArray) {
            final NodeList list = translationElem.getElementsByTagName(le.name());
            localeNames.put(le, list.getLength() > 0 ? list.item(0).getTextContent().trim() : "");
        }
        return localeNames;
    }

    /**
     * Turns each preset element into one LookType plus its look categories, localizations and
     * effects. parse() calls this after the feature sections, so palette and pattern lookups
     * inside parseEffect can find records from those sections.
     */
    private void parseLooks(MakeupItem makeupItem, NodeList nodeList, float mVersion) {
        for (int i = 0; i < nodeList.getLength(); i++) {
            final Element preset = (Element) nodeList.item(i);

            // getElementsByTagName searches all descendants, so these lists can include elements
            // nested inside effects. The name and description JSON use only item(0), the first
            // match in document order.
            final NodeList effects = preset.getElementsByTagName("effect");
            final NodeList names = preset.getElementsByTagName("name");
            final NodeList subcategories = preset.getElementsByTagName("look_category");
            final NodeList descriptions = preset.getElementsByTagName("description");
            final String presetGUID = preset.getAttribute("guid");
            final String thumbnail = fixThumbnailPath(preset.getAttribute("thumbnail"), mVersion);
            final String sku = preset.getAttribute("preview_image");
            final String supportedMode = preset.getAttribute("supported_mode");
            final String presetID = preset.getAttribute("look_type");
            final String name = extractNameJson(names).toString();
            final String desc = extractDescriptionJson(descriptions).toString();

            // Each look_category yields one localization per locale, pairing the default-locale
            // name with the localized one. It also yields a LookCategoryRecord with the preset
            // guid, look_type and default name, so a preset with two categories gets two records
            // with the same guid.
            for (int s = 0; s < subcategories.getLength(); s++) {
                Node node = subcategories.item(s);
                Map<LocaleEnum, String> translationMap = parseLocalizedNames(node);

                for (LocaleEnum locale : translationMap.keySet()) {
                    String localizedName = translationMap.get(locale);
                    parsedData.localizations.add(new LocalizationRecord(
                            locale.name(),
                            translationMap.get(LocaleEnum.def),
                            localizedName));
                }

                LookCategoryRecord look = new LookCategoryRecord(presetGUID,
                        presetID,
                        translationMap.get(LocaleEnum.def),
                        null,
                        null,
                        null,
                        null);
                parsedData.lookCategories.add(look);
            }

            // The order passed to parseEffect is the effect's position j. All effects created from
            // one effect element share that order value.
            for (int j = 0; j < effects.getLength(); j++) {
                final Element effect = (Element) effects.item(j);
                final NodeList nl_patterns_list = effect.getElementsByTagName("patterns");

                // With a patterns node, each palette of each pattern becomes its own parseEffect
                // call, and the calls for one pattern share a list collecting (pattern mask index,
                // PatternColorInfo) pairs. For example, two patterns with three palettes each give
                // six effects and two groups.
                if (nl_patterns_list.getLength() > 0) {
                    NodeList nl_patterns = ((Element) nl_patterns_list.item(0)).getElementsByTagName("pattern");
                    // used to addPatternGroups
                    List<List<Pair<Integer, PatternColorInfo>>> patternGroups = new ArrayList<>();

                    for (int index = 0; index < nl_patterns.getLength(); index++) {
                        Element pattern = (Element) nl_patterns.item(index);
                        // Each pattern must contain a palettes element. Without one, item(0) is
                        // null, the call on it throws, and the whole parse ends.
                        NodeList nl_palettes_list = ((Element) pattern.getElementsByTagName("palettes").item(0)).getElementsByTagName("palette");
                        List<Pair<Integer, PatternColorInfo>> patternColorInfos = new ArrayList<>();
                        patternGroups.add(patternColorInfos);
                        for (int k = 0; k < nl_palettes_list.getLength(); k++) {
                            parseEffect(effect, presetGUID, mVersion, j, pattern, (Element) nl_palettes_list.item(k), patternColorInfos);
                        }
                    }

                    // Each group's last pair is either stored as is or merged with the other
                    // groups' last pairs into one record by addPatternGroups.
                    addPatternGroups(parsedData, patternGroups);
                } else {
                    // Without patterns the effect is parsed once with null pattern, palette and
                    // pair list. parseEffect then reads pattern_guid and palette_guid from child
                    // elements.
                    parseEffect(effect, presetGUID, mVersion, j, null, null, null);
                }
            }

            // User-made presets always get ALL, whatever their supported_mode says. Other presets
            // parse the attribute through SupportedMode.fromString.
            TemplateLookup.SupportedMode supportedModes = TemplateLookup.PresetType.of(presetID) == TemplateLookup.PresetType.USERMADE
                    ? TemplateLookup.SupportedMode.ALL
                    : TemplateLookup.SupportedMode.fromString(supportedMode);
            boolean isDownload = sourceType == SourceType.DOWNLOAD;
            // Thumbnail and preview image are prefixed with baseUrl, or stored empty when the
            // attribute is absent. The type name comes from the makeup item's category, or MAKEUP
            // when parse() was called without an item.
            final LookType lookType = new LookType.Builder(presetGUID)
                    .setVersion(mVersion)
                    .setName(name)
                    .setDescription(desc)
                    .setThumbnail(prefixPath(thumbnail))
                    .setPreviewImage(prefixPath(sku))
                    .setSource(sourceType.name())
                    .setSupportedMode(supportedModes.name())
                    .setDownload(isDownload)
                    .setExtraData("")
                    .setType((makeupItem != null ? makeupItem.getCategory() : LookContract.Category.MAKEUP).typeName)
                    .build();
            parsedData.looks.add(lookType);
        }
    }

    /**
     * Merges the last pattern color of each group into one record when all groups share
     * the same pattern and palette; otherwise adds each of them as is.
     */
    public static void addPatternGroups(TemplateUtils.TemplateBuilder parsedData, List<List<Pair<Integer, PatternColorInfo>>> patternGroups) {
        // Only the last pair of each group is collected, so within a group the final palette
        // parsed for a pattern is the one that reaches the builder.
        List<Pair<Integer, PatternColorInfo>> lastPairs = new ArrayList<>();
        boolean shouldRecompose = true;
        Pair<Integer, PatternColorInfo> itemPair;
        for (List<Pair<Integer, PatternColorInfo>> currentGroup : patternGroups) {

            if (currentGroup.isEmpty()) {
                // if any clear effect, nothing to do
                shouldRecompose = false;
                continue;
            }

            lastPairs.add(currentGroup.get(currentGroup.size() - 1));
        }

        // Merging needs at least two last pairs, no empty group, and every pair sharing the first
        // pair's palette guid and pattern guid. A single pair always goes to the plain loop at the
        // end.
        if (lastPairs.size() > 1) {
            Iterator<Pair<Integer, PatternColorInfo>> iterator = lastPairs.iterator();
            if (shouldRecompose && iterator.hasNext()) {
                // define first lastPatternColorInfo
                PatternColorInfo lastPatternColorInfo = iterator.next().second;
                // check whether any other pattern color info differs from the first one
                while (iterator.hasNext()) {
                    itemPair = iterator.next();
                    if (!lastPatternColorInfo.getPaletteGuid().equals(itemPair.second.getPaletteGuid()) ||
                            !lastPatternColorInfo.getPatternGuid().equals(itemPair.second.getPatternGuid())) {
                        shouldRecompose = false;
                        break;
                    }
                }
            }

            if (shouldRecompose) {
                // sort by pattern mask index and merge the palette color indexes
                Collections.sort(lastPairs, (first, second) -> first.first.compareTo(second.first));
                // Example: last pairs (2, index 3), (0, index 1) and (1, index 2) sort by mask
                // index to 0, 1, 2 and join to "1, 2, 3, ", which is then trimmed to "1, 2, 3".
                StringBuilder newIndex = new StringBuilder();
                for (Pair<Integer, PatternColorInfo> pair : lastPairs) {
                    newIndex.append(pair.second.getPaletteColorIndex()).append(", ");
                }
                // Removes the final ", " separator. lastPairs holds at least two entries here, so
                // the builder is never shorter than two characters.
                newIndex.setLength(newIndex.length() - 2);
                // After sorting, the record with the lowest mask index supplies every field of the
                // merged record except the color indexes. The other pairs contribute only their
                // indexes.
                PatternColorInfo old = lastPairs.get(0).second;
                PatternColorInfo newPatternColorInfo = new PatternColorInfo(
                        old.getPatternGuid(),
                        old.getPaletteGuid(),
                        newIndex.toString(),
                        old.getSource(),
                        old.getColorCount(),
                        old.getColorIntensities(),
                        old.getRadius(),
                        old.getHiddenIntensity(),
                        old.getExtra());

                // patternColorInfos maps a pattern guid to its list, which is created on first
                // use. Records stored earlier for the same pattern are kept, and the merged one is
                // appended.
                List<PatternColorInfo> patternColorInfoList = parsedData.patternColorInfos.get(old.getPatternGuid());
                if (patternColorInfoList == null) {
                    patternColorInfoList = new ArrayList<>();
                    parsedData.patternColorInfos.put(old.getPatternGuid(), patternColorInfoList);
                }
                patternColorInfoList.add(newPatternColorInfo);
                // Returning here keeps the separate last pairs out of the map once they have been
                // merged.
                return;
            }
        }

        // add each last pattern color info as is
        for (Pair<Integer, PatternColorInfo> pair : lastPairs) {
            List<PatternColorInfo> patternColorInfoList = parsedData.patternColorInfos.get(pair.second.getPatternGuid());
            if (patternColorInfoList == null) {
                patternColorInfoList = new ArrayList<>();
                parsedData.patternColorInfos.put(pair.second.getPatternGuid(), patternColorInfoList);
            }
            patternColorInfoList.add(pair.second);
        }
    }

    /**
     * Registers guid as an ID_SYSTEM color record whose beauty mode comes from converting the
     * category source. An empty or null guid is ignored, and a second call with the same guid
     * replaces the first record in colorRecords.
     */
    private void addSystemCategory(String guid, String source) {
        if (!TextUtils.isEmpty(guid)) {
            final TemplateUtils.ColorRecord colorRecord = new TemplateUtils.ColorRecord(guid,
                    TemplateUtils.ColorRecord.ColorSourceType.ID_SYSTEM,
                    TemplateConsts.convertCategoryToBeautyMode(source),
                    sourceType);
            parsedData.colorRecords.put(guid, colorRecord);
        }
    }

    /**
     * Parses the child nodes of a feature element.
     *
     * @param presetGUID the feature type
     * @param feature which contains all feature child node
     */
    private void parseFeatureChildren(String presetGUID, Element feature, float mVersion) throws JSONException {
        // Looks only at direct children. Text and comment nodes match no tag name and are skipped,
        // and each recognised section goes to its own parser. The throws clause comes from the
        // JSONObject work inside parsePattern.
        final NodeList childNodes = feature.getChildNodes();

        for (int j = 0; j < childNodes.getLength(); j++) {
            final Node child = childNodes.item(j);
            final String nodeName = child.getNodeName();
            if (nodeName.equals("patterns")) {
                // patterns
                final NodeList patterns = ((Element) child).getElementsByTagName("pattern");
                for (int i = 0; i < patterns.getLength(); i++) {
                    final Element pattern = (Element) patterns.item(i);
                    parsePattern(presetGUID, pattern, mVersion);
                }
            } else if (nodeName.equals("colors")) {
                // colors
                final Element colors = (Element) child;

                // Note: engineColors can be null
                NodeList engineColorsNl = feature.getElementsByTagName("engine_colors");
                // Engine colors are searched across the whole feature, not just this colors node,
                // and only the first engine_colors element counts. parseColors pairs them with
                // colors by position.
                final List<String> engineColors;
                if (engineColorsNl.getLength() > 0) {
                    engineColors = new ArrayList<>();
                    final Element engineColorsE = (Element) engineColorsNl.item(0);

                    final NodeList engineColorNodeList = engineColorsE.getElementsByTagName("engine_color");

                    for (int i = 0; i < engineColorNodeList.getLength(); i++) {
                        engineColors.add(engineColorNodeList.item(i).getTextContent().trim());
                    }
                } else {
                    engineColors = null;
                }
                parseColors(presetGUID, colors, engineColors, mVersion);
            } else if (nodeName.equals("palettes")) {
                // palettes
                final Element palettes = (Element) child;
                parsePalettes(presetGUID, palettes, mVersion);
            } else if (nodeName.equals("styles")) {
                // styles
                final Element styles = (Element) child;
                parseStyles(styles);
            } else if ("textures".equals(nodeName)) {
                // textures
                final Element textures = (Element) child;
                parseTextures(textures, mVersion);
            }
        }
    }

    /**
     * Turns a feature's plain color and level_color entries into one single-color set each. Each
     * entry also gets a palette record, except that plain colors of the four features listed below
     * get none. Each entry gets its own generated set guid, so two entries never share a set.
     */
    private void parseColors(String presetGUID, Element colors, List<String> engineColors, float mVersion) {
        // Colors
        final NodeList colorList = colors.getElementsByTagName("color");
        final NodeList levelColors = colors.getElementsByTagName("level_color");

        for (int k = 0; k < colorList.getLength(); k++) {
            final Node colorItem = colorList.item(k);
            final Element el = (Element) colorItem;

            // getAttribute returns an empty string when sku_guid is absent, so empty values are
            // added to skuGuids here; parseEffect, by contrast, skips them.
            final String skuGUID = el.getAttribute("sku_guid");
            parsedData.skuGuids.add(skuGUID);

            final String colorIntensity = el.getAttribute("intensity");
            final String colorSetGUID = TemplateUtils.generateId();
            // Intensity text goes through TemplateConsts.atoi. Engine colors pair by index, so a
            // third color with only two engine colors gets null.
            final ColorInfo colorInfo = parseColorElement(
                    colorSetGUID,
                    colorItem,
                    TemplateConsts.atoi(colorIntensity),
                    false,
                    -1,
                    -1,
                    presetGUID,
                    (engineColors != null && engineColors.size() > k) ? engineColors.get(k) : null,
                    null,
                    sourceType.name());

            // The palette id is the color's own guid attribute when present, otherwise its
            // generated set guid. A color with guid abc gets palette abc; one without gets a fresh
            // id.
            final String _id = !TextUtils.isEmpty(colorInfo.getSkuItemGUID()) ? colorInfo.getSkuItemGUID() : colorInfo.getSetGUID();

            parsedData.colorInfos.add(colorInfo);
            // An empty pattern list is put for this id before the feature check, so the id has a
            // list even when no palette record follows. Any earlier list for the same id is
            // replaced.
            parsedData.patternsByPalette.put(_id, new ArrayList<PatternColorInfo>());

            // no default palette record for these features
            if (!(presetGUID.equals("eye_shadow") ||
                    presetGUID.equals("lipstick") ||
                    presetGUID.equals("face_contour_pattern") ||
                    presetGUID.equals("hair_dye"))) {
                // A one-color palette pointing at this color's set, with the default Finish as its
                // finish JSON. The sku guid and color_number come from the color element.
                final PaletteRecord paletteRecord = new PaletteRecord(_id,
                        colorInfo.getSetGUID(),
                        1/*colorCount*/,
                        "",
                        "",
                        sourceType.name(),
                        mVersion,
                        sourceType == SourceType.DOWNLOAD,
                        skuGUID,
                        presetGUID,
                        el.getAttribute("color_number"),
                        "",
                        GsonHelper.GSON_NO_EMPTY_STRING.toJson(new Finish.Builder().build()));
                // Palettes already stored are skipped unless the source is SKU, in which case they
                // are added again. A pattern_guid attribute then links that pattern to this
                // single-color palette, with the entry's raw intensity text.
                if (!isPaletteInDatabase(paletteRecord.getGuid()) || sourceType == SourceType.SKU) {
                    parsedData.palettes.add(paletteRecord);
                    final String guid = el.getAttribute("pattern_guid");
                    if (!TextUtils.isEmpty(guid)) {
                        parsedData.patternsByPalette.get(_id).add(new PatternColorInfo(guid,
                                paletteRecord.getGuid(),
                                sourceType.name(),
                                1/*as above.*/,
                                colorIntensity,
                                "",
                                "",
                                PatternColorInfo.EMPTY_EXTRA));
                    }
                }
            }
        }

        // Level colors differ from plain colors in two ways: their ColorInfo is added only
        // together with a new palette record, and the four-feature exclusion does not apply.
        for (int k = 0; k < levelColors.getLength(); k++) {
            final Node colorItem = levelColors.item(k);
            final Element el = (Element) colorItem;
            final int colorIntensity = TemplateConsts.atoi(el.getAttribute("intensity"));
            final String colorSetGUID = TemplateUtils.generateId();
            final ColorInfo colorInfo = parseColorNode(colorSetGUID, colorIntensity, colorItem, presetGUID);

            final String _id = !TextUtils.isEmpty(colorInfo.getSkuItemGUID()) ? colorInfo.getSkuItemGUID() : colorInfo.getSetGUID();

            parsedData.patternsByPalette.put(_id, new ArrayList<PatternColorInfo>());

            // a level_color with a "pattern_guid" attribute is also linked to that pattern
            final String guid = el.getAttribute("pattern_guid");

            final PaletteRecord paletteRecord = new PaletteRecord(_id,
                    colorInfo.getSetGUID(),
                    1/*colorCount*/,
                    "",
                    "",
                    sourceType.name(),
                    mVersion,
                    sourceType == SourceType.DOWNLOAD,
                    el.getAttribute("sku_guid"),
                    presetGUID,
                    el.getAttribute("color_number"),
                    "",
                    GsonHelper.GSON_NO_EMPTY_STRING.toJson(new Finish.Builder().build()));
            if (!isPaletteInDatabase(paletteRecord.getGuid()) || sourceType == SourceType.SKU) {
                parsedData.colorInfos.add(colorInfo);
                parsedData.palettes.add(paletteRecord);
                if (!TextUtils.isEmpty(guid)) {
                    parsedData.patternsByPalette.get(_id).add(
                            new PatternColorInfo(guid,
                                    paletteRecord.getGuid(),
                                    sourceType.name(),
                                    1/*as above.*/,
                                    String.valueOf(colorIntensity),
                                    "",
                                    "",
                                    PatternColorInfo.EMPTY_EXTRA));
                }
            }
        }
    }

    /**
     * Each style element becomes a StyleRecord keyed by its guid attribute, with inner ratio and
     * feather strength kept as raw attribute text. Missing attributes become empty strings.
     */
    private void parseStyles(Element styles) {
        final NodeList styleList = styles.getElementsByTagName("style");
        for (int l = 0; l < styleList.getLength(); l++) {
            final Element el = (Element) styleList.item(l);
            final String guid = el.getAttribute("guid");
            final String innerRatio = el.getAttribute("inner_ratio");
            final String featherStrength = el.getAttribute("feather_strength");

            parsedData.styles.add(new StyleRecord(guid, innerRatio, featherStrength));
        }
    }

    /**
     * Records one thumbnail per texture guid. The path is adjusted by fixThumbnailPath and
     * prefixed with baseUrl, or stored as an empty string when the attribute is absent.
     */
    private void parseTextures(Element textures, float mVersion) {
        final NodeList textureList = textures.getElementsByTagName("texture");

        for (int m = 0; m < textureList.getLength(); m++) {
            final Element el = (Element) textureList.item(m);
            final String guid = el.getAttribute("guid");

            final String thumbPath = fixThumbnailPath(el.getAttribute("thumbnail"), mVersion);

            ThumbnailRecord thumbnailRecord = new ThumbnailRecord(guid,
                    Collections.singletonList(!TextUtils.isEmpty(thumbPath) ? (baseUrl + thumbPath) : ""),
                    "");

            parsedData.thumbnails.add(thumbnailRecord);
        }
    }

    /**
     * Parses one effect of a preset.
     * pattern and palette are null for effects without a patterns node, and then
     * patternColorInfos is null too.
     */
    private void parseEffect(Element effect,
                             String presetGUID,
                             float mVersion,
                             int index,
                             Element pattern,
                             Element palette,
                             List<Pair<Integer, PatternColorInfo>> patternColorInfos) {
        // Builds one EffectInfo, the colors it references and, when needed, a synthesized palette.
        // Single-valued settings come from the first matching descendant element, so a nested
        // element with the same tag name earlier in the document takes precedence.
        final NodeList names = effect.getElementsByTagName("name");
        // Both guids are new for each call, so parsing one effect element for several palettes
        // yields distinct effects and color sets.
        final String effectGUID = TemplateUtils.generateId();
        final String colorSetGUID = TemplateUtils.generateId();
        // One-based, so the first effect of a preset gets order "1".
        final String orderAttr = String.valueOf(index + 1);
        // texture ids
        List<String> texturesGUIDs = Collections.emptyList();

        final NodeList patternGUIDNode = effect.getElementsByTagName("pattern_guid");
        final NodeList paletteGUIDNode = effect.getElementsByTagName("palette_guid");
        final NodeList skuGUIDNode = effect.getElementsByTagName("sku_guid");
        final NodeList effectType = effect.getElementsByTagName("effect_type");
        final NodeList globalIntensity = effect.getElementsByTagName("global_intensity");
        final NodeList colors = effect.getElementsByTagName("color");
        final NodeList colorIntensities = effect.getElementsByTagName("color_intensity");
        final NodeList isShimmers = effect.getElementsByTagName("color_is_shimmer");
        final NodeList shimmerIntensities = effect.getElementsByTagName("shimmer_intensity");
        final NodeList intensity = effect.getElementsByTagName("intensity");
        final NodeList hiddenIntensity = effect.getElementsByTagName("hidden_intensity");
        final NodeList shineIntensity = effect.getElementsByTagName("shine_intensity");
        final NodeList radius = effect.getElementsByTagName("radius");
        final NodeList levelColors = effect.getElementsByTagName("level_color");
        final NodeList featherStrength = effect.getElementsByTagName("feather_strength");
        final NodeList innerRatio = effect.getElementsByTagName("inner_ratio");
        final NodeList colorMaskIndex = effect.getElementsByTagName("colored_mask_index");
        final NodeList position = effect.getElementsByTagName("position");
        final NodeList foundationMode = effect.getElementsByTagName("foundation_intensity_mode");
        final NodeList brow_definition = effect.getElementsByTagName("browdefinition");
        final NodeList brow_curvature = effect.getElementsByTagName("browcurvature");
        final NodeList brow_thickness = effect.getElementsByTagName("browthickness");
        final NodeList brow_positionX = effect.getElementsByTagName("browpositionx");
        final NodeList brow_positionY = effect.getElementsByTagName("browpositiony");
        final NodeList brow_head_location = effect.getElementsByTagName("browheadlocation");
        final NodeList brow_tail_location = effect.getElementsByTagName("browtaillocation");
        final NodeList skuSetNode = effect.getElementsByTagName("sku_set");
        final NodeList ombreRangeNodeList = effect.getElementsByTagName("ombre_range");
        final NodeList ombreLineOffsetNodeList = effect.getElementsByTagName("ombre_line_offset");
        final NodeList textures = effect.getElementsByTagName("textures");
        final NodeList thickness = effect.getElementsByTagName("thickness");
        final NodeList smoothness = effect.getElementsByTagName("smoothness");
        final NodeList nailPosition = effect.getElementsByTagName("nail_position");
        final NodeList transparency = effect.getElementsByTagName("transparency");
        final NodeList light = effect.getElementsByTagName("light");
        final NodeList diffuse = effect.getElementsByTagName("diffuse");
        final NodeList reflection = effect.getElementsByTagName("reflection");
        final NodeList contrast = effect.getElementsByTagName("contrast");
        final NodeList roughness = effect.getElementsByTagName("roughness");
        final NodeList finishType = effect.getElementsByTagName("finish_type");
        final NodeList shimmerOpacity = effect.getElementsByTagName("shimmer_opacity");
        final NodeList texturedGranularity = effect.getElementsByTagName("textured_granularity");
        final NodeList shimmerGranularity = effect.getElementsByTagName("shimmer_granularity");

        // get pattern_guid and pattern_mask_index
        String pattern_guid = null;
        String pattern_mask_index = null;
        // On the patterns path, the guids and indexes come from attributes of the pattern and
        // palette elements. getAttribute gives empty strings, never null, for absent attributes,
        // which decides the index check further down.
        if (pattern != null) {
            pattern_guid = pattern.getAttribute("pattern_guid");
            pattern_mask_index = pattern.getAttribute("pattern_mask_index");
        } else {
            // effect without a patterns node
            pattern_guid = patternGUIDNode.getLength() > 0 ?
                    patternGUIDNode.item(0).getTextContent().trim() :
                    null;
        }

        // get palette_guid and palette_color_index
        String palette_guid = null;
        String palette_color_index = null;
        if (palette != null) {
            palette_guid = palette.getAttribute("palette_guid");
            palette_color_index = palette.getAttribute("palette_color_index");
        } else {
            // effect without a patterns node
            palette_guid = paletteGUIDNode.getLength() > 0 ?
                    paletteGUIDNode.item(0).getTextContent().trim() :
                    null;
        }

        // Empty or missing sku guids are not recorded.
        final String skuGUID = skuGUIDNode.getLength() > 0 ? skuGUIDNode.item(0).getTextContent().trim() : null;
        if (!TextUtils.isEmpty(skuGUID)) {
            parsedData.skuGuids.add(skuGUID);
        }

        final String type = effectType.getLength() > 0 ? effectType.item(0).getTextContent().trim() : null;
        final String _globalIntensity = globalIntensity.getLength() > 0 ? globalIntensity.item(0).getTextContent().trim() : "";

        final String pattern_color_mask_index = colorMaskIndex.getLength() > 0 ? colorMaskIndex.item(0).getTextContent().trim() : "";
        final String _position = position.getLength() > 0 ? position.item(0).getTextContent().trim() : "";
        final String _skuSetId = skuSetNode.getLength() > 0 ? skuSetNode.item(0).getTextContent().trim() : null;
        final String ombreRange = ombreRangeNodeList.getLength() > 0 ? ombreRangeNodeList.item(0).getTextContent().trim() : null;
        final String ombreLineOffset = ombreLineOffsetNodeList.getLength() > 0 ? ombreLineOffsetNodeList.item(0).getTextContent().trim() : null;
        final String _thickness = thickness.getLength() > 0 ? thickness.item(0).getTextContent().trim() : "";
        final String _smoothness = smoothness.getLength() > 0 ? smoothness.item(0).getTextContent().trim() : "";
        final String pattern_intensity = intensity.getLength() > 0 ? intensity.item(0).getTextContent().trim() : "";
        final String pattern_hiddenIntensity = hiddenIntensity.getLength() > 0 ? hiddenIntensity.item(0).getTextContent().trim() : "";
        final String pattern_radius = radius.getLength() > 0 ? radius.item(0).getTextContent().trim() : "";
        final String shine = shineIntensity.getLength() > 0 ? shineIntensity.item(0).getTextContent().trim() : "";

        // hidden_intensity takes precedence. When it is empty, the shine_intensity text is used;
        // for example, no hidden element and shine 40 give "40".
        final String hidden = !TextUtils.isEmpty(pattern_hiddenIntensity) ? pattern_hiddenIntensity : shine;
        final String foundationIntensityModeNodeList = foundationMode.getLength() > 0 ? foundationMode.item(0).getTextContent().trim() : "";

        final String eyebrowDefinition = brow_definition.getLength() > 0 ? brow_definition.item(0).getTextContent().trim() : "";
        final String eyebrowCurvature = brow_curvature.getLength() > 0 ? brow_curvature.item(0).getTextContent().trim() : "";
        final String eyebrowThickness = brow_thickness.getLength() > 0 ? brow_thickness.item(0).getTextContent().trim() : "";
        final String eyebrowPositionX = brow_positionX.getLength() > 0 ? brow_positionX.item(0).getTextContent().trim() : "";
        final String eyebrowPositionY = brow_positionY.getLength() > 0 ? brow_positionY.item(0).getTextContent().trim() : "";
        final String eyebrowHeadLocation = brow_head_location.getLength() > 0 ? brow_head_location.item(0).getTextContent().trim() : "";
        final String eyebrowTailLocation = brow_tail_location.getLength() > 0 ? brow_tail_location.item(0).getTextContent().trim() : "";

        // A count mismatch only logs a warning and parsing continues; flags missing for some
        // colors are left to TemplateUtils.isShimmer.
        if (isShimmers.getLength() != 0 && isShimmers.getLength() != colors.getLength()) {
            Log.w(TAG, "parse() warning. colorCount(" + colors.getLength() + ") != isShimmerCount(" + isShimmers.getLength()
                    + ") (presetGUID=" + presetGUID + ")");
        }

        int colorCount = 0;
        String colorCountAttr = null;
        boolean isNeedAddColorSet = false;
        String _colorIntensityAttr = null;
        // The list is registered before any color is parsed, so an effect with no colors still has
        // an empty entry.
        parsedData.effectColors.put(effectGUID, new ArrayList<ColorInfo>());

        if (colors.getLength() > 0) {
            colorCount = colors.getLength();
            colorCountAttr = String.valueOf(colorCount);

            final NodeList engineColors = effect.getElementsByTagName("engine_color");

            for (int k = 0; k < colors.getLength(); k++) {
                // Intensity pairs with the color by index and is truncated, so "75.9" gives 75. A
                // missing entry gives -1, and non-numeric text throws out to parse().
                final int _intensity = colorIntensities.getLength() > k ? (int) Float.parseFloat(colorIntensities.item(k)
                        .getTextContent().trim()) : -1;
                final boolean _isShimmer = TemplateUtils.isShimmer(isShimmers, k);
                final int _shimmerIntensity = parseShimmerIntensity(shimmerIntensities, k);
                final String engineColor = engineColors.getLength() > k ? engineColors.item(k).getTextContent() : "";
                // An empty engine_color at this index falls back to getWigEngineColor, which
                // returns an empty string unless the effect type is wig. The effect type, not the
                // preset guid, goes into parseColorElement's presetGUID argument.
                final ColorInfo colorInfo = parseColorElement(colorSetGUID, colors.item(k), _intensity, _isShimmer, _shimmerIntensity, -1,
                        type, !engineColor.isEmpty() ? engineColor
                                : getWigEngineColor(palette_guid, type, k),
                        null, sourceType.name());

                // Builds a comma list of intensities in color order; for example, 80 then 60 gives
                // "80,60". It becomes the intensities of this effect's pattern color info.
                _colorIntensityAttr = _colorIntensityAttr == null ? colorInfo.getIntensity() :
                        (_colorIntensityAttr + "," + colorInfo.getIntensity());

                // A color with a guid attribute redirects palette_guid to that guid, so the last
                // such color decides which palette the effect points to.
                if (!colorInfo.getSkuItemGUID().isEmpty()) {
                    palette_guid = colorInfo.getSkuItemGUID();
                }

                parsedData.effectColors.get(effectGUID).add(colorInfo);
            }
            // Computed once after all colors, using the possibly redirected palette_guid. A guid
            // absent from both this template and the database, or a null guid, means a palette is
            // synthesized below.
            isNeedAddColorSet = !hasPaletteSet(palette_guid) && !isPaletteInDatabase(palette_guid);
        }

        // When both color and level_color exist, this block overwrites colorCount and
        // isNeedAddColorSet, so the level colors' count wins. Both kinds are added to the same
        // color set guid.
        if (levelColors.getLength() > 0) {
            colorCount = levelColors.getLength();
            colorCountAttr = String.valueOf(colorCount);

            for (int k = 0; k < levelColors.getLength(); k++) {
                final int _intensity = colorIntensities.getLength() > k ? (int) Float.parseFloat(colorIntensities.item(k)
                        .getTextContent().trim()) : -1;
                // Level colors also receive the effect type in the preset slot, and get no shimmer
                // or engine color data.
                final ColorInfo colorInfo = parseColorNode(colorSetGUID, _intensity, levelColors.item(k), type);
                if (!colorInfo.getSkuItemGUID().isEmpty()) {
                    palette_guid = colorInfo.getSkuItemGUID();
                }
                parsedData.effectColors.get(effectGUID).add(colorInfo);
            }
            isNeedAddColorSet = !hasPaletteSet(palette_guid) && !isPaletteInDatabase(palette_guid);
        }

        String _styleId = null;
        // style
        if (featherStrength.getLength() > 0 && innerRatio.getLength() > 0) {
            // A style needs both feather_strength and inner_ratio. The palette style links to
            // palette_guid when known, otherwise to the color set guid, with smoothness fixed by
            // parsing "100".
            _styleId = TemplateUtils.generateId();
            final String _featherStrength = featherStrength.item(0).getTextContent().trim();
            final String _innerRatio = innerRatio.item(0).getTextContent().trim();

            final StyleRecord styleRecord = new StyleRecord(_styleId,
                    _innerRatio,
                    _featherStrength);
            parsedData.styles.add(styleRecord);

            // <feather_strength> and <inner_ratio>
            final PaletteStyle paletteStyle = new PaletteStyle(
                    palette_guid != null ? palette_guid : colorSetGUID,
                    _styleId,
                    TemplateConsts.atoi(_innerRatio),
                    TemplateConsts.atoi(_featherStrength),
                    TemplateConsts.atoi("100"));
            parsedData.paletteStyles.add(paletteStyle);
        }

        // get textures
        if (textures.getLength() > 0) {
            // Collects the trimmed text of each textures element under the effect. The empty list
            // is kept when there are none.
            texturesGUIDs = new LinkedList<>();
            for (int k = 0; k < textures.getLength(); k++) {
                texturesGUIDs.add(textures.item(k).getTextContent().trim());
            }
        }

        // get Finish info
        final String _transparency = transparency.getLength() > 0 ? transparency.item(0).getTextContent().trim() : "";
        final String _light = light.getLength() > 0 ? light.item(0).getTextContent().trim() : "";
        final String _diffuse = diffuse.getLength() > 0 ? diffuse.item(0).getTextContent().trim() : "";
        final String _reflection = reflection.getLength() > 0 ? reflection.item(0).getTextContent().trim() : "";
        final String _contrast = contrast.getLength() > 0 ? contrast.item(0).getTextContent().trim() : "";
        final String _roughness = roughness.getLength() > 0 ? roughness.item(0).getTextContent().trim() : "";
        final String _finishType = finishType.getLength() > 0 ? finishType.item(0).getTextContent().trim() : "";
        final String _nailPosition = nailPosition.getLength() > 0 ? nailPosition.item(0).getTextContent().trim() : "";
        final String _shimmerOpacity = shimmerOpacity.getLength() > 0 ? shimmerOpacity.item(0).getTextContent().trim() : "";
        final String _texturedGranularity = texturedGranularity.getLength() > 0 ? texturedGranularity.item(0).getTextContent().trim() : "";
        final String _shimmerGranularity = shimmerGranularity.getLength() > 0 ? shimmerGranularity.item(0).getTextContent().trim() : "";

        final Finish finish = new Finish.Builder()
                .setTransparency(_transparency)
                .setLight(_light)
                .setDiffuse(_diffuse)
                .setReflection(_reflection)
                .setContrast(_contrast)
                .setRoughness(_roughness)
                .setFinishType(_finishType)
                .build();

        // Only the branch with a known palette guid stores this effect's finish; the other branch
        // uses the default Finish.
        if (isNeedAddColorSet) {
            if (palette_guid != null) {
                PaletteRecord paletteRecord = new PaletteRecord(
                        palette_guid,
                        colorSetGUID,
                        colorCount,
                        extractNameJson(names).toString(),
                        "",
                        sourceType.name(),
                        mVersion,
                        sourceType == SourceType.DOWNLOAD,
                        "",
                        type,
                        "",
                        "",
                        GsonHelper.GSON_NO_EMPTY_STRING.toJson(finish));
                parsedData.palettes.add(paletteRecord);
            } else {
                // With no palette guid, the color set guid serves as the palette guid.
                // palette_guid is reassigned so the extras and the pattern color info below point
                // at the synthesized palette.
                palette_guid = colorSetGUID;
                final PaletteRecord paletteRecord = new PaletteRecord(
                        colorSetGUID,
                        colorSetGUID,
                        colorCount,
                        extractNameJson(names).toString(),
                        "",
                        sourceType.name(),
                        mVersion,
                        sourceType == SourceType.DOWNLOAD,
                        "",
                        type,
                        "",
                        "",
                        GsonHelper.GSON_NO_EMPTY_STRING.toJson(new Finish.Builder().build()));
                parsedData.palettes.add(paletteRecord);
            }

            // Registers an empty pattern list for the new palette, replacing any earlier list
            // stored for the same guid.
            parsedData.patternsByPalette.put(palette_guid, new ArrayList<PatternColorInfo>());
        }

        /*
         * make effect extra json
         */
        final EffectInfo.Intensities.Builder intensitiesBuilder = new EffectInfo.Intensities.Builder()
                .setIntensity(TemplateConsts.atoi(pattern_intensity))
                .setHiddenIntensity(TemplateConsts.atoi(hidden))
                .setRadius(TemplateConsts.atoi(pattern_radius))
                .setEyebrowValue(
                        TemplateConsts.atoi(eyebrowDefinition),
                        TemplateConsts.atoi(eyebrowCurvature, -1000),
                        TemplateConsts.atoi(eyebrowThickness, -1000),
                        TemplateConsts.atoi(eyebrowPositionX, -1000),
                        TemplateConsts.atoi(eyebrowPositionY, -1000),
                        TemplateConsts.atoi(eyebrowHeadLocation, -1000),
                        TemplateConsts.atoi(eyebrowTailLocation, -1000));

        final EffectInfo.Extras.Builder extrasBuilder = new EffectInfo.Extras.Builder()
                .setPaletteID(palette_guid)
                .setVersion(mVersion)
                .setGlobalIntensity(TemplateConsts.atoi(_globalIntensity))
                .setColoredMaskIndex(TemplateConsts.atoi(pattern_color_mask_index))
                .setPosition(_position)
                .setFoundationIntensityMode(foundationIntensityModeNodeList);

        // Both indexes are non-null only on the patterns path, because getAttribute never returns
        // null, and on that path the caller's pair list is non-null. The (mask index, info) pair
        // is appended for addPatternGroups.
        if (pattern_mask_index != null && palette_color_index != null) {
            extrasBuilder.setPatternMaskIndex(TemplateConsts.atoi(pattern_mask_index)).setPaletteColorIndex(TemplateConsts.atoi(palette_color_index));

            PatternColorInfo patternColorInfo = new PatternColorInfo(pattern_guid,
                    palette_guid,
                    palette_color_index,
                    sourceType.name(),
                    colorCount,
                    _colorIntensityAttr,
                    "",
                    "",
                    null);
            patternColorInfos.add(new Pair<>(
                    (TemplateConsts.atoi(pattern_mask_index)),
                    patternColorInfo));
        }

        extrasBuilder.setSkuGuid(skuGUID)
                .setSkuSetId(_skuSetId)
                .setOmbreRange(ombreRange)
                .setOmbreLineOffset(ombreLineOffset)
                .setTextureIDs(texturesGUIDs)
                .setThickness(TemplateConsts.atoi(_thickness))
                .setSmoothness(TemplateConsts.atoi(_smoothness))
                .setNailPosition(_nailPosition)
                .setTransparency(_transparency)
                .setLight(_light)
                .setDiffuse(_diffuse)
                .setReflection(_reflection)
                .setContrast(_contrast)
                .setRoughness(_roughness)
                .setFinishType(_finishType)
                .setShimmerOpacity(_shimmerOpacity)
                .setTexturedGranularity(_texturedGranularity)
                .setShimmerGranularity(_shimmerGranularity);

        // For blush effects, the first texture info for the palette is taken from this template,
        // otherwise from the database. Its texture id, glow, shimmer density and shimmer color are
        // copied into the extras.
        if ("blush".equals(type)) {
            PaletteTextureInfo textureInfo = null;
            for (PaletteTextureInfo info : parsedData.paletteTextures) {
                if (info.getPaletteId().equals(palette_guid)) {
                    textureInfo = info;
                    break;
                }
            }
            if (textureInfo == null) {
                // not in this template, fetch texture info from database
                List<PaletteTextureInfo> textureInfos = TextureInfoDao.getByPaletteId(YMKDatabase.getReadableDatabase(), palette_guid);
                if (!textureInfos.isEmpty()) {
                    textureInfo = textureInfos.get(0);
                }
            }

            if (textureInfo != null) {
                extrasBuilder.setTextureType(textureInfo.getTextureId());
                extrasBuilder.setGlow(textureInfo.getExtraData().getGlowStrengthAsString());
                extrasBuilder.setShimmerDensity(textureInfo.getExtraData().getShimmerDensityAsString());
                extrasBuilder.setShimmerColor(textureInfo.getExtraData().getShimmerColorAsString());
            }
        }

        EffectInfo.Extras extras = extrasBuilder.build();

        // The effect references its colors through the color set guid and count. colorCountAttr
        // stays null when the effect has neither color nor level_color elements.
        final EffectInfo effectInfo = new EffectInfo.Builder(effectGUID,
                presetGUID,
                pattern_guid,
                type)
                .setColors(colorSetGUID, colorCountAttr)
                .setIntensitiesJSON(intensitiesBuilder.build().toJSON().toString())
                .setOrder(orderAttr)
                .setExtrasJSON(extras.toJSON().toString())
                .setStyleID(_styleId)
                .build();

        parsedData.effects.add(effectInfo);

        // A pattern guid not defined in this template is recorded as a system category, with the
        // effect type as the source.
        addCategoryIfMissing(pattern_guid, type);
    }

    /**
     * Each Translation element adds one LocalizationRecord per locale, holding the locale name,
     * the default-locale text and the localized text, which is empty for missing locales.
     */
    private void parseTranslations(NodeList nodeList) {
        for (int i = 0; i < nodeList.getLength(); i++) {
            Map<LocaleEnum, String> translationMap = parseLocalizedNames(nodeList.item(i));

            for (LocaleEnum locale : translationMap.keySet()) {
                String name = translationMap.get(locale);
                parsedData.localizations.add(new LocalizationRecord(
                        locale.name(),
                        translationMap.get(LocaleEnum.def),
                        name));
            }

        }
    }

    /**
     * A null or empty guid returns false without a database query. Otherwise PaletteDao.exists is
     * queried through the parser's own database.
     */
    private boolean isPaletteInDatabase(String paletteGuid) {
        return !TextUtils.isEmpty(paletteGuid)
                && PaletteDao.exists(database, paletteGuid);
    }

    /**
     * Linear search over palettes added so far in this template, returning the first guid match. A
     * null guid never matches, because equals(null) is false.
     */
    private PaletteRecord findPaletteSet(String paletteGuid) {
        for (PaletteRecord palette : templateData.builder.palettes) {
            if (palette.getGuid().equals(paletteGuid)) {
                return palette;
            }
        }

        return null;
    }

    /**
     * Starts from the LocaleJsonBuilder's object and adds the first name element's per-locale
     * text, skipping empty names rather than storing them. A failure for one locale is logged, and
     * the remaining locales are still processed.
     */
    private static JSONObject extractNameJson(NodeList nameNode) {
        final LocaleEnum[] localeArray = LocaleEnum.values();
        final JSONObject json = new TemplateLookup.LocaleJsonBuilder().build();

        if (nameNode.getLength() > 0) {
            final Element nameElem = (Element) nameNode.item(0);
            for (final LocaleEnum le : localeArray) {
                try {
                    final NodeList list = nameElem.getElementsByTagName(le.name());
                    if (list.getLength() > 0) {
                        final String name = list.item(0).getTextContent().trim();
                        if (!TextUtils.isEmpty(name))
                            json.put(le.name(), name);
                    }
                } catch (Throwable e) {
                    Log.e(TAG, "[extractLookNameToJSON] error occur on assign a name to JSON from a field: " + le.name()
                                    + ", exception: " + e.getMessage()
                            , e);
                }
            }
        }

        return json;
    }

    /**
     * Runs after all sections and presets have been parsed, so it sees every palette, pattern link
     * and texture gathered for this template.
     */
    private void linkPatterns() {
        for (List<PatternColorInfo> patternColorInfoList : parsedData.patternsByPalette.values()) {
            // For each pattern linked from a palette of this template, a system category is
            // recorded when the pattern itself is not in the template. The category source is that
            // palette's getSource() value.
            for (PatternColorInfo patternColorInfo : patternColorInfoList) {
                // link the pattern with the palettes of this template
                for (PaletteRecord palette : parsedData.palettes) {
                    if (palette.getGuid().equals(patternColorInfo.getPaletteGuid())) {
                        addCategoryIfMissing(patternColorInfo.getPatternGuid(), palette.getSource());
                    }
                }
            }
        }

        for (List<PatternColorInfo> patternColorInfoList : parsedData.patternColorInfos.values()) {
            for (PatternColorInfo patternColorInfo : patternColorInfoList) {
                for (PatternRecord pattern : parsedData.patterns) {
                    pattern.getGuid().equals(patternColorInfo.getPatternGuid());
                }
            }
        }

        // Handles palette textures whose palette is in this template and whose source does not
        // convert to BLUSH. A non-empty texture id with no thumbnail record in this template is
        // registered as a system category.
        for (PaletteTextureInfo bgRecord : parsedData.paletteTextures) {
            for (PaletteRecord palette : parsedData.palettes) {
                if (palette.getGuid().equals(bgRecord.getPaletteId()) && TemplateConsts.convertCategoryToBeautyMode(palette.getSource()) != BeautyMode.BLUSH) {
                    final String guid = bgRecord.getTextureId();
                    final String source = palette.getSource();
                    if (!TextUtils.isEmpty(guid)) {
                        ThumbnailRecord found = null;
                        for (ThumbnailRecord rec : templateData.builder.thumbnails) {
                            if (rec.getGuid().equals(guid)) {
                                found = rec;
                                break;
                            }
                        }
                        if (found == null) {
                            addSystemCategory(guid, source);
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips empty guids and patterns already parsed in this template, so only patterns not defined
     * here get a system category.
     */
    private void addCategoryIfMissing(String patternGUID, String palette_type) {
        if (!TextUtils.isEmpty(patternGUID) && !hasPattern(patternGUID)) {
            addSystemCategory(patternGUID, palette_type);
        }
    }

    /**
     * Builds one PatternRecord with its mask templates, tattoo masks and color links. Mask records
     * are collected in local lists and committed together with the record only when every checked
     * mask path and the thumbnail are valid, so a pattern with a bad file adds neither masks nor
     * record.
     */
    private void parsePattern(String presetGUID, Element pattern, float mVersion) throws JSONException {
        final String guid = pattern.getAttribute("guid");
        // Patterns parsed here always get the EDIT image type.
        final String imageType = TemplateLookup.SupportedMode.EDIT.name();
        final String thumbPath = fixThumbnailPath(pattern.getAttribute("thumbnail"), mVersion);
        String textureSupportedMode = pattern.getAttribute("texture_supported_mode");
        final String hiddenInRoom = pattern.getAttribute("hidden_in_room");
        String wigColoringMode = pattern.getAttribute("wig_coloring_mode");
        String faceArtLayer2 = pattern.getAttribute("face_art_layer2");

        String wigStyle = pattern.getAttribute("wig_model_mode");
        String hairDyeMode = pattern.getAttribute("type");
        String ombreRange = pattern.getAttribute("ombre_range");
        String ombreLineOffset = pattern.getAttribute("ombre_line_offset");
        String skusetGuidSupport = pattern.getAttribute("sku_guid");
        String widthEnlarge = pattern.getAttribute("width_enlarge");
        String upperEnlarge = pattern.getAttribute("upper_enlarge");
        String lowerEnlarge = pattern.getAttribute("lower_enlarge");

        String transparency = pattern.getAttribute("transparency");
        String light = pattern.getAttribute("light");
        String reflection = pattern.getAttribute("reflection");
        String contrast = pattern.getAttribute("contrast");
        String roughness = pattern.getAttribute("roughness");
        String finishType = pattern.getAttribute("finish_type");

        final String textureMode = pattern.getAttribute("texture_mode");
        final String color = pattern.getAttribute("color");
        final String tipRatioThumb = pattern.getAttribute("tip_ratio_thumb");
        final String tipRatioFore = pattern.getAttribute("tip_ratio_fore");
        final String tipRatioMiddle = pattern.getAttribute("tip_ratio_middle");
        final String tipRatioRing = pattern.getAttribute("tip_ratio_ring");
        final String tipRatioLittle = pattern.getAttribute("tip_ratio_little");
        final String shimmerOpacity = pattern.getAttribute("shimmer_opacity");
        final String texturedGranularity = pattern.getAttribute("textured_granularity");
        final String shimmerGranularity = pattern.getAttribute("shimmer_granularity");

        // Added even when empty, and even when the pattern later fails validation.
        parsedData.skuGuids.add(skusetGuidSupport);

        boolean isAllPatternValid = true;
        List<PatternTemplate> patternTemplateList = new ArrayList<>();
        List<TattooMaskInfo> tattooMaskList = new ArrayList<>();
        String defaultColor = "";
        String defaultColorGuid = "";
        int position = 0;

        // create name JSONObject
        final NodeList names = pattern.getElementsByTagName("name");
        String nameString = extractNameJson(names).toString();

        final NodeList pattern_mask = pattern.getElementsByTagName("pattern_mask");
        final NodeList patternMask3D = pattern.getElementsByTagName("pattern_mask_real_3D");
        final NodeList tattoo_mask = pattern.getElementsByTagName("tattoo_mask");
        final NodeList lipstick_profile = pattern.getElementsByTagName("lipstick_profile");
        final NodeList colored_mask = pattern.getElementsByTagName("colored_mask");
        final NodeList colors = pattern.getElementsByTagName("color");
        final NodeList palettes = pattern.getElementsByTagName("palettes");
        final NodeList eyebrowModeNodes = pattern.getElementsByTagName("eyebrow_mode");
        final NodeList eyebrowMode3DNodes = pattern.getElementsByTagName("eyebrow_mode_3d");
        String lipstickProfileXMLAttr = "";
        String eyebrowMode = "";
        String eyebrowMode3D = "";

        // Pattern Mask
        for (int i = 0; i < pattern_mask.getLength() && isAllPatternValid; i++) {
            // The validity flag is part of this loop's condition. A break from the inner loop
            // therefore ends this outer loop too, and the later mask loops never start.
            final Element patternMaskElem = (Element) pattern_mask.item(i);
            final NodeList masks = patternMaskElem.getElementsByTagName("mask");
            for (int m = 0; m < masks.getLength(); m++) {
                final Element mask = (Element) masks.item(m);
                final String src = mask.getAttribute("src");
                String srcPath = prefixPath(src);
                final String secondsrc = mask.getAttribute("imagesrc");
                final String secondsrcPath = prefixPath(secondsrc);
                final String obb_path = prefixPath(mask.getAttribute("obb_path"));
                final String occluder_path = prefixPath(mask.getAttribute("occluder_path"));

                // Each mask's position bits are ORed in, so masks at two positions give a record
                // with both bits set.
                position |= TemplateConsts.PatternPosition.of(mask.getAttribute("position")).getPosition();

                // fall back to the in-place download folder
                if (!TextUtils.isEmpty(src) && !TemplateUtils.isPathValid(srcPath)) {
                    // When the prefixed src is not a valid path, the raw src is placed under the
                    // in-place download folder instead, and that path is used without a further
                    // check.
                    srcPath = DownloadFolderHelper.getInplaceDownloadPath() + src;
                }

                // An imagesrc that is present but not a valid path invalidates the whole pattern.
                if (!TextUtils.isEmpty(secondsrc) && !TemplateUtils.isPathValid(secondsrcPath)) {
                    isAllPatternValid = false;
                    break;
                }

                // Each mask overwrites these, so the last mask's values win, even when they are
                // empty.
                defaultColor = mask.getAttribute("defaultcolor");
                defaultColorGuid = mask.getAttribute("defaultcolorguid");
                int hairWarpingStrength = TemplateConsts.atoi(mask.getAttribute("hair_warping_strength"));

                // The JSON holds raw attribute text, except that the shape, feather, image,
                // second-source and obb paths are prefixed with baseUrl, and the source paths are
                // wrapped as arrays by TemplatePaths.toJSONArray.
                final JSONObject maskJSON = new JSONObject();

                {
                    maskJSON.put("position", mask.getAttribute("position"));
                    maskJSON.put("eyeleft", mask.getAttribute("eyeleft"));
                    maskJSON.put("eyetop", mask.getAttribute("eyetop"));
                    maskJSON.put("eyeright", mask.getAttribute("eyeright"));
                    maskJSON.put("eyebottom", mask.getAttribute("eyebottom"));
                    maskJSON.put("eyeshadowside", mask.getAttribute("eyeshadowside"));
                    maskJSON.put("shapesrc", TemplatePaths.toJSONArray(prefixPath(mask.getAttribute("shapesrc"))));
                    maskJSON.put("browhead", mask.getAttribute("browhead"));
                    maskJSON.put("browtop", mask.getAttribute("browtop"));
                    maskJSON.put("browtail", mask.getAttribute("browtail"));

                    maskJSON.put("basicbrowhead", mask.getAttribute("basicbrowhead"));
                    maskJSON.put("basicbrowtop", mask.getAttribute("basicbrowtop"));
                    maskJSON.put("basicbrowtail", mask.getAttribute("basicbrowtail"));
                    maskJSON.put("basiceyehead", mask.getAttribute("basiceyehead"));
                    maskJSON.put("basiceyetop", mask.getAttribute("basiceyetop"));
                    maskJSON.put("basiceyetail", mask.getAttribute("basiceyetail"));

                    maskJSON.put("shapesrc3d", TemplatePaths.toJSONArray(prefixPath(mask.getAttribute("shapesrc3d"))));
                    maskJSON.put("browhead3d", mask.getAttribute("browhead3d"));
                    maskJSON.put("browtop3d", mask.getAttribute("browtop3d"));
                    maskJSON.put("browtail3d", mask.getAttribute("browtail3d"));
                    maskJSON.put("browcurvature", mask.getAttribute("browcurvature"));
                    maskJSON.put("browthickness", mask.getAttribute("browthickness"));
                    maskJSON.put("browpositionx", mask.getAttribute("browpositionx"));
                    maskJSON.put("browpositiony", mask.getAttribute("browpositiony"));
                    maskJSON.put("browdefinition", mask.getAttribute("browdefinition"));

                    maskJSON.put("oversizedratio", mask.getAttribute("oversizedratio"));
                    maskJSON.put("upperhead3d", mask.getAttribute("upperhead3d"));
                    maskJSON.put("uppermiddle3d", mask.getAttribute("uppermiddle3d"));
                    maskJSON.put("uppertail3d", mask.getAttribute("uppertail3d"));
                    maskJSON.put("lowerhead3d", mask.getAttribute("lowerhead3d"));
                    maskJSON.put("lowermiddle3d", mask.getAttribute("lowermiddle3d"));
                    maskJSON.put("lowertail3d", mask.getAttribute("lowertail3d"));
                    maskJSON.put("feathersrc3d", prefixPath(mask.getAttribute("feathersrc3d")));

                    maskJSON.put("browgoldenratio", mask.getAttribute("browgoldenratio"));
                    maskJSON.put("browmatchthickness", mask.getAttribute("browmatchthickness"));
                    maskJSON.put("browheadlocation", mask.getAttribute("browheadlocation"));
                    maskJSON.put("browtaillocation", mask.getAttribute("browtaillocation"));

                    maskJSON.put("imagesrc", TemplatePaths.toJSONArray(secondsrcPath));

                    // anchor info
                    maskJSON.put("modelanchorleft", mask.getAttribute("modelanchorleft"));
                    maskJSON.put("modelanchorright", mask.getAttribute("modelanchorright"));
                    maskJSON.put("modelanchorlefttop", mask.getAttribute("modelanchorlefttop"));
                    maskJSON.put("modelanchorleftbottom", mask.getAttribute("modelanchorleftbottom"));
                    maskJSON.put("modelanchorrighttop", mask.getAttribute("modelanchorrighttop"));
                    maskJSON.put("modelanchorrightbottom", mask.getAttribute("modelanchorrightbottom"));

                    maskJSON.put("eyewearwidth", mask.getAttribute("eyewearwidth"));
                    maskJSON.put("secondsrc", TemplatePaths.toJSONArray(prefixPath(mask.getAttribute("secondsrc"))));
                    maskJSON.put("left_obb_path", prefixPath(mask.getAttribute("left_obb_path")));
                    maskJSON.put("right_obb_path", prefixPath(mask.getAttribute("right_obb_path")));

                    maskJSON.put("modelanchorlefteye", mask.getAttribute("modelanchorlefteye"));
                    maskJSON.put("modelanchorrighteye", mask.getAttribute("modelanchorrighteye"));
                    maskJSON.put("modelanchorleftface", mask.getAttribute("modelanchorleftface"));
                    maskJSON.put("modelanchorrightface", mask.getAttribute("modelanchorrightface"));

                    maskJSON.put("wigshadowstrength", mask.getAttribute("wigshadowstrength"));

                    maskJSON.put("object_distance_ratio", mask.getAttribute("object_distance_ratio"));
                    maskJSON.put("is_rigid_body", mask.getAttribute("is_rigid_body"));
                    maskJSON.put("object_distance_ratio_back", mask.getAttribute("object_distance_ratio_back"));
                    maskJSON.put("object_distance_ratio_palm", mask.getAttribute("object_distance_ratio_palm"));
                    maskJSON.put("adaptive_rotate", mask.getAttribute("adaptive_rotate"));
                }

                final String extrasJSON = maskJSON.toString();
                // Order is the mask's one-based position within its own pattern_mask element, so
                // numbering restarts for each pattern_mask container.
                PatternTemplate patternTemplate = new PatternTemplate(guid,
                        String.valueOf(m + 1),
                        Collections.singletonList(srcPath),
                        extrasJSON,
                        Collections.singletonList(""/*empty for pattern*/),
                        "",
                        Collections.singletonList(obb_path),
                        Collections.singletonList(occluder_path),
                        hairWarpingStrength);

                // add to pattern_mask table
                patternTemplateList.add(patternTemplate);
            }
        }

        // Pattern Mask Real 3D
        for (int i = 0; i < patternMask3D.getLength() && isAllPatternValid; i++) {
            // Same validity-driven loop as the 2D masks. The 3D masks themselves get no path
            // check.
            final Element patternMaskElem = (Element) patternMask3D.item(i);
            final NodeList masks = patternMaskElem.getElementsByTagName("mask");
            for (int m = 0; m < masks.getLength(); m++) {
                final Element mask = (Element) masks.item(m);
                final String obb_path = prefixPath(mask.getAttribute("obb_path"));
                final String occluder_path = prefixPath(mask.getAttribute("occluder_path"));
                final JsonObject jsonObj = new JsonObject();

                // Every attribute except the two path attributes is copied into the extras JSON by
                // name, so a new attribute needs no code change here. The two paths are stored
                // separately, prefixed.
                NamedNodeMap attrs = mask.getAttributes();
                for (int a = 0; a < attrs.getLength(); a++) {
                    Node attr = attrs.item(a);
                    String key = attr.getNodeName();
                    if ("obb_path".equals(key) || "occluder_path".equals(key)) {
                        continue;
                    }
                    jsonObj.addProperty(key, attr.getNodeValue());
                }

                // 3D masks have no source image list and a hair warping strength of -1.
                PatternTemplate patternTemplate = new PatternTemplate(guid,
                        String.valueOf(m + 1),
                        Collections.<String>emptyList(),
                        GsonHelper.GSON_NO_EMPTY_STRING.toJson(jsonObj),
                        Collections.<String>singletonList(""/*empty for pattern*/),
                        "",
                        Collections.singletonList(obb_path),
                        Collections.singletonList(occluder_path),
                        -1);

                patternTemplateList.add(patternTemplate);
            }
        }

        // Tattoo Mask
        for (int i = 0; i < tattoo_mask.getLength() && isAllPatternValid; i++) {
            final Element tattooMaskElem = (Element) tattoo_mask.item(i);
            final NodeList masks = tattooMaskElem.getElementsByTagName("mask");
            for (int m = 0; m < masks.getLength(); m++) {
                final Element mask = (Element) masks.item(m);
                final String src = prefixPath(mask.getAttribute("src"));
                // The JSON is built before the path check. An invalid prefixed src invalidates the
                // pattern.
                final JSONObject maskJSON = new JSONObject();
                {
                    maskJSON.put("eyeleft", mask.getAttribute("eyeleft"));
                    maskJSON.put("eyetop", mask.getAttribute("eyetop"));
                    maskJSON.put("eyeright", mask.getAttribute("eyeright"));
                    maskJSON.put("eyebottom", mask.getAttribute("eyebottom"));
                    maskJSON.put("browhead", mask.getAttribute("browhead"));
                    maskJSON.put("browtop", mask.getAttribute("browtop"));
                    maskJSON.put("browtail", mask.getAttribute("browtail"));

                    maskJSON.put("side", mask.getAttribute("side"));
                    maskJSON.put("position", mask.getAttribute("position"));
                    maskJSON.put("blend_mode", mask.getAttribute("blend_mode"));
                    maskJSON.put("intensity", mask.getAttribute("intensity"));
                }
                final String extrasJSON = maskJSON.toString();

                if (!TemplateUtils.isPathValid(src)) {
                    isAllPatternValid = false;
                    break;
                }

                TattooMaskInfo tattooMaskInfo = new TattooMaskInfo(
                        guid,
                        String.valueOf(m + 1),
                        Collections.singletonList(src),
                        extrasJSON,
                        "",
                        "");

                tattooMaskList.add(tattooMaskInfo);
            }
        }

        // Colored Mask
        for (int i = 0; i < colored_mask.getLength() && isAllPatternValid; i++) {
            final Element coloredMaskElm = (Element) colored_mask.item(i);
            final NodeList masks = coloredMaskElm.getElementsByTagName("mask");

            for (int m = 0; m < masks.getLength(); m++) {
                final Element mask = (Element) masks.item(m);
                final String src = prefixPath(mask.getAttribute("src"));
                final String secondSrc = mask.getAttribute("secondsrc");
                final String thumbnailSrc = prefixPath(mask.getAttribute("thumbnail"));
                final String secondSrcPath = prefixPath(secondSrc);
                final int hairWarpingStrength = TemplateConsts.atoi(mask.getAttribute("hair_warping_strength"));

                // The main src must be a valid path; secondsrc is checked only when present.
                if (!TemplateUtils.isPathValid(src)) {
                    isAllPatternValid = false;
                    break;
                }
                if (!TextUtils.isEmpty(secondSrc) && !TemplateUtils.isPathValid(secondSrcPath)) {
                    isAllPatternValid = false;
                    break;
                }

                final JSONObject maskJSON = new JSONObject();
                {
                    maskJSON.put("modelanchorleft", mask.getAttribute("modelanchorleft"));
                    maskJSON.put("modelanchorright", mask.getAttribute("modelanchorright"));
                    maskJSON.put("modelanchorlefttop", mask.getAttribute("modelanchorlefttop"));
                    maskJSON.put("modelanchorleftbottom", mask.getAttribute("modelanchorleftbottom"));
                    maskJSON.put("modelanchorrighttop", mask.getAttribute("modelanchorrighttop"));
                    maskJSON.put("modelanchorrightbottom", mask.getAttribute("modelanchorrightbottom"));
                    maskJSON.put("eyewearwidth", mask.getAttribute("eyewearwidth"));
                    maskJSON.put("secondsrc", TemplatePaths.toJSONArray(!TextUtils.isEmpty(secondSrc) ? secondSrcPath : ""));
                }
                final String extrasJSON = maskJSON.toString();
                // Each colored mask gets its own color set, filled from its color children and
                // referenced by the template. Those color infos go into parsedData at once, while
                // the template waits for the final validity check.
                final String colorSetGUID = TemplateUtils.generateId();
                final NodeList coloredMaskColors = mask.getElementsByTagName("color");

                for (int n = 0; n < coloredMaskColors.getLength(); n++) {
                    final ColorInfo colorInfo = parseColorElement(
                            colorSetGUID,
                            coloredMaskColors.item(n),
                            -1,
                            false,
                            -1,
                            -1,
                            presetGUID,
                            null,
                            null,
                            sourceType.name());
                    parsedData.colorInfos.add(colorInfo);
                }

                final PatternTemplate patternTemplate = new PatternTemplate(guid,
                        String.valueOf(m + 1),
                        Collections.singletonList(src),
                        extrasJSON,
                        Collections.singletonList(thumbnailSrc),
                        colorSetGUID,
                        Collections.singletonList(""),
                        Collections.singletonList(""),
                        hairWarpingStrength);

                patternTemplateList.add(patternTemplate);
            }
        }

        // Only the type attribute of the last lipstick_profile, eyebrow_mode or eyebrow_mode_3d
        // element is kept.
        if (lipstick_profile.getLength() > 0) {
            for (int i = 0; i < lipstick_profile.getLength(); i++) {
                final Element lp = (Element) lipstick_profile.item(i);
                lipstickProfileXMLAttr = lp.getAttribute("type");
            }
        }

        if (eyebrowModeNodes.getLength() > 0) {
            for (int i = 0; i < eyebrowModeNodes.getLength(); i++) {
                final Element lp = (Element) eyebrowModeNodes.item(i);
                eyebrowMode = lp.getAttribute("type");
            }
        }

        if (eyebrowMode3DNodes.getLength() > 0) {
            for (int i = 0; i < eyebrowMode3DNodes.getLength(); i++) {
                final Element lp = (Element) eyebrowMode3DNodes.item(i);
                eyebrowMode3D = lp.getAttribute("type");
            }
        }

        // Replaces any list already stored for this pattern guid. Feature sections are parsed
        // before presets, so pairs that addPatternGroups adds later are appended to this list.
        parsedData.patternColorInfos.put(guid, new ArrayList<PatternColorInfo>());

        // getElementsByTagName reaches nested elements, so colors inside colored masks are also
        // found here. Each color with a guid links the pattern to that guid, with a count of 1 and
        // null intensities.
        for (int i = 0; i < colors.getLength(); i++) {
            final Element c = (Element) colors.item(i);
            final String colorGUID = c.getAttribute("guid");

            if (!TextUtils.isEmpty(colorGUID)) {
                final PatternColorInfo patternColorInfo = new PatternColorInfo(guid,
                        colorGUID,
                        sourceType.name(),
                        1,
                        null,
                        "",
                        "",
                        PatternColorInfo.EMPTY_EXTRA);

                parsedData.patternColorInfos.get(guid).add(patternColorInfo);
            }
        }

        if (palettes.getLength() > 0) {
            final Element p = (Element) palettes.item(0);
            final NodeList palette = p.getElementsByTagName("palette_guid");

            for (int j = 0; j < palette.getLength(); j++) {
                final Element pl = (Element) palette.item(j);
                final String palette_guid = pl.getTextContent().trim();

                // Optional
                final String color_intensities = pl.getAttribute("color_intensities");
                // The color count is the number of comma-separated intensities; "80,60,40" gives
                // 3, and an absent attribute gives 0.
                final String[] colorIntensities = color_intensities.isEmpty() ? new String[0] : color_intensities.split(",");

                final int colorCount = colorIntensities == null ? 0 : colorIntensities.length;
                final String radius = pl.getAttribute("radius");

                final PatternColorInfo patternColorInfo = new PatternColorInfo(guid,
                        palette_guid,
                        sourceType.name(),
                        colorCount,
                        color_intensities,
                        radius,
                        "",
                        PatternColorInfo.EMPTY_EXTRA);

                parsedData.patternColorInfos.get(guid).add(patternColorInfo);
            }
        }

        // build all extra data attributes
        final PatternRecord.ExtraData extraData = new PatternRecord.ExtraData.ExtraDataBuilder()
                .setLipstickType(lipstickProfileXMLAttr)
                .setEyebrowMode(eyebrowMode)
                .setEyebrowMode3D(eyebrowMode3D)
                .setWigColoringMode(wigColoringMode)
                .setFaceArtLayer2(faceArtLayer2)
                .setHairDyePatternType(hairDyeMode)
                .setOmbreRange(ombreRange)
                .setOmbreLineOffset(ombreLineOffset)
                .setWigModelMode(wigStyle)
                .setWidthEnlarge(widthEnlarge)
                .setUpperEnlarge(upperEnlarge)
                .setLowerEnlarge(lowerEnlarge)
                .setTransparency(transparency)
                .setLight(light)
                .setReflection(reflection)
                .setContrast(contrast)
                .setRoughness(roughness)
                .setFinishType(finishType)
                .setTextureMode(textureMode)
                .setColor(color)
                .setTipRatioThumb(tipRatioThumb)
                .setTipRatioFore(tipRatioFore)
                .setTipRatioMiddle(tipRatioMiddle)
                .setTipRatioRing(tipRatioRing)
                .setTipRatioLittle(tipRatioLittle)
                .setShimmerOpacity(shimmerOpacity)
                .setTexturedGranularity(texturedGranularity)
                .setShimmerGranularity(shimmerGranularity)
                .build();

        // A missing thumbnail is stored as the literal -_- inside the list; otherwise baseUrl is
        // prefixed. The default color goes through toColorCode only when present.
        PatternRecord patternRecord = new PatternRecord(guid,
                presetGUID,
                nameString,
                Collections.singletonList(!TextUtils.isEmpty(thumbPath) ? baseUrl + thumbPath : "-_-"),
                sourceType.name(),
                imageType,
                mVersion,
                sourceType == SourceType.DOWNLOAD,
                skusetGuidSupport,
                extraData,
                !TextUtils.isEmpty(defaultColor) ? TemplateUtils.toColorCode(defaultColor) : "",
                defaultColorGuid,
                TextUtils.isEmpty(textureSupportedMode) ? "" : textureSupportedMode,
                !TextUtils.isEmpty(hiddenInRoom) ? hiddenInRoom : "",
                position);

        // An empty thumbnail path counts as valid; a non-empty one must pass
        // TemplateUtils.isPathValid.
        boolean isThumbnailValid = TextUtils.isEmpty(patternRecord.getThumbPath()) || TemplateUtils.isPathValid(patternRecord.getThumbPath());

        // skip the pattern when its thumbnail or mask files are invalid
        if (isAllPatternValid & isThumbnailValid) {
            for (PatternTemplate temp : patternTemplateList) parsedData.patternTemplates.add(temp);
            for (TattooMaskInfo temp : tattooMaskList) parsedData.tattooMaskInfos.add(temp);
            parsedData.patterns.add(patternRecord);
        }
    }

    /**
     * Like extractNameJson, but every locale is put, with an empty string for missing ones.
     */
    private static JSONObject extractDescriptionJson(NodeList descNode) {
        final LocaleEnum[] localeArray = LocaleEnum.values();
        final JSONObject json = new TemplateLookup.LocaleJsonBuilder().build();
        if (descNode.getLength() > 0) {
            final Element descElem = (Element) descNode.item(0);
            for (final LocaleEnum le : localeArray) {
                try {
                    final NodeList list = descElem.getElementsByTagName(le.name());
                    final String desc = list.getLength() > 0 ? list.item(0).getTextContent().trim() : "";
                    json.put(le.name(), desc);
                } catch (Throwable e) {
                    Log.e(TAG, "[extractDescriptionToJSON] error occur on assign a description to JSON from a field: " + le.name() + ", exception: "
                            + e.getMessage(), e);
                }
            }
        }

        return json;
    }

    /**
     * Builds a PaletteRecord per palette element, together with its colors, styles, textures and
     * pattern links. Palettes already in the database are skipped unless the source is SKU.
     */
    private void parsePalettes(String presetGUID, Element p, float mVersion) {
        final NodeList pl = p.getElementsByTagName("palette");

        for (int n = 0; n < pl.getLength(); n++) {
            final Element palette = (Element) pl.item(n);
            final String skuGuid = palette.getAttribute("sku_guid");

            // Recorded before the stored-palette check below, so a skipped palette still
            // contributes its sku guid.
            if (!TextUtils.isEmpty(skuGuid)) {
                parsedData.skuGuids.add(skuGuid);
            }

            final NodeList nameNode = palette.getElementsByTagName("name");
            final NodeList palette_colors = palette.getElementsByTagName("colors");
            final NodeList color_is_shimmers = palette.getElementsByTagName("color_is_shimmers");
            final NodeList shimmer_intensities = palette.getElementsByTagName("shimmer_intensity");
            final NodeList pattern = palette.getElementsByTagName("patterns");
            final NodeList supported_patterns = palette.getElementsByTagName("supported_patterns");
            final NodeList styles = palette.getElementsByTagName("styles");
            final NodeList textures = palette.getElementsByTagName("textures");
            final String paletteGUID = palette.getAttribute("guid");

            if (isPaletteInDatabase(paletteGUID) && sourceType != SourceType.SKU) {
                continue;
            }

            final String colorSetGUID = TemplateUtils.generateId();
            int _colorCount = 0;
            final String color_intensities = palette.getAttribute("color_intensities");
            // Optional
            final String shineIntensities = palette.getAttribute("shine_intensities");
            final String hairDyeMode = palette.getAttribute("hair_dye_mode");
            // Intensity lists pair with colors by index. "80.5,60" gives 80 for the first color,
            // 60 for the second and -1 for any further one; a non-numeric entry throws out to
            // parse().
            final String[] colorIntensities = color_intensities.isEmpty() ? new String[0] : color_intensities.split(",");
            final String[] shineIntensityArray = shineIntensities.isEmpty() ? new String[0] : shineIntensities.split(",");
            NodeList is_shimmers = null;

            final NodeList nl_engine_colors_list = palette.getElementsByTagName("engine_colors");

            // Note: engineColors can be null
            List<String> engineColors = null;

            if (nl_engine_colors_list.getLength() > 0) {
                engineColors = new ArrayList<>();
                final Element engineColorsE = (Element) nl_engine_colors_list.item(0);

                final NodeList nl_engine_color_list = engineColorsE.getElementsByTagName("engine_color");

                for (int i = 0; i < nl_engine_color_list.getLength(); i++) {
                    final Node engineColorNode = nl_engine_color_list.item(i);
                    engineColors.add(engineColorNode.getTextContent().trim());
                    Log.d(TAG, "engine color string=" + engineColorNode.getTextContent().trim());
                }
            }

            if (palette_colors.getLength() > 0) {
                final Element colors = (Element) palette_colors.item(0);

                NodeList colorList = colors.getElementsByTagName("color");
                NodeList levelColorList = colors.getElementsByTagName("level_color");

                // The count is the larger of the two lists, so a palette with three colors and one
                // level color has a count of 3, not 4.
                _colorCount = Math.max(colorList.getLength(), levelColorList.getLength());

                if (color_is_shimmers.getLength() > 0) {
                    final Element sn = (Element) color_is_shimmers.item(0);
                    is_shimmers = sn.getElementsByTagName("color_is_shimmer");

                    if (is_shimmers != null) {
                        int expectedSize = is_shimmers.getLength();
                        if (expectedSize != 0 && _colorCount != expectedSize) {
                            Log.w(TAG, "parse() warning. colorCount(" + _colorCount + ") != isShimmerCount(" + expectedSize + ") (paletteGuid=" + paletteGUID + ")");
                        }
                    }
                }


                // Plain colors carry the palette's hair dye mode, and pair with engine colors,
                // shimmer flags and shimmer intensities by index.
                for (int k = 0; k < colorList.getLength(); k++) {
                    final boolean isShimmer = TemplateUtils.isShimmer(is_shimmers, k);
                    final int shimmerIntensity = parseShimmerIntensity(shimmer_intensities, k);
                    final ColorInfo colorInfo = parseColorElement(colorSetGUID,
                            colorList.item(k),
                            k < colorIntensities.length ? ((int) Float.parseFloat(colorIntensities[k])) : -1,
                            isShimmer,
                            shimmerIntensity,
                            k < shineIntensityArray.length ? ((int) Float.parseFloat(shineIntensityArray[k])) : -1,
                            presetGUID,
                            (engineColors != null && engineColors.size() > k) ? engineColors.get(k) : null,
                            hairDyeMode, sourceType.name());
                    parsedData.colorInfos.add(colorInfo);
                }

                // Level colors read intensity from their own attribute, not from
                // color_intensities, and join the same color set after the plain colors.
                for (int k = 0; k < levelColorList.getLength(); k++) {
                    final Node colorItem = levelColorList.item(k);
                    final Element el = (Element) colorItem;
                    final int colorIntensity = TemplateConsts.atoi(el.getAttribute("intensity"));
                    final ColorInfo colorInfo = parseColorNode(colorSetGUID,
                            colorIntensity,
                            colorItem,
                            presetGUID);

                    parsedData.colorInfos.add(colorInfo);
                }
            }

            if (styles.getLength() > 0) {
                final Element style = (Element) styles.item(0);

                // Each style_guid must carry numeric inner_ratio and feather_strength attributes;
                // a missing one makes getNamedItem return null and the call throws, ending the
                // parse. Values are parsed as floats and truncated, so "40.7" becomes 40.
                final NodeList edges = style.getElementsByTagName("style_guid");
                for (int i = 0; i < edges.getLength(); i++) {
                    NamedNodeMap nl = edges.item(i).getAttributes();
                    String inner_ratio = nl.getNamedItem("inner_ratio").getNodeValue();
                    String feather_strength = nl.getNamedItem("feather_strength").getNodeValue();

                    final float _inner_ratio = Float.parseFloat(inner_ratio);
                    final float _feather_strength = Float.parseFloat(feather_strength);
                    final float _smoothness = Float.parseFloat("100");

                    String styleGUID = edges.item(i).getTextContent().trim();

                    PaletteStyle paletteStyle = new PaletteStyle(paletteGUID,
                            styleGUID,
                            (int) _inner_ratio,
                            (int) _feather_strength,
                            (int) _smoothness);
                    parsedData.paletteStyles.add(paletteStyle);
                }
            }

            if (textures.getLength() > 0) {
                final Element styleEl = (Element) textures.item(0);
                final NodeList edges = styleEl.getElementsByTagName("texture");
                for (int i = 0; i < edges.getLength(); i++) {
                    final Element textureNode = (Element) edges.item(i);

                    Texture pt;
                    // A texture with attributes stores all of them plus its text under inner_text.
                    // A texture without attributes stores only its text.
                    if (textureNode.hasAttributes()) {
                        JsonObject extras = new JsonObject();
                        NamedNodeMap attrs = textureNode.getAttributes();
                        for (int a = 0; a < attrs.getLength(); a++) {
                            Node attr = attrs.item(a);
                            extras.addProperty(attr.getNodeName(), attr.getNodeValue());
                        }
                        extras.addProperty("inner_text", textureNode.getTextContent());
                        pt = new Texture(extras);
                    } else {
                        pt = new Texture(textureNode.getTextContent());
                    }

                    PaletteTextureInfo paletteTextureInfo = new PaletteTextureInfo(paletteGUID, pt.getInnerText(), pt.toExtras());
                    parsedData.paletteTextures.add(paletteTextureInfo);
                }
            }

            // Put before the two pattern sections so both can append to it. It replaces any list
            // stored earlier for the same palette guid, for example by parseColors.
            parsedData.patternsByPalette.put(paletteGUID, new ArrayList<PatternColorInfo>());

            // patterns
            if (pattern.getLength() > 0) {
                final Element patternEl = (Element) pattern.item(0);
                final NodeList edges = patternEl.getElementsByTagName("pattern_guid");
                for (int i = 0; i < edges.getLength(); i++) {

                    final Element patternNode = (Element) edges.item(i);
                    final String patternGUID = patternNode.getTextContent().trim();

                    if (TextUtils.isEmpty(patternGUID)) {
                        continue;
                    }

                    // The two intensities go into their own fields. Every other attribute of the
                    // pattern_guid element is copied into the extra settings JSON.
                    String colorIntensity = patternNode.getAttribute("color_intensities");
                    String hiddenIntensity = patternNode.getAttribute("hidden_intensity");

                    final JsonObject jsonObject = new JsonObject();
                    NamedNodeMap attrs = patternNode.getAttributes();
                    for (int a = 0; a < attrs.getLength(); a++) {
                        Node attr = attrs.item(a);
                        String key = attr.getNodeName();
                        if ("color_intensities".equals(key) || "hidden_intensity".equals(key)) {
                            continue;
                        }
                        jsonObject.addProperty(key, attr.getNodeValue());
                    }

                    PatternColorInfo.ExtraSettings extras = new PatternColorInfo.ExtraSettings(jsonObject, false);

                    final PatternColorInfo patternColorInfo = new PatternColorInfo(patternGUID,
                            paletteGUID,
                            sourceType.name(),
                            _colorCount,
                            colorIntensity,
                            "",
                            hiddenIntensity,
                            extras);

                    parsedData.patternsByPalette.get(paletteGUID).add(patternColorInfo);
                }
            }

            // supported patterns
            if (supported_patterns.getLength() > 0) {
                final Element patternEl = (Element) supported_patterns.item(0);
                final NodeList edges = patternEl.getElementsByTagName("pattern");
                for (int i = 0; i < edges.getLength(); i++) {
                    final Element patternNode = (Element) edges.item(i);
                    // Each supported pattern must contain a color_references element; without one,
                    // the call on the null item throws.
                    final NodeList color_references = ((Element) patternNode.getElementsByTagName("color_references").item(0))
                            .getElementsByTagName("color_reference");
                    final String patternGUID = patternNode.getAttribute("pattern_guid");
                    final String thickness = patternNode.getAttribute("thickness");
                    final String smoothness = patternNode.getAttribute("smoothness");

                    if (TextUtils.isEmpty(patternGUID)) {
                        continue;
                    }

                    String paletteColorIndex = "";
                    String colorIntensity = "";
                    String shineIntensity = "";
                    String ombreRange = "";
                    String ombreLineOffset = "";
                    String coloringSection = "";
                    String colorUnderEyeIntensity = "";
                    String coverageLevel = "";
                    // Each attribute is joined across references with ", ", so palette_color_index
                    // 0 and 2 give "0, 2". While an accumulator is still empty, the next value is
                    // appended without a separator, so an absent first value followed by 50 gives
                    // "50".
                    for (int j = 0; j < color_references.getLength(); j++) {
                        final Element colorReference = (Element) color_references.item(j);
                        paletteColorIndex += (TextUtils.isEmpty(paletteColorIndex) ? "" : ", ")
                                + colorReference.getAttribute("palette_color_index");
                        colorIntensity += (TextUtils.isEmpty(colorIntensity) ? "" : ", ")
                                + colorReference.getAttribute("color_intensity");
                        shineIntensity += (TextUtils.isEmpty(shineIntensity) ? "" : ", ")
                                + colorReference.getAttribute("shine_intensity");
                        ombreRange += (TextUtils.isEmpty(ombreRange) ? "" : ", ")
                                + colorReference.getAttribute("ombre_range");
                        ombreLineOffset += (TextUtils.isEmpty(ombreLineOffset) ? "" : ", ")
                                + colorReference.getAttribute("ombre_line_offset");
                        coloringSection += (TextUtils.isEmpty(coloringSection) ? "" : ", ")
                                + colorReference.getAttribute("coloring_section");
                        colorUnderEyeIntensity += (TextUtils.isEmpty(colorUnderEyeIntensity) ? "" : ", ")
                                + colorReference.getAttribute("color_under_eye_intensity");
                        coverageLevel += (TextUtils.isEmpty(coverageLevel) ? "" : ", ")
                                + colorReference.getAttribute("coverage_level");
                    }

                    final JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("thickness", thickness);
                    jsonObject.addProperty("smoothness", smoothness);
                    jsonObject.addProperty("shine_intensities", shineIntensity);
                    jsonObject.addProperty("ombre_range", ombreRange);
                    jsonObject.addProperty("ombre_line_offset", ombreLineOffset);
                    jsonObject.addProperty("coloring_section", coloringSection);
                    jsonObject.addProperty("color_under_eye_intensity", colorUnderEyeIntensity);
                    jsonObject.addProperty("coverage_level", coverageLevel);

                    PatternColorInfo.ExtraSettings extras = new PatternColorInfo.ExtraSettings(jsonObject, false);

                    final PatternColorInfo patternColorInfo = new PatternColorInfo(patternGUID,
                            paletteGUID,
                            paletteColorIndex,
                            sourceType.name(),
                            _colorCount,
                            colorIntensity,
                            "",
                            "",
                            extras);

                    parsedData.patternsByPalette.get(paletteGUID).add(patternColorInfo);
                }
            }

            final String transparency = palette.getAttribute("transparency");
            final String light = palette.getAttribute("light");
            final String diffuse = palette.getAttribute("diffuse");
            final String reflection = palette.getAttribute("reflection");
            final String contrast = palette.getAttribute("contrast");
            final String roughness = palette.getAttribute("roughness");
            final String finishType = palette.getAttribute("finish_type");

            // Finish attributes are read raw; absent ones become empty strings before they reach
            // the builder.
            final Finish finish = new Finish.Builder()
                    .setTransparency(transparency)
                    .setLight(light)
                    .setDiffuse(diffuse)
                    .setRoughness(roughness)
                    .setReflection(reflection)
                    .setFinishType(finishType)
                    .setContrast(contrast)
                    .build();

            // The palette references the colors parsed above through colorSetGUID. Its count is
            // _colorCount, which stays 0 for a palette with no colors element.
            final PaletteRecord paletteRecord = new PaletteRecord(paletteGUID,
                    colorSetGUID,
                    _colorCount,
                    extractNameJson(nameNode).toString(),
                    prefixPath(palette.getAttribute("thumbnail")),
                    sourceType.name(),
                    mVersion,
                    sourceType == SourceType.DOWNLOAD,
                    skuGuid,
                    presetGUID,
                    palette.getAttribute("color_number"),
                    palette.getAttribute("subtype"),
                    GsonHelper.GSON_NO_EMPTY_STRING.toJson(finish));

            parsedData.palettes.add(paletteRecord);
        }
    }

    /**
     * True when a palette with this guid has already been parsed in this template; the database is
     * not consulted.
     */
    private boolean hasPaletteSet(String guid) {
        return findPaletteSet(guid) != null;
    }

    private PatternRecord findPatternByGuid(String guid) {
        for (PatternRecord pattern : templateData.builder.patterns) {
            if (pattern.getGuid().equals(guid)) {
                return pattern;
            }
        }

        return null;
    }

    /**
     * Linear search over patterns already parsed in this template, so a pattern defined later in
     * the document is not yet found.
     */
    private boolean hasPattern(String guid) {
        return findPatternByGuid(guid) != null;
    }

    /**
     * An empty or null path becomes an empty string rather than a bare baseUrl.
     */
    private String prefixPath(String relativePath) {
        return !TextUtils.isEmpty(relativePath) ? (baseUrl + relativePath) : "";
    }

    /**
     * Parses with no makeup item or sku, so looks fall back to the MAKEUP category. This form
     * suits only documents with a makeup element, since the pattern-only branch reads sku.type.
     */
    protected final void parse() {
        parse(null, null);
    }

    /**
     * Opens the template, parses it into a DOM and dispatches on its content; results accumulate
     * in templateData.builder. Callers must pass a non-null sku when the document holds only a
     * pattern.
     */
    protected final void parse(MakeupItem makeupItem, SkuMetadata sku) {
        final Document doc;
        InputStream is = null;
        try {
            // in case of assets access
            if (templatePath.indexOf("assets://") == 0) {
                is = Globals.getInstance().getAssets().open(templatePath.substring(9));
            } else {
                is = new FileInputStream(templatePath);
            }

            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(is);
            // Normalizing merges adjacent text nodes, so the getTextContent calls below see whole
            // values.
            doc.getDocumentElement().normalize();

            final Element makeup = (Element) doc.getElementsByTagName("makeup").item(0);
            // Every section uses this version constant, not a value read from the document.
            final float mVersion = TemplateUtils.MAKEUP_VERSION;
            // With no makeup element, only the first pattern element is parsed, with the sku's
            // type as its preset guid.
            if (makeup == null) {
                final NodeList patternNodes = doc.getElementsByTagName("pattern");
                Element pattern = (Element) patternNodes.item(0);
                parsePattern(sku.type, pattern, mVersion);
            }

            if (makeup != null) {
                // Feature sections come first, in the order of FEATURE_TYPE_TAG_NAMES and only the
                // first element of each tag. Presets follow, then linking and translations, each
                // step relying on records added by the earlier ones.
                for (String rootTagName : TemplateConsts.FEATURE_TYPE_TAG_NAMES) {
                    final NodeList fl = makeup.getElementsByTagName(rootTagName);
                    if (fl.getLength() == 0) {
                        continue;
                    }

                    parseFeatureChildren(rootTagName, (Element) fl.item(0), mVersion);
                }

                final NodeList sl = makeup.getElementsByTagName("preset");
                parseLooks(makeupItem, sl, mVersion);

                linkPatterns();
                parseTranslations(makeup.getElementsByTagName("Translation"));
            }

        } catch (Throwable e) {

            // Any throwable, such as malformed XML or bad number text, stops parsing where it
            // happened and leaves the records added so far in the builder. The error is kept on
            // the template entry for the caller.
            Log.wtf(TAG, "TemplateParser.parse()", e);
            templateData.error = e;
        } finally {
            // Closes the stream after both success and failure without throwing.
            IO.closeNoThrow(is);
        }
    }
}
