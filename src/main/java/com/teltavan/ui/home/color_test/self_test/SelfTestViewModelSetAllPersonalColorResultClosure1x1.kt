/*
 * Reacts to one read of a result node by adding one to the child named by the given result and one
 * to its TOTAL child. The snapshot and the reference are separate inputs, and the counters are
 * written through the reference.
 */
package com.teltavan.ui.home.color_test.self_test

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener

import timber.log.Timber

class SelfTestViewModelSetAllPersonalColorResultClosure1x1(
    private val firstResult: String,
    private val reference: DatabaseReference,
    ): ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // A missing or non-numeric child makes this parse throw NumberFormatException, because a
        // null value turns into the text "null". In that case neither increment below runs.
        val result = snapshot.child(firstResult).value.toString().toInt()
        val total = snapshot.child("TOTAL").value.toString().toInt()
        // Increments are applied on the server, so concurrent submissions are all counted.
        reference.child(firstResult).setValue(ServerValue.increment(1))
        reference.child("TOTAL").setValue(ServerValue.increment(1))
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.d("error$error")
    }
}
