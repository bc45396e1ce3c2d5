/*
 * Renders a magazine article as a RecyclerView list of typed blocks. Each MagazineType's type
 * string picks one of five view types in getItemViewType, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder hands the item to the holder, which reads its value list. Heading,
 * text and code blocks share TextViewHolder, and a flag turns on clicks only for codes. Taps on
 * language chips, images and codes go back to the caller through the constructor's callbacks, and
 * the title holder also reads the view model's selected language.
 */
package com.teltavan.ui.home.magazine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.magazine.MagazineType
import com.teltavan.databinding.ItemMagazineCodeBinding
import com.teltavan.databinding.ItemMagazineDetailImageBinding
import com.teltavan.databinding.ItemMagazineHeadBinding
import com.teltavan.databinding.ItemMagazineTextBinding
import com.teltavan.databinding.ItemMagazineTitleBinding
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * The lazy match removes each tag on its own, so "<b>Hi</b> there" becomes "Hi there"; since the
 * dot does not match a newline, a tag broken across lines stays, and entities such as &amp; are
 * left as they are.
 */
private fun removeHtmlTags(htmlString: String): String {
    // Regex to remove HTML tags
    val htmlRegex = Regex("<.*?>")
    // Replace HTML tags with empty string
    return htmlRegex.replace(htmlString, "")
}

/**
 * The blocks of a magazine page, by their type: the title block the detail screen puts first (title, author, author
 * image, top image, date; the translation chips and the top ad), headings, text, images and codes (links the reader
 * opens). The language chips report the language code they stand for.
 */
class MagazineDetailAdapter(
    private val languageChipClickListener: (View, String) -> Unit,
    private val imageClickListener: (View, String) -> Unit,
    private val viewModel: HomeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val codeClickListener: (TextView) -> Unit,
) : ListAdapter<MagazineType, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Any type string other than the four named ones, including unknown types, falls back to a
     * plain text block.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
        "title" -> TYPE_TITLE
        "head" -> TYPE_HEAD
        "image" -> TYPE_IMAGE
        "code" -> TYPE_CODE
        else -> TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(ItemMagazineTitleBinding.inflate(inflater, parent, false))
            // Headings reuse TextViewHolder with only a different layout; false keeps the block
            // unclickable.
            TYPE_HEAD -> ItemMagazineHeadBinding.inflate(inflater, parent, false).let { TextViewHolder(it.root, it.textView, false) }
            TYPE_IMAGE -> ImageViewHolder(ItemMagazineDetailImageBinding.inflate(inflater, parent, false))
            // isCode set to true is what makes bind attach the code click listener.
            TYPE_CODE -> ItemMagazineCodeBinding.inflate(inflater, parent, false).let { TextViewHolder(it.root, it.textView, true) }
            else -> ItemMagazineTextBinding.inflate(inflater, parent, false).let { TextViewHolder(it.root, it.textView, false) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each holder onCreateViewHolder returns matches one branch here, since TextViewHolder
        // covers heading, code and text.
        when (holder) {
            is TitleViewHolder -> holder.bind(item)
            is ImageViewHolder -> holder.bind(item)
            is TextViewHolder -> holder.bind(item)
        }
    }

    inner class TitleViewHolder(private val binding: ItemMagazineTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners and the banner load run once when the holder is created, not on every bind.
         */
        init {
            // Lets the layout's data binding observe lifecycle-aware data, such as LiveData, for
            // as long as the owner is active.
            binding.lifecycleOwner = lifecycleOwner
            initAds()
            binding.btnMagazineTranslation.setOnSingleClickListener {
                binding.layoutTranslation.isVisible = !binding.layoutTranslation.isVisible
            }
            // Each chip reports its language code, for example tapping the Korean button calls
            // languageChipClickListener(view, "ko").
            listOf(binding.btnTranslateEnglish to "en", binding.btnTranslateKorean to "ko", binding.btnTranslateJapanese to "ja",
                binding.btnTranslateIndonesian to "id", binding.btnTranslateVietnamese to "vi", binding.btnTranslateChinese to "zh")
                .forEach { (button, language) -> button.setOnSingleClickListener { languageChipClickListener(it, language) } }
        }

        /** value: title, author, author image, top image, date, in that order. */
        fun bind(item: MagazineType) {
            // A null value list becomes empty, and getOrNull gives null for missing positions, so
            // a short list leaves the later fields empty instead of throwing.
            val value = item.value.orEmpty()
            binding.language = viewModel.selectedLanguage
            // Resets the chip row toggled above, so a recycled holder does not show it already
            // open.
            binding.layoutTranslation.isVisible = false
            binding.tvTitle.text = value.getOrNull(0)
            binding.tvAuthorName.text = value.getOrNull(1)
            Glide.with(binding.root).load(value.getOrNull(2)).into(binding.ivAuthorImage)
            Glide.with(binding.root).load(value.getOrNull(3)).into(binding.ivTopImage)
            binding.tvCreatedAt.text = value.getOrNull(4)
        }

        private fun initAds() {
            // Top banner of the title block; taps and impressions are logged by the two analytics
            // objects.
            AdUtils.loadAdManagerBanner(
                binding.layoutAdContainerTop,
                "AD_UNIT_ID_PLACEHOLDER",
                onAdClicked = MagazineDetailAdapterTitleViewHolderInitAdsClosure,
                onAdImpression = MagazineDetailAdapterTitleViewHolderInitAdsClosure2
            )
        }
    }

    inner class ImageViewHolder(private val binding: ItemMagazineDetailImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MagazineType) {
            // Only the first entry is used as the URL; it is null when the list is null or empty,
            // and then a tap does nothing.
            val url = item.value?.firstOrNull()
            Glide.with(binding.root).load(url).into(binding.ivMagazineDetailImage)
            // The listener is replaced on every bind, so it holds the URL of the item now shown.
            binding.ivMagazineDetailImage.setOnSingleClickListener { view -> url?.let { imageClickListener(view, it) } }
        }
    }

    inner class TextViewHolder(root: View, private val textView: TextView, private val isCode: Boolean) : RecyclerView.ViewHolder(root) {
        fun bind(item: MagazineType) {
            // Entries become lines before tags are removed, for example ["a<br>b", "c"] shows "ab"
            // and "c" on two lines.
            textView.text = removeHtmlTags(item.value.orEmpty().joinToString("\n"))
            // The callback gets the TextView itself, not the item or its value.
            if (isCode) textView.setOnSingleClickListener { codeClickListener(textView) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MagazineType>() {
        /**
         * Items match by id; contents compare with equals, so a same-id item is rebound only when
         * equals reports a change.
         */
        override fun areItemsTheSame(oldItem: MagazineType, newItem: MagazineType): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: MagazineType, newItem: MagazineType): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * These values only need to be distinct, and getItemViewType and onCreateViewHolder must
         * agree on them.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_HEAD = 1
        private const val TYPE_TEXT = 2
        private const val TYPE_IMAGE = 3
        private const val TYPE_CODE = 4
    }
}
