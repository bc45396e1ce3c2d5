/*
 * Shows a feed's comments in a bottom sheet through a paging adapter, with a comment editor that
 * offers hashtag, mention and goods-tag suggestions. Text changes, focus changes and touches on
 * the comment field set or clear bits in editorState. onEditorStateChanged then turns those bits
 * into booleans on the binding, and the layout reads those booleans. The suggestion adapters write
 * the picked item back into the text at the cursor. The send*Push helpers build a notification
 * body from the current profile and post it through NotificationViewModel, which is shared with
 * the host activity.
 */
package com.teltavan.ui.feed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.FeedActivity
import com.teltavan.databinding.DialogFeedCommentBinding
import com.teltavan.databinding.DialogFeedCommentMenuBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.feed.adapter.FeedUserListAdapter
import com.teltavan.ui.feed.adapter.GoodsTagListAdapter
import com.teltavan.ui.feed.write.FeedHashtagAdapter
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FeedCommentFragment : BottomSheetDialogFragment() {
    /**
     * Read once, on first access, from the "feedId" argument; missing arguments or a missing key
     * fall back to an empty string.
     */
    internal val feedId by lazy {
        arguments?.getString("feedId") ?: ""
    }
    /**
     * FeedViewModel and SocialViewModel are scoped to this fragment, while NotificationViewModel
     * is taken from the activity and shared with it.
     */
    internal val viewModel by viewModels<FeedViewModel>()
    private val socialViewModel by viewModels<SocialViewModel>()
    private val notificationViewModel by activityViewModels<NotificationViewModel>()
    internal lateinit var binding: DialogFeedCommentBinding
    internal lateinit var commentAdapter: FeedCommentPagingAdapter
    internal lateinit var hashtagAdapter: FeedHashtagAdapter
    internal lateinit var userAdapter: FeedUserListAdapter
    internal lateinit var goodsTagAdapter: GoodsTagListAdapter
    /**
     * Holds a bitwise OR of the FLAG_ constants from the companion object and starts at 0, meaning
     * no flag is set.
     */
    internal var editorState = STATE_INITIAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every binding boolean starts false so the first layout shows no editing or search UI,
        // matching STATE_INITIAL before any listener runs.
        binding = DialogFeedCommentBinding.inflate(inflater, container, false).apply {
            this.isEdited = false
            this.isEditing = false
            this.isTagSearching = false
            this.isUserSearching = false
            this.isGoodsSearching = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButton()
        initRecyclerView()
        initEditText()
    }

    private fun initButton() {
        binding.btnHashtag.setOnSingleClickListener(FeedCommentFragmentInitButtonClosure1x1(binding, this))
        binding.btnMention.setOnSingleClickListener(FeedCommentFragmentInitButtonClosure1x2(binding, this))
        binding.btnGoodsTag.setOnSingleClickListener {
            GlobalMethods.hideKeyboard(it)
            // Only the hashtag bit is cleared before the goods bit is added; length and focus bits
            // are kept, so state 7 (length, focus, tag) becomes 3 and then 19.
            editorState = editorState and FLAG_TAG_SEARCH.inv()
            editorState = editorState or STATE_GOODS_SEARCHING
            // Clearing focus fires the comment field's focus listener, which drops FLAG_FOCUS,
            // before the goods search field takes focus and the keyboard.
            binding.etFeedComment.clearFocus()
            requestEdit(binding.etGoodsSearch)
            onEditorStateChanged()
        }
        binding.btnClose.setOnSingleClickListener {
            // Keeps only the length and focus bits, so state 19 becomes 3 and the goods search UI
            // is hidden on the next refresh.
            editorState = editorState and (FLAG_TAG_SEARCH or FLAG_USER_SEARCH or FLAG_GOODS_SEARCH).inv()
            clearEdit(binding.etGoodsSearch)
            goodsTagAdapter.submitList(listOf())
            onEditorStateChanged()
        }
        binding.btnReplyCancel.setOnSingleClickListener(FeedCommentFragmentInitButtonClosure1x5(binding))
        binding.btnGoodsTagRemove.setOnSingleClickListener(FeedCommentFragmentInitButtonClosure1x6(binding))
        binding.btnInput.setOnSingleClickListener {
            // The click starts a coroutine in the fragment's lifecycleScope, so the work is
            // cancelled if the fragment is destroyed.
            lifecycleScope.launch(block = FeedCommentFragmentInitButtonClosure1x7x1(this@FeedCommentFragment, binding))
        }
        binding.btnClear.setOnSingleClickListener(FeedCommentFragmentInitButtonClosure1x8(binding, this))
    }

    private fun initRecyclerView() {
        // The paging adapter gets the view lifecycle owner, the three view models and the click
        // callbacks; every navigation callback dismisses the sheet before navigating.
        commentAdapter = FeedCommentPagingAdapter(
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = viewModel,
            socialViewModel = socialViewModel,
            notificationViewModel = notificationViewModel,
            onProfileClick = { social ->
                if (social?.id != null && social.id != viewModel.profile?.account?.userId) {
                    val activity = social.activity
                    // A blocked author shows an information dialog and the sheet stays open;
                    // otherwise the sheet closes and the user's profile opens.
                    if (activity?.isBlock == true) showBlockDialog()
                    else {
                        dismiss()
                        findNavController().navigate(
                            R.id.action_global_otherUser,
                            bundleOf("userId" to social.id))
                    }
                }
            },
            onMenuClick = { feedActivity -> showCommentMenuDialog(feedActivity) },
            onGoodsTagClick = { goodsId ->
                dismiss()
                findNavController().navigate(
                    R.id.action_global_beauty_detail,
                    bundleOf("beautyId" to goodsId))
            },
            onReplyClick = { activity ->
                binding.replyTarget = activity
                val targetId = activity.feedId
                val target = "@$targetId "
                val etComment = binding.etFeedComment
                clearEdit(etComment)
                requestEdit(etComment)
                etComment.setText(target)
                etComment.setSelection(etComment.text.length)
            },
            onTagClick = { id, name ->
                dismiss()
                findNavController().navigate(
                    R.id.action_global_feedTagSearch,
                    bundleOf("tagId" to id, "keyword" to name))
            },
            onMentionClick = { userId ->
                if (userId != viewModel.profile?.account?.userId) {
                    dismiss()
                    findNavController().navigate(
                        R.id.action_global_otherUser,
                        bundleOf("userId" to userId))
                }
            })
        // While tag search is active, the typed keyword just before the cursor is replaced, and
        // the '#' stays because the keyword excludes it. For "nice #caf" with the cursor at 9 and
        // a keyword of length 3, characters 6 to 9 become the name plus a space. Outside tag
        // search, "#name " is inserted at the cursor.
        hashtagAdapter = FeedHashtagAdapter(onItemClick = { _, hashtag ->
            val cursor = binding.etFeedComment.selectionStart
            if (binding.isTagSearching == true) {
                // Relies on hashtagAdapter.keyword having the same length as the text typed after
                // '#'; a longer keyword would give a start index before the typed word.
                val startIndex = cursor - hashtagAdapter.keyword.length
                val endIndex = cursor
                val replacementString = "${hashtag.name} "
                binding.etFeedComment.text.replace(startIndex, endIndex, replacementString)
            } else binding.etFeedComment.text.insert(cursor, "#${hashtag.name} ")
        })
        // Mirrors the hashtag picker: during mention search the typed keyword after '@' is
        // replaced with the user's feedId and a space, otherwise "@feedId " is inserted at the
        // cursor.
        userAdapter = FeedUserListAdapter(onItemClick = { _, user ->
            val cursor = binding.etFeedComment.selectionStart
            if (binding.isUserSearching == true) {
                val replacementString = "${user.feedId} "
                val startIndex = cursor - userAdapter.keyword.length
                val endIndex = cursor
                binding.etFeedComment.text.replace(startIndex, endIndex, replacementString)
            } else binding.etFeedComment.text.insert(cursor, "@${user.feedId} ")
        })
        // Picking a goods tag stores it on the binding for display, clears all three search bits,
        // and empties both the goods search field and its result list.
        goodsTagAdapter = GoodsTagListAdapter(onItemClick = { _, goodsTag ->
            binding.goodsTag = goodsTag
            editorState = editorState and (FLAG_TAG_SEARCH or FLAG_USER_SEARCH or FLAG_GOODS_SEARCH).inv()
            clearEdit(binding.etGoodsSearch)
            goodsTagAdapter.submitList(listOf())
            onEditorStateChanged()
        })
        // Each adapter is attached before collection starts, because the collectors push data into
        // commentAdapter.
        binding.rvFeedComment.adapter = commentAdapter
        binding.rvHashtag.adapter = hashtagAdapter
        binding.rvUser.adapter = userAdapter
        binding.rvGoodsTag.adapter = goodsTagAdapter
        collectFeedsComments()
    }

    /**
     * Uses the sender's feedId as the title argument (an empty string without a profile) and the
     * profile image (null without one), then posts the body to feedUserId with a "/feed/<feedId>"
     * redirect.
     */
    internal fun sendCommentPush(feedId: String, feedUserId: String, commentText: String) {
        val myProfile = notificationViewModel.getProfile()?.run {
            val nickName = this.user?.feedId ?: ""
            val profileImage = this.user?.image
            nickName to profileImage
        } ?: ("" to null)
        val body = notificationViewModel.getSocialFeedCommentPushSendBody(
            titleLocalizeArgs = listOf(myProfile.first),
            text = commentText,
            image = myProfile.second,
            redirectUrl = "/feed/$feedId")
        notificationViewModel.postSendPush(feedUserId, body)
    }

    /**
     * Builds the push the same way as sendCommentPush, but the body comes from the reply builder
     * of NotificationViewModel.
     */
    internal fun sendFeedReplyPush(feedId: String, feedUserId: String, feedText: String) {
        val myProfile = notificationViewModel.getProfile()?.run {
            val nickName = this.user?.feedId ?: ""
            val profileImage = this.user?.image
            nickName to profileImage
        } ?: ("" to null)
        val body = notificationViewModel.getSocialFeedReplyPushSendBody(
            titleLocalizeArgs = listOf(myProfile.first),
            text = feedText,
            image = myProfile.second,
            redirectUrl = "/feed/$feedId")
        notificationViewModel.postSendPush(feedUserId, body)
    }

    /**
     * Follows the same profile and redirect pattern, using the builder for a reply about a
     * comment.
     */
    internal fun sendFeedReplyAboutCommentPush(feedId: String, feedUserId: String, feedText: String) {
        val myProfile = notificationViewModel.getProfile()?.run {
            val nickName = this.user?.feedId ?: ""
            val profileImage = this.user?.image
            nickName to profileImage
        } ?: ("" to null)
        val body = notificationViewModel.getSocialFeedReplyAboutCommentPushSendBody(
            titleLocalizeArgs = listOf(myProfile.first),
            text = feedText,
            image = myProfile.second,
            redirectUrl = "/feed/$feedId")
        notificationViewModel.postSendPush(feedUserId, body)
    }

    /**
     * A separate BottomSheetDialog is opened on top of this sheet; isAuthoredByMe compares the
     * comment's userId with the signed-in account, and author shows the comment's feedId.
     */
    private fun showCommentMenuDialog(feedActivity: FeedActivity) {
        val dialog = BottomSheetDialog(requireContext(), R.style.Theme_App_BottomSheetDialog_Social)
        val dialogBinding = DialogFeedCommentMenuBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null,
            false).apply {
            this.isAuthoredByMe = feedActivity.userId == viewModel.profile?.account?.userId
            this.author = feedActivity.feedId
        }
        dialogBinding.btnDelete.setOnSingleClickListener(
            FeedCommentFragmentShowCommentMenuDialogFeedCommentMenuDialogBindingClosure1x1(dialog, this, feedActivity))
        dialogBinding.btnReport.setOnSingleClickListener(
            FeedCommentFragmentShowCommentMenuDialogFeedCommentMenuDialogBindingClosure1x2(dialog, this, feedActivity))
        // The block action starts its coroutine and closes the menu at once, without waiting for
        // the coroutine to finish.
        dialogBinding.btnBlock.setOnSingleClickListener {
            lifecycleScope.launch(
                block = FeedCommentFragmentShowCommentMenuDialogFeedCommentMenuDialogBindingClosure1x3x1(
                    this@FeedCommentFragment, feedActivity))
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * The positive button hands the comment id and the dialog to a coroutine; the negative button
     * only closes the dialog.
     */
    internal fun showDeleteWarningDialog(commentId: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_comment_delete_title)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                lifecycleScope.launch(
                    block = FeedCommentFragmentShowDeleteWarningDialogClosure1x1(this@FeedCommentFragment, commentId, dialog))
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * An information-only alert whose single button closes it; it is shown when a blocked author's
     * profile is tapped.
     */
    internal fun showBlockDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.block_user_alert_blocked_title)
            .setMessage(R.string.block_user_alert_blocked_message)
            .setPositiveButton(R.string.feed_done) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Runs two independent collectors: one streams paging data for feedId into the adapter, the
     * other watches the adapter's load states. collectLatest cancels the previous load-state
     * handler when a newer state arrives, and each flow has its own catch handler upstream.
     */
    private fun collectFeedsComments() {
        lifecycleScope.launch {
            viewModel.getFeedsCommentsPaging(feedId)
                .catch(FeedCommentFragmentCollectFeedsCommentsClosure1x1())
                .collect(FeedCommentFragmentCollectFeedsCommentsClosure1x2(this@FeedCommentFragment))
        }
        lifecycleScope.launch {
            commentAdapter.loadStateFlow.catch(FeedCommentFragmentCollectFeedsCommentsClosure2x1())
                .collectLatest(FeedCommentFragmentCollectFeedsCommentsClosure2x2(this@FeedCommentFragment))
        }
    }

    private fun initEditText() {
        binding.etFeedComment.addTextChangedListener(object : TextWatcher {
            // These fields carry values from beforeTextChanged into onTextChanged and
            // afterTextChanged for a single edit.
            private var beforeText = ""
            private var afterText = ""
            private var frontChar: Char? = null
            private var deletedChar: Char? = null
            private var insertedChar: Char? = null
            private var isDeleted = false
            private var isInserted = false
            private fun getCursor() = binding.etFeedComment.selectionStart
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s?.toString() ?: ""
                // Records the character just before the cursor before the edit; at position 0 the
                // index is -1, and getOrNull returns null.
                frontChar = beforeText.getOrNull(getCursor() - 1)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                afterText = s?.toString() ?: ""
                // Insert and delete are detected only by comparing lengths, so a replacement of
                // equal length counts as neither.
                isDeleted = afterText.length < beforeText.length
                isInserted = beforeText.length < afterText.length
                // Reads the cursor after the edit. A backspace on "hi #" with the cursor at 4
                // leaves the cursor at 3, so beforeText[3] gives the deleted '#'. Typing '#' after
                // "ab" leaves the cursor at 3, so afterText[2] gives the inserted '#'.
                deletedChar = if (isDeleted) beforeText.getOrNull(getCursor()) else null
                insertedChar = if (isInserted) afterText.getOrNull(getCursor() - 1) else null
                // FLAG_LENGTH follows whether the field holds any text, and that drives isEdited.
                editorState = if (afterText.isNotEmpty()) editorState or FLAG_LENGTH
                else editorState and FLAG_LENGTH.inv()
                // The first match wins: typed whitespace ends both searches, deleting '#' or '@'
                // ends its search, typing '#' or '@' starts one. Typing right after an existing
                // '#' or '@' starts that search again.
                editorState = when {
                    insertedChar?.isWhitespace() == true -> editorState and (FLAG_TAG_SEARCH or FLAG_USER_SEARCH).inv()
                    deletedChar == '#' -> editorState and FLAG_TAG_SEARCH.inv()
                    deletedChar == '@' -> editorState and FLAG_USER_SEARCH.inv()
                    insertedChar == '#' -> editorState or FLAG_TAG_SEARCH
                    insertedChar == '@' -> editorState or FLAG_USER_SEARCH
                    frontChar == '#' && isInserted -> editorState or FLAG_TAG_SEARCH
                    frontChar == '@' && isInserted -> editorState or FLAG_USER_SEARCH
                    else -> editorState
                }
                onEditorStateChanged()
            }

            override fun afterTextChanged(s: Editable?) {
                when {
                    // The infix and binds tighter than !=, so this tests the tag bit. When both
                    // search bits are set, only tag search runs.
                    editorState and FLAG_TAG_SEARCH != 0 -> {
                        // The keyword is the last whitespace-separated word before the cursor,
                        // taken after its first '#': "hi #caf" with the cursor at 7 gives "caf".
                        val input = afterText.substring(0, getCursor())
                        val keyword = input.split("\\s+".toRegex()).last().substringAfter('#')
                        // A non-empty keyword launches the search coroutine, and an empty one
                        // (just "#") clears the suggestions.
                        if (keyword.isNotEmpty()) lifecycleScope.launch(
                            block = FeedCommentFragmentInitEditTextAfterTextChangedClosure1x1(this@FeedCommentFragment, keyword))
                        else hashtagAdapter.submitList(listOf())
                    }
                    editorState and FLAG_USER_SEARCH != 0 -> {
                        val input = afterText.substring(0, getCursor())
                        val keyword = input.split("\\s+".toRegex()).last().substringAfter('@')
                        if (keyword.isNotEmpty()) lifecycleScope.launch(
                            block = FeedCommentFragmentInitEditTextAfterTextChangedClosure1x2(this@FeedCommentFragment, keyword))
                        else userAdapter.submitList(listOf())
                    }
                    else -> {
                        // With no search bit set, both suggestion lists are emptied so that no
                        // stale results remain visible.
                        hashtagAdapter.submitList(listOf())
                        userAdapter.submitList(listOf())
                    }
                }
            }
        })
        // Focus only toggles FLAG_FOCUS, so typed text and search bits survive when focus moves
        // away.
        binding.etFeedComment.setOnFocusChangeListener { _, hasFocus ->
            editorState = if (hasFocus) editorState or FLAG_FOCUS
            else editorState and FLAG_FOCUS.inv()
            onEditorStateChanged()
        }
        // Any touch ends hashtag and mention search, on the view that moving the cursor leaves the
        // typed word. Only the hashtag list is emptied here.
        binding.etFeedComment.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    editorState = editorState and (FLAG_TAG_SEARCH or FLAG_USER_SEARCH).inv()
                    hashtagAdapter.submitList(listOf())
                }
                // Calling performClick on release keeps click handling, including accessibility
                // services, working for this touch listener.
                MotionEvent.ACTION_UP -> v.performClick()
            }
            onEditorStateChanged()
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            false
        }
        // Each non-empty change launches a goods search with the current text; clearing the field
        // launches nothing, and the results stay until the close button or a pick empties them.
        binding.etGoodsSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) lifecycleScope.launch(
                    block = FeedCommentFragmentInitEditTextClosure4x1(this@FeedCommentFragment, s))
            }
        })
    }

    /**
     * Each boolean needs every bit of its mask. isTagSearching needs 1|2|4 = 7, so state 5 (text
     * and tag, no focus) gives false. Returns the binding from apply.
     */
    private fun onEditorStateChanged() = binding.apply {
        this.isEdited = editorState and FLAG_LENGTH == FLAG_LENGTH
        this.isEditing = editorState and FLAG_FOCUS == FLAG_FOCUS
        this.isTagSearching = editorState and (STATE_TAG_SEARCHING) == (STATE_TAG_SEARCHING)
        this.isUserSearching = editorState and (STATE_USER_SEARCHING) == (STATE_USER_SEARCHING)
        this.isGoodsSearching = editorState and (STATE_GOODS_SEARCHING) == (STATE_GOODS_SEARCHING)
    }

    /**
     * Clearing the text fires any TextWatcher on the field. For the comment field this drops
     * FLAG_LENGTH before focus and the keyboard are removed.
     */
    internal fun clearEdit(editText: EditText) {
        editText.text.clear()
        editText.clearFocus()
        GlobalMethods.hideKeyboard(editText)
    }

    /**
     * Focus is requested first so that showSoftInput has a focused view to attach the keyboard to;
     * the cast assumes the input method service is available.
     */
    internal fun requestEdit(editText: EditText) {
        editText.requestFocus()
        (ContextCompat.getSystemService(editText.context,
            InputMethodManager::class.java) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The dialog uses this style in place of the default bottom-sheet theme.
     */
    override fun getTheme(): Int = R.style.Theme_App_BottomSheetDialogFragment_FeedComment

    companion object {
        // Bit flags combined in editorState
        private const val FLAG_LENGTH = 1
        /**
         * Each FLAG_ uses its own bit (1, 2, 4, 8, 16), so any mix of flags can be set and tested
         * with or, and and inv().
         */
        private const val FLAG_FOCUS = 2
        private const val FLAG_TAG_SEARCH = 4
        private const val FLAG_USER_SEARCH = 8
        private const val FLAG_GOODS_SEARCH = 16
        private const val STATE_INITIAL = 0
        private const val STATE_EDITED = FLAG_LENGTH
        private const val STATE_EDITING = FLAG_FOCUS
        /**
         * Tag and user searching also need text and focus, so with a mask of 7 or 11 a search only
         * counts while typing in the focused field.
         */
        private const val STATE_TAG_SEARCHING = FLAG_LENGTH or FLAG_FOCUS or FLAG_TAG_SEARCH
        private const val STATE_USER_SEARCHING = FLAG_LENGTH or FLAG_FOCUS or FLAG_USER_SEARCH
        /**
         * Goods searching needs only its own bit, because the comment field loses focus when goods
         * search starts.
         */
        private const val STATE_GOODS_SEARCHING = FLAG_GOODS_SEARCH
        private const val SPECIAL_CHARACTERS = "/:;()&@\'\"’“.,?![]{}#%^*+-=_\\|~<>`$€£¥•"
    }
}
