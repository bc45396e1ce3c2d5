/*
 * Holds the user's personalization choices (color, temperature, skin tone, skin type, makeup,
 * fashion, height, weight) as private mutable string LiveData, each exposed read-only and written
 * only through its own setter. It also reads the cached user profile from shared preferences. It
 * wraps two repository calls in cold Flows that each emit a single result.
 */
package com.teltavan.ui.personalization

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltavan.data.account.PersonalInfoBody
import com.teltavan.data.user_account.Profile
import com.teltavan.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PersonalizationViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = PersonalizationRepository.getInstance(application)

    private val _color = MutableLiveData<String>()
    private val _temperature = MutableLiveData<String>()
    private val _skinTone = MutableLiveData<String>()
    private val _skinType = MutableLiveData<String>()
    private val _makeup = MutableLiveData<String>()
    private val _fashion = MutableLiveData<String>()
    private val _height = MutableLiveData<String>()
    private val _weight = MutableLiveData<String>()

    // 사용자 정보
    fun getProfile(): Profile? {
        // The empty default means a missing key reaches the blank check below rather than the
        // parser.
        val userInfo = MainActivity.prefs.getString("userInfo","")
        // Blank or whitespace-only text yields null; any other text is handed to Gson, so
        // malformed JSON throws instead of returning null.
        return if(userInfo.isBlank()) null else Gson().fromJson<Profile>(userInfo, Profile::class.java)
    }

    val color: LiveData<String>
        get() = _color

    val temperature: LiveData<String>
        get() = _temperature

    val skinTone: LiveData<String>
        get() = _skinTone

    val skinType: LiveData<String>
        get() = _skinType

    val makeup: LiveData<String>
        get() = _makeup

    val fashion: LiveData<String>
        get() = _fashion

    val height: LiveData<String>
        get() = _height

    val weight: LiveData<String>
        get() = _weight

    /**
     * Each setter assigns LiveData.value, which must happen on the main thread; observers receive
     * the new string even when it equals the old one.
     */
    fun setPersonalColor(color: String){
        _color.value = color
    }

    fun setPersonalTemperature(temperature: String){
        _temperature.value = temperature
    }

    fun setPersonalSkinTone(skinTone: String){
        _skinTone.value = skinTone
    }

    fun setPersonalSkinType(skinType: String){
        _skinType.value = skinType
    }

    fun setPersonalMakeup(makeup: String){
        _makeup.value = makeup
    }

    fun setPersonalFashion(fashion: String){
        _fashion.value = fashion
    }

    fun setPersonalHeight(height: String){
        _height.value = height
    }

    fun setPersonalWeight(weight: String){
        _weight.value = weight
    }
    
    /**
     * The flow is cold, so the repository call runs once per collection: collecting twice posts
     * twice, and nothing is sent until a collector subscribes.
     */
    suspend fun postAccountsProfile(cache: String? = null): Flow<Profile?> {
        return flow {
            emit(repository.postAccountsProfile(cache))
        }
    }

    /**
     * Same pattern as above; the emitted JsonObject is whatever the repository returns, including
     * null.
     */
    suspend fun putAccountPersonalInfo(body: PersonalInfoBody): Flow<JsonObject?> {
        return flow {
            emit(repository.putAccountPersonalInfo(body))
        }
    }
}
