/*
 * Stores the result pair of getIdSystemData in one transaction and then returns the category
 * wrapped in a Single. getIdSystemDataSingle calls it on the insert thread and passes its skuId as
 * the category.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

final class InsertResultFunction implements Function {
  private final String category;

  private InsertResultFunction(String category) {
    this.category = category;
  }

  public static Function create(String category) {
    return new InsertResultFunction(category);
  }

  @Override
  public Object apply(Object o) throws Exception {
    Pair<List<TemplateRecord>, TemplateUtils.TemplateEntry> resultPair =
        (Pair<List<TemplateRecord>, TemplateUtils.TemplateEntry>) o;
    // A null pair writes nothing but still emits the category.
    if (resultPair == null) {
      return Single.just(category);
    }
    try {
      DBUtility.runInTransaction(
          YMKDatabase.getReadableDatabase(),
          TemplateWriteRunnable.create(resultPair));
    } catch (Throwable e) {
      // The error is logged and rethrown, so the Single from getIdSystemDataSingle fails instead
      // of emitting the category.
      Log.e("IdSystemDataHelper", "idc result insert to database failed", e);
      throw e;
    }
    return Single.just(category);
  }
}
