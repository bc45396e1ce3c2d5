/*
 * Keeps a local table that maps SKU and SKU item GUIDs to product and shade IDs, and answers
 * lookups against it. fetchAndUpdateProductMappings requests one mapping list per feature type
 * from the network, pairs each result with its type, and hands them all to updateConsumer, which
 * rebuilds the table. SkuToProductMapper loads one feature type's rows into memory once, while
 * getIdRow, getIdRowBySku, attachProductIds and getProductIdShadeMap query the database on each
 * call. Every database path asserts a worker thread, so callers must schedule them off the main
 * thread.
 */
package com.renvivel.perfectlib;

import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.ProductMappingFailedException;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ph.database.mcsdk.ProductMappingDatabase;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sdk.SdkResponse;
import com.renvivel.perfectlib.ph.unit.sku.SkuSetUnit;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

final class ProductMappingUtility {
  private static final String TAG = "ProductMappingUtility";

  interface SkuToProductMapperInterface {
    String getProductIdBySku(String skuGuid);

    String getProductIdBySkuItem(String skuGuid, String skuItemGuid);

    /**
     * Pass-through mapper: the SKU GUID stands in for the product ID and the SKU item GUID for the
     * item's ID.
     */
    SkuToProductMapperInterface IDENTITY =
        new SkuToProductMapperInterface() {
          @Override
          public String getProductIdBySku(String skuGuid) {
            return skuGuid;
          }

          @Override
          public String getProductIdBySkuItem(String skuGuid, String skuItemGuid) {
            return skuItemGuid;
          }
        };
  }

  /**
   * Holds a snapshot taken at construction, so later table rebuilds are not seen by an existing
   * instance.
   */
  static class SkuToProductMapper implements SkuToProductMapperInterface {
    // Key = SKU GUID
    // value.First = Product ID
    // Value.Second = [Key: SKU Item GUID, Value: Shade ID]
    private final Map<String, Pair<String, Map<String, String>>> skuMap;

    /**
     * Groups rows by SKU GUID, for example rows (S1,P1,I1,A) and (S1,P1,I2,B) become S1 -> (P1,
     * {I1:A, I2:B}); the product ID comes from the first row seen for a SKU, and a repeated item
     * GUID keeps the last row's value.
     */
    SkuToProductMapper(SkuBeautyMode.FeatureType featureType) {
      Threads.assertWorkerThread();
      final List<ProductMappingDatabase.IdRow> rows =
          ProductMappingDatabase.getInstance().getByType(featureType.toString());
      final Map<String, Pair<String, Map<String, String>>> dbMap = new HashMap<>();
      for (ProductMappingDatabase.IdRow row : rows) {
        final Pair<String, Map<String, String>> dbItem = dbMap.get(row.getSkuGuid());
        if (dbItem != null) {
          // Multiple SKU items
          dbItem.second.put(row.getSkuItemGuid(), row.getShadetId());
        } else {
          // First SKU item of a SKU
          final Map<String, String> skuItemMap = new HashMap<>();
          skuItemMap.put(row.getSkuItemGuid(), row.getShadetId());
          dbMap.put(row.getSkuGuid(), new Pair<>(row.getProductId(), skuItemMap));
        }
      }
      skuMap = dbMap;
    }

    @Override
    public final String getProductIdBySku(String skuGuid) {
      final Pair<String, Map<String, String>> item = skuMap.get(skuGuid);
      // A missing SKU or an empty product ID yields the "N/A" sentinel instead of null;
      // isNotAvailable tests for it.
      if (item != null && !TextUtils.isEmpty(item.first)) {
        return item.first;
      } else {
        Log.e(TAG, "can not get productId by skuGuid=" + skuGuid);
        return "N/A";
      }
    }

    @Override
    public final String getProductIdBySkuItem(String skuGuid, String skuItemGuid) {
      final Pair<String, Map<String, String>> skuItem = skuMap.get(skuGuid);
      // The SKU must have a product ID and at least one item before the item map is consulted.
      if (skuItem == null
          || TextUtils.isEmpty(skuItem.first)
          || skuItem.second == null
          || skuItem.second.isEmpty()) {
        Log.e(TAG, "can not get shadetId by skuGuid=" + skuGuid);
        return "N/A";
      } else {
        // The value read here is the shade ID stored for the SKU item.
        final String productId = skuItem.second.get(skuItemGuid);
        if (TextUtils.isEmpty(productId)) {
          Log.e(
              TAG,
              "can not get productId by skuGuid=" + skuGuid + " and skuItemGuid=" + skuItemGuid);
          return "N/A";
        }
        return productId;
      }
    }
  }

