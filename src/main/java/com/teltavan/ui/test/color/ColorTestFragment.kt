/*
 * Shows the entry screen of the color test. It inflates a data-bound layout, hides the activity's
 * bottom navigation and resets shared test state, then wires the toolbar, the two start buttons
 * and the precaution tips. State is split between two view models: one scoped to the
 * nav_color_test graph and shared with the later test steps, and one scoped to the activity.
 * onCreateView must run before onViewCreated, because every init method reads the lateinit binding
 * that onCreateView assigns.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.teltavan.R
import com.teltavan.databinding.FragmentColorTestBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.util.Extensions
import com.teltavan.util.FirebaseAnalyticsUtil

/** 测试主页 */
class ColorTestFragment : Fragment() {
    /**
     * Scoped to the nav_color_test graph, so every destination in that graph gets this same
     * instance while the graph stays on the back stack.
     */
    private val colorTestViewModel: ColorTestViewModel by navGraphViewModels(R.id.nav_color_test)
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    private lateinit var colorTestBinding: FragmentColorTestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        colorTestBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_color_test,
            container,
            false
        )
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        // Reset each time the view is created, including on return from the back stack, so an
        // earlier completed run does not carry over.
        colorTestViewModel.setIsComplete(false)
        FirebaseAnalyticsUtil.setCurrentScreen(this, "color_test_tip_view")
        colorTestBinding.lottieAnim.playAnimation()
        // Cleared each time this view is created, so a value set on a later step does not persist
        // when the user comes back here.
        colorTestViewModel.mediaSelector = null
        return colorTestBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initColorTestToolbar()
        initColorTestButton()
        initTipText()
    }

    /** 初始化 ToolBar */
    private fun initColorTestToolbar() {
        val navController = findNavController()
        val graph = navController.graph
        // The graph's start destination counts as top-level and no drawer is attached. When up
        // navigation has nowhere to go, the fallback returns false and the activity stays open.
        val appBarConfiguration = AppBarConfiguration.Builder(graph)
            .setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        colorTestBinding.toolbarColorTest
            .setupWithNavController(navController, appBarConfiguration)
    }

    private fun initColorTestButton() {
        // Brings setOnSingleClickListener from Extensions into scope for both buttons.
        with(Extensions) {
            // 实时取色
            colorTestBinding.btnLiveTest.setOnSingleClickListener {
                findNavController().navigate(ColorTestFragmentDirections.actionColorTestToColorTestProperty())
            }
            // 拍照取色
            colorTestBinding.btnPhotoTest.setOnSingleClickListener {
                findNavController().navigate(ColorTestFragmentDirections.actionColorTestToPhotoTest())
            }
        }
    }

    private fun initTipText() {
        // Views and string resources are paired out of numeric order: view 1 shows tip2, view 2
        // tip1, view 3 tip4, view 4 tip5 and view 5 tip3.
        colorTestBinding.tvColorTestTip1.text =
            Html.fromHtml(getString(R.string.self_test_precaution_tip2), Html.FROM_HTML_MODE_COMPACT)

        colorTestBinding.tvColorTestTip2.text =
            Html.fromHtml(getString(R.string.self_test_precaution_tip1), Html.FROM_HTML_MODE_COMPACT)
        colorTestBinding.tvColorTestTip3.text =
            Html.fromHtml(getString(R.string.self_test_precaution_tip4), Html.FROM_HTML_MODE_COMPACT)
        colorTestBinding.tvColorTestTip4.text =
            Html.fromHtml(getString(R.string.self_test_precaution_tip5), Html.FROM_HTML_MODE_COMPACT)
        colorTestBinding.tvColorTestTip5.text =
            Html.fromHtml(getString(R.string.self_test_precaution_tip3), Html.FROM_HTML_MODE_COMPACT)
    }
}
