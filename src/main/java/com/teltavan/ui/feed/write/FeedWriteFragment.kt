/*
 * Runs the post-writing screen: a text editor with hashtag and mention suggestions, an image list
 * and a confirmation dialog before posting. Editor state is held as bit flags in editorState, set
 * and cleared by a text watcher and by focus and touch listeners; onEditorStateChanged then copies
 * those bits into the binding variables that drive the layout. After each edit, the flags decide
 * whether to search for the word before the cursor or to clear both suggestion lists, and picking
 * a suggestion writes its text back into the editor. The back button and the previous button both
 * lead to the same leave-confirmation dialog.
 */
package com.teltavan.ui.feed.write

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
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.teltavan.R
import com.teltavan.data.feed.FeedImage
import com.teltavan.databinding.FragmentFeedWriteBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.feed.adapter.FeedUserListAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.decoration.HeightDecoration
import com.teltavan.util.decoration.WidthDecoration
import kotlinx.coroutines.launch

class FeedWriteFragment : Fragment() {

    /**
     * Scoped to the nav_feed_write graph, so this view model outlives the fragment's view;
     * mainViewModel is scoped to the activity, so it survives when this screen is popped.
     */
    internal val viewModel: FeedWriteViewModel by navGraphViewModels(R.id.nav_feed_write)
    private val mainViewModel: MainViewModel by activityViewModels()
    
    internal lateinit var binding: FragmentFeedWriteBinding
    internal lateinit var hashtagAdapter: FeedHashtagAdapter
    internal lateinit var userAdapter: FeedUserListAdapter
    internal lateinit var imageAdapter: FeedImageAdapter

    /**
     * Bitmask of the FLAG_* values from the companion object; it starts at 0, meaning no flag is
     * set.
     */
    private var editorState: Int = STATE_INITIAL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // All layout flags start false so the layout is idle before the first call to
        // onEditorStateChanged.
        binding = FragmentFeedWriteBinding.inflate(inflater, container, false).apply {
            isUploaded = false
            isEdited = false
            isEditing = false
            isTagSearching = false
            isUserSearching = false
        }

        // onAttach has already created the callback by this point; binding it to
        // viewLifecycleOwner ties it to this view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeObserver()

