/*
 * onCreate publishes the application object, plants a debug log tree if none exists and
 * initialises Firebase; the repositories and databases are created lazily on first access.
 * Reaching instance, searchDatabase or socialSearchDatabase before onCreate throws, because
 * instance is lateinit.
 */
package com.teltavan

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.Configuration
import com.teltavan.main.ApplicationPreferencesRepository
import com.teltavan.room.search.SearchDB
import com.teltavan.room.social_search.SocialSearchDatabase
import com.teltavan.ui.billing.BillingClientLifecycle
import com.teltavan.util.UserPreferencesRepository
import com.google.firebase.FirebaseApp
import timber.log.Timber

/**
 * A top-level delegate, so the whole process shares one DataStore for the
 * "application_preferences" file.
 */
private val Context.applicationPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "application_preferences")

/**
 * The application object named in the manifest: the singleton the screens reach through [instance]
 * and the app-wide repositories they share.
 */
class TeltaVanApplication : Application(), Configuration.Provider {

    val applicationPreferencesRepository: ApplicationPreferencesRepository by lazy {
        ApplicationPreferencesRepository.getInstance(applicationPreferencesDataStore)
    }

    // Built over applicationPreferencesRepository, so the first access of dataStore also creates
    // that repository.
    val dataStore: UserPreferencesRepository by lazy { UserPreferencesRepository(applicationPreferencesRepository) }

    // Not cached here: each read calls BillingClientLifecycle.getInstance again.
    val billingClientLifecycle: BillingClientLifecycle
        get() = BillingClientLifecycle.getInstance(this)

    /** WorkManager (JWTTokenWorker) starts on demand with this configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The tree count check stops a second tree from joining one planted elsewhere, which would
        // log every line twice.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
    }

    companion object {
        @JvmStatic
        @get:JvmName("instance")
        lateinit var instance: TeltaVanApplication
            private set

        @JvmStatic
        fun getInstance(): TeltaVanApplication = instance

        /**
         * The !! turns a null from SearchDB.getInstance into a NullPointerException on first
         * access.
         */
        val searchDatabase: SearchDB by lazy { SearchDB.getInstance(instance)!! }

        val socialSearchDatabase: SocialSearchDatabase by lazy { SocialSearchDatabase.create(instance) }
    }
}
