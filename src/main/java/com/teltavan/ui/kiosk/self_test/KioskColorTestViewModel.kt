/*
 * Holds the state of a kiosk personal-color self-test. It covers the image buckets and the
 * selected media, the position in the brightness, chroma and tone color charts (loaded from string
 * arrays), the temperature and result LiveData, and four tone-scoring functions. Chart navigation
 * methods update a (stage, color index) pair, which the UI turns into a color through
 * getColorByChart. The hair, skin, bright and chroma levels feed the calculate methods. The
 * setters must run before putAccountPersonalColor, which reads the temperature and result LiveData
 * to build the request. Every network method wraps one ColorTestRepository call in a cold Flow.
 */
package com.teltavan.ui.kiosk.self_test

import android.app.Application
import android.graphics.Color
import android.util.Size

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.teltavan.R
import com.teltavan.data.account.PersonalColor
import com.teltavan.data.account.PersonalColorBody
import com.teltavan.data.kiosk.KioskShareModel
import com.teltavan.data.kiosk.Phone
import com.teltavan.data.media.Bucket
import com.teltavan.data.media.Media
import com.teltavan.data.media.MediaBitmap
import com.teltavan.data.post.PostInfo
import com.teltavan.data.self_test.ColorChartType
import com.teltavan.data.self_test.ResultsLatestResponse
import com.teltavan.data.share.ShareResponse
import com.teltavan.data.user_account.Profile
import com.teltavan.ui.test.color.ColorTestRepository
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

/**
 * The shared state here is all mutable and unsynchronized, so the setters and onClick methods are
 * expected to run on the main thread. MutableLiveData.value assignments require it.
 */
class KioskColorTestViewModel(application: Application) : AndroidViewModel(application) {

    private val colorTestRepository = ColorTestRepository.getInstance(application)

    var mediaSelector: MediaBitmap? = null

    /**
     * Five rows, one per brightness stage. A stage is 1-based and picks row stage-1; the color
     * index is 0-based within the row. Every entry goes through Color.parseColor, so it must be a
     * color string that method accepts, or it throws IllegalArgumentException.
     */
    private val brightColorChart =
        arrayListOf(
            application.resources.getStringArray(R.array.color_test_brightness1),
            application.resources.getStringArray(R.array.color_test_brightness2),
            application.resources.getStringArray(R.array.color_test_brightness3),
            application.resources.getStringArray(R.array.color_test_brightness4),
            application.resources.getStringArray(R.array.color_test_brightness5)
        )

    private val chromaColorChart = arrayListOf(
        application.resources.getStringArray(R.array.color_test_chroma1),
        application.resources.getStringArray(R.array.color_test_chroma2),
        application.resources.getStringArray(R.array.color_test_chroma3),
        application.resources.getStringArray(R.array.color_test_chroma4),
        application.resources.getStringArray(R.array.color_test_chroma5)
    )

    private val toneColorChart = arrayListOf(
        application.resources.getStringArray(R.array.color_test_tone1),
        application.resources.getStringArray(R.array.color_test_tone2)
    )

    /**
     * Chart stages start at 1 and color indexes start at 0. The four scores sum to 100, the most
     * any calculate method can return, since the dark-tone skin bonus only applies when the base
     * skin score is 0.
     */
    companion object {
        private const val CHART_FIRST_COLOR = 0

        private const val CHART_FIRST_BRIGHT = 1
        private const val CHART_SIZE_BRIGHT = 5

        private const val CHART_FIRST_CHROMA = 1
        private const val CHART_SIZE_CHROMA = 5

        private const val CHART_FIRST_TONE = 1
        private const val CHART_SIZE_TONE = 2

        private const val SCORE_HAIR = 10
        private const val SCORE_SKIN = 20
        private const val SCORE_BRIGHT = 35
        private const val SCORE_CHROMA = 35

        private const val FIREBASE_REFERENCE_RESULT = "Result"
        private const val FIREBASE_REFERENCE_DAILY_RESULT = "DailyResult"
        private const val FIREBASE_REFERENCE_TAB_COUNT = "TabCount"

        private const val FIREBASE_PATH_TOTAL = "Total"
        private const val FIREBASE_PATH_TOTAL_UPPER_CASE = "TOTAL"
        private const val FIREBASE_PATH_COUNT = "Count"

        private const val FIREBASE_PATH_STEP1 = "STEP1"
        private const val FIREBASE_PATH_STEP2 = "STEP2"
        private const val FIREBASE_PATH_STEP3 = "STEP3"
        private const val FIREBASE_PATH_RESULT = "RESULT"

        private const val FIREBASE_PATH_HAIR = "머리카락색"
        private const val FIREBASE_PATH_SKIN = "피부색"
        private const val FIREBASE_PATH_BRIGHT = "명도"
        private const val FIREBASE_PATH_CHROMA = "채도"
    }


