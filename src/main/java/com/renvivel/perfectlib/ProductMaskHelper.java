/*
 * Keeps locally stored product mask lists and mask details in step with the server, one feature
 * type at a time. checkNeedToUpdate fetches each feature type's product list and compares it with
 * the stored rows by count, GUID and last-modified time, folding the per-type answers into one
 * boolean. syncServer fetches the same lists, picks the entries that are new or newer than the
 * stored copy, and fetches their details in batches. For each feature type it builds a database
 * consumer without writing anything. Only after every feature type has succeeded are all consumers
 * run in one write transaction. The no-argument overloads use SkuManager's supported feature
 * types.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ph.database.ymk.sku.ProductMask;
import com.renvivel.perfectlib.ph.database.ymk.sku.ProductMaskDetail;
import com.renvivel.perfectlib.ph.database.ymk.sku.ProductMaskDetailDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.ProductMaskListDao;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductListResponse;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductMaskResponse;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuManager;
import com.renvivel.perfectlib.ph.utility.networkcache.NetworkRequests;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

final class ProductMaskHelper {

    /**
     * Not instantiable; every member is static.
     */
    private ProductMaskHelper() {
    }

    static Single<Boolean> checkNeedToUpdate() {
        Log.d("ProductMaskHelper", "[checkNeedToUpdate] start");
        return checkNeedToUpdate(SkuManager.getSupportedFeatureTypes());
    }

    /**
     * Emits true if any feature type differs from the server, and false for an empty list, because
     * the empty set holds no true. Any failed request or query makes the whole Single fail.
     */
    static Single<Boolean> checkNeedToUpdate(List<String> featureTypes) {
        Log.d("ProductMaskHelper", "[checkNeedToUpdate] start. featureTypes=" + featureTypes);
        return Observable.fromIterable(featureTypes)
                .flatMapSingle(featureType -> {
                    Log.d("ProductMaskHelper", "[checkNeedToUpdate] query product list for featureType=" + featureType);
                    return new NetworkRequests.ProductMaskListBuilder(featureType).build().map(productListResponse -> {
                        Log.d("ProductMaskHelper", "[checkNeedToUpdate] query product list from DB for featureType=" + featureType);
                        // The local read runs synchronously inside map, on whichever thread the
                        // network Single delivers its response on.
                        final List<ProductMask> dbProductMasks = ProductMaskListDao.INSTANCE.getByFeatureType(YMKDatabase.getReadableDatabase(), featureType);
                        final List<ProductListResponse.ProductEntry> networkEntries = productListResponse.getProducts();

                        // The count check runs first, so GUID matching below only happens when
                        // sizes agree. For example, 3 stored rows against 4 server entries returns
                        // true at once.
                        if (dbProductMasks.size() != networkEntries.size()) {
                            Log.d("ProductMaskHelper", "[checkNeedToUpdate] product count is different between server and DB. featureType=" + featureType);
                            return true;
                        }

                        Log.d("ProductMaskHelper", "[checkNeedToUpdate] compare modified date for featureType=" + featureType);
                        // The rows are indexed by GUID for lookups. blockingGet does not wait
                        // here, since fromIterable emits synchronously, and a duplicate GUID keeps
                        // the last row.
                        final Map<String, ProductMask> dbProductMap = Observable.<ProductMask>fromIterable(dbProductMasks)
                                .collectInto(new HashMap<String, ProductMask>(), (map, productMask) -> map.put(productMask.getProductGuid(), productMask))
                                .blockingGet();
                        // With equal counts, a server GUID absent locally means the sets differ.
                        // Only a server date newer than the stored one counts as outdated: stored
                        // 100 against server 120 is true, but stored 120 against server 100 is
                        // not.
                        for (ProductListResponse.ProductEntry networkEntry : networkEntries) {
                            ProductMask dbProductMask = dbProductMap.get(networkEntry.getProductGuid());
                            if (dbProductMask == null) {
                                Log.d("ProductMaskHelper", "[checkNeedToUpdate] have the same product count but contains different GUID for featureType=" + featureType);
                                return true;
                            }
                            if (dbProductMask.getLastModified() < networkEntry.getLastModified()) {
                                Log.d("ProductMaskHelper", "[checkNeedToUpdate] have outdated product for featureType=" + featureType);
                                return true;
                            }
                        }
                        Log.d("ProductMaskHelper", "[checkNeedToUpdate] products are up-to-date for featureType=" + featureType);
                        return false;
                    });
                })
                .<Set<Boolean>>collectInto(Sets.newConcurrentHashSet(), Set::add)
                .map(booleans -> booleans.contains(true))
                .doOnSuccess(needToUpdate -> Log.d("ProductMaskHelper", "[checkNeedToUpdate] needToUpdate=" + needToUpdate))
                .doOnError(throwable -> Log.e("ProductMaskHelper", "[checkNeedToUpdate] failed", throwable));
    }

    static Completable syncServer() {
        Log.d("ProductMaskHelper", "[syncServer] start");
        return syncServer(SkuManager.getSupportedFeatureTypes());
    }

    /**
     * Each feature type maps to a Consumer that performs its database changes later. A network
     * error in any feature type fails the Completable before any row is written.
     */
    static Completable syncServer(List<String> featureTypes) {
        Log.d("ProductMaskHelper", "[syncServer] start. featureTypes=" + featureTypes);
        return Observable.fromIterable(featureTypes)
                .flatMapSingle(featureType -> {
                    Log.d("ProductMaskHelper", "[syncServer] query product list for featureType=" + featureType);
                    return new NetworkRequests.ProductMaskListBuilder(featureType)
                            .build()
                            .flatMap(plr -> {
                                Log.d("ProductMaskHelper", "[syncServer] collect all product GUIDs for featureType=" + featureType);
                                // The current rows are read outside the transaction in which the
                                // consumer later applies its changes.
                                final List<ProductMask> dbProductMasks = ProductMaskListDao.INSTANCE.getByFeatureType(
                                        YMKDatabase.getReadableDatabase(), featureType);

                                // GUIDs whose DB rows will be deleted; up-to-date ones are removed by the filter below
                                final Queue<String> allGuidsInDb = new ConcurrentLinkedQueue<>();
                                // Guava's uniqueIndex throws on duplicate GUIDs. Its key function
                                // also fills allGuidsInDb, so every stored GUID starts out marked
                                // for deletion.
                                final Map<String, ProductMask> dbProductMap = Maps.uniqueIndex(dbProductMasks, dbProductMask -> {
                                    final String name = dbProductMask.getProductGuid();
                                    allGuidsInDb.add(name);
                                    return name;
                                });

                                Log.d("ProductMaskHelper", "[syncServer] has " + plr.getProducts().size() + " products in featureType=" + featureType);
                                return Observable.fromIterable(plr.getProducts())
                                        .filter(productEntry -> {
                                            final ProductMask productMask = dbProductMap.get(productEntry.getProductGuid());
                                            // An entry is kept for fetching when it has no stored
                                            // row or its stored row is older. Entries that are up
                                            // to date are dropped and removed from the deletion
                                            // queue. Example: stored {A:5, B:5, C:5} and server
                                            // {A:5, B:7, D:1}; A is dropped, B and D are fetched,
                                            // and the queue ends as {B, C}.
                                            if (productMask != null && productMask.getLastModified() >= productEntry.getLastModified()) {
                                                allGuidsInDb.remove(productEntry.getProductGuid());
                                                return false;
                                            } else {
                                                return true;
                                            }
                                        })
                                        .map(ProductListResponse.ProductEntry::getProductGuid)
                                        .toList()
                                        .flatMap(productGuids -> {
                                            // An empty list means every server entry was up to
                                            // date, so the queue holds only GUIDs that the server
                                            // no longer lists. Their list and detail rows are
                                            // deleted, and nothing is inserted.
                                            if (productGuids.isEmpty()) {
                                                Log.d("ProductMaskHelper", "[syncServer] has no product need to be queried in featureType=" + featureType);
                                                return Single.<Consumer<SQLiteDatabase>>just(db -> {
                                                    for (String productGuid : allGuidsInDb) {
                                                        ProductMaskListDao.INSTANCE.deleteByProductGuid(db, productGuid);
                                                    }

                                                    for (String productGuid : allGuidsInDb) {
                                                        ProductMaskDetailDao.INSTANCE.deleteByProductGuid(db, productGuid);
                                                    }
                                                });
                                            }

                                            Log.d("ProductMaskHelper", "[syncServer] query product mask by GUIDs for featureType=" + featureType);
                                            // GUIDs are sent in chunks of at most 30.
                                            // concatMapSingle issues the requests one after
                                            // another, and the products are flattened into one
                                            // list. For example, 65 GUIDs become requests of 30,
                                            // 30 and 5.
                                            return Observable.fromIterable(Lists.partition(productGuids, 30))
                                                    .concatMapSingle(subList -> new NetworkRequests.ProductMaskByGuidsBuilder(subList).build())
                                                    .map(ProductMaskResponse::getProducts)
                                                    .concatMapIterable(Functions.identity())
                                                    .toList()
                                                    .<Consumer<SQLiteDatabase>>map(skus -> {
                                                        Log.d("ProductMaskHelper", "[syncServer] create DB consumer for featureType=" + featureType);
                                                        // This lambda runs later, inside the transaction. By
                                                        // then the filter has finished, so allGuidsInDb
                                                        // holds the outdated GUIDs and those missing from
                                                        // the server.
                                                        return db -> {
                                                            Log.d("ProductMaskHelper", "[syncServer] update product list for featureType=" + featureType);
                                                            // Outdated rows and rows the server dropped are
                                                            // removed before insertion, so rows for GUIDs absent
                                                            // from the new list do not survive.
                                                            for (String productGuid : allGuidsInDb) {
                                                                ProductMaskListDao.INSTANCE.deleteByProductGuid(db, productGuid);
                                                            }
                                                            // The whole server list is written, including
                                                            // up-to-date entries, so their list rows are
                                                            // replaced too.
                                                            ProductMaskListDao.INSTANCE.insertOrReplace(
                                                                    db,
                                                                    ProductMask.fromNetworkSkus(plr.getProducts(), featureType)
                                                            );

                                                            Log.d("ProductMaskHelper", "[syncServer] update product mask for featureType=" + featureType);
                                                            // Detail rows are removed for the same GUIDs. New
                                                            // details are then inserted only for the fetched
                                                            // products, so up-to-date products keep their
                                                            // existing details.
                                                            for (String productGuid : allGuidsInDb) {
                                                                ProductMaskDetailDao.INSTANCE.deleteByProductGuid(db, productGuid);
                                                            }
                                                            ProductMaskDetailDao.INSTANCE.insertOrReplace(
                                                                    db,
                                                                    ProductMaskDetail.fromNetworkSkus(skus, featureType)
                                                            );

                                                            Log.d("ProductMaskHelper", "[syncServer] DB updated for featureType=" + featureType);
                                                        };
                                                    });
                                        });
                            });
                })
                .toList()
                .doOnSuccess(consumers -> {
                    Log.d("ProductMaskHelper", "[syncServer] ready to update DB");
                    Log.d("ProductMaskHelper", "[runInTransaction] start");
                    final SQLiteDatabase writableDatabase = YMKDatabase.getWritableDatabase();
                    // All feature types are applied on one writable database within a single
                    // transaction, in list order.
                    DBUtility.runInTransaction(writableDatabase, () -> {
                        Log.d("ProductMaskHelper", "[runInTransaction] enter transaction");
                        for (Consumer<SQLiteDatabase> consumer : consumers) {
                            try {
                                consumer.accept(writableDatabase);
                            } catch (Exception e) {
                                // A consumer's checked exception is rethrown unchecked so it
                                // leaves the lambda. Because it then escapes doOnSuccess, RxJava
                                // turns it into the Completable's error.
                                throw Unchecked.of(e);
                            }
                        }
                        Log.d("ProductMaskHelper", "[runInTransaction] exit transaction");
                    });
                    Log.d("ProductMaskHelper", "[runInTransaction] end");
                    Log.d("ProductMaskHelper", "[syncServer] DB updated for feature types");
                })
                .doOnError(throwable -> Log.e("ProductMaskHelper", "[syncServer] failed", throwable))
                .ignoreElement();
    }
}
