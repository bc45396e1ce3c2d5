package com.teltavan.util

import com.teltavan.main.ApplicationPreferencesRepository
import kotlinx.coroutines.flow.Flow

/**
 * The login and bottom navigation flags as the screens set them, kept in the application
 * preferences that MainActivity observes.
 */
class UserPreferencesRepository(private val repository: ApplicationPreferencesRepository) {

    suspend fun setBottomNavVisibility(visibility: Boolean) =
        repository.updateBottomNavigationVisibility(visibility)

    suspend fun setIsLogin(isLogin: Boolean) = repository.updateIsLoggedIn(isLogin)

    fun isLoginFlow(): Flow<Boolean> = repository.isLoggedInFlow
}
