/*
 * Binds one makeup filter entry in a RecyclerView to either a phone or a kiosk item layout. Each
 * entry shows its name, its image and a checked state, all coloured by the entry's personal colour
 * key. The sealed base maps that key to a hex string. Each subclass's onBind sets the checked
 * state, installs click and check listeners, and then applies the visuals directly. A click
 * toggles the card, which redraws through the check listener, and then reports the item and its
 * new state to onItemClick.
 */
package com.teltavan.ui.test.makeup

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.teltavan.data.makeup.MakeupFilter
import com.teltavan.databinding.ItemMakeupFilterBinding
import com.teltavan.databinding.ItemMakeupFilterKioskBinding

sealed class MakeupFilterViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Unknown keys fall back to the same colour as spring_light, so every key yields a valid
     * #RRGGBB string that Color.parseColor accepts.
     */
    protected fun getUiColor(personalColor: String): String =
        when(personalColor) {
            "spring_light" -> "#FFC5C5"
            "spring_bright" ->"#FF2121"
            "summer_light" ->"#FFB2E0"
            "summer_mute" ->"#DEBADF"
            "autumn_dark" ->"#911100"
            "autumn_mute" ->"#E0C4B5"
            "winter_dark" ->"#730030"
            "winter_bright" ->"#FF1F62"
            else ->"#FFC5C5"
        }

    /**
     * check is the state to display for this item; it must be applied fully on each call because
     * the same holder is rebound to other items.
     */
    abstract fun onBind(item: MakeupFilter, check: Boolean)


    class Phone(
        private val binding: ItemMakeupFilterBinding,
        private val onItemClick: (MakeupFilter, check: Boolean) -> Unit
    ) : MakeupFilterViewHolder(binding) {
        override fun onBind(item: MakeupFilter, check: Boolean) {
            with(binding){
                // This runs before the new listener is attached. A listener left from an earlier
                // bind of this reused holder may therefore react here with that older item's
                // colour, and the direct updates below then overwrite it.
                cvFilter.isChecked = check
                // toggle() flips the state before the callback runs, so onItemClick receives the
                // new value: clicking an unchecked card reports true.
                cvFilter.setOnClickListener {
                    cvFilter.toggle()
                    onItemClick(item, cvFilter.isChecked)
                }
                cvFilter.setOnCheckedChangeListener { _, isChecked ->
                    ivChecker.visibility = if (isChecked) View.VISIBLE else View.GONE
                    // Prefixing #99 to the colour without its #, for example #FFC5C5 becoming
                    // #99FFC5C5, gives an ARGB tint with alpha 0x99, about 60% opaque; 0 is a
                    // fully transparent tint for the unchecked state.
                    ivImage.setColorFilter(if (isChecked) Color.parseColor("#99${getUiColor(item.color).drop(1)}") else 0)
                }
                // Sets the checker and tint for the current item explicitly, because the listener
                // above only runs on later changes of the checked state.
                ivChecker.visibility = if (check) View.VISIBLE else View.GONE
                ivImage.setColorFilter(if (check) Color.parseColor("#99${getUiColor(item.color).drop(1)}") else 0)
                tvName.setBackgroundColor(Color.parseColor(getUiColor(item.color)))
                tvName.text = item.name
                ivImage.setImageResource(item.image)
            }
        }
    }


    class Kiosk(
        private val binding: ItemMakeupFilterKioskBinding,
        private val onItemClick: (MakeupFilter, check: Boolean) -> Unit
    ) : MakeupFilterViewHolder(binding) {
        /**
         * Same steps as Phone.onBind, differing only in the kiosk binding type, so a change to one
         * must be repeated in the other to keep both layouts consistent.
         */
        override fun onBind(item: MakeupFilter, check: Boolean) {
            with(binding){
                cvFilter.isChecked = check
                cvFilter.setOnClickListener {
                    cvFilter.toggle()
                    onItemClick(item, cvFilter.isChecked)
                }
                cvFilter.setOnCheckedChangeListener { _, isChecked ->
                    ivChecker.visibility = if (isChecked) View.VISIBLE else View.GONE
                    ivImage.setColorFilter(if (isChecked) Color.parseColor("#99${getUiColor(item.color).drop(1)}") else 0)
                }
                ivChecker.visibility = if (check) View.VISIBLE else View.GONE
                ivImage.setColorFilter(if (check) Color.parseColor("#99${getUiColor(item.color).drop(1)}") else 0)
                // The name label gets the opaque colour, while the checked image tint uses the
                // 0x99-alpha form of the same colour.
                tvName.setBackgroundColor(Color.parseColor(getUiColor(item.color)))
                tvName.text = item.name
                ivImage.setImageResource(item.image)
            }
        }

    }
}
