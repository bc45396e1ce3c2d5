/*
 * Binds one AiProfile request into a list row. The raw state, product and makeup values are mapped
 * to enums, then the labels, date, thumbnail, colors and count badges are set. Korean or default
 * labels are chosen from the domestic_country bool resource, which is read once per holder.
 * COMPLETED rows show result images and pass clicks to onItemClick. The other listed states show
 * the submitted images and ignore taps.
 */
package com.teltavan.ui.ai_profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.ai_profile.AiProfile
import com.teltavan.data.ai_profile.MakeupType
import com.teltavan.data.ai_profile.ProductId
import com.teltavan.data.ai_profile.RequestState
import com.teltavan.databinding.ItemAiProfileRequestBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AiProfileViewHolder(
    private val binding: ItemAiProfileRequestBinding,
    val onItemClick: (aiProfileRequest: AiProfile) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once per holder; every bind reuses this value.
     */
    private val isDomesticCountry = binding.root.resources.getBoolean(R.bool.domestic_country)
    private fun loadImage(imageUrl: String?) {
        Glide.with(binding.root)
            .load(imageUrl)
            .centerCrop()
            .into(binding.ivImage)
    }

    private fun formatDate(date: Long): String {
        // Date(Long) treats updatedAt as epoch milliseconds. The text is a two-digit year, month
        // and day in the device's default locale.
        val sdf = SimpleDateFormat("yy.MM.dd", Locale.getDefault())
        val currentDate = Date(date)
        return sdf.format(currentDate)
    }
    fun onBind(item: AiProfile) {
        val state = RequestState.findByState(item.state)
        val productId = ProductId.findById(item.productId)
        val makeupType = MakeupType.findByType(item.makeupType)
        // The listener is set again on every bind, so it captures this item and its state. Taps on
        // any row that is not COMPLETED do nothing.
        binding.root.setOnSingleClickListener {
            if (state == RequestState.COMPLETED) { onItemClick(item) }
        }

        if(isDomesticCountry) {
            binding.tvState.text = state.stateKorean
        } else {
            binding.tvState.text = state.state
        }
        // The makeup label for the chosen language fills the format argument of the string
        // resource.
        binding.tvImageType.text = binding.root.resources.getString(R.string.ai_profile_create_makeup_type, if(isDomesticCountry) makeupType.textKorean else makeupType.textDefault)
        // Each product maps to its photo-count label; NONE leaves the text blank.
        binding.tvImageCount.text = when(productId) {
            ProductId.BASIC -> {binding.root.resources.getString(R.string.ai_profile_photo1_product)}
            ProductId.SEASON -> {binding.root.resources.getString(R.string.ai_profile_photo4_product)}
            ProductId.FULL -> {binding.root.resources.getString(R.string.ai_profile_photo8_product)}
            ProductId.NONE -> {""}
        }
        binding.tvDate.text = formatDate(item.updatedAt)

        // States not listed here leave the image, colors and count text unchanged.
        when(state) {
            RequestState.UNDEFINED, RequestState.EDITED, RequestState.PAYED, RequestState.CHECKED, RequestState.CANCELED -> {
                val requestImage = item.images
                loadImage(requestImage?.firstOrNull()?.url)
                // Pending and canceled rows get a grey tint with dark text.
                binding.tvState.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.tvState.context, R.color.app_grayscale_level4))
                binding.tvState.setTextColor(Color.parseColor("#111111"))
                // Shows zero of the ordered photos done, for example SEASON gives "(0/4)".
                binding.tvCompleteCount.text = when(productId) {
                    ProductId.BASIC -> "(0/1)"
                    ProductId.SEASON -> "(0/4)"
                    ProductId.FULL -> "(0/8)"
                    ProductId.NONE -> ""
                }
                // Views are recycled, so the extra-image marker and the more icon are set on every
                // bind.
                binding.ivMore.visibility = View.GONE
                // The extra-image marker appears only when there are two or more submitted images;
                // a null list counts as 0.
                binding.ivImageMore.visibility = if((item.images?.size ?: 0) <= 1) View.GONE else View.VISIBLE
            }
            RequestState.COMPLETED -> {
                val requestImage = item.results
                // Completed rows show the first result image instead of the submitted one.
                loadImage(requestImage?.firstOrNull()?.url)
                binding.tvState.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.tvState.context, R.color.app_secondary_color))
                binding.tvState.setTextColor(ContextCompat.getColor(binding.tvState.context, R.color.white))
                // Shows all ordered photos done, for example FULL gives "(8/8)".
                binding.tvCompleteCount.text = when(productId) {
                    ProductId.BASIC -> "(1/1)"
                    ProductId.SEASON -> "(4/4)"
                    ProductId.FULL -> "(8/8)"
                    ProductId.NONE -> ""
                }
                // Other states hide this again when a recycled row is rebound.
                binding.ivMore.visibility = View.VISIBLE
                // Uses the same two-or-more rule, applied to the results list.
                binding.ivImageMore.visibility = if((item.results?.size ?: 0) <= 1) View.GONE else View.VISIBLE
            }
            else -> {}
        }
    }
}
