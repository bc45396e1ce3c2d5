/*
 * Counts a tab touch in Firebase Realtime Database when a value snapshot arrives. Today's per-tab
 * Count is bumped only if that node already exists; otherwise the view model creates the tab
 * object. The tab's Total Count is bumped in either case through the same transaction helper.
 */
package com.teltavan.main

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener

import timber.log.Timber

/** 하단 탭 버튼 터치 횟수 기록 리스너 */
class MainViewModelSendTabTouchCountToFirebaseClosure internal constructor(
  private val today: String,
  private val tab: String,
  private val reference: DatabaseReference,
  private val model: MainViewModel
) : ValueEventListener {
  override fun onDataChange(snapshot: DataSnapshot) {
    // The existence check reads the snapshot, but the writes go through reference, so the two
    // match only when this listener is registered at reference's own location.
    if (snapshot.child(today).child(tab).exists()) {
      /** count + 1 */
      incrementCount(reference.child(today).child(tab).child("Count"))
    } else {
      /** 탭 오브젝트 생성 */
      model.makeTabObject(tab)
    }
    /** 토탈 날짜와 무관하게 오직 하나 */
    // Incremented in a transaction so concurrent touches are all counted.
    incrementCount(reference.child("Total").child(tab).child("Count"))
  }

  private fun incrementCount(countRef: DatabaseReference) {
    countRef.runTransaction(object : Transaction.Handler {
      override fun doTransaction(currentData: MutableData): Transaction.Result {
        // A missing node reads as null and starts from 0, so the first touch stores 1, and a
        // stored 4 becomes 5.
        val count = currentData.getValue(Long::class.java) ?: 0L
        currentData.value = count + 1
        return Transaction.success(currentData)
      }

      override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
        if (error != null) Timber.d("error$error")
      }
    })
  }

  override fun onCancelled(error: DatabaseError) {
    Timber.d("error$error")
  }
}
