/*
 * Keeps one row per product in the "ProductMaskList" table, holding its guid, last-modified time
 * and feature type. Callers go through the shared INSTANCE to fetch a product by guid, list the
 * products of a feature type, or delete by guid, each through BaseDao's text-column helpers.
 * makeItem and toContentValues turn rows into ProductMask objects and back and must agree on
 * column names.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;
import com.google.common.base.Optional;

import java.util.List;

/**
 * Table of product info
 * <p/>
 * This table stores productGuid, lastModified and featureType of products.
 */
public final class ProductMaskListDao extends BaseDao {

    /**
     * The only instance, since the constructor is private.
     */
    public static final ProductMaskListDao INSTANCE = new ProductMaskListDao();

    private ProductMaskListDao() {
        super("ProductMaskInfoDao", "ProductMaskList", Contract.ProductMaskList.ALL_COLUMNS);
    }

    /**
     * Look for productGuid in [ProductMaskList] table
     */
    public Optional<ProductMask> getByProductGuid(final SQLiteDatabase reader, final String productGuid) {
        // Items in the list come from makeItem below, so they are ProductMask objects.
        List<ProductMask> result = getByTextColumn(reader, "productGuid", productGuid);
        // When several rows share the guid, only the first returned is used; no row gives
        // Optional.absent().
        if (!result.isEmpty()) {
            return Optional.of(result.get(0));
        }
        return Optional.absent();
    }

    /**
     * Filter products with specified featureType
     */
    public List<ProductMask> getByFeatureType(final SQLiteDatabase reader, final String featureType) {
        // Matches the featureType column exactly against the given string.
        return getByTextColumn(reader, "featureType", featureType);
    }

    public void deleteByProductGuid(final SQLiteDatabase writer, final String productGuid) {
        // Deletes the rows whose productGuid column equals the given guid.
        deleteByTextColumn(writer, "productGuid", productGuid);
    }

    @Override
    protected Object makeItem(Cursor cursor) {
        String productGuid = cursor.getString(cursor.getColumnIndex("productGuid"));
        long lastModified = cursor.getLong(cursor.getColumnIndex("lastModified"));
        // Columns are read by name, so their order in the cursor does not matter.
        String featureType = cursor.getString(cursor.getColumnIndex("featureType"));
        return new ProductMask.Builder().setProductGuid(productGuid).setLastModified(lastModified)
                .setFeatureType(featureType).build();
    }

    @Override
    protected ContentValues toContentValues(Object item) {
        // Anything other than a ProductMask fails this cast with ClassCastException.
        ProductMask productInfo = (ProductMask) item;

        ContentValues values = new ContentValues();
        values.put("productGuid", productInfo.getProductGuid());
        values.put("lastModified", productInfo.getLastModified());
        values.put("featureType", productInfo.getFeatureType());
        return values;
    }
}