    // 이미지 소스
    private val _buckets: MutableList<Bucket> = mutableListOf()
    /**
     * Returns a snapshot copy, so callers cannot change the backing list; changes go through
     * setBuckets.
     */
    val buckets: List<Bucket> get() = _buckets.toList()

    var imageResolution = Size(1080, 1080)

    var currentBucket: Bucket? = null
    var currentMedia: Media.Image? = null

    /**
     * Replaces the whole bucket list and resets currentBucket to the new first entry. currentMedia
     * is left untouched.
     */
    fun setBuckets(buckets: List<Bucket>) {
        if (_buckets.isNotEmpty()) {
            _buckets.clear()
        }
        _buckets.addAll(buckets)
        // first() throws NoSuchElementException on an empty list. Catching it leaves currentBucket
        // null instead of keeping a bucket from the previous list.
        currentBucket = try {
            buckets.first()
        } catch (e: NoSuchElementException) {
            null
        }
    }

    /**
     * Starts as true, so the first collector treats the media as changed and loads it.
     */
    private val _isMediaChanged = MutableStateFlow(true)
    val isMediaChanged: StateFlow<Boolean>
        get() = _isMediaChanged

    fun setMediaChanged(isChanged: Boolean) {
        _isMediaChanged.value = isChanged
    }


    // 진단 완료 유무
    private val _isComplete = MutableLiveData<Boolean>()
    /**
     * Has no initial value, so observers get nothing until setIsComplete is called.
     */
    val isComplete: LiveData<Boolean> get() = _isComplete

    fun setIsComplete(value: Boolean) {
        _isComplete.value = value
    }

    // 1. 온도
    private val _temperature = MutableLiveData<Pair<Int, Int>>()
    val temperature: LiveData<Pair<Int, Int>> get() = _temperature

    fun setTemperature(temperature: Pair<Int, Int>) {
        _temperature.value = temperature
    }

    /**
     * Cool when the first temperature value is above 50. For example, (51, 49) is cool and (50,
     * 50) is not. An unset temperature counts as not cool.
     */
    fun isCoolTone(): Boolean = _temperature.value?.let { it.first > 50 } ?: false

    // 2-1. 최종 대분류 퍼스널 컬러 결과
    private val _firstPersonalColor = MutableLiveData<Pair<String, Int>>()
    val firstPersonalColor: LiveData<Pair<String, Int>>
        get() = _firstPersonalColor

    fun setFirstPersonalColor(personalColor: Pair<String, Int>) {
        _firstPersonalColor.value = personalColor
    }

    // 2-2. 최종 소분류 퍼스널 컬러 결과
    private val _secondPersonalColor = MutableLiveData<Pair<String, Int>>()
    val secondPersonalColor: LiveData<Pair<String, Int>>
        get() = _secondPersonalColor

    fun setSecondPersonalColor(personalColor: Pair<String, Int>) {
        _secondPersonalColor.value = personalColor
    }

    // 테스트 단계
    private val _brightColor = MutableLiveData(CHART_FIRST_BRIGHT to CHART_FIRST_COLOR)
    val brightColor: LiveData<Pair<Int, Int>> get() = _brightColor

    private val _chromaColor = MutableLiveData(CHART_FIRST_CHROMA to CHART_FIRST_COLOR)
    val chromaColor: LiveData<Pair<Int, Int>> get() = _chromaColor

    private val _toneColor = MutableLiveData(CHART_FIRST_TONE to CHART_FIRST_COLOR)
    val toneColor: LiveData<Pair<Int, Int>> get() = _toneColor

