/*
 * Runnable that stores each TemplateRecord of a given collection through IdSystemDao.
 * filterDownloadedIds hands it to DBUtility.runInTransaction, so all of the inserts run inside
 * that one transaction call.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.template.TemplateRecord;

import java.util.Collection;

final class CollectionWriter implements Runnable {
  private final Collection collection;

  private CollectionWriter(Collection collection) {
    this.collection = collection;
  }

  public static Runnable create(Collection collection) {
    return new CollectionWriter(collection);
  }

  @Override
  public void run() {
    // With an empty collection run does nothing. An element that is not a TemplateRecord throws a
    // ClassCastException at the cast.
    for (Object object : collection) {
      TemplateRecord templateRecord = (TemplateRecord) object;
      IdSystemDao.insert(
          YMKDatabase.getWritableDatabase(),
          templateRecord);
    }
  }
}
