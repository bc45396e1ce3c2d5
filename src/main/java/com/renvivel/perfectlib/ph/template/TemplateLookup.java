package com.renvivel.perfectlib.ph.template;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetItem;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetItemDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPattern;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPatternDao;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetWearingStyle;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetWearingStyleDao;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.google.common.base.Optional;
import com.google.gson.JsonObject;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Lookups over the makeup templates: the modes a template supports and the localized names it
 * carries.
 */
public final class TemplateLookup
{
    /** The lookups over the stored SKU sets. */
    public static final TemplateLookup lookup = new TemplateLookup();

    private TemplateLookup()
    {
    }

    /** The stored SKU set with the id; absent when none is stored. Runs on the caller's (worker) thread. */
    public Optional<SkuSet> getSkuSet(String skuSetId)
    {
        return SkuSetDao.getSkuSet(YMKDatabase.getReadableDatabase(), skuSetId);
    }

    /** The stored SKU sets among the ids, read on an I/O thread. */
    public Single<List<SkuSet>> getSkuSets(List<String> skuSetIds)
    {
        return Single.fromCallable(SkuSetListCallable.create(skuSetIds)).subscribeOn(Schedulers.io());
    }

    /**
     * The look's effects in their list order, read once from its EffectInfo rows and kept on the
     * look; empty when none is stored.
     */
    public static List<com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect> getEffects(
            com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Look look)
    {
        if (!look.isEffectsLoaded)
        {
            final List<com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect> effects = new ArrayList<>();
            try (android.database.Cursor c = YMKDatabase.getReadableDatabase().query(com.renvivel.perfectlib.hc.database.Contract.EffectInfo.TABLE_NAME,
                    new String[]{"GUID", "EffectType", "PatternGUID", "ColorSetGUID", "Intensity", "Ext_1", "ExtraData"},
                    "PresetGUID=?", new String[]{look.getId()}, null, null, "CAST(ListOrder AS INTEGER) ASC"))
            {
                while (c.moveToNext())
                {
                    final List<com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.MakeupColor> colors = new ArrayList<>();
                    for (com.renvivel.perfectlib.makeupcam.template.ColorInfo info : com.renvivel.perfectlib.ph.database.ymk.color.ColorDao.getBySetGuid(YMKDatabase.getReadableDatabase(), c.getString(3)))
                    {
                        colors.add(TemplateData.toMakeupColor(info));
                    }
                    effects.add(new com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData.Effect(c.getString(0),
                            TemplateConsts.convertCategoryToBeautyMode(orEmpty(c.getString(1))), c.getString(2), colors,
                            com.renvivel.perfectlib.makeupcam.template.EffectInfo.Intensities.from(orEmptyJson(c.getString(4))), orEmpty(c.getString(5)),
                            com.renvivel.perfectlib.makeupcam.template.EffectInfo.Extras.from(orEmptyJson(c.getString(6)))));
                }
            }
            look.setEffects(effects);
        }
        return look.getCachedEffects();
    }

    private static String orEmpty(String value)
    {
        return value == null ? "" : value;
    }

    private static String orEmptyJson(String json)
    {
        return json == null || json.isEmpty() ? "{}" : json;
    }

    /**
     * Stores the SKU sets the server sent, in one transaction: each set replaces its stored rows
     * (the set, its items, and its supported patterns and wearing styles, numbered "_sp_NN" and
     * "_ws_NN" from 01 as the database upgrade numbers them). With removeOthers, every other
     * stored set is removed. Runs on an I/O thread.
     */
    public Completable syncTemplates(final List<PayloadListResponse.SkuSetPayload> payloads, final boolean removeOthers)
    {
        return Completable.fromAction(() -> {
            final SQLiteDatabase db = YMKDatabase.getWritableDatabase();
            DBUtility.runInTransaction(db, () -> {
                final Set<String> synced = new HashSet<>();
                for (PayloadListResponse.SkuSetPayload payload : payloads)
                {
                    synced.add(payload.skuSetId);
                    replaceSkuSet(db, payload);
                }
                if (removeOthers)
                {
                    for (String skuSetId : SkuSetDao.getSkuSetIdToUpdateInfoMap(db).keySet())
                    {
                        if (!synced.contains(skuSetId))
                        {
                            SkuSetDeleteRunnable.create(db, skuSetId).run();
                        }
                    }
                }
            });
        }).subscribeOn(Schedulers.io());
    }

    /** Replaces the stored rows of one SKU set the server sent: the set, its items, its supported patterns and wearing styles. */
    public static void replaceSkuSet(SQLiteDatabase db, PayloadListResponse.SkuSetPayload payload)
    {
        SkuSetDeleteRunnable.create(db, payload.skuSetId).run();
        final SkuSet.Metadata metadata = new SkuSet.Metadata();
        metadata.name = payload.name;
        metadata.thumbnail = payload.thumbnail;
        metadata.shoppingUrl = payload.shoppingUrl;
        SkuSetDao.insertOrReplace(db, new SkuSet.Builder(payload.skuSetId).setType(payload.type)
                .setVendor(payload.vendor).setCustomerId(payload.customerId)
                .setMakeupVersion(payload.makeupVersion).setLastModified(payload.lastModified)
                .setMetadata(metadata).build());
        for (PayloadListResponse.SkuItemGuids item : payload.getItems())
        {
            SkuSetItemDao.insert(db, new SkuSetItem.Builder(payload.skuSetId).setSkuGuid(item.skuGuid)
                    .setItemGuid(item.itemGuid).setMetadata("").build());
        }
        insertNumbered(db, "SkuSetSupportedPattern", "SupportedPatternGuid", "%s_sp_%02d", payload.skuSetId, payload.supportedPatterns);
        insertNumbered(db, "SkuSetWearingStyle", "WearingStyleGuid", "%s_ws_%02d", payload.skuSetId, payload.wearingStyle);
    }

