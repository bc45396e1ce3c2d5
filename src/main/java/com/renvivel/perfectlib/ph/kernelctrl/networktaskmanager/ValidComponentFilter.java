/*
 * Validates parsed template results and downloads only stale components, then produces an
 * IdcTaskRegistry. apply flattens every result into makeup item, palette item and palette lists.
 * It fails with IdSystemDataNotFoundException when nothing came back or when any requested id is
 * missing. It then drops entries whose stored record has the same timestamp and downloads the
 * rest. When everything is current it returns the EMPTY registry without downloading. Otherwise
 * the merged download map and the three filtered lists go to PatternImagesDownloadMapper.
 */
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

final class ValidComponentFilter implements Function<List<TemplateOptionals.TemplateResult>, Single<NetworkTaskConfig.IdcTaskRegistry>> {
  private int taskId;
  /**
   * Requested ids. Every one must appear among the returned guids, or apply fails.
   */
  private List ids;
  /**
   * Shared by all three kinds of download function.
   */
  private NetworkTaskManager.TaskPriority priority;
  private DownloadTaskCancelable cancelable;

  ValidComponentFilter(int taskId, List remainingIds, NetworkTaskManager.TaskPriority priority, DownloadTaskCancelable cancelable) {
    this.taskId = taskId;
    this.ids = remainingIds;
    this.priority = priority;
    this.cancelable = cancelable;
  }

  // Keeps only the components whose stored record is missing or has another timestamp
  private static ArrayList<Pair<MakeupItem, Long>> filterValidPatterns(List<Pair<MakeupItem, Long>> patterns) {
    final ArrayList<Pair<MakeupItem, Long>> validPatterns = new ArrayList<>();
    for (final Pair<MakeupItem, Long> tmp : patterns) {
      // One readable-database lookup per entry. Example: stored time 100 and fetched time 100
      // skips the item. A fetched time of 120, or no stored record, keeps it.
      final Optional<TemplateRecord> mTemplateRecordOptional = IdSystemDao.findByGuid(YMKDatabase.getReadableDatabase(), tmp.first.attr_guid);
      if (mTemplateRecordOptional.isPresent() && mTemplateRecordOptional.get().getLastModified() == tmp.second.longValue())
        continue;
      else {
        validPatterns.add(tmp);
      }
    }
    return validPatterns;
  }

  /**
   * Same rule as filterValidPatterns, applied to palette items.
   */
  private static ArrayList<Pair<PaletteItem, Long>> filterValidTextures(List<Pair<PaletteItem, Long>> textures) {
    final ArrayList<Pair<PaletteItem, Long>> validTextures = new ArrayList<>();
    for (final Pair<PaletteItem, Long> tmp : textures) {
      // Same guid lookup and timestamp comparison as for patterns. An entry is kept unless both a
      // record exists and its time matches.
      final Optional<TemplateRecord> mTemplateRecordOptional = IdSystemDao.findByGuid(YMKDatabase.getReadableDatabase(), tmp.first.attr_guid);
      if (mTemplateRecordOptional.isPresent() && mTemplateRecordOptional.get().getLastModified() == tmp.second.longValue())
        continue;
      else {
        validTextures.add(tmp);
      }
    }
    return validTextures;
  }

  /**
   * Same rule as filterValidPatterns, applied to palettes.
   */
  private static ArrayList<Pair<IdcPalette, Long>> filterValidPalettes(List<Pair<IdcPalette, Long>> palettes) {
    final ArrayList<Pair<IdcPalette, Long>> validPalettes = new ArrayList<>();
    for (final Pair<IdcPalette, Long> tmp : palettes) {
      // Same check again. An unchanged palette is skipped, and a new or changed one is kept for
      // download.
      final Optional<TemplateRecord> mTemplateRecordOptional = IdSystemDao.findByGuid(YMKDatabase.getReadableDatabase(), tmp.first.attr_guid);
      if (mTemplateRecordOptional.isPresent() && mTemplateRecordOptional.get().getLastModified() == tmp.second.longValue())
        continue;
      else {
        validPalettes.add(tmp);
      }
    }
    return validPalettes;
  }

