package com.renvivel.perfectlib.ph.template;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import io.reactivex.Maybe;

import com.renvivel.common.utility.AssetUtils;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.NodeList;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;
import com.renvivel.perfectlib.makeupcam.template.EffectInfo;
import com.renvivel.perfectlib.ph.database.ymk.localization.LocalizationRecord;
import com.renvivel.perfectlib.ph.database.ymk.look.LookCategoryRecord;
import com.renvivel.perfectlib.ph.database.ymk.look.LookType;
import com.renvivel.perfectlib.ph.database.ymk.style.StyleRecord;
import com.renvivel.perfectlib.makeupcam.template.LocalizedString;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteStyle;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteTextureInfo;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ph.database.ymk.color.ColorDao;
import com.renvivel.perfectlib.ph.database.ymk.mask.MaskDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.TextureInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskDao;
import com.renvivel.perfectlib.ph.database.ymk.texture.TextureDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternColorInfo;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.google.common.base.Optional;
import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskInfo;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.renvivel.perfectlib.ymk.model.BeautyMode;

import com.renvivel.perfectlib.SkuDataForProtocol;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Helpers of the makeup templates: ids, colour codes and flags as the templates write them, and
 * the files they name.
 */
public final class TemplateUtils
{
    /** The version of makeup content this SDK reads (what MakeupVideoSource reports as getMakeupVer). */
    public static final float MAKEUP_VERSION = 68.0f;

    private TemplateUtils()
    {
    }

    /** A new unique guid for an effect, colour set or style the template leaves unnamed. */
    public static String generateGuid()
    {
        return UUID.randomUUID().toString();
    }

    public static String generateId()
    {
        return generateGuid();
    }

    /** A new guid for a set of colours. */
    public static String newSetGuid()
    {
        return generateGuid();
    }

    /**
     * The six-digit upper-case RGB code of a template colour: only its last six characters count,
     * so "#ff8800" and "FFFF8800" both give "FF8800"; an empty or shorter value gives "000000".
     */
    public static String toColorCode(String color)
    {
        if (TextUtils.isEmpty(color) || color.trim().length() < 6)
        {
            return "000000";
        }
        final String trimmed = color.trim();
        return trimmed.substring(trimmed.length() - 6).toUpperCase(Locale.US);
    }

    public static String normalizeColor(String color)
    {
        return toColorCode(color);
    }

    public static String convertDefaultColor(String color)
    {
        return toColorCode(color);
    }

    /** The opaque ARGB colour of a template colour code. */
    public static int parseColor(String color)
    {
        return 0xFF000000 | Integer.parseInt(toColorCode(color), 16);
    }

    public static float parseFloat(String value, float defaultValue)
    {
        return TemplateConsts.atof(value, defaultValue);
    }

    /** "true" (any case) or a non-zero number is true; anything else, null included, is false. */
    public static boolean parseBoolean(String value)
    {
        if (TextUtils.isEmpty(value))
        {
            return false;
        }
        final String trimmed = value.trim();
        return "true".equalsIgnoreCase(trimmed) || TemplateConsts.atoi(trimmed, 0) != 0;
    }

    public static boolean isShimmer(String value)
    {
        return parseBoolean(value);
    }

    /** Whether the k-th color_is_shimmer element says so; false past the end of the list. */
    public static boolean isShimmer(NodeList isShimmers, int k)
    {
        return isShimmers != null && k < isShimmers.getLength() && parseBoolean(isShimmers.item(k).getTextContent());
    }

    /** An "assets://" path, or an existing file. */
    public static boolean isPathValid(String path)
    {
        return !TextUtils.isEmpty(path) && (path.startsWith(AssetUtils.URI_SCHEME) || new File(path).exists());
    }

