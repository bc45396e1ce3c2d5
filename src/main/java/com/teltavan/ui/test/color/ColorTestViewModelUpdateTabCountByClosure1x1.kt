/*
 * Listens for tab click counts. When data arrives, it launches in the view model's scope and looks
 * up the path under today's date key and under Total. It creates today's entry when that is
 * missing, then hands both child snapshots to the view model. Failures are logged at debug level.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.viewModelScope
import com.teltavan.api.TodayDate
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.launch
import timber.log.Timber

class ColorTestViewModelUpdateTabCountByClosure1x1 internal constructor(
    private val viewModel: ColorTestViewModel,
    private val path: String
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        viewModel.viewModelScope.launch {
            // The date key is computed when the snapshot arrives, not when the listener was
            // attached.
            val todayDate = TodayDate().todayDateCalculation()
            val todayClickCount = snapshot.child(todayDate).child(path)
            val totalClickCount = snapshot.child("Total").child(path)

            // Only today's entry is created when missing. A missing Total child is passed on
            // unchanged, and today's child snapshot still reflects the read made before creation.
            if (!todayClickCount.exists()) {
                viewModel.createTodayTabCount(path)
            }

            viewModel.setTodayTabCountBy(path, todayClickCount)
            viewModel.setTotalTabCountBy(path, totalClickCount)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.d("error" + error)
    }
}
