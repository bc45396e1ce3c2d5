/*
 * Replaces the stored colors of an effect's color set and writes a matching palette record, using
 * the database handed in when the task was created. run() deletes the set's existing color rows
 * before saving, so running the task again leaves one copy of each color instead of duplicates.
 */
package com.renvivel.perfectlib.ph.template;

import android.database.sqlite.SQLiteDatabase;

import com.renvivel.common.gson.GsonHelper;
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.renvivel.perfectlib.makeupcam.template.ColorInfo;
import com.renvivel.perfectlib.makeupcam.template.EffectInfo;
import com.renvivel.perfectlib.makeupcam.template.LocalizedString;
import com.renvivel.perfectlib.ph.database.ymk.color.ColorDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteDao;
import com.renvivel.perfectlib.ph.database.ymk.palette.PaletteRecord;
import com.renvivel.perfectlib.ph.template.makeup.IdcPalette;

import java.util.Collection;
import java.util.Collections;

/**
 * save effectColor into database
 */
final class EffectColorSaveTask implements Runnable
{
    private SQLiteDatabase database;
    private EffectInfo effectInfo;
    private Collection<ColorInfo> colors;
    private EffectInfo.Extras extras;

    EffectColorSaveTask(SQLiteDatabase database, EffectInfo effectInfo, Collection<ColorInfo> colors, EffectInfo.Extras extras)
    {
        this.database = database;
        this.effectInfo = effectInfo;
        this.colors = colors;
        this.extras = extras;
    }

    @Override
    public void run()
    {
        ColorDao.deleteByColorSetId(database, effectInfo.getColorSetID());

        for (ColorInfo colorInfo : colors)
        {
            ColorDao.save(database, colorInfo);
        }

        // The id and version come from the extras, the color set id and effect type from the
        // effect, and the count from colors.size(), so three colors give 3. The other text fields
        // are empty or default, and the finish is a default-built one serialized to JSON.
        PaletteRecord paletteRecord = new PaletteRecord(
            extras.getPaletteID(),
            effectInfo.getColorSetID(),
            colors.size(),
            new LocalizedString().toJSON().toString(),
            "",
            YMKPrimitiveData.SourceType.DEFAULT.name(),
            extras.getVersion(),
            false,
            "",
            effectInfo.getEffectType(),
            "",
            "",
            GsonHelper.GSON_NO_EMPTY_STRING.toJson(new IdcPalette.Finish.Builder().build())
                               );

        PaletteDao.save(database, paletteRecord, Collections.emptyList());
    }
}
