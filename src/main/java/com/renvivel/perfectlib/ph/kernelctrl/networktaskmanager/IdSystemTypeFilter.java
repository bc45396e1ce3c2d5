/*
 * Stateless predicate shared as a single instance. It passes only ColorRecords whose source type
 * is ID_SYSTEM, so downloadIdSystemSingle never downloads any other record type.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.perfectlib.ph.template.TemplateUtils;
import io.reactivex.functions.Predicate;

final class IdSystemTypeFilter implements Predicate {
  private static final IdSystemTypeFilter INSTANCE = new IdSystemTypeFilter();

  private IdSystemTypeFilter() {}

  public static Predicate getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean test(Object o) throws Exception {
    // An element that is not a ColorRecord throws a ClassCastException, which errors the stream.
    TemplateUtils.ColorRecord record = (TemplateUtils.ColorRecord) o;
    return record.getSourceType() == TemplateUtils.ColorRecord.ColorSourceType.ID_SYSTEM;
  }
}
