package com.renvivel.perfectlib.hc.database.ymk

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live database's upgrade from an older schema, step by step (DatabaseOpenHelper.onUpgrade). */
@RunWith(RobolectricTestRunner::class)
class DatabaseUpgradeTest {

    /**
     * Only onUpgrade is called on the helper, and each test passes in its own database, so the
     * helper never opens one here.
     */
    private val helper = DatabaseOpenHelper.LiveDatabaseHelper(ApplicationProvider.getApplicationContext())

    /** A database in the 1.31 shape: sku-set patterns keyed by pattern guid, id-system rows without a date. */
    private fun oldDatabase(withSkuSetPatterns: Boolean): SQLiteDatabase = SQLiteDatabase.create(null).apply {
        // IdSystemInfo starts without LastModified, so that column's presence after an upgrade
        // shows its step ran.
        execSQL("CREATE TABLE IdSystemInfo (Id TEXT PRIMARY KEY, ReferencedIds TEXT, Size INTEGER DEFAULT 0)")
        // With false, the sku-set table is missing, and the 1.31 to 1.33 upgrade then throws, as
        // the third test expects.
        if (withSkuSetPatterns) {
            execSQL("CREATE TABLE SkuSetSupportedPattern (_id INTEGER PRIMARY KEY AUTOINCREMENT, SkuSetId TEXT, PatternGuid TEXT, Metadata TEXT)")
            // Two rows of one set, inserted as patternA then patternB, are later expected as
            // set1_sp_01 and set1_sp_02. Only the first row has a thumbnail key to be kept.
            execSQL("INSERT INTO SkuSetSupportedPattern (SkuSetId, PatternGuid, Metadata) VALUES ('set1', 'patternA', '{\"thumbnail\":\"a.png\"}')")
            execSQL("INSERT INTO SkuSetSupportedPattern (SkuSetId, PatternGuid, Metadata) VALUES ('set1', 'patternB', '{}')")
        }
    }

    private fun columns(db: SQLiteDatabase, table: String) =
        db.rawQuery("PRAGMA table_info($table)", null).use { c -> buildList { while (c.moveToNext()) add(c.getString(1)) } }

    /**
     * The name is bound as a query argument, and the table exists when any row matches.
     */
    private fun tableExists(db: SQLiteDatabase, table: String) =
        db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", arrayOf(table)).use { it.count > 0 }

    @Test
    fun upgradeRunsTheNewerStepsAndMigratesSkuSetPatterns() {
        val db = oldDatabase(withSkuSetPatterns = true)
        helper.onUpgrade(db, DatabaseOpenHelper.packVersion(1, 31), DatabaseOpenHelper.packVersion(1, 33))

        assertTrue("LastModified" in columns(db, "IdSystemInfo"))
        assertTrue(tableExists(db, "SkuSetWearingStyle"))
        // Each migrated row's Metadata is parsed as JSON, so a row whose metadata is not valid
        // JSON fails the test here.
        val rows = db.rawQuery("SELECT SupportedPatternGuid, Metadata FROM SkuSetSupportedPattern ORDER BY SupportedPatternGuid", null)
            .use { c -> buildList { while (c.moveToNext()) add(c.getString(0) to JSONObject(c.getString(1))) } }
        assertEquals(listOf("set1_sp_01", "set1_sp_02"), rows.map { it.first })
        // The old PatternGuid moves into the metadata under pattern_guid, and the existing
        // thumbnail key stays beside it.
        assertEquals("patternA", rows[0].second.getString("pattern_guid"))
        assertEquals("a.png", rows[0].second.getString("thumbnail"))
        // The Temp table must not be left behind after the migration.
        assertFalse(tableExists(db, "SkuSetSupportedPatternTemp"))

        // Already at 1.33: no step runs again.
        val current = oldDatabase(withSkuSetPatterns = false)
        // Equal old and new versions: LastModified still missing afterwards shows that no step
        // ran.
        helper.onUpgrade(current, DatabaseOpenHelper.packVersion(1, 33), DatabaseOpenHelper.packVersion(1, 33))
        assertFalse("LastModified" in columns(current, "IdSystemInfo"))
    }

    @Test
    fun upgradeTo117KeepsThePatternPaletteRowsType() {
        val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE PatternInfo (GUID TEXT)")
            execSQL("CREATE TABLE PatternPaletteInfo (PatternGUID TEXT, PaletteGUID TEXT, Source TEXT, Type TEXT, " +
                "ColorCount TEXT, ColorIntensities TEXT, Radius TEXT, HiddenIntensity TEXT, extra TEXT)")
            // A single palette row whose Type is 'eye_shadow', which the 1.16 to 1.17 step must
            // carry over unchanged.
            execSQL("INSERT INTO PatternPaletteInfo VALUES ('pattern1', 'palette1', 'download', 'eye_shadow', '2', '50,60', '', '', '')")
        }
        helper.onUpgrade(db, DatabaseOpenHelper.packVersion(1, 16), DatabaseOpenHelper.packVersion(1, 17))

        val type = db.rawQuery("SELECT Type FROM PatternPaletteInfo WHERE PatternGUID = 'pattern1'", null)
            .use { c -> if (c.moveToFirst()) c.getString(0) else null }
        assertEquals("eye_shadow", type)
    }

    @Test
    fun aFailingStepRollsTheWholeUpgradeBack() {
        val db = oldDatabase(withSkuSetPatterns = false)
        // This fails because SkuSetSupportedPattern is missing. The checks that follow need the
        // other steps' changes undone as well: no new table and no new column.
        assertThrows(DatabaseOpenHelper.TableUpgradeException::class.java) {
            helper.onUpgrade(db, DatabaseOpenHelper.packVersion(1, 31), DatabaseOpenHelper.packVersion(1, 33))
        }
        assertFalse(tableExists(db, "SkuSetWearingStyle"))
        assertFalse("LastModified" in columns(db, "IdSystemInfo"))
    }
}
