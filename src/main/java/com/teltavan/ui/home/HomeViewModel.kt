/*
 * Exposes the home screen's data requests and actions to its UI. Most request methods wrap one
 * HomeRepository call in a cold flow, so the call runs when the flow is collected and runs again
 * on each new collection. The magazine list is instead paged data cached in viewModelScope. The
 * stored profile is JSON under the "userInfo" preference key: getProfile reads it and
 * postAccountsProfileWithUpdate refreshes it in the background. A fixed consultant list is built
 * by setConsultant and searched by getMyConsultant, which also needs userAccount to be assigned
 * first.
 */
package com.teltavan.ui.home

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.teltavan.R
import com.teltavan.data.community.Consultant
import com.teltavan.data.magazine.Magazine
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import com.teltavan.util.AccountPreferenceUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: HomeRepository = HomeRepository.getRepository(application)

    private val preference = AccountPreferenceUtil(application)

    /**
     * getMyConsultant reads this property, so it must be assigned before that call or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userAccount: Profile

    fun getProfile(): Profile? {
        // A missing, empty or blank stored value gives null. Otherwise Gson parses the string, and
        // Gson throws if the stored text is not valid JSON.
        val userInfo =
            preference.getString("userInfo", "")
        return if (!userInfo.isNullOrBlank()) Gson().fromJson(userInfo, Profile::class.java) else null
    }

    var selectedLanguage = "en"
    /**
     * Stays empty until setConsultant runs with a non-null context. Until then getMyConsultant
     * always returns null.
     */
    private var consultants: ArrayList<Consultant> = arrayListOf()
    fun getMyConsultant(): Consultant? {
        // Returns the first consultant in list order that matches, or null if none does.
        for (c in consultants) {
            // With an admin flag of "1", the consultant's own id is compared with the user's
            // identityId. Any other flag value, including a null extra, compares it with the
            // consultant id held in extra, which is null when extra is null.
            var equal: Boolean = if (userAccount.extra?.isAdminRole == "1") c.identityId == userAccount.identityId
            else c.identityId == userAccount.extra?.consultant
            if (equal) return c
        }
        return null
    }

    /**
     * A null context returns null and leaves the current list as it is. Otherwise the list is
     * replaced with eight fixed entries, each drawable loaded through this context, and Unit is
     * returned.
     */
    fun setConsultant(context: Context?): Unit? {
        return context?.let {
            consultants = arrayListOf(
                Consultant(
                    "ap-northeast-2:2df62be7-420c-4b2a-b650-50c84cc595fa",
                    "화, 수, 목, 금, 토",
                    "김가온",
                    ContextCompat.getDrawable(context, R.drawable.profile_50c84cc595fa)
                ),
                Consultant(
                    "ap-northeast-2:a4491739-7d0f-410e-8577-7187737387dc",
                    "월, 수, 금, 일",
                    "박소라",
                    ContextCompat.getDrawable(context, R.drawable.profile_7187737387dc)
                ),
                Consultant(
                    "ap-northeast-2:59536f6d-79bc-4359-ba0c-d8fe4a166764",
                    "수, 목, 금, 토, 일",
                    "최다솜",
                    ContextCompat.getDrawable(context, R.drawable.profile_d8fe4a166764)
                ),
                Consultant(
                    "ap-northeast-2:2a7eb647-a5d3-4012-b41c-9d91f2e4c1e7",
                    "월, 화, 수",
                    "정보람",
                    ContextCompat.getDrawable(context, R.drawable.profile_9d91f2e4c1e7)
                ),
                Consultant(
                    "ap-northeast-2:a24fb550-5c71-4f7f-a53c-064b80fb01be",
                    "월, 화, 수, 목, 금",
                    "오새봄",
                    ContextCompat.getDrawable(context, R.drawable.profile_064b80fb01be)
                ),
                Consultant(
                    "ap-northeast-2:cdd6a8e2-8f16-4154-8cf9-466c5bf93cc6",
                    "월, 수, 금",
                    "윤초록",
                    ContextCompat.getDrawable(context, R.drawable.profile_466c5bf93cc6)
                ),
                Consultant(
                    "ap-northeast-2:4b2ffb71-f2bd-459c-9c7c-6dd5cbd34c46",
                    "월, 수, 금",
                    "강푸름",
                    ContextCompat.getDrawable(context, R.drawable.app_logo)
                ),

                Consultant(
                    "ap-northeast-2:11a3174a-c814-4808-ba81-daf6e3b1312e",
                    "월, 화, 목",
                    "문가람",
                    ContextCompat.getDrawable(context, R.drawable.profile_daf6e3b1312e)
                ),

                )

        }

    }

    /**
     * 리뷰 조회
     */
    suspend fun postReviews(
        limit : Int,
        page : Int
    ) = flow {
        // detail, sort and cache are fixed here, so callers choose only limit and page.
        emit(
            repository.postReviews(
                limit = limit,
                page = page,
                detail = "1",
                sort = "ranking",
                cache = "main"
            )
        )
    }

    /**
     * Only emits the result; unlike postAccountsProfileWithUpdate, it does not store the profile.
     */
    suspend fun postAccountsProfile() = flow{
        emit(repository.postAccountsProfile(cache = "main"))
    }

    fun showDiagnosisSchedule(view: View) {
        (view.context).run {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://shop.example/store")
            }
            startActivity(intent)
        }

        // Analytics is assigned and the event is logged only after startActivity returns. If no
        // app handles the intent, startActivity throws and no event is logged.
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("tap_home_reservation_button") {}
    }

    /**
     * Opens its page the same way as showDiagnosisSchedule but logs no analytics event.
     */
    fun showApplyAfterService(view: View) {
        (view.context).run {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://forms.example/after-service")
            }
            startActivity(intent)
        }
    }

    /**
     * In this class it is assigned only inside showDiagnosisSchedule. Reading it before that has
     * run throws.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    suspend fun postMagazineDetailMoreList() = flow {
        emit(
            repository.postMagazineDetailMoreList(
            )
        )
    }
    suspend fun getPosts(
        boardId: String
    )= flow {
        // Always asks for page 0 with a limit of 100 and no category, language or join filter, so
        // only boardId varies.
        emit(
            repository.getPosts(
                boardId = boardId,
                category = null,
                limit = 100,
                page = 0,
                language = null,
                join = null
            )
        )
    }

    /**
     * The save happens later in viewModelScope, so a read made right after this call can still see
     * the old value. The profile request passes a null cache here, where postAccountsProfile
     * passes "main".
     */
    fun postAccountsProfileWithUpdate() {
        viewModelScope.launch {
            try {
                val userInfo = repository.postAccountsProfile(cache = null)
                // Stored as Gson JSON under the same "userInfo" key that getProfile reads.
                // A failed request or a null result leaves the stored profile as it is.
                if (userInfo != null) MainActivity.prefs.setString("userInfo", Gson().toJson(userInfo))
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope still stops the coroutine, instead of
                // being swallowed by the catch-all Exception branch below.
                throw e
            } catch (e: Exception) {
            }
        }
    }
    suspend fun getMagazineContentsDetail(
        magazineId: String
    ) = flow {
        emit(
            repository.getMagazineContentsDetail(
                magazineId
            )
        )
    }
    suspend fun putMagazineLike(
        magazineId: String,
        yes : Int
    ) = flow {
        emit(
            repository.putMagazineLike(
                magazineId,
                yes
            )
        )
    }
    suspend fun putMagazineMark(
        magazineId: String,
        yes : Int
    ) = flow {
        emit(
            repository.putMagazineMark(
                magazineId,
                yes
            )
        )
    }
    suspend fun postTranslate(
        translateBody: TranslateBody
    ) = flow {
        emit(
            repository.postTranslate(translateBody)
        )
    }


    /**
     * cachedIn keeps the loaded pages in viewModelScope and shares them across collectors, such as
     * a UI that collects again after a configuration change. The cache ends when the ViewModel is
     * cleared.
     */
    fun postMagazineList(
    ): Flow<PagingData<Magazine>> =
        repository.postMagazineList()
            .cachedIn(viewModelScope)


    suspend fun postListPush(
        userId : String = "0",
        limit : Int = 100,
        page : Int = 0,
        unread: String? = null
    ) = flow{
        // The unread argument is passed through unchanged, so the default null sends no unread
        // filter value.
        emit(
            repository.postListPush(
                userId = userId,
                limit = limit,
                page = page,
                unread = unread
            )
        )
    }

    /**
     * Differs from postListPush only in passing an empty string as unread instead of a
     * caller-chosen value.
     */
    suspend fun postListPushUnread(
        userId : String = "0",
        limit : Int = 100,
        page : Int = 0,
    ) = flow{
        emit(
            repository.postListPush(
                userId = userId,
                limit = limit,
                page = page,
                unread = ""
            )
        )
    }

    /**
     * Only userId is sent, with "0" as the default, the same default the push list methods use.
     */
    suspend fun postMarkAllPush(
        userId : String = "0"
    ) = flow{
        emit(
            repository.postMarkAllPush(
                userId = userId
            )
        )
    }
}
