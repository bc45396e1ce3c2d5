/*
 * Adds one vote for a temperature tone: after a single read of the tally node, it increments the
 * tone's child and TOTAL by one each, and it logs the message if the read is cancelled.
 */
package com.teltavan.ui.test.temperature

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener

import timber.log.Timber

class TemperatureTestViewModelUpdateTemperatureToneResultByClosure1x1(private val temperaturePath: String, private val reference: DatabaseReference) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // Both children must hold integer text, otherwise parseInt throws and neither increment is
        // sent.
        val toneCount =
            Integer.parseInt(snapshot.child(temperaturePath).value.toString())
        val total =
            Integer.parseInt(snapshot.child("TOTAL").value.toString())
        // Increments are applied on the server, so concurrent submissions are all counted.
        reference.child(temperaturePath).setValue(ServerValue.increment(1))
        reference.child("TOTAL").setValue(ServerValue.increment(1))
    }
    override fun onCancelled(error: DatabaseError) {
        Timber.e(error.message)
    }
}
