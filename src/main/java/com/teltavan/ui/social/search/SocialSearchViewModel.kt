/*
 * Gives the search screen its recent searches from a repository obtained through getInstance.
 * Insert and delete run as fire-and-forget coroutines in viewModelScope.
 */
package com.teltavan.ui.social.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.teltavan.room.social_search.SocialSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SocialSearchViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SocialSearchRepository.getInstance(application)

    val recentSearchFlow: Flow<List<SocialSearch>> = repository.recentSearchFlow

    fun insertSearch(keyword: String) {
        viewModelScope.launch {
            repository.insertSearch(SocialSearch(keyword))
        }
    }

    fun deleteSearch(socialSearch: SocialSearch) {
        viewModelScope.launch {
            repository.deleteSearch(socialSearch)
        }
    }

    /**
     * Not launched here: it runs in the caller's coroutine and returns when the repository call
     * does, so the caller can wait for it.
     */
    suspend fun deleteAllSearch() {
        repository.deleteAllSearch()
    }
}