  /**
   * Flattens the fetched pairs into one row per shade item, keyed by the feature type string in
   * pair.first; an entry with an empty SKU GUID or product ID is dropped with all its items, and
   * an item with an empty GUID or shade ID is dropped alone.
   */
  static final Consumer<List<Pair<String, List<SdkResponse.SdkSkuEntry>>>> updateConsumer =
      (List<Pair<String, List<SdkResponse.SdkSkuEntry>>> skuEntryAndFeatureType) -> {
        final List<ProductMappingDatabase.IdRow> rows = new LinkedList<>();
        Log.d(TAG, "[UPDATE_PRODUCT_MAPPING_CONSUMER] start");
        for (Pair<String, List<SdkResponse.SdkSkuEntry>> entry : skuEntryAndFeatureType) {
          for (SdkResponse.SdkSkuEntry item : entry.second) {
            if (TextUtils.isEmpty(item.skuGUID) || TextUtils.isEmpty(item.productId)) {
              Log.w(
                  TAG,
                  "[UPDATE_PRODUCT_MAPPING_CONSUMER] skip it, there is empty id, skuGUID="
                      + item.skuGUID
                      + ", productId="
                      + item.productId);
              continue;
            }
            for (SdkResponse.SdkShadeItem shadeItem : item.items) {
              if (TextUtils.isEmpty(shadeItem.skuItemGUID)
                  || TextUtils.isEmpty(shadeItem.shadetId)) {
                Log.w(
                    TAG,
                    "[UPDATE_PRODUCT_MAPPING_CONSUMER] skip it, there is empty id, skuItemGUID="
                        + shadeItem.skuItemGUID
                        + ", shadetId="
                        + shadeItem.shadetId);
                continue;
              }
              rows.add(
                  new ProductMappingDatabase.IdRow(
                      entry.first,
                      item.skuGUID,
                      item.productId,
                      shadeItem.skuItemGUID,
                      shadeItem.shadetId));
            }
          }
        }
        // With no usable rows the table is emptied directly, so a response with nothing valid
        // wipes existing mappings.
        if (rows.isEmpty()) {
          Log.d(TAG, "[UPDATE_PRODUCT_MAPPING_CONSUMER] product mapping table is empty");
          ProductMappingDatabase.getInstance().clear();
          return;
        }

        Log.d(TAG, "[UPDATE_PRODUCT_MAPPING_CONSUMER] update DB");
        // Clear and insert go through DBUtility.runInTransaction on the writable database
        // together, so the table is replaced as one unit of work.
        DBUtility.runInTransaction(
            ProductMappingDatabase.getInstance().getWritableDatabase(),
            () -> {
              ProductMappingDatabase.getInstance().clear();
              ProductMappingDatabase.getInstance().insert(rows);
            });
        Log.d(TAG, "[UPDATE_PRODUCT_MAPPING_CONSUMER] end");
      };

  private ProductMappingUtility() {}

  /**
   * Issues one request per feature type; flatMapSingle lets them finish in any order, and toList
   * waits for all before updateConsumer runs. If any request fails the Completable errors and the
   * consumer is skipped, leaving the table unchanged; an empty featureTypes yields an empty list,
   * which clears the table.
   */
  static Completable fetchAndUpdateProductMappings(final Iterable<String> featureTypes) {
    return Observable.fromIterable(featureTypes)
        .flatMapSingle(
            type ->
                (new NetworkRequests.ProductMappingBuilder(type))
                    .build()
                    .map(
                        result -> {
                          Log.d("ProductMappingUtility", "type: " + type + ", query from network succeed");
                          return new Pair<>(type, result.getResult());
                        }))
        .toList()
        .doOnSuccess(updateConsumer)
        .ignoreElement();
  }

  /**
   * The constructor reads the database, so this must be called on a worker thread.
   */
  static SkuToProductMapper createSkuToProductMapper(SkuBeautyMode.FeatureType featureType) {
    return new SkuToProductMapper(featureType);
  }

