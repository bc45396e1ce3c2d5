/*
 * Shrinks a local download cache by deleting IdUsage rows together with the database records and
 * files that depend on them. deleteRows is the shared core: it builds one Deleter per row, runs
 * each deleter's database pass inside a single DBUtility.runInTransaction call, and then deletes
 * files and adds up the bytes freed. cleanUp refreshes id-system sizes and totals three size sums.
 * It then deletes rows in the order IdUsageDao.sortByTimestamp returns until the total fits the
 * limit, and finally removes image-folder entries that no DownloadImageDao row points to.
 * deleteById and deleteByType feed rows into deleteRows. For each Deleter, deleteIdSystemInfos
 * must run before deleteFiles, because the database pass fills the lists that the file pass reads.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.renvivel.common.concurrent.Threads;
import com.renvivel.common.debug.NotAnError;
import com.renvivel.common.utility.FileUtils;
import com.renvivel.common.utility.Log;
import com.renvivel.common.utility.MoreCollections;
import com.renvivel.perfectlib.hc.database.DBUtility;
import com.renvivel.perfectlib.hc.database.ymk.DatabaseOpenHelper;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageDao;
import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageInfo;
import com.renvivel.perfectlib.hc.database.ymk.idusage.IdUsageDao;
import com.renvivel.perfectlib.hc.preferences.LookHandlerPreferences;
import com.renvivel.perfectlib.hc.preferences.NailLookHandlerPreferences;
import com.renvivel.perfectlib.hc.preferences.SkuHandlerPreferences;
import com.renvivel.perfectlib.internal.SkipCallbackException;
import com.renvivel.perfectlib.makeupcam.template.TemplatePaths;
import com.renvivel.perfectlib.ph.database.ymk.background.BackgroundInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.idsystem.IdSystemDao;
import com.renvivel.perfectlib.ph.database.ymk.look.LookDao;
import com.renvivel.perfectlib.ph.database.ymk.makeupitem.MakeupItemDao;
import com.renvivel.perfectlib.ph.database.ymk.mask.MaskDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.pattern.PatternPaletteInfoDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.Sku;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuDao;
import com.renvivel.perfectlib.ph.database.ymk.sku.SkuDbHelper;
import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskDao;
import com.renvivel.perfectlib.ph.database.ymk.tattooMask.TattooMaskInfo;
import com.renvivel.perfectlib.ph.database.ymk.texture.TextureDao;
import com.renvivel.perfectlib.ph.database.ymk.tutorial.TutorialDataDao;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.IdSystemDataHelper;
import com.renvivel.perfectlib.ph.kernelctrl.sku.SkuManager;
import com.renvivel.perfectlib.ph.template.IdReferences;
import com.renvivel.perfectlib.ph.template.PatternTemplate;
import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ph.template.TemplateRecord;
import com.renvivel.perfectlib.ph.template.PatternRecord;
import com.renvivel.perfectlib.ph.template.ThumbnailRecord;
import com.renvivel.perfectlib.ymk.kernelctrl.networkmanager.DownloadFolderHelper;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static; the private constructor blocks instances.
 */
final class CacheCleaner {

    private CacheCleaner() {
    }

    /**
     * Returns the bytes freed. Every Deleter is created before the transaction starts, so a row of
     * an unsupported type makes Deleter.create throw UnsupportedOperationException before any
     * database change. Files are touched only after the database loop has finished for every row.
     * For example, with one SKU row and one look row, paletteIds is read once with both ids
     * excluded, and both rows then share one resetter.
     */
    static long deleteRows(Iterable<IdUsageDao.Row> rows, boolean resetHandlerStatus) {
        final Collection<Deleter> deleters = new ArrayList<>();
        final List<String> ids = new ArrayList<>();
        for (IdUsageDao.Row row : rows) {
            deleters.add(Deleter.create(row));
            ids.add(row.getId());
        }
        DBUtility.runInTransaction(getDatabase(), new Runnable() {
            @Override public void run() {
                // The ids of the palettes of SKUs not deleted here are read once, before any row is
                // deleted. deleteIdSystemInfos keeps the pattern-palette links of these palettes
                // when a non-pattern-major SKU is removed.
                final List<String> paletteIds = PaletteDao.getIdsNotOfSkuIds(getDatabase(), ids);
                // One resetter is shared across all rows, so each handler preference is reset at
                // most once per deleteRows call, however many rows of that type are deleted.
                final HandlerStatusResetter resetter = new HandlerStatusResetter(resetHandlerStatus);
                for (Deleter deleter : deleters) {
                    Log.d(TAG, "delete row record=" + deleter.row);
                    deleter.deleteIdSystemInfos(getDatabase(), paletteIds);
                    // Marked after that row's database pass has returned.
                    resetter.markModified(deleter.row);
                }
            }
        });
        // freedSize is only filled by deleteFiles. For a SkuDeleter it is the row's folder size
        // plus the recorded sizes of queued download images and emptied id-system records.
        long result = 0;
        for (Deleter deleter : deleters) {
            Log.d(TAG, "delete row folder=" + deleter.row);
            deleter.deleteFiles();
            result += deleter.freedSize;
        }
        return result;
    }

