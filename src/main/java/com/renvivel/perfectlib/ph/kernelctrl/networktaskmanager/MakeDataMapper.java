/*
 * Final step of the zip-download path in IdSystemDataProcessor.apply. It pairs the record list,
 * built by the owner's collectEntries, with the template entry the three passes already filled.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.NetworkTaskConfig.IdcTaskRegistry;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils.TemplateEntry;
import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicInteger;

// Builds the template records once all zip downloads have completed
final class MakeDataMapper implements Function<AtomicInteger, Pair<ImmutableList<TemplateRecord>, TemplateEntry>> {
  /**
   * Supplies zipPath and the requested ids through collectEntries.
   */
  private final IdSystemDataProcessor owner;
  private final IdcTaskRegistry response;
  /**
   * Already filled before any download started. It is passed through unchanged.
   */
  private final TemplateEntry result;

  private MakeDataMapper(IdSystemDataProcessor owner, IdcTaskRegistry response, TemplateEntry result) {
    this.owner = owner;
    this.response = response;
    this.result = result;
  }

  public static Function<AtomicInteger, Pair<ImmutableList<TemplateRecord>, TemplateEntry>> create(IdSystemDataProcessor owner, IdcTaskRegistry response, TemplateEntry result) {
    return new MakeDataMapper(owner, response, result);
  }

  @Override
  public Pair<ImmutableList<TemplateRecord>, TemplateEntry> apply(AtomicInteger atomicInteger) throws Exception {
    final ImmutableList.Builder<TemplateRecord> builder = ImmutableList.builder();
    owner.collectEntries(response, builder);
    return new Pair<>(builder.build(), result);
  }
}
