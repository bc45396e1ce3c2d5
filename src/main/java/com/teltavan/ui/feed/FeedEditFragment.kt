/*
 * Lets a user edit the text of an existing feed post, whose id, author id, text and images arrive
 * as navigation arguments, and then submit it through the activity-scoped MainViewModel. A
 * TextWatcher, a focus listener and touch listeners all update one bit-flag field, editorState,
 * and onEditorStateChanged copies each change into four data-binding booleans. Typing '#' or '@'
 * turns on a search mode: its keyword, taken from the word before the cursor, is handed to a
 * coroutine, and picking a suggestion from the hashtag or user list writes it back into the text.
 * onAttach must run before onCreateView, because onCreateView registers the back callback that
 * onAttach builds.
 */
package com.teltavan.ui.feed

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.teltavan.R
import com.teltavan.data.feed.FeedImage
import com.teltavan.data.feed.UsersFeedBody
import com.teltavan.databinding.FragmentFeedEditBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.feed.adapter.FeedUserListAdapter
import com.teltavan.ui.feed.write.FeedHashtagAdapter
import com.teltavan.util.Extensions
import com.teltavan.util.GlobalMethods
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import com.google.gson.Gson
import kotlinx.coroutines.launch

class FeedEditFragment : Fragment() {

    companion object {
        /**
         * Bit 0: the text is non-empty. The four FLAG_ bits are combined in editorState and tested
         * independently.
         */
        private const val FLAG_LENGTH = 0b01 // 1

        /**
         * Bit 1: the EditText holds focus.
         */
        private const val FLAG_FOCUS = 0b10 // 2

        /**
         * Bit 2: a hashtag search is in progress.
         */
        private const val FLAG_TAG_SEARCH = 0b100 // 4

        /**
         * Bit 3: a user mention search is in progress.
         */
        private const val FLAG_USER_SEARCH = 0b1000 // 8

        private const val STATE_INITIAL = 0 // 0

        /**
         * Starting value of editorState, matching binding.isEdited = true in onCreateView.
         */
        private const val STATE_EDITED = FLAG_LENGTH // 1

        private const val STATE_EDITING = FLAG_FOCUS // 2

        /**
         * Mask used by onEditorStateChanged: tag searching shows only when the length, focus and
         * tag bits are all set. For example 0b0111 and 7 == 7 is true, but after focus is lost
         * 0b0101 and 7 gives 5, so it is false.
         */
        private const val STATE_TAG_SEARCHING = STATE_EDITED or STATE_EDITING or FLAG_TAG_SEARCH // 7

        /**
         * Same rule for user search: 0b1011 and 11 gives 11, but without the length bit 0b1010 and
         * 11 gives 10.
         */
        private const val STATE_USER_SEARCHING = STATE_EDITED or STATE_EDITING or FLAG_USER_SEARCH // 11

        private const val SPECIAL_CHARACTERS = "/:;()&@'\"’“.,?![]{}#%^*+-=_\\|~<>`$€£¥•"
    }

    private lateinit var binding: FragmentFeedEditBinding

    private val args: FeedEditFragmentArgs by navArgs()
    internal val viewModel: FeedViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Activity-scoped, so the bottom-navigation visibility set here is seen outside this fragment.
     */
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()

    /**
     * Parsed once, on first use, from the jsonImages argument. Gson builds the list from the Type
     * supplied by FeedEditFragmentFeedImagesTypeClosure2x1, and a null result from Gson becomes an
     * empty list.
     */
    private val feedImages: List<FeedImage> by lazy {
        Gson().fromJson<List<FeedImage>>(args.jsonImages, FeedEditFragmentFeedImagesTypeClosure2x1().type)
            ?: emptyList()
    }

    private lateinit var imageAdapter: FeedImagePagerAdapter
    /**
     * Assigned in initRecycler, which onViewCreated calls after initEditText. The listeners that
     * read these adapters fire only on later user input, and the initial setText happens before
     * the watcher is attached.
     */
    internal lateinit var hashtagAdapter: FeedHashtagAdapter
    internal lateinit var userAdapter: FeedUserListAdapter

    /**
     * Bit set of the FLAG_ constants. The text watcher and the focus and touch listeners write it,
     * and it is read only by onEditorStateChanged and afterTextChanged.
     */
    private var editorState: Int = STATE_EDITED

