/*
 * Captures seven values into a Runnable that passes them, in the same order, to
 * TagHandler.access$34200 when run: a server tag collection, an SQLiteDatabase, a TagHandler.Type,
 * a list for that type in the database, item ids, and two lists named for deletion and insertion.
 * The lists are held by reference, so if the callee adds to deleteTagList or insertTagList, the
 * code that built this Runnable sees those entries.
 */
package com.renvivel.perfectlib;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.List;

final class TagHandlerLambda50 implements Runnable {

  public static Runnable create(
      Collection tagsOnServer,
      SQLiteDatabase database,
      TagHandler.Type type,
      List typeInDatabase,
      Iterable itemIds,
      List deleteTagList,
      List insertTagList) {
    return new TagHandlerLambda50(
        tagsOnServer, database, type, typeInDatabase, itemIds, deleteTagList, insertTagList);
  }

  /**
   * Argument order must match both create and the call in run; swapping two of the List parameters
   * would still compile but would mix up their roles.
   */
  private TagHandlerLambda50(Collection tagsOnServer, SQLiteDatabase database, TagHandler.Type type, List typeInDatabase, Iterable itemIds, List deleteTagList, List insertTagList) {
    this.tagsOnServer = tagsOnServer;
    this.database = database;
    this.type = type;
    this.typeInDatabase = typeInDatabase;
    this.itemIds = itemIds;
    this.deleteTagList = deleteTagList;
    this.insertTagList = insertTagList;
  }

  private final Collection tagsOnServer;
  private final SQLiteDatabase database;
  private final TagHandler.Type type;
  private final List typeInDatabase;
  private final Iterable itemIds;
  private final List deleteTagList;
  private final List insertTagList;

  @Override // java.lang.Runnable
  public final void run() {
    TagHandler.access$34200(this.tagsOnServer, this.database, this.type, this.typeInDatabase, this.itemIds, this.deleteTagList, this.insertTagList);
  }
}