    /**
     * Always resets the tone stage to the first one and only changes the color index.
     */
    fun setToneColor(stage: Int) {
        _toneColor.value = CHART_FIRST_TONE to stage
    }

    /**
     * Wraps the stage instead of failing. Any stage below 1 maps to the last stage and any above
     * the size maps to the first. For example, bright stage 0 reads row 4, and stage 6 reads row
     * 0. The color index is not checked, so an index past the row's end throws
     * ArrayIndexOutOfBoundsException.
     */
    fun getColorByChart(colorChart: Pair<Int, Int>, type: ColorChartType): Int =
        Color.parseColor(
            when (type) {
                ColorChartType.BRIGHT -> {
                    // 범위를 벗어난 단계는 반대쪽 끝으로 순환
                    val index = if (colorChart.first < CHART_FIRST_BRIGHT) CHART_SIZE_BRIGHT else colorChart.first
                    brightColorChart[(if (index > CHART_SIZE_BRIGHT) CHART_FIRST_BRIGHT else index) - 1][colorChart.second]
                }
                ColorChartType.CHROMA -> {
                    val index = if (colorChart.first < CHART_FIRST_CHROMA) CHART_SIZE_CHROMA else colorChart.first
                    chromaColorChart[(if (index > CHART_SIZE_CHROMA) CHART_FIRST_CHROMA else index) - 1][colorChart.second]
                }
                ColorChartType.TONE -> {
                    val index = if (colorChart.first < CHART_FIRST_TONE) CHART_SIZE_TONE else colorChart.first
                    toneColorChart[(if (index > CHART_SIZE_TONE) CHART_FIRST_TONE else index) - 1][colorChart.second]
                }
            }
        )

    /**
     * Does no wrapping, unlike the Pair overload. The index must be between 1 and the chart's
     * stage count, or the row lookup throws.
     */
    fun getColorByChart(index: Int, color: Int, type: ColorChartType): Int =
        Color.parseColor(
            when (type) {
                ColorChartType.BRIGHT -> brightColorChart[index - 1][color]
                ColorChartType.CHROMA -> chromaColorChart[index - 1][color]
                ColorChartType.TONE -> toneColorChart[index - 1][color]
            }
        )

    /**
     * Steps one stage back and keeps the color index. From the first stage it wraps to the last,
     * so bright (1, 3) becomes (5, 3). If no value is set, it goes to the last stage with color 0.
     */
    fun onClickPreviousColor(type: ColorChartType) {
        when (type) {
            ColorChartType.BRIGHT -> {
                _brightColor.value =
                    if (_brightColor.value?.first == CHART_FIRST_BRIGHT) {
                        CHART_SIZE_BRIGHT
                    } else {
                        _brightColor.value?.first?.minus(1) ?: CHART_SIZE_BRIGHT
                    } to (_brightColor.value?.second ?: CHART_FIRST_COLOR)
            }
            ColorChartType.CHROMA -> {
                _chromaColor.value =
                    if (_chromaColor.value?.first == CHART_FIRST_CHROMA) {
                        CHART_SIZE_CHROMA
                    } else {
                        _chromaColor.value?.first?.minus(1) ?: CHART_SIZE_CHROMA
                    } to (_chromaColor.value?.second ?: CHART_FIRST_COLOR)
            }
            // With two tone stages, going back from 1 gives 2, and any other value gives 1.
            ColorChartType.TONE -> {
                _toneColor.value =
                    if (_toneColor.value?.first == CHART_FIRST_TONE) {
                        CHART_SIZE_TONE
                    } else {
                        CHART_FIRST_TONE
                    } to (_toneColor.value?.second ?: CHART_FIRST_COLOR)
            }
        }
    }

