/*
 * Presents a filter dialog over the beauty goods list and keeps its checkboxes in step with a view
 * model shared with the hosting activity. When the view is built, the checkboxes are first
 * restored from the view model's applied lists. Each group then seeds its working list from the
 * restored boxes and installs click listeners that add or remove a label and republish
 * filteringGoodsSize into filterSize, which drives the size text. The apply button picks a sort
 * label, copies the working lists into the applied lists, sets isFilteringSuccess and logs the
 * choice to analytics. Refresh and close both go through initRefreshFilter. The label strings the
 * listeners write are the same strings looked up when the dialog is opened again.
 */
package com.teltavan.ui.beauty

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.teltavan.R
import com.teltavan.databinding.DialogBeautyFilterBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * Everything the dialog reads and writes lives in beautyViewModel, so selections carry over
 * between showings only through that view model. The fragment itself keeps no selection fields.
 */
class BeautyFilterDialog : DialogFragment() {

    /**
     * Assigned first thing in onCreateView. Every init step and listener reads it, so none of them
     * may run before that assignment.
     */
    private lateinit var binding: DialogBeautyFilterBinding
    /**
     * Assigned in onCreateView and used only by the apply button's listener to log the chosen
     * filters.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Scoped to the activity, so the screen that opens the dialog and the dialog share the same
     * filter lists, filterSize, filterTypeSize and isFilteringSuccess.
     */
    private val beautyViewModel: BeautyViewModel by activityViewModels()

    /**
     * Builds the view in a fixed order: binding and size value, then the observer, the button
     * listeners, the restored checkbox state, the temperature rows and finally the per-group
     * seeding. initCheckBox must come before initTemperatureContainer and initFilter, because
     * those read isChecked to decide what goes into the working lists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DialogBeautyFilterBinding.inflate(inflater, container, false)
        // Seeds the LiveData before the observer is attached. LiveData delivers its latest value
        // to a newly active observer, so the size text is filled as soon as the view starts.
        beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        // Fetched once per view creation and kept for the apply listener's logging.
        firebaseAnalytics = Firebase.analytics
        // Observer
        subscribeObserver()

        // 다이얼로그 커스터마이징
        initRefreshButton()
        // The button listeners are installed before the checkbox state is restored. None of them
        // runs until the user clicks, so this order has no effect on the restore.
        initCancelButton()
        initApplyButton()
        // Restores checked boxes from the applied lists and hides the tone boxes that do not fit
        // the user's season.
        initCheckBox()
        initTemperatureContainer()
        // Runs last so it sees the boxes that initCheckBox just restored.
        initFilter()
        // A transparent window background replaces the default dialog frame, so only the inflated
        // layout's own background shows around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Removes the dialog's title area so only the inflated layout is drawn.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }

    /**
     * Ties the size text to filterSize for as long as the dialog's view lives. Every listener
     * below that writes filterSize.value redraws the text through this observer.
     */
    private fun subscribeObserver() {
        // viewLifecycleOwner stops updates once the dialog's view is destroyed, so a write to
        // filterSize after dismissal does not reach this binding.
        beautyViewModel.filterSize.observe(viewLifecycleOwner) {
            binding.tvCosmeticSize.text = getString(R.string.cosmetic_size, it)
        }
    }

    /**
     * Rebuilds the working selection from the current checkbox state. initRefreshFilter is called
     * first, then each group's init adds the labels of boxes that are already checked and installs
     * its click listeners.
     */
    private fun initFilter() {
        beautyViewModel.initRefreshFilter()
        // Republishes the size right after initRefreshFilter. Each group then republishes again
        // after every label it adds.
        beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        // Each group writes its own working list, except that the warm and cool groups share
        // temperatureFilters. For that reason the order of these calls does not change the
        // resulting lists.
        initCategoryFilter()
        initWarmTemperatureFilter()
        initCoolTemperatureFilter()
        initAllowedToneFilter()
        initTextureFilter()
        initSequenceFilter()
    }

