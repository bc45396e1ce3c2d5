/*
 * Collects a hair choice and a skin choice for a color test and stores them as integers on a view
 * model shared across the nav_kiosk_color_test graph. onCreateView inflates the binding and seeds
 * both values only on the very first inflation, and onViewCreated then wires the toolbar, the
 * radio listeners and the buttons, and shows a tip sheet. Hair comes from a single RadioGroup,
 * while skin is spread over four RadioGroups made to act as one by clearing the others on each
 * click. Next moves to the brightness step, and close leaves the color-test graph.
 */
package com.teltavan.ui.kiosk.self_test

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentKioskColorTestPropertyBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil

class KioskColorTestPropertyFragment : Fragment() {

    private lateinit var colorTestPropertyBinding: FragmentKioskColorTestPropertyBinding
    /**
     * Scoped to the navigation graph, so hair and skin outlive this fragment and are visible to
     * the other destinations in that graph.
     */
    private val colorTestViewModel: KioskColorTestViewModel by navGraphViewModels(R.id.nav_kiosk_color_test)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Evaluated before the binding is reassigned: a view recreated from the back stack keeps
        // the lateinit set, and a restored instance has a saved state, so neither case resets the
        // user's picks.
        val firstInflate = !::colorTestPropertyBinding.isInitialized && savedInstanceState == null
        colorTestPropertyBinding = FragmentKioskColorTestPropertyBinding.inflate(inflater, container, false)
        // Both values start at 1 the first time the view is inflated, matching the first hair button
        // and a skin value of 1 before the user picks anything.
        if (firstInflate) {
            colorTestViewModel.hair = 1
            colorTestViewModel.skin = 1
        }
        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_element_view")

        return colorTestPropertyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initColorTestPropertyToolbar()
        initColorTestPropertyRadioGroup()
        initColorTestPropertyButton()
        // Runs on every view creation, so the tip sheet also reappears when returning to this
        // screen.
        showTipBottomSheet()
    }

    private fun initColorTestPropertyToolbar() {
        colorTestPropertyBinding.toolbarColorTestProperty.setupWithNavController(
            findNavController(),
            AppBarConfiguration(findNavController().graph)
        )
    }

    private fun showTipBottomSheet() {
        // The tag names the sheet inside the child fragment manager.
        KioskColorTestBottomSheet().show(childFragmentManager, "COLOR_TEST_PROPERTY")
    }

    private fun initColorTestPropertyRadioGroup() {
        setHairOnCheckedChangeListener()
        setSkinOnCheckedChangeListener()
    }

    private fun setHairOnCheckedChangeListener() {
        // Maps the checked button to its position, so hair3 stores 3, and any other id throws.
        colorTestPropertyBinding.rgColorTestPropertyHair.setOnCheckedChangeListener { _, checkedId ->
            val selectedHair: Int = when(checkedId) {
                R.id.rb_color_test_property_hair1 -> 1
                R.id.rb_color_test_property_hair2 -> 2
                R.id.rb_color_test_property_hair3 -> 3
                R.id.rb_color_test_property_hair4 -> 4
                R.id.rb_color_test_property_hair5 -> 5
                else -> throw IllegalArgumentException("Invalid checkedId Provided")
            }

            colorTestViewModel.hair = selectedHair
        }
    }

    private fun setSkinOnCheckedChangeListener() {
        // A RadioGroup only keeps its own direct children exclusive, so each button's click clears
        // every other skin group by hand.
        fun RadioGroup.setRadioButtonOnClickListeners(siblingRadioGroups: List<RadioGroup>) {
            val siblingGroups = siblingRadioGroups
            // Every child is cast to RadioButton, so a child of any other type fails with a
            // ClassCastException here.
            for(childIndex in 0 until childCount) {
                (getChildAt(childIndex) as RadioButton).setOnClickListener { view ->
                    siblingGroups
                        .filter{ it != this }
                        .forEach { it.clearCheck() }

                    // The skin value is the last digit of the clicked button's resource entry name
                    val selectedSkin: Int = this@KioskColorTestPropertyFragment.resources
                        .getResourceEntryName(view.id).takeLast(1).toInt()
                    colorTestViewModel.skin = selectedSkin
                }
            }
        }

        val siblingRadioGroups: List<RadioGroup> = listOf(
            colorTestPropertyBinding.rgSkinTone.rgColorTestPropertySkinPink,
            colorTestPropertyBinding.rgSkinTone.rgColorTestPropertySkinNeutral,
            colorTestPropertyBinding.rgSkinTone.rgColorTestPropertySkinYellow,
            colorTestPropertyBinding.rgSkinTone.rgColorTestPropertySkinOlive
        )

        // Each group receives the full list and filters itself out, so a click clears exactly the
        // other three.
        siblingRadioGroups.forEach {
            it.setRadioButtonOnClickListeners(siblingRadioGroups)
        }
    }

    private fun initColorTestPropertyButton() {
        setCloseOnClickListener()
        setNextOnClickListener()
    }

    private fun setCloseOnClickListener() {
        // Leaves through the graph-level pop action, not the back stack.
        colorTestPropertyBinding.ibColorTestPropertyClose.setOnSingleClickListener {
            findNavController().navigate(
                KioskColorTestPropertyFragmentDirections.actionNavColorTestPop(
                )
            )
        }
    }

    private fun setNextOnClickListener() {
        colorTestPropertyBinding.btnColorTestPropertyNext.setOnSingleClickListener {
            findNavController().navigate(
                KioskColorTestPropertyFragmentDirections.actionKioskColorTestPropertyToKioskColorTestBrightness()
            )
        }
    }
}
