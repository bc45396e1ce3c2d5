/*
 * Maps tutorial records between the TutorialInfo table and GetTutorialByGuidResponse.TutorialData
 * objects through one shared instance of a BaseDao subclass. makeItem turns one cursor row into a
 * TutorialData, parsing the payload column from JSON with Gson, and toContentValues does the
 * reverse for writes. getByGuids reads the rows for a list of guids and rethrows any failure as
 * unchecked. setDownloaded sets the isDownloaded flag for several guids at once and reports
 * failure by returning false instead of throwing.
 */
package com.renvivel.perfectlib.ph.database.ymk.tutorial;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.gson.GsonHelper;
import com.renvivel.common.io.IO;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.Unchecked;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.Contract;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.BaseDao;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.GetTutorialByGuidResponse;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TutorialDataDao extends BaseDao
{

	public static final TutorialDataDao INSTANCE = new TutorialDataDao();

	private TutorialDataDao()
	{
		super("TutorialInfoDao", "TutorialInfo",
				Contract.TutorialInfo.ALL_COLUMNS);
	}

	/**
	 * Selects every column for the listed guids and lets the inherited makeItems build the items
	 * from the cursor. Any error is logged and rethrown unchecked, and the cursor is closed in
	 * finally whether the query succeeds or throws.
	 */
	public List<GetTutorialByGuidResponse.TutorialData> getByGuids(SQLiteDatabase db, List<String> guids)
	{
		Cursor c = null;
		try
		{
			c = db.query(
					"TutorialInfo",
					Contract.TutorialInfo.ALL_COLUMNS,
					"guid IN (" + DBUtility.joinIdsWithQuote(guids) + ")",
					null, null, null, null, null);
			return makeItems(c);
		}
		catch (Throwable t)
		{
			Log.e("TutorialInfoDao", "getByGuids", t);
			throw Unchecked.of(t);
		}
		finally
		{
			IO.closeNoThrow(c);
		}
	}

	@Override
	protected Object makeItem(Cursor c)
	{
		String guid = getString(c, "guid");
		String payload = getString(c, "payload");
		String type = getString(c, "type");
		String expiredDate = getString(c, "expiredDate");
		long lastModified = getLong(c, "lastModified");
		// The flag is stored as an integer, so any nonzero value reads back as true.
		boolean isDownloaded = getInt(c, "isDownloaded") != 0;

		GetTutorialByGuidResponse.TutorialData tutorialData =
				new GetTutorialByGuidResponse.TutorialData.Builder()
						.guid(guid)
						.type(type)
						.payload(GsonHelper.GSON.fromJson(payload, GetTutorialByGuidResponse.Payload.class))
						.expiredDate(expiredDate)
						.lastModified(lastModified)
						.isDownloaded(isDownloaded)
						.build();

		return tutorialData;
	}

	public boolean setDownloaded(SQLiteDatabase db, Collection<String> guids, boolean isDownloaded)
	{
		Threads.assertWorkerThread();

		// Duplicate guids are dropped before the IN clause is built, and the same set is what gets
		// logged on failure.
		Set<String> idSet = new HashSet<String>(guids);
		try
		{
			// The table name comes from YMKDatabase.getMutableTableName for this database rather
			// than being used directly.
			db.execSQL("UPDATE " + YMKDatabase.getMutableTableName(db, tableName)
					+ " SET isDownloaded"
					+ "=" + (isDownloaded ? 1 : 0)
					+ " WHERE guid" + DBUtility.getInClause(idSet));
			return true;
		}
		catch (Throwable t)
		{
			Log.e("TutorialInfoDao", "[setDeleted] failed. guids=" + idSet, t);
			return false;
		}
	}

	@Override
	protected ContentValues toContentValues(Object object)
	{
		GetTutorialByGuidResponse.TutorialData tutorialData = (GetTutorialByGuidResponse.TutorialData) object;
		ContentValues cv = new ContentValues();

		cv.put("guid", tutorialData.guid);
		// The payload is written as JSON so that makeItem can parse it back into a Payload with
		// the same Gson instance.
		cv.put("payload", GsonHelper.GSON.toJson(tutorialData.payload));
		cv.put("type", tutorialData.type);
		cv.put("expiredDate", tutorialData.expiredDate);
		cv.put("lastModified", tutorialData.lastModified);
		cv.put("isDownloaded", tutorialData.isDownloaded);

		return cv;
	}
}