    /**
     * Records which row types have been touched and, when enabled, resets that type's handler
     * status date the first time a row of the type is marked. TUTORIAL rows fall to the default
     * branch and trigger no reset.
     */
    private static class HandlerStatusResetter {

        private final boolean resetEnabled;
        /**
         * The three resetted flags keep each preference reset to a single call per instance.
         */
        private boolean skuResetted;
        private boolean lookResetted;
        private boolean nailLookResetted;
        private boolean skuModified;
        private boolean lookModified;
        private boolean nailLookModified;

        HandlerStatusResetter(boolean resetEnabled) {
            this.resetEnabled = resetEnabled;
        }

        final void markModified(IdUsageDao.Row row) {
            switch (row.getType()) {
                case SKU:
                    skuModified = true;
                    break;
                case MAKEUP_LOOK:
                    lookModified = true;
                    break;
                case NAIL_LOOK:
                    nailLookModified = true;
                    break;
                default:
                    break;
            }
            // The modified flags are still set when resets are disabled, but nothing reads them in
            // that case.
            if (!resetEnabled) {
                return;
            }
            if (skuModified && !skuResetted) {
                SkuHandlerPreferences.resetStatusModifiedDate();
                skuResetted = true;
            }
            if (lookModified && !lookResetted) {
                LookHandlerPreferences.resetStatusModifiedDate();
                lookResetted = true;
            }
            if (nailLookModified && !nailLookResetted){
                NailLookHandlerPreferences.resetStatusModifiedDate();
                nailLookResetted = true;
            }
        }
    }

    /**
     * Handles the deletion of one IdUsage row. The lists below are filled during
     * deleteIdSystemInfos, the database pass, and are read by deleteFiles or deleteOwnedFiles
     * afterwards. Subclasses decide how the row's own record and folder are removed.
     */
    abstract static class Deleter {

        final IdUsageDao.Row row;
        /**
         * Patterns whose thumb paths were all removed; updateFolderReferences deletes them
         * together with their masks, tattoo masks and pattern-palette links.
         */
        private List<PatternRecord> emptyPatterns = new ArrayList<>();
        /**
         * Keyed by guid, so a pattern matched by several folder scans is trimmed starting from the
         * copy already trimmed, not from the stored record.
         */
        private Map<String, PatternRecord> updatedPatterns = new HashMap<>();
        private List<ThumbnailRecord> updatedTextures = new ArrayList<>();
        /**
         * Filled by SkuDeleter.deleteRecord inside the transaction; their files are deleted later
         * in deleteFiles.
         */
        final List<Sku> skusToDelete = new ArrayList<>();
        /**
         * Id-system records deleted because no reference remained. Their folders are scanned for
         * pattern paths and then deleted in deleteOwnedFiles.
         */
        private List<TemplateRecord> emptyIdSystemInfos = new ArrayList<>();
        /**
         * Images whose url has no remaining DownloadImageDao row once this row's entries are gone.
         */
        private List<DownloadImageInfo> downloadImagesToDelete = new ArrayList<>();
        long freedSize;

        private Deleter(IdUsageDao.Row row) {
            this.row = row;
        }

        abstract void deleteRecord(SQLiteDatabase db);

        abstract void deleteFiles();

        /**
         * NAIL_LOOK and MAKEUP_LOOK share LookDeleter; any other type than the four listed throws.
         */
        static Deleter create(IdUsageDao.Row row) {
            switch (row.getType()) {
                case SKU:
                    return new SkuDeleter(row);
                case TUTORIAL:
                    return new TutorialDeleter(row);
                case NAIL_LOOK: case MAKEUP_LOOK:
                    return new LookDeleter(row);
                default:
                    throw new UnsupportedOperationException("Unsupported type=" + row.getType());
            }
        }

