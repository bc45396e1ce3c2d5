/*
 * Returns SKU set ids by passing the stored guid as the type argument of
 * SkuSetDao.getSkuSetIdsByType on the readable database. The query runs only when call is invoked.
 */
package com.renvivel.perfectlib.ph.template;

import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetDao;

import java.util.List;
import java.util.concurrent.Callable;

final class SkuSetQueryCallable implements Callable<List<String>> {
  private final String guid;

  private SkuSetQueryCallable(final String guid) {
    this.guid = guid;
  }

  public static Callable<List<String>> create(final String guid) {
    return new SkuSetQueryCallable(guid);
  }

  @Override
  public List<String> call() {
    return SkuSetDao.getSkuSetIdsByType(YMKDatabase.getReadableDatabase(), guid);
  }
}
