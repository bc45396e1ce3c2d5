/*
 * Writes each downloaded (TemplateRecord, TemplateEntry) pair to the database and returns the same
 * list unchanged. downloadIdSystemSingle runs it on the insert scheduler. Each pair gets its own
 * runInTransaction call, rather than one call for the whole list.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import io.reactivex.functions.Function;

import java.util.List;

final class InsertPatternsFunction implements Function {
  private final int requestId;

  private InsertPatternsFunction(int requestId) {
    this.requestId = requestId;
  }

  public static Function create(int requestId) {
    return new InsertPatternsFunction(requestId);
  }

  @Override
  public Object apply(Object o) throws Exception {
    List<Pair<TemplateRecord, TemplateUtils.TemplateEntry>> pairList = (List) o;
    Log.d("IdSystemDataHelper", "[#" + requestId + "] insert pattern/texture/palette to DB from ID system");
    try {
      for (Pair<TemplateRecord, TemplateUtils.TemplateEntry> pair : pairList) {
        // Null entries are skipped but left in the returned list.
        if (pair == null) {
          continue;
        }
        DBUtility.runInTransaction(
            YMKDatabase.getReadableDatabase(),
            IdSystemPairWriter.create(pair));
      }
    } catch (Throwable e) {
      Log.e("IdSystemDataHelper", "[#" + requestId + "] insert to database failed", e);
      throw e;
    }
    return pairList;
  }
}