    /**
     * Built in onAttach, which runs before onCreateView reads it.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedEditBinding.inflate(inflater, container, false)

        // Must agree with editorState's starting value STATE_EDITED until onEditorStateChanged
        // first runs.
        binding.isEdited = true
        binding.isEditing = false
        binding.isTagSearching = false
        binding.isUserSearching = false

        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when this view is
        // destroyed, and each new view registers it again.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initButton()
        initEditText()
        initRecycler()
        initFocusHandler()
    }

    private fun initButton() {
        Extensions.setOnSingleClickListener(binding.btnComplete) {
            showUploadWarningDialog()
        }

        Extensions.setOnSingleClickListener(binding.btnPrevious) {
            showGoBackWarningDialog()
        }
    }

    private fun showUploadWarningDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_upload)
            .setPositiveButton(R.string.feed_posting) { dialog, _ ->
                mainViewModel.putFeeds(
                    args.feedId, UsersFeedBody(
                        args.userId,
                        binding.etText.text.toString(),
                        feedImages
                    )
                )

                dialog.dismiss()
                findNavController().popBackStack()
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun showGoBackWarningDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_go_back_write)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                dialog.dismiss()
                findNavController().popBackStack()
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun initEditText() {
        // Set before the watcher is added, so the starting text runs through none of the editing
        // rules and editorState stays STATE_EDITED.
        binding.etText.setText(args.text)

        binding.etText.addTextChangedListener(object : TextWatcher {

            // State carried from beforeTextChanged to onTextChanged and afterTextChanged for the
            // edit in progress.
            private var isDeleted: Boolean = false
            private var isInserted: Boolean = false

            private var beforeText: String = ""
            private var afterText: String = ""

            private var deletedChar: Char? = null
            private var insertedChar: Char? = null
            // Character just before the cursor prior to the edit. Typing any character right after
            // an existing '#' or '@' uses it to start a search again.
            private var frontChar: Char? = null

            private fun getCursor() = binding.etText.selectionStart

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s?.toString() ?: ""
                // The cursor is still where it was before the edit, e.g. 'a#' with cursor 2 gives
                // frontChar '#'.
                frontChar = beforeText.getOrNull(getCursor() - 1)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                afterText = s?.toString() ?: ""

                // Only the length difference decides, so a replacement of equal length counts as
                // neither a deletion nor an insertion.
                isDeleted = afterText.length < beforeText.length
                isInserted = beforeText.length < afterText.length

                deletedChar = if (isDeleted) {
                    // After a backspace the cursor sits where the removed character was, so the
                    // old text at that index is that character: 'ab#c' with cursor 3 becomes 'abc'
                    // with cursor 2, and beforeText[2] is '#'.
                    beforeText.getOrNull(getCursor())
                } else null

                insertedChar = if (isInserted) {
                    // After typing, the new character sits just before the cursor: 'ab' plus '#'
                    // gives 'ab#' with cursor 3, so afterText[2] is '#'.
                    afterText.getOrNull(getCursor() - 1)
                } else null

                val length = afterText.isNotEmpty()

                editorState = if (length) {
                    editorState or FLAG_LENGTH
                } else {
                    editorState and FLAG_LENGTH.inv()
                }

                // The first matching branch wins. An inserted whitespace ends both searches even
                // when frontChar is '#', so 'a#' plus a space stops a tag search rather than
                // starting one. Deleting a trigger character ends only its own search, and typing
                // a trigger or typing right after one starts a search. Any other edit keeps the
                // search flags as they are.
                editorState = when {
                    insertedChar?.isWhitespace() == true -> editorState and FLAG_TAG_SEARCH.inv() and FLAG_USER_SEARCH.inv()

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
                    // Only the tag bit is tested here, not the full STATE_TAG_SEARCHING mask, and
                    // tag search is checked first when both search bits are set.
                    editorState and FLAG_TAG_SEARCH != 0 -> {
                        // The keyword is the last whitespace-separated word before the cursor,
                        // after its first '#': 'hi #cof' with cursor 7 gives '#cof' and then
                        // 'cof'. substringAfter keeps a word with no '#' whole.
                        afterText.substring(0, getCursor())
                            .split("\\s+".toRegex())
                            .last()
                            .substringAfter('#')
                            .run {
                                // An empty keyword, as right after typing '#', clears the
                                // suggestions instead of searching.
                                if (isNotEmpty()) {
                                    // The keyword is passed to the coroutine block together with
                                    // this fragment.
                                    lifecycleScope.launch(
                                        block = FeedEditFragmentInitEditTextAfterTextChangedClosure1x1(this@FeedEditFragment, this@run)
                                    )
                                } else {
                                    hashtagAdapter.submitList(emptyList())
                                }
                            }
                    }

                    editorState and FLAG_USER_SEARCH != 0 -> {
                        // Same extraction, using '@', for the mention search.
                        afterText.substring(0, getCursor())
                            .split("\\s+".toRegex())
                            .last()
                            .substringAfter('@')
                            .run {
                                if (isNotEmpty()) {
                                    lifecycleScope.launch(
                                        block = FeedEditFragmentInitEditTextAfterTextChangedClosure1x2(this@FeedEditFragment, this@run)
                                    )
                                } else {
                                    userAdapter.submitList(emptyList())
                                }
                            }
                    }

                    else -> {
                        // Neither search bit is set, so both suggestion lists are emptied.
                        hashtagAdapter.submitList(emptyList())
                        userAdapter.submitList(emptyList())
                    }
                }
            }
        })

        // Either focus change clears both search bits, so regaining focus never resumes a search
        // until a new '#' or '@' edit.
        binding.etText.setOnFocusChangeListener { _, hasFocus ->
            editorState = if (hasFocus) {
                editorState or FLAG_FOCUS
            } else {
                editorState and FLAG_FOCUS.inv()
            }

            editorState = editorState and FLAG_TAG_SEARCH.inv()
            editorState = editorState and FLAG_USER_SEARCH.inv()

            onEditorStateChanged()
        }

        // ACTION_DOWN ends any search before the cursor moves. The listener returns false, so the
        // EditText still handles the touch and places the cursor.
        binding.etText.setOnTouchListener { v, event ->
            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    editorState = editorState and FLAG_TAG_SEARCH.inv()
                    editorState = editorState and FLAG_USER_SEARCH.inv()

                    hashtagAdapter.submitList(emptyList())
                }

                MotionEvent.ACTION_UP -> {
                    // Calls performClick, as an OnTouchListener is expected to, so click and
                    // accessibility handling still run.
                    v.performClick()
                }
            }

            // Runs for every touch event, moves included, so the binding reflects the cleared
            // flags at once.
            onEditorStateChanged()
            false
        }
    }

    /**
     * Each boolean is a mask test on editorState. The search flags show only when the length and
     * focus bits are also set, as the STATE_ masks require.
     */
    private fun onEditorStateChanged() = binding.apply {
        isEdited = editorState and FLAG_LENGTH == FLAG_LENGTH
        isEditing = editorState and FLAG_FOCUS == FLAG_FOCUS
        isTagSearching = editorState and STATE_TAG_SEARCHING == STATE_TAG_SEARCHING
        isUserSearching =  editorState and STATE_USER_SEARCHING == STATE_USER_SEARCHING
    }