    /**
     * Steps one stage forward and keeps the color index. From the last stage it wraps to the
     * first, so chroma (5, 2) becomes (1, 2).
     */
    fun onClickNextColor(type: ColorChartType) {
        when (type) {
            ColorChartType.BRIGHT -> {
                _brightColor.value =
                    if (_brightColor.value?.first == CHART_SIZE_BRIGHT) {
                        CHART_FIRST_BRIGHT
                    } else {
                        _brightColor.value?.first?.plus(1) ?: CHART_FIRST_BRIGHT
                    } to (_brightColor.value?.second ?: CHART_FIRST_COLOR)
            }
            ColorChartType.CHROMA -> {
                _chromaColor.value =
                    if (_chromaColor.value?.first == CHART_SIZE_CHROMA) {
                        CHART_FIRST_CHROMA
                    } else {
                        _chromaColor.value?.first?.plus(1) ?: CHART_FIRST_CHROMA
                    } to (_chromaColor.value?.second ?: CHART_FIRST_COLOR)
            }
            // This is the same toggle as onClickPreviousColor: with two stages, next and previous
            // land on the same stage.
            ColorChartType.TONE -> {
                _toneColor.value =
                    if (_toneColor.value?.first == CHART_FIRST_TONE) {
                        CHART_SIZE_TONE
                    } else {
                        CHART_FIRST_TONE
                    } to (_toneColor.value?.second ?: CHART_FIRST_COLOR)
            }
        }
    }

    /**
     * Jumps to a stage and keeps the current color index, or 0 if none is set. The stage is not
     * range-checked here; the Pair overload of getColorByChart wraps it when read.
     */
    fun onClickColorChartSelector(index: Int, type: ColorChartType) {
        when (type) {
            ColorChartType.BRIGHT ->  {
                _brightColor.value = index to (_brightColor.value?.second ?: 0)
            }
            ColorChartType.CHROMA -> {
                _chromaColor.value = index to (_chromaColor.value?.second ?: 0)
            }
            ColorChartType.TONE -> {
                _toneColor.value = index to (_toneColor.value?.second ?: 0)
            }
        }
    }

    /**
     * Sets stage and color together, with no range check.
     */
    fun onClickColorChart(index: Int, color: Int, type: ColorChartType) {
        when (type) {
            ColorChartType.BRIGHT -> _brightColor.value =  index to color
            ColorChartType.CHROMA -> _chromaColor.value = index to color
            ColorChartType.TONE -> _toneColor.value = index to color
        }
    }

    /**
     * Levels from 1 to 5 chosen in the test, read by the calculate methods. A level outside 1 to 5
     * scores nothing in any range check.
     */
    var hair = 1
    var skin = 1
    var bright = 1
    var chroma = 1
    val tone = Array(5) { "cool" }

    /**
     * Adds a fixed score for each level inside its range. For example, hair 4, skin 1 with a cool
     * temperature, bright 5 and chroma 2 gives 10 + 20 + 35 + 0 = 65.
     */
    fun calculateDarkTone(): Int {
        // 1. 머리카락색
        val score1 = if (hair in 3..5) SCORE_HAIR else 0

        // 2. 피부색
        var score2 = if (skin in 3..5) SCORE_SKIN else 0

        // 3. 명도
        val score3 = if (bright in 4..5) SCORE_BRIGHT else 0

        // 4. 채도
        val score4 = if (chroma in 3..5) SCORE_CHROMA else 0

        // 5. 피부색 1번이면서 쿨톤이면 20점이 추가된다. (2번 피부색에 추가됨)
        if (skin == 1 && isCoolTone()) {
            // Can only raise score2 from 0 to 20, because skin 1 is outside the 3..5 range above.
            score2 += SCORE_SKIN
        }

        return score1 + score2 + score3 + score4
    }

    /**
     * Every skin level from 1 to 5 earns the skin score. With the default levels (all 1), the
     * result is 0 + 20 + 0 + 0 = 20.
     */
    fun calculateBrightTone(): Int {
        // 1. 머리카락색
        val score1 = if (hair in 4..5) SCORE_HAIR else 0

        // 2. 피부색
        val score2 = if (skin in 1..5) SCORE_SKIN else 0

        // 3. 명도
        val score3 = if (bright in 2..3) SCORE_BRIGHT else 0

        // 4. 채도
        val score4 = if (chroma in 4..5) SCORE_CHROMA else 0

        return score1 + score2 + score3 + score4
    }