        initButton()
        initEditText()
        initRecycler()
        initFocusHandler()
    }

    private fun subscribeObserver() {
        // Collection runs only while the view lifecycle is at least STARTED; each emission goes to
        // the collector object built with this fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.imageUploadFlow.collect(FeedWriteFragmentSubscribeObserverClosure1x1(this@FeedWriteFragment))
        }
    }

    private fun initButton() {
        binding.btnComplete.setOnSingleClickListener {
            showUploadWarningDialog()
        }

        binding.btnPrevious.setOnSingleClickListener {
            showGoBackWarningDialog()
        }
    }

    private fun showUploadWarningDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_upload)
            .setPositiveButton(R.string.feed_posting) { dialog, _ ->
                viewModel.profile?.account?.userId?.let { userId ->
                    val images = imageAdapter.currentList.map {
                        // Copies six fields from each adapter item, in list order, into the
                        // FeedImage list sent with the post.
                        FeedImage(
                            it.id,
                            it.name,
                            it.contentType,
                            it.width,
                            it.height,
                            it.url
                        )
                    }

                    // The post goes through the activity-scoped view model, so it is not tied to
                    // this fragment, which is popped two lines later. If profile, account or
                    // userId is null, nothing is posted and the dialog stays open.
                    mainViewModel.postUsersFeed(userId, binding.etText.text.toString(), images)

                    dialog.dismiss()

                    findNavController().navigate(R.id.action_navFeedWrite_pop)
                }
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showGoBackWarningDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.feed_alert_go_back_write)
            .setPositiveButton(R.string.feed_done) { dialog, _ ->
                dialog.dismiss()
                // Leaves with a plain back-stack pop, while a finished upload leaves through the
                // action_navFeedWrite_pop action.
                findNavController().popBackStack()
            }
            .setNegativeButton(R.string.feed_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun initEditText() {
        binding.etText.addTextChangedListener(object : TextWatcher {
            // These fields carry state from beforeTextChanged to onTextChanged and
            // afterTextChanged within a single edit.
            private var beforeText = ""
            private var afterText = ""
            private var frontChar: Char? = null
            private var insertedChar: Char? = null
            private var deletedChar: Char? = null
            private var isInserted = false
            private var isDeleted = false
            private fun getCursor() = binding.etText.selectionStart
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s?.toString().orEmpty()
                // Taken from the text and cursor before the edit. For example, with text "#" and
                // the cursor at 1, frontChar is '#', so the next typed letter keeps tag search on.
                frontChar = beforeText.getOrNull(getCursor() - 1)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                afterText = s?.toString().orEmpty()

                // Only lengths are compared, so a replacement of equal length counts as neither an
                // insertion nor a deletion.
                isDeleted = afterText.length < beforeText.length
                isInserted = beforeText.length < afterText.length
                // Reads the old text at the cursor's new position. Backspacing "ab#" from index 3
                // moves the cursor to 2, so deletedChar is '#'; insertedChar is the character just
                // left of the new cursor.
                deletedChar = if (isDeleted) beforeText.getOrNull(getCursor()) else null
                insertedChar = if (isInserted) afterText.getOrNull(getCursor() - 1) else null

                editorState = if (afterText.isNotEmpty()) {
                    editorState or FLAG_LENGTH
                } else {
                    // remove length flag
                    editorState and FLAG_LENGTH.inv()
                }

                // The when takes the first match, so a typed whitespace clears both searches
                // before any other rule runs. Typing "#ko": '#' sets the tag bit, 'k' keeps it
                // through frontChar '#', and 'o' falls through to else, which keeps it. A
                // following space clears it.
                editorState = when {
                    // 공백이 입력되면 태그, 사용자 검색 Flag를 모두 지웁니다.
                    insertedChar?.isWhitespace() == true -> {
                        editorState and FLAG_TAG_SEARCH.inv() and FLAG_USER_SEARCH.inv()
                    }

                    // 삭제된 문자가 있는 경우 아래와 같이 Flag를 지웁니다.
                    deletedChar == '#' -> editorState and FLAG_TAG_SEARCH.inv()
                    deletedChar == '@' -> editorState and FLAG_USER_SEARCH.inv()

                    // 입력된 문자가 있으면 아래와 같이 Flag를 설정합니다.
                    insertedChar == '#' -> editorState or FLAG_TAG_SEARCH
                    insertedChar == '@' -> editorState or FLAG_USER_SEARCH

                    // 커서 앞 문자가 '#' 또는 '@'이고 문자가 입력되었으면 아래와 같이 Flag를 설정합니다.
                    frontChar == '#' && isInserted -> editorState or FLAG_TAG_SEARCH
                    frontChar == '@' && isInserted -> editorState or FLAG_USER_SEARCH

                    else -> editorState
                }

                onEditorStateChanged()
            }

            // When both search bits are set, tag search wins because it is checked first.
            override fun afterTextChanged(s: Editable?) {
                when {
                    (editorState and FLAG_TAG_SEARCH) != 0 -> {
                        // 커서 이전 텍스트의 마지막 단어에서 해시태그(#) 뒤의 검색어를 찾습니다.
                        val query =
                            afterText.substring(0, getCursor()).split("\\s+".toRegex()).last()
                                .substringAfter('#')
                        if (query.isNotEmpty()) {
                            // 해시태그 검색어가 존재하는 경우, 검색합니다.
                            lifecycleScope.launch(block = FeedWriteFragmentInitEditTextAfterTextChangedClosure1x1(this@FeedWriteFragment, query))
                        } else {
                            // 검색어가 없다면 검색 결과를 초기화합니다.
                            hashtagAdapter.submitList(emptyList())
                        }
                    }
                    (editorState and FLAG_USER_SEARCH) != 0 -> {
                        // 커서 이전 텍스트의 마지막 단어에서 사용자 이름(@) 뒤의 검색어를 찾습니다.
                        val query =
                            afterText.substring(0, getCursor()).split("\\s+".toRegex()).last()
                                .substringAfter('@')
                        if (query.isNotEmpty()) {
                            // 사용자 이름이 존재하는 경우, 검색합니다.
                            lifecycleScope.launch(block = FeedWriteFragmentInitEditTextAfterTextChangedClosure1x2(this@FeedWriteFragment, query))
                        } else {
                            // 검색어가 없다면 검색 결과를 초기화합니다.
                            userAdapter.submitList(emptyList())
                        }
                    }
                    else -> {
                        // 태그 검색이나, 사용자 검색 상태가 아니면 검색 결과를 초기화합니다.
                        hashtagAdapter.submitList(emptyList())
                        userAdapter.submitList(emptyList())
                    }
                }
            }
        })

        // Whether focus is gained or lost, both search bits are cleared, so returning to the
        // editor never resumes an old search.
        binding.etText.setOnFocusChangeListener { _, hasFocus ->
            editorState = if (hasFocus) {
                editorState or FLAG_FOCUS
            } else {
                // remove editing flag
                editorState and FLAG_FOCUS.inv()
            }

            // remove tag-, user- search flag
            editorState = editorState and (FLAG_TAG_SEARCH or FLAG_USER_SEARCH).inv()

            onEditorStateChanged()
        }

        // A tap may move the cursor into another word, so pressing down ends any search and
        // empties both suggestion lists.
        binding.etText.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // remove tag-, user- search flag
                    editorState = editorState and (FLAG_TAG_SEARCH or FLAG_USER_SEARCH).inv()

                    hashtagAdapter.submitList(emptyList())
                    userAdapter.submitList(emptyList())
                }
                MotionEvent.ACTION_UP -> v.performClick()
            }

            // Runs for every touch event, not only for DOWN and UP.
            onEditorStateChanged()

            // set false to enable edit text
            false
        }
    }

    /**
     * Search states need all three bits. For example, editorState 7 (1|2|4) gives isTagSearching
     * true, while 5 (no focus) gives false. The infix 'and' binds tighter than '==', so each check
     * is (editorState and FLAG) == FLAG.
     */
    private fun onEditorStateChanged() = binding.apply {
        // 게시글이 입력되었는지 업데이트 합니다.
        isEdited = editorState and FLAG_LENGTH == FLAG_LENGTH
        // 현재 편집 중인 상태인지 업데이트 합니다.
        isEditing = editorState and FLAG_FOCUS == FLAG_FOCUS
        // 현재 해시태그 검색 중인지 업데이트 합니다.
        isTagSearching = (editorState and (FLAG_LENGTH or FLAG_FOCUS or FLAG_TAG_SEARCH)) ==
                (FLAG_LENGTH or FLAG_FOCUS or FLAG_TAG_SEARCH)
        // 현재 사용자 검색 중인지 업데이트 합니다.
        isUserSearching =
            (editorState and (FLAG_LENGTH or FLAG_FOCUS or FLAG_USER_SEARCH)) ==
                    (FLAG_LENGTH or FLAG_FOCUS or FLAG_USER_SEARCH)
    }

    private fun initRecycler() {
        binding.rvFeedImage.apply {
            imageAdapter = FeedImageAdapter()
            // The guard stops spacing from piling up if this runs again on a RecyclerView that
            // already has decorations.
            if(itemDecorationCount == 0) {
                addItemDecoration(WidthDecoration(8, 0, 16, 16))
                addItemDecoration(HeightDecoration(16, 16, 16, 16))
            }
            adapter = imageAdapter
        }

        // While tag search is on, the text from cursor minus keyword length up to the cursor is
        // replaced with the tag name and a space. For example, with "#ko", the cursor at 3 and
        // keyword "ko", indices 1..3 are replaced to give "#kotlin ". The space then reaches the
        // watcher as an inserted whitespace and clears the search bits. Otherwise the full "#name
        // " is inserted at the cursor.
        hashtagAdapter = FeedHashtagAdapter { _, hashtag ->
            binding.etText.apply {
                val cursor = selectionStart

                if(binding.isTagSearching == true) {
                    val searchStartIndex = cursor - hashtagAdapter.keyword.length
                    text.replace(searchStartIndex, cursor, "${hashtag.name} ")
                }
                else text.insert(cursor, "#${hashtag.name} ")
            }
        }
        binding.rvFeedHashtag.adapter = hashtagAdapter

        // Works like the hashtag handler but uses '@' and the user's feedId.
        userAdapter = FeedUserListAdapter { _, user ->
            binding.etText.apply {
                val cursor = selectionStart

                if(binding.isUserSearching == true) {
                    val searchStartIndex = cursor - userAdapter.keyword.length
                    text.replace(searchStartIndex, cursor, "${user.feedId} ")
                }
                else text.insert(cursor, "@${user.feedId} ")
            }
        }
        binding.rvFeedMention.adapter = userAdapter
    }

    private fun initFocusHandler() {
        // A touch outside the editor clears its focus, and the focus listener then removes the
        // focus and search bits; the keyboard is hidden as well.
        val touchListener = View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (binding.etText.hasFocus()) {
                        // 현재 게시글 텍스트 뷰가 포커스를 갖고 있으면 포커싱을 제거하고,
                        binding.etText.clearFocus()
                        // 소프트 키보드를 내립니다.
                        GlobalMethods.hideKeyboard(binding.root)
                    }
                }
                MotionEvent.ACTION_UP -> v.performClick()
            }

            // return false so the touch event is not consumed
            false
        }

        binding.layoutWrite.setOnTouchListener(touchListener)
        binding.rvFeedImage.setOnTouchListener(touchListener)
        // The same listener is set on three views: the write layout, the image list and the
        // hashtag list.
        binding.rvFeedHashtag.setOnTouchListener(touchListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The nav-graph-scoped view model survives the view, so its image upload state is cleaned
        // each time the view is destroyed.
        viewModel.cleanImageUploadState()
    }

    private lateinit var onBackPressedCallback: OnBackPressedCallback;
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created enabled, so every back press while the callback is registered opens the
        // leave-confirmation dialog instead of popping directly.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showGoBackWarningDialog()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the callback from the dispatcher it was added to in onCreateView.
        onBackPressedCallback.remove()
    }

    companion object {
        private const val SPECIAL_CHARACTERS =
            "/:;()&@'\"\u2019\u201c.,?![]{}#%^*+-=_\\|~<>`$€£¥•"

        private const val STATE_INITIAL = 0
        private const val STATE_EDITED = 1
        private const val STATE_EDITING = 2
        private const val STATE_TAG_SEARCHING = STATE_EDITED or STATE_EDITING or 4
        private const val STATE_USER_SEARCHING = STATE_EDITED or STATE_EDITING or 8

        /**
         * Each flag is a separate bit, so they combine with 'or' and are tested with 'and'. For
         * example, 1 | 2 | 8 = 11 means user search with text present and focus.
         */
        private const val FLAG_LENGTH = 1
        private const val FLAG_FOCUS = 2
        private const val FLAG_TAG_SEARCH = 4
        private const val FLAG_USER_SEARCH = 8
    }
}
