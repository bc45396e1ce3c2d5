/*
 * Shows recommended cosmetics as RecyclerView rows, each given as one comma-separated string.
 * onBindViewHolder passes each string to ViewHolder.bind, which splits it into fields, fills the
 * text views, colours the tone label and loads the image with Glide. Tapping a row navigates to
 * the detail screen for the row's first field and reports a tap count through the shared
 * MainViewModel.
 */
package com.teltavan.ui.home.recommend

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.databinding.ItemRecommendCosmeticsBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.HomeFragmentDirections
import java.net.URLDecoder
import java.net.URLEncoder

class RecommendCosmeticsAdapter(private val cosmetics: List<String>,
                                private val viewModel: MainViewModel)
    : RecyclerView.Adapter<RecommendCosmeticsAdapter.ViewHolder>(){

    inner class ViewHolder(private val binding: ItemRecommendCosmeticsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            // Fields by index are 0 item sequence, 1 brand, 2 colour name, 3 tone and 4 image URL;
            // a string with fewer than five parts makes the indexing below throw.
            val brandItem = item.split(",")
            binding.recommendCosmeticBrandName.text = brandItem[1]
            binding.recommendCosmeticColor.text = brandItem[2]
            binding.recommendDetailTone.text = "#" + brandItem[3]

            toneColor(brandItem[3])

            // Encoding turns an invisible leading byte order mark into the visible literal prefix
            // checked below.
            val urlParse = URLEncoder.encode(brandItem[4], "UTF-8")

            // Strip a leading UTF-8 byte order mark from the image URL
            if (urlParse.startsWith("%EF%BB%BF")) {
                // substring(9) drops exactly the nine characters of that prefix, and decoding
                // restores the rest, so "%EF%BB%BFhttps..." becomes "https...".
                val url = URLEncoder.encode(brandItem[4], "UTF-8").substring(9)
                val urlLoads = URLDecoder.decode(url, "UTF-8")
                // override(300) sizes the loaded image to 300 pixels, and the placeholder shows
                // until loading finishes.
                Glide.with(binding.root)
                    .load(urlLoads)
                    .override(300)
                    .placeholder(R.drawable.ic_teltavan_text)
                    .into(binding.recommendCosmeticImage)
            } else {
                Glide.with(binding.root)
                    .load(brandItem[4])
                    .override(300)
                    .placeholder(R.drawable.ic_teltavan_text)
                    .into(binding.recommendCosmeticImage)
            }

            // The listener captures this bind's fields, so a recycled holder always navigates with
            // the sequence of its current item.
            binding.root.setOnClickListener {
                setNavigation(brandItem[0])

                viewModel.sendTabTouchCountToFirebase("RecItemCount")
            }
        }

        /**
         * Any tone not listed keeps the black default; two spellings of one tone share a colour.
         */
        private fun toneColor(tone: String) {
            var color = "#000000"
            when(tone) {
                "가을 다크" -> color = "#641807"
                "가을 뮤트" -> color = "#C56A56"
                "겨울 브라이트" -> color = "#ED1B58"
                "겨울 다크" -> color = "#4E0B2A"
                "봄 브라이트" -> color = "#E83E3B"
                "여름 라이트" -> color = "#FDB3D5"
                "여름 뮤트" -> color = "#C67198"
                "봄라이트" -> color = "#FEBFAD"
                "봄 라이트" -> color = "#FEBFAD"
            }

            binding.recommendDetailTone.setTextColor(Color.parseColor(color))

            // Applies pending binding changes at once, so the row is up to date before
            // RecyclerView measures and draws it.
            binding.executePendingBindings()
        }

        private fun setNavigation(itemSeq: String) {
            val directions = HomeFragmentDirections.actionGlobalBeautyItemDetailFragment(itemSeq)
            Navigation.findNavController(binding.root).navigate(directions)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: ItemRecommendCosmeticsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recommend_cosmetics, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(cosmetics[position])

    override fun getItemCount(): Int = cosmetics.size
}
