/*
 * Supplies the FirebaseDatabase instance returned by getInstance() on each invocation.
 */
package com.teltavan.main

import com.google.firebase.database.FirebaseDatabase

internal object MainViewModelDatabaseClosure2 : () -> FirebaseDatabase {
  override fun invoke(): FirebaseDatabase =
    FirebaseDatabase.getInstance()
}
