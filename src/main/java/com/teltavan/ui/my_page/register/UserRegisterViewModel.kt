/*
 * Handles account updates and withdrawal statistics for a register screen. It reads a cached
 * profile from shared preferences and sends account updates and profile requests through
 * UserRegisterRepository. It also keeps usage counters in Firebase Realtime Database. Each
 * counting method reads its node once, then either increments existing counters with
 * ServerValue.increment or creates the missing node; the value read only picks the branch.
 * isReasonCheck and isFinalCheck are exposed to the screen but never set by this class.
 */
package com.teltavan.ui.my_page.register

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltavan.api.TodayDate
import com.teltavan.data.user_account.Profile
import com.teltavan.data.user_account.SignUpUser
import com.teltavan.main.MainActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class UserRegisterViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserRegisterRepository.getRepository(application)

    /**
     * Created on first use, so the Firebase instance is only fetched once a counting method runs.
     */
    private val database: FirebaseDatabase by lazy { FirebaseDatabase.getInstance() }

    val isReasonCheck: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val isFinalCheck: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Returns null when "userInfo" is absent or blank; otherwise Gson parses the stored JSON into
     * a Profile, and malformed JSON makes fromJson throw.
     */
    fun getProfile(): Profile? {
        return MainActivity.prefs.getString("userInfo", "").let {
            if (it.isNullOrBlank()) {
                null
            } else {
                Gson().fromJson(it, Profile::class.java)
            }
        }
    }
    /**
     * Sends userInfo through the same putAccountInfo call as updateUserInformation, in a
     * coroutine; the call returns at once and no result or failure reaches the caller.
     */
    fun deleteUserInformation(userInfo: SignUpUser) {
        viewModelScope.launch {
            repository.putAccountInfo(userInfo)
        }
    }

    /**
     * The flow is cold: the repository request runs each time the flow is collected and emits
     * exactly one Profile, with cache passed on unchanged.
     */
    suspend fun postAccountsProfile(cache: String? = null): Flow<Profile> = flow {
        emit(repository.postAccountsProfile(cache))
    }

    /**
     * Any object is forwarded as is; the launch is cancelled with viewModelScope when the view
     * model is cleared.
     */
    fun updateUserInformation(updateUserInfo: Any) {
        viewModelScope.launch {
            repository.putAccountInfo(updateUserInfo)
        }
    }

    /**
     * Maps reason "1" to "8" onto the children r1 to r8 of ReasonWithdrawal and adds one to that
     * child, for example reason "3" turning r3 from 4 into 5. A reason outside that range, or a
     * missing ReasonWithdrawal node, writes nothing.
     */
    fun userWithdrawalCount(reason:String){
        val mReference = database.getReference(USER_WITHDRAWAL)
        // A single-value listener fires once and then detaches, so each call performs exactly one
        // read.
        mReference.addListenerForSingleValueEvent(object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.exists()) {
                    when(reason){
                        REASON_1 -> {
                            // Throws if r1 is absent or not numeric; the increment is
                            // applied atomically on the server.
                            val count = snapshot.child(R_1).value.toString().toInt()
                            mReference.child(R_1).setValue(ServerValue.increment(1))
                        }
                        REASON_2 -> {
                            val count = snapshot.child(R_2).value.toString().toInt()
                            mReference.child(R_2).setValue(ServerValue.increment(1))
                        }
                        REASON_3 -> {
                            val count = snapshot.child(R_3).value.toString().toInt()
                            mReference.child(R_3).setValue(ServerValue.increment(1))
                        }
                        REASON_4 -> {
                            val count = snapshot.child(R_4).value.toString().toInt()
                            mReference.child(R_4).setValue(ServerValue.increment(1))
                        }
                        REASON_5 -> {
                            val count = snapshot.child(R_5).value.toString().toInt()
                            mReference.child(R_5).setValue(ServerValue.increment(1))
                        }
                        REASON_6 -> {
                            val count = snapshot.child(R_6).value.toString().toInt()
                            mReference.child(R_6).setValue(ServerValue.increment(1))
                        }
                        REASON_7 -> {
                            val count = snapshot.child(R_7).value.toString().toInt()
                            mReference.child(R_7).setValue(ServerValue.increment(1))
                        }
                        REASON_8 -> {
                            val count = snapshot.child(R_8).value.toString().toInt()
                            mReference.child(R_8).setValue(ServerValue.increment(1))
                        }
                    }
                }
            }

            // A failed read is only logged, and no counter changes.
            override fun onCancelled(error: DatabaseError) {
                timber.log.Timber.e("error"+error)
            }
        })
    }

    /**
     * Keeps two counters per tab under TabCount: a daily Count under today's date key and
     * per-reason totals under Total/<tab>. The two branches run independently, so one touch can
     * update one counter and create the other.
     */
    fun sendTabTouchCountToFirebase(tab:String, reason:String){
        val currentDate = TodayDate().todayDateCalculation()
        val mReference = database.getReference(TAB_COUNT)
        mReference.addListenerForSingleValueEvent(object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                // An existing Count is incremented atomically on the server, so concurrent touches
                // of the same tab are all counted.
                if (snapshot.child(currentDate).child(tab).exists()){
                    val count = snapshot.child(currentDate).child(tab).child(COUNT).value.toString().toInt()
                    mReference.child(currentDate).child(tab).child(COUNT).setValue(ServerValue.increment(1))
                }else{
                    // No node for this tab today, so one is created with Count already 1 for this
                    // touch.
                    makeTabObject(tab)
                }

                // When the tab has no Total node yet, the else branch seeds the reasons and counts
                // this touch's reason as one.
                if (snapshot.child(TOTAL).child(tab).exists()){
                    val value = snapshot.child(TOTAL).child(tab).child(reason).value.toString().toInt()
                    mReference.child(TOTAL).child(tab).child(reason).setValue(ServerValue.increment(1))
                }else{
                    // First touch of this tab: create the per-reason totals, starting at zero except this reason
                    val updateName = hashMapOf<String, Any>()
                    val totalReference = database.getReference(TAB_COUNT).child(TOTAL)
                    updateName[REASON_1] = 0
                    updateName[REASON_2] = 0
                    updateName[REASON_3] = 0
                    updateName[REASON_4] = 0
                    updateName[REASON_5] = 0
                    updateName[REASON_6] = 0
                    updateName[REASON_7] = 0
                    updateName[REASON_8] = 0
                    // Set after the eight zeros so this reason ends at 1. For example, reason "5"
                    // stores "1" to "8" as 0 except "5" as 1. A reason outside "1" to "8" adds its
                    // own key with 1 and leaves all eight at 0.
                    updateName[reason] = 1
                    // updateChildren merges, so any sibling keys already under this tab are kept
                    // while the reasons are seeded.
                    totalReference.child(tab).updateChildren(updateName)
                }
            }
            override fun onCancelled(error: DatabaseError) {
                timber.log.Timber.e("error"+error)
            }
        })
    }

    /**
     * Recomputes today's date itself and writes Count = 1 under TabCount/<date>/<tab>;
     * updateChildren leaves any other children of that tab node untouched.
     */
    private fun makeTabObject(tab:String){
        val listName = hashMapOf<String, Any>()
        val todayReference = database.getReference(TAB_COUNT).child(TodayDate().todayDateCalculation())
        listName[COUNT] = 1
        todayReference.child(tab).updateChildren(listName)
    }

    /**
     * R_1 to R_8 are the child keys under ReasonWithdrawal. REASON_1 to REASON_8 are the reason
     * strings callers pass, and they are also used as keys under Total/<tab>.
     */
    companion object{
        private const val USER_WITHDRAWAL = "ReasonWithdrawal"
        private const val R_1 = "r1"
        private const val R_2 = "r2"
        private const val R_3 = "r3"
        private const val R_4 = "r4"
        private const val R_5 = "r5"
        private const val R_6 = "r6"
        private const val R_7 = "r7"
        private const val R_8 = "r8"
        private const val TAB_COUNT = "TabCount"
        private const val COUNT = "Count"
        private const val TOTAL = "Total"
        private const val REASON_1 = "1"
        private const val REASON_2 = "2"
        private const val REASON_3 = "3"
        private const val REASON_4 = "4"
        private const val REASON_5 = "5"
        private const val REASON_6 = "6"
        private const val REASON_7 = "7"
        private const val REASON_8 = "8"
    }
}
