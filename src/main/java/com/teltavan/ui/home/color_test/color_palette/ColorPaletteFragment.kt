/*
 * Shows fifteen color swatches for one of four seasons over a camera preview, and tints a head
 * image with whichever swatch is picked. onCreateView inflates the layout, adds the preview child
 * once and wires the back arrow. It then calls init, which fills the swatches with the spring
 * colors and marks swatch 0, and setTabLayout, which swaps seasons when the tab changes.
 * seasonSetting, setColor, setStroke and unCheckButton all share currentClickedIndex, which
 * indexes both colorButton and the active season's color array.
 */
package com.teltavan.ui.home.color_test.color_palette

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.databinding.FragmentColorPaletteBinding
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

class ColorPaletteFragment : Fragment() {
    private lateinit var binding: FragmentColorPaletteBinding
    /**
     * Index of the swatch that shows the check mark and border; unCheckButton must read it before
     * it changes, or the old swatch keeps its marker.
     */
    private var currentClickedIndex:Int = 0
    /**
     * Swatches in display order; position n pairs with entry n of a season's color array, so
     * include3 holds 0–4, include4 holds 5–9 and include5 holds 10–14.
     */
    private var colorButton: ArrayList<ImageButton> = arrayListOf()
    /**
     * SRC_IN keeps the head image's alpha but replaces its colors with the filter color, so the
     * shape shows as a flat tint.
     */
    private val mode = PorterDuff.Mode.SRC_IN

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_color_palette, container, false)
        // Hides the bottom navigation through the data store in a coroutine tied to the fragment's
        // lifecycle, so view creation does not wait for it.
        lifecycleScope.launch {
            val dataStore = TeltaVanApplication.getInstance().dataStore
            dataStore.setBottomNavVisibility(false)
        }

        // On recreation the child fragment manager restores the existing preview, so adding it
        // only on a fresh start keeps a single CameraPreviewFragment in R.id.camera.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.camera, CameraPreviewFragment())
                .commit()
        }

        binding.toolbar.arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // init fills colorButton before setTabLayout attaches the listener that indexes it.
        init()
        setTabLayout()

        return binding.root
    }

    private fun init(){
        colorButton = arrayListOf(
            binding.include3.colorbtn1,
            binding.include3.colorbtn2,
            binding.include3.colorbtn3,
            binding.include3.colorbtn4,
            binding.include3.colorbtn5,
            binding.include4.colorbtn1,
            binding.include4.colorbtn2,
            binding.include4.colorbtn3,
            binding.include4.colorbtn4,
            binding.include4.colorbtn5,
            binding.include5.colorbtn1,
            binding.include5.colorbtn2,
            binding.include5.colorbtn3,
            binding.include5.colorbtn4,
            binding.include5.colorbtn5
        )
        // currentClickedIndex is still 0 here, so seasonSetting's unCheckButton clears swatch 0
        // and setStroke then marks it, leaving the first spring swatch selected.
        seasonSetting("spring")
        setStroke(currentClickedIndex)
    }

    private fun setTabLayout(){
        binding.seasonTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions map to spring, summer, autumn and winter in that order; a null tab
                // throws here.
                when (tab!!.position) {
                    0 -> seasonSetting("spring")
                    1 -> seasonSetting("summer")
                    2 -> seasonSetting("autumn")
                    3 -> seasonSetting("winter")
                }
                // seasonSetting has already cleared the old selection using the previous index, so
                // resetting the index afterwards moves the marker to swatch 0 of the new season.
                currentClickedIndex = 0
                setStroke(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Each array is read on every call and, through setColor, must hold at least 15 parsable color
     * strings; a season string that matches no branch changes nothing.
     */
    private fun seasonSetting(season: String){
        val spring = resources.getStringArray(R.array.sw)
        val summer = resources.getStringArray(R.array.sc)
        val autumn = resources.getStringArray(R.array.aw)
        val winter = resources.getStringArray(R.array.wc)
        when (season) {
            "spring" -> {
                setColor(spring)
                // Until a swatch is tapped, the head gets a fixed tint for each season rather than
                // a palette color.
                binding.head.setColorFilter(android.graphics.Color.parseColor("#fff0d7"), mode)
                binding.include4.titles.setText("브라이트")
                binding.include5.titles.setText("라이트")
                unCheckButton(spring)
            }
            "autumn" -> {
                setColor(autumn)
                binding.head.setColorFilter(android.graphics.Color.parseColor("#d9c4a3"), mode)
                binding.include4.titles.setText("다크")
                binding.include5.titles.setText("뮤트")
                unCheckButton(autumn)
            }
            "summer" -> {
                setColor(summer)
                binding.head.setColorFilter(android.graphics.Color.parseColor("#f6f5f5"), mode)
                binding.include4.titles.setText("라이트")
                binding.include5.titles.setText("뮤트")
                unCheckButton(summer)
            }
            "winter" -> {
                setColor(winter)
                binding.head.setColorFilter(android.graphics.Color.parseColor("#ffffff"), mode)
                binding.include4.titles.setText("브라이트")
                binding.include5.titles.setText("다크")
                unCheckButton(winter)
            }
        }
    }

    /**
     * Every swatch background must be a GradientDrawable, or the cast throws ClassCastException;
     * Color.parseColor throws IllegalArgumentException on a malformed entry.
     */
    private fun setColor(season: Array<String>){
        repeat(15) {
            val color_code = season[it]
            val background = colorButton[it].background as GradientDrawable
            val color = Color.parseColor(color_code)
            background.setColor(color)
            // Listeners are replaced on each season change and capture that season's array and the
            // index it. Example: with swatch 2 marked, tapping index 7 clears 2, sets
            // currentClickedIndex to 7, tints the head with season[7] and marks 7.
            colorButton[it].setOnClickListener { _ ->
                unCheckButton(season)
                currentClickedIndex = it
                val color = season[it]
                binding.head.setColorFilter(android.graphics.Color.parseColor(color), mode)
                setStroke(currentClickedIndex)
            }
        }
    }

    private fun setStroke(index:Int){
        val drawable = colorButton[index].background as GradientDrawable
        // The border width is given in pixels.
        drawable.setStroke(16, Color.parseColor("#73ffffff")) // 테두리 선 색깔
        colorButton[index].setImageResource(R.drawable.ic_icon_check_w)
    }

    private fun unCheckButton(season: Array<String>){
        val drawable = colorButton[currentClickedIndex].background as GradientDrawable
        colorButton[currentClickedIndex].setImageDrawable(null)
        // A zero-width stroke draws no border; the color passed is the fill color of that index in
        // the given season.
        drawable.setStroke(0, Color.parseColor("${season[currentClickedIndex]}"))
    }
}
