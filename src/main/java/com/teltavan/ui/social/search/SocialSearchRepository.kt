/*
 * Wraps a Room DAO that stores recent social searches, along with one remote tag-autocomplete
 * request. Each call is moved off the caller's thread through withContext. getInstance hands out
 * one shared repository per process.
 */
package com.teltavan.ui.social.search

import android.app.Application
import com.teltavan.TeltaVanApplication
import com.teltavan.data.feed.TagsAutocompleteResponse
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.room.social_search.SocialSearch
import com.teltavan.room.social_search.SocialSearchDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class SocialSearchRepository(
	private val application: Application,
	private val dispatcher: CoroutineDispatcher
) {

	companion object {
		@Volatile
		private var instance: SocialSearchRepository? = null

		fun getInstance(application: Application, dispatcher: CoroutineDispatcher = Dispatchers.IO): SocialSearchRepository {
			return instance ?: synchronized(this) {
				instance ?: SocialSearchRepository(application, dispatcher).also { instance = it }
			}
		}
	}

	private val searchDao: SocialSearchDao = TeltaVanApplication.socialSearchDatabase.searchDao
	/**
	 * The flow is created once per repository by passing 25 to the DAO query, and it stays the
	 * same for the instance's lifetime.
	 */
	val recentSearchFlow: Flow<List<SocialSearch>> = searchDao.selectRecentSearchFlow(25)

	suspend fun insertSearch(search: SocialSearch) {
		// insertSearch and deleteAllSearch always run on Dispatchers.IO, whereas deleteSearch and
		// getTagsAutocomplete use the injected dispatcher.
		withContext(Dispatchers.IO) {
			searchDao.insert(search)
		}
	}

	suspend fun deleteSearch(socialSearch: SocialSearch) {
		withContext(dispatcher) {
			searchDao.delete(socialSearch)
		}
	}

	suspend fun deleteAllSearch() {
		withContext(Dispatchers.IO) {
			searchDao.deleteAllSearch()
		}
	}


	/**
	 * A null keyword is forwarded unchanged to the API.
	 */
	suspend fun getTagsAutocomplete(limit: Int, page: Int, keyword: String?): TagsAutocompleteResponse {
		return withContext(dispatcher) {
			AuthorizationAPIs.socialApi.getTagsAutocomplete(limit, page, keyword)
		}
	}
}
