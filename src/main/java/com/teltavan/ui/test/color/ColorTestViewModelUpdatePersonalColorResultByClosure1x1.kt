/*
 * Listens for the personal color result read. When data arrives, it launches in the view model's
 * scope and creates the result entry if the snapshot is empty. It then passes the color path and
 * the snapshot to the view model. Read failures are only logged.
 */
package com.teltavan.ui.test.color

import androidx.lifecycle.viewModelScope
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.launch
import timber.log.Timber

class ColorTestViewModelUpdatePersonalColorResultByClosure1x1 internal constructor(
    private val viewModel: ColorTestViewModel,
    private val colorPath: String
) : ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        viewModel.viewModelScope.launch {
            // The snapshot passed on below is still the one read before creation, so on a first
            // visit it is empty.
            if (!snapshot.exists()) {
                viewModel.createPersonalColorResult()
            }
            viewModel.setPersonalColorResult(colorPath, snapshot)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        Timber.e(error.message)
    }
}
