package com.teltavan.ui.test.color

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import timber.log.Timber

class ColorTestViewModelUpdatePersonalColorTotalByClosure1x1 internal constructor(
    private val colorPath: String,
    private val reference: DatabaseReference
) : ValueEventListener {
    /**
     * Adds one to both the color count and the total. A missing or non-numeric child makes toInt
     * throw, because a null value turns into the string "null".
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val colorCount = snapshot.child(colorPath).value.toString().toInt()
        val totalColor = snapshot.child("TOTAL").value.toString().toInt()
        // Two separate writes of a value read earlier, so the color count and the total are not
        // updated as one unit.
        reference.child(colorPath)
            .setValue(colorCount + 1)
        reference
            .child("TOTAL")
            .setValue(totalColor + 1)
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.e(error.message)
    }
}