    private fun initRecycler() {
        binding.rvFeedImage.run {

            imageAdapter = FeedImagePagerAdapter(1).apply {
                submitList(feedImages)
            }

            // Keeps a second pair of decorations from stacking on the same RecyclerView if this
            // runs again.
            if (itemDecorationCount == 0) {
                addItemDecoration(WidthDecoration(8, 0, 16, 16))
                addItemDecoration(HeightDecoration(16, 16, 16, 16))
            }

            adapter = imageAdapter
        }

        // Clicking a suggestion during a tag search replaces the keyword before the cursor;
        // otherwise a full '#name ' is inserted at the cursor.
        hashtagAdapter = FeedHashtagAdapter { _, item ->
            val cursor = binding.etText.selectionStart

            if (binding.isTagSearching == true) {
                // The replaced span is the keyword.length characters ending at the cursor, so the
                // '#' stays: 'hi #cof' with cursor 7 and keyword 'cof' gives start 4, and a tag
                // named coffee turns the text into 'hi #coffee '.
                val start = cursor - hashtagAdapter.keyword.length
                // The trailing space separates the chosen name from whatever the user types next.
                binding.etText.text.replace(start, cursor, "${item.name} ")
            } else {
                binding.etText.text.insert(cursor, "#${item.name} ")
            }
        }

        binding.rvFeedHashtag.adapter = hashtagAdapter

        // Same scheme for mentions, writing the user's feedId after '@'.
        userAdapter = FeedUserListAdapter { _, item ->
            val cursor = binding.etText.selectionStart

            if (binding.isUserSearching == true) {
                val start = cursor - userAdapter.keyword.length
                binding.etText.text.replace(start, cursor, "${item.feedId} ")
            } else {
                binding.etText.text.insert(cursor, "@${item.feedId} ")
            }
        }

        binding.rvFeedMention.adapter = userAdapter
    }

    private fun initFocusHandler() {

        // Touching outside the EditText drops its focus and hides the keyboard. Returning false
        // leaves the scrolling and clicks of those views unaffected.
        val listener = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Clearing focus also fires the EditText's focus listener, which clears the
                    // focus and search bits.
                    clearEditTextFocus()
                }

                MotionEvent.ACTION_UP -> v.performClick()
            }

            return@OnTouchListener false
        }

        binding.layoutEdit.setOnTouchListener(listener)
        binding.rvFeedImage.setOnTouchListener(listener)
        binding.rvFeedHashtag.setOnTouchListener(listener)
    }

    private fun clearEditTextFocus() = binding.run {
        // Acts only while the EditText has focus, so repeated touches do nothing more.
        if (binding.etText.hasFocus()) {
            binding.etText.clearFocus()
            GlobalMethods.hideKeyboard(root)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, so every back press is intercepted and shows the same
        // confirmation as the previous button.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showGoBackWarningDialog()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Also removes the callback from the dispatcher directly, since onAttach builds a new one
        // on the next attach.
        onBackPressedCallback.remove()
    }
}