    /** The items of the stored SKU set. Runs on the caller's (worker) thread. */
    public Collection<SkuSetItem> getItems(String skuSetId)
    {
        return SkuSetItemDao.getBySkuSetId(YMKDatabase.getReadableDatabase(), skuSetId);
    }

    /** The supported patterns of the stored SKU set. */
    public List<SkuSetSupportedPattern> getSupportedPatterns(String skuSetId)
    {
        return SkuSetSupportedPatternDao.getBySkuSetId(YMKDatabase.getReadableDatabase(), skuSetId);
    }

    /** The wearing styles of the stored SKU set. */
    public List<SkuSetWearingStyle> getWearingStyles(String skuSetId)
    {
        return SkuSetWearingStyleDao.getBySkuSetId(YMKDatabase.getReadableDatabase(), skuSetId);
    }

    /**
     * Each supported pattern of the SKU set (by its guid) with its colour references in order, each
     * beside the set's item of the palette it names; a reference whose palette no item holds is left out.
     */
    public List<Pair<String, List<Pair<SkuSetItem, SkuSetSupportedPattern.ColorReference>>>> getPatternItems(String skuSetId)
    {
        final Collection<SkuSetItem> items = getItems(skuSetId);
        final List<Pair<String, List<Pair<SkuSetItem, SkuSetSupportedPattern.ColorReference>>>> result = new ArrayList<>();
        for (SkuSetSupportedPattern pattern : getSupportedPatterns(skuSetId))
        {
            final List<Pair<SkuSetItem, SkuSetSupportedPattern.ColorReference>> references = new ArrayList<>();
            for (SkuSetSupportedPattern.ColorReference reference : pattern.colorReferences)
            {
                for (SkuSetItem item : items)
                {
                    if (item.getItemGuid().equals(reference.paletteGuid))
                    {
                        references.add(Pair.create(item, reference));
                        break;
                    }
                }
            }
            result.add(Pair.create(pattern.supportedPatternGuid, references));
        }
        return result;
    }

    /**
     * Each wearing style of the SKU set (by its guid) with its colour references in order, each beside
     * the set's item of the SKU and item it names; a reference no item matches is left out.
     */
    public List<Pair<String, List<Pair<SkuSetItem, SkuSetWearingStyle.ColorReference>>>> getWearingStyleItems(String skuSetId)
    {
        final Collection<SkuSetItem> items = getItems(skuSetId);
        final List<Pair<String, List<Pair<SkuSetItem, SkuSetWearingStyle.ColorReference>>>> result = new ArrayList<>();
        for (SkuSetWearingStyle style : getWearingStyles(skuSetId))
        {
            final List<Pair<SkuSetItem, SkuSetWearingStyle.ColorReference>> references = new ArrayList<>();
            for (SkuSetWearingStyle.ColorReference reference : style.colorReferences)
            {
                for (SkuSetItem item : items)
                {
                    if (item.getSkuGuid().equals(reference.skuGuid) && item.getItemGuid().equals(reference.itemGuid))
                    {
                        references.add(Pair.create(item, reference));
                        break;
                    }
                }
            }
            result.add(Pair.create(style.wearingStyleGuid, references));
        }
        return result;
    }

    private static void insertNumbered(SQLiteDatabase db, String table, String guidColumn, String guidFormat,
                                       String skuSetId, List<JsonObject> rows)
    {
        for (int i = 0; rows != null && i < rows.size(); ++i)
        {
            final ContentValues values = new ContentValues();
            values.put("SkuSetId", skuSetId);
            values.put(guidColumn, String.format(Locale.US, guidFormat, skuSetId, i + 1));
            values.put("Metadata", rows.get(i).toString());
            db.insertOrThrow(YMKDatabase.getMutableTableName(db, table), null, values);
        }
    }

    /** The ids of the stored SKU sets of a feature type, read on an I/O thread. */
    public Single<List<String>> getSkuSetIds(String type)
    {
        return Single.fromCallable(SkuSetQueryCallable.create(type)).subscribeOn(Schedulers.io());
    }

    /** The modes a look or pattern supports, as its template's supported_mode attribute names them. */
    public enum SupportedMode
    {
        EDIT,
        ALL;

        /** The mode a supported_mode attribute names, ignoring case; an unknown name is EDIT. */
        public static SupportedMode fromString(String value)
        {
            for (SupportedMode mode : values())
            {
                if (mode.name().equals(value.trim().toUpperCase(Locale.US)))
                {
                    return mode;
                }
            }
            return EDIT;
        }
    }

    /** A preset's look type: the user's own looks (usermade) are supported in every mode. */
    public enum PresetType
    {
        USERMADE,
        OTHER;

        /** USERMADE for a "usermade" look type, ignoring case; OTHER for any other. */
        public static PresetType of(String lookType)
        {
            return USERMADE.name().equalsIgnoreCase(lookType) ? USERMADE : OTHER;
        }
    }

    /** A localized-name object with an empty name for every locale the templates know. */
    public static final class LocaleJsonBuilder
    {
        public JSONObject build()
        {
            final JSONObject json = new JSONObject();
            try
            {
                for (TemplateConsts.LocaleEnum locale : TemplateConsts.LocaleEnum.values())
                {
                    json.put(locale.name(), "");
                }
            }
            catch (JSONException e)
            {
                throw new IllegalStateException(e);
            }
            return json;
        }
    }
}
