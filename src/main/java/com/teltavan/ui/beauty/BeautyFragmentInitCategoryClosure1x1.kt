/*
 * Listener for the category button group. It maps the checked button's id to a category string,
 * logs an analytics event for most categories, and passes the string to the fragment's
 * onClickCategory.
 */
package com.teltavan.ui.beauty

import com.teltavan.databinding.FragmentBeautyBinding
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.customview.ConstraintCheckableGroup

/**
 * The list argument is never read; only group.checkedId decides the category.
 */
class BeautyFragmentInitCategoryClosure1x1(private val binding: FragmentBeautyBinding, private val fragment: BeautyFragment) : (ConstraintCheckableGroup, List<Int>) -> Unit {
    override fun invoke(group: ConstraintCheckableGroup, list: List<Int>) {
        // checkedId is compared against each button's view id in order, and the first match wins.
        // Any other id, including a state with nothing checked, falls to the else branch, which
        // logs no event.
        val categoryName = when (group.checkedId) {
            // apply runs the logging as a side effect and still yields the string itself as the
            // branch value.
            binding.rbCategorySkinCare.id -> {
                "\uc2a4\ud0a8".apply { FirebaseAnalyticsUtil.logEvent("aos_tap_beauty_category_skin_care") }
            }
            binding.rbCategoryInnerBeauty.id -> {
                "\uac74\uae30\uc2dd".apply { FirebaseAnalyticsUtil.logEvent("aos_tap_beauty_category_inner_beauty") }
            }
            binding.rbCategoryLens.id -> {
                "\ub80c\uc988".apply { FirebaseAnalyticsUtil.logEvent("tap_beauty_category_lens") }
            }
            binding.rbCategoryLip.id -> {
                "\ub9bd".apply { FirebaseAnalyticsUtil.logEvent("tap_beauty_category_lip") }
            }
            binding.rbCategoryBlusher.id -> {
                "\ube14\ub7ec\uc154".apply { FirebaseAnalyticsUtil.logEvent("tap_beauty_category_blusher") }
            }
            binding.rbCategoryShadow.id -> {
                "\uc0c8\ub3c4\uc6b0".apply { FirebaseAnalyticsUtil.logEvent("tap_beauty_category_shadow") }
            }
            binding.rbCategoryPalette.id -> {
                "\ud314\ub808\ud2b8".apply { FirebaseAnalyticsUtil.logEvent("tap_beauty_category_palette") }
            }
            else -> {
                "\uc804\uccb4"
            }
        }

        // The fragment receives the category string, not the button id.
        fragment.onClickCategory(categoryName)
    }

}
