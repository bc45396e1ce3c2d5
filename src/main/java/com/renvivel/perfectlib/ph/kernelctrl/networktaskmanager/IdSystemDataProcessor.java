/*
 * Turns a fetched registry of makeup items, palette items and palettes into a filled template
 * entry plus one record per requested id. apply runs three passes over one shared TemplateBuilder.
 * It then checks whether the builder holds any content zips. If it holds none, records are
 * collected at once. Otherwise each zip is downloaded through ComponentDownloader and counted by
 * ZipCountLogger, and only then does MakeDataMapper call back into collectEntries to build the
 * records. The constructor values are held for the whole run and read by both paths.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import android.text.TextUtils;
import android.util.Pair;

import com.renvivel.common.utility.Log;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.TemplateConsts;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.NetworkTaskConfig.IdcTaskRegistry;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.TemplateUtils.TemplateBuilder;
import com.renvivel.perfectlib.ph.template.TemplateUtils.TemplateEntry;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;
import com.renvivel.perfectlib.ph.template.makeup.MakeupItem;
import com.renvivel.perfectlib.ph.template.makeup.PaletteItem;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

// Converts IdcTaskRegistry into TemplateEntry by processing it
final class IdSystemDataProcessor implements Function<IdcTaskRegistry, SingleSource<Pair<ImmutableList<TemplateRecord>, TemplateEntry>>> {
  private DownloadTaskCancelable cancelable;
  private int taskId;
  /**
   * Requested ids. collectEntries works on a copy, so this list is only read here.
   */
  private List remainingIds;
  /**
   * When non-empty, every record built by collectEntries carries this path. When null or empty,
   * records get an empty path list instead.
   */
  private String zipPath;
  /**
   * Converted to a template category for each makeup item that has its own zip.
   */
  private BeautyMode beautyMode;
  private YMKPrimitiveData.SourceType sourceType;
  /**
   * Passed to makeup item parsing and palette processing as their resource location.
   */
  private String resourceDir;
  /**
   * Forwarded unchanged to MakeupItem.parse for items without a zip.
   */
  private float scale;

  IdSystemDataProcessor(DownloadTaskCancelable cancelable, int taskId, List remainingIds, String zipPath, BeautyMode beautyMode, YMKPrimitiveData.SourceType sourceType, String resourceDir, float scale) {
    this.cancelable = cancelable;
    this.taskId = taskId;
    this.remainingIds = remainingIds;
    this.zipPath = zipPath;
    this.beautyMode = beautyMode;
    this.sourceType = sourceType;
    this.resourceDir = resourceDir;
    this.scale = scale;
  }

  /**
   * Adds one record per makeup item, palette item and palette, in that order, each with its paired
   * time. It then adds a record with time 0 for every requested id none of them covered. Example:
   * ids [a, b, c] with a and b in the response yields a, b, then c with time 0. A guid shared by
   * two kinds gets two records. List.remove drops only the first occurrence of a matching id.
   */
  void collectEntries(IdcTaskRegistry response, ImmutableList.Builder<TemplateRecord> builder) {
    // Working copy, so removing covered ids leaves the field intact for any later call.
    final List remainingIds = new ArrayList(this.remainingIds);
    for (Pair<MakeupItem, Long> pair : response.makeupItems) {
      builder.add(!TextUtils.isEmpty(zipPath) ? new TemplateRecord(pair.first.attr_guid, zipPath, pair.second) : new TemplateRecord(pair.first.attr_guid, Collections.<String>emptyList(), pair.second));
      remainingIds.remove(pair.first.attr_guid);
    }
    for (Pair<PaletteItem, Long> pair : response.paletteItems) {
      builder.add(!TextUtils.isEmpty(zipPath) ? new TemplateRecord(pair.first.attr_guid, zipPath, pair.second) : new TemplateRecord(pair.first.attr_guid, Collections.<String>emptyList(), pair.second));
      remainingIds.remove(pair.first.attr_guid);
    }
    for (Pair<IdcPalette, Long> pair : response.palettes) {
      builder.add(!TextUtils.isEmpty(zipPath) ? new TemplateRecord(pair.first.attr_guid, zipPath, pair.second) : new TemplateRecord(pair.first.attr_guid, Collections.<String>emptyList(), pair.second));
      remainingIds.remove(pair.first.attr_guid);
    }
    // What is left are requested ids absent from the response.
    for (final String id : (List<String>) remainingIds) {
      builder.add(!TextUtils.isEmpty(zipPath) ? new TemplateRecord(id, zipPath, 0L) : new TemplateRecord(id, Collections.<String>emptyList(), 0L));
    }
  }

  /**
   * Only palette items contribute texture components here. Makeup items and palettes are handled by
   * their own passes.
   */
  private static void applyTextureComponents(TemplateBuilder templateBuilder, IdcTaskRegistry response) {
    for (final Pair<PaletteItem, Long> pair : response.paletteItems)
      pair.first.addTo(templateBuilder, response);
  }

  /**
   * A makeup item with a non-empty item zip is registered as a content zip under its guid and the
   * category derived from beautyMode. Any other item is parsed directly into the builder. A
   * JSONException from parsing propagates out of apply.
   */
  private void processPatterns(TemplateBuilder templateBuilder, IdcTaskRegistry response) throws JSONException {
    for (Pair<MakeupItem, Long> pair : response.makeupItems) {
      if (!TextUtils.isEmpty(pair.first.attr_itemZIP)) {
        Log.d("IdSystemDataHelper", "has zip, pattern id: " + pair.first.attr_guid + ", zip: " + pair.first.attr_itemZIP);
        IdSystemDataHelper.putIdSystemContentZip(templateBuilder, pair.first.attr_guid, TemplateConsts.convertBeautyModeToCategory(beautyMode));
      } else {
        Log.d("IdSystemDataHelper", "no zip, pattern id: " + pair.first.attr_guid);
        // Uses sourceType, resourceDir and scale, and gets the whole response for lookups.
        pair.first.parse(templateBuilder, sourceType, resourceDir, scale, response);
      }
    }
  }

  /**
   * Each palette writes its process data into the shared builder, using resourceDir and
   * sourceType.
   */
  private void processPalettes(TemplateBuilder templateBuilder, IdcTaskRegistry response) {
    for (Pair<IdcPalette, Long> pair : response.palettes)
      pair.first.toProcessData(templateBuilder, resourceDir, sourceType, response);
  }

  @Override
  public SingleSource<Pair<ImmutableList<TemplateRecord>, TemplateEntry>> apply(IdcTaskRegistry response) throws Exception {
    // Cancellation is checked once before any work. The passes below do not re-check it, though
    // the zip downloads receive the same cancelable.
    cancelable.throwIfCanceled();
    // The entry owns the builder that every pass writes into. The same entry is returned on both
    // paths.
    final TemplateEntry result = new TemplateEntry();
    Log.d("IdSystemDataHelper", "[#" + taskId + "] #makeData(); begin");
    final TemplateBuilder templateBuilder = result.getBuilder();
    // Order matters: makeup items first, then palette items, then palettes. Later passes may
    // rely on state the earlier ones added to the shared builder.
    processPatterns(templateBuilder, response);
    applyTextureComponents(templateBuilder, response);
    processPalettes(templateBuilder, response);
    Log.d("IdSystemDataHelper", "[#" + taskId + "] #makeData(); end");
    // With no zips to wait for, records are built synchronously and wrapped in Single.just.
    if (result.getBuilder().idSystemContentZips.isEmpty()) {
      Log.d("IdSystemDataHelper", "no idcZipDownloadComponents");
      final ImmutableList.Builder<TemplateRecord> builder = ImmutableList.builder();
      collectEntries(response, builder);
      return Single.just(new Pair<ImmutableList<TemplateRecord>, TemplateEntry>(builder.build(), result));
    } else {
      Log.d("IdSystemDataHelper", "has idcZipDownloadComponents, total: " + result.getBuilder().idSystemContentZips.size());
      // flatMapSingle downloads each zip component concurrently. collectInto waits for all of
      // them, while ZipCountLogger numbers each completion. Only after that does MakeDataMapper
      // build the records. A failed download errors the whole Single, so no records are produced.
      return Observable.fromIterable(result.getBuilder().idSystemContentZips.values())
          .flatMapSingle(ComponentDownloader.create(cancelable))
          .collectInto(new AtomicInteger(0), ZipCountLogger.create(taskId))
          .map(MakeDataMapper.create(this, response, result));
    }
  }
}
