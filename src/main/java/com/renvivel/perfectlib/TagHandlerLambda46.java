/*
 * Captures a Collection and an SQLiteDatabase and, when run, passes both unchanged to
 * TagHandler.access$34100. The Collection is a raw type, so element types are not checked here,
 * and only the references are held.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;

final class TagHandlerLambda46 implements Runnable {

  public static Runnable create(Collection tagsOnServer, SQLiteDatabase database) {
    return new TagHandlerLambda46(tagsOnServer, database);
  }

  private TagHandlerLambda46(Collection tagsOnServer, SQLiteDatabase database) {
    this.tagsOnServer = tagsOnServer;
    this.database = database;
  }

  private final Collection tagsOnServer;
  private final SQLiteDatabase database;

  @Override // java.lang.Runnable
  public final void run() {
    TagHandler.access$34100(this.tagsOnServer, this.database);
  }
}
