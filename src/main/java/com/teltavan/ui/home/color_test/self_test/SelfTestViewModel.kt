/*
 * Holds the state of a step-by-step personal color self test and turns it into on-screen palettes
 * and database records. Integer fields set by the screens choose which color list is pushed into
 * colorArray, or which one-hot entries are written. Recommendation lookups are wrapped as cold
 * single-value flows around HomeRepository. Result writes run in viewModelScope and hand a
 * Firebase reference to single-value listeners. makeDailySelfTestColumn reads hair, face,
 * brightIndex and chromaIndex, so these must be set before it runs.
 */
package com.teltavan.ui.home.color_test.self_test

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltavan.data.community_post.Post
import com.teltavan.data.community_post.PostItem
import com.teltavan.data.recommend.RecommendContentCosmeticResult
import com.teltavan.data.user_account.UserPersonalColor
import com.teltavan.ui.home.HomeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class SelfTestViewModel(application: Application): AndroidViewModel(application) {
    private val repository = HomeRepository(application)

    val isFirst: MutableLiveData<Boolean> by lazy(SelfTestViewModelIsFirstClosure2)

    val currentIndex: MutableLiveData<Int> by lazy(SelfTestViewModelCurrentIndexClosure2)

    val tone: MutableLiveData<String> by lazy(SelfTestViewModelToneClosure2)

    val contentId: MutableLiveData<String> by lazy(SelfTestViewModelContentIdClosure2)

    /**
     * bright picks one of three palettes (0 to 2) and chroma one of five (0 to 4); any other value
     * leaves colorArray as it was.
     */
    var bright = 0
    var chroma = 0
    /**
     * 1-based choices recorded by makeDailySelfTestColumn; while they keep the start value 0, no
     * entry of their step gets a 1.
     */
    var brightIndex = 0
    var chromaIndex = 0
    /**
     * Declared var because viewModelInitialize swaps in a new object, so observers must attach
     * again after that call to see later palettes.
     */
    var colorArray = MutableLiveData<Array<String>>()

    /**
     * 1-based picks matched against 1..5 when the STEP1 entries are built.
     */
    var hair = 1
    var face = 1
    var wc1 = 1
    var wc2 = 1
    var wc3 = 1
    var wc4 = 1
    var wc5 = 1

    val boardId: MutableLiveData<String> by lazy(SelfTestViewModelBoardIdClosure2)

    /**
     * Resets bright and chroma to 1, not 0, so the next palette call picks the second set; hair,
     * face, brightIndex and chromaIndex keep their values.
     */
    fun viewModelInitialize() {
        bright = 1
        chroma = 1
        colorArray = MutableLiveData<Array<String>>()
        wc1 = 1
        wc2 = 1
        wc3 = 1
        wc4 = 1
        wc5 = 1
    }

    // 밝기 설정 시 배경 색 설정 함수

    fun getBrightCameraViewBackground() {
        // Assigning value needs the main thread, so call this from UI code.
        when(bright) {
            0 -> {
                colorArray.value = arrayOf("#FFFFFF", "#BDBBBB", "#808080", "#414141", "#000000")
            }
            1 -> {
                colorArray.value = arrayOf("#FFE5E5", "#F7AAAA", "#B26262", "#5C1717", "#260000")
            }
            2 -> {
                colorArray.value = arrayOf("#DDDDFC", "#AFAFF6", "#6969C8", "#1D1D63", "#000026")
            }
        }
    }

    // 채도 설정 시 배경 색 설정 함수

    fun getChromaCameraViewBackground() {
        when(chroma) {
            0 -> {
                colorArray.value = arrayOf("#C9C2A4", "#E0CF7F", "#ECD46A", "#F3D132", "#FFC600")
            }
            1 -> {
                colorArray.value = arrayOf("#D1A79C", "#CD9685", "#DA795B", "#E65E34", "#FF3C00")
            }
            2 -> {
                colorArray.value = arrayOf("#CDA1AE", "#D3879D", "#EB6087", "#F84477", "#FF2361")
            }
            3 -> {
                colorArray.value = arrayOf("#B5A6BA", "#A789B1", "#A06AB1", "#B152D0", "#AD00E6")
            }
            4 -> {
                colorArray.value = arrayOf("#A5A7CE", "#7E84CA", "#6269C9", "#5252D5", "#3A3AE2")
            }
        }
    }

    // 웜쿨 결과 설정 시 배경 색 설정 함수

    fun setCameraViewBackground(wc: Int, color1: String, color2: String) {
        // wc 1 keeps the given order and wc 2 swaps it, e.g. ("A", "B") becomes ["B", "A"]; other
        // values set nothing.
        when(wc) {
            1 -> {
                colorArray.value = arrayOf(color1, color2)
            }
            2 -> {
                colorArray.value = arrayOf(color2, color1)
            }
        }
    }

    /**
     * Each collection calls the repository again and emits exactly one result.
     */
    suspend fun getRecommendContentCosmetics(id: String): Flow<RecommendContentCosmeticResult> = flow {
        emit(repository.getRecommendContentCosmetics(id))
    }

    suspend fun getRecommendContents(boardId: String, category: String): Flow<Post> = flow {
        emit(repository.getRecommendContents(boardId, category))
    }

    suspend fun getRecommendContentDetail(id: String): Flow<PostItem> = flow {
        emit(repository.getRecommendContentDetail(id))
    }

    fun putUserPersonalColor(userPersonalColor: UserPersonalColor) {
        // Launched in viewModelScope, so the write is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            repository.putUserPersonalColor(userPersonalColor)
        }
    }

    fun setAllPersonalColorResult(season: String, tone: String) {
        viewModelScope.launch {
            val dbRef = repository.plusButtonCount("Result")

            val tempSeason = season.uppercase()
            val tempTone = tone.uppercase()

            // For example, season "spring" and tone "light" give "SPRING_LIGHT".
            val personalColorResult = "${tempSeason}_$tempTone"

            dbRef.addListenerForSingleValueEvent(SelfTestViewModelSetAllPersonalColorResultClosure1x1(personalColorResult, dbRef))
        }
    }

    fun setDailySelfTestResultCount(season: String, tone: String) {
        viewModelScope.launch {
            val dbRef = repository.setDailySelfTestResultCount()

            // The view model itself goes to the listener along with season, tone and the
            // reference.
            dbRef.addListenerForSingleValueEvent(SelfTestViewModelSetDailySelfTestResultCountClosure1x1(this@SelfTestViewModel, season, tone, dbRef))
        }
    }

    internal suspend fun makeDailySelfTestColumn(season: String, tone: String) {
        val newStep1 = HashMap<String, Int>()
        val newStep2 = HashMap<String, Int>()
        val newStep3 = HashMap<String, Int>()
        val newStep4 = LinkedHashMap<String, LinkedHashMap<String, Int>>()
        val newResult = LinkedHashMap<String, Int>()

        // One-hot encoding: with hair = 3, the key ending in 3 gets 1 and the other four get 0.
        for(i in 1..5) {
            if(i == hair) {
                newStep1["머리카락색$i"] = 1
            } else {
                newStep1["머리카락색$i"] = 0
            }

            if(i == face) {
                newStep1["피부색$i"] = 1
            } else {
                newStep1["피부색$i"] = 0
            }

            if(i == brightIndex) {
                newStep2["명도$i"] = 1
            } else {
                newStep2["명도$i"] = 0
            }

            if(i == chromaIndex) {
                newStep3["채도$i"] = 1
            } else {
                newStep3["채도$i"] = 0
            }
        }

        newResult["봄 라이트"] = 0
        newResult["봄 브라이트"] = 0
        newResult["여름 라이트"] = 0
        newResult["여름 뮤트"] = 0
        newResult["가을 뮤트"] = 0
        newResult["가을 다크"] = 0
        newResult["겨울 브라이트"] = 0
        newResult["겨울 다크"] = 0
        newResult["TOTAL"] = 1
        // Written last so it overwrites the matching zero; a label with other spelling or case
        // adds a new key instead.
        newResult["$season $tone"] = 1

        newStep4["RESULT"] = newResult

        val dbRef = repository.setDailySelfTestResultCount()

        // updateChildren changes only the keys given, and none of the four writes is awaited.
        dbRef.child("STEP1").updateChildren(newStep1 as Map<String, Any>)
        dbRef.child("STEP2").updateChildren(newStep2 as Map<String, Any>)
        dbRef.child("STEP3").updateChildren(newStep3 as Map<String, Any>)
        // The map is keyed by "RESULT", so this write replaces that whole child with newResult.
        dbRef.updateChildren(newStep4 as Map<String, Any>)
    }
}
