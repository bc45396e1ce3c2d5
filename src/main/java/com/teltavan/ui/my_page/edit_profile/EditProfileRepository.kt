/*
 * Fetches and updates a user's social profile through the social API, running each call on the
 * injected dispatcher; getInstance lazily creates one shared instance that defaults to the IO
 * dispatcher.
 */
package com.teltavan.ui.my_page.edit_profile

import android.app.Application
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.Social
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditProfileRepository(private val application: Application,
                            private val dispatcher: CoroutineDispatcher
)
{
    suspend fun getUsersSocial(userId: String,
                               stat: String,
                               activity: String
    ): Social = withContext(dispatcher) {
        AuthorizationAPIs.socialApi.getUsersSocial(userId, stat, activity)
    }

    suspend fun putUsersSocial(body: EditProfileBody, save: String) = withContext(dispatcher) {
        // The API takes save before body, the reverse of this method's parameter order.
        AuthorizationAPIs.socialApi.putUsersSocial(save, body)
    }

    companion object {
        /**
         * Volatile lets the unlocked first check see an instance published by another thread.
         */
        @Volatile
        private var INSTANCE: EditProfileRepository? = null

        fun getInstance(application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ) = INSTANCE ?: synchronized(this) {
            // The second check inside the lock stops racing threads from each building one; once
            // an instance exists, later arguments are ignored.
            INSTANCE ?: EditProfileRepository(application, dispatcher).also { INSTANCE = it }
        }
    }
}
