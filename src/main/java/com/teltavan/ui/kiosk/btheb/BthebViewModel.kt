/*
 * Holds the state of a kiosk personal-color test and the network calls around it. Screens fill
 * gender, the numeric answers and the five warm/cool answers in tones, and putAccountPersonalColor
 * turns them into weighted scores for four color groups. It picks a base and an advanced group,
 * splits 100 between them and sends the result with warm and cool percentages. The other suspend
 * methods wrap single repository calls in cold flows, so each request runs only when its flow is
 * collected. Language and the stored profile come from preference storage.
 */
package com.teltavan.ui.kiosk.btheb

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teltavan.data.account.PersonalColor
import com.teltavan.data.account.PersonalColorBody
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilter
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.data.goods.GoodsSimilarResponse
import com.teltavan.data.self_test.ResultsLatestResponse
import com.teltavan.data.user_account.Profile
import com.teltavan.util.AccountPreferenceUtil
import com.teltavan.util.AppInfoPreferenceUtil
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import kotlin.math.roundToInt

private const val LOG_TAG = "BtheB_ViewModel"

class BthebViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BthebRepository.getInstance(application)
    private val appInfoPrefs = AppInfoPreferenceUtil(application)
    private val accountPrefs = AccountPreferenceUtil(application)

    val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

    var gender: String? = null

    /**
     * The score methods compare these against ranges within 1..5; null or out-of-range values
     * match no range and add nothing.
     */
    var skinTone: Int? = null
    var brightness: Int? = null
    var chroma: Int? = null
    var hair: Int? = null

    /**
     * Five entries, blank until the warm/cool steps fill them, which calcWarmScore and
     * calcCoolScore count.
     */
    val tones = MutableList(5) { "" } // Warm or Cool

    /**
     * Read by postGoods2FilterPaging at the moment it builds its filter body, not at paging time,
     * so it must be set before that call.
     */
    var personalColor: String? = null

    var arGoods: Goods? = null

    var shareUrl: String? = null

    /**
     * Returns true only when every entry of requiredPermissions is granted for the given context.
     */
    fun isGrantedPermission(context: Context) =
        requiredPermissions.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_GRANTED
        }

    /**
     * Both steps are needed: the preference keeps the choice for later reads, and the repository
     * header applies it to the next requests.
     */
    fun setAppLanguage(language: String) {
        appInfoPrefs.setString("language", language)
        repository.setLanguageHeader(language)
    }

    /**
     * Falls back to "en" when no language has been stored yet.
     */
    fun getAppLanguage(): String =
        appInfoPrefs.getString("language", "en")

    /**
     * A blank stored string means no signed-in profile, so null is returned instead of parsing.
     */
    fun getAccountProfileOrNull(): Profile? {
        val profileJson = accountPrefs.getString("userInfo", "")

        return if (profileJson.isBlank()) null
        else Gson().fromJson(profileJson, Profile::class.java)
    }

    /**
     * cachedIn ties the paged stream to viewModelScope, so collectors that re-subscribe reuse the
     * loaded pages instead of starting a new load.
     */
    fun postGoods2FilterPaging(limit: Int = 40, category: String? = null): Flow<PagingData<Goods>> =
        repository.postGoods2FilterPaging(limit, buildGoodsFilterBody(category, personalColor))
                .cachedIn(viewModelScope)

    suspend fun postGoods2Filter(limit: Int, color: String?): Flow<GoodsFilterResponse> = flow {
        emit(repository.postGoods2Filter(limit, buildGoodsFilterBody(color = color)))
    }

    private fun buildGoodsFilterBody(
        category: String? = null,
        color: String? = null
    ): GoodsFilterBody {
        // Only the eight season constants match; null or any other string gives a null season and
        // tone, so the filter carries no color.
        val (colorTone, colorMood) = when (color) {
            SPRING_BRIGHT -> Pair("봄웜", "브라이트")
            SUMMER_LIGHT -> Pair("여름쿨", "라이트")
            AUTUMN_DARK -> Pair("가을웜", "다크")
            WINTER_DARK -> Pair("겨울쿨", "다크")
            SUMMER_MUTE -> Pair("여름쿨", "뮤트")
            WINTER_BRIGHT -> Pair("겨울쿨", "브라이트")
            AUTUMN_MUTE -> Pair("가을웜", "뮤트")
            SPRING_LIGHT -> Pair("봄웜", "라이트")
            else -> Pair(null, null)
        }

        return GoodsFilterBody(
            category = category,
            filter = GoodsFilter(
                season = colorTone,
                tone = colorMood
            )
        )
    }

    /**
     * Requires a stored profile and a non-null goodsId; otherwise collecting the flow throws
     * NullPointerException.
     */
    suspend fun postGoods2Detail(goodsId: String?): Flow<Goods> = flow {
        val profile = getAccountProfileOrNull()!!
        emit(repository.postGoods2Detail(goodsId!!, profile))
    }

    suspend fun getGoodsSimilar(goodsId: String?): Flow<GoodsSimilarResponse> = flow {
        emit(repository.getGoodsSimilar(goodsId!!))
    }

    /**
     * An unset gender is sent as "woman"; postAccountsSaveColorTest uses the same default.
     */
    suspend fun getResultsLatest(view: String? = "kiosk"): Flow<ResultsLatestResponse> = flow {
        emit(repository.getResultsLatest(view, gender ?: "woman"))
    }

    suspend fun postAccountsSaveColorTest(isShare: Boolean = false): Flow<Profile> = flow {
        emit(repository.postAccountsSaveColorTest(isShare, gender ?: "woman"))
    }

    /**
     * temperature uses isCoolTone, so equal warm and cool counts are sent as "warm2"; skinTone
     * values outside 1..5 are sent as an empty label.
     */
    suspend fun putAccountPersonalColor(): Flow<JsonObject> = flow {
        val (base, advanced) = calcPersonalColor()
        val payload = PersonalColor(
            color1 = base,
            color2 = advanced,
            warm = calcWarmScore().toString(),
            cool = calcCoolScore().toString(),
            skinTone = when (skinTone) {
                1 -> "17호"
                2 -> "21호"
                3 -> "22호"
                4 -> "23호"
                5 -> "25호"
                else -> ""
            },
            temperature = if (isCoolTone()) "cool2" else "warm2"
        )
        Timber.tag(LOG_TAG).i("- Body: $payload")
        emit(repository.putAccountPersonalColor(body = PersonalColorBody(payload)))
    }

    /**
     * Each matching answer is worth 20, so five answers give 0..100; for example 3 warm and 2 cool
     * give warm 60 and cool 40.
     */
    private fun calcWarmScore() = tones.count { it == WARM } * 20

    private fun calcCoolScore() = tones.count { it == COOL } * 20

    /**
     * With all five entries filled the counts can't tie; if blanks make them equal, the result is
     * treated as warm.
     */
    private fun isCoolTone() = calcWarmScore() < calcCoolScore()

    private fun calcPersonalColor(): Pair<String, String> {
        // The sort is stable, so equal scores keep the listed order light, bright, mute, dark.
        val colorScores = listOf(
            LIGHT to calcLightScore(),
            BRIGHT to calcBrightScore(),
            MUTE to calcMuteScore(),
            DARK to calcDarkScore()
        ).sortedByDescending { it.second }

        val isAdjust = isAdjustRank(colorScores[RANK1].first, colorScores[RANK2].first)

        // When adjusted, the third-ranked color replaces the second one
        val (baseScores, advScores) =
            if (isAdjust) colorScores[RANK1] to colorScores[RANK3]
            else colorScores[RANK1] to colorScores[RANK2]

        // Example: base 90 and advanced 55 give 100/145, so 62 and 38. If both scores are zero the
        // scale is infinite and the products are NaN, so roundToInt throws.
        val commonScale = 100.0f / (baseScores.second + advScores.second)
        var rank1Scale = (baseScores.second * commonScale).roundToInt()
        var rank2Scale = (commonScale * advScores.second).roundToInt()

        // A 50/50 split becomes 51/49 so the base color always shows the larger share.
        if (rank1Scale == rank2Scale) {
            rank1Scale++
            rank2Scale--
        }

        val base = toPersonalColor(baseScores, rank1Scale)
        val adv = toPersonalColor(advScores, rank2Scale)

        return base to adv
    }

    /**
     * Example: hair 2, skinTone 2, brightness 1, chroma 3 hit every range, so light scores the
     * full 100.
     */
    private fun calcLightScore(): Int {
        var score = 0

        if (hair in 1..3) score += WEIGHT_HAIR
        if (skinTone in 1..3) score += WEIGHT_SKIN_TONE
        if (brightness in 1..2) score += WEIGHT_BRIGHTNESS
        if (chroma in 3..4) score += WEIGHT_CHROMA

        return score
    }

    private fun calcBrightScore(): Int {
        var score = 0

        if (hair in 4..5) score += WEIGHT_HAIR
        if (skinTone in 1..5) score += WEIGHT_SKIN_TONE
        if (brightness in 2..3) score += WEIGHT_BRIGHTNESS
        if (chroma in 4..5) score += WEIGHT_CHROMA

        return score
    }

    private fun calcMuteScore(): Int {
        var score = 0

        if (hair in 2..4) score += WEIGHT_HAIR
        if (skinTone in 1..5) score += WEIGHT_SKIN_TONE
        if (brightness in 2..4) score += WEIGHT_BRIGHTNESS
        if (chroma in 1..3) score += WEIGHT_CHROMA

        return score
    }

    private fun calcDarkScore(): Int {
        var score = 0

        if (hair in 3..5) score += WEIGHT_HAIR
        if (skinTone in 3..5) score += WEIGHT_SKIN_TONE

        if (brightness in 4..5) score += WEIGHT_BRIGHTNESS
        if (chroma in 3..5) score += WEIGHT_CHROMA

        // Adds a second skin-tone weight, so the cool/warm answers in tones must be filled before
        // scoring for this bonus to apply.
        if (skinTone == 1 && isCoolTone()) score += WEIGHT_SKIN_TONE

        return score
    }

    /**
     * Returns true for pairs that must not be shown together; for light and bright the forbidden
     * partner depends on whether the answers lean cool.
     */
    private fun isAdjustRank(color1: String, color2: String) = when (color1) {
        LIGHT -> if (isCoolTone()) color2 == DARK else color2 == MUTE
        BRIGHT -> if (isCoolTone()) color2 == MUTE else color2 == DARK
        MUTE -> color2 == BRIGHT
        DARK -> color2 == LIGHT
        else -> false
    }

    /**
     * Builds strings such as "winter_bright/62". calcPersonalColor only passes the four group
     * constants, so the exception branch is not reached from it.
     */
    private fun toPersonalColor(personalColor: Pair<String, Int>, scale: Int): String {
        val isCoolTone = isCoolTone()
        val color = when (personalColor.first) {
            BRIGHT -> if (isCoolTone) WINTER_BRIGHT else SPRING_BRIGHT
            MUTE -> if (isCoolTone) SUMMER_MUTE else AUTUMN_MUTE
            DARK -> if (isCoolTone) WINTER_DARK else AUTUMN_DARK
            LIGHT -> if (isCoolTone) SUMMER_LIGHT else SPRING_LIGHT
            else -> throw IllegalArgumentException("Argument(${personalColor.first}) is not personal color")
        }

        return "${color}/${scale}"
    }

    companion object {
        private const val RANK1 = 0
        private const val RANK2 = 1
        private const val RANK3 = 2

        private const val WARM = "warm"
        private const val COOL = "cool"

        private const val LIGHT = "light"
        private const val BRIGHT = "bright"
        private const val MUTE = "mute"
        private const val DARK = "dark"

        private const val AUTUMN_DARK = "autumn_dark"
        private const val WINTER_DARK = "winter_dark"
        private const val SUMMER_MUTE = "summer_mute"
        private const val WINTER_BRIGHT = "winter_bright"
        private const val AUTUMN_MUTE = "autumn_mute"
        private const val SPRING_LIGHT = "spring_light"
        private const val SUMMER_LIGHT = "summer_light"
        private const val SPRING_BRIGHT = "spring_bright"

        /**
         * The four weights add up to 100, so a group whose ranges all match scores exactly 100;
         * dark can reach 120 through its extra skin-tone bonus.
         */
        private const val WEIGHT_HAIR = 10
        private const val WEIGHT_SKIN_TONE = 20
        private const val WEIGHT_BRIGHTNESS = 35
        private const val WEIGHT_CHROMA = 35
    }
}