        /**
         * Copies the referenced ids and drops every entry equal to paletteId, keeping id, size and
         * lastModified. For example, refs [a, b, a] with a removed give [b]. deleteIdSystemInfos
         * passes the row id here.
         */
        private static TemplateRecord removeIdFromIdSystemInfo(TemplateRecord info, String paletteId) {
            Log.d(TAG, "removeReferencedIdFromInfo::idSystemInfoId=" + info.getId() + ", referencedId=" + paletteId);
            final List<String> referencedIds = new ArrayList<>(info.getReferencedIds());
            for (Iterator<String> it = referencedIds.iterator(); it.hasNext(); ) {
                final String id = it.next();
                if (id.equals(paletteId)) {
                    it.remove();
                }
            }
            return new TemplateRecord(info.getId(), referencedIds, info.getSize(), info.getLastModified());
        }

        /**
         * Drops every thumbnail path that starts with folderPath and builds a new record from the
         * old one. For example, folder "/d/1" removes "/d/1/t.png".
         */
        private static ThumbnailRecord removePathFromTextureInfo(ThumbnailRecord info, String folderPath) {
            Log.d(TAG, "removePathFromTextureInfo::textureId=" + info.getGuid() + ", folderPath=" + folderPath);
            final List<String> paths = new ArrayList<>(info.getThumbnails());
            for (Iterator<String> it = paths.iterator(); it.hasNext(); ) {
                String path = it.next();
                if (path.startsWith(folderPath)) {
                    it.remove();
                    Log.d(TAG, "removePathFromTextureInfo::textureId=" + info.getGuid() + ", deleted thumb path=" + path);
                }
            }
            return new ThumbnailRecord.ThumbnailRecordBuilder(info).thumbnails(paths).build();
        }

        /**
         * Same prefix rule as for textures, applied to pattern thumb paths; the input record is
         * not changed.
         */
        private static PatternRecord removePathFromPatternInfo(PatternRecord info, String folderPath) {
            Log.d(TAG, "removePathFromPatternInfo::patternId=" + info.getGuid() + ", folderPath=" + folderPath);
            final List<String> paths = new ArrayList<>(info.getThumbPaths());
            for (Iterator<String> it = paths.iterator(); it.hasNext(); ) {
                String path = it.next();
                if (path.startsWith(folderPath)) {
                    it.remove();
                    Log.d(TAG, "removePathFromPatternInfo::patternId=" + info.getGuid() + ", deleted thumb path=" + path);
                }
            }
            return new PatternRecord.Builder(info)
                    .setThumbPaths(paths)
                    .build();
        }

        /**
         * Removes every occurrence of referencedElementId from a copy of the referenced ids and
         * returns a new IdReferences with the same id.
         */
        private static IdReferences removeIdFromReferenceElementInfo(IdReferences info, String referencedElementId) {
            Log.d(TAG, "removeReferencedIdFromInfo::referenceElementInfoId=" + info.getId() + ", referencedId=" + referencedElementId);
            final List<String> referencedIds = new ArrayList<>(info.getReferencedIds());
            for (Iterator<String> it = referencedIds.iterator(); it.hasNext(); ) {
                String id = it.next();
                if (id.equals(referencedElementId)) {
                    it.remove();
                }
            }
            return new IdReferences(info.getId(), referencedIds);
        }

        /**
         * Parses the mask's extra JSON, removes paths under folderPath from the shapesrc3d,
         * imagesrc and secondsrc arrays, and re-serializes the result. If anything throws, the
         * error is logged and the original extra string is returned unchanged.
         */
        private static String getUpdatedMaskInfoExtra(PatternTemplate info, String folderPath) {
            final String oldExtra = info.getExtraData();
            try {
                final JSONObject extraData = new JSONObject(oldExtra);
                final List<String> shapeSrc3dPaths = new ArrayList<>(TemplatePaths.toStringList(extraData.optJSONArray("shapesrc3d")));
                removePathsWithPrefix(shapeSrc3dPaths, folderPath);
                extraData.put("shapesrc3d", new JSONArray(shapeSrc3dPaths));

                final List<String> imageSrc = new ArrayList<>(TemplatePaths.toStringList(extraData.optJSONArray("imagesrc")));
                removePathsWithPrefix(imageSrc, folderPath);
                extraData.put("imagesrc", new JSONArray(imageSrc));

                final List<String> secondSrc = new ArrayList<>(TemplatePaths.toStringList(extraData.optJSONArray("secondsrc")));
                removePathsWithPrefix(secondSrc, folderPath);
                extraData.put("secondsrc", new JSONArray(secondSrc));

                return extraData.toString();
            } catch (Throwable e) {
                Log.e(TAG, "getUpdatedMaskInfoExtra failed", e);
            }
            return oldExtra;
        }

