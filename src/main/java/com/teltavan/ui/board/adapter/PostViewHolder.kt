package com.teltavan.ui.board.adapter

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckedTextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.R
import com.teltavan.data.post.Post
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user_account.Account
import com.teltavan.data.vote.VoteHead
import com.teltavan.databinding.ItemAfterServiceDiagnosisInfoBinding
import com.teltavan.databinding.ItemCommunityImageBinding
import com.teltavan.databinding.ItemCommunityPlainTextBinding
import com.teltavan.databinding.ItemCommunityVoteBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.ui.home.HomeViewModel
import com.teltavan.util.AdUtils
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

sealed class PostViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    class PlainTextViewHolder(
        internal val binding: ItemCommunityPlainTextBinding,
        private val viewModel: CommunityViewModel,
        private val notificationViewModel: NotificationViewModel
    ) : PostViewHolder(binding) {

        private lateinit var post: Post

        internal var lifecycleOwner: LifecycleOwner? = null

        /**
         * The holder can be made before or after its view is attached. The first branch grabs the
         * owner now or waits for attach; the second clears it when not attached, or watches for
         * detach so the owner is dropped when the view leaves the window.
         */
        init {
            // Track the view tree lifecycle owner while the item is attached
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
            } else {
                itemView.addOnAttachStateChangeListener(
                    PostViewHolderPlainTextViewHolderSpecialInlinedDoOnAttachClosure(itemView, this)
                )
            }

            if (!ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = null
            } else {
                itemView.addOnAttachStateChangeListener(
                    PostViewHolderPlainTextViewHolderSpecialInlinedDoOnDetachClosure(itemView, this)
                )
            }
        }

        fun bind(item: Post) {

            post = item

            setPostOnClickListener()

            setTranslateOnClickListener()

            setFavoriteOnClickListener()

            setBookmarkOnClickListener()

            setBlurCloseOnClickListener()

            binding.apply {
                post = item
                favorites = item.reactions
                isFavorite = item.activity?.reaction == "좋아요"
                isBookmarked = item.activity?.bookmarkedAt?.let { it > 0 } ?: false
                isTranslated = false
                // With the community-all flag set, an ad slot is shown on adapter positions 1, 41,
                // 81 and so on. Position 0 gives -1, and -1 % 40 is -1 in Kotlin, so the first row
                // never gets one.
                isAdRequest =
                    (absoluteAdapterPosition - 1).run { this % 40 == 0 }
                isBlur = item.activity?.reportedAt?.let { it > 0 } ?: false
                isBlocked = item.activity?.blockedAt?.let { it > 0 } ?: false
                menuVisibility = View.GONE
            }

            initAdView()
        }

        private fun setPostOnClickListener() {
            binding.root.setOnSingleClickListener {

                Firebase.analytics.logEvent("tap_community_post") {
                    param("id", post.id)
                }
                Navigation.findNavController(it).apply {
                    val bundle = Bundle().apply {
                        putString("postId", post.id)
                    }
                    navigate(R.id.action_global_communityDetail, bundle)
                }
            }

        }

        private fun setTranslateOnClickListener() {
            binding.layoutCommunityPlainTextFunction.btnCommunityFunctionTranslate.setOnClickListener {
                when (binding.isTranslated) {
                    true -> {
                        binding.isTranslated = false
                    }
                    false -> {
                        // No launch happens while no lifecycle owner is known, so taps on a
                        // detached item are ignored. The coroutine is cancelled with that owner's
                        // lifecycle.
                        lifecycleOwner?.lifecycleScope?.launch(
                            block = PostViewHolderPlainTextViewHolderSetTranslateOnClickListenerClosure1x1x1(this)
                        )
                    }
                    null -> {
                    }
                }
            }

        }

        /**
         * Subject and text are sent in that order; the result closures depend on this order.
         */
        internal suspend fun translatePost() {
            val content = listOf(post.subject, post.text)

            viewModel.postTranslate(TranslateBody(content))
                .catch(PostViewHolderPlainTextViewHolderTranslatePostClosure2())
                .collect(PostViewHolderPlainTextViewHolderTranslatePostClosure3(this))
        }

        private fun setFavoriteOnClickListener() {
            binding.layoutCommunityPlainTextFunction.cbCommunityFunctionFavorite.setOnClickListener {
                // The count and flag are flipped locally right away without waiting for the server
                // call. A null isFavorite takes the add branch but stays null afterwards.
                when (binding.isFavorite) {
                    true -> {
                        viewModel.postPostsRemoveReaction(post.id)
                        binding.favorites = binding.favorites?.minus(1)
                    }
                    else -> {
                        viewModel.postPostsLeaveReaction(post.id)
                        // No like push is sent for one's own post.
                        if (post.isAuthoredByMe.not())
                            sendFavoritePush(post)
                        binding.favorites = binding.favorites?.plus(1)
                    }
                }
                binding.isFavorite = binding.isFavorite?.not()
            }

        }

        private fun sendFavoritePush(post: Post) {
            // A missing profile puts the text "null" in as the nick, since toString is called on a
            // nullable value.
            val pushSendBody = notificationViewModel.getCommunityPostLikePushSendBody(
                listOf(notificationViewModel.getProfile()?.nick.toString(), post.subject),
                notificationViewModel.getProfile()?.extra?.image,
                "/post/${post.id}"
            )
            notificationViewModel.postSendPush(post.author.identityId, pushSendBody)
        }

        private fun setBookmarkOnClickListener() {
            binding.layoutCommunityPlainTextFunction.cbCommunityFunctionBookmark.setOnClickListener {
                // Same local toggle as favorites; a null flag adds a bookmark but stays null.
                when (binding.isBookmarked) {
                    true -> {
                        viewModel.postPostsDeleteBookmark(post.id)
                    }
                    else -> {
                        viewModel.postPostsAddBookmark(post.id)
                    }
                }
                binding.isBookmarked = binding.isBookmarked?.not()
            }

        }

        private fun setBlurCloseOnClickListener() {
            binding.layoutCommunityPlainTextBlurWindow.close.setOnClickListener {
                // Only hides the report blur for this binding; the next bind sets it again from
                // reportedAt.
                binding.isBlur = false
            }

        }

        /**
         * Ads load only on rows chosen in bind; other rows never call loadAd.
         */
        private fun initAdView() {
            if (binding.isAdRequest == true) {
                AdUtils.loadAdManagerBanner(
                    binding.layoutAdContainer,
                    "AD_UNIT_ID_PLACEHOLDER",
                    onAdClicked = PostViewHolderPlainTextViewHolderInitAdViewClosure
                )
            }

        }
    }

    class ImageViewHolder(
        internal val binding: ItemCommunityImageBinding,
        private val viewModel: CommunityViewModel,
        private val notificationViewModel: NotificationViewModel
    ) : PostViewHolder(binding) {

        private lateinit var post: Post

        internal var lifecycleOwner: LifecycleOwner? = null

        init {
            // Track the view tree lifecycle owner while the item is attached
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
            } else {
                itemView.addOnAttachStateChangeListener(
                    PostViewHolderImageViewHolderSpecialInlinedDoOnAttachClosure(itemView, this)
                )
            }

            if (!ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = null
            } else {
                itemView.addOnAttachStateChangeListener(
                    PostViewHolderImageViewHolderSpecialInlinedDoOnDetachClosure(itemView, this)
                )
            }
        }

        fun bind(item: Post) {
            post = item

            setPostOnClickListener()

            setTranslateOnClickListener()

            setFavoriteOnClickListener()

            setBookmarkOnClickListener()

            setBlurCloseOnClickListener()

            binding.apply {
                post = item
                favorites = item.reactions
                isFavorite = item.activity?.reaction == "좋아요"
                isBookmarked = item.activity?.bookmarkedAt?.let { it > 0 } ?: false
                isTranslated = false
                isAdRequest =
                    (absoluteAdapterPosition - 1).run { this % 40 == 0 }
                isBlur = item.activity?.reportedAt?.let { it > 0 } ?: false
                isBlocked = item.activity?.blockedAt?.let { it > 0 } ?: false
                menuVisibility = View.GONE
            }

            initAdView()
        }

        private fun setPostOnClickListener() {
            binding.root.setOnSingleClickListener {

                Firebase.analytics.logEvent("tap_community_post") {
                    param("id", post.id)
                }
                Navigation.findNavController(it).apply {
                    val bundle = Bundle().apply {
                        putString("postId", post.id)
                    }
                    navigate(R.id.action_global_communityDetail, bundle)
                }
            }

        }

        private fun setTranslateOnClickListener() {
            binding.layoutCommunityImageFunction.btnCommunityFunctionTranslate.setOnClickListener {
                when (binding.isTranslated) {
                    true -> {
                        binding.isTranslated = false
                    }
                    false -> {
                        lifecycleOwner?.lifecycleScope?.launch(
                            block = PostViewHolderImageViewHolderSetTranslateOnClickListenerClosure1x1x1(this)
                        )
                    }
                    null -> {
                    }
                }
            }

        }

        internal suspend fun translatePost() {
            val content = listOf(post.subject, post.text)

            viewModel.postTranslate(TranslateBody(content))
                .catch(PostViewHolderImageViewHolderTranslatePostClosure2())
                .collect(PostViewHolderImageViewHolderTranslatePostClosure3(this))
        }

        private fun setFavoriteOnClickListener() {
            binding.layoutCommunityImageFunction.cbCommunityFunctionFavorite.setOnClickListener {
                when (binding.isFavorite) {
                    true -> {
                        viewModel.postPostsRemoveReaction(post.id)
                        binding.favorites = binding.favorites?.minus(1)
                    }
                    else -> {
                        viewModel.postPostsLeaveReaction(post.id)
                        if (post.isAuthoredByMe.not())
                            sendFavoritePush(post)
                        binding.favorites = binding.favorites?.plus(1)
                    }
                }
                binding.isFavorite = binding.isFavorite?.not()
            }

        }

        private fun sendFavoritePush(post: Post) {
            val pushSendBody = notificationViewModel.getCommunityPostLikePushSendBody(
                listOf(notificationViewModel.getProfile()?.nick.toString(), post.subject),
                notificationViewModel.getProfile()?.extra?.image,
                "/post/${post.id}"
            )
            notificationViewModel.postSendPush(post.author.identityId, pushSendBody)
        }

        private fun setBookmarkOnClickListener() {
            binding.layoutCommunityImageFunction.cbCommunityFunctionBookmark.setOnClickListener {
                when (binding.isBookmarked) {
                    true -> {
                        viewModel.postPostsDeleteBookmark(post.id)
                    }
                    else -> {
                        viewModel.postPostsAddBookmark(post.id)
                    }
                }
                binding.isBookmarked = binding.isBookmarked?.not()
            }

        }

        private fun setBlurCloseOnClickListener() {
            binding.layoutCommunityImageBlurWindow.close.setOnClickListener {
                binding.isBlur = false
            }

        }

        private fun initAdView() {
            if (binding.isAdRequest == true) {
                AdUtils.loadAdManagerBanner(
                    binding.layoutAdContainer,
                    "AD_UNIT_ID_PLACEHOLDER",
                    onAdClicked = PostViewHolderImageViewHolderInitAdViewClosure
                )
            }

        }
    }

    class VoteViewHolder(
        internal val binding: ItemCommunityVoteBinding,
        internal val viewModel: CommunityViewModel,
        private val notificationViewModel: NotificationViewModel
    ) : PostViewHolder(binding) {

        /**
         * Internal so the vote button closure can read the post after voting.
         */
        internal lateinit var post: Post

        internal var lifecycleOwner: LifecycleOwner? = null
        /**
         * Set only when a translation arrives; setName reads it only while isTranslated is true,
         * and reading it before it is set throws.
         */
        internal lateinit var translation: Translation

        init {
            // Track the view tree lifecycle owner while the item is attached
            if (ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = itemView.findViewTreeLifecycleOwner()
            } else {
                itemView.addOnAttachStateChangeListener(
                    PostViewHolderVoteViewHolderSpecialInlinedDoOnAttachClosure(itemView, this)
                )
            }

            if (!ViewCompat.isAttachedToWindow(itemView)) {
                lifecycleOwner = null
            } else {
                itemView.addOnAttachStateChangeListener(
                    PostViewHolderVoteViewHolderSpecialInlinedDoOnDetachClosure(itemView, this)
                )
            }
        }

        fun bind(item: Post) {
            post = item

            setVoteOnClickListener()

            setPostOnClickListener()

            setTranslateOnClickListener()

            setFavoriteOnClickListener()

            setBookmarkOnClickListener()

            setBlurCloseOnClickListener()

            binding.apply {
                post = item
                // An empty vote list gives no selected vote; isVoted below treats the same empty
                // list as not voted.
                vote = item.activity?.votes?.firstOrNull()
                voteTotal = item.votes?.sumOf { it.count } ?: 0
                favorites = item.reactions
                // Marks the leading option for highlighting; null when the post has no vote list.
                topRankIndex = item.votes?.let(::maxIndexOf)
                isVoted = item.activity?.votes?.isNullOrEmpty()?.not() ?: false
                isFavorite = item.activity?.reaction == "좋아요"
                isBookmarked = item.activity?.bookmarkedAt?.let { it > 0 } ?: false
                isTranslated = false
                isAdRequest =
                    (absoluteAdapterPosition - 1).run { this % 40 == 0 }
                isBlur = item.activity?.reportedAt?.let { it > 0 } ?: false
                isBlocked = item.activity?.blockedAt?.let { it > 0 } ?: false
                menuVisibility = View.GONE
            }

            // Called after the binding block because setName reads isVoted and isTranslated from
            // the binding.
            setVoteName()

            initAdView()
        }

        /**
         * Tapping an option only selects it while not yet voted. The tap on option i reads
         * votes[i], which throws if the post has fewer than i + 1 options, so the layout must hide
         * unused option views.
         */
        private fun setVoteOnClickListener() {
            binding.apply {
                layoutCommunityVote0.tvItemVote.setOnClickListener {
                    if (isVoted == false) vote = this@VoteViewHolder.post.votes?.get(0)
                }

                layoutCommunityVote1.tvItemVote.setOnClickListener {
                    if (isVoted == false) vote = this@VoteViewHolder.post.votes?.get(1)
                }

                layoutCommunityVote2.tvItemVote.setOnClickListener {
                    if (isVoted == false) vote = this@VoteViewHolder.post.votes?.get(2)
                }

                layoutCommunityVote3.tvItemVote.setOnClickListener {
                    if (isVoted == false) vote = this@VoteViewHolder.post.votes?.get(3)
                }
            }

            binding.btnCommunityVote.setOnSingleClickListener(
                PostViewHolderVoteViewHolderSetVoteOnClickListenerClosure1x5(binding, this))

        }

        /**
         * The push title is the option the user voted for, read from the post's activity, so the
         * activity must already hold the new vote when this is called.
         */
        internal fun sendVotePush(post: Post) {
            val pushSendBody = notificationViewModel.getCommunityPostVotePushSendBody(
                listOf(post.subject),
                post.activity?.votes?.first()?.name,
                post.extra?.profileImage,
                "/post/${post.id}"
            )
            notificationViewModel.postSendPush(post.author.identityId, pushSendBody)
        }

        private fun setPostOnClickListener() {
            binding.root.setOnSingleClickListener {

                Firebase.analytics.logEvent("tap_community_post") {
                    param("id", post.id)
                }
                Navigation.findNavController(it).apply {
                    val bundle = Bundle().apply {
                        putString("postId", post.id)
                    }
                    navigate(R.id.action_global_communityDetail, bundle)
                }
            }

        }

        private fun setTranslateOnClickListener() {
            binding.layoutCommunityVoteFunction.btnCommunityFunctionTranslate.setOnClickListener {
                when (binding.isTranslated) {
                    true -> {
                        binding.isTranslated = false
                    }
                    false -> {
                        lifecycleOwner?.lifecycleScope?.launch(
                            block = PostViewHolderVoteViewHolderSetTranslateOnClickListenerClosure1x1x1(this)
                        )
                    }
                    null -> {
                    }
                }
            }

        }

        /**
         * Option names go after subject and text; setName relies on this order when it reads
         * translated[index + 2]. A null name is sent as the text "null".
         */
        internal suspend fun translatePost() {
            val content = mutableListOf(post.subject, post.text)
            post.votes?.map { it.name.toString() }?.also { content.addAll(it) }

            viewModel.postTranslate(TranslateBody(content))
                .catch(PostViewHolderVoteViewHolderTranslatePostClosure2())
                .collect(PostViewHolderVoteViewHolderTranslatePostClosure3(this))
        }

        private fun setFavoriteOnClickListener() {
            binding.layoutCommunityVoteFunction.cbCommunityFunctionFavorite.setOnClickListener {
                when (binding.isFavorite) {
                    true -> {
                        viewModel.postPostsRemoveReaction(post.id)
                        binding.favorites = binding.favorites?.minus(1)
                    }
                    else -> {
                        viewModel.postPostsLeaveReaction(post.id)
                        if (post.isAuthoredByMe.not())
                            sendFavoritePush(post)
                        binding.favorites = binding.favorites?.plus(1)
                    }
                }
                binding.isFavorite = binding.isFavorite?.not()
            }

        }

        private fun sendFavoritePush(post: Post) {
            val pushSendBody = notificationViewModel.getCommunityPostLikePushSendBody(
                listOf(notificationViewModel.getProfile()?.nick.toString(), post.subject),
                notificationViewModel.getProfile()?.extra?.image,
                "/post/${post.id}"
            )
            notificationViewModel.postSendPush(post.author.identityId, pushSendBody)
        }

        private fun setBookmarkOnClickListener() {
            binding.layoutCommunityVoteFunction.cbCommunityFunctionBookmark.setOnClickListener {
                when (binding.isBookmarked) {
                    true -> {
                        viewModel.postPostsDeleteBookmark(post.id)
                    }
                    else -> {
                        viewModel.postPostsAddBookmark(post.id)
                    }
                }
                binding.isBookmarked = binding.isBookmarked?.not()
            }

        }

        private fun setBlurCloseOnClickListener() {
            binding.layoutCommunityVoteBlurWindow.close.setOnClickListener {
                binding.isBlur = false
            }

        }

        private fun initAdView() {
            if (binding.isAdRequest == true) {
                AdUtils.loadAdManagerBanner(
                    binding.layoutAdContainer,
                    "AD_UNIT_ID_PLACEHOLDER",
                    onAdClicked = PostViewHolderVoteViewHolderInitAdViewClosure
                )
            }

        }

        // Index of the first option with the highest vote count, or -1
        internal fun maxIndexOf(votes: List<VoteHead>): Int {
            for ((index, vote) in votes.withIndex()) {
                if (vote.count == votes.maxOf { it.count }) {
                    return index
                }
            }
            return -1
        }

        /**
         * Must run after the binding's isVoted and isTranslated are set, since both are read here
         * rather than passed in by the caller.
         */
        internal fun setVoteName() {
            setName(binding.layoutCommunityVote0.tvItemVote, binding.isVoted, binding.isTranslated, 0)
            setName(binding.layoutCommunityVote1.tvItemVote, binding.isVoted, binding.isTranslated, 1)
            setName(binding.layoutCommunityVote2.tvItemVote, binding.isVoted, binding.isTranslated, 2)
            setName(binding.layoutCommunityVote3.tvItemVote, binding.isVoted, binding.isTranslated, 3)
        }


        /**
         * Writes the label for one of the four fixed option views, using the post's vote list as
         * it stands at call time.
         */
        private fun setName(view: CheckedTextView, isVoted: Boolean?, isTranslated: Boolean?, index: Int) {
            post.votes ?: return

            // Posts can carry fewer than four options; views for absent indexes keep whatever text
            // they already had.
            if (post.votes!!.lastIndex < index) {
                return
            }

            // With no votes cast totalCount is 0, and the float division gives NaN; NaN.toInt() is
            // 0, so each option reads 0 percent rather than throwing. With 3 of 12 votes the
            // option reads 25 percent.
            val totalCount = post.votes!!.sumOf { it.count }
            val currentResultCount = post.votes!![index].count
            val resultText = view.resources.getString(
                R.string.format_vote_result,
                ((currentResultCount.toFloat() / totalCount.toFloat()) * 100).toInt(),
                currentResultCount)
            val color = ForegroundColorSpan(view.resources.getColor(R.color.gray_92, null))

            // Translated vote names follow the subject and text in the translation result
            val voteName = (if (isTranslated == true) translation.translated[index + 2]
            else post.votes!![index].name)

            // Once voted, each option shows its name and a result line; the result line is grayed
            // from the end of the name to the end of the text.
            view.text = when (isVoted == true) {
                true -> SpannableStringBuilder("$voteName\n$resultText").apply {
                    // A null name gives span start 0, so the whole text, name included, is grayed.
                    setSpan(color, voteName?.length ?: 0, this.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
                false -> voteName
            }

        }
    }

    class AfterServiceViewHolder(
        private val binding: ItemAfterServiceDiagnosisInfoBinding,
        private val viewModel: HomeViewModel?
    ) : PostViewHolder(binding) {

        /**
         * The stored user info is read on every bind. If the entry is missing, the default empty
         * string makes Gson return null, so the binding gets a null user.
         */
        fun bind() {
            val prefs = MainActivity.prefs
            val json = prefs.getString("userInfo", "")
            binding.user = Gson().fromJson(json, Account::class.java)
            binding.consultant = viewModel?.getMyConsultant()
            // Clips the profile image to its background outline, such as a rounded shape.
            binding.ivAfterServiceConsultantProfile.clipToOutline = true
        }
    }
}