    /**
     * Makes the four sort checkboxes act as a single choice. Each click listener replaces
     * sequenceFilter with a fresh empty list, so the list holds at most the one label of the box
     * just clicked. Setting isChecked from code does not fire OnClickListener, so unchecking the
     * other three here does not run their listeners.
     */
    private fun initSequenceFilter() {
        // Initial pass over the restored state. Boxes are tested in the order new, most viewed,
        // Korean, match rate, and the first checked one unchecks the others, so later blocks find
        // them unchecked. Example: if both new and most viewed were checked, only new stays
        // checked and only its label is added.
        if (binding.cbSequenceNew.isChecked) {
            binding.cbSequenceKorean.isChecked = false
            binding.cbSequenceMostViewed.isChecked = false
            binding.cbSequenceMatchRate.isChecked = false
            beautyViewModel.sequenceFilter.add("최신순")
        }
        // This is a click listener, not a checked-change listener, so only user clicks reach it.
        // The isChecked writes above, in initCheckBox and in the refresh button never trigger it.
        binding.cbSequenceNew.setOnClickListener {
            // Dropping the old list first is what keeps the choice single. Example: with most
            // viewed selected, sequenceFilter holds its label alone; clicking new leaves it
            // holding only the new label.
            beautyViewModel.sequenceFilter = mutableListOf()
            if (binding.cbSequenceNew.isChecked) {
                binding.cbSequenceKorean.isChecked = false
                binding.cbSequenceMostViewed.isChecked = false
                binding.cbSequenceMatchRate.isChecked = false
                beautyViewModel.sequenceFilter.add("최신순")
            } else {
                // The list was just replaced with an empty one, so unchecking the selected box
                // leaves sequenceFilter empty. With no sort box checked, the apply button falls
                // through to its else branch.
                beautyViewModel.sequenceFilter.remove("최신순")
            }
        }
        // Most viewed initial pass. It always finds this box unchecked when the new box was
        // checked above.
        if (binding.cbSequenceMostViewed.isChecked) {
            binding.cbSequenceNew.isChecked = false
            binding.cbSequenceKorean.isChecked = false
            binding.cbSequenceMatchRate.isChecked = false
            beautyViewModel.sequenceFilter.add("조회수순")
        }
        // Same single-choice pattern for most viewed. Unlike the other groups, the sort listeners
        // do not republish filterSize, so choosing a sort leaves the size text as it was.
        binding.cbSequenceMostViewed.setOnClickListener {
            beautyViewModel.sequenceFilter = mutableListOf()
            if (binding.cbSequenceMostViewed.isChecked) {
                binding.cbSequenceNew.isChecked = false
                binding.cbSequenceKorean.isChecked = false
                binding.cbSequenceMatchRate.isChecked = false
                beautyViewModel.sequenceFilter.add("조회수순")
            } else {
                beautyViewModel.sequenceFilter.remove("조회수순")
            }
        }
        // Korean order initial pass. Any earlier checked sort box has already unchecked this one.
        if (binding.cbSequenceKorean.isChecked) {
            binding.cbSequenceNew.isChecked = false
            binding.cbSequenceMostViewed.isChecked = false
            binding.cbSequenceMatchRate.isChecked = false
            beautyViewModel.sequenceFilter.add("가나다순")
        }
        // Same single-choice pattern for the Korean order box.
        binding.cbSequenceKorean.setOnClickListener {
            beautyViewModel.sequenceFilter = mutableListOf()
            if (binding.cbSequenceKorean.isChecked) {
                binding.cbSequenceNew.isChecked = false
                binding.cbSequenceMostViewed.isChecked = false
                binding.cbSequenceMatchRate.isChecked = false
                beautyViewModel.sequenceFilter.add("가나다순")
            } else {
                beautyViewModel.sequenceFilter.remove("가나다순")
            }
        }
        // Match rate is last in the order, so its label is seeded only when no earlier sort box
        // was checked.
        if (binding.cbSequenceMatchRate.isChecked) {
            binding.cbSequenceNew.isChecked = false
            binding.cbSequenceMostViewed.isChecked = false
            binding.cbSequenceKorean.isChecked = false
            beautyViewModel.sequenceFilter.add("퍼컬율순")
        }
        // Same pattern for the match rate box, the last in the order that the initial passes and
        // the apply button test.
        binding.cbSequenceMatchRate.setOnClickListener {
            beautyViewModel.sequenceFilter = mutableListOf()
            if (binding.cbSequenceMatchRate.isChecked) {
                binding.cbSequenceNew.isChecked = false
                binding.cbSequenceMostViewed.isChecked = false
                binding.cbSequenceKorean.isChecked = false
                beautyViewModel.sequenceFilter.add("퍼컬율순")
            } else {
                beautyViewModel.sequenceFilter.remove("퍼컬율순")
            }
        }
    }

