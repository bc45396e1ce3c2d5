/*
 * Binds comment and reply rows of a post's detail list to their data bindings and wires each row's
 * actions: opening images, translating, liking, an overflow menu for edit, delete, report and
 * block, and revealing blurred content. Both holders keep the last bound item in a lateinit field
 * that their click handlers read at click time, so bind must run before any click. Coroutine work
 * runs in the view tree's LifecycleOwner scope captured on attach; while that owner is null,
 * translate, delete and block taps launch nothing. Only the comment holder tracks reply state and
 * sends like pushes.
 */
package com.teltavan.ui.community.detail

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.R
import com.teltavan.data.comments.Comment
import com.teltavan.data.post.Post
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.ItemCommentBinding
import com.teltavan.databinding.ItemReplyBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sealed, so every CommentsViewHolder is one of the two nested types below; the given binding's
 * root becomes itemView.
 */
sealed class CommentsViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    class CommentViewHolder(
        val binding: ItemCommentBinding,
        val viewModel: CommunityViewModel,
        private val notificationViewModel: NotificationViewModel,
        private val post: Post,
    ) : CommentsViewHolder(binding) {
        /**
         * Holds the item from the latest bind; handlers and updateReplyCancel read it, and reading
         * it before the first bind throws, which is why updateReplyCancel checks isInitialized.
         */
        lateinit var comment: Comment

        /**
         * Scope source for translate, delete and block coroutines; init sets it only if the item
         * view is already attached, and every launch through it uses safe calls, so nothing starts
         * while it is null.
         */
        var lifecycleOwner: LifecycleOwner? = null


        init {
            // Take the view tree's lifecycle owner once attached, release it on detach
            if (ViewCompat.isAttachedToWindow(itemView)) {
                Timber.d("[onAttach]")
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                // When already attached, onAttachCoroutine runs with this holder in the owner's
                // scope; otherwise the work is left to commentAttachListener on the item view.
                lifecycleOwner?.lifecycleScope?.launch {
                    onAttachCoroutine(this@CommentViewHolder)
                }


            } else {
                itemView.addOnAttachStateChangeListener(
                    commentAttachListener(
                        itemView,
                        this
                    )
                )
            }

            if (!ViewCompat.isAttachedToWindow(itemView)) {
                Timber.d("[onDetach]")
                lifecycleOwner = null
            } else {
                itemView.addOnAttachStateChangeListener(
                    commentDetachListener(
                        itemView,
                        this
                    )
                )
            }

            // The cancel button depends on two LiveData values, isReply and the id of the comment
            // being replied to. Each is observed once per holder, and both read the comment bound
            // now. The item view's context must be a LifecycleOwner, otherwise the cast throws.
            viewModel.isReply().observe(itemView.context as LifecycleOwner) {
                updateReplyCancel()
            }
            viewModel.isReplyLiveData().observe(itemView.context as LifecycleOwner) {
                updateReplyCancel()
            }


        }


        fun bind(item: Comment) {
            // Sets the holder's own field; inside binding.apply below, the bare name comment
            // resolves to the binding variable, so both assignments are needed.
            comment = item
            binding.apply {
                /*************** USER COMMENT ***************/
                comment = item
                favorites = item.reactions
                // A row counts as liked only when the activity's reaction equals this exact label;
                // a null activity gives false.
                isFavorite = item.activity?.reaction == "좋아요"
                // Every bind starts untranslated, so a recycled row does not carry the previous
                // item's translation flag.
                isTranslated = false
                // Null timestamps fall back to 0, so only a positive reportedAt blurs the row and
                // only a positive blockedAt marks it blocked; reportedAt 0 or null leaves isBlur
                // false.
                isBlur = (item.activity?.reportedAt ?: 0) > 0
                isBlocked = (item.activity?.blockedAt ?: 0) > 0
                binding.ivCommunityCommentImage.clipToOutline = true

                // The cancel button state is refreshed for the newly bound comment.
                updateReplyCancel()

                if (item.goodsId == null) {
                    layoutBeautySearchItem.visibility = View.GONE
                }
                // The goods area passes this item to commentClickListener, and the listener is set
                // even when the area was hidden above.
                binding.layoutBeautySearchItem.setOnSingleClickListener { commentClickListener(item) }

            }




            // Listeners are set again on each bind; the handlers read the holder's comment field
            // when clicked, so they act on whichever item was bound last.
            setImageOnClickListener()
            setTranslateOnClickListener()
            setFavoriteOnClickListener()
            setMenuOnClickListener()
            setBlurCloseOnClickListener()
        }

        private fun updateReplyCancel() {
            // The observers registered in init can call this before any bind, while comment is
            // still uninitialized.
            if (!::comment.isInitialized) return
            // Example: isReply true and isReplyLiveData holding 42 shows the button only on the
            // row whose comment id is 42; isReply false or null hides it on every row.
            if (viewModel.isReply().value == true && comment.id == viewModel.isReplyLiveData().value) {
                Timber.e("visible")
                binding.tvCommunityCommentReplyCancel.visibility = View.VISIBLE
            } else {
                binding.tvCommunityCommentReplyCancel.visibility = View.GONE
            }
        }

        /**
         * Collects the goods tag flow for goodsId into commentTagCollector; distinctUntilChanged
         * skips repeated equal values, and the call suspends until the flow completes or the
         * calling coroutine is cancelled.
         */
        suspend fun launchCoroutine(goodsId: String?) {
            val binding = binding
            viewModel.getGoodsTag(goodsId).distinctUntilChanged().collect(commentTagCollector(binding))
        }

        /**
         * Opens the image detail screen with all of the bound comment's images as an array,
         * navigating from the clicked view's NavController.
         */
        private fun setImageOnClickListener() = binding.ivCommunityCommentImage.setOnSingleClickListener {
            val action =
                CommunityDetailFragmentDirections.actionCommunityDetailToDetailImage(
                    comment.images.toTypedArray()
                )
            it.findNavController().navigate(action)
        }

        private fun setTranslateOnClickListener() = binding.apply {
            binding.btnCommunityCommentTranslate.setOnClickListener {
                // Tapping while untranslated starts commentTranslateCoroutine with this holder;
                // tapping while translated only switches the flag back, with no request. A null
                // flag matches neither branch, but bind always sets it to false.
                when (binding.isTranslated) {
                    false -> {
                        this@CommentViewHolder.lifecycleOwner?.lifecycleScope?.launch { commentTranslateCoroutine(this@CommentViewHolder) }
                        return@setOnClickListener

                    }
                    true -> isTranslated = false
                }
            }
        }

        /**
         * Sends the comment text as a one-element list; errors from the flow go to
         * commentTranslateErrorHandler, emissions to commentTranslateCollector with this holder.
         */
        suspend fun translatePost() {
            val body = TranslateBody(listOf(comment.text))
            viewModel.postTranslate(body).catch(commentTranslateErrorHandler())
                .collect(commentTranslateCollector(this))
        }

        private fun setFavoriteOnClickListener() = binding.apply {
            binding.cbCommunityCommentFavorite.setOnClickListener {
                val comment = this@CommentViewHolder.comment
                // Optimistic toggle: the request is sent and the count changed locally at once.
                // Example: favorites 5 and isFavorite true removes the reaction, shows 4 and flips
                // isFavorite to false; a null count stays null, and a null isFavorite takes the
                // else branch yet stays null after the flip.
                favorites = if (binding.isFavorite == true) {
                    viewModel.postPostsRemoveReaction(comment.id)
                    binding.favorites?.minus(1)
                } else {
                    viewModel.postPostsLeaveReaction(comment.id)
                    // No push is sent for liking one's own comment, and none on unlike.
                    if (!comment.isAuthoredByMe) {
                        sendCommentLikePush(comment)
                    }

                    binding.favorites?.plus(1)
                }
                isFavorite = isFavorite?.not()
            }
        }


        /**
         * Fills a copy of the view model's like-push template with the liker's nick and the post
         * subject as subPath, the route "/post/{id}" as naviPath and the avatar image, then sends
         * it to the comment author's identityId. With no profile the nick is an empty string and
         * the avatar null.
         */
        private fun sendCommentLikePush(comment: Comment) {

            val user = notificationViewModel.getProfile()

            val (userId, avatarImage) =
                if (user == null) "" to null else user.nick to user.extra?.image

            val pushSendBody = notificationViewModel.communityCommentLikePushSendBody.copy(
                subPath = listOf(userId, post.subject),
                naviPath = "/post/${post.id}",
                avatar = avatarImage
            )
            notificationViewModel.postSendPush(comment.author.identityId, pushSendBody)
        }

        private fun setMenuOnClickListener() = binding.apply {
            binding.layoutCommunityCommentProfile.ivCommunityProfileMenu.setOnClickListener {
                val comment = this@CommentViewHolder.comment

                val popup = PopupMenu(binding.root.context, it)
                popup.inflate(R.menu.item_community_toolbar_menu)

                //등록한 게시물일경우ㅒ만 수정, 삭제권한이 존재한다.
                if (comment.isAuthoredByMe) {
                    // Items are addressed by position, so these indices depend on the order in
                    // item_community_toolbar_menu; for own comments positions 2 and 3 are shown
                    // and 4 and 5 hidden, otherwise all keep their inflated visibility.
                    popup.menu.getItem(2).isVisible = true
                    popup.menu.getItem(3).isVisible = true
                    popup.menu.getItem(4).isVisible = false
                    popup.menu.getItem(5).isVisible = false
                }

                // Position 5 gets the author's name in its title even when it was hidden above.
                popup.menu.getItem(5).title = binding.root.resources.getString(R.string.block_user, comment.author.name)

                // Actions are chosen by item id, not position; every click returns true, marking
                // it handled, including ids not listed.
                popup.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.put_comment -> editComment()
                        R.id.delete_comment -> deleteComment()
                        R.id.user_block -> blockUser()
                        R.id.report_content -> reportComment()
                    }
                    true
                }

                popup.show()
            }
        }


        /**
         * Returns the launched Job, or null without launching when no lifecycle owner is held;
         * errors from the delete flow go to commentDeleteErrorHandler.
         */
        private fun deleteComment() = lifecycleOwner?.lifecycleScope?.launch {
            viewModel.deletePosts(comment.id).distinctUntilChanged()
                .catch(commentDeleteErrorHandler()).collect(commentDeleteCollector(this@CommentViewHolder))
        }

        /**
         * Passes the whole Comment as the navigation argument, while reportComment passes only its
         * id.
         */
        private fun editComment() = binding.root.findNavController().navigate(
            CommunityDetailFragmentDirections.actionCommunityDetailToEditComment(comment)
        )

        private fun reportComment() = binding.root.findNavController().navigate(
            CommunityDetailFragmentDirections.actionCommunityDetailToCommunityReport(comment.id)
        )

        /**
         * Builds and shows a confirmation dialog naming the author in title and message, the
         * message taking the name twice; confirming launches commentBlockUserCoroutine with this
         * holder and the dialog, cancelling only cancels the dialog.
         */
        private fun blockUser(): AlertDialog = AlertDialog.Builder(binding.root.context).apply {
            val name = comment.author.name
            setTitle(
                binding.root.resources.getString(R.string.block_user_alert_title, name)
            )
            setMessage(
                binding.root.resources.getString(
                    R.string.block_user_alert_message,
                    name,
                    name
                )
            )
            setPositiveButton(R.string.block_user_alert_positive) { dialog, _ ->

                lifecycleOwner?.lifecycleScope?.launch {
                    commentBlockUserCoroutine(this@CommentViewHolder, dialog)
                }
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            create()
        }.show()

        /**
         * binding.isBlocked is set only from the confirm button, so closing the dialog another way
         * leaves the row's blocked state unchanged.
         */
        fun showBlockingCompleteDialog() {
            AlertDialog.Builder(binding.root.context).apply {
                setTitle(R.string.block_user_alert_blocked_title)
                setMessage(R.string.block_user_alert_blocked_message)
                setPositiveButton(R.string.button_confirmation) { dialog, _ ->
                    dialog.dismiss()
                    binding.isBlocked = true
                }
                create()
            }.show()
        }

        /**
         * Closing the overlay only clears isBlur locally; nothing is sent to the view model.
         */
        private fun setBlurCloseOnClickListener() = binding.apply {
            layoutCommunityCommentBlurWindow.close.setOnClickListener {
                isBlur = false
            }
        }

    }

    /**
     * Same structure as CommentViewHolder for replies, but without reply-cancel observers and
     * without a like push.
     */
    class ReplyViewHolder(
        val binding: ItemReplyBinding,
        val viewModel: CommunityViewModel,
        private val notificationViewModel: NotificationViewModel,
        private val post: Post,
    ) : CommentsViewHolder(binding) {

        /**
         * Last bound reply; handlers read it at click time, so bind must set it first.
         */
        lateinit var reply: Comment
        /**
         * Same role as in CommentViewHolder: the coroutine scope source, left null in init when
         * the row is not attached.
         */
        var lifecycleOwner: LifecycleOwner? = null


        init {
            // Take the view tree's lifecycle owner once attached, release it on detach
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                lifecycleOwner?.lifecycleScope?.launch {
                    replyAttachCoroutine(this@ReplyViewHolder)
                }
            } else {
                itemView.addOnAttachStateChangeListener(
                    replyAttachListener(
                        itemView,
                        this
                    )
                )
            }

            if (!ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = null
            } else {
                itemView.addOnAttachStateChangeListener(
                    replyDetachListener(
                        itemView,
                        this
                    )
                )
            }

        }

        fun bind(item: Comment) {
            reply = item
            binding.apply {
                // binding.reply names the binding variable explicitly; the holder field was set
                // just above.
                binding.reply = item
                favorites = item.reactions
                // Same like, blur and blocked rules as for comments: an exact reaction label and
                // positive timestamps only.
                isFavorite = item.activity?.reaction == "좋아요"
                isTranslated = false
                isBlur = (item.activity?.reportedAt ?: 0) > 0
                isBlocked = (item.activity?.blockedAt ?: 0) > 0
                binding.ivCommunityReplyImage.clipToOutline = true
                binding.layoutBeautySearchItem.setOnClickListener { Navigation.findNavController(it) }
            }

            setImageOnClickListener()
            setTranslateOnClickListener()
            setFavoriteOnClickListener()
            setMenuOnClickListener()
            setBlurCloseOnClickListener()


        }

        /**
         * Like the comment version, but emissions go to replyTagCollector.
         */
        suspend fun launchCoroutine(goodsId: String?) {
            val binding = binding
            viewModel.getGoodsTag(goodsId).distinctUntilChanged().collect(replyTagCollector(binding))
        }

        private fun setImageOnClickListener() =
            binding.ivCommunityReplyImage.setOnSingleClickListener {
                val action =
                    CommunityDetailFragmentDirections.actionCommunityDetailToDetailImage(
                        reply.images.toTypedArray()
                    )
                it.findNavController().navigate(action)
            }


        private fun setTranslateOnClickListener() = binding.apply {
            binding.btnCommunityReplyTranslate.setOnClickListener {
                // Same toggle as for comments, launching replyTranslateCoroutine.
                when (binding.isTranslated) {
                    false -> {
                        this@ReplyViewHolder.lifecycleOwner?.lifecycleScope?.launch { replyTranslateCoroutine(this@ReplyViewHolder) }
                        return@setOnClickListener
                    }
                    true -> {
                        isTranslated = false
                    }
                }
            }
        }

        suspend fun translatePost() {
            val body = TranslateBody(listOf(reply.text))
            viewModel.postTranslate(body).catch(replyTranslateErrorHandler())
                .collect(replyTranslateCollector(this))
        }

        private fun setFavoriteOnClickListener() = binding.apply {
            binding.cbCommunityReplyFavorite.setOnClickListener {
                val reply = this@ReplyViewHolder.reply
                // Same optimistic toggle as for comments; liking a reply sends no push.
                favorites = if (binding.isFavorite == true) {
                    viewModel.postPostsRemoveReaction(reply.id)
                    binding.favorites?.minus(1)
                } else {
                    viewModel.postPostsLeaveReaction(reply.id)
                    binding.favorites?.plus(1)
                }
                isFavorite = isFavorite?.not()
            }
        }

        private fun setMenuOnClickListener() = binding.apply {
            binding.layoutCommunityReplyProfile.ivCommunityProfileMenu.setOnClickListener {
                val reply = this@ReplyViewHolder.reply

                val popup = PopupMenu(binding.root.context, it)
                popup.inflate(R.menu.item_community_toolbar_menu)
                //등록한 게시물일경우ㅒ만 수정, 삭제권한이 존재한다.
                if (reply.isAuthoredByMe) {
                    popup.menu.getItem(2).isVisible = true
                    popup.menu.getItem(3).isVisible = true
                    popup.menu.getItem(4).isVisible = false
                    popup.menu.getItem(5).isVisible = false
                }

                popup.menu.getItem(5).title = binding.root.resources.getString(R.string.block_user, reply.author.name)


                popup.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.put_comment -> editComment()
                        R.id.delete_comment -> deleteComment()
                        R.id.user_block -> blockUser()
                        R.id.report_content -> reportComment()
                    }
                    true
                }

                popup.show()

            }
        }


        /**
         * Returns null and does nothing when no lifecycle owner is held; errors go to
         * replyDeleteErrorHandler.
         */
        private fun deleteComment() = lifecycleOwner?.lifecycleScope?.launch {
            viewModel.deletePosts(reply.id).distinctUntilChanged()
                .catch(replyDeleteErrorHandler()).collect(replyDeleteCollector(this@ReplyViewHolder))
        }

        private fun editComment() = binding.root.findNavController().navigate(
            CommunityDetailFragmentDirections.actionCommunityDetailToEditComment(reply)
        )

        private fun reportComment() = binding.root.findNavController().navigate(
            CommunityDetailFragmentDirections.actionCommunityDetailToCommunityReport(reply.id)
        )

        /**
         * Same confirmation flow as for comments, confirming into replyBlockUserCoroutine.
         */
        private fun blockUser(): AlertDialog = AlertDialog.Builder(binding.root.context).apply {
            val name = reply.author.name
            setTitle(
                binding.root.resources.getString(R.string.block_user_alert_title, name)
            )
            setMessage(
                binding.root.resources.getString(
                    R.string.block_user_alert_message,
                    name,
                    name
                )
            )
            setPositiveButton(R.string.block_user_alert_positive) { dialog, _ ->
                lifecycleOwner?.lifecycleScope?.launch {
                    replyBlockUserCoroutine(this@ReplyViewHolder, dialog)
                }
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            create()
        }.show()

        /**
         * As for comments, the blocked flag changes only when the confirm button is pressed.
         */
        fun showBlockingCompleteDialog() {
            AlertDialog.Builder(binding.root.context).apply {
                setTitle(R.string.block_user_alert_blocked_title)
                setMessage(R.string.block_user_alert_blocked_message)
                setPositiveButton(R.string.button_confirmation) { dialog, _ ->
                    dialog.dismiss()
                    binding.isBlocked = true
                }
                create()
            }.show()
        }

        private fun setBlurCloseOnClickListener() = binding.apply {
            layoutCommunityReplyBlurWindow.close.setOnClickListener {
                isBlur = false
            }
        }

    }

}
