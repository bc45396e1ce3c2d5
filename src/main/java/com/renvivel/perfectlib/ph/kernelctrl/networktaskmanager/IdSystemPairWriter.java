/*
 * Runnable that stores one (TemplateRecord, TemplateEntry) pair. InsertPatternsFunction runs it
 * through runInTransaction once per pair. The template entry is inserted first, and the record is
 * written after it in the same run.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils;

final class IdSystemPairWriter implements Runnable {
  private final Pair pair;

  private IdSystemPairWriter(Pair pair) {
    this.pair = pair;
  }

  public static Runnable create(Pair pair) {
    return new IdSystemPairWriter(pair);
  }

  @Override
  public void run() {
    // Both halves are cast from a raw Pair. InsertPatternsFunction skips null pairs before they
    // reach this runnable.
    TemplateUtils.TemplateEntry path = (TemplateUtils.TemplateEntry) pair.second;
    TemplateUtils.insertTemplate(path);
    TemplateRecord templateRecord = (TemplateRecord) pair.first;
    IdSystemDao.insert(YMKDatabase.getWritableDatabase(), templateRecord);
  }
}
