/*
 * Turns one database read into today's and the all-time tab counts for a single path, and passes
 * both child snapshots to the view model inside its coroutine scope; read failures are only
 * logged.
 */
package com.teltavan.ui.test.temperature

import androidx.lifecycle.viewModelScope

import com.teltavan.api.TodayDate
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import kotlinx.coroutines.launch

import timber.log.Timber

class TemperatureTestViewModelUpdateTabCountByClosure1x1(private val model: TemperatureTestViewModel, private val path: String) : ValueEventListener  {
    override fun onDataChange(snapshot: DataSnapshot) {
        model.viewModelScope.launch {
            val today = TodayDate()
            val todayCount = snapshot.child(today.todayDateCalculation()).child(path)
            val totalCount = snapshot.child("Total").child(path)

            // A missing today node is created through the model, but the snapshot read before that
            // creation is still passed on below.
            if (!todayCount.exists()) {
                model.createTodayTabCount(path)
            }

            model.setTodayTabCountBy(path, todayCount)
            model.setTotalTabCountBy(path, totalCount)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.d("error" + error)
    }

}