    /** A file that exists and isn't empty. */
    public static boolean isFileUsable(String path)
    {
        if (TextUtils.isEmpty(path))
        {
            return false;
        }
        final File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /** The stored palette with the guid, or null when none is stored. */
    public static YMKPrimitiveData.Palette getPalette(String paletteGuid)
    {
        return PaletteDao.query(YMKDatabase.getReadableDatabase(), paletteGuid);
    }

    /** The style the palette is drawn with (its PaletteStyleInfo row), or null when it has none. */
    public static YMKPrimitiveData.LipstickStyle getLipstickStyle(String paletteGuid)
    {
        try (Cursor c = YMKDatabase.getReadableDatabase().query(Contract.PaletteStyleInfo.TABLE_NAME, new String[]{
                        Contract.PaletteStyleInfo.COLUMN_NAME_STYLE_GUID, Contract.PaletteStyleInfo.COLUMN_NAME_INNER_RATIO,
                        Contract.PaletteStyleInfo.COLUMN_NAME_FEATHER_STRENGTH},
                Contract.PaletteStyleInfo.COLUMN_NAME_PALETTE_GUID + "=?", new String[]{nonNull(paletteGuid)}, null, null, null, "1"))
        {
            return c.moveToFirst()
                    ? new YMKPrimitiveData.LipstickStyle(c.getString(0), TemplateConsts.atoi(c.getString(1)), TemplateConsts.atoi(c.getString(2)))
                    : null;
        }
    }

    /** The colour intensities the pattern gives the palette's colours; empty when the pair is not stored. */
    public static List<Integer> getColorIntensities(String patternGuid, String paletteGuid)
    {
        final Optional<PatternColorInfo> info = PatternPaletteInfoDao.findOne(YMKDatabase.getReadableDatabase(), paletteGuid, patternGuid);
        return info.isPresent() ? info.get().getColorIntensityList() : Collections.<Integer>emptyList();
    }

    /** The pattern's second intensity for the palette (its HiddenIntensity column); -1 when unset. */
    public static int getSecondaryIntensity(String patternGuid, String paletteGuid)
    {
        return TemplateConsts.atoi(PatternPaletteInfoDao.getHiddenIntensity(YMKDatabase.getReadableDatabase(), patternGuid, paletteGuid), -1);
    }

    /** The pattern's radius intensity for the palette; -1 when unset. */
    public static int getRadiusIntensity(String patternGuid, String paletteGuid)
    {
        return TemplateConsts.atoi(PatternPaletteInfoDao.getRadius(YMKDatabase.getReadableDatabase(), patternGuid, paletteGuid), -1);
    }

    public static PatternColorInfo.ExtraSettings getPatternPaletteExtraSettings(String patternGuid, String paletteGuid)
    {
        return PatternPaletteInfoDao.getExtra(YMKDatabase.getReadableDatabase(), patternGuid, paletteGuid);
    }

    /** The stored pattern with the guid as the engine takes it, or null when none is stored. */
    public static YMKPrimitiveData.Pattern getPattern(String patternGuid)
    {
        final PatternRecord record = PatternInfoDao.getById(YMKDatabase.getReadableDatabase(), patternGuid);
        if (record == null)
        {
            return null;
        }
        final PatternRecord.ExtraData extra = record.getExtraData();
        final YMKPrimitiveData.Pattern.Builder builder = new YMKPrimitiveData.Pattern.Builder()
                .patternId(record.getGuid())
                .thumbPath(record.getThumbPath())
                .skuGuid(record.getSkuGuid())
                .name(new LocalizedString(record.getName()))
                .textureSupportedMode(YMKPrimitiveData.TextureSupportedMode.fromName(record.getTextureSupportedMode()));
        if (extra != null)
        {
            builder.lipstickProfile(new YMKPrimitiveData.LipstickProfile(YMKPrimitiveData.LipstickType.of(nonNull(extra.lipstickType))))
                    .faceArtLayer2(YMKPrimitiveData.FaceArtLayer2.of(nonNull(extra.faceArtLayer2)))
                    .eyebrowMode3d(YMKPrimitiveData.EyebrowMode.of(nonNull(extra.eyebrowMode3D)))
                    .widthEnlarge(TemplateConsts.atoi(extra.widthEnlarge, 0))
                    .upperEnlarge(TemplateConsts.atoi(extra.upperEnlarge, 0))
                    .lowerEnlarge(TemplateConsts.atoi(extra.lowerEnlarge, 0))
                    .hairDyePatternType(YMKPrimitiveData.HairDyePatternType.of(nonNull(extra.hairDyePatternType)))
                    .ombreRange(parseFloat(extra.ombreRange, -1.0f))
                    .ombreLineOffset(parseFloat(extra.ombreLineOffset, -1.0f))
                    .transparency(TemplateConsts.atoi(extra.transparency))
                    .light(TemplateConsts.atoi(extra.light))
                    .reflection(TemplateConsts.atoi(extra.reflection))
                    .contrast(TemplateConsts.atoi(extra.contrast))
                    .roughness(TemplateConsts.atoi(extra.roughness))
                    .finishType(nonNull(extra.finishType))
                    .textureMode(nonNull(extra.textureMode))
                    .color(nonNull(extra.color))
                    .tipRatioThumb(parseFloat(extra.tipRatioThumb, -1.0f))
                    .tipRatioFore(parseFloat(extra.tipRatioFore, -1.0f))
                    .tipRatioMiddle(parseFloat(extra.tipRatioMiddle, -1.0f))
                    .tipRatioRing(parseFloat(extra.tipRatioRing, -1.0f))
                    .tipRatioLittle(parseFloat(extra.tipRatioLittle, -1.0f))
                    .shimmerOpacity(TemplateConsts.atoi(extra.shimmerOpacity))
                    .texturedGranularity(TemplateConsts.atoi(extra.texturedGranularity))
                    .shimmerGranularity(TemplateConsts.atoi(extra.shimmerGranularity));
        }
        return builder.build();
    }

    /** The stored look with the guid, or null when none is stored. */
    public static YMKPrimitiveData.Look getLook(String lookGuid)
    {
        try (Cursor c = YMKDatabase.getReadableDatabase().query(Contract.LookInfo.TABLE_NAME, new String[]{
                        Contract.LookInfo.COLUMN_NAME_GUID, Contract.LookInfo.COLUMN_NAME_THUMB_IMAGE, Contract.LookInfo.COLUMN_NAME_VERSION,
                        Contract.LookInfo.COLUMN_NAME_NAME, Contract.LookInfo.COLUMN_NAME_DESCRIPTION, Contract.LookInfo.COLUMN_NAME_SOURCE,
                        Contract.LookInfo.COLUMN_NAME_LOOK_TYPE},
                Contract.LookInfo.COLUMN_NAME_GUID + "=?", new String[]{lookGuid}, null, null, null, "1"))
        {
            if (!c.moveToFirst())
            {
                return null;
            }
            YMKPrimitiveData.SourceType sourceType = YMKPrimitiveData.SourceType.DEFAULT;
            for (YMKPrimitiveData.SourceType type : YMKPrimitiveData.SourceType.values())
            {
                if (type.name().equalsIgnoreCase(c.getString(5)))
                {
                    sourceType = type;
                }
            }
            return new YMKPrimitiveData.Look(c.getString(0), nonNull(c.getString(1)), c.getFloat(2), new LocalizedString(c.getString(3)),
                    new LocalizedString(c.getString(4)), sourceType, nonNull(c.getString(6)));
        }
    }

    /** The stored masks of the pattern in their order, as the engine takes them. */
    public static List<YMKPrimitiveData.Mask> getMasks(String patternGuid)
    {
        final List<YMKPrimitiveData.Mask> masks = new ArrayList<>();
        for (PatternTemplate template : MaskDao.getByPatternId(YMKDatabase.getReadableDatabase(), patternGuid))
        {
            JSONObject extra;
            try
            {
                extra = new JSONObject(TextUtils.isEmpty(template.getExtraData()) ? "{}" : template.getExtraData());
            }
            catch (JSONException e)
            {
                extra = new JSONObject();
            }
            masks.add(new YMKPrimitiveData.Mask(template.getPatternId(), nonNull(template.getFirstMaskPath()),
                    firstPath(extra, "shapesrc"), firstPath(extra, "imagesrc"), firstPath(extra, "secondsrc"),
                    YMKPrimitiveData.Mask.convertStringToPosition(extra.optString("position")),
                    point(extra, "eyeleft"), point(extra, "eyetop"), point(extra, "eyeright"), point(extra, "eyebottom"),
                    YMKPrimitiveData.Mask.convertStringToEyeShadowSide(extra.optString("eyeshadowside")),
                    point(extra, "browhead"), point(extra, "browtop"), point(extra, "browtail"),
                    point(extra, "basicbrowhead"), point(extra, "basicbrowtop"), point(extra, "basicbrowtail"),
                    point(extra, "basiceyehead"), point(extra, "basiceyetop"), point(extra, "basiceyetail"),
                    point(extra, "modelanchorleft"), point(extra, "modelanchorright"), point(extra, "modelanchorlefttop"),
                    point(extra, "modelanchorleftbottom"), point(extra, "modelanchorrighttop"), point(extra, "modelanchorrightbottom"),
                    extra.optString("eyewearwidth"), TemplateConsts.atoi(template.getMaskOrder(), 0),
                    nonNull(template.getFirstExt1Path()), nonNull(template.getExt2()),
                    null, null, null, null, null,
                    nonNull(template.getFirstObbPath()), extra.optString("left_obb_path"), extra.optString("right_obb_path"),
                    nonNull(template.getFirstOccluderPath()), template.getHairWarpingStrength(),
                    firstPath(extra, "shapesrc3d"), point(extra, "browhead3d"), point(extra, "browtop3d"), point(extra, "browtail3d"),
                    TemplateConsts.atoi(extra.optString("browpositionx")), TemplateConsts.atoi(extra.optString("browpositiony")),
                    TemplateConsts.atoi(extra.optString("browthickness")), TemplateConsts.atoi(extra.optString("browcurvature")),
                    TemplateConsts.atoi(extra.optString("browdefinition")), TemplateConsts.atoi(extra.optString("oversizedratio")),
                    point(extra, "upperhead3d"), point(extra, "uppermiddle3d"), point(extra, "uppertail3d"),
                    point(extra, "lowerhead3d"), point(extra, "lowermiddle3d"), point(extra, "lowertail3d"),
                    extra.optString("feathersrc3d"), parseBoolean(extra.optString("browgoldenratio")),
                    parseBoolean(extra.optString("browmatchthickness")), TemplateConsts.atoi(extra.optString("browheadlocation")),
                    TemplateConsts.atoi(extra.optString("browtaillocation")), extra.optString("object_distance_ratio"),
                    parseBoolean(extra.optString("is_rigid_body")), extra.optString("object_distance_ratio_back"),
                    extra.optString("object_distance_ratio_palm"), parseBoolean(extra.optString("adaptive_rotate"))));
        }
        return masks;
    }

    /** The first path of a mask's path list (stored as a JSON array), or "". */
    private static String firstPath(JSONObject extra, String key)
    {
        return nonNull(TemplatePaths.optFirstElement(extra.optJSONArray(key)));
    }

    /** A mask point the template writes as "x,y"; (0,0) when absent. */
    private static Point point(JSONObject extra, String key)
    {
        final String[] xy = extra.optString(key).split(",");
        return xy.length == 2 ? new Point(TemplateConsts.atoi(xy[0].trim(), 0), TemplateConsts.atoi(xy[1].trim(), 0)) : new Point();
    }

    private static String nonNull(String value)
    {
        return value != null ? value : "";
    }

    /** A builder holding copies of the source's collections, so changing one leaves the other as it was. */
    public static TemplateBuilder copyBuilder(TemplateBuilder source)
    {
        final TemplateBuilder copy = new TemplateBuilder();
        copy.skuGuids.addAll(source.skuGuids);
        copy.colorRecords.putAll(source.colorRecords);
        copy.colorInfos.addAll(source.colorInfos);
        copy.palettes.addAll(source.palettes);
        copy.paletteStyles.addAll(source.paletteStyles);
        copy.paletteTextures.addAll(source.paletteTextures);
        copyLists(source.patternsByPalette, copy.patternsByPalette);
        copy.patterns.addAll(source.patterns);
        copy.patternTemplates.addAll(source.patternTemplates);
        copy.tattooMaskInfos.addAll(source.tattooMaskInfos);
        copyLists(source.patternColorInfos, copy.patternColorInfos);
        copy.thumbnails.addAll(source.thumbnails);
        copy.styles.addAll(source.styles);
        copy.effects.addAll(source.effects);
        copyLists(source.effectColors, copy.effectColors);
        copy.looks.addAll(source.looks);
        copy.lookCategories.addAll(source.lookCategories);
        copy.localizations.addAll(source.localizations);
        copy.idSystemContentZips.putAll(source.idSystemContentZips);
        return copy;
    }

    private static <T> void copyLists(Map<String, List<T>> from, Map<String, List<T>> to)
    {
        for (Map.Entry<String, List<T>> entry : from.entrySet())
        {
            to.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    /**
     * Writes what the template collected to the database in one transaction: its palettes with
     * their pattern colours, colours, palette styles and textures, then its patterns with their
     * colours, masks, tattoo masks and thumbnails. A stored row with the same guid is replaced.
     */
    public static void insertTemplate(TemplateEntry entry)
    {
        final TemplateBuilder builder = entry.getBuilder();
        final SQLiteDatabase db = YMKDatabase.getWritableDatabase();
        DBUtility.runInTransaction(db, () -> {
            for (PaletteRecord palette : builder.palettes)
            {
                PaletteDao.save(db, palette, orEmpty(builder.patternsByPalette.get(palette.getGuid())));
            }
            for (ColorInfo color : builder.colorInfos)
            {
                ColorDao.save(db, color);
            }
            for (PaletteStyle style : builder.paletteStyles)
            {
                db.insert(YMKDatabase.getMutableTableName(db, Contract.PaletteStyleInfo.TABLE_NAME), null, style.toContentValues());
            }
            for (PaletteTextureInfo texture : builder.paletteTextures)
            {
                TextureInfoDao.insert(db, texture);
            }
            for (PatternRecord pattern : builder.patterns)
            {
                PatternInfoDao.insert(db, pattern, orEmpty(builder.patternColorInfos.get(pattern.getGuid())));
            }
            for (PatternTemplate mask : builder.patternTemplates)
            {
                MaskDao.update(db, mask);
            }
            for (TattooMaskInfo tattooMask : builder.tattooMaskInfos)
            {
                TattooMaskDao.update(db, tattooMask);
            }
            for (ThumbnailRecord thumbnail : builder.thumbnails)
            {
                TextureDao.update(db, thumbnail);
            }
            for (StyleRecord style : builder.styles)
            {
                replaceRow(db, Contract.StyleInfo.TABLE_NAME, Contract.StyleInfo.COLUMN_NAME_GUID, style.toContentValues());
            }
            for (EffectInfo effect : builder.effects)
            {
                replaceRow(db, Contract.EffectInfo.TABLE_NAME, Contract.EffectInfo.COLUMN_NAME_GUID, toContentValues(effect));
            }
            for (List<ColorInfo> colors : builder.effectColors.values())
            {
                for (ColorInfo color : colors)
                {
                    ColorDao.save(db, color);
                }
            }
            for (LookType look : builder.looks)
            {
                replaceRow(db, Contract.LookInfo.TABLE_NAME, Contract.LookInfo.COLUMN_NAME_GUID, look.toContentValues());
            }
            for (LookCategoryRecord category : builder.lookCategories)
            {
                db.insert(YMKDatabase.getMutableTableName(db, Contract.LookCategoryInfo.TABLE_NAME), null, category.toContentValues());
            }
            for (LocalizationRecord localization : builder.localizations)
            {
                final String table = YMKDatabase.getMutableTableName(db, Contract.LocalizationInfo.TABLE_NAME);
                db.delete(table, Contract.LocalizationInfo.COLUMN_NAME_LANG + "=? AND " + Contract.LocalizationInfo.COLUMN_NAME_NAME + "=?",
                        new String[]{localization.lang, localization.name});
                final ContentValues values = new ContentValues();
                values.put(Contract.LocalizationInfo.COLUMN_NAME_LANG, localization.lang);
                values.put(Contract.LocalizationInfo.COLUMN_NAME_NAME, localization.name);
                values.put(Contract.LocalizationInfo.COLUMN_NAME_VALUE, localization.value);
                db.insert(table, null, values);
            }
        });
    }

    /** Writes the row, replacing the stored rows with the same guid. */
    private static void replaceRow(SQLiteDatabase db, String tableName, String guidColumn, ContentValues values)
    {
        final String table = YMKDatabase.getMutableTableName(db, tableName);
        db.delete(table, guidColumn + "=?", new String[]{values.getAsString(guidColumn)});
        db.insert(table, null, values);
    }

    /** An effect's EffectInfo row. */
    private static ContentValues toContentValues(EffectInfo effect)
    {
        final ContentValues values = new ContentValues();
        values.put(Contract.EffectInfo.COLUMN_NAME_GUID, effect.getID());
        values.put(Contract.EffectInfo.COLUMN_NAME_PRESET_GUID, effect.getPresetID());
        values.put(Contract.EffectInfo.COLUMN_NAME_PATTERN_GUID, effect.getPatternID());
        values.put(Contract.EffectInfo.COLUMN_NAME_EFFECT_TYPE, effect.getEffectType());
        values.put(Contract.EffectInfo.COLUMN_NAME_COLOR_COUNT, effect.getColorCount());
        values.put(Contract.EffectInfo.COLUMN_NAME_COLOR_SET_GUID, effect.getColorSetID());
        values.put(Contract.EffectInfo.COLUMN_NAME_INTENSITY, effect.getIntensitiesJSON());
        values.put(Contract.EffectInfo.COLUMN_NAME_LIST_ORDER, effect.getOrder());
        values.put(Contract.EffectInfo.COLUMN_NAME_EXTRA_DATA, effect.getExtrasJSON());
        values.put(Contract.EffectInfo.COLUMN_NAME_STYLE_GUID, effect.getStyleID());
        return values;
    }

    private static List<PatternColorInfo> orEmpty(List<PatternColorInfo> list)
    {
        return list != null ? list : Collections.<PatternColorInfo>emptyList();
    }

    /** What a template parse collected, before it is written to the database. */
    public static final class TemplateBuilder
    {
        public final Set<String> skuGuids = new LinkedHashSet<>();
        /** The id-system colours, patterns and textures the template names, by guid. */
        public final Map<String, ColorRecord> colorRecords = new LinkedHashMap<>();
        public final List<ColorInfo> colorInfos = new ArrayList<>();
        public final List<PaletteRecord> palettes = new ArrayList<>();
        public final List<PaletteStyle> paletteStyles = new ArrayList<>();
        public final List<PaletteTextureInfo> paletteTextures = new ArrayList<>();
        /** Pattern colours by the palette they belong to. */
        public final Map<String, List<PatternColorInfo>> patternsByPalette = new LinkedHashMap<>();
        public final List<PatternRecord> patterns = new ArrayList<>();
        public final List<PatternTemplate> patternTemplates = new ArrayList<>();
        public final List<TattooMaskInfo> tattooMaskInfos = new ArrayList<>();
        /** Pattern colours by the pattern they belong to. */
        public final Map<String, List<PatternColorInfo>> patternColorInfos = new LinkedHashMap<>();
        public final List<ThumbnailRecord> thumbnails = new ArrayList<>();
        public final List<StyleRecord> styles = new ArrayList<>();
        public final List<EffectInfo> effects = new ArrayList<>();
        /** The colours of each effect, by the effect's guid. */
        public final Map<String, List<ColorInfo>> effectColors = new LinkedHashMap<>();
        public final List<LookType> looks = new ArrayList<>();
        public final List<LookCategoryRecord> lookCategories = new ArrayList<>();
        public final List<LocalizationRecord> localizations = new ArrayList<>();
        public final Map<String, SkuDataForProtocol.IdSystemContentZip> idSystemContentZips = new LinkedHashMap<>();
        /** The info of the look a zip-info template (MakeupTemplateParser) was parsed for, as text (MakeupItem.getExtra). */
        public String extraInfo = "";
    }

    /** A template read from a file or a server reply: its builder and the records it made. */
    public static final class TemplateEntry
    {
        final TemplateBuilder builder;
        /** What failed the parse that filled this entry; null when it succeeded. */
        Throwable error;

        public TemplateEntry()
        {
            this(new TemplateBuilder());
        }

        public TemplateEntry(TemplateBuilder builder)
        {
            this.builder = builder;
        }

        public TemplateBuilder getBuilder()
        {
            return builder;
        }

        /** The pattern records the template holds. */
        public List<PatternRecord> getRecords()
        {
            return builder.patterns;
        }

        public Map<String, ColorRecord> getColorRecords()
        {
            return builder.colorRecords;
        }

        /** The looks the template holds, as a list that can be changed in place before it is saved. */
        public List<LookType> getLookList()
        {
            return builder.looks;
        }

        /** What failed the parse that filled this entry; null when it succeeded. */
        public Throwable getError()
        {
            return error;
        }
    }

    /** A colour, pattern or texture a template names, and where its content comes from. */
    public static final class ColorRecord
    {
        /** Where the content of a colour record is fetched from. */
        public enum ColorSourceType
        {
            ID_SYSTEM
        }

        private final String guid;
        private final ColorSourceType sourceType;
        private final BeautyMode beautyMode;
        private final YMKPrimitiveData.SourceType templateSource;

        public ColorRecord(String guid, ColorSourceType sourceType, BeautyMode beautyMode, YMKPrimitiveData.SourceType templateSource)
        {
            this.guid = guid;
            this.sourceType = sourceType;
            this.beautyMode = beautyMode;
            this.templateSource = templateSource;
        }

        public String getGuid()
        {
            return guid;
        }

        public ColorSourceType getSourceType()
        {
            return sourceType;
        }

        /**
         * Fetches this record's id-system data (its pattern, palette or texture) as the pair the
         * insert step writes: the record naming it under the category, and the parsed template.
         * Empty when the data is already downloaded.
         */
        public Maybe<Pair<TemplateRecord, TemplateEntry>> getDownloadMaybe(String category, NetworkTaskManager.TaskPriority priority,
                DownloadTaskCancelable cancelable)
        {
            return IdSystemDataHelper.getIdSystemData(Collections.singletonList(guid), category, beautyMode, templateSource,
                    MAKEUP_VERSION, priority, cancelable)
                    .map(result -> {
                        for (TemplateRecord record : result.first)
                        {
                            if (guid.equals(record.getId()))
                            {
                                return Pair.create(record, result.second);
                            }
                        }
                        return Pair.create(new TemplateRecord(guid, category, 0L), result.second);
                    });
        }
    }

    /** The template files a parse reads: the folder (as a path prefix), the template file in it, and where it came from. */
    public static final class TemplateSource
    {
        final String baseUrl;
        final String templatePath;
        final YMKPrimitiveData.SourceType sourceType;

        TemplateSource(String baseUrl, String templatePath, YMKPrimitiveData.SourceType sourceType)
        {
            this.baseUrl = baseUrl;
            this.templatePath = templatePath;
            this.sourceType = sourceType;
        }
    }

    /**
     * Parses the template file in the folder (dirPrefix ends with '/') into a new entry, for a look
     * (item) or a SKU's pattern (sku); a parse failure is thrown.
     */
    public static TemplateEntry loadTemplate(String dirPrefix, String file, YMKPrimitiveData.SourceType sourceType,
            com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem item, SkuMetadata sku)
    {
        final TemplateEntry entry = new TemplateEntry();
        new TemplateParser(YMKDatabase.getReadableDatabase(), new TemplateSource(dirPrefix, file, sourceType), entry).parse(item, sku);
        if (entry.error != null)
        {
            throw new IllegalStateException("parse template failed, template=" + dirPrefix + file, entry.error);
        }
        return entry;
    }

    /** A parsed template's data. */
    public static final class TemplateData
    {
    }
}