        /**
         * Writes every record as given, including records whose thumbnail list is now empty.
         */
        private static void updateTextures(SQLiteDatabase db, Iterable<ThumbnailRecord> infos) {
            for (ThumbnailRecord textureInfo : infos) {
                TextureDao.update(db, textureInfo);
            }
        }

        /**
         * Only reads the database; the results are written later in updateFolderReferences. A
         * trimmed copy with no thumb paths left goes to emptyPatterns, and any other copy replaces
         * the entry in updatedPatterns.
         */
        private void scanPatternsAndUpdate(SQLiteDatabase db, String folderPath) {
            final List<PatternRecord> patternInfos = PatternInfoDao.getByThumbPathPrefix(db, folderPath);
            for (PatternRecord pattern : patternInfos) {
                final PatternRecord updatedPatternInfo = updatedPatterns.get(pattern.getGuid());
                final PatternRecord toUpdate;
                if (updatedPatternInfo != null) {
                    Log.d(TAG, "scanPatternsAndUpdate updatedPatternInfo=" + updatedPatternInfo.toContentValues());
                    toUpdate = removePathFromPatternInfo(updatedPatternInfo, folderPath);
                } else {
                    Log.d(TAG, "scanPatternsAndUpdate patternInfo=" + pattern.toContentValues());
                    toUpdate = removePathFromPatternInfo(pattern, folderPath);
                }
                if (toUpdate.getThumbPaths().isEmpty()) {
                    emptyPatterns.add(toUpdate);
                } else {
                    updatedPatterns.put(toUpdate.getGuid(), toUpdate);
                }
            }
        }

        /**
         * Reads the tattoo masks of the pattern, deletes them by pattern id, and writes back trimmed
         * copies with the paths under folderPath removed.
         */
        private static void updateTattooMasks(SQLiteDatabase db, final String patternId, String folderPath) {
            final Collection<TattooMaskInfo> updatedTattooMasks = new ArrayList<>();
            final List<TattooMaskInfo> tattooMaskInfos = TattooMaskDao.getByPatternId(db, patternId);
            for (TattooMaskInfo tattooMaskInfo : tattooMaskInfos) {
                final List<String> paths = new ArrayList<>(tattooMaskInfo.getPaths());
                removePathsWithPrefix(paths, folderPath);
                final TattooMaskInfo updated = new TattooMaskInfo.TattooMaskInfoBuilder(tattooMaskInfo)
                        .paths(paths).build();
                updatedTattooMasks.add(updated);
            }
            // Each mask maps to patternId, so the list holds patternId once when masks exist and
            // is empty otherwise. The old rows are deleted before the trimmed copies are written
            // back.
            TattooMaskDao.deleteByPatternIds(db, ImmutableSet.copyOf(Lists.transform(tattooMaskInfos, new Function<TattooMaskInfo, String>() {
                @Override public String apply(TattooMaskInfo info) {
                    return patternId;
                }
            })).asList());
            for (TattooMaskInfo tattooMaskInfo : updatedTattooMasks) {
                TattooMaskDao.update(db, tattooMaskInfo);
            }
        }

        /**
         * Removes entries in place through the iterator, so the Iterable must support removal;
         * callers pass new ArrayList copies so the records' own lists stay unchanged.
         */
        private static void removePathsWithPrefix(Iterable<String> paths, String prefix) {
            for (Iterator<String> it = paths.iterator(); it.hasNext(); ) {
                final String path = it.next();
                if (path.startsWith(prefix)) {
                    it.remove();
                }
            }
        }

