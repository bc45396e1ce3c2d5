/*
 * Binds one request item into a reused list row and opens the item's detail screen when the row is
 * tapped. bind stores the item and fills the binding. The translate control either switches back
 * to the original text or launches translatePost in the lifecycle scope captured when the row
 * attaches. translatePost collects the view model's translation flow and writes the result only if
 * the holder still shows the same item.
 */
package com.teltavan.ui.request_beauty

import android.view.View
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemRequestBeautiesBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class RequestBeautiesViewHolder(
    private val binding: ItemRequestBeautiesBinding,
    private val viewModel: RequestBeautiesViewModel
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken from the view tree on attach and cleared on detach, so a translate tap on a detached
     * row launches nothing.
     */
    var lifecycleOwner: LifecycleOwner? = null
        private set
    /**
     * Kept so translatePost can tell whether the holder was rebound while a translation was
     * pending.
     */
    private lateinit var requestBeauty: RequestBeauty

    init {
        itemView.doOnAttach {
            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        }
        itemView.doOnDetach {
            lifecycleOwner = null
        }
    }

    fun bind(item: RequestBeauty) {
        requestBeauty = item
        binding.requestBeauty = item
        // Null parts are dropped, so goods "Lipstick" with a null color gives "Lipstick" and no
        // trailing space.
        binding.nameColor = listOfNotNull(item.goods, item.color).joinToString(" ")
        // Reset on every bind, because a reused holder may still show the previous item's
        // translation.
        binding.isTranslated = false

        if (!item.images.isNullOrEmpty()) {
            binding.cvRequestImage.visibility = View.VISIBLE
            // Holders are reused, so a count left visible by an earlier multi-image item is
            // hidden again here.
            if (item.images.size > 1) {
                binding.tvImageCount.visibility = View.VISIBLE
            } else {
                binding.tvImageCount.visibility = View.GONE
            }
        } else {
            binding.cvRequestImage.visibility = View.GONE
            binding.tvImageCount.visibility = View.GONE
        }

        // A zero or negative count shows "0".
        binding.tvCurious.text = if (item.likeCount > 0) item.likeCount.toString() else "0"
        binding.tvComment.text = if (item.childCount > 0) item.childCount.toString() else "0"

        // Replaced on every bind, so a tap always navigates with the item bound last.
        itemView.setOnSingleClickListener {
            it.findNavController().navigate(
                RequestBeautiesHomeFragmentDirections.actionGlobalNavBeautyRequestDetail(
                    requestId = item.id,
                    requestImages = item.images?.toTypedArray(),
                    isLike = if (item.activity != null) item.activity.isLike!! else false,
                    userId = item.userId
                )
            )
        }

        setTranslateOnClickListener()
    }

    private fun setTranslateOnClickListener() {
        binding.tvTranslate.setOnClickListener {
            if (binding.isTranslated == true) {
                binding.isTranslated = false
            } else {
                lifecycleOwner?.lifecycleScope?.launch { translatePost() }
            }
        }
    }

    suspend fun translatePost() {
        // Snapshot of the bound item, compared by identity when each result arrives.
        val item = requestBeauty
        viewModel.postTranslate(
            TranslateBody(
                listOf(item.brand, item.goods, item.color)
            )
        ).catch { error -> Timber.e(error) }.collect {
            // The holder may have been rebound before the flow emits; results for the old item are
            // dropped.
            if (requestBeauty !== item) return@collect
            binding.translation = it
            binding.isTranslated = true
            // Indices 1 and 2 follow the request list order, where brand is 0, goods is 1 and
            // color is 2.
            binding.nameColorTranslation =
                listOfNotNull(it.translated[1], it.translated[2]).joinToString(" ")
        }
    }

}
