package com.teltavan.ui.kiosk.btheb

import com.teltavan.data.self_test.ResultsLatestResponse

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * Collector for the latest test result
 *
 * @property fragment
 */
internal class BthebResultFragmentCollectTestResultClosure1x2(private val fragment: BthebResultFragment) :
    FlowCollector<ResultsLatestResponse> {
    /**
     * 서버로부터 받아온 진단 결과 데이터를 파싱하여 레이아웃을 구성
     */
    override suspend fun emit(value: ResultsLatestResponse) {
        // The color goes into the view model before collectGoods runs, so anything reading
        // personalColor afterwards sees this result.
        Timber.tag("BtheB_Result").i(value.toString())

        /* SimpleUser 정보 저장 */
        fragment.viewModel.personalColor = value.simpleUser.color

        /* 퍼스널 컬러에 따른 화장품 리스트 가져오기 */
        fragment.collectGoods(value.simpleUser.color)

        /* 퍼스널 컬러 DataBinding */
        fragment.binding.personalColor = value.simpleUser.color

        /* 진단 결과 전환 인디케이터 동작 시작 */
        fragment.startTransition()

        /* 토픽별 레이아웃 구성 */
        with(fragment) {
            // The analysis layout takes both first and second, while the character, style and
            // palette layouts below read only first.
            initAnalysisLayout(
                first = value.first,
                second = value.second
            )

            initCharacterLayout(
                description = value.first.description
            )

            initStyleLayout(
                images = value.images,
                firstPersonalColor = value.first
            )

            initColorPaletteLayout(
                colorPallet = value.first.colorPallet
            )

            // This uses simpleUser.color again, the same value already passed to collectGoods and
            // bound above.
            initRecommendedBeautyLayout(
                color = value.simpleUser.color
            )
        }
    }
}
