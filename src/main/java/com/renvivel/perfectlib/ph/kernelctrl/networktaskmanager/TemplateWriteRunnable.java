/*
 * Runnable that inserts the pair's template entry and then each TemplateRecord of its list through
 * IdSystemDao. InsertResultFunction runs it within a single runInTransaction call.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;

import java.util.List;

final class TemplateWriteRunnable implements Runnable {
  private final Pair<List<TemplateRecord>, TemplateUtils.TemplateEntry> resultPair;

  private TemplateWriteRunnable(Pair<List<TemplateRecord>, TemplateUtils.TemplateEntry> resultPair) {
    this.resultPair = resultPair;
  }

  public static Runnable create(Pair<List<TemplateRecord>, TemplateUtils.TemplateEntry> resultPair) {
    return new TemplateWriteRunnable(resultPair);
  }

  @Override
  public void run() {
    TemplateUtils.TemplateEntry templateEntry = resultPair.second;
    TemplateUtils.insertTemplate(templateEntry);
    List<TemplateRecord> templateRecords = resultPair.first;
    // With an empty record list, only the template entry is written. A null list throws here,
    // after the entry has already been inserted.
    for (TemplateRecord templateRecord : templateRecords) {
      IdSystemDao.insert(YMKDatabase.getWritableDatabase(), templateRecord);
    }
  }
}
