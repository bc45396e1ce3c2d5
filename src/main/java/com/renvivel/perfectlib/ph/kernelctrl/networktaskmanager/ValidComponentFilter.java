package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.util.Pair;

import com.renvivel.common.network.NetworkTaskManager;
import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.exceptions.IdSystemDataNotFoundException;
import com.renvivel.perfectlib.hc.YMKDatabase;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.template.TemplateOptionals;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Validates that the server returned every requested id, then downloads only the components that
 * are new or changed.
 */
final class ValidComponentFilter implements Function<List<TemplateOptionals.TemplateResult>, Single<NetworkTaskConfig.IdcTaskRegistry>> {
  private int taskId;
  private List ids;
  private NetworkTaskManager.TaskPriority priority;
  private DownloadTaskCancelable cancelable;

  ValidComponentFilter(int taskId, List remainingIds, NetworkTaskManager.TaskPriority priority, DownloadTaskCancelable cancelable) {
    this.taskId = taskId;
    this.ids = remainingIds;
    this.priority = priority;
    this.cancelable = cancelable;
  }

  // Keeps only the components whose stored record is missing or has another timestamp
  private static ArrayList<Pair<MakeupItem, Long>> filterValidEntries(List<Pair<MakeupItem, Long>> entries) {
    final ArrayList<Pair<MakeupItem, Long>> validEntries = new ArrayList<>();
    for (final Pair<MakeupItem, Long> tmp : entries) {
      final Optional<TemplateRecord> mTemplateRecordOptional = IdSystemDao.findByGuid(YMKDatabase.getReadableDatabase(), tmp.first.attr_guid);
      if (mTemplateRecordOptional.isPresent() && mTemplateRecordOptional.get().getLastModified() == tmp.second.longValue())
        continue;
      else {
        validEntries.add(tmp);
      }
    }
    return validEntries;
  }

  /**
   * Same rule as filterValidEntries, applied to palette items.
   */
  private static ArrayList<Pair<PaletteItem, Long>> filterValidHeaders(List<Pair<PaletteItem, Long>> headers) {
    final ArrayList<Pair<PaletteItem, Long>> validHeaders = new ArrayList<>();
    for (final Pair<PaletteItem, Long> tmp : headers) {
      final Optional<TemplateRecord> mTemplateRecordOptional = IdSystemDao.findByGuid(YMKDatabase.getReadableDatabase(), tmp.first.attr_guid);
      if (mTemplateRecordOptional.isPresent() && mTemplateRecordOptional.get().getLastModified() == tmp.second.longValue())
        continue;
      else {
        validHeaders.add(tmp);
      }
    }
    return validHeaders;
  }

  /**
   * Same rule as filterValidEntries, applied to palettes.
   */
  private static ArrayList<Pair<IdcPalette, Long>> filterValidDescriptors(List<Pair<IdcPalette, Long>> descriptors) {
    final ArrayList<Pair<IdcPalette, Long>> validDescriptors = new ArrayList<>();
    for (final Pair<IdcPalette, Long> tmp : descriptors) {
      final Optional<TemplateRecord> mTemplateRecordOptional = IdSystemDao.findByGuid(YMKDatabase.getReadableDatabase(), tmp.first.attr_guid);
      if (mTemplateRecordOptional.isPresent() && mTemplateRecordOptional.get().getLastModified() == tmp.second.longValue())
        continue;
      else {
        validDescriptors.add(tmp);
      }
    }
    return validDescriptors;
  }

  @Override
  public Single<NetworkTaskConfig.IdcTaskRegistry> apply(List<TemplateOptionals.TemplateResult> results) throws Exception {
    Log.d("IdSystemDataHelper", "[#" + taskId + "] get valid components from IdSystemParser.Response");
    final List<Pair<MakeupItem, Long>> entries = FluentIterable.from(results).transformAndConcat(PatternEntryExtractor.getInstance()).toList();
    final List<Pair<PaletteItem, Long>> headers = FluentIterable.from(results).transformAndConcat(HeaderListExtractor.getInstance()).toList();
    final List<Pair<IdcPalette, Long>> descriptors = FluentIterable.from(results).transformAndConcat(DescriptorListExtractor.getInstance()).toList();

    // If the server returned nothing at all for the requested ids, the task fails.
    if (entries.isEmpty() && headers.isEmpty() && descriptors.isEmpty()) {
      return Single.error(new IdSystemDataNotFoundException("[#" + taskId + "] All components are invalid . ids=" + ids));
    }

    // The guids from all three kinds are merged into one set. A requested id is then accepted if
    // it appears as any kind of component.
    final Collection<String> guids = new HashSet<>(Collections2.transform(entries, PatternGuidFunction.getInstance()));

    guids.addAll(Collections2.transform(headers, HeaderGuidFunction.getInstance()));
    guids.addAll(Collections2.transform(descriptors, DescriptorGuidFunction.getInstance()));
    // Every requested id must be matched. A single missing id fails the whole task, even if other
    // ids resolved.
    if (!guids.containsAll(ids)) {
      return Single.error(new IdSystemDataNotFoundException("[#" + taskId + "] One or more components are invalid. ids=" + ids));
    }

    final ArrayList<Pair<MakeupItem, Long>> filteredEntries = filterValidEntries(entries);
    final ArrayList<Pair<PaletteItem, Long>> filteredHeaders = filterValidHeaders(headers);
    final ArrayList<Pair<IdcPalette, Long>> filteredDescriptors = filterValidDescriptors(descriptors);
    Log.d("IdSystemDataHelper", "[#" + taskId + "] filteredPatterns.size()=" + filteredEntries.size());
    // Everything is already stored with matching timestamps, so no download is started.
    if (filteredEntries.isEmpty() && filteredHeaders.isEmpty() && filteredDescriptors.isEmpty()) {
      return Single.just(NetworkTaskConfig.IdcTaskRegistry.EMPTY);
    }

    Log.d("IdSystemDataHelper", "[#" + taskId + "] trigger #downloadPatternImages(); start");
    // concat subscribes to the header downloads first, then entries, then palettes; within each
    // group flatMap runs downloads concurrently. Any error aborts the rest.
    return Observable.concat(
        Observable.fromIterable(filteredHeaders).flatMap(HeaderDownloadFunction.create(priority, cancelable)),
        Observable.fromIterable(filteredEntries).flatMap(EntryDownloadFunction.create(priority, cancelable)),
        Observable.fromIterable(filteredDescriptors).flatMap(DescriptorDownloadFunction.create(priority, cancelable))
    ).collectInto(new ConcurrentHashMap<String, DownloadTarget>(), MapMerger.getInstance())
        .map(PatternImagesDownloadMapper.create(taskId, filteredEntries, filteredHeaders, filteredDescriptors));
  }
}