        /**
         * Scans the row's folder first and then the folder of each emptied id-system. It therefore
         * depends on deleteIdSystemInfos having filled emptyIdSystemInfos. Empty patterns are
         * deleted from four tables, then each trimmed pattern is written and its masks and tattoo
         * masks are rewritten. Masks are trimmed only by the row's own folder path.
         */
        private void updateFolderReferences(SQLiteDatabase db) {
            final String folderPath = row.getFolderPath();
            scanPatternsAndUpdate(db, folderPath);
            for (TemplateRecord info : emptyIdSystemInfos) {
                scanPatternsAndUpdate(db, IdSystemDataHelper.getIdSystemFile(info.getId()).getAbsolutePath());
            }
            // Lists.transform returns a lazy view over emptyPatterns, which no longer changes from
            // this point on.
            final List<String> emptyPatternIds = Lists.transform(emptyPatterns, new Function<PatternRecord, String>() {
                @Override public String apply(PatternRecord info) {
                    return info.getGuid();
                }
            });
            PatternInfoDao.deleteByIds(db, emptyPatternIds, false);
            MaskDao.deleteByPatternIds(db, emptyPatternIds);
            TattooMaskDao.deleteByPatternIds(db, emptyPatternIds);
            PatternPaletteInfoDao.deleteByPatternIds(db, emptyPatternIds);

            // updatedPatterns.values() has no set order, so patterns are written in whatever order
            // the map gives.
            for (PatternRecord patternInfo : updatedPatterns.values()) {
                PatternInfoDao.update(db, patternInfo);
                final String patternId = patternInfo.getGuid();
                Log.d(TAG, "updateMaskInfoDb::patternId=" + patternId + ", folderPath=" + folderPath);
                final Collection<PatternTemplate> updatedMasks = new ArrayList<>();
                final List<PatternTemplate> maskInfos = MaskDao.getByPatternId(db, patternId);
                for (PatternTemplate maskInfo : maskInfos) {
                    // Each of the four path lists is copied before trimming so that maskInfo
                    // itself stays untouched.
                    final List<String> maskPaths = new ArrayList<>(maskInfo.getMaskPaths());
                    removePathsWithPrefix(maskPaths, folderPath);
                    final List<String> ext1Paths = new ArrayList<>(maskInfo.getExt1Paths());
                    removePathsWithPrefix(ext1Paths, folderPath);
                    final List<String> obbPaths = new ArrayList<>(maskInfo.getObbPaths());
                    removePathsWithPrefix(obbPaths, folderPath);
                    final List<String> occluderPaths = new ArrayList<>(maskInfo.getOccluderPaths());
                    removePathsWithPrefix(occluderPaths, folderPath);
                    final PatternTemplate updated = new PatternTemplate.PatternTemplateBuilder(maskInfo)
                            .maskPaths(maskPaths)
                            .extraData(getUpdatedMaskInfoExtra(maskInfo, folderPath))
                            .ext1Paths(ext1Paths)
                            .obbPaths(obbPaths)
                            .occluderPaths(occluderPaths)
                            .build();
                    updatedMasks.add(updated);
                }
                // The set collapses the pattern ids of the fetched masks, so each distinct id is
                // passed once; with no masks the list is empty. The deletion runs before the
                // trimmed masks are written back.
                MaskDao.deleteByPatternIds(db, ImmutableSet.copyOf(Lists.transform(maskInfos, new Function<PatternTemplate, String>() {
                    @Override public String apply(PatternTemplate info) {
                        return info.getPatternId();
                    }
                })).asList());
                for (PatternTemplate maskInfo : updatedMasks) {
                    MaskDao.update(db, maskInfo);
                }
                // Tattoo masks are trimmed by the same folderPath as the masks above.
                updateTattooMasks(db, patternInfo.getGuid(), folderPath);
            }
        }

        /**
         * Unlike patterns, every matched texture is written back even when its thumbnail list
         * becomes empty; no texture row is deleted here.
         */
        private void scanTexturesAndUpdate(SQLiteDatabase db) {
            final String folderPath = row.getFolderPath();
            final List<ThumbnailRecord> textureInfos = TextureDao.getByFolderPath(db, folderPath);
            for (ThumbnailRecord textureInfo : textureInfos) {
                Log.d(TAG, "scanTextureAndUpdate TextureInfo=" + textureInfo.toContentValues());
                final ThumbnailRecord updated = removePathFromTextureInfo(textureInfo, folderPath);
                updatedTextures.add(updated);
            }
            updateTextures(db, updatedTextures);
        }

        /**
         * Removes this row's id from every makeup item that references it, writing the item back
         * even if no reference remains.
         */
        private void scanReferenceElementInfos(SQLiteDatabase db) {
            final List<IdReferences> referenceElementInfos = MakeupItemDao.getByReferenceId(db, row.getId());
            for (IdReferences infoToUpdate : referenceElementInfos) {
                Log.d(TAG, "scanReferenceElementInfosAndUpdateDb referenceElementInfo=" + infoToUpdate.toContentValues());
                MakeupItemDao.update(db, removeIdFromReferenceElementInfo(infoToUpdate, row.getId()));
            }
        }

