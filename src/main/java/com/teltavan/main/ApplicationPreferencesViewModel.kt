/*
 * Exposes app-wide preferences from the application's repository to the UI as LiveData and
 * StateFlow, and sends UI changes back to it through coroutines in viewModelScope. Login state and
 * bottom-navigation visibility are StateFlows that read false until the repository flow emits.
 * Free-trial AR state pairs the stored preferences with a subscription flag, which is read once
 * from the stored profile when the view model is built.
 */
package com.teltavan.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.teltavan.TeltaVanApplication
import com.teltavan.data.goods.FreeTrialArState
import com.teltavan.data.language.LanguageCode
import com.teltavan.data.user_account.Profile
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ApplicationPreferencesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The cast requires the Application to be a TeltaVanApplication; any other type throws
     * ClassCastException while the view model is being built.
     */
    private val repository = (application as TeltaVanApplication).applicationPreferencesRepository
    private val preference = AccountPreferenceUtil(application)
    private val applicationPreferencesFlow = repository.applicationPreferencesFlow
    private val isLoggedInFlow = repository.isLoggedInFlow
    private val bottomNavigationVisibilityFlow = repository.bottomNavigationVisibilityFlow

    /**
     * Property initializers run in order, so preference must be set before this line. flowOf
     * captures one value at construction, so later changes to the stored profile are not seen by
     * this view model.
     */
    private val subscriptionStateFlow: Flow<Boolean> = flowOf(isSubscriptionActive())

    val subscriptionUi: LiveData<Boolean> = subscriptionStateFlow.asLiveData()

    /**
     * combine emits only after both flows have emitted once; each new preferences value is then
     * paired with the same fixed subscription flag.
     */
    private val freeTrialArUiFlow: Flow<FreeTrialArState> =
        combine(applicationPreferencesFlow, subscriptionStateFlow) { prefs, isActive ->
            FreeTrialArState(prefs.freeTrialAR, isActive)
        }
    val freeTrialArUi: LiveData<FreeTrialArState> = freeTrialArUiFlow.asLiveData()

    /**
     * WhileSubscribed stops collecting upstream when the last collector leaves, and false is the
     * value until the first emission.
     */
    val isLoggedInStateFlow: StateFlow<Boolean> = isLoggedInFlow.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), false
    )

    /**
     * Emits only the first stored login value and then completes, unlike isLoggedInStateFlow,
     * which keeps updating.
     */
    val isLoggedInEvent: LiveData<Boolean> = liveData {
        emit(isLoggedInFlow.first())
    }

    val bottomNavigationUiMode: StateFlow<Boolean> = bottomNavigationVisibilityFlow.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(), false
    )

    val initialSetupEvent: LiveData<ApplicationPreferences> = liveData {
        emit(repository.fetchInitialPreferences())
    }

    /**
     * The write is launched without waiting, and it is cancelled if the view model is cleared
     * before it finishes.
     */
    fun setIsLoggedIn(isLoggedIn: Boolean) {
        viewModelScope.launch {
            repository.updateIsLoggedIn(isLoggedIn)
        }
    }

    fun setBottomNavigationVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            repository.updateBottomNavigationVisibility(isVisible)
        }
    }

    fun countFreeTrialAR() {
        viewModelScope.launch {
            repository.countFreeTrialAR()
        }
    }

    fun initializeFreeTrialAR() {
        viewModelScope.launch {
            repository.initializeFreeTrialAR()
        }
    }

    fun updateLaunchTimeMillis(timeMillis: Long) {
        viewModelScope.launch {
            repository.updateLaunchTimeMillis(timeMillis)
        }
    }

    fun setLanguage(language: LanguageCode) {
        viewModelScope.launch {
            repository.updateLanguage(language)
        }
    }

    // Active while the stored user's monthly subscription has not yet expired.
    private fun isSubscriptionActive(): Boolean {
        val userInfoString = preference.getString("userInfo", "")
        // An empty stored profile string means there is no subscription.
        if (userInfoString.isEmpty()) return false
        val userInfo = Gson().fromJson(userInfoString, Profile::class.java)
        val user = userInfo.user
        val currentTime = System.currentTimeMillis()

        // A missing user or subscription falls back to 0, which makes the result false; for
        // example, validUntilOfMonth 1000 with a current time of 2000 is also false.
        return currentTime < (user?.subscription?.validUntilOfMonth ?: 0L)
    }
}
