/*
 * Handles one read of the daily self-test node. When today's node exists, six counters are raised
 * by one each: the hair and face choices, the brightness and chroma indices, the total and the
 * season-plus-tone result. Each key is built from the view model's current fields. When the node
 * is missing, the view model is asked to create it, and no counter is raised in that pass.
 */
package com.teltavan.ui.home.color_test.self_test

import androidx.lifecycle.viewModelScope

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener

import kotlinx.coroutines.launch

import timber.log.Timber

class SelfTestViewModelSetDailySelfTestResultCountClosure1x1(
    private val model: SelfTestViewModel,
    private val season: String,
    private val tone: String,
    private val reference: DatabaseReference
): ValueEventListener {
    /**
     * Counters are read and checked, then each is incremented by one atomically on the server.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // Keys join a fixed prefix with the stored index. For example, hair 3 reads the child
            // "머리카락색3" under STEP1. The same key is rebuilt for the write below, so both must use
            // the same format.
            val hair = snapshot.child("STEP1")
                .child("머리카락색${model.hair}")
                .value.toString().toInt() + 1
            val face = snapshot.child("STEP1")
                .child("피부색${model.face}")
                .value.toString().toInt() + 1
            val bright = snapshot.child("STEP2")
                .child("명도${model.brightIndex}")
                .value.toString().toInt() + 1
            val chroma = snapshot.child("STEP3")
                .child("채도${model.chromaIndex}")
                .value.toString().toInt() + 1
            val total = snapshot.child("RESULT")
                .child("TOTAL")
                .value.toString().toInt() + 1
            // The result key is season and tone joined by one space. For example, season "A" and
            // tone "B" read the child "A B".
            val result = snapshot.child("RESULT")
                .child("$season $tone")
                .value.toString().toInt() + 1

            // Every read above must parse before any write here runs; one bad counter throws and
            // leaves all six unchanged.
            reference.child("STEP1").child("머리카락색${model.hair}").setValue(ServerValue.increment(1L))
            reference.child("STEP1").child("피부색${model.face}").setValue(ServerValue.increment(1L))
            reference.child("STEP2").child("명도${model.brightIndex}").setValue(ServerValue.increment(1L))
            reference.child("STEP3").child("채도${model.chromaIndex}").setValue(ServerValue.increment(1L))
            reference.child("RESULT").child("TOTAL").setValue(ServerValue.increment(1L))
            reference.child("RESULT").child("$season $tone").setValue(ServerValue.increment(1L))

        } else {
            // No entry for today yet: create the column first
            model.viewModelScope.launch {
                model.makeDailySelfTestColumn(season, tone)
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.d("fail$error")
    }
}
