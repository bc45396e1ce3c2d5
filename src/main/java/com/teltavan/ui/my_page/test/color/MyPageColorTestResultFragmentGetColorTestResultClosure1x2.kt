/*
 * Renders each emitted latest color-test result into the fragment's views. It fills the image
 * adapter and color palette, turns the season statistics into four rounded ratios, and splits the
 * first and second results' three tag groups into approve and disapprove lists. It draws the first
 * result's tags into three flexboxes. Taps on the first or second result header redraw the palette
 * and flexboxes from the lists computed here. Last, it builds the recommended-contents adapter and
 * starts collecting recommended contents for the user's color, which relies on contentsAdapter
 * being assigned first.
 */
package com.teltavan.ui.my_page.test.color

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.self_test.ResultsLatestResponse
import com.teltavan.ui.test.color.RecommendContentsAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.decoration.WidthDecoration

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.FlowCollector

internal class MyPageColorTestResultFragmentGetColorTestResultClosure1x2(private val fragment: MyPageColorTestResultFragment
) : FlowCollector<ResultsLatestResponse> {
    override suspend fun emit(response: ResultsLatestResponse) {
        fragment.imageAdapter.submitList(response.images)
        // Only palette entries 0 and 1 are read, so the first result must carry at least two, or
        // indexing throws.
        fragment.setColorPalette(
            response.first.colorPallet[0].colors,
            response.first.colorPallet[1].colors
        )

        // Each season's two sub-scores are summed and then rounded, in the order autumn, spring,
        // summer, winter. For example, 12.4 plus 20.3 gives 32.7, which rounds to 33. Because each
        // sum is rounded separately, the four values need not add up to exactly 100.
        val ratio = arrayOf(
            (response.statistics.color.autumnDark + response.statistics.color.autumnMute).roundToInt(),
            (response.statistics.color.springBright + response.statistics.color.springLight).roundToInt(),
            (response.statistics.color.summerLight + response.statistics.color.summerMute).roundToInt(),
            (response.statistics.color.winterBright + response.statistics.color.winterDark).roundToInt()
        )
        fragment.initTestedUserProgress(ratio)

        // Each processTagLists result is destructured as first approve, first disapprove, second
        // approve, second disapprove. The three calls use tag indices 0, 1 and 2, so both results
        // need at least three tag groups.
        val (firstApproveList, firstDisapproveList,
            secondApproveList, secondDisapproveList) = fragment.processTagLists(
            firstList = response.first.tags[0],
            secondList = response.second.tags[0]
        )
        val (firstApproveList1, firstDisapproveList1,
            secondApproveList1, secondDisapproveList1) = fragment.processTagLists(
            firstList = response.first.tags[1],
            secondList = response.second.tags[1]
        )
        val (firstApproveList2, firstDisapproveList2,
            secondApproveList2, secondDisapproveList2) = fragment.processTagLists(
            firstList = response.first.tags[2],
            secondList = response.second.tags[2]
        )

        // Regrouping by kind lets index idx select the lists for flexboxList[idx]: 0 color, 1
        // hair, 2 accessories.
        val groupedFirstApprove = listOf(firstApproveList, firstApproveList1, firstApproveList2)
        val groupedFirstDisapprove = listOf(firstDisapproveList, firstDisapproveList1, firstDisapproveList2)
        val groupedSecondApprove = listOf(secondApproveList, secondApproveList1, secondApproveList2)
        val groupedSecondDisapprove = listOf(secondDisapproveList, secondDisapproveList1, secondDisapproveList2)

        val flexboxList = fragment.myPageColorTestResultBinding.run {
            listOf(
                layoutColorTestResultAdditional.layoutColorFlexbox,
                layoutColorTestResultAdditional.layoutHairFlexbox,
                layoutColorTestResultAdditional.layoutAccessoriesFlexbox
            )
        }
        // Clearing each flexbox first keeps a repeated emission from stacking labels. Approved
        // labels are added checked, followed by disapproved labels unchecked.
        for (idx in flexboxList.indices) {
            flexboxList[idx].apply {
                removeAllViews()
                fragment.addTextViews(labels = groupedFirstApprove[idx].toTypedArray(), isChecked = true, parent = this)
                fragment.addTextViews(labels = groupedFirstDisapprove[idx].toTypedArray(), isChecked = false, parent = this)
            }
        }

        fragment.myPageColorTestResultBinding.run {
            indicatorImage.attachToPager(vpTopImage)
        }

        fragment.myPageColorTestResultBinding.run {
            colorTestResult = response
            selectedColor = response.first.color.type
            isLoaded = false
            layoutColorTestResultColorPercent.tvTestedUserCount.text = fragment.getString(
                R.string.color_percent_statistics,
                response.total
            )
            layoutColorTestResultHead.tvResultPercentageFirst.text = fragment.getString(
                R.string.format_percent, response.first.rate
            )
            layoutColorTestResultHead.tvResultPercentageSecond.text = fragment.getString(
                R.string.format_percent, response.second.rate
            )
            // The listener captures this emission's response and grouped lists, so a tap redraws
            // from that data. selectedPosition 1 marks the first result.
            layoutColorTestResultHead.layoutFirstResult.setOnSingleClickListener {
                selectedPosition = 1
                selectedColor = response.first.color.type
                fragment.setColorPalette(
                    response.first.colorPallet[0].colors,
                    response.first.colorPallet[1].colors
                )

                for (idx in flexboxList.indices) {
                    flexboxList[idx].apply {
                        removeAllViews()
                        fragment.addTextViews(labels = groupedFirstApprove[idx].toTypedArray(), isChecked = true, parent = this)
                        fragment.addTextViews(labels = groupedFirstDisapprove[idx].toTypedArray(), isChecked = false, parent = this)
                    }
                }
            }
            // This listener mirrors the first-result one but uses the second result's palette and
            // tag lists and sets selectedPosition to 2.
            layoutColorTestResultHead.layoutSecondResult.setOnSingleClickListener {
                selectedPosition = 2
                selectedColor = response.second.color.type
                fragment.setColorPalette(
                    response.second.colorPallet[0].colors,
                    response.second.colorPallet[1].colors
                )

                for (idx in flexboxList.indices) {
                    flexboxList[idx].apply {
                        removeAllViews()
                        fragment.addTextViews(labels = groupedSecondApprove[idx].toTypedArray(), isChecked = true, parent = this)
                        fragment.addTextViews(labels = groupedSecondDisapprove[idx].toTypedArray(), isChecked = false, parent = this)
                    }
                }
            }

            // The title is formatted from simpleUser.color rather than from either result's color
            // type.
            layoutColorTestResultRecommendContents.tvRecommendContentsTitle.text = String.format(
                fragment.getString(R.string.color_test_recommend_contents_title),
                fragment.getPersonalColorString(response.simpleUser.color)
            )

            // A new adapter is built on every emission. Tapping an item navigates to the
            // recommended contents detail, passing its boardId and its id as postId.
            fragment.contentsAdapter = RecommendContentsAdapter { _, item ->
                val actionId = R.id.action_global_recommendContentsDetail
                val bundle = bundleOf(
                    "boardId" to item.boardId,
                    "postId" to item.id
                )
                fragment.findNavController().navigate(actionId, bundle)
            }
            layoutColorTestResultRecommendContents.rvRecommendContents.run {
                adapter = fragment.contentsAdapter
                // The decoration is added only when none exists, so later emissions do not stack
                // extra spacing on the same RecyclerView.
                if (0 == itemDecorationCount) {
                    addItemDecoration(
                        WidthDecoration(
                            4, 4, 16, 16))
                }
            }

            // This must come after contentsAdapter is assigned, because the recommended-contents
            // collector submits lists to that adapter.
            fragment.collectRecommendContents(response.simpleUser.color)
        }
    }
}
