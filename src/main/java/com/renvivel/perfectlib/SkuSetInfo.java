/*
 * Builds and holds the product-level view of a SKU set: a guid, a display name, an effect derived
 * from the set type, and a list of SkuSetItemInfo entries. The static getSkuSetItems runs on a
 * worker thread and picks a template lookup by beauty mode: pattern items for hair or eye modes,
 * wearing-style items for lipstick modes. It gathers every distinct SKU guid, fetches all matching
 * ProductInfo in one SkuHandler call, and then pairs each set item with its product and SKU
 * through getInfoPair. The result groups item lists under the string key from the lookup, keeping
 * lookup order, and collapses to an empty list as soon as any one item cannot be resolved.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSet;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetItem;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPattern;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetWearingStyle;
import com.renvivel.perfectlib.ph.template.TemplateLookup;
import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.utility.Nulls;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SkuSetInfo {
    /**
     * Items in the order the caller supplied; the list is stored as given, not copied.
     */
    private final List<SkuSetItemInfo> items;
    /**
     * Beauty mode derived from the set's SKU feature type, always with no sub type; set once in
     * the constructor.
     */
    private final PerfectEffect effect;
    /**
     * Globally unique identifier
     */
    private final String guid;
    /**
     * Human readable name
     */
    private final String name;

    /**
     * The guid comes in separately from the SkuSet; a null guid or a null metadata name becomes an
     * empty string, so getGuid and getName never return null.
     */
    SkuSetInfo(SkuSet skuSet, String guid, List<SkuSetItemInfo> items) {
        // The set type is a SKU feature type mapped to a beauty mode; the
        // effect never carries a sub type.
        effect = PerfectEffect.of(BeautyMode.valueOfSkuFeatureType(skuSet.getType()), ItemSubType.NONE);
        this.guid = Nulls.toEmpty(guid);
        name = Nulls.toEmpty(skuSet.getMetadata().name);
        this.items = items;
    }

    /**
     * Looks up the product by the item's SKU guid, then scans that product's SKUs for the one
     * whose guid equals the item guid, taking the first match. Returns null after logging when the
     * product is absent from the map or none of its SKUs match; both callers treat null as a
     * failure of the whole set.
     */
    private static Pair<ProductInfo, SkuInfo> getInfoPair(
            Map<String/*sku guid*/, ProductInfo> productInfoMap,
            SkuSetItem skuSetItem) {
        SkuInfo skuInfo = null;
        ProductInfo productInfo = productInfoMap.get(skuSetItem.getSkuGuid());
        if (productInfo != null) {
            for (SkuInfo item : productInfo.getSkus()) {
                if (skuSetItem.getItemGuid().equals(item.guid)) {
                    skuInfo = item;
                    break;
                }
            }
        } else {
            Log.e("SkuSetInfo", "[getInfoPair] sku guid=" + skuSetItem.getSkuGuid() + " doesn't exist in DB or masked.");
            return null;
        }

        if (skuInfo != null) {
            return Pair.create(productInfo, skuInfo);
        }

        // productInfo is non-null here because the missing-product case already returned.
        String errorMessage = "[getInfoPair] sku guid=" + productInfo.guid + " without skuItem guid=" + skuSetItem.getItemGuid();
        Log.e("SkuSetInfo", errorMessage);
        return null;
    }

    /**
     * useCache is passed straight through to SkuHandler.getProductInfoMap. A set type that is
     * neither a hair/eye mode nor a lipstick mode ends in UnsupportedOperationException rather
     * than an empty result.
     */
    static List<Pair<String, List<SkuSetItemInfo>>> getSkuSetItems(SkuSet skuSet, boolean useCache) {
        // Must run off the main thread: the Rx pipeline below is waited on with blockingGet and
        // getProductInfoMap returns its map directly.
        Threads.assertWorkerThread();
        String skuSetId = skuSet.getSkuSetId();
        BeautyMode beautyMode = BeautyMode.valueOfSkuFeatureType(skuSet.getType());

        if (SkuSetUnit.isHairOrEyeMode(beautyMode)) {
            List<Pair<String, List<Pair<SkuSetItem, SkuSetSupportedPattern.ColorReference>>>> items = TemplateLookup.lookup.getPatternItems(skuSetId);
            // Flattens every group's item list and keeps each SKU guid once, so the product map is
            // fetched in a single call even when several items share a SKU.
            Set<String> skuGuids = Observable
                    .fromIterable(items)
                    .map(pair -> pair.second)
                    .flatMapIterable(Functions.identity())
                    .map(skuSetItemColorReferencePair -> skuSetItemColorReferencePair.first.getSkuGuid())
                    .collectInto(new HashSet<String>(), (set, s) -> set.add(s))
                    .blockingGet();
            // Keyed by SKU guid; any guid missing from this map makes getInfoPair fail for its
            // items.
            Map<String/*sku guid*/, ProductInfo> productInfoMap = SkuHandler.getInstance().getProductInfoMap(skuGuids, useCache);

            ImmutableList.Builder<Pair<String, List<SkuSetItemInfo>>> builder = ImmutableList.builder();
            for (Pair<String, List<Pair<SkuSetItem, SkuSetSupportedPattern.ColorReference>>> pair : items) {
                // ordered SetItem list
                ImmutableList.Builder<SkuSetItemInfo> skuSetItems = ImmutableList.builder();
                for (Pair<SkuSetItem, SkuSetSupportedPattern.ColorReference> p : pair.second) {
                    // For groups [("A",[i1,i2]),("B",[i3])], an unresolved i3 makes the method
                    // return an empty list even though A's items all resolved.
                    Pair<ProductInfo, SkuInfo> productInfoSkuInfoPair = getInfoPair(productInfoMap, p.first);
                    if(productInfoSkuInfoPair == null) {
                        // A missing product or SKU drops the whole set
                        return Collections.emptyList();
                    }
                    skuSetItems.add(new SkuSetItemInfo(productInfoSkuInfoPair.first, productInfoSkuInfoPair.second, p.second));
                }

                // The cast widens the built ImmutableList to List so the pair matches the declared
                // element type.
                builder.add(Pair.create(pair.first, (List<SkuSetItemInfo>) skuSetItems.build()));
            }
            return builder.build();
        } else if (SkuSetUnit.isLipStickMode(beautyMode)) {
            // Lipstick sets use wearing-style color references instead of pattern ones.
            return getSkuSetItemsFromTemplate(useCache, skuSetId);
        }

        throw new UnsupportedOperationException("unsupported SKU set type " + skuSet.getType());
    }

    /**
     * Same resolution as the hair/eye branch of getSkuSetItems, but over wearing-style items; it
     * relies on its caller for the worker-thread check.
     */
    private static List<Pair<String, List<SkuSetItemInfo>>> getSkuSetItemsFromTemplate(boolean useCache, String skuSetId) {
        List<Pair<String, List<Pair<SkuSetItem, SkuSetWearingStyle.ColorReference>>>> items = TemplateLookup.lookup.getWearingStyleItems(skuSetId);
        Set<String> skuGuids = Observable
                .fromIterable(items)
                .map(pair -> pair.second)
                .flatMapIterable(Functions.identity())
                .map(skuSetItemColorReferencePair -> skuSetItemColorReferencePair.first.getSkuGuid())
                .collectInto(new HashSet<String>(), (set, s) -> set.add(s))
                .blockingGet();
        Map<String/*sku guid*/, ProductInfo> productInfoMap = SkuHandler.getInstance().getProductInfoMap(skuGuids, useCache);

        ImmutableList.Builder<Pair<String, List<SkuSetItemInfo>>> builder = ImmutableList.builder();
        for (Pair<String, List<Pair<SkuSetItem, SkuSetWearingStyle.ColorReference>>> pair : items) {
            // ordered SetItem list
            ImmutableList.Builder<SkuSetItemInfo> skuSetItems = ImmutableList.builder();
            for (Pair<SkuSetItem, SkuSetWearingStyle.ColorReference> p : pair.second) {
                Pair<ProductInfo, SkuInfo> productInfoSkuInfoPair = getInfoPair(productInfoMap, p.first);
                if(productInfoSkuInfoPair == null) {
                    // A missing product or SKU drops the whole set
                    return Collections.emptyList();
                }
                skuSetItems.add(new SkuSetItemInfo(productInfoSkuInfoPair.first, productInfoSkuInfoPair.second, p.second));
            }

            builder.add(Pair.create(pair.first, (List<SkuSetItemInfo>) skuSetItems.build()));
        }
        return builder.build();
    }

    public String getGuid() {
        return guid;
    }

    public List<SkuSetItemInfo> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Only guid and name are printed; items and effect are left out.
        return MoreObjects.toStringHelper("SkuSetInfo")
                .add("guid", guid)
                .add("name", name)
                .toString();
    }
}
