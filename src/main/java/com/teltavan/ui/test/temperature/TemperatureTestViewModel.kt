/*
 * Holds the state of a staged color-picking flow and scores the picks. The UI observes tone type,
 * stage, current color, completion flag and final tone as LiveData, and reads each stage's palette
 * from string-array resources that init loads once. Which palette it gets depends on the tone
 * type. The chosen labels go into beautyColor, basicColor and fashionColors, and
 * calculateTemperature turns them into a weighted score per label. Tab counts and tone results go
 * through repository references for Firebase Realtime Database, each read once by a single-value
 * listener, while putAccountTemperature sends the result through a cold Flow.
 */
package com.teltavan.ui.test.temperature

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teltavan.R
import com.teltavan.data.account.Temperature
import com.teltavan.data.account.TemperatureBody
import com.teltavan.data.temperature_test.ToneType
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ServerValue
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class TemperatureTestViewModel(application: Application) : AndroidViewModel(application) {

    private val temperatureRepository: TemperatureTestRepository

    /**
     * Beauty palettes, one per stage, indexed by the stage passed to getBeautyColorsBy; a stage
     * outside 0..2 throws IndexOutOfBoundsException.
     */
    private val beautyWarmColors: ArrayList<Array<String>>
    private val beautyCoolColors: ArrayList<Array<String>>

    private val basicWarmColors: Array<String>
    private val basicCoolColors: Array<String>

    /**
     * Fashion palettes, one per stage, indexed the same way as the beauty ones by
     * getFashionColorsBy.
     */
    private val fashionWarmColors: ArrayList<Array<String>>
    private val fashionCoolColors: ArrayList<Array<String>>

    /**
     * Maps each of 36 hex strings to one of six labels, six colors per label. The labels are
     * exactly the keys counted in calculateTemperature, so a value read here can be stored in
     * beautyColor, basicColor or fashionColors.
     */
    val colorCode = mapOf(
        "#FFA0AF" to "warm1", "#D9042A" to "warm1",
        "#C7A49C" to "warm1", "#E82449" to "warm1",
        "#52F07D" to "warm1", "#73C4FC" to "warm1",
        "#FF948B" to "warm2", "#D51216" to "warm2",
        "#C6A392" to "warm2", "#EA3333" to "warm2",
        "#9DED40" to "warm2", "#3BD4F8" to "warm2",
        "#FF9D79" to "warm3", "#D62917" to "warm3",
        "#C6A98D" to "warm3", "#E64700" to "warm3",
        "#CDE806" to "warm3", "#13DFEC" to "warm3",
        "#FF95CA" to "cool1", "#A70741" to "cool1",
        "#B7A9AD" to "cool1", "#E6327E" to "cool1",
        "#033BF9" to "cool1", "#8822B7" to "cool1",
        "#F896DE" to "cool2", "#A3045F" to "cool2",
        "#B5A9B5" to "cool2", "#E00DA6" to "cool2",
        "#1C1CF8" to "cool2", "#721ED1" to "cool2",
        "#DF99EF" to "cool3", "#96077A" to "cool3",
        "#AEAABF" to "cool3", "#C032DE" to "cool3",
        "#3E1CFF" to "cool3", "#6724E3" to "cool3"
    )

    /**
     * Both start empty; calculateTemperature throws NullPointerException at the `!!` if either is
     * still empty or holds anything but one of the six labels.
     */
    var beautyColor: String = ""
    var basicColor: String = ""

    /**
     * Three fashion picks, weighted 10, 10 and 5 by index in calculateTemperature; every slot must
     * hold a label before scoring.
     */
    var fashionColors: Array<String> = Array(3) { "" }

    private val _toneType = MutableLiveData<ToneType>()
    val toneType: LiveData<ToneType>
        get() = _toneType

    fun setToneType(toneType: ToneType) {
        _toneType.value = toneType
    }

    private val _temperatureTone = MutableLiveData<String>()
    val temperatureTone: LiveData<String>
        get() = _temperatureTone

    // 최종 결과 tone
    fun setTemperatureTone(temperatureResult: String) {
        _temperatureTone.value = temperatureResult
    }

    private val _stage = MutableLiveData<Int>()
    val stage: LiveData<Int>
        get() = _stage

    fun setStage(stage: Int) {
        _stage.value = stage
    }

    private val _currentColor = MutableLiveData<String>()
    val currentColor: LiveData<String>
        get() = _currentColor

    fun setCurrentColor(colorString: String) {
        _currentColor.value = colorString
    }

    private val _isComplete = MutableLiveData<Boolean>()
    val isComplete: LiveData<Boolean>
        get() = _isComplete

    fun setIsComplete(isComplete: Boolean) {
        _isComplete.value = isComplete
    }

    /**
     * Picks the list by the tone type from setToneType, then the palette by stage. While no tone
     * type is set, the null value falls to the else branch and throws NotImplementedError.
     */
    fun getBeautyColorsBy(stage: Int): Array<String> = when (_toneType.value) {
        ToneType.WARM -> beautyWarmColors[stage]
        ToneType.COOL -> beautyCoolColors[stage]
        else -> {
            throw NotImplementedError("Not Implemented - TemperatureTestViewModel._tonType")
        }
    }

    /**
     * Unlike the beauty and fashion getters this ignores the stage, but it needs the same tone
     * type to be set first.
     */
    fun getBasicColors(): Array<String> = when (_toneType.value) {
        ToneType.WARM -> basicWarmColors
        ToneType.COOL -> basicCoolColors
        else -> {
            throw NotImplementedError("Not Implemented - TemperatureTestViewModel._tonType")
        }
    }

    fun getFashionColorsBy(stage: Int): Array<String> = when (_toneType.value) {
        ToneType.WARM -> fashionWarmColors[stage]
        ToneType.COOL -> fashionCoolColors[stage]
        else -> {
            throw NotImplementedError("Not Implemented - TemperatureTestViewModel._tonType")
        }
    }

    /**
     * Scores the six labels and returns the winner. It also posts it to temperatureTone with
     * setValue, so it must run on the main thread. Example: beauty warm1, basic cool1, fashion
     * cool1, cool1, warm1 gives cool1 30+10+10=50 and warm1 45+5=50, a tie, so the result is
     * cool1.
     */
    fun calculateTemperature(): String {
        val temperatureCounter = mutableMapOf(
            "warm1" to 0,
            "warm2" to 0,
            "warm3" to 0,
            "cool1" to 0,
            "cool2" to 0,
            "cool3" to 0
        )

        // beautyColor 에 weight 적용 (45점)
        temperatureCounter[beautyColor] = temperatureCounter[beautyColor]!! + 45

        // basicColor 점수 (30점)
        temperatureCounter[basicColor] = temperatureCounter[basicColor]!! + 30

        // fashionColor 점수 (25점)
        temperatureCounter[fashionColors[0]] = temperatureCounter[fashionColors[0]]!! + 10
        temperatureCounter[fashionColors[1]] = temperatureCounter[fashionColors[1]]!! + 10
        temperatureCounter[fashionColors[2]] = temperatureCounter[fashionColors[2]]!! + 5

        // With these weights a tie for first always includes basicColor's label, because a label
        // with neither the beauty nor the basic points reaches at most 25.
        val sortedList = temperatureCounter.toList().sortedByDescending { it.second }

        // 1위, 2위 동일한 점수일 경우 basic color 에 대한 온도 tone 으로 결정
        _temperatureTone.value =
            if (sortedList[0].second == sortedList[1].second) basicColor
            else sortedList[0].first

        // The value was just set to a non-null String, so toString returns that label.
        return _temperatureTone.value.toString()
    }

    /**
     * Only attaches a one-shot listener and returns; the read arrives later in a Firebase
     * callback. The listener object gets this ViewModel and the path.
     */
    fun updateTabCountBy(path: String) {
        viewModelScope.launch {
            val totalReference = temperatureRepository.getReferenceBy(FIREBASE_REFERENCE_TAB_COUNT)
            totalReference.addListenerForSingleValueEvent(
                TemperatureTestViewModelUpdateTabCountByClosure1x1(this@TemperatureTestViewModel, path)
            )
        }
    }

    /**
     * Sets Count to 0 under today's TabCount/path. updateChildren writes only the listed key and
     * leaves sibling children of that node in place.
     */
    internal suspend fun createTodayTabCount(path: String) {
        val todayReference = temperatureRepository
            .getTodayReferenceBy(FIREBASE_REFERENCE_TAB_COUNT)
            .child(path)

        val updateCountMap = mapOf(FIREBASE_PATH_COUNT to 0)
        todayReference.updateChildren(updateCountMap)
    }

    /**
     * This raises today's Count for path by one, applied atomically on the server.
     */
    internal suspend fun setTodayTabCountBy(path: String, snapshot: DataSnapshot) {
        val todayCount = snapshot.child(FIREBASE_PATH_COUNT).value.toString().toInt()
        val todayReference = temperatureRepository.getTodayReferenceBy(FIREBASE_REFERENCE_TAB_COUNT)

        // The increment is applied on the server, so taps from several clients at once are all
        // counted.
        todayReference.child(path).child(FIREBASE_PATH_COUNT).setValue(ServerValue.increment(1))
    }

    /**
     * This raises Total/path/Count by one, applied atomically on the server.
     */
    internal suspend fun setTotalTabCountBy(path: String, snapshot: DataSnapshot) {
        val totalCount = snapshot.child(FIREBASE_PATH_COUNT).value.toString().toInt()
        val totalReference = temperatureRepository.getReferenceBy(FIREBASE_REFERENCE_TAB_COUNT)

        // The running total sits under the Total child of the TabCount reference, apart from the
        // per-day node written by setTodayTabCountBy.
        totalReference.child(FIREBASE_PATH_TOTAL)
            .child(path)
            .child(FIREBASE_PATH_COUNT)
            .setValue(ServerValue.increment(1))
    }

    /**
     * Reads today's DailyTemperatureResult node once. The listener gets the path and the same
     * reference instead of this ViewModel.
     */
    fun updateTemperatureToneResultBy(temperaturePath: String) {
        viewModelScope.launch {
            val temperatureToneReference =
                temperatureRepository.getTodayReferenceBy(FIREBASE_REFERENCE_DAILY_TEMPERATURE_RESULT)
            temperatureToneReference.addListenerForSingleValueEvent(
                TemperatureTestViewModelUpdateTemperatureToneResultByClosure1x1(
                    temperaturePath,
                    temperatureToneReference
                )
            )
        }
    }

    /**
     * Same as updateTemperatureToneResultBy, but on the TemperatureResult reference, which has no
     * per-day level.
     */
    fun updateTemperatureToneTotalBy(temperaturePath: String) {
        viewModelScope.launch {
            val temperatureToneReference =
                temperatureRepository.getReferenceBy(FIREBASE_REFERENCE_TEMPERATURE_RESULT)
            temperatureToneReference.addListenerForSingleValueEvent(
                TemperatureTestViewModelUpdateTemperatureToneTotalByClosure1x1(
                    temperaturePath,
                    temperatureToneReference
                )
            )
        }
    }

    /**
     * The flow is cold, so the repository call runs only when the flow is collected, and again on
     * each collection. The string is wrapped in TemperatureBody(Temperature(...)) before it is
     * sent.
     */
    suspend fun putAccountTemperature(temperature: String): Flow<JsonObject> = flow {
        val temperatureBody = TemperatureBody(Temperature(temperature))
        emit(temperatureRepository.putAccountTemperature(temperatureBody))
    }

    init {
        temperatureRepository = TemperatureTestRepository.getRepository(application)

        // The warm beauty list is built as warm3, warm2, warm1, so WARM stage 0 reads the warm3
        // array, while the cool and fashion lists run 1, 2, 3.
        beautyWarmColors = arrayListOf(
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_beauty_warm3),
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_beauty_warm2),
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_beauty_warm1)
        )

        beautyCoolColors = arrayListOf(
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_beauty_cool1),
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_beauty_cool2),
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_beauty_cool3)
        )

        basicWarmColors =
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_basic_warm)
        basicCoolColors =
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_basic_cool)

        fashionWarmColors = arrayListOf(
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_fashion_warm1),
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_fashion_warm2),
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_fashion_warm3)
        )

        fashionCoolColors = arrayListOf(
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_fashion_cool1),
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_fashion_cool2),
            getApplication<Application>().resources.getStringArray(R.array.temperature_test_fashion_cool3)
        )
    }

    /**
     * Node names used below the repository's TabCount and result references.
     */
    companion object {
        private const val FIREBASE_REFERENCE_DAILY_TEMPERATURE_RESULT = "DailyTemperatureResult"
        private const val FIREBASE_REFERENCE_TEMPERATURE_RESULT = "TemperatureResult"
        private const val FIREBASE_REFERENCE_TAB_COUNT = "TabCount"
        private const val FIREBASE_PATH_COUNT = "Count"
        private const val FIREBASE_PATH_TOTAL = "Total"
        private const val FIREBASE_PATH_TOTAL_UPPER_CASE = "TOTAL"
    }
}
