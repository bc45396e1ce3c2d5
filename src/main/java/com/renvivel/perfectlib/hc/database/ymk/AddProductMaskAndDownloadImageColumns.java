/*
 * At version 1.24, adds lastModified to ProductMaskDetail and type to DownloadImage through
 * DBUtility, then indexes DownloadImage by type.
 */
package com.renvivel.perfectlib.hc.database.ymk;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;

@SuppressWarnings("unused")
final class AddProductMaskAndDownloadImageColumns extends DatabaseUpgradeSteps.VersionedUpgradeStep
{

    AddProductMaskAndDownloadImageColumns(final int majorVersion, final int minorVersion)
    {
        // Both arguments are ignored; the step is always bound to version 1.24.
        super(1, 24);
    }

    @Override
    public void upgrade(SQLiteDatabase db)
    {
        super.upgrade(db);
        DBUtility.addColumnIfNotExist(db, "ProductMaskDetail", "lastModified", "INTEGER");
        DBUtility.addColumnIfNotExist(db, "DownloadImage", "type", "TEXT");
        // The index statement runs only after the type column is added, since indexing a column
        // the table lacks makes execSQL throw.
        db.execSQL(Contract.getCreateIndexCommand("index_downloaded_image_type", "DownloadImage", "type"));
    }
}
