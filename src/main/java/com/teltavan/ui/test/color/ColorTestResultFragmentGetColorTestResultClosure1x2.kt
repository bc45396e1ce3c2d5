/*
 * Renders a latest color test result into ColorTestResultFragment each time a response is emitted.
 * It fills the image adapter and palette, sums paired season statistics into four progress values,
 * and builds approve/disapprove tag chips for three categories. It then sets the binding variables
 * and percent texts, and wires the first and second result tabs. Each tab swaps the palette and
 * chips using lists built once here, so a tap does no further processing. Last, it creates the
 * recommended-contents adapter and starts collecting posts for the user's color.
 */
package com.teltavan.ui.test.color

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.self_test.ResultsLatestResponse
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.WidthDecoration

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.FlowCollector

class ColorTestResultFragmentGetColorTestResultClosure1x2(private val fragment: ColorTestResultFragment): FlowCollector<ResultsLatestResponse> {

    /**
     * Assumes colorPallet has at least two entries and tags at least three for both first and
     * second, or the indexing below throws IndexOutOfBoundsException.
     */
    override suspend fun emit(response: ResultsLatestResponse) {
        fragment.imageAdapter.submitList(response.images)

        //1순위 컬러 렌더
        fragment.setColorPalette(
            colorsTop = response.first.colorPallet[0].colors,
            colorsBottom = response.first.colorPallet[1].colors
        )

        //프로그레스 데이터 & 렌더
        val listProgress = arrayOf(
            (response.statistics.color.autumnDark + response.statistics.color.autumnMute).roundToInt(),
            (response.statistics.color.springBright + response.statistics.color.springLight).roundToInt(),
            (response.statistics.color.summerLight + response.statistics.color.summerMute).roundToInt(),
            (response.statistics.color.winterBright + response.statistics.color.winterDark).roundToInt()
        )

        // Each entry adds a season's two sub-types and rounds, e.g. autumnDark 12.4 + autumnMute
        // 7.3 = 19.7 → 20, in the order autumn, spring, summer, winter.
        fragment.initTestedUserProgress(listProgress)

        //1, 2, 3순위 태그별 긍, 부정 리스트
        val tagListsFirst = fragment.processTagLists(
            first = response.first.tags[0],
            second = response.second.tags[0]
        )

        // Tag index i of first and second is paired per category, and each processTagLists result
        // is read at indices 0 to 3 below.
        val tagListsSecond = fragment.processTagLists(
            response.first.tags[1],
            response.second.tags[1]
        )

        val tagListsThird = fragment.processTagLists(
            response.first.tags[2],
            response.second.tags[2]
        )

        //각각의 부류별(아이템, 헤어, 악세서리, 각각의 3순위 리스트를 취합
        val approveList = listOf(
            tagListsFirst[0],
            tagListsSecond[0],
            tagListsThird[0]
        )

        val disapproveList = listOf(
            tagListsFirst[1],
            tagListsSecond[1],
            tagListsThird[1]
        )

        // Indices 0 and 1 feed the first-result tab and the initial render, while indices 2 and 3
        // (the Another lists) feed only the second-result tab.
        val approveListAnother = listOf(
            tagListsFirst[2],
            tagListsSecond[2],
            tagListsThird[2]
        )

        val disapproveListAnother = listOf(
            tagListsFirst[3],
            tagListsSecond[3],
            tagListsThird[3]
        )

        //선호 아이템 렌더(디폴트: 1순위 컬러에 대한 긍, 부정 디스플레이
        val layoutList = arrayOf(
            fragment.colorTestResultBinding.layoutColorTestResultAdditional.layoutColorFlexbox,
            fragment.colorTestResultBinding.layoutColorTestResultAdditional.layoutHairFlexbox,
            fragment.colorTestResultBinding.layoutColorTestResultAdditional.layoutAccessoriesFlexbox
        ).asList()

        // layoutList is ordered color, hair, accessories to match each list's index, and
        // removeAllViews clears old chips so re-rendering does not stack duplicates.
        layoutList.forEachIndexed { index, layout ->
            layout.removeAllViews()
            // The boolean marks approve (true) versus disapprove (false) chips, and approve chips
            // are added first.
            fragment.addTextViews(approveList[index].toTypedArray(), true, layout)
            fragment.addTextViews(disapproveList[index].toTypedArray(), false, layout)
        }

        // 이미지 인디케이터 초기화
        fragment.colorTestResultBinding.indicatorImage.attachToPager(fragment.colorTestResultBinding.vpTopImage)

        val binding = fragment.colorTestResultBinding

        binding.colorTestResult = response

        // The initial selection shows the first result, but selectedPosition is only set inside
        // the tab listeners.
        binding.selectedColor = response.first.color.type

        binding.isLoaded = false

        // 전체검사 참여자수 바인딩
        binding.layoutColorTestResultColorPercent.tvTestedUserCount.text = fragment.getString(
            R.string.color_percent_statistics,
            response.total
        )

        // 1, 2 순위 데이터 별 바인딩
        binding.layoutColorTestResultHead.tvResultPercentageFirst.text =
            fragment.getString(
                R.string.format_percent,
                response.first.rate
            )

        binding.layoutColorTestResultHead.tvResultPercentageSecond.text =
            fragment.getString(
                R.string.format_percent,
                response.second.rate
            )

        //colorTestResult 1순위 레이아웃 탭 로직처리
        binding.layoutColorTestResultHead.layoutFirstResult.setOnSingleClickListener {
            // Re-applies exactly what the initial render showed: the first palette and tag indices
            // 0 and 1.
            binding.selectedPosition = 1
            binding.selectedColor = response.first.color.type

            //1순위 색 설정
            fragment.setColorPalette(
                colorsTop = response.first.colorPallet[0].colors,
                colorsBottom = response.first.colorPallet[1].colors
            )

            //1순위 선호 아이템 정보 갱신
            layoutList.forEachIndexed { index, layout ->
                layout.removeAllViews()
                fragment.addTextViews(approveList[index].toTypedArray(), true, layout)
                fragment.addTextViews(disapproveList[index].toTypedArray(), false, layout)
            }
        }

        //colorTestResult 2순위 레이아웃 탭 로직처리
        binding.layoutColorTestResultHead.layoutSecondResult.setOnSingleClickListener {
            // Switches to the second palette and the Another lists, which come from indices 2 and
            // 3.
            binding.selectedPosition = 2
            binding.selectedColor = response.second.color.type

            //2순위 색 설정
            fragment.setColorPalette(
                colorsTop = response.second.colorPallet[0].colors,
                colorsBottom = response.second.colorPallet[1].colors
            )

            //2순위 선호 아이템 정보 갱신
            layoutList.forEachIndexed { index, layout ->
                layout.removeAllViews()
                fragment.addTextViews(approveListAnother[index].toTypedArray(), true, layout)
                fragment.addTextViews(disapproveListAnother[index].toTypedArray(), false, layout)
            }
        }

        // 추천 글 바인딩
        binding.layoutColorTestResultRecommendContents
            .run {
                // Fills the title template with the personal-color label for the simple user's
                // color.
                tvRecommendContentsTitle.text = String.format(
                    fragment.getString(R.string.color_test_recommend_contents_title),
                    fragment.getPersonalColorString(response.simpleUser.color)
                )

                // A new adapter replaces fragment.contentsAdapter on every emission, and it is
                // assigned before collectRecommendContents runs so that posts reach it; tapping a
                // post navigates with its boardId and postId in the bundle.
                fragment.contentsAdapter = RecommendContentsAdapter { _, post ->
                    fragment.findNavController()
                        .navigate(
                            R.id.action_global_recommendContentsDetail,
                            bundleOf("boardId" to post.boardId, "postId" to post.id)
                        )
                }

                rvRecommendContents.adapter = fragment.contentsAdapter

                // 아이템데코레이션이 한번만 등록되도록 조건문 사용
                if (rvRecommendContents.itemDecorationCount == 0) rvRecommendContents.addItemDecoration(
                    WidthDecoration(4, 4, 16, 16)
                )

                // Fetches recommended posts for the same color shown in the title.
                fragment.collectRecommendContents(response.simpleUser.color)
            }
    }
}