        /**
         * The image rows are read before they are deleted. Afterwards an empty getByUrl result
         * means no other row's image entry shares the url, so the file is queued for deletion.
         */
        private void scanDownloadImages(SQLiteDatabase db) {
            final List<DownloadImageInfo> infos = DownloadImageDao.INSTANCE.getByReferenceId(db, row.getId());
            DownloadImageDao.INSTANCE.deleteByReferenceId(db, row.getId());
            for (DownloadImageInfo info : infos) {
                Log.d(TAG, "scanDownloadImagesAndUpdateDb DownloadImageInfo=" + info.getContentValues());
                if (DownloadImageDao.INSTANCE.getByUrl(db, info.getUrl()).isEmpty()) {
                    // this downloadImage is not associated with other IdUsage records, so
                    // delete it.
                    downloadImagesToDelete.add(info);
                }
            }
        }

        /**
         * The per-row database pass, run inside deleteRows' transaction. The order matters:
         * id-system records come first because updateFolderReferences scans the emptied id-system
         * folders. The SKU lookup runs before deleteRecord removes the SKU. The IdUsage row is
         * removed last. paletteIds comes from deleteRows.
         */
        final void deleteIdSystemInfos(SQLiteDatabase db, List<String> paletteIds) {
            final List<TemplateRecord> infos = IdSystemDao.getByReferenceId(db, row.getId());
            for (TemplateRecord info : infos) {
                Log.d(TAG, "scanIdSystemInfosAndUpdateDb IdSystemInfo=" + info.toContentValues());
                final TemplateRecord infoToUpdate = removeIdFromIdSystemInfo(info, row.getId());
                // For example, an id-system referenced only by this row ends with no ids and is
                // deleted; one referenced by two rows keeps the other id and is updated.
                if (MoreCollections.isEmpty(infoToUpdate.getReferencedIds())) {
                    // no reference to this idSystem left; remove its record, its files are deleted later.
                    IdSystemDao.deleteByIds(db, Collections.singletonList(infoToUpdate.getId()));
                    emptyIdSystemInfos.add(infoToUpdate);
                } else {
                    IdSystemDao.update(db, infoToUpdate);
                }
            }
            updateFolderReferences(db);
            scanTexturesAndUpdate(db);
            scanReferenceElementInfos(db);
            scanDownloadImages(db);

            // For SKUs that do not use a SKU template, deletes the pattern-palette links of this
            // SKU's palettes, skipping palettes listed in paletteIds. For example, if the SKU has
            // palettes p1 and p2 and p2 is in paletteIds, only p1's links are deleted.
            if (row.getType() == IdUsageDao.Type.SKU) {
                final Optional<Sku> sku = SkuDao.get(db, row.getId());
                if (!sku.isPresent()) {
                    Log.w(TAG, "Can't find sku.");
                } else {
                    final BeautyMode beautyMode = SkuTemplateUtils.getBeautyMode(sku.get().getType());
                    if (SkuTemplateUtils.usesSkuTemplate(beautyMode)) {
                        Log.d(TAG, "Skip pattern major sku. beautyMode=" + beautyMode);
                    } else {
                        PatternPaletteInfoDao.deleteByPaletteIds(db, FluentIterable.from(
                                PaletteDao.getIdsBySkuIds(db, Collections.singletonList(row.getId())))
                                .filter(Predicates.not(Predicates.in(paletteIds))).toList());
                    }
                }
            }

            BackgroundInfoDao.INSTANCE.deleteByGuids(db, Collections.singletonList(row.getId()));
            deleteRecord(db);
            IdUsageDao.remove(db, row.getId());
        }

        /**
         * Deletes the queued image files and id-system folders. Each recorded size is added to
         * freedSize even when the path or id is empty and nothing is deleted. The id-system sizes
         * come from the records, which cleanUp refreshes from disk beforehand.
         */
        final void deleteOwnedFiles() {
            for (DownloadImageInfo downloadImageInfo : downloadImagesToDelete) {
                final String path = downloadImageInfo.getPath();
                if (!TextUtils.isEmpty(path)) {
                    FileUtils.deleteRecursive(new File(path));
                }
                freedSize += downloadImageInfo.getSize();
            }
            for (TemplateRecord idSystemInfo : emptyIdSystemInfos) {
                final String idSystemId = idSystemInfo.getId();
                if (!TextUtils.isEmpty(idSystemId)) {
                    FileUtils.deleteRecursive(IdSystemDataHelper.getIdSystemFile(idSystemId));
                }
                freedSize += idSystemInfo.getSize();
            }
        }
    }

