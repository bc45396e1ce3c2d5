/*
 * Runnable that keeps a List and an SQLiteDatabase from creation and hands both, in that order, to
 * SkuHandler.access$41800 when run.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

final class SkuHandlerLambda113 implements Runnable {
   /**
    * The constructor stores the list by reference without copying it, so changes made to it before
    * run are seen by the handler.
    */
   private final List list;
   private final SQLiteDatabase database;

   private SkuHandlerLambda113(List list, SQLiteDatabase database) {
      this.list = list;
      this.database = database;
   }

   public static Runnable create(List list, SQLiteDatabase database) {
      return new SkuHandlerLambda113(list, database);
   }

   @Override
   public final void run() {
      SkuHandler.access$41800(list, database);
   }
}