    /**
     * With the default levels (all 1), the result is 10 + 20 + 35 + 0 = 65.
     */
    fun calculateLightTone(): Int {
        // 1. 머리카락색
        val score1 = if (hair in 1..3) SCORE_HAIR else 0

        // 2. 피부색
        val score2 = if (skin in 1..3) SCORE_SKIN else 0

        // 3. 명도
        val score3 = if (bright in 1..2) SCORE_BRIGHT else 0

        // 4. 채도
        val score4 = if (chroma in 3..4) SCORE_CHROMA else 0

        return score1 + score2 + score3 + score4
    }

    /**
     * With the default levels (all 1), the result is 0 + 20 + 0 + 35 = 55.
     */
    fun calculateMuteTone(): Int {
        // 1. 머리카락색
        val score1 = if (hair in 2..4) SCORE_HAIR else 0

        // 2. 피부색
        val score2 = if (skin in 1..5) SCORE_SKIN else 0

        // 3. 명도
        val score3 = if (bright in 2..4) SCORE_BRIGHT else 0

        // 4. 채도
        val score4 = if (chroma in 1..3) SCORE_CHROMA else 0

        return score1 + score2 + score3 + score4
    }


    /**
     * The flow is cold: the repository call runs only when collected, emits a single value, and
     * any exception goes to the collector. Every argument except boardId is fixed.
     */
    suspend fun getPosts(boardId: String): Flow<PostInfo> = flow {
        emit(colorTestRepository.getPosts(boardId, null, 100, 0, null, ""))
    }

    suspend fun putAccountPersonalColor(profile: Profile?): Flow<JsonObject> = flow {
        // An unset LiveData turns into the text "null/null" here, because string templates print
        // null literally.
        val firstColor = "${_firstPersonalColor.value?.first}/${_firstPersonalColor.value?.second}"
        val secondColor =
            "${_secondPersonalColor.value?.first}/${_secondPersonalColor.value?.second}"
        // The first temperature value goes to cool and the second to warm. A missing temperature
        // sends "0" for both.
        val temperatureRgb = "${_temperature.value?.first ?: 0}"
        val temperatureU = "${_temperature.value?.second ?: 0}"

        val personalColorInfo = PersonalColor(
            color1 = firstColor,
            color2 = secondColor,
            warm = temperatureU,
            cool = temperatureRgb,
            skinTone = profile?.personalInfo?.skinTone.let {
                // The let runs without a safe call, so it also runs for a null skinTone.
                // isNullOrBlank covers both null and blank, and then the skin level 1 to 5 picks a
                // label, with an empty string for any other level.
                if (it.isNullOrBlank()) {
                    when (skin) {
                        1 -> "17호"
                        2 -> "21호"
                        3 -> "22호"
                        4 -> "23호"
                        5 -> "25호"
                        else -> ""
                    }
                } else {
                    it
                }
            },
            temperature = profile?.personalInfo?.temperature.let {
                if (it.isNullOrBlank()) {
                    // When the profile has no temperature, it is taken from isCoolTone, so an
                    // unset temperature gives the warm value.
                    if (isCoolTone()) "cool2" else "warm2"
                } else {
                    it
                }
            },
        )
        val personalColorBody = PersonalColorBody(personalColorInfo)
        Timber.e("firstColor : $firstColor")
        // Emits the repository's single response; a failed call ends the flow with that exception.
        emit(colorTestRepository.putAccountPersonalColor(body = personalColorBody))
    }

    suspend fun postSaveColorTest(): Flow<Profile> = flow {
        emit(colorTestRepository.postSaveColorTest())
    }

    suspend fun postSaveKioskColorTest(body: KioskShareModel): Flow<Profile> = flow {
        emit(colorTestRepository.postSaveKioskColorTest(body))
    }

    /**
     * Emits Unit only after the repository call returns, so a collector that receives Unit knows
     * the send finished without throwing.
     */
    suspend fun postSendKioskColorTestResult(id: String, body: Phone): Flow<Unit> = flow {
        colorTestRepository.postSendKioskColorTestResult(id, body)
        emit(Unit)
    }

    /**
     * Like the other network methods, this emits exactly one response per collection, and a second
     * collection makes the call again.
     */
    suspend fun postShareColorTest(): Flow<ShareResponse> = flow {
        emit(colorTestRepository.postShareColorTest())
    }

    suspend fun getColorTestResult(): Flow<ResultsLatestResponse> = flow {
        emit(colorTestRepository.getColorTestResult())
    }
}
