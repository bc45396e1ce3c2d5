package com.teltavan.main

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltavan.data.language.LanguageCode
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import timber.log.Timber

class ApplicationPreferencesRepository private constructor(
    private val dataStore: DataStore<Preferences>,
) {

    /**
     * Renaming a key string orphans the values already stored on a device, and reads return the
     * defaults.
     */
    internal object PreferencesKeys {
        val IS_LOGGED_IN = booleanPreferencesKey("is_logged_in")
        val BOTTOM_NAVIGATION_VISIBILITY = booleanPreferencesKey("bottom_navigation_visibility")
        val FREE_TRIAL_AR = intPreferencesKey("free_trial_ar")
        val LAUNCH_TIME_MILLIS = longPreferencesKey("launch_time_millis")
        val LANGUAGE = stringPreferencesKey("language")
    }

    /**
     * Each flow collects dataStore.data on its own, so each one reads and recovers from errors
     * separately.
     */
    val applicationPreferencesFlow: Flow<ApplicationPreferences> =
        ApplicationPreferencesRepositorySpecialInlinedMapClosure(
            dataStore.data
                .catch { exception ->
                    // dataStore.data throws an IOException when an error is encountered when reading data
                    if (exception is IOException) {
                        Timber.tag("ApplicationPreferencesRepo").e(exception, "Error reading preferences.")
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                },
            this
        )

    val isLoggedInFlow: Flow<Boolean> =
        ApplicationPreferencesRepositorySpecialInlinedMapClosure2(
            dataStore.data
                .catch { exception ->
                    // dataStore.data throws an IOException when an error is encountered when reading data
                    if (exception is IOException) {
                        Timber.tag("ApplicationPreferencesRepo").e(exception, "Error reading preferences.")
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }
        )

    val bottomNavigationVisibilityFlow: Flow<Boolean> =
        ApplicationPreferencesRepositorySpecialInlinedMapClosure3(
            dataStore.data
                .catch { exception ->
                    // dataStore.data throws an IOException when an error is encountered when reading data
                    if (exception is IOException) {
                        Timber.tag("ApplicationPreferencesRepo").e(exception, "Error reading preferences.")
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }
        )

    /**
     * Update if the user is logged in.
     *
     * @param isLoggedIn What a sad case if false.
     */
    suspend fun updateIsLoggedIn(isLoggedIn: Boolean) {
        Timber.tag("ApplicationPreferencesRepo").d("updateIsLoggedIn($isLoggedIn)")

        dataStore.edit(ApplicationPreferencesRepositoryUpdateIsLoggedInClosure2(isLoggedIn))
    }

    /**
     * Hide or show the bottom navigation.
     * @param isVisible The visibility
     */
    suspend fun updateBottomNavigationVisibility(isVisible: Boolean) {
        Timber.tag("ApplicationPreferencesRepo").d("updateBottomNavigationVisibility($isVisible)")

        dataStore.edit(ApplicationPreferencesRepositoryUpdateBottomNavigationVisibilityClosure2(isVisible))
    }

    suspend fun countFreeTrialAR() {
        Timber.tag("ApplicationPreferencesRepo").d("countFreeTrialAR()")

        // The read and the decrement run in one edit transaction, so two concurrent calls each
        // take one use. Nothing stops it going below zero: from the default of 3, four calls leave
        // -1.
        dataStore.edit { preferences ->
            val current = preferences[PreferencesKeys.FREE_TRIAL_AR] ?: INITIAL_FREE_TRIAL_COUNT
            preferences[PreferencesKeys.FREE_TRIAL_AR] = current - 1
        }
    }

    /**
     * Sets the count back to the full allowance no matter how many uses are left, even when it is
     * negative.
     */
    suspend fun initializeFreeTrialAR() {
        Timber.tag("ApplicationPreferencesRepo").d("initializeFreeTrialAR()")

        dataStore.edit { preferences ->
            preferences[PreferencesKeys.FREE_TRIAL_AR] = INITIAL_FREE_TRIAL_COUNT
        }
    }

    suspend fun updateLaunchTimeMillis(timeMillis: Long) {
        Timber.tag("ApplicationPreferencesRepo").d("updateLaunchTimeMillis($timeMillis)")

        dataStore.edit(ApplicationPreferencesRepositoryUpdateLaunchTimeMillisClosure2(timeMillis))
    }

    /**
     * Update the language.
     * @param language
     */
    suspend fun updateLanguage(language: LanguageCode) {
        Timber.tag("ApplicationPreferencesRepo").d("updateLanguage($language)")

        dataStore.edit(ApplicationPreferencesRepositoryUpdateLanguageClosure2(language))
    }

    /**
     * Suspend call to get the [ApplicationPreferences]. Data errors handled by the caller.
     * @return ApplicationPreferences
     */
    suspend fun fetchInitialPreferences() =
        mapApplicationPreferences(dataStore.data.first().toPreferences())

    internal fun mapApplicationPreferences(preferences: Preferences): ApplicationPreferences {
        // Get our is the user logged in value, defaulting to false if not set:
        val isLoggedIn = preferences[PreferencesKeys.IS_LOGGED_IN] ?: false
        // Get our is the bottom navigation visible value, defaulting to false if not set:
        val isBottomNavigationVisible = preferences[PreferencesKeys.BOTTOM_NAVIGATION_VISIBILITY] ?: false
        // The default matches the one in countFreeTrialAR; if they differ, the shown count jumps
        // on the first use.
        val freeTrialAR = preferences[PreferencesKeys.FREE_TRIAL_AR] ?: INITIAL_FREE_TRIAL_COUNT
        // A value of 0 means no launch time was ever stored.
        val launchTimeMillis = preferences[PreferencesKeys.LAUNCH_TIME_MILLIS] ?: 0L
        // Get our language value, defaulting to English if not set:
        val language = LanguageCode.findByCode(preferences[PreferencesKeys.LANGUAGE]) ?: LanguageCode.ENGLISH

        return ApplicationPreferences(
            isLoggedIn,
            isBottomNavigationVisible,
            freeTrialAR,
            launchTimeMillis,
            language
        )
    }

    companion object {

        private const val INITIAL_FREE_TRIAL_COUNT = 3

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: ApplicationPreferencesRepository? = null

        /**
         * Only the first dataStore passed is kept; later calls return the existing instance and
         * ignore their argument.
         */
        fun getInstance(dataStore: DataStore<Preferences>) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: ApplicationPreferencesRepository(dataStore).also { INSTANCE = it }
            }
    }
}