    /**
     * Counts the row's folder size but does not delete row.getFolderPath() itself; file removal
     * goes through SkuManager.deleteSkuFiles for each SKU captured in deleteRecord.
     */
    private static final class SkuDeleter extends Deleter {

        private SkuDeleter(IdUsageDao.Row row) {
            super(row);
        }

        @Override final void deleteFiles() {
            for (Sku sku : skusToDelete) {
                SkuManager.deleteSkuFiles(sku);
            }
            freedSize += row.getFolderSizeInByte();
            super.deleteOwnedFiles();
        }

        @Override final void deleteRecord(SQLiteDatabase db) {
            final String skuId = row.getId();
            final Optional<Sku> sku = SkuDao.getBySkuGuid(db, skuId, true);
            // When no SKU is found, nothing is deleted and skusToDelete stays empty, so
            // deleteFiles only counts sizes.
            if (sku.isPresent()) {
                skusToDelete.add(sku.get());
                SkuDbHelper.deleteSku(db, skuId);
            }
        }
    }

    private static final class TutorialDeleter extends Deleter {

        private TutorialDeleter(IdUsageDao.Row row) {
            super(row);
        }

        /**
         * Only the row folder is removed and counted; deleteOwnedFiles is not called here, so
         * queued images and id-systems stay on disk.
         */
        @Override final void deleteFiles() {
            FileUtils.deleteRecursive(new File(row.getFolderPath()));
            freedSize += row.getFolderSizeInByte();
        }

        @Override final void deleteRecord(SQLiteDatabase db) {
            final String id = row.getId();
            // The tutorial record is kept but flagged as not downloaded.
            TutorialDataDao.INSTANCE.setDownloaded(db, ImmutableList.of(id), false);
        }
    }

    private static final class LookDeleter extends Deleter {

        private LookDeleter(IdUsageDao.Row row) {
            super(row);
        }

        @Override final void deleteFiles() {
            FileUtils.deleteRecursive(new File(row.getFolderPath()));
            freedSize += row.getFolderSizeInByte();
            super.deleteOwnedFiles();
        }

        @Override final void deleteRecord(SQLiteDatabase db) {
            final String lookId = row.getId();
            // The look row is deleted in the database first, then LookHandler.deleteLook is called
            // with the same id.
            LookDao.deleteById(db, lookId);
            LookHandler.deleteLook(lookId);
        }
    }

    /**
     * Returns a lazy Completable: nothing runs until it is subscribed, and the work then runs on
     * the RxJava io scheduler. err is created at call time so each log line carries the caller's
     * stack. There are two phases: size-based eviction, then deletion of orphaned image files. A
     * cancelled Future makes checkCancelled throw, which ends the running phase with an error.
     */
    static Completable cleanUp(final int cacheSizeLimitInMegaByte, final Future<Object> cancelable) {
        final NotAnError err = new NotAnError();
        Log.d(TAG, "cleanUp", err);
        return Completable.fromRunnable(new Runnable() {
            @Override public void run() {
                checkCancelled(cancelable);
                Log.d(TAG, "cleanUp::start search", err);
                // Converts megabytes to bytes with a shift of 20; the cast to long comes first so
                // large limits do not overflow int. For example, 100 gives 104857600, and 4096
                // gives 4294967296, where an int shift would give 0.
                final long maxSizeByte = (long) cacheSizeLimitInMegaByte << 20;
                DBUtility.runInTransaction(getDatabase(), new Runnable() {
                    @Override public void run() {
                        // Sizes are recomputed from disk first so that idSystemSize below matches
                        // the folders.
                        refreshIdSystemSizes();
                    }
                });
                checkCancelled(cancelable);
                final long downloadSize = IdUsageDao.getSizeSummation(getDatabase());
                final long idSystemSize = IdSystemDao.getTotalSize(getDatabase());
                // Only SKU and LOOK image sizes are counted in the total.
                final long downloadImageSize = DownloadImageDao.getSizeSummation(getDatabase(), DownloadImageDao.Type.SKU, DownloadImageDao.Type.LOOK);
                long totalSize = downloadSize + idSystemSize + downloadImageSize;
                Log.d(TAG, "getTotalSize total=" + totalSize + ", idUsageSize=" + downloadSize + ", idSystemSize=" + idSystemSize + ", downloadImageSize=" + downloadImageSize);
                checkCancelled(cancelable);
                if (totalSize > maxSizeByte) {
                    Log.d(TAG, "cleanUp::start delete rows", err);
                    // Each row gets its own deleteRows call and transaction, and the freed bytes
                    // are subtracted from the total. For example, with a 100 MB limit and 130 MB
                    // in use, freeing 20 MB and then 15 MB leaves 95 MB, and every later row is
                    // kept.
                    final List<IdUsageDao.Row> rows = IdUsageDao.sortByTimestamp(getDatabase());
                    for (IdUsageDao.Row row : rows) {
                        if (totalSize <= maxSizeByte) {
                            Log.d(TAG, "Keep row=" + row);
                            continue;
                        }
                        totalSize -= deleteRows(Collections.singleton(row), true);
                        Log.d(TAG, "remaining totalSize=" + totalSize);
                        checkCancelled(cancelable);
                    }
                }
                Log.d(TAG, "cleanUp::max cache size=" + maxSizeByte + " bytes, kept size=" + totalSize + " bytes.");
                Log.d(TAG, "cleanUp::end", err);
            }
        }).andThen(Completable.fromRunnable(new Runnable() {
            @Override public void run() {
                Threads.assertWorkerThread();
                final Set<String> referredPaths = DownloadImageDao.INSTANCE.getAllPaths(getDatabase());
                checkCancelled(cancelable);
                final File downloadImageFolder = new File(DownloadFolderHelper.getImagePath());
                final File[] toDelete = downloadImageFolder.listFiles(new FileFilter() {
                    @Override public boolean accept(File file) {
                        // Throwing inside the filter aborts listFiles itself, so cancellation is
                        // noticed even in a large folder.
                        checkCancelled(cancelable);
                        return !referredPaths.contains(file.getAbsolutePath());
                    }
                });
                if (toDelete != null) {
                    for (File file : toDelete) {
                        checkCancelled(cancelable);
                        Log.d(TAG, "[deleteNotReferredImages] Delete file path=" + file.getAbsolutePath());
                        FileUtils.deleteRecursive(file);
                    }
                }
            }
        })).subscribeOn(Schedulers.io());
    }

