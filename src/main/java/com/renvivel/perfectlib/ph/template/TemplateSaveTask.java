/*
 * Runnable that holds a database and a TemplateSource and, when run, passes both to
 * TemplateUtils.access$30600; create() is the only way to build one, and the work runs on whatever
 * thread runs the task.
 */
package com.renvivel.perfectlib.ph.template;

import android.database.sqlite.SQLiteDatabase;

final class TemplateSaveTask implements Runnable
{
    private final SQLiteDatabase database;
    private final TemplateUtils.TemplateSource callback;

    private TemplateSaveTask(SQLiteDatabase database, TemplateUtils.TemplateSource callback)
    {
        this.database = database;
        this.callback = callback;
    }

    public static Runnable create(final SQLiteDatabase database, TemplateUtils.TemplateSource callback)
    {
        return new TemplateSaveTask(database, callback);
    }

    @Override
    public final void run()
    {
        TemplateUtils.access$30600(database, callback);
    }
}
