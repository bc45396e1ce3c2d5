/*
 * Binds the comment and reply rows of a post's detail list, one RecyclerView holder type for each
 * under a sealed base. bind(item) stores the row's Comment, resets the binding's flags for
 * reactions, translation, blur and blocked state, and wires each click handler; the handlers call
 * into CommunityViewModel or NotificationViewModel, or navigate. Each holder tracks the lifecycle
 * owner of its attached view through attach-state listeners. Translation, deletion and blocking
 * run in that owner's scope and are skipped while it is null. A goods lookup per row runs in a job
 * that bind restarts when one already exists, and its outcome decides whether the product row
 * shows.
 */
package com.teltavan.ui.board.detail

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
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
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.util.Extensions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sealed, so an adapter can branch over the holder kinds. Each subclass passes its own binding's
 * root as itemView.
 */
sealed class CommentsViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holder for a top-level comment row. post supplies the subject and id that go into the like
     * push sent to the comment's author.
     */
    class CommentViewHolder(
        val binding: ItemCommentBinding,
        internal val viewModel: CommunityViewModel,
        private val notificationViewModel: NotificationViewModel,
        private val post: Post
    ) : CommentsViewHolder(binding) {

        /**
         * Set from the view tree on attach and cleared on detach. Translation, deletion and
         * blocking launch only while it is non-null, so those clicks do nothing on a detached row.
         */
        internal var lifecycleOwner: LifecycleOwner? = null
        /**
         * Assigned first in bind. Every handler and the goods lookup read it at run time, so a
         * recycled holder acts on the latest bound comment.
         */
        internal lateinit var comment: Comment
        /**
         * Job of the running goods lookup. bind treats a non-null value as a sign that a lookup
         * was already started and must be restarted for the new item.
         */
        private var goodsJob: Job? = null
        /**
         * Keeps the two LiveData observers in bind from being registered again each time the
         * holder is rebound.
         */
        private var replyObserversAdded = false

        /**
         * Two independent checks. The first catches the attach event to get a lifecycle owner and
         * start the lookup; the second catches the matching detach to drop the owner. Each
         * listener removes itself when it fires, so each runs at most once per holder.
         */
        init {
            if (ViewCompat.isAttachedToWindow(itemView)) {
                Timber.d("[onAttach]")
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                goodsJob = lifecycleOwner?.lifecycleScope?.launch {
                    comment.goodsId?.let { launchCoroutine(it) }
                }
            } else {
                // The view is not yet attached at construction, so the owner lookup and the goods
                // lookup wait for the first attach.
                itemView.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            Timber.d("[onAttach]")
                            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                            goodsJob = lifecycleOwner?.lifecycleScope?.launch {
                                comment.goodsId?.let { launchCoroutine(it) }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    }
                )
            }
            // An unattached view has its owner cleared right away. Only an attached view gets a
            // one-shot detach listener.
            if (!ViewCompat.isAttachedToWindow(itemView)) {
                Timber.d("[onDetach]")
                lifecycleOwner = null
            } else {
                itemView.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}

                        override fun onViewDetachedFromWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            Timber.d("[onDetach]")
                            lifecycleOwner = null
                        }
                    }
                )
            }
        }

        /**
         * Rebinds the holder to item. It is called for new and recycled holders alike, so every
         * flag and listener is reset here rather than in init.
         */
        fun bind(item: Comment) {
            comment = item
            binding.comment = item
            binding.root.visibility = View.VISIBLE
            with(binding) {
                favorites = item.reactions
                // The liked state comes from comparing the viewer's reaction with a fixed reaction
                // string. A missing activity gives false.
                isFavorite = item.activity?.reaction == "\uc88b\uc544\uc694"
                isTranslated = false
                // A timestamp above zero means reported (or, on the next line, blocked). A null
                // activity or null timestamp falls back to 0L, so neither overlay shows.
                isBlur = (item.activity?.reportedAt ?: 0L) > 0L
                isBlocked = (item.activity?.blockedAt ?: 0L) > 0L
                ivCommunityCommentImage.clipToOutline = true
            }
            // The cancel-reply label shows only when reply mode is on and the reply target id
            // equals this comment's id. Both LiveData streams are observed, so a change in either
            // one brings it up to date. This casts the context to LifecycleOwner, so the holder
            // must be inflated with an Activity-like context. The observers are added once per
            // holder and read the current comment.
            if (!replyObserversAdded) {
                // The flag is set before observing. LiveData delivers its current value on
                // observe, and that first callback already reads comment, which bind has just set.
                replyObserversAdded = true
                viewModel.isReply.observe(itemView.context as LifecycleOwner) {
                    if (it && comment.id == viewModel.isReplyLiveData.value) {
                        binding.tvCommunityCommentReplyCancel.visibility = View.VISIBLE
                    } else {
                        binding.tvCommunityCommentReplyCancel.visibility = View.GONE
                    }
                }
                viewModel.isReplyLiveData.observe(itemView.context as LifecycleOwner) {
                    if (viewModel.isReply.value == true && comment.id == it) {
                        Timber.e("visible")
                        binding.tvCommunityCommentReplyCancel.visibility = View.VISIBLE
                    } else {
                        binding.tvCommunityCommentReplyCancel.visibility = View.GONE
                    }
                }
            } else {
                // On later binds the observers already exist but do not fire for the new comment,
                // so the label is recomputed from the current values.
                updateReplyCancelVisibility()
            }
            // Hidden only when goodsId is null. A non-null id leaves the row as the previous bind
            // or lookup left it, until the new lookup emits or fails.
            if (item.goodsId == null) {
                binding.layoutBeautySearchItem.visibility = View.GONE
            }
            // A null job means the lookup started by init has not run yet. That lookup reads
            // comment when it runs, so only an existing job needs restarting.
            if (goodsJob != null) restartGoodsLookup()
            // The lambda captures item, so it navigates with this bind's goodsId. A null goodsId
            // is still put into the bundle.
            Extensions.setOnSingleClickListener(binding.layoutBeautySearchItem) {
                it.findNavController().navigate(
                    R.id.action_global_beauty_detail,
                    bundleOf("beautyId" to item.goodsId)
                )
            }
            setImageOnClickListener()
            setTranslateOnClickListener()
            setFavoriteOnClickListener()
            setMenuOnClickListener()
            setBlurCloseOnClickListener()
        }

        /**
         * Cancels the current lookup and starts a new one on attach; doOnAttach runs at once if
         * the view is already attached. The second cancel stops any job assigned in between.
         */
        private fun restartGoodsLookup() {
            goodsJob?.cancel()
            itemView.doOnAttach { view ->
                goodsJob?.cancel()
                goodsJob = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    comment.goodsId?.let { launchCoroutine(it) }
                }
            }
        }

        /**
         * Same rule the two observers apply: the label shows only when reply mode is true and the
         * reply target id equals comment.id.
         */
        private fun updateReplyCancelVisibility() {
            binding.tvCommunityCommentReplyCancel.visibility =
                if (viewModel.isReply.value == true && comment.id == viewModel.isReplyLiveData.value) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        /**
         * The row shows the product and becomes visible when the lookup emits, and is hidden when it fails.
         * distinctUntilChanged skips repeated equal emissions. With no profile loaded, it returns
         * without a lookup.
         */
        internal suspend fun launchCoroutine(goodsId: String) {
            // postGoods2Detail needs the profile. Without one, no lookup runs and the row keeps
            // the visibility bind left.
            val profile = viewModel.getProfileOrNull() ?: return
            viewModel.postGoods2Detail(goodsId, profile)
                .distinctUntilChanged()
                .catch { binding.layoutBeautySearchItem.visibility = View.GONE }
                .collect {
                    // Each distinct result goes to
                    // CommentsViewHolderCommentViewHolderLaunchCoroutineClosure2x2 with the
                    // binding first, so the row is shown only after that call returns.
                    CommentsViewHolderCommentViewHolderLaunchCoroutineClosure2x2(binding).emit(it)
                    binding.layoutBeautySearchItem.visibility = View.VISIBLE
                }
        }

        /**
         * Opens the image detail screen with all of the comment's images as an array, read from
         * comment when clicked.
         */
        private fun setImageOnClickListener() {
            Extensions.setOnSingleClickListener(binding.ivCommunityCommentImage) {
                Navigation.findNavController(it).navigate(
                    R.id.action_global_detailImage,
                    bundleOf("images" to comment.images.toTypedArray())
                )
            }
        }

        /**
         * Works as a toggle. A translated row flips back locally with no request; an untranslated
         * row requests a translation and flips only on success.
         */
        private fun setTranslateOnClickListener() {
            binding.btnCommunityCommentTranslate.setOnClickListener {
                if (binding.isTranslated == true) {
                    binding.isTranslated = false
                } else {
                    lifecycleOwner?.lifecycleScope?.launch {
                        translatePost()
                    }
                }
            }
        }

        /**
         * Sends the comment text as a one-element list. Only an emission marks the row translated;
         * an error is logged and leaves the flag as it was.
         */
        internal suspend fun translatePost() {
            viewModel.postTranslate(TranslateBody(listOf(comment.text)))
                .catch { Timber.e(it) }
                .collect { binding.isTranslated = true }
        }

        /**
         * Optimistic toggle: the count and flag change at once while the request is sent, without
         * waiting for its result. Example: favorites 3 and not liked gives a leave-reaction call,
         * favorites 4, isFavorite true.
         */
        private fun setFavoriteOnClickListener() {
            binding.cbCommunityCommentFavorite.setOnClickListener {
                with(binding) {
                    favorites = if (isFavorite == true) {
                        viewModel.postPostsRemoveReaction(this@CommentViewHolder.comment.id)
                        favorites?.minus(1)
                    } else {
                        viewModel.postPostsLeaveReaction(this@CommentViewHolder.comment.id)
                        // No push is sent for a like on one's own comment.
                        if (!this@CommentViewHolder.comment.isAuthoredByMe) sendCommentLikePush(this@CommentViewHolder.comment)
                        favorites?.plus(1)
                    }
                    // A null isFavorite stays null, and a null favorites stays null in both
                    // branches.
                    isFavorite = isFavorite?.not()
                }
            }
        }

        /**
         * Builds the like push and sends it to the comment author's identityId. The content is the
         * liker's nick followed by the post subject, and the path points at the post.
         */
        private fun sendCommentLikePush(comment: Comment) {
            // With no loaded profile, a default nick and a null image are used, so the push is
            // still sent.
            val nickAndImage = notificationViewModel.getProfile()?.let {
                it.nick to it.user?.image
            } ?: ("" to null)
            val content = listOf(nickAndImage.first, post.subject)
            // Example: a post id of 42 gives the path /post/42.
            val path = "/post/${post.id}"
            val image = nickAndImage.second
            val pushSendBody = notificationViewModel.getCommunityCommentLikePushSendBody(
                content,
                image,
                path
            )
            notificationViewModel.postSendPush(comment.author.identityId, pushSendBody)
        }

        @SuppressLint("NonConstantResourceId")
        private fun setMenuOnClickListener() {
            // The popup is rebuilt on every click, so its items reflect the comment bound at that
            // moment.
            binding.layoutCommunityCommentProfile.ivCommunityProfileMenu.setOnClickListener {
                PopupMenu(binding.root.context, it).apply {
                    inflate(R.menu.item_community_toolbar_menu)
                    // Items are addressed by position in item_community_toolbar_menu, so
                    // reordering that resource changes what these lines affect. For the viewer's
                    // own comment, positions 2 and 3 are shown and 4 and 5 are hidden.
                    if (comment.isAuthoredByMe) {
                        menu.getItem(2).isVisible = true
                        menu.getItem(3).isVisible = true
                        menu.getItem(4).isVisible = false
                        menu.getItem(5).isVisible = false
                    }
                    // Position 5's title is set whether or not it is visible, with the author's
                    // name filled into block_user.
                    menu.getItem(5).title = binding.root.resources.getString(
                        R.string.block_user,
                        comment.author.name
                    )
                    // Dispatch goes by item id, not position. Unknown ids are ignored, and
                    // returning true marks every click as handled.
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.report_content -> {
                                reportComment()
                            }
                            R.id.put_comment -> {
                                editComment()
                            }
                            R.id.delete_comment -> {
                                deleteComment()
                            }
                            R.id.user_block -> {
                                blockUser()
                            }
                            else -> Unit
                        }
                        true
                    }
                    show()
                }
            }
        }

        /**
         * Runs only with a live owner. On an emission the row's root is hidden; the list data is
         * not changed here. Errors are only logged.
         */
        private fun deleteComment() {
            lifecycleOwner?.lifecycleScope?.launch {
                viewModel.deletePosts(comment.id)
                    .distinctUntilChanged()
                    .catch { Timber.e(it) }
                    .collect { binding.root.visibility = View.GONE }
            }
        }

        /**
         * Passes the whole comment to the edit screen through the generated directions.
         */
        private fun editComment() {
            Navigation.findNavController(binding.root).navigate(
                CommunityDetailFragmentDirections
                    .actionCommunityDetailToEditComment(comment)
            )
        }

        /**
         * The report screen receives only the comment id.
         */
        private fun reportComment() {
            Navigation.findNavController(binding.root).navigate(
                CommunityDetailFragmentDirections
                    .actionCommunityDetailToCommunityReport(comment.id)
            )
        }

        /**
         * Shows a confirmation that names the author, filling one placeholder in the title and two
         * in the message. Confirming launches
         * CommentsViewHolderCommentViewHolderBlockUserClosure1x1x1x1 with this holder and the
         * dialog in the owner's scope; it does nothing while the row is detached.
         */
        private fun blockUser(): AlertDialog = binding.root.let {
            val targetUserName = comment.author.name
            val builder = AlertDialog.Builder(it.context)
            builder.setTitle(
                it.resources.getString(
                    R.string.block_user_alert_title,
                    targetUserName
                )
            )
            builder.setMessage(
                it.resources.getString(
                    R.string.block_user_alert_message,
                    targetUserName,
                    targetUserName
                )
            )
            builder.setPositiveButton(R.string.block_user_alert_positive) { dialog, _ ->
                lifecycleOwner?.lifecycleScope?.launch(block = CommentsViewHolderCommentViewHolderBlockUserClosure1x1x1x1(this, dialog))
            }
            // Cancelling leaves the row as it is.
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            builder.create()
            builder.show()
        }

        /**
         * Not called from within this class. The blocked overlay turns on only when the user
         * presses the confirmation button.
         */
        internal fun showBlockingCompleteDialog() {
            val builder = AlertDialog.Builder(binding.root.context)
            builder.setTitle(R.string.block_user_alert_blocked_title)
            builder.setMessage(R.string.block_user_alert_blocked_message)
            builder.setPositiveButton(R.string.button_confirmation) { dialog, _ ->
                dialog.dismiss()
                binding.isBlocked = true
            }
            builder.create()
            builder.show()
        }

        /**
         * Closing the blur overlay changes only this binding. bind derives isBlur again from
         * reportedAt, so the overlay returns after a rebind.
         */
        private fun setBlurCloseOnClickListener() {
            binding.layoutCommunityCommentBlurWindow.close.setOnClickListener {
                binding.isBlur = false
            }
        }
    }

    /**
     * Mirrors CommentViewHolder for replies, with its own binding. Unlike comments, its goods
     * click handler has no single-click guard. Its like action sends no push notification.
     */
    class ReplyViewHolder(
        internal val binding: ItemReplyBinding,
        internal val viewModel: CommunityViewModel,
        private val notificationViewModel: NotificationViewModel,
        private val post: Post
    ) : CommentsViewHolder(binding) {

        /**
         * Owner taken from the view tree on attach and cleared on detach, as in CommentViewHolder.
         * Translation, deletion and blocking are skipped while it is null.
         */
        internal var lifecycleOwner: LifecycleOwner? = null
        /**
         * Assigned first in bind and read by every handler at click time.
         */
        internal lateinit var reply: Comment
        private var goodsJob: Job? = null

        /**
         * Same attach and detach handling as CommentViewHolder, without the log lines. Each
         * listener removes itself after it fires.
         */
        init {
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                goodsJob = lifecycleOwner?.lifecycleScope?.launch {
                    reply.goodsId?.let { launchCoroutine(it) }
                }
            } else {
                itemView.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
                            goodsJob = lifecycleOwner?.lifecycleScope?.launch {
                                reply.goodsId?.let { launchCoroutine(it) }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    }
                )
            }
            if (!ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = null
            } else {
                itemView.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {}

                        override fun onViewDetachedFromWindow(v: View) {
                            v.removeOnAttachStateChangeListener(this)
                            lifecycleOwner = null
                        }
                    }
                )
            }
        }

        /**
         * Follows CommentViewHolder.bind, but keeps no reply-cancel label and registers no
         * LiveData observers.
         */
        fun bind(item: Comment) {
            reply = item
            binding.reply = item
            binding.root.visibility = View.VISIBLE
            with(binding) {
                favorites = item.reactions
                isFavorite = item.activity?.reaction == "\uc88b\uc544\uc694"
                isTranslated = false
                isBlur = (item.activity?.reportedAt ?: 0L) > 0L
                isBlocked = (item.activity?.blockedAt ?: 0L) > 0L
                ivCommunityReplyImage.clipToOutline = true
            }
            if (item.goodsId == null) {
                binding.layoutBeautySearchItem.visibility = View.GONE
            }
            // A null job means the lookup from init is still pending and will read the new reply,
            // so only an existing job is restarted.
            if (goodsJob != null) restartGoodsLookup()
            // Captures item, so navigation uses this bind's goodsId, even when it is null.
            binding.layoutBeautySearchItem.setOnClickListener {
                it.findNavController().navigate(
                    R.id.action_global_beauty_detail,
                    bundleOf("beautyId" to item.goodsId)
                )
            }
            setImageOnClickListener()
            setTranslateOnClickListener()
            setFavoriteOnClickListener()
            setMenuOnClickListener()
            setBlurCloseOnClickListener()
        }

        /**
         * Cancels the current lookup and starts a new one on attach, or at once if the view is
         * already attached.
         */
        private fun restartGoodsLookup() {
            goodsJob?.cancel()
            itemView.doOnAttach { view ->
                goodsJob?.cancel()
                goodsJob = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    reply.goodsId?.let { launchCoroutine(it) }
                }
            }
        }

        /**
         * The same lookup as for comments: it returns without a profile, hides the row on failure
         * and shows it after each distinct result.
         */
        internal suspend fun launchCoroutine(goodsId: String) {
            val profile = viewModel.getProfileOrNull() ?: return
            viewModel.postGoods2Detail(goodsId, profile)
                .distinctUntilChanged()
                .catch { binding.layoutBeautySearchItem.visibility = View.GONE }
                .collect {
                    // Results go to CommentsViewHolderReplyViewHolderLaunchCoroutineClosure2x2
                    // with this reply binding before the row is shown.
                    CommentsViewHolderReplyViewHolderLaunchCoroutineClosure2x2(binding).emit(it)
                    binding.layoutBeautySearchItem.visibility = View.VISIBLE
                }
        }

        /**
         * Opens the image detail screen with the reply's images, read when clicked.
         */
        private fun setImageOnClickListener() {
            Extensions.setOnSingleClickListener(binding.ivCommunityReplyImage) {
                Navigation.findNavController(it).navigate(
                    R.id.action_global_detailImage,
                    bundleOf("images" to reply.images.toTypedArray())
                )
            }
        }

        /**
         * A translated reply flips back locally; otherwise a translation is requested in the
         * owner's scope, if there is one.
         */
        private fun setTranslateOnClickListener() {
            binding.btnCommunityReplyTranslate.setOnClickListener {
                if (binding.isTranslated == true) {
                    binding.isTranslated = false
                } else {
                    lifecycleOwner?.lifecycleScope?.launch {
                        translatePost()
                    }
                }
            }
        }

        /**
         * Only an emission sets isTranslated. Errors are logged and leave the flag unchanged.
         */
        internal suspend fun translatePost() {
            viewModel.postTranslate(TranslateBody(listOf(reply.text)))
                .catch { Timber.e(it) }
                .collect { binding.isTranslated = true }
        }

        /**
         * Optimistic toggle with no push. Example: favorites 5 and liked gives a remove-reaction
         * call, favorites 4, isFavorite false.
         */
        private fun setFavoriteOnClickListener() {
            binding.cbCommunityReplyFavorite.setOnClickListener {
                with(binding) {
                    favorites = if (isFavorite == true) {
                        viewModel.postPostsRemoveReaction(this@ReplyViewHolder.reply.id)
                        favorites?.minus(1)
                    } else {
                        viewModel.postPostsLeaveReaction(this@ReplyViewHolder.reply.id)
                        favorites?.plus(1)
                    }
                    isFavorite = isFavorite?.not()
                }
            }
        }

        @SuppressLint("NonConstantResourceId")
        private fun setMenuOnClickListener() {
            // The menu is rebuilt on each click. Positions 2 to 5 are switched for the viewer's
            // own reply, exactly as for comments.
            binding.layoutCommunityReplyProfile.ivCommunityProfileMenu.setOnClickListener {
                PopupMenu(binding.root.context, it).apply {
                    inflate(R.menu.item_community_toolbar_menu)
                    if (reply.isAuthoredByMe) {
                        menu.getItem(2).isVisible = true
                        menu.getItem(3).isVisible = true
                        menu.getItem(4).isVisible = false
                        menu.getItem(5).isVisible = false
                    }
                    menu.getItem(5).title = binding.root.resources.getString(
                        R.string.block_user,
                        reply.author.name
                    )
                    // Unknown ids fall through to Unit, and every click reports itself handled.
                    setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.report_content -> {
                                reportComment()
                            }
                            R.id.put_comment -> {
                                editComment()
                            }
                            R.id.delete_comment -> {
                                deleteComment()
                            }
                            R.id.user_block -> {
                                blockUser()
                            }
                            else -> Unit
                        }
                        true
                    }
                    show()
                }
            }
        }

        /**
         * Runs only with a live owner. An emission hides the row's root, and errors are only
         * logged.
         */
        private fun deleteComment() {
            lifecycleOwner?.lifecycleScope?.launch {
                viewModel.deletePosts(reply.id)
                    .distinctUntilChanged()
                    .catch { Timber.e(it) }
                    .collect { binding.root.visibility = View.GONE }
            }
        }

        /**
         * Passes the whole reply to the comment edit screen.
         */
        private fun editComment() {
            Navigation.findNavController(binding.root).navigate(
                CommunityDetailFragmentDirections
                    .actionCommunityDetailToEditComment(reply)
            )
        }

        /**
         * The report screen receives only the reply id.
         */
        private fun reportComment() {
            Navigation.findNavController(binding.root).navigate(
                CommunityDetailFragmentDirections
                    .actionCommunityDetailToCommunityReport(reply.id)
            )
        }

        /**
         * Names the reply's author in the title and twice in the message. Confirming launches
         * CommentsViewHolderReplyViewHolderBlockUserClosure1x1x1x1 with this holder and the
         * dialog, only while an owner exists.
         */
        private fun blockUser(): AlertDialog = binding.root.let {
            val targetUserName = reply.author.name
            val builder = AlertDialog.Builder(it.context)
            builder.setTitle(
                it.resources.getString(
                    R.string.block_user_alert_title,
                    targetUserName
                )
            )
            builder.setMessage(
                it.resources.getString(
                    R.string.block_user_alert_message,
                    targetUserName,
                    targetUserName
                )
            )
            builder.setPositiveButton(R.string.block_user_alert_positive) { dialog, _ ->
                lifecycleOwner?.lifecycleScope?.launch(block = CommentsViewHolderReplyViewHolderBlockUserClosure1x1x1x1(this, dialog))
            }
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            builder.create()
            builder.show()
        }

        /**
         * isBlocked is set only when the confirmation button is pressed, not when the dialog is
         * closed another way.
         */
        internal fun showBlockingCompleteDialog() {
            val builder = AlertDialog.Builder(binding.root.context)
            builder.setTitle(R.string.block_user_alert_blocked_title)
            builder.setMessage(R.string.block_user_alert_blocked_message)
            builder.setPositiveButton(R.string.button_confirmation) { dialog, _ ->
                dialog.dismiss()
                binding.isBlocked = true
            }
            builder.create()
            builder.show()
        }

        /**
         * Clears the blur for this binding only. The next bind derives it again from reportedAt.
         */
        private fun setBlurCloseOnClickListener() {
            binding.layoutCommunityReplyBlurWindow.close.setOnClickListener {
                binding.isBlur = false
            }
        }
    }
}
