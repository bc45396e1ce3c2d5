/*
 * Coordinates SKU-set download and storage. It fetches the server's id list, requests the sets in
 * batches of 30, checks that every requested id came back, then downloads and syncs their pattern
 * templates, with small helper classes supplying each stream step. It also clears the SKU-set
 * tables, reads the stored ids, and parses SKU-set id strings by stripping a trailing _sp_ or _ws_
 * number or splitting at an _lk_ marker. The two compiled patterns are the only shared state.
 */
package com.renvivel.perfectlib.ph.unit.sku;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetDao;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.SetMultimap;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SkuSetUnit {

    /**
     * Group 1 is greedy, so "a_sp_01_sp_02" yields "a_sp_01". The suffix needs at least two
     * digits, so "a_sp_1" does not match.
     */
    private static final Pattern spPattern = Pattern.compile("^(.*)_sp_\\d{2,}$");
    private static final Pattern wsPattern = Pattern.compile("^(.*)_ws_\\d{2,}$");

    /**
     * Gets the id list from the server, syncs all of it with removeOtherIds true, and drops the
     * payloads, so the Completable only completes or errors.
     */
    public static Completable syncSkuSets(final DownloadTaskCancelable cancelable) {
        Log.d("SkuSetUnit", "[querySkuSetListAndInsertToDB] start");

        return getSkuSetIdListFromServer()
                .flatMap(QueryAndSyncFunction.create(cancelable))
                .ignoreElement()
                .doFinally(InsertEndAction.get());

    }

    public static Observable<PayloadListResponse> fetchSkuSetResponses(List<String> skuSetIdList) {
        // Partition gives views of up to 30 ids, for example 65 ids become batches of 30, 30 and
        // 5. concatMap subscribes to each request only after the previous one completes. An empty
        // list emits nothing.
        return Observable.<List<String>>fromIterable(Lists.partition(skuSetIdList, 30))
                .concatMap(SkuSetFetchFunction.get());
    }

    /** The ids of the SKU sets stored on the device, read on an I/O thread. */
    public static Single<List<String>> getDownloadedSkuSetIds() {
        // Copies the map's key set into a new list, so the result does not depend on the map it
        // was read from.
        return Single.fromCallable(() -> (List<String>) new ArrayList<>(
                SkuSetDao.getSkuSetIdToUpdateInfoMap(YMKDatabase.getReadableDatabase()).keySet()))
                .subscribeOn(Schedulers.io());
    }

    public static Single<List<String>> getSkuSetIdListFromServer() {
        Log.d("SkuSetUnit", "[getSkuSetIDListFromServer] start");

        return new NetworkRequests.SkuSetListBuilder()
                .build()
                .map(ResponseToIdsFunction.get())
                .doFinally(IdListEndAction.get());
    }

    /**
     * Query skuSets and sync to DB. Fails if any of the requested SkuSetIds is missing from the response.
     * @param skuSetIdList selected Ids
     * @param removeOtherIds passed on to the template sync
     */
    public static Single<List<PayloadListResponse.SkuSetPayload>> queryAndSyncToDB(final List<String> skuSetIdList, boolean removeOtherIds, final DownloadTaskCancelable cancelable) {
        Log.d("SkuSetUnit", "[queryAndSyncToDB] start::skuSetIds=" + skuSetIdList + ", removeOtherIds=" + removeOtherIds);

        // toList gathers the payloads of all batches into one list before the sync step, so an
        // error in any batch fails the whole Single.
        return fetchSkuSetResponses(skuSetIdList)
                .concatMapIterable(ResponseSkuListFunction.get())
                .toList()
                .flatMap(SyncSkuSetFunction.create(skuSetIdList, cancelable, removeOtherIds))
                .doFinally(SyncEndAction.get());
    }

    public static void evictAll(SQLiteDatabase db) {
        Log.d("SkuSetUnit", "[evictAll] start");

        // If the runnable throws, the exception escapes here and the end line below is not logged.
        DBUtility.runInTransaction(db, EvictAllRunnable.create(db));

        Log.d("SkuSetUnit", "[evictAll] end");
    }

    public static boolean isHairOrEyeMode(BeautyMode mode) {
        switch (mode) {
            case HAIR_DYE:
            case EYE_SHADOW:
            case EYE_LINES:
                return true;
            default:
                return false;
        }
    }

    public static boolean isValidSkuSetId(String skuSetId) {
        // Rejects null, empty and the literal "N/A".
        return !TextUtils.isEmpty(skuSetId) && !"N/A".equals(skuSetId);
    }

    /**
     * Builds a placeholder Sku with the fixed guid "SKU_SET_SKU_ID" and the set's type,
     * last-modified time and vendor. It throws IllegalArgumentException when the lookup has no
     * such set.
     */
    public static Sku buildSkuFromSkuSet(String skuSetId) {
        Optional<SkuSet> skuSetOptional = TemplateLookup.lookup.getSkuSet(skuSetId);
        if (skuSetOptional.isPresent()) {
            SkuSet skuSet = skuSetOptional.get();
            return Sku.builder().setSkuGuid("SKU_SET_SKU_ID").setType(skuSet.getType()).setLastModified(skuSet.getLastModified()).setVendor(skuSet.getVendor()).build();
        } else {
            throw new IllegalArgumentException("Can't find skuSet, id=" + skuSetId);
        }
    }

    static void logSkuSetIdListEnd() throws Exception {
        Log.d("SkuSetUnit", "[getSkuSetIDListFromServer] end");
    }

    /**
     * Flattens mode-to-guid pairs into color records, keeping only the first mode seen for each
     * guid. The caller passes a HashMultimap, whose key order is unspecified, so when two modes
     * share a guid, which mode wins is not fixed.
     */
    static List<TemplateUtils.ColorRecord> buildTemplateItems(SetMultimap<BeautyMode, String> map) {
        List<TemplateUtils.ColorRecord> list = new ArrayList<>();
        Set<String> skuSetIds = new HashSet<>();

        for (BeautyMode mode : map.keySet()) {
            Set<String> guids = map.get(mode);
            for (String guid : guids) {
                if (!skuSetIds.contains(guid)) {
                    skuSetIds.add(guid);
                    list.add(new TemplateUtils.ColorRecord(guid, TemplateUtils.ColorRecord.ColorSourceType.ID_SYSTEM, mode, YMKPrimitiveData.SourceType.DOWNLOAD));
                }
            }
        }
        return list;
    }

    public static boolean isLipStickMode(BeautyMode mode) {
        switch (mode) {
            case LIP_STICK:
                return true;
            default:
                return false;
        }
    }

    /**
     * Tries _sp_ first, then _ws_, then _lk_. For example, "x_sp_12" and "x_lk_y" both give "x".
     */
    public static String stripSkuSetSuffix(String skuSetId) {
        Matcher matcher = spPattern.matcher(skuSetId);
        if (matcher.matches()) {
            return matcher.group(1);
        } else {
            matcher = wsPattern.matcher(skuSetId);
            if (matcher.matches()) {
                return matcher.group(1);
            } else {
                if (skuSetId.contains("_lk_")) {
                    String[] tokens = skuSetId.split("_lk_");
                    // Any other token count is logged and the id is returned unchanged. For
                    // example, "x_lk_y_lk_z" splits into three tokens, and "x_lk_" splits into one
                    // token because split drops trailing empty strings.
                    if (tokens.length == 2) {
                        return tokens[0];
                    } else {
                        Log.d("SkuSetUnit", "Unexpected tokens from : " + skuSetId);
                    }
                }
                return skuSetId;
            }
        }
    }

    /**
     * Returns the part after a single _lk_ marker, so "x_lk_y" gives "y". No marker, or a split
     * that does not give exactly two tokens, returns an empty string.
     */
    public static String extractLkSuffix(String skuSetId) {
        if (skuSetId.contains("_lk_")) {
            String[] tokens = skuSetId.split("_lk_");
            if (tokens.length == 2) {
                return tokens[1];
            } else {
                Log.d("SkuSetUnit", "Unexpected tokens from : " + skuSetId);
            }
        }
        return "";
    }

    /**
     * Plain substring test with no null check; a null argument throws NullPointerException.
     */
    public static final boolean containsLkMarker(String str) {
        return str.contains("_lk_");
    }

}
