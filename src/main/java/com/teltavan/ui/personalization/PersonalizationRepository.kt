package com.teltavan.ui.personalization

import android.app.Application
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.account.PersonalInfoBody
import com.teltavan.data.user_account.Profile
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * **PersonalizationRepository** - PersonalizationRepository 클래스는 개인 정보 관련 데이터를 관리하는 Repository
 * - 개인 정보 조회 및 업데이트를 처리
 * 이 Repository 클래스는 Application을 받는 생성자로 구성되어 있고, PersonalizationRepository를 생성하는 데 사용
 * 이 Repository 클래스에는 JsonObject를 업데이트하는 함수가 포함되어 있어서, 이를 사용하여 개인 정보를 업데이트하는 데 사용
 *
 * @property application 애플리케이션 컨텍스트
 **/
class PersonalizationRepository(
  private val application: Application,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

  /**
   * Once an instance exists, both getInstance overloads return it unchanged, ignoring the
   * application and dispatcher passed on later calls.
   */
  companion object {
    @Volatile
    private var INSTANCE: PersonalizationRepository? = null

    fun getInstance(application: Application): PersonalizationRepository {
      val tempInstance = INSTANCE
      if (tempInstance != null) {
        return tempInstance
      }
      // The null check is repeated inside the lock, so two threads arriving together share one
      // instance.
      synchronized(PersonalizationRepository::class) {
        val instance = INSTANCE ?: PersonalizationRepository(application)
        INSTANCE = instance
        return instance
      }
    }

    /**
     * The dispatcher takes effect only if this call creates the instance.
     */
    fun getInstance(application: Application, dispatcher: CoroutineDispatcher): PersonalizationRepository {
      val tempInstance = INSTANCE
      if (tempInstance != null) {
        return tempInstance
      }
      synchronized(PersonalizationRepository::class) {
        val instance = INSTANCE ?: PersonalizationRepository(application, dispatcher)
        INSTANCE = instance
        return instance
      }
    }

  }

  /**
   * Switching to the dispatcher keeps the blocking network call off the caller's thread; it
   * defaults to Dispatchers.IO.
   */
  suspend fun postAccountsProfile(cache: String?): Profile = withContext(dispatcher) {
    AuthorizationAPIs.backendApi.postAccountsProfile(cache)
  }

  suspend fun putAccountPersonalInfo(body: PersonalInfoBody): JsonObject = withContext(dispatcher) {
    AuthorizationAPIs.accountAPI.putAccountPersonalInfo(body)
  }
}
