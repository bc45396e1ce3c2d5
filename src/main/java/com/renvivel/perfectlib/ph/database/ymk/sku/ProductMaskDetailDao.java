/*
 * Stores and reads the links between a product guid and its sku guids in the "ProductMaskDetail"
 * table, each link with a last-modified time and a feature type. Callers use the shared INSTANCE
 * to list a product's sku guids or delete its rows, both through BaseDao helpers. The static
 * hasSkuGuid asks DBUtility directly whether a sku guid appears in the table. makeItem and
 * toContentValues turn cursor rows into ProductMaskDetail objects and back, using the same four
 * column names, so a column change must be made in both.
 */
package com.renvivel.perfectlib.ph.database.ymk.sku;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;

import java.util.List;

/**
 * Table for {@link BackgroundDownloader} list
 * <p/>
 * This table stores product's skuGuids.
 */
public final class ProductMaskDetailDao extends BaseDao {
    /**
     * The only instance, since the constructor is private.
     */
    public static final ProductMaskDetailDao INSTANCE = new ProductMaskDetailDao();

    private ProductMaskDetailDao() {
        // The table name given here must match the literal that hasSkuGuid passes to DBUtility.
        super("ProductMaskDetailDao", "ProductMaskDetail", Contract.ProductMaskDetail.ALL_COLUMNS);
    }

    /**
     * Being static, this needs no INSTANCE; a null database or guid throws NullPointerException
     * from checkNotNull before any query runs.
     */
    public static boolean hasSkuGuid(SQLiteDatabase reader, String skuGuid) {
        checkNotNull(reader);
        checkNotNull(skuGuid);

        try {
            return DBUtility.hasRecord(reader, "ProductMaskDetail", "skuGuid", skuGuid);
        } catch (Throwable tr) {
            // A failed lookup is logged and rethrown unchecked through Unchecked.of, so callers
            // get a runtime exception rather than a false result.
            Log.e("ProductMaskDetailDao", "[hasSkuGuid] failed", tr);
            throw Unchecked.of(tr);
        }
    }

    /**
     * @return skuGuids of the given product.
     */
    public List<String> getSkuGuidsByProductGuid(final SQLiteDatabase reader, final String productGuid) {
        // Reads the skuGuid column of the rows whose productGuid column equals the given guid.
        return getTextColumnByTextColumn(reader,
                "skuGuid",
                "productGuid",
                productGuid);
    }

    public void deleteByProductGuid(final SQLiteDatabase writer, final String productGuid) {
        // Deletes by the productGuid column, so all sku links of that product go in one call.
        deleteByTextColumn(writer, "productGuid", productGuid);
    }

    @Override
    protected Object makeItem(Cursor cursor) {
        // Columns are looked up by name, so the cursor may list them in any order but must include
        // all four.
        String productGuid = cursor.getString(cursor.getColumnIndex("productGuid"));
        String skuGuid = cursor.getString(cursor.getColumnIndex("skuGuid"));
        long lastModified = cursor.getLong(cursor.getColumnIndex("lastModified"));
        String featureType = cursor.getString(cursor.getColumnIndex("featureType"));
        return new ProductMaskDetail.Builder().setProductGuid(productGuid).setSkuGuid(skuGuid)
                .setLastModified(lastModified).setFeatureType(featureType).build();
    }

    @Override
    protected ContentValues toContentValues(Object item) {
        // Only ProductMaskDetail items may be stored through this DAO; anything else fails this
        // cast.
        ProductMaskDetail skuDetail = (ProductMaskDetail) item;

        // The keys match the names read in makeItem, so a stored item reads back with the same
        // four fields.
        ContentValues values = new ContentValues();
        values.put("productGuid", skuDetail.getProductGuid());
        values.put("skuGuid", skuDetail.getSkuGuid());
        values.put("lastModified", skuDetail.getLastModified());
        values.put("featureType", skuDetail.getFeatureType());

        return values;
    }
}
