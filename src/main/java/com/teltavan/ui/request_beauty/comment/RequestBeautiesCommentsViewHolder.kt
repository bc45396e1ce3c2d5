/*
 * Binds one request-beauty comment row in a RecyclerView and wires its like checkbox, linked goods
 * card, translate button and overflow menu. Liking and translating run as flows from
 * RequestBeautiesViewModel, collected in the lifecycleScope of the item view's tree lifecycle
 * owner, which the init block looks up when the view is or becomes attached. While no owner is
 * set, taps on like and translate launch nothing. Results are written back only if the binding
 * still holds the same comment id, so a recycled holder keeps its new item. Delete, edit and
 * report are not handled here but passed on through the constructor callbacks.
 */
package com.teltavan.ui.request_beauty.comment

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.databinding.ItemRequestBeautiesCommentBinding
import com.teltavan.ui.request_beauty.RequestBeautiesViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

class RequestBeautiesCommentsViewHolder(
    internal val binding: ItemRequestBeautiesCommentBinding,
    private val viewModel: RequestBeautiesViewModel,
    private val onDeleted: (View, String) -> Unit,
    private val onEdit: (
        view: View,
        postId: String,
        images: List<String>?,
        text: String,
        goodsId: String?
    ) -> Unit,
    private val onReport: (View, String) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    // Lifecycle owner of the attached item view; cleared again once the view is detached
    internal var lifecycleOwner: LifecycleOwner? = null

    /**
     * Set on every bind and read by translatePost, so calling translatePost before the first bind
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var text: String
    /**
     * Fetched from the view model on the first menu tap and then kept for the holder's lifetime,
     * so later profile changes are not seen here.
     */
    private val profile by lazy { viewModel.getProfile() }

    init {
        // An attached view can have its tree owner looked up now; otherwise the lookup waits for
        // the first attach, and that listener removes itself so it runs only once.
        if (itemView.isAttachedToWindow) {
            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
        } else {
            itemView.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        itemView.removeOnAttachStateChangeListener(this)
                        lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                }
            )
        }

        // When the view is not attached the owner stays null; when it is attached, a detach
        // listener is registered.
        if (!itemView.isAttachedToWindow) {
            lifecycleOwner = null
        } else {
            itemView.addOnAttachStateChangeListener(
                RequestBeautiesCommentsViewHolderSpecialInlinedDoOnDetachClosure(itemView, this)
            )
        }
    }

    fun bind(item: RequestBeauty) {
        binding.requestBeauty = item
        // Every bind resets the translated flag, so a recycled row starts out showing untranslated
        // text.
        binding.isTranslated = false
        text = item.text

        // The goods card is hidden when the comment links no goods; a GONE view gets no clicks, so
        // the navigation handler below cannot fire for such a comment.
        if (item.goodsInfo == null) {
            binding.layoutBeautySearchItem.visibility = View.GONE
        } else {
            binding.layoutBeautySearchItem.visibility = View.VISIBLE
        }

        binding.cbRequestBeautiesCommentFavorite.setOnClickListener {
            putRequestBeautiesLike(item.id)
        }

        binding.layoutBeautySearchItem.setOnSingleClickListener {
            it.findNavController().navigate(
                R.id.action_global_beauty_detail,
                bundleOf(
                    "beautyId" to item.goodsInfo?.id
                )
            )
        }

        // Values are captured at bind time, so the menu acts on the comment currently shown, not
        // on an earlier item of this recycled holder.
        setMenuOnClickListener(item.userId, item.id, item.text, item.images, item.goodsInfo?.id)
        setTranslateOnClickListener()
    }

    private fun setTranslateOnClickListener() {
        binding.btnRequestBeautiesCommentTranslate.setOnClickListener {
            // A tap while translated only flips the flag back without a request; any other tap
            // starts a new translation request.
            if (binding.isTranslated == true) {
                binding.isTranslated = false
            } else {
                lifecycleOwner?.lifecycleScope?.launch { translatePost() }
            }
        }
    }

    /**
     * Translates the text captured by the most recent bind, so a recycled holder never translates
     * a previous item's comment; a translation that arrives after the holder was bound to another
     * comment is dropped.
     */
    internal suspend fun translatePost() {
        val id = binding.requestBeauty?.id
        val translateBody = TranslateBody(listOf(text))
        viewModel.postTranslate(translateBody)
            .catch(RequestBeautiesCommentsViewHolderTranslatePostClosure2())
            .filter { binding.requestBeauty?.id == id }
            .collect(RequestBeautiesCommentsViewHolderTranslatePostClosure3(this))
    }

    private fun putRequestBeautiesLike(id: String) {
        lifecycleOwner?.lifecycleScope?.launch {
            viewModel.putRequestBeautiesLike(id)
                .catch {
                    // Cancellation is only logged; any other error is logged and also shows a
                    // snackbar.
                    if (it is CancellationException) {
                        Timber.e("cancel")
                    } else {
                        Timber.e(it)
                        GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_favorite_fail)
                    }
                }
                .collect {
                    Timber.e("curious / id : $id")
                    // Example: a like is sent for comment A and the holder is rebound to comment B
                    // before the reply arrives; the reply's id A no longer matches, so B's binding
                    // is left untouched.
                    if (binding.requestBeauty?.id == id) {
                        binding.requestBeauty = it
                    }
                }
        }
    }

    private fun setMenuOnClickListener(
        userId: String?,
        commentId: String,
        commentText: String,
        commentImages: List<String>?,
        commentGoodsId: String?
    ) {
        binding.layoutRequestBeautiesCommentProfile
            .ivCommunityProfileMenu.setOnClickListener { view ->
                val popup = PopupMenu(binding.root.context, view)
                popup.inflate(R.menu.item_request_beauties_toolbar_menu)

                // For the comment's author, items 2 and 3 are shown and item 4 is hidden; other
                // users see the menu as inflated. Two null ids also count as a match.
                if (profile?.account?.userId == userId) {
                    popup.menu.getItem(2).setVisible(true)
                    popup.menu.getItem(3).setVisible(true)
                    popup.menu.getItem(4).setVisible(false)
                }

                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.delete_comment -> onDeleted(view, commentId)

                        R.id.put_comment -> onEdit(
                            view,
                            commentId,
                            commentImages,
                            commentText,
                            commentGoodsId
                        )

                        R.id.report_content -> onReport(view, commentId)
                    }
                    // Returning true marks every menu click as handled, including items the when
                    // does not list.
                    return@setOnMenuItemClickListener true
                }

                popup.show()
            }
    }
}