    /**
     * Keeps textureFilters in step with ten independent texture boxes, so any combination may be
     * chosen. Each box first adds its label if it was restored as checked. It then gets a listener
     * that adds on check, removes on uncheck and republishes filteringGoodsSize into filterSize
     * after either change.
     */
    private fun initTextureFilter() {
        // 글로시
        if (binding.cbTextureGlossy.isChecked) {
            // Seeding from the restored state matters. Without it, a box shown as checked would
            // not have its label added by this dialog until the user clicked it off and on again.
            beautyViewModel.textureFilters.add("글로시")
            // Publishing after each add makes the size text follow the seeded state even before
            // any click.
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        // The listener reads isChecked after the click has toggled it, so true here means the user
        // has just checked the box.
        binding.cbTextureGlossy.setOnClickListener {
            if (binding.cbTextureGlossy.isChecked) {
                beautyViewModel.textureFilters.add("글로시")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                // remove takes out one matching entry. Unchecking a box whose label is not present
                // leaves the list unchanged.
                beautyViewModel.textureFilters.remove("글로시")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 오일리
        if (binding.cbTextureOily.isChecked) {
            // Each remaining texture block follows the same add-on-check, remove-on-uncheck
            // pattern with its own label. Every label must match the one initCheckBox looks for in
            // textureApplyFilters, or the box will not come back checked.
            beautyViewModel.textureFilters.add("오일리")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTextureOily.setOnClickListener {
            if (binding.cbTextureOily.isChecked) {
                beautyViewModel.textureFilters.add("오일리")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("오일리")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 새틴
        if (binding.cbTextureSatin.isChecked) {
            beautyViewModel.textureFilters.add("새틴")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        // The satin label stored here and the one tested in initCheckBox must stay identical
        // strings.
        binding.cbTextureSatin.setOnClickListener {
            if (binding.cbTextureSatin.isChecked) {
                beautyViewModel.textureFilters.add("새틴")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("새틴")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 매트
        if (binding.cbTextureMatte.isChecked) {
            beautyViewModel.textureFilters.add("매트")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTextureMatte.setOnClickListener {
            if (binding.cbTextureMatte.isChecked) {
                beautyViewModel.textureFilters.add("매트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("매트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 세미매트
        if (binding.cbTextureSemiMatte.isChecked) {
            beautyViewModel.textureFilters.add("세미매트")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTextureSemiMatte.setOnClickListener {
            if (binding.cbTextureSemiMatte.isChecked) {
                beautyViewModel.textureFilters.add("세미매트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("세미매트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 크리미
        if (binding.cbTextureCreamy.isChecked) {
            beautyViewModel.textureFilters.add("크리미")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTextureCreamy.setOnClickListener {
            if (binding.cbTextureCreamy.isChecked) {
                beautyViewModel.textureFilters.add("크리미")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("크리미")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 글리터
        if (binding.cbTextureGlitter.isChecked) {
            beautyViewModel.textureFilters.add("글리터")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTextureGlitter.setOnClickListener {
            if (binding.cbTextureGlitter.isChecked) {
                beautyViewModel.textureFilters.add("글리터")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("글리터")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 글로우
        if (binding.cbTextureGlow.isChecked) {
            beautyViewModel.textureFilters.add("글로우")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTextureGlow.setOnClickListener {
            if (binding.cbTextureGlow.isChecked) {
                beautyViewModel.textureFilters.add("글로우")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("글로우")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 혼합
        if (binding.cbTextureMix.isChecked) {
            beautyViewModel.textureFilters.add("혼합")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTextureMix.setOnClickListener {
            if (binding.cbTextureMix.isChecked) {
                beautyViewModel.textureFilters.add("혼합")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("혼합")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 펄
        if (binding.cbTexturePearl.isChecked) {
            beautyViewModel.textureFilters.add("펄")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTexturePearl.setOnClickListener {
            if (binding.cbTexturePearl.isChecked) {
                beautyViewModel.textureFilters.add("펄")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.textureFilters.remove("펄")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
    }

    /**
     * Keeps tonesFilter in step with the eight allowed-tone boxes, using the same pattern as the
     * texture group. initCheckBox may have hidden some of these boxes with GONE, but their
     * listeners are installed regardless. A gone box cannot be clicked, so its label only enters
     * the list when the box was restored as checked.
     */
    private fun initAllowedToneFilter() {
        // 봄 라이트
        if (binding.cbAllowedToneSpringLight.isChecked) {
            beautyViewModel.tonesFilter.add("봄 라이트")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        // Toggles the label in tonesFilter and republishes the size, like the texture listeners.
        binding.cbAllowedToneSpringLight.setOnClickListener {
            if (binding.cbAllowedToneSpringLight.isChecked) {
                beautyViewModel.tonesFilter.add("봄 라이트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.tonesFilter.remove("봄 라이트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 봄 브라이트
        if (binding.cbAllowedToneSpringBright.isChecked) {
            beautyViewModel.tonesFilter.add("봄 브라이트")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbAllowedToneSpringBright.setOnClickListener {
            if (binding.cbAllowedToneSpringBright.isChecked) {
                beautyViewModel.tonesFilter.add("봄 브라이트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.tonesFilter.remove("봄 브라이트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 여름 라이트
        if (binding.cbAllowedToneSummerLight.isChecked) {
            beautyViewModel.tonesFilter.add("여름 라이트")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbAllowedToneSummerLight.setOnClickListener {
            if (binding.cbAllowedToneSummerLight.isChecked) {
                beautyViewModel.tonesFilter.add("여름 라이트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.tonesFilter.remove("여름 라이트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 여름 뮤트
        if (binding.cbAllowedToneSummerMute.isChecked) {
            beautyViewModel.tonesFilter.add("여름 뮤트")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbAllowedToneSummerMute.setOnClickListener {
            if (binding.cbAllowedToneSummerMute.isChecked) {
                beautyViewModel.tonesFilter.add("여름 뮤트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.tonesFilter.remove("여름 뮤트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 가을 다크
        if (binding.cbAllowedToneAutumnDark.isChecked) {
            beautyViewModel.tonesFilter.add("가을 다크")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbAllowedToneAutumnDark.setOnClickListener {
            if (binding.cbAllowedToneAutumnDark.isChecked) {
                beautyViewModel.tonesFilter.add("가을 다크")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.tonesFilter.remove("가을 다크")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 가을 뮤트
        if (binding.cbAllowedToneAutumnMute.isChecked) {
            beautyViewModel.tonesFilter.add("가을 뮤트")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbAllowedToneAutumnMute.setOnClickListener {
            if (binding.cbAllowedToneAutumnMute.isChecked) {
                beautyViewModel.tonesFilter.add("가을 뮤트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.tonesFilter.remove("가을 뮤트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 겨울 다크
        if (binding.cbAllowedToneWinterDark.isChecked) {
            beautyViewModel.tonesFilter.add("겨울 다크")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbAllowedToneWinterDark.setOnClickListener {
            if (binding.cbAllowedToneWinterDark.isChecked) {
                beautyViewModel.tonesFilter.add("겨울 다크")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.tonesFilter.remove("겨울 다크")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 겨울 브라이트
        if (binding.cbAllowedToneWinterBright.isChecked) {
            // Last tone box. Its label must match both the one initCheckBox looks for in
            // tonesApplyFilter and the one the winter branch compares toneFilter against.
            beautyViewModel.tonesFilter.add("겨울 브라이트")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbAllowedToneWinterBright.setOnClickListener {
            if (binding.cbAllowedToneWinterBright.isChecked) {
                beautyViewModel.tonesFilter.add("겨울 브라이트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.tonesFilter.remove("겨울 브라이트")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize

            }
        }
    }

    /**
     * Handles the cool-side numbered temperature boxes, writing into the same temperatureFilters
     * list as the warm boxes and both neutral boxes. The listeners are installed whichever row
     * initTemperatureContainer made visible. A box inside the INVISIBLE row cannot be clicked, so
     * only restored checked state can add its label.
     */
    private fun initCoolTemperatureFilter() {
        // 쿨1
        if (binding.cbTemperatureCool1.isChecked) {
            beautyViewModel.temperatureFilters.add("쿨1")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        // Warm and cool listeners edit the same list but use different numbered labels, so an
        // entry added by one side is never removed by the other.
        binding.cbTemperatureCool1.setOnClickListener {
            if (binding.cbTemperatureCool1.isChecked) {
                beautyViewModel.temperatureFilters.add("쿨1")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize

            } else {
                beautyViewModel.temperatureFilters.remove("쿨1")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 쿨2
        if (binding.cbTemperatureCool2.isChecked) {
            beautyViewModel.temperatureFilters.add("쿨2")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTemperatureCool2.setOnClickListener {
            if (binding.cbTemperatureCool2.isChecked) {
                beautyViewModel.temperatureFilters.add("쿨2")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.temperatureFilters.remove("쿨2")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 쿨3
        if (binding.cbTemperatureCool3.isChecked) {
            beautyViewModel.temperatureFilters.add("쿨3")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTemperatureCool3.setOnClickListener {
            if (binding.cbTemperatureCool3.isChecked) {
                beautyViewModel.temperatureFilters.add("쿨3")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.temperatureFilters.remove("쿨3")
                beautyViewModel.filteringGoodsSize
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
    }

    /**
     * Keeps categoryFilters in step with four category boxes. initCheckBox tests membership with
     * contains on a collection, which compares whole elements. As a result, the shadow label does
     * not match the palette label, even though one string appears inside the other.
     */
    private fun initCategoryFilter() {
        // 블러셔
        if (binding.cbCategoryBlusher.isChecked) {
            // Restored blusher state enters categoryFilters here, before any click.
            beautyViewModel.categoryFilters.add("블러셔")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbCategoryBlusher.setOnClickListener {
            if (binding.cbCategoryBlusher.isChecked) {
                beautyViewModel.categoryFilters.add("블러셔")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.categoryFilters.remove("블러셔")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 아이그림자
        if (binding.cbCategoryShadow.isChecked) {
            // The shadow box writes this shorter label. initCheckBox looks for the same string to
            // restore the box.
            beautyViewModel.categoryFilters.add("아이")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbCategoryShadow.setOnClickListener {
            if (binding.cbCategoryShadow.isChecked) {
                beautyViewModel.categoryFilters.add("아이")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.categoryFilters.remove("아이")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 팔레트
        if (binding.cbCategoryPalette.isChecked) {
            // The palette label includes the parenthesised part. Both this block and initCheckBox
            // must use that exact string.
            beautyViewModel.categoryFilters.add("팔레트(아이)")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbCategoryPalette.setOnClickListener {
            if (binding.cbCategoryPalette.isChecked) {
                beautyViewModel.categoryFilters.add("팔레트(아이)")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.categoryFilters.remove("팔레트(아이)")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 립
        if (binding.cbCategoryLip.isChecked) {
            beautyViewModel.categoryFilters.add("립")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbCategoryLip.setOnClickListener {
            if (binding.cbCategoryLip.isChecked) {
                beautyViewModel.categoryFilters.add("립")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.categoryFilters.remove("립")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
    }

    /**
     * Wires the warm-side neutral box. It shares one neutral label with the cool-side box, so
     * temperatureFilters cannot tell which side was chosen. Only one of warmNeutral and
     * coolNeutral runs per showing, picked by initTemperatureContainer from the season.
     */
    private fun warmNeutral() {
        // 웜 뉴트럴
        if (binding.cbTemperatureWarmNeutral.isChecked) {
            // The same label that coolNeutral adds. Because only one neutral function runs, the
            // label is added at most once by this seeding step.
            beautyViewModel.temperatureFilters.add("뉴트럴")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTemperatureWarmNeutral.setOnClickListener {
            if (binding.cbTemperatureWarmNeutral.isChecked) {
                beautyViewModel.temperatureFilters.add("뉴트럴")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.temperatureFilters.remove("뉴트럴")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
    }

    /**
     * Cool-side twin of warmNeutral, writing the same neutral label into temperatureFilters.
     */
    private fun coolNeutral() {
        // 쿨 뉴트럴
        if (binding.cbTemperatureCoolNeutral.isChecked) {
            beautyViewModel.temperatureFilters.add("뉴트럴")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTemperatureCoolNeutral.setOnClickListener {
            if (binding.cbTemperatureCoolNeutral.isChecked) {
                beautyViewModel.temperatureFilters.add("뉴트럴")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.temperatureFilters.remove("뉴트럴")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
    }

    /**
     * Warm-side counterpart of initCoolTemperatureFilter, with three numbered boxes feeding
     * temperatureFilters.
     */
    private fun initWarmTemperatureFilter() {
        // 웜1
        if (binding.cbTemperatureWarm1.isChecked) {
            // Seeding ignores visibility, so a restored warm box adds its label even when
            // initTemperatureContainer hid the warm row.
            beautyViewModel.temperatureFilters.add("웜1")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTemperatureWarm1.setOnClickListener {
            if (binding.cbTemperatureWarm1.isChecked) {
                beautyViewModel.temperatureFilters.add("웜1")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.temperatureFilters.remove("웜1")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 웜2
        if (binding.cbTemperatureWarm2.isChecked) {
            beautyViewModel.temperatureFilters.add("웜2")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTemperatureWarm2.setOnClickListener {
            if (binding.cbTemperatureWarm2.isChecked) {
                beautyViewModel.temperatureFilters.add("웜2")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.temperatureFilters.remove("웜2")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
        // 웜3
        if (binding.cbTemperatureWarm3.isChecked) {
            beautyViewModel.temperatureFilters.add("웜3")
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
        binding.cbTemperatureWarm3.setOnClickListener {
            if (binding.cbTemperatureWarm3.isChecked) {
                beautyViewModel.temperatureFilters.add("웜3")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            } else {
                beautyViewModel.temperatureFilters.remove("웜3")
                beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
            }
        }
    }

    /**
     * Clears the selection without closing the dialog. Setting isChecked from code does not fire
     * the click listeners, so the working lists are not edited box by box here. Whatever reset the
     * lists get comes from initRefreshFilter, after which the size text is republished.
     */
    private fun initRefreshButton() {
        binding.ivRefreshButton.setOnClickListener {
            // Every group is reset, including the tone boxes hidden by the season rule and the
            // boxes in the hidden temperature row.
            binding.cbCategoryBlusher.isChecked = false
            binding.cbCategoryShadow.isChecked = false
            binding.cbCategoryPalette.isChecked = false
            binding.cbCategoryLip.isChecked = false
            binding.cbTemperatureCoolNeutral.isChecked = false
            binding.cbTemperatureWarmNeutral.isChecked = false
            binding.cbTemperatureWarm1.isChecked = false
            binding.cbTemperatureCool1.isChecked = false
            binding.cbTemperatureWarm2.isChecked = false
            binding.cbTemperatureCool2.isChecked = false
            binding.cbTemperatureWarm3.isChecked = false
            binding.cbTemperatureCool3.isChecked = false
            binding.cbAllowedToneSpringLight.isChecked = false
            binding.cbAllowedToneSpringBright.isChecked = false
            binding.cbAllowedToneSummerLight.isChecked = false
            binding.cbAllowedToneSummerMute.isChecked = false
            binding.cbAllowedToneAutumnDark.isChecked = false
            binding.cbAllowedToneAutumnMute.isChecked = false
            binding.cbAllowedToneWinterDark.isChecked = false
            binding.cbCategoryLip.isChecked = false
            binding.cbAllowedToneWinterBright.isChecked = false
            binding.cbTextureGlossy.isChecked = false
            binding.cbTextureOily.isChecked = false
            binding.cbTextureSatin.isChecked = false
            binding.cbTextureMatte.isChecked = false
            binding.cbTextureCreamy.isChecked = false
            binding.cbTextureSemiMatte.isChecked = false
            binding.cbTextureGlitter.isChecked = false
            binding.cbTextureGlow.isChecked = false
            binding.cbTextureMix.isChecked = false
            binding.cbTexturePearl.isChecked = false
            // With all sort boxes unchecked, a later apply falls to the else branch unless a sort
            // box is clicked again.
            binding.cbSequenceNew.isChecked = false
            binding.cbSequenceMostViewed.isChecked = false
            binding.cbSequenceKorean.isChecked = false
            binding.cbSequenceMatchRate.isChecked = false
            // This listener does not assign the applied lists, so the previously applied filters
            // stay in the view model until apply is pressed.
            beautyViewModel.initRefreshFilter()
            beautyViewModel.filterSize.value = beautyViewModel.filteringGoodsSize
        }
    }

    /**
     * Shows one of the two temperature rows based on the user's season and wires the neutral box
     * of that side only.
     */
    private fun initTemperatureContainer() {
        // Example: season 봄 or 가을 shows the warm row. 여름, 겨울 or any other value falls to the else
        // branch and shows the cool row.
        if (beautyViewModel.seasonFilter == "봄" || beautyViewModel.seasonFilter == "가을") {
            binding.layoutFilterTemperatureWarmContainer.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden row's space in the layout.
            binding.layoutFilterTemperatureCoolContainer.visibility = View.INVISIBLE
            warmNeutral()
        } else {
            // Summer, winter and any unmatched season end up here, with the cool neutral box
            // wired.
            binding.layoutFilterTemperatureWarmContainer.visibility = View.INVISIBLE
            binding.layoutFilterTemperatureCoolContainer.visibility = View.VISIBLE
            coolNeutral()
        }
    }

    /**
     * Prepares the checkboxes from the view model before any listener logic reads them. It first
     * hides tone boxes for the user's own season, then checks every box whose label is in the
     * matching applied list.
     */
    private fun initCheckBox() {
        // Only the block matching the user's season runs. The season strings here must match those
        // that initTemperatureContainer compares.
        if (beautyViewModel.seasonFilter == "봄") {
            binding.cbAllowedToneSpringLight.visibility = View.GONE
            binding.cbAllowedToneSpringBright.visibility = View.GONE
            // Both boxes of the season were hidden, and this brings back only the other tone of
            // the pair. Example: season 봄 with tone 봄 라이트 leaves the spring-light box gone and
            // shows spring-bright. A tone matching neither branch leaves both gone, and boxes of
            // other seasons keep their layout visibility.
            when (beautyViewModel.toneFilter) {
                "봄 라이트" -> binding.cbAllowedToneSpringBright.visibility = View.VISIBLE
                "봄 브라이트" -> binding.cbAllowedToneSpringLight.visibility = View.VISIBLE
            }
        }
        // Summer follows the same swap with its mute and light tones.
        if (beautyViewModel.seasonFilter == "여름") {
            binding.cbAllowedToneSummerMute.visibility = View.GONE
            binding.cbAllowedToneSummerLight.visibility = View.GONE
            when (beautyViewModel.toneFilter) {
                "여름 뮤트" -> binding.cbAllowedToneSummerLight.visibility = View.VISIBLE
                "여름 라이트" -> binding.cbAllowedToneSummerMute.visibility = View.VISIBLE
            }
        }
        // Autumn hides its mute and dark boxes and shows again the tone that differs from
        // toneFilter.
        if (beautyViewModel.seasonFilter == "가을") {
            binding.cbAllowedToneAutumnMute.visibility = View.GONE
            binding.cbAllowedToneAutumnDark.visibility = View.GONE
            when (beautyViewModel.toneFilter) {
                "가을 뮤트" -> binding.cbAllowedToneAutumnDark.visibility = View.VISIBLE
                "가을 다크" -> binding.cbAllowedToneAutumnMute.visibility = View.VISIBLE
            }
        }
        // Winter follows the same swap with its bright and dark boxes.
        if (beautyViewModel.seasonFilter == "겨울") {
            binding.cbAllowedToneWinterBright.visibility = View.GONE
            binding.cbAllowedToneWinterDark.visibility = View.GONE
            when (beautyViewModel.toneFilter) {
                "겨울 브라이트" -> binding.cbAllowedToneWinterDark.visibility = View.VISIBLE
                "겨울 다크" -> binding.cbAllowedToneWinterBright.visibility = View.VISIBLE
            }
        }

        // Restores checked state from the applied lists. contains compares whole elements, so each
        // label must be written exactly as the listeners add it.
        if (beautyViewModel.categoryApplyFilters.contains("블러셔")) {
            binding.cbCategoryBlusher.isChecked = true
        }

        if (beautyViewModel.categoryApplyFilters.contains("아이")) {
            binding.cbCategoryShadow.isChecked = true
        }

        if (beautyViewModel.categoryApplyFilters.contains("팔레트(아이)")) {
            binding.cbCategoryPalette.isChecked = true
        }

        if (beautyViewModel.categoryApplyFilters.contains("립")) {
            binding.cbCategoryLip.isChecked = true
        }

        // One neutral label serves both sides, so when it is applied both neutral boxes are
        // checked, including the one in the hidden row.
        if (beautyViewModel.temperatureApplyFilters.contains("뉴트럴")) {
            binding.cbTemperatureWarmNeutral.isChecked = true
        }

        if (beautyViewModel.temperatureApplyFilters.contains("뉴트럴")) {
            binding.cbTemperatureCoolNeutral.isChecked = true
        }

        if (beautyViewModel.temperatureApplyFilters.contains("웜1")) {
            binding.cbTemperatureWarm1.isChecked = true
        }

        if (beautyViewModel.temperatureApplyFilters.contains("웜2")) {
            binding.cbTemperatureWarm2.isChecked = true
        }

        if (beautyViewModel.temperatureApplyFilters.contains("웜3")) {
            binding.cbTemperatureWarm3.isChecked = true
        }

        // Cool restores run even when the cool row is hidden, and the restored state still seeds
        // temperatureFilters in initCoolTemperatureFilter.
        if (beautyViewModel.temperatureApplyFilters.contains("쿨1")) {
            binding.cbTemperatureCool1.isChecked = true
        }

        if (beautyViewModel.temperatureApplyFilters.contains("쿨2")) {
            binding.cbTemperatureCool2.isChecked = true
        }

        if (beautyViewModel.temperatureApplyFilters.contains("쿨3")) {
            binding.cbTemperatureCool3.isChecked = true
        }

        // Texture restore. A label written by a texture listener without a matching check here
        // would not reappear checked when the dialog is reopened.
        if (beautyViewModel.textureApplyFilters.contains("글로시")) {
            binding.cbTextureGlossy.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("오일리")) {
            binding.cbTextureOily.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("새틴")) {
            binding.cbTextureSatin.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("매트")) {
            binding.cbTextureMatte.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("크리미")) {
            binding.cbTextureCreamy.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("세미매트")) {
            binding.cbTextureSemiMatte.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("글리터")) {
            binding.cbTextureGlitter.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("글로우")) {
            binding.cbTextureGlow.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("혼합")) {
            binding.cbTextureMix.isChecked = true
        }

        if (beautyViewModel.textureApplyFilters.contains("펄")) {
            binding.cbTexturePearl.isChecked = true
        }

        // Tone restore. A box hidden by the season rule above can still be checked here, and that
        // checked state then feeds tonesFilter in initAllowedToneFilter.
        if (beautyViewModel.tonesApplyFilter.contains("봄 라이트")) {
            binding.cbAllowedToneSpringLight.isChecked = true
        }

        if (beautyViewModel.tonesApplyFilter.contains("봄 브라이트")) {
            binding.cbAllowedToneSpringBright.isChecked = true
        }

        if (beautyViewModel.tonesApplyFilter.contains("여름 라이트")) {
            binding.cbAllowedToneSummerLight.isChecked = true
        }

        if (beautyViewModel.tonesApplyFilter.contains("여름 뮤트")) {
            binding.cbAllowedToneSummerMute.isChecked = true
        }

        if (beautyViewModel.tonesApplyFilter.contains("가을 다크")) {
            binding.cbAllowedToneAutumnDark.isChecked = true
        }

        if (beautyViewModel.tonesApplyFilter.contains("가을 뮤트")) {
            binding.cbAllowedToneAutumnMute.isChecked = true
        }

        if (beautyViewModel.tonesApplyFilter.contains("겨울 다크")) {
            binding.cbAllowedToneWinterDark.isChecked = true
        }

        if (beautyViewModel.tonesApplyFilter.contains("겨울 브라이트")) {
            binding.cbAllowedToneWinterBright.isChecked = true
        }

        // Sort restore. The sort listeners leave at most one label in sequenceFilter, so for a
        // list set by this dialog at most one of these matches.
        if (beautyViewModel.sequenceApplyFilter.contains("최신순")) {
            binding.cbSequenceNew.isChecked = true
        }
        if (beautyViewModel.sequenceApplyFilter.contains("조회수순")) {
            binding.cbSequenceMostViewed.isChecked = true
        }
        if (beautyViewModel.sequenceApplyFilter.contains("가나다순")) {
            binding.cbSequenceKorean.isChecked = true
        }
        if (beautyViewModel.sequenceApplyFilter.contains("퍼컬율순")) {
            binding.cbSequenceMatchRate.isChecked = true
        }
    }

    /**
     * Closes without applying. The applied lists are not assigned here, so the previously applied
     * filters stay in the view model.
     */
    private fun initCancelButton() {
        binding.btnClose.setOnClickListener {
            // The working selection is handed to initRefreshFilter before the dialog goes away.
            beautyViewModel.initRefreshFilter()
            dismiss()
            // Marks this showing as ended without applying. The apply path sets true instead.
            beautyViewModel.isFilteringSuccess.value = false
        }
    }

    /**
     * Turns the working selection into the applied one. The when picks the first checked sort box,
     * in the same order as initSequenceFilter, and passes its label to filterGoodsWithSort. All
     * five branches then perform the same steps in the same order.
     */
    private fun initApplyButton() {
        binding.btnApply.setOnClickListener {
            when {
                // Branch order decides priority if more than one sort box were checked. The
                // single-choice listeners leave at most one checked.
                binding.cbSequenceNew.isChecked -> {
                    beautyViewModel.filterGoodsWithSort("최신순")
                    // initCheckBox reads the applied lists on the next showing, so these
                    // assignments are what make the choices reappear checked.
                    beautyViewModel.categoryApplyFilters = beautyViewModel.categoryFilters
                    beautyViewModel.temperatureApplyFilters = beautyViewModel.temperatureFilters
                    beautyViewModel.textureApplyFilters = beautyViewModel.textureFilters
                    beautyViewModel.tonesApplyFilter = beautyViewModel.tonesFilter
                    beautyViewModel.sequenceApplyFilter = beautyViewModel.sequenceFilter
                    // Marks this showing as applied, the opposite of the close button's false.
                    beautyViewModel.isFilteringSuccess.value = true
                    dismiss()
                    // Runs last in the branch, after filterGoodsWithSort and the assignments have
                    // already read the working lists.
                    beautyViewModel.initRefreshFilter()
                }
                binding.cbSequenceMostViewed.isChecked -> {
                    beautyViewModel.filterGoodsWithSort("조회수순")
                    beautyViewModel.categoryApplyFilters = beautyViewModel.categoryFilters
                    beautyViewModel.temperatureApplyFilters = beautyViewModel.temperatureFilters
                    beautyViewModel.textureApplyFilters = beautyViewModel.textureFilters
                    beautyViewModel.tonesApplyFilter = beautyViewModel.tonesFilter
                    beautyViewModel.sequenceApplyFilter = beautyViewModel.sequenceFilter
                    beautyViewModel.isFilteringSuccess.value = true
                    dismiss()
                    beautyViewModel.initRefreshFilter()
                }
                binding.cbSequenceKorean.isChecked -> {
                    beautyViewModel.filterGoodsWithSort("가나다순")
                    beautyViewModel.categoryApplyFilters = beautyViewModel.categoryFilters
                    beautyViewModel.temperatureApplyFilters = beautyViewModel.temperatureFilters
                    beautyViewModel.textureApplyFilters = beautyViewModel.textureFilters
                    beautyViewModel.tonesApplyFilter = beautyViewModel.tonesFilter
                    beautyViewModel.sequenceApplyFilter = beautyViewModel.sequenceFilter
                    beautyViewModel.isFilteringSuccess.value = true
                    dismiss()
                    beautyViewModel.initRefreshFilter()
                }
                binding.cbSequenceMatchRate.isChecked -> {
                    beautyViewModel.filterGoodsWithSort("퍼컬율순")
                    beautyViewModel.categoryApplyFilters = beautyViewModel.categoryFilters
                    beautyViewModel.temperatureApplyFilters = beautyViewModel.temperatureFilters
                    beautyViewModel.textureApplyFilters = beautyViewModel.textureFilters
                    beautyViewModel.tonesApplyFilter = beautyViewModel.tonesFilter
                    beautyViewModel.sequenceApplyFilter = beautyViewModel.sequenceFilter
                    beautyViewModel.isFilteringSuccess.value = true
                    dismiss()
                    beautyViewModel.initRefreshFilter()
                } else -> {
                    // Reached when no sort box is checked, so filterGoodsWithSort gets this fixed
                    // label instead of one of the four sort labels.
                    beautyViewModel.filterGoodsWithSort("없음")
                    beautyViewModel.categoryApplyFilters = beautyViewModel.categoryFilters
                    beautyViewModel.temperatureApplyFilters = beautyViewModel.temperatureFilters
                    beautyViewModel.textureApplyFilters = beautyViewModel.textureFilters
                    beautyViewModel.tonesApplyFilter = beautyViewModel.tonesFilter
                    beautyViewModel.sequenceApplyFilter = beautyViewModel.sequenceFilter
                    beautyViewModel.isFilteringSuccess.value = true
                    dismiss()
                    beautyViewModel.initRefreshFilter()
                }
            }
            // Counts selected labels across all five applied lists. Example: 2 categories, 1
            // temperature, 0 tones, 3 textures and 1 sort give 2 + 1 + 0 + 3 + 1 = 7.
            val totalFilterSize =
                beautyViewModel.categoryApplyFilters.size +
                        beautyViewModel.temperatureApplyFilters.size +
                        beautyViewModel.tonesApplyFilter.size +
                        beautyViewModel.textureApplyFilters.size +
                        beautyViewModel.sequenceApplyFilter.size
            // Published on filterTypeSize in the shared view model, so the count is available
            // after the dialog closes.
            beautyViewModel.filterTypeSize.value = totalFilterSize

            // Each list is added in its toString form, so one click appends five entries to
            // allFilters.
            beautyViewModel.allFilters.add(beautyViewModel.categoryApplyFilters.toString())
            beautyViewModel.allFilters.add(beautyViewModel.temperatureApplyFilters.toString())
            beautyViewModel.allFilters.add(beautyViewModel.tonesApplyFilter.toString())
            beautyViewModel.allFilters.add(beautyViewModel.textureApplyFilters.toString())
            beautyViewModel.allFilters.add(beautyViewModel.sequenceApplyFilter.toString())
            // Sends the whole allFilters list as one string parameter of the apply_beauty_filter
            // event.
            firebaseAnalytics.logEvent("apply_beauty_filter") {
                param("filters", beautyViewModel.allFilters.toString())
            }
        }
        // Runs once, when the listener is installed during onCreateView, not inside the click.
        // allFilters therefore starts empty for each showing, and each apply click appends to that
        // same list.
        beautyViewModel.allFilters = mutableListOf()
    }
}
