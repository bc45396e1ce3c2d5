/*
 * Serves as the main screen's shared view model, keeping state in memory, in preferences and in
 * Firebase. The signed-in profile is stored as Gson JSON under the "userInfo" key, and a timestamp
 * in app-info preferences decides whether the entry ad counts as dismissed for today. Most network
 * methods start a repository flow in viewModelScope and hand its errors and results to separate
 * handler objects. Activity only keeps the returned flows for token refresh and cache clearing.
 * Tab-touch counts go to the Firebase "TabCount" node, keyed by the date from TodayDate.
 */
package com.teltavan.main

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.teltavan.api.TodayDate
import com.teltavan.data.feed.FeedImage
import com.teltavan.data.feed.UsersFeedBody
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.data.oauth.OAuthRefreshBody
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.SocialActivityBody
import com.teltavan.data.user_account.Profile
import com.teltavan.data.user_device.Device
import com.teltavan.ui.billing.SingleLiveEvent
import com.teltavan.util.AccountPreferenceUtil
import com.teltavan.util.AppInfoPreferenceUtil
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = MainRepository.getInstance(application)
    private val preference = AccountPreferenceUtil(application)
    private val appInfoPreference = AppInfoPreferenceUtil(application)
    /**
     * Created on first use, so Firebase is only touched once a tab count is sent.
     */
    private val database: FirebaseDatabase by lazy(MainViewModelDatabaseClosure2)

    /**
     * Reads through MainActivity.prefs rather than this view model's preference helper; a blank
     * value gives null, while malformed JSON makes Gson throw instead.
     */
    fun getProfile(): Profile? {
        val value = MainActivity.prefs.getString("userInfo", "")
        if (value.isBlank()) return null
        val gson = Gson()
        return gson.fromJson(value, Profile::class.java)
    }

    /**
     * Reads the same "userInfo" key and store that setProfile writes, so it returns what
     * setProfile last saved.
     */
    fun getProfileOrNull(): Profile? {
        val value = preference.getString("userInfo", "")
        if (value.isBlank()) return null
        val gson = Gson()
        return gson.fromJson(value, Profile::class.java)
    }

    /**
     * Held only in memory, so these flags start false again whenever a new view model is created.
     */
    var isAppEntryAdExposed = false
    var isBeautyRecommendGoodsExposed = false
    var isHomeRecommendGoodsExposed = false

    val deepLinkEvent = SingleLiveEvent<Uri>()

    /**
     * Exposed as mutable lists that callers fill and read directly; nothing here clears them.
     */
    val adFeedViewList: ArrayList<String> = ArrayList()
    val adBeautyViewList: ArrayList<String> = ArrayList()

    /**
     * A StateFlow drops repeated equal values, so setting true twice in a row reaches collectors
     * only once.
     */
    private val _navReselectFlow = MutableStateFlow(false)
    val navReselectFlow = _navReselectFlow.asStateFlow()

    fun setProfile(profile: Profile) {
        val gson = Gson()
        val value = gson.toJson(profile)
        preference.setString("userInfo", value)
    }

    fun updateNotWatchingAppEntryAdAt() {
        appInfoPreference.setLong("notWatchingAppEntryAdAt", System.currentTimeMillis())
    }

    // True when the stored time falls on today's date
    fun isNotWatchingAppEntryAd(): Boolean {
        // -1 marks "never stored", which counts as not dismissed today.
        val useTimeTmp = appInfoPreference.getLong("notWatchingAppEntryAdAt", -1L)
        if (useTimeTmp != -1L) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = useTimeTmp
            // Year times 1000 plus day of year gives each local day a unique number, since day of
            // year never exceeds 366; year Y, day 45 gives Y*1000+45. Calendar.getInstance uses
            // the device time zone.
            val useTime = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)
            calendar.timeInMillis = System.currentTimeMillis()
            return (calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR)) == useTime
        }
        return false
    }

    fun setNavReselectFlow(isReselected: Boolean) {
        _navReselectFlow.value = isReselected
    }

    fun postPublicRegisterDevice(device: Device) {
        viewModelScope.launch {
            // collect() with no action only drives the flow; any result is dropped, and completion
            // and errors go to the handler objects.
            repository.postPublicRegisterDevice(
                device
            ).onCompletion(MainViewModelPostPublicRegisterDeviceClosure1x1())
                .catch(MainViewModelPostPublicRegisterDeviceClosure1x2())
                .collect()
        }
    }

    fun postAccountsRegisterDevice(device: Device) {
        viewModelScope.launch {
            repository.postAccountsRegisterDevice(
                device
            ).onCompletion(MainViewModelPostAccountsRegisterDeviceClosure1x1())
                .catch(MainViewModelPostAccountsRegisterDeviceClosure1x2())
                .collect()
        }
    }
    
    suspend fun postOAuthRefresh(authId: String, userAgent: String, identityToken: String, body: OAuthRefreshBody): Flow<OAuthCredentialResponse?> {
        // The flow is cold: the refresh request runs only when a caller collects, and again on
        // each collection.
        return flow { emit(repository.postOAuthRefresh(authId, userAgent, identityToken, body)) }
    }

    fun postUsersFeed(userid: String, text: String, images: List<FeedImage>) {
        viewModelScope.launch {
            val data = UsersFeedBody(userid, text, images)
            repository.postUsersFeed(
                data
            ).catch(MainViewModelPostUsersFeedClosure1x1())
                .collect(MainViewModelPostUsersFeedClosure1x2)
        }
    }

    fun putFeeds(feedId: String, body: UsersFeedBody) {
        viewModelScope.launch {
            repository.putFeeds(feedId, body).catch(MainViewModelPutFeedsClosure1x1())
                .collect(MainViewModelPutFeedsClosure1x2)
        }
    }

    fun putFeedsActivity(feedId: String, like: String? = null, report: String? = null, block: String? = null, view: String? = null, click: String? = null, reason: String? = null, viewMillis: Long? = null) {
        viewModelScope.launch {
            // Only reason and viewMillis go into the body; the other flags go to the repository as
            // separate arguments and stay null unless given.
            val body = SocialActivityBody(reason, viewMillis)
            repository.putFeedsActivity(feedId, like, report, block, view, click, body)
                .catch(MainViewModelPutFeedsActivityClosure1x1())
                .collect()
        }
    }

    /**
     * save is passed as the string "1" unless the caller says otherwise.
     */
    fun putUsersSocial(body: EditProfileBody, save: String = "1") {
        viewModelScope.launch {
            repository.putUsersSocial(body, save).catch(MainViewModelPutUsersSocialClosure1x1())
                .collect(MainViewModelPutUsersSocialClosure1x2)
        }
    }

    fun putUsersSocialImage(multipart: MultipartBody.Part, editType: String) {
        viewModelScope.launch {
            // The upload's result goes to a collector built from editType and this view model.
            repository.postImageUpload(multipart)
                .catch(MainViewModelPutUsersSocialImageClosure1x1())
                .collect(MainViewModelPutUsersSocialImageClosure1x2(editType, this@MainViewModel))
        }
    }

    fun sendTabTouchCountToFirebase(tab: String){
        val todayDate = TodayDate().todayDateCalculation()
        val ref: DatabaseReference = database.getReference(TAB_COUNT)

        // Reads the node once; the listener gets the date key, tab, reference and this view model
        // so it can call makeTabObject.
        ref.addListenerForSingleValueEvent(MainViewModelSendTabTouchCountToFirebaseClosure(todayDate, tab, ref, this))
    }
    /**
     * Writes Count = 1 at TabCount/<today>/<tab>; updateChildren merges, so other children of that
     * tab node stay untouched.
     */
    internal fun makeTabObject(tab: String){
        val childUpdate: MutableMap<String, Any> = HashMap()
        val ref = database.getReference(TAB_COUNT).child(TodayDate().todayDateCalculation())
        childUpdate[COUNT] = 1
        ref.child(tab).updateChildren(childUpdate)
    }

    companion object {
        private const val TAB_COUNT = "TabCount"
        private const val TOTAL = "Total"
        private const val COUNT = "Count"
    }

    suspend fun getClearLocalCacheFlow(): Flow<Boolean> {
        return flow {
            // Emits exactly one Boolean. The feed cache is cleared first, then users whose cache
            // expired before now are deleted. An exception from either step gives false, and a
            // failure in the first step skips the second.
            emit(
                try {
                    repository.clearFeedCachedData()
                    repository.deleteUsersWithExpiredCache(System.currentTimeMillis())

                    true
                } catch (e: Exception) {
                    false
                }
            )
        }

    }
}