    /**
     * Only reads isCancelled; the SkipCallbackException ends whatever runnable is running.
     */
    static void checkCancelled(Future<Object> cancelable) {
        if (cancelable.isCancelled()) {
            Log.d(TAG, "cleanUp::canceled");
            throw new SkipCallbackException("Cancelable had been canceled.");
        }
    }

    /**
     * Rewrites each id-system record with the size measured from its folder, keeping id,
     * references and lastModified; callers wrap it in a transaction.
     */
    static void refreshIdSystemSizes() {
        final List<TemplateRecord> infos = IdSystemDao.getAll(getDatabase());
        for (TemplateRecord info : infos) {
            final long size = IdSystemDataHelper.getIdSystemDirSize(info.getId());
            IdSystemDao.update(getDatabase(), new TemplateRecord(info.getId(), info.getReferencedIds(), size, info.getLastModified()));
        }
    }

    /**
     * Synchronous and must run on a worker thread. A null id throws NullPointerException, and a
     * missing row returns with nothing changed. The freed byte count is discarded.
     */
    static void deleteById(String id, boolean resetHandlerStatus) {
        Threads.assertWorkerThread();
        Objects.requireNonNull(id);
        Log.d(TAG, "[deleteById] id=" + id, new NotAnError());
        final Optional<IdUsageDao.Row> row = IdUsageDao.getById(getDatabase(), id);
        if (!row.isPresent()) {
            Log.d(TAG, "[deleteById] no record::id=" + id);
            return;
        }
        Log.d(TAG, "[deleteById] start::id=" + id);
        deleteRows(Collections.singletonList(row.get()), resetHandlerStatus);
        Log.d(TAG, "[deleteById] end::id=" + id);
    }

    /**
     * All rows of the type go through one deleteRows call, so their database changes share one
     * transaction and handler statuses are reset. An unsupported type throws before any change and
     * errors the Completable.
     */
    static Completable deleteByType(final IdUsageDao.Type type) {
        return Completable.fromRunnable(new Runnable() {
            @Override public void run() {
                final List<IdUsageDao.Row> rows = IdUsageDao.getByType(getDatabase(), type);
                Log.d(TAG, "[deleteByType] type=" + type + ", size=" + rows.size());
                deleteRows(rows, true);
                Log.d(TAG, "[deleteByType] end");
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Get database. */
    static SQLiteDatabase getDatabase() {
        // Each call fetches the writable database again instead of caching a reference.
        return DatabaseOpenHelper.Union.INSTANCE.getLiveDBHelper().getWritableDatabase();
    }

    private static final String TAG = "CacheCleaner";
}
