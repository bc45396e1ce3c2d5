/*
 * Runnable that captures one SQLiteDatabase at creation and passes it to SkuHandler.access$37100
 * when run, so it uses that same database object however late it runs.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

final class SkuHandlerLambda112 implements Runnable {
   private final SQLiteDatabase database;

   private SkuHandlerLambda112(SQLiteDatabase database) {
      this.database = database;
   }

   public static Runnable create(SQLiteDatabase database) {
      return new SkuHandlerLambda112(database);
   }

   @Override
   public final void run() {
      SkuHandler.access$37100(database);
   }
}