  @Override
  public Single<NetworkTaskConfig.IdcTaskRegistry> apply(List<TemplateOptionals.TemplateResult> results) throws Exception {
    Log.d("IdSystemDataHelper", "[#" + taskId + "] get valid components from IdSystemParser.Response");
    // Each extractor concatenates its lists across all results, so an entry repeated in two
    // results appears twice here.
    final List<Pair<MakeupItem, Long>> patterns = FluentIterable.from(results).transformAndConcat(PatternListExtractor.getInstance()).toList();
    final List<Pair<PaletteItem, Long>> textures = FluentIterable.from(results).transformAndConcat(TextureListExtractor.getInstance()).toList();
    final List<Pair<IdcPalette, Long>> palettes = FluentIterable.from(results).transformAndConcat(PaletteListExtractor.getInstance()).toList();

    // Nothing at all came back, so the task fails instead of producing an empty registry.
    if (patterns.isEmpty() && textures.isEmpty() && palettes.isEmpty()) {
      return Single.error(new IdSystemDataNotFoundException("[#" + taskId + "] All components are invalid . ids=" + ids));
    }

    // A HashSet collapses duplicate guids. Only membership matters for the check below.
    final Collection<String> guids = new HashSet<>(Collections2.transform(patterns, PatternGuidFunction.getInstance()));

    guids.addAll(Collections2.transform(textures, TextureGuidFunction.getInstance()));
    guids.addAll(Collections2.transform(palettes, PaletteGuidFunction.getInstance()));
    // Example: ids [a, b] with only a returned fails here. Returned guids beyond the requested ids
    // are allowed.
    if (!guids.containsAll(ids)) {
      return Single.error(new IdSystemDataNotFoundException("[#" + taskId + "] One or more components are invalid. ids=" + ids));
    }

    // Validation above used the full lists. Only these stale subsets are downloaded and passed on.
    final ArrayList<Pair<MakeupItem, Long>> filteredPatterns = filterValidPatterns(patterns);
    final ArrayList<Pair<PaletteItem, Long>> filteredTextures = filterValidTextures(textures);
    final ArrayList<Pair<IdcPalette, Long>> filteredPalettes = filterValidPalettes(palettes);
    Log.d("IdSystemDataHelper", "[#" + taskId + "] filteredPatterns.size()=" + filteredPatterns.size());
    // Every returned entry already has a stored record with a matching time, so there is nothing
    // to download.
    if (filteredPatterns.isEmpty() && filteredTextures.isEmpty() && filteredPalettes.isEmpty()) {
      return Single.just(NetworkTaskConfig.IdcTaskRegistry.EMPTY);
    }

    // After the downloads, MapMerger merges the per-item maps into one ConcurrentHashMap. The
    // merged map and the three filtered lists are then mapped into the registry.
    Log.d("IdSystemDataHelper", "[#" + taskId + "] trigger #downloadPatternImages(); start");
    // concat subscribes to the texture downloads first, then patterns, then palettes; within each
    // group flatMap runs downloads concurrently. Any error aborts the rest.
    return Observable.concat(
        Observable.fromIterable(filteredTextures).flatMap(TextureDownloadFunction.create(priority, cancelable)),
        Observable.fromIterable(filteredPatterns).flatMap(PatternDownloadFunction.create(priority, cancelable)),
        Observable.fromIterable(filteredPalettes).flatMap(PaletteDownloadFunction.create(priority, cancelable))
    ).collectInto(new ConcurrentHashMap<String, DownloadTarget>(), MapMerger.getInstance())
        .map(PatternImagesDownloadMapper.create(taskId, filteredPatterns, filteredTextures, filteredPalettes));
  }
}