  /**
   * Chooses the query from which IDs are non-empty: only shadetId uses findByShadetId, only
   * productId uses findByProductId, both use the combined lookup. If both are empty the first
   * branch runs and fails with "shadeId is empty". Each Single defers work until subscription and
   * fails with ProductMappingFailedException when no row matches.
   */
  static Single<ProductMappingDatabase.IdRow> getIdRow(final String productId, final String shadetId) {
    if (TextUtils.isEmpty(productId)) {
      return Single.fromCallable(
          () -> {
            // The thread check runs at subscription time, so the Single must be subscribed on a
            // worker scheduler.
            Threads.assertWorkerThread();
            if (TextUtils.isEmpty(shadetId)) {
              throw new ProductMappingFailedException("shadeId is empty");
            }
            final Optional<ProductMappingDatabase.IdRow> idRow =
                ProductMappingDatabase.getInstance().findByShadetId(shadetId);
            if (!idRow.isPresent()) {
              throw new ProductMappingFailedException("can not get mapped id for shadeId=" + shadetId);
            }
            return idRow.get();
          });
    } else if (TextUtils.isEmpty(shadetId)) {
      return Single.fromCallable(
          () -> {
            Threads.assertWorkerThread();
            if (TextUtils.isEmpty(productId)) {
              throw new ProductMappingFailedException("productId is empty");
            }
            final Optional<ProductMappingDatabase.IdRow> idRow =
                ProductMappingDatabase.getInstance().findByProductId(productId);
            if (!idRow.isPresent()) {
              throw new ProductMappingFailedException(
                  "Can not get mapped id for productId=" + productId);
            }
            return idRow.get();
          });
    } else {
      return Single.fromCallable(
          () -> {
            Threads.assertWorkerThread();
            if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(shadetId)) {
              throw new ProductMappingFailedException("productId and shadeId can not be empty");
            }
            final Optional<ProductMappingDatabase.IdRow> idRow =
                ProductMappingDatabase.getInstance().findByProductIdAndShadetId(productId, shadetId);
            if (!idRow.isPresent()) {
              throw new ProductMappingFailedException(
                  "can not get mapped id for productId=" + productId + ", shadeId=" + shadetId);
            }
            return idRow.get();
          });
    }
  }

  /**
   * Returns an immutable list in input order, where entries for SKIN_SMOOTHER or with a valid SKU
   * set ID pass through unchanged and others get productId and shadeId copied from the matching
   * row.
   */
  static List<EffectId> attachProductIds(final List<EffectId> effectIds) {
    Threads.assertWorkerThread();
    final ImmutableList.Builder<EffectId> builder = ImmutableList.builder();
    for (EffectId effectId : effectIds) {
      final PerfectEffect type = effectId.type;
      if (type.beautyMode == BeautyMode.SKIN_SMOOTHER
          || SkuSetUnit.isValidSkuSetId(effectId.skuSetGuid)) {
        builder.add(effectId);
        continue;
      }

      final String productGuid = effectId.productGuid;
      final String skuGuid = effectId.skuGuid;
      try {
        // The Callable is invoked synchronously on this thread, which has already passed the
        // worker-thread check.
        final ProductMappingDatabase.IdRow idRow = getIdRowBySku(productGuid, skuGuid).call();
        final EffectId newId =
            EffectId.toBuilder(effectId)
                .setProductId(idRow.getProductId())
                .setShadeId(idRow.getShadetId())
                .build();
        builder.add(newId);
      } catch (Throwable ce) {
        Log.e(TAG, "perfectEffect=" + type, ce);
      }
    }

    return builder.build();
  }

  static boolean isNotAvailable(String productId) {
    // Matches the "N/A" sentinel returned by SkuToProductMapper; a null argument throws
    // NullPointerException.
    return productId.equals("N/A");
  }

  /**
   * Builds a map from product ID to SKU GUID for the requested products; when several rows share a
   * product ID, the last row returned wins.
   */
  static Map<String, String> getProductIdShadeMap(List<String> productIdList) {
    Threads.assertWorkerThread();
    final List<ProductMappingDatabase.IdRow> rows =
        ProductMappingDatabase.getInstance().getByProductIds(productIdList);
    final Map<String, String> map = new HashMap<>(rows.size());
    for (ProductMappingDatabase.IdRow row : rows) {
      map.put(row.getProductId(), row.getSkuGuid());
    }
    return map;
  }

  /**
   * Returns a lazy Callable; productGuid is passed as the SKU GUID and skuGuid as the SKU item
   * GUID to findBySkuGuidAndSkuItemGuid, and empty input or no match throws
   * ProductMappingFailedException.
   */
  static Callable<ProductMappingDatabase.IdRow> getIdRowBySku(
      final String productGuid, final String skuGuid) {
    return () -> {
      Threads.assertWorkerThread();
      if (TextUtils.isEmpty(productGuid) || TextUtils.isEmpty(skuGuid)) {
        throw new ProductMappingFailedException("Product GUID and SKU GUID can not be empty");
      }
      final Optional<ProductMappingDatabase.IdRow> optional =
          ProductMappingDatabase.getInstance().findBySkuGuidAndSkuItemGuid(productGuid, skuGuid);
      if (!optional.isPresent()) {
        throw new ProductMappingFailedException("can not get mapped id");
      }
      return optional.get();
    };
  }
}
