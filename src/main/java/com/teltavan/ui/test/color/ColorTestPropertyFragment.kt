/*
 * Lets the user pick a hair value and a skin value for the color test and stores each pick at once
 * in a view model shared across the color-test navigation graph. onCreate seeds both values and
 * onCreateView inflates the binding. onViewCreated then wires the toolbar, the radio listeners,
 * the close and next buttons, the banner ad and the tip sheet, all of which read that binding. The
 * next screen is reached by navigation alone, with the picks left in the shared view model.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.databinding.FragmentColorTestPropertyBinding
import com.teltavan.util.AdUtils
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil

class ColorTestPropertyFragment : Fragment() {
    /**
     * Assigned in onCreateView, so every init helper must run after inflation, as onViewCreated
     * ensures.
     */
    private lateinit var colorTestPropertyBinding : FragmentColorTestPropertyBinding
    /**
     * Scoped to the nav_color_test graph's back stack entry, so other destinations in that graph
     * get the same instance and it outlives this fragment's view.
     */
    private val colorTestViewModel: ColorTestViewModel by navGraphViewModels(R.id.nav_color_test)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values reset to 1 only when this fragment is first created, so returning here
        // keeps earlier picks in the shared view model.
        if (savedInstanceState == null) {
            colorTestViewModel.hair = 1
            colorTestViewModel.skin = 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        colorTestPropertyBinding = FragmentColorTestPropertyBinding.inflate(inflater, container, false)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_element_view")
        return colorTestPropertyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initColorTestPropertyToolbar()
        initColorTestPropertyRadioGroup()
        initColorTestPropertyButton()
        initAds()
        // Runs on every view creation, so the tip sheet reappears each time this screen's view is
        // rebuilt, unless a restored one is already showing.
        showTipBottomSheet()
    }

    private fun initColorTestPropertyToolbar() {
        // Passing the whole graph makes its start destination the only top-level one, so other
        // destinations show an Up arrow.
        colorTestPropertyBinding.toolbarColorTestProperty.setupWithNavController(findNavController(), AppBarConfiguration(findNavController().graph))
    }

    private fun showTipBottomSheet() {
        // The child fragment manager restores a shown sheet after recreation, and the tag lookup
        // stops a second copy from being stacked on it.
        if (childFragmentManager.findFragmentByTag("COLOR_TEST_PROPERTY") == null)
            ColorTestBottomSheet().show(childFragmentManager, "COLOR_TEST_PROPERTY")
    }

    private fun initColorTestPropertyRadioGroup() {
        setHairOnCheckedChangeListener()
        setSkinOnCheckedChangeListener()
    }

    private fun setHairOnCheckedChangeListener() {
        colorTestPropertyBinding.rgColorTestPropertyHair.setOnCheckedChangeListener { _, checkedId ->
            colorTestViewModel.hair = when (checkedId) {
                R.id.rb_color_test_property_hair1 -> 1
                R.id.rb_color_test_property_hair2 -> 2
                R.id.rb_color_test_property_hair3 -> 3
                R.id.rb_color_test_property_hair4 -> 4
                R.id.rb_color_test_property_hair5 -> 5
                else -> throw IllegalArgumentException("Invalid checkedId Provided")
            }
        }
    }

    private fun setSkinOnCheckedChangeListener() {
        // Four separate RadioGroups act as one selector, but each group only unchecks its own
        // buttons, so the other groups are cleared by hand below.
        val rgColorTestPropertySkinList = listOf(
            colorTestPropertyBinding.rgSkinTone.rgColorTestPropertySkinPink,
            colorTestPropertyBinding.rgSkinTone.rgColorTestPropertySkinNeutral,
            colorTestPropertyBinding.rgSkinTone.rgColorTestPropertySkinYellow,
            colorTestPropertyBinding.rgSkinTone.rgColorTestPropertySkinOlive
        )

        rgColorTestPropertySkinList.forEach { radioGroup ->
            for (i in 0 until radioGroup.childCount) {
                val radioButton = radioGroup.getChildAt(i) as RadioButton
                // A click listener runs on every tap, including a tap on a button that is already
                // checked.
                radioButton.setOnClickListener { view ->
                    rgColorTestPropertySkinList.filter { it != radioGroup }
                        .forEach { it.clearCheck() }

                    // The skin value is the last digit of the clicked button's resource name
                    colorTestViewModel.skin =
                        resources.getResourceEntryName(view.id).takeLast(1).toInt()
                }
            }
        }
    }

    private fun initColorTestPropertyButton() {
        setCloseOnClickListener()
        setNextOnClickListener()
    }

    private fun setCloseOnClickListener() {
        colorTestPropertyBinding.ibColorTestPropertyClose.setOnSingleClickListener {
            findNavController().navigate(ColorTestPropertyFragmentDirections.actionNavColorTestPop())
        }
    }

    private fun setNextOnClickListener() {
        colorTestPropertyBinding.btnColorTestPropertyNext.setOnSingleClickListener {
            // No arguments are passed, so hair and skin reach later steps only through the
            // graph-scoped view model.
            findNavController().navigate(
                ColorTestPropertyFragmentDirections.actionColorTestPropertyToColorTestBrightness()
            )
        }
    }

    private fun initAds() {
        // Each tap and each impression logs two events, a general one and one for the color test.
        AdUtils.loadAdManagerBanner(
            viewGroup = colorTestPropertyBinding.layoutAdContainer,
            adUnitID = "YOUR_AD_UNIT_ID",
            testDeviceId = "YOUR_TEST_DEVICE_ID",
            onAdClicked = {
                FirebaseAnalyticsUtil.logEvent("ad_tapped")
                FirebaseAnalyticsUtil.logEvent("ad_tapped_color_test")
            },
            onAdImpression = {
                FirebaseAnalyticsUtil.logEvent("ad_exposed")
                FirebaseAnalyticsUtil.logEvent("ad_exposed_color_test")
            }
        )
    }
}
