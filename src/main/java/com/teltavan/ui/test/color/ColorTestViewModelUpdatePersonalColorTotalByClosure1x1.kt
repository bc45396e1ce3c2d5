/*
 * On data, adds one on the server to two counters under the given reference: the child named by
 * the color path and the TOTAL child. Cancelled reads are only logged.
 */
package com.teltavan.ui.test.color

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

class ColorTestViewModelUpdatePersonalColorTotalByClosure1x1 internal constructor(
    private val colorPath: String,
    private val reference: DatabaseReference
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // Both children must hold numbers. A missing child has a null value, whose string "null"
        // makes toInt throw before either increment is sent.
        val colorCount = snapshot.child(colorPath).value.toString().toInt()
        val totalColor = snapshot.child("TOTAL").value.toString().toInt()
        // Increments are applied on the server, so concurrent submissions are all counted.
        reference.child(colorPath)
            .setValue(ServerValue.increment(1))
        // The two writes are separate calls, so the color count and TOTAL are not updated as one
        // atomic step.
        reference
            .child("TOTAL")
            .setValue(ServerValue.increment(1))
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.e(error.message)
    }
}
