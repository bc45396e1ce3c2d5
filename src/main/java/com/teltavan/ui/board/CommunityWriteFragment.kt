/*
 * Lets the user write a new community post or edit an existing one, with a title, body text, a
 * category, images and an optional vote of two to four options. Images picked through a chooser
 * reach the result callback registered in onCreate, which fills three index-aligned lists (images,
 * bitmaps, paths) that also back the image adapter. Text watchers and the isChecked LiveData
 * recompute whether the complete button is enabled after every edit. On submit, new images are
 * first sent as multipart parts, and then the single shared postWrite object is created or
 * rewritten through CommunityViewModel. Edit mode is chosen by args.isEdit, and loadPostWrite
 * prefills the fields from the "post" argument.
 */
package com.teltavan.ui.board

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.post.Extra
import com.teltavan.data.post.Post
import com.teltavan.data.post.PostWrite
import com.teltavan.data.vote.Vote
import com.teltavan.data.vote.VoteHead
import com.teltavan.databinding.FragmentCommunityWriteBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.board.adapter.CommunityImageAdapter
import com.teltavan.ui.board.adapter.CommunityWriteImageDecoration
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * All submit state lives in fields of this fragment: the three image lists, postWrite, isVoted and
 * isCategorySelected. The text watchers, the result callback and the submit handlers all read and
 * write these fields on the main thread.
 */
class CommunityWriteFragment : Fragment() {
    /**
     * Assigned in onCreateView. Any access before then, such as a listener firing before the view
     * exists, throws UninitializedPropertyAccessException. onStop also reads it.
     */
    lateinit var communityWriteBinding: FragmentCommunityWriteBinding
    private val args: CommunityWriteFragmentArgs by navArgs()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()
    /**
     * Scoped to the nav_graph back-stack entry, so photoSize and isChecked outlive this fragment
     * and are shared with other destinations in that graph. That is why onViewCreated resets them
     * for a new post.
     */
    val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Read from mainViewModel only on first access, in writeCommunityPost or rewriteCommunityPost,
     * and reused afterwards without being refreshed.
     */
    private val profile by lazy {
        mainViewModel.getProfile()
    }
    /**
     * Index i of images, bitmaps and paths always describes the same picture, and every add,
     * remove or clear touches all three lists together. images holds Uri strings or existing image
     * URLs, and it is the very list handed to the adapter and assigned to postWrite.images.
     */
    private val images = arrayListOf<String>()
    internal val bitmaps = arrayListOf<Bitmap>()
    private val paths = arrayListOf<String>()
    /**
     * Stays false until a category is chosen. While it is false, checkPostSubjectAndText returns
     * false whatever the title and body hold.
     */
    var isCategorySelected = false
    private lateinit var communityImageAdapter: CommunityImageAdapter
    /**
     * True when the edited post already has a vote option with a count above zero.
     * rewriteCommunityPost then skips initVote, so no replacement vote is created once voting has
     * started.
     */
    private var isVoted = false
    /**
     * The one request object that is sent for both create and edit. Its positional starting values
     * are overwritten field by field: subject and text by the watchers, category by loadPostWrite,
     * voteId by initVote or the edit submit, images on submit, and extra by the profile copy
     * before sending.
     */
    val postWrite = PostWrite(
        "1000004",
        "etc",
        Extra(null, null, null, null, null),
        arrayListOf(),
        false,
        null,
        "",
        "",
        ""
    )

    // ActivityResultLauncher 선언
    private var chooserIntentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * The launcher must be registered here, before the fragment is started, because
     * registerForActivityResult called after that point throws IllegalStateException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chooserIntentLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A RESULT_OK with no Intent makes requireNotNull throw IllegalArgumentException.
                val data = requireNotNull(result.data)
                val clipData = data.clipData
                // Each pick replaces the whole earlier selection rather than appending to it, and
                // in edit mode this also drops the post's existing images. With more than ten
                // items the lists stay empty after the toast: for example, picking 12 leaves
                // photoSize at 0.
                imageFilePathAllClear()
                if (clipData != null) {
                    if (clipData.itemCount > 10) {
                        GlobalMethods.makeMessageToast(message = "최대 10개까지 가능합니다.")
                    } else {
                        // Each Uri is opened, decoded to a full-size bitmap and closed. Its
                        // string, bitmap and resolved file path are then appended at the same
                        // index of the three lists.
                        for (i in 0 until clipData.itemCount) {
                            val uri = clipData.getItemAt(i).uri
                            val inputStream = context?.contentResolver?.openInputStream(uri)
                            val bitmap = BitmapFactory.decodeStream(inputStream)
                            inputStream?.close()
                            images.add(uri.toString())
                            bitmaps.add(bitmap)
                            paths.add(absolutePath(uri))
                        }
                    }
                } else if (data.extras == null) {
                    val imageUri = data.data!!
                    val inputStream = context?.contentResolver?.openInputStream(imageUri)
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream?.close()
                    images.add(imageUri.toString())
                    bitmaps.add(bitmap)
                    paths.add(absolutePath(imageUri))
                } else {
                    // The camera path returns only a thumbnail. It is inserted into MediaStore
                    // through getImageUri, so it gets a content Uri and a file path just like a
                    // gallery pick. The cast throws if the "data" extra is not a Bitmap.
                    val bitmap = data.extras?.get("data") as Bitmap
                    val imageUri = getImageUri(bitmap)
                    images.add(imageUri.toString())
                    bitmaps.add(bitmap)
                    paths.add(absolutePath(imageUri))
                }
                // photoSize feeds the counter text through the observer in subscribeObserver.
                // notifyDataSetChanged is used because the whole list may have been replaced.
                communityViewModel.photoSize.value = images.size
                communityImageAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting lifecycleOwner to the view's owner stops binding expressions from observing once
        // the view is destroyed, even though the fragment itself may stay alive.
        communityWriteBinding = FragmentCommunityWriteBinding.inflate(layoutInflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        // The bottom navigation is hidden through the activity-scoped preferences view model while
        // this screen is shown.
        applicationPreferencesViewModel.setBottomNavigationVisibility(isVisible = false)
        // 스크린 로그 시작
        FirebaseAnalyticsUtil.setCurrentScreen(this, "community_write_view")
        return communityWriteBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order matters. The adapter must exist before loadPostWrite calls notifyDataSetChanged,
        // since it is lateinit. The text watchers must be installed before loadPostWrite calls
        // setText, so those calls fire afterTextChanged and copy the prefilled title and body into
        // postWrite.
        super.onViewCreated(view, savedInstanceState)
        subscribeObserver()
        initCommunityWriteImageRecyclerView()
        initCommunityWriteToolbar()
        initCategoryBottomSheet()
        initVoteButtons()
        initCommunityWriteButton()
        initCommunityWriteEditText()
        loadPostWrite()
        // For a new post, the nav-graph-scoped values may still hold the previous visit's photo
        // count and vote toggle. In edit mode, the values loadPostWrite set are kept.
        if (!args.isEdit) {
            communityViewModel.photoSize.value = 0
            communityViewModel.isChecked.value = false
        }
    }

    private fun subscribeObserver() {
        // Without an arguments bundle the method returns before registering either observer, so
        // the vote toggle and the photo counter would not react.
        val bundle = arguments ?: return
        val post: Post? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "post",
                    Post::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("post")
            }

        // Anything other than true, including null, counts as vote-off. In that state all four
        // option fields are hidden and emptied, and both add buttons are hidden. The checkbox
        // listener is replaced on every change, so each click switches to the opposite state. The
        // LiveData stays the source of truth and the checkbox is only set to match it.
        communityViewModel.isChecked.observe(viewLifecycleOwner) {
            if (it != true) {
                communityWriteBinding.etVoteWrite1.visibility = View.GONE
                communityWriteBinding.etVoteWrite2.visibility = View.GONE
                communityWriteBinding.etVoteWrite3.visibility = View.GONE
                communityWriteBinding.etVoteWrite4.visibility = View.GONE
                communityWriteBinding.etVoteWrite1.setText(null)
                communityWriteBinding.etVoteWrite2.setText(null)
                communityWriteBinding.etVoteWrite3.setText(null)
                communityWriteBinding.etVoteWrite4.setText(null)
                communityWriteBinding.btnAddVote1.visibility = View.GONE
                communityWriteBinding.btnAddVote2.visibility = View.GONE
                communityWriteBinding.cbVoteCheck.setOnClickListener {
                    submitButtonEnabled()
                    communityViewModel.isChecked.value = true
                }
                communityWriteBinding.cbVoteCheck.isChecked = false
            } else {
                // Turning the vote on with fewer than two filled options disables the button
                // immediately. For example, switching on with empty fields gives countVote() 0, so
                // the button is disabled until two options are typed.
                if (countVote() < 2) {
                    communityWriteBinding.btnCommunityWriteComplete.isEnabled = false
                } else {
                    submitButtonEnabled()
                }
                communityWriteBinding.etVoteWrite1.visibility = View.VISIBLE
                communityWriteBinding.etVoteWrite2.visibility = View.VISIBLE
                // The first add button is offered only while the third option field is empty at
                // the time the observer runs, so prefilled third options do not show it.
                if (communityWriteBinding.etVoteWrite3.text.isNullOrEmpty()) {
                    communityWriteBinding.btnAddVote1.visibility = View.VISIBLE
                }
                // For an edited two-option vote in which either option already has votes, no
                // further option may be added.
                if (post?.votes?.size == 2 && (post.votes[0].count != 0 || post.votes[1].count != 0)) {
                    communityWriteBinding.btnAddVote1.visibility = View.GONE
                }
                communityWriteBinding.cbVoteCheck.setOnClickListener {
                    submitButtonEnabled()
                    communityViewModel.isChecked.value = false
                }

                communityWriteBinding.cbVoteCheck.isChecked = true
            }
        }
        communityViewModel.photoSize.observe(viewLifecycleOwner) {
            communityWriteBinding.tvPhotoSize.text = getString(R.string.community_write_photo_size, it)
        }
    }

    /**
     * The expand icon and the topic label open the same bottom sheet. Each builds a fresh dialog
     * and passes it a callback object created with this fragment.
     */
    private fun initCategoryBottomSheet() {
        communityWriteBinding.ivExpandBtn.setOnClickListener {
            val bottomSheet = CommunityWriteBottomSheetDialog(requireActivity(), R.layout.community_write_bottom_sheet)

            bottomSheet.showDialog()
            bottomSheet.setCallback(CommunityWriteFragmentInitCategoryBottomSheetClosure1x1x1x1(this@CommunityWriteFragment))
        }
        communityWriteBinding.tvCommunityWriteTopic.setOnClickListener {
            val bottomSheet = CommunityWriteBottomSheetDialog(requireActivity(), R.layout.community_write_bottom_sheet)

            bottomSheet.showDialog()
            bottomSheet.setCallback(CommunityWriteFragmentInitCategoryBottomSheetClosure1x2x1x1(this@CommunityWriteFragment))
        }
    }

    /**
     * Reads the four option fields in order and keeps the non-empty ones, so gaps close up. For
     * example, "A", "", "C", "" gives votes [A, C]. The vote's parent is postWrite.subject, so the
     * subject must already be set. postVote is suspending and runs only when at least one option
     * exists; its returned id replaces postWrite.voteId. With no options, voteId is left
     * unchanged. Exceptions from postVote reach the caller.
     */
    internal suspend fun initVote() {
        val vote1 =
            if (!communityWriteBinding.etVoteWrite1.text.isNullOrEmpty()) {
                VoteHead(
                    name = communityWriteBinding.etVoteWrite1.text.toString(),
                )
            } else {
                null
            }
        val vote2 =
            if (!communityWriteBinding.etVoteWrite2.text.isNullOrEmpty()) {
                VoteHead(
                    name = communityWriteBinding.etVoteWrite2.text.toString(),
                )
            } else {
                null
            }
        val vote3 =
            if (!communityWriteBinding.etVoteWrite3.text.isNullOrEmpty()) {
                VoteHead(
                    name = communityWriteBinding.etVoteWrite3.text.toString(),
                )
            } else {
                null
            }
        val vote4 =
            if (!communityWriteBinding.etVoteWrite4.text.isNullOrEmpty()) {
                VoteHead(
                    name = communityWriteBinding.etVoteWrite4.text.toString(),
                )
            } else {
                null
            }
        val voteList = listOfNotNull(vote1, vote2, vote3, vote4)
        val vote =
            Vote(
                parentType = "group",
                parent = postWrite.subject,
                votes = voteList,
            )
        if (!vote.votes.isNullOrEmpty()) {
            communityViewModel.postVote(vote).apply {
                this@CommunityWriteFragment.postWrite.voteId = this.id
            }
        }
    }

    private fun initVoteButtons() {
        // Options are revealed step by step. The first add button reveals field 3 and the second
        // add button, and the second add button then reveals field 4. Fields 1 and 2 are shown by
        // the isChecked observer.
        communityWriteBinding.btnAddVote1.setOnClickListener {
            communityWriteBinding.btnAddVote1.visibility = View.GONE
            communityWriteBinding.btnAddVote2.visibility = View.VISIBLE
            communityWriteBinding.etVoteWrite3.visibility = View.VISIBLE
        }
        communityWriteBinding.btnAddVote2.setOnClickListener {
            communityWriteBinding.btnAddVote2.visibility = View.GONE
            communityWriteBinding.etVoteWrite4.visibility = View.VISIBLE
        }
    }

    private fun initCommunityWriteImageRecyclerView() {
        communityWriteBinding.rvCommunityWriteImage.apply {
            // The adapter holds the same images instance, so additions made in the result callback
            // appear once it is notified. onRemoveClick removes the same position from all three
            // lists to keep them aligned.
            communityImageAdapter =
                CommunityImageAdapter(
                    item = images,
                    communityViewModel = communityViewModel,
                    direction = "communityWrite",
                    onRemoveClick = { _, position ->
                        images.removeAt(position)
                        paths.removeAt(position)
                        bitmaps.removeAt(position)
                    },
                )
            adapter = communityImageAdapter
            addItemDecoration(CommunityWriteImageDecoration(15))
        }
    }

    private fun initCommunityWriteToolbar(): Toolbar {
        val navController = findNavController()

        val toolbar = communityWriteBinding.toolbarCommunityWrite

        // Building the configuration from the whole graph makes only the graph's start destination
        // top-level, so this screen shows an Up arrow.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        toolbar.setupWithNavController(navController, appBarConfiguration)

        // Set after setupWithNavController so it replaces the destination label that the setup
        // applies to the toolbar.
        toolbar.title = getString(R.string.write)

        return toolbar
    }

    private fun initCommunityWriteButton() {
        setWriteCompleteOnClickListener()
        setGalleryButtonOnClickListener()
    }

    private fun setWriteCompleteOnClickListener() {
        communityWriteBinding.btnCommunityWriteComplete.setOnSingleClickListener {
            // In edit mode, reading "post" is wrapped in a try whose catch ignores the error, so
            // post may be null here. postId, however, must be present, or the !! throws
            // NullPointerException.
            if (args.isEdit) {
                var post: Post? = null
                try {
                    post = arguments?.getParcelable<Post>("post")
                } catch (e: Exception) {
                }

                val postId =
                    arguments?.getString(
                        "postId",
                    )!!

                // The current field values and image list are copied into postWrite before any
                // branch runs. voteId starts as the post's existing vote, and initVote in
                // rewriteCommunityPost may replace it.
                postWrite.text = communityWriteBinding.etCommunityWriteText.text.toString()
                postWrite.subject = communityWriteBinding.etCommunityWriteTitle.text.toString()
                postWrite.images = images
                postWrite.voteId = post?.voteId

                // If the adapter reports a change, or the post's images are unchanged,
                // updateEditedPost is used without uploading new files. Otherwise any paths are
                // uploaded before the update.
                if (communityImageAdapter.isChanged() || images.toList() == post?.images?.toList()) {
                    lifecycleScope.launch {
                        CommunityWriteFragmentSetWriteCompleteOnClickListenerClosure1x1x1(this@CommunityWriteFragment, postId)(this)
                    }
                } else {
                    if (paths.isNotEmpty()) {
                        putGalleryImages(paths, bitmaps, postId)
                    } else {
                        // Reached only when every image was removed: the rewrite is sent with an
                        // empty image list.
                        postWrite.images = arrayListOf()
                        lifecycleScope.launch { CommunityWriteFragmentSetWriteCompleteOnClickListenerClosure1x1x2(this@CommunityWriteFragment, postId)(this) }
                    }
                }
            } else {
                // 갤러리에서 이미지가 있을 때
                if (paths.isNotEmpty()) {
                    // A new post with images uploads them first, and the post itself is written
                    // from the collector of that upload.
                    postGalleryImages(paths, bitmaps)
                } else {
                    lifecycleScope.launch { writeAfterVote() }
                }
            }
        }
    }

    private fun setGalleryButtonOnClickListener() {
        communityWriteBinding.btnCommunityWriteGallery.setOnSingleClickListener {
            pickFromGallery()
        }
    }

    private fun pickFromGallery() {
        // Below API 33, the picker opens only when the storage and camera permissions pass
        // isValidatedPermission. Otherwise the three permissions are requested with code 100, the
        // picker is not opened in this call, and the user taps again after granting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (isValidatedPermission()) {
                val intentActionPickImages =
                    Intent().apply {
                        // ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets several images come
                        // back in clipData, and EXTRA_MIME_TYPES narrows the choice to JPEG and
                        // PNG.
                        action = Intent.ACTION_GET_CONTENT
                        type = "image/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                val intentCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The FileProvider authority is the package name plus ".provider". getUriForFile
                // throws IllegalArgumentException if the file is not under a path configured for
                // that provider.
                val file = File(Environment.getExternalStorageDirectory(), CHILD_OF_PROVIDER)
                val uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".provider",
                        file,
                    )
                // EXTRA_INITIAL_INTENTS adds camera capture as an extra choice next to the picker.
                // EXTRA_OUTPUT is placed on the chooser, not on intentCapture, so the camera app
                // gets no output Uri and returns its thumbnail in the "data" extra, which the
                // result callback handles.
                val chooserIntent =
                    Intent.createChooser(intentActionPickImages, INTENT_TITLE).apply {
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intentCapture, intentActionPickImages))
                        putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    }
                if (intentCapture.resolveActivity(requireContext().packageManager) != null) {}
                chooserIntentLauncher?.launch(chooserIntent)
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA,
                    ),
                    100,
                )
            }
        } else {
            // From API 33 the system photo picker needs no storage permission, so only CAMERA is
            // checked. A null context gives null, which is not PERMISSION_GRANTED, so the
            // permission is requested.
            if (this.context?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        android.Manifest.permission.CAMERA,
                    )
                } != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(android.Manifest.permission.CAMERA),
                    100,
                )
            } else {
                val intentActionPickImages =
                    Intent().apply {
                        action = MediaStore.ACTION_PICK_IMAGES
                        type = "image/*"
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                        // The picker's limit of 10 matches the ten-item check in the result
                        // callback.
                        putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10)
                    }
                val intentCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file = File(Environment.getExternalStorageDirectory(), CHILD_OF_PROVIDER)
                val uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".provider",
                        file,
                    )
                val chooserIntent =
                    Intent.createChooser(intentActionPickImages, INTENT_TITLE).apply {
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intentCapture, intentActionPickImages))
                        putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    }
                if (intentCapture.resolveActivity(requireContext().packageManager) != null) {}

                chooserIntentLauncher?.launch(chooserIntent)
            }
        }
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is granted (this check is skipped from API 29 on) and
     * READ_EXTERNAL_STORAGE and CAMERA are both granted. It is false when there is no context. For
     * example, on API 29 with read and camera granted but write denied, the result is true.
     */
    private fun isValidatedPermission(): Boolean =
        context?.let {
            (
                (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                    ContextCompat.checkSelfPermission(
                        it,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    ) == PackageManager.PERMISSION_GRANTED
                ) &&
                    (
                        ContextCompat.checkSelfPermission(
                            it,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        ) == PackageManager.PERMISSION_GRANTED
                    ) &&
                    (
                        ContextCompat.checkSelfPermission(
                            it,
                            android.Manifest.permission.CAMERA,
                        ) == PackageManager.PERMISSION_GRANTED
                    )
            )
        } ?: false

// =========================== 글 작성 텍스트 에디트 =============================== //

    private fun initCommunityWriteEditText() {
        // Every watcher installed here ends in submitButtonEnabled, so the button state follows
        // each keystroke in the title, body and option fields.
        setOnTitleChangedListener()
        setOnTextChangedListener()
        setOnHideKeyboardListener()
        setOnVoteTextChangeListener()
    }

    private fun setOnTitleChangedListener() {
        var title = communityWriteBinding.etCommunityWriteTitle.text.toString()
        communityWriteBinding.etCommunityWriteTitle.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // Copies the title into postWrite.subject on every change, including an empty one,
                // which initVote later uses as the vote's parent.
                override fun afterTextChanged(s: Editable?) {
                    title = communityWriteBinding.etCommunityWriteTitle.text.toString()
                    postWrite.subject = title
                    submitButtonEnabled()
                }
            },
        )
    }

    private fun setOnTextChangedListener() {
        var contents = communityWriteBinding.etCommunityWriteText.text.toString()

        communityWriteBinding.etCommunityWriteText.addTextChangedListener(
            object : TextWatcher {
                // contents is updated only while the body is non-empty, so clearing the body
                // leaves postWrite.text at its last non-empty value. The button still turns off
                // because checkPostSubjectAndText reads the field directly. The edit submit
                // reassigns text from the field anyway.
                override fun afterTextChanged(s: Editable?) {
                    if (communityWriteBinding.etCommunityWriteText.text.isNotEmpty()) {
                        contents = communityWriteBinding.etCommunityWriteText.text.toString()
                    }
                    postWrite.text = contents
                    submitButtonEnabled()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            },
        )
    }

    private fun setOnVoteTextChangeListener(): TextWatcher {
        // The four option fields get watchers with the same body. Only the fourth watcher is kept
        // in a variable and returned.
        communityWriteBinding.etVoteWrite1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* ignoring this */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* ignoring this */
            }

            override fun afterTextChanged(s: Editable?) {
                countVote()
                submitButtonEnabled()
            }
        })
        communityWriteBinding.etVoteWrite2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* ignoring this */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* ignoring this */
            }

            override fun afterTextChanged(s: Editable?) {
                countVote()
                submitButtonEnabled()
            }
        })
        communityWriteBinding.etVoteWrite3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* ignoring this */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* ignoring this */
            }

            override fun afterTextChanged(s: Editable?) {
                countVote()
                submitButtonEnabled()
            }
        })
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* ignoring this */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* ignoring this */
            }

            override fun afterTextChanged(s: Editable?) {
                countVote()
                submitButtonEnabled()
            }
        }
        communityWriteBinding.etVoteWrite4.addTextChangedListener(textWatcher)

        return textWatcher
    }

    private fun countVote(): Int {
        // Counts the option fields whose text is non-empty, whether or not they are visible, and
        // whitespace counts as filled. For example, "A", " ", "", "" gives 2. Hidden fields are
        // emptied by the vote-off observer, so they add nothing while the vote is off.
        return listOf(
            communityWriteBinding.etVoteWrite1,
            communityWriteBinding.etVoteWrite2,
            communityWriteBinding.etVoteWrite3,
            communityWriteBinding.etVoteWrite4
        ).count { !it.text.isNullOrEmpty() }
    }

    private fun setOnHideKeyboardListener() {
        // Tapping the background clears focus from the title and body, and their focus listeners
        // then hide the keyboard.
        communityWriteBinding.layoutCommunityWrite.setOnClickListener {
            communityWriteBinding.etCommunityWriteTitle.clearFocus()
            communityWriteBinding.etCommunityWriteText.clearFocus()
        }

        communityWriteBinding.etCommunityWriteText.setOnFocusChangeListener { view, isFocus ->
            if (!isFocus) GlobalMethods.hideKeyboard(view)
        }

        communityWriteBinding.etCommunityWriteTitle.setOnFocusChangeListener { view, isFocus ->
            if (!isFocus) GlobalMethods.hideKeyboard(view)
        }
    }

    // 게시글 작성 완료버튼 활성화
    fun submitButtonEnabled() {
        // With the vote on, the button needs a title, a body, a category and at least two options.
        // With the vote off, only the first three are needed. For example, a filled title and body
        // with a chosen category and one option gives a disabled button while the vote is on, and
        // an enabled one once the vote is off.
        val completeBtn = communityWriteBinding.btnCommunityWriteComplete
        val votes = countVote()
        if (communityViewModel.isChecked.value == true) {
            completeBtn.isEnabled = checkPostSubjectAndText() && communityViewModel.isChecked.value == true && votes >= 2
        } else {
            completeBtn.isEnabled = checkPostSubjectAndText()
        }
    }

    // title과 text 입력칸 여부에 따라 Boolean 값 반환
    private fun checkPostSubjectAndText(): Boolean {
        // isNotBlank treats a title or body that holds only spaces as empty, unlike the option
        // count, which accepts whitespace.
        val isTitleFilled = communityWriteBinding.etCommunityWriteTitle.text.toString().isNotBlank()
        val isContentFilled = communityWriteBinding.etCommunityWriteText.text.toString().isNotBlank()
        // isCategorySelected is set by the category callbacks or by an edited post's category; until
        // it is set, submitting stays disabled.
        return isTitleFilled && isContentFilled && isCategorySelected
    }

    // =============================================== 게시글에 이미지 주소와 글 포스트 ================================================= //
    // 여러장의 이미지 주소를 서버로 전송하고 받아 오는 함수
    private fun postGalleryImages(
        imagePaths: ArrayList<String>,
        imageBitmaps: ArrayList<Bitmap>,
    ) {
        // One "file" form part is built per index, in list order. Each bitmap is compressed to
        // JPEG at quality 20 in memory, and the whole byte array (offset 0, length baos.size())
        // becomes the part body. The path only supplies the part's file name.
        val body = ArrayList<MultipartBody.Part>()

        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        for (i in 0 until imagePaths.size) {
            // imagePaths is the fragment's own paths list, so this replacement is written back
            // into it. Any path that is not purely letters and digits, which includes every
            // absolute path because it contains '/', becomes the index plus " null". For example,
            // index 0 gives "0 null", and File(...).name then returns that text.
            if (!pattern.matcher(imagePaths[i]).matches()) imagePaths[i] = "$i" + " " + "null"
            val file = File(imagePaths[i])
            val baos = ByteArrayOutputStream()
            imageBitmaps[i].compress(Bitmap.CompressFormat.JPEG, 20, baos)
            val byteArray = baos.toByteArray()
            val requestFile =
                byteArray.toRequestBody(
                    "image/jpg".toMediaTypeOrNull(),
                    0,
                    baos.size(),
                )

            val partFile =
                MultipartBody.Part.createFormData("file", file.name, requestFile)

            body.add(partFile)
        }
        lifecycleScope.launch {
            // distinctUntilChanged drops an emission equal to the previous one, and each remaining
            // result goes to PostGalleryImagesCollector with this fragment.
            communityViewModel.postImageUpload(body).distinctUntilChanged()
                .catch { GlobalMethods.errorMessageSnackBar() } // a failed upload is told; the post stays on screen
                .collect(PostGalleryImagesCollector(this@CommunityWriteFragment))
        }
    }
    fun writeCommunityPost(postWrite: PostWrite) {
        // The loading dialog is started before the coroutine and stopped on both the success and
        // the failure paths.
        val dialog = LoadingDialog(requireContext())
        dialog.start()
        // The profile's image, color, tone and temperature are copied into extra only if extra is
        // non-null. A null profile writes nulls into those fields.
        postWrite.extra?.profileImage = profile?.extra?.image

        postWrite.extra?.color = profile?.extra?.color1
        postWrite.extra?.tone = profile?.extra?.tone
        postWrite.extra?.temperature = profile?.extra?.temperature

        lifecycleScope.launch {
            // A failed post is told, and the post stays on screen.
            try {
                communityViewModel.postPostsWrite(postWrite)
            } catch (e: Exception) {
                // Cancellation is rethrown so that the scope ending is not shown to the user as a
                // failed post.
                if (e is CancellationException) throw e
                dialog.stop()
                GlobalMethods.errorMessageSnackBar()
                return@launch
            }
            GlobalMethods.makeMessageToast(message = "게시글이 등록되었습니다.")
            dialog.stop()
            // The refresh flag is set on the nav-graph-scoped view model before this screen is
            // popped.
            communityViewModel.setIsRefreshed(true)
            findNavController().popBackStack()
        }
    }

    // 여러장의 이미지 주소를 서버로 전송하고 받아 오는 함수
    private fun putGalleryImages(
        imagePaths: ArrayList<String>,
        imageBitmaps: ArrayList<Bitmap>,
        postId: String,
    ) {
        // Built the same way as in postGalleryImages, except that each path which is not purely
        // letters and digits becomes exactly "null". The result is collected by the closure object
        // given postId.
        val body = ArrayList<MultipartBody.Part>()

        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        for (i in 0 until imagePaths.size) {
            if (!pattern.matcher(imagePaths[i]).matches()) imagePaths[i] = "null"
            val file = File(imagePaths[i])
            val baos = ByteArrayOutputStream()
            imageBitmaps[i].compress(Bitmap.CompressFormat.JPEG, 20, baos)
            val byteArray = baos.toByteArray()
            val requestFile =
                byteArray.toRequestBody(
                    "image/jpg".toMediaTypeOrNull(),
                    0,
                    baos.size(),
                )

            val partFile =
                MultipartBody.Part.createFormData("file", file.name, requestFile)

            body.add(partFile)
        }
        lifecycleScope.launch {
            communityViewModel.postImageUpload(body).distinctUntilChanged()
                .catch { GlobalMethods.errorMessageSnackBar() } // a failed upload is told; the post stays on screen
                .collect(CommunityWriteFragmentPutGalleryImagesClosure1x1(this@CommunityWriteFragment, postId))
        }
    }

    suspend fun rewriteCommunityPost(postId: String) {
        // Unlike writeCommunityPost, only profileImage is copied from the profile here.
        val dialog = LoadingDialog(requireContext())
        dialog.start()
        postWrite.extra?.profileImage = profile?.extra?.image
        // A vote is rebuilt from the current fields only when no option has votes yet. If every
        // option field is empty, initVote leaves voteId at the value the submit handler copied
        // from the post.
        if (!isVoted) {
            initVote()
        }
        // 글 수정 api 호출
        communityViewModel.putPostsRewrite(postWrite, postId)
            .catch {
                dialog.stop()
                GlobalMethods.errorMessageSnackBar()
            }
            .collect {
                GlobalMethods.makeMessageToast(message = "게시글이 수정되었습니다.")
                lifecycleScope.launch(block = CommunityWriteFragmentRewriteCommunityPostClosure2(dialog, this@CommunityWriteFragment))
            }
    }

    private fun loadPostWrite() {
        // New posts and a missing arguments bundle return at once, leaving every field as
        // onViewCreated set it.
        if (!args.isEdit) {
            return
        }
        val bundle = arguments ?: return

        imageFilePathAllClear()

        // Computed before any text is filled in. The setText calls below fire the watchers, which
        // recompute it again.
        submitButtonEnabled()

        val post: Post? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "post",
                    Post::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("post")
            }

        communityWriteBinding.etCommunityWriteText.setText(post?.text)
        communityWriteBinding.etCommunityWriteTitle.setText(post?.subject)
        // Each existing image URL goes into images and paths at the same index, and photoSize is
        // updated on every iteration. A closure object is then launched on Dispatchers.IO for that
        // URL.
        post?.images?.forEach {
            images.add(it)
            // Existing image URLs are stored in paths as well; a submit that leaves them unchanged
            // keeps their URLs instead of uploading them again.
            paths.add(it)
            communityViewModel.photoSize.value = images.size
            lifecycleScope.launch(Dispatchers.IO) {
                CommunityWriteFragmentLoadPostWriteClosure1x1x1(it, this@CommunityWriteFragment)(this)
            }
        }

        communityImageAdapter.notifyDataSetChanged()
        // postWrite.images now refers to the same list as images and the adapter, so later
        // removals show up in it as well.
        postWrite.images = images
        // A null votes list gives false, so initVote may later create a new vote.
        isVoted = post?.votes?.filter { it.count > 0 }?.isNotEmpty() ?: false
        // A post with a voteId turns the vote on and copies option names into the fields for lists
        // of two, three or four options. A list of any other size turns the vote on but fills no
        // field. Once any option has a non-zero count, all option fields and the checkbox are
        // disabled, so the options and the toggle cannot change after voting has begun.
        if (!post?.voteId.isNullOrEmpty()) {

            communityViewModel.isChecked.value = true
            if (post?.votes?.size == 2) {
                if (!post.votes[0].name.isNullOrEmpty()) {
                    communityWriteBinding.etVoteWrite1.setText(post.votes[0].name)
                }
                if (!post.votes[1].name.isNullOrEmpty()) {
                    communityWriteBinding.etVoteWrite2.setText(post.votes[1].name)
                }
                if (post.votes[0].count != 0 || post.votes[1].count != 0) {
                    communityWriteBinding.etVoteWrite1.isEnabled = false
                    communityWriteBinding.etVoteWrite2.isEnabled = false
                    communityWriteBinding.etVoteWrite3.isEnabled = false
                    communityWriteBinding.etVoteWrite4.isEnabled = false
                    communityWriteBinding.cbVoteCheck.isEnabled = false
                }
            }
            if (post?.votes?.size == 3) {
                if (!post.votes[0].name.isNullOrEmpty()) {
                    communityWriteBinding.etVoteWrite1.setText(post.votes[0].name)
                }
                if (!post.votes[1].name.isNullOrEmpty()) {
                    communityWriteBinding.etVoteWrite2.setText(post.votes[1].name)
                }
                if (!post.votes[2].name.isNullOrEmpty()) {
                    // A prefilled third option shows the second add button, so a fourth option can
                    // still be added, unless the count check below hides it again.
                    communityWriteBinding.etVoteWrite3.visibility = View.VISIBLE
                    communityWriteBinding.btnAddVote2.visibility = View.VISIBLE
                    communityWriteBinding.etVoteWrite3.setText(post.votes[2].name)
                }
                if (post.votes[0].count != 0 || post.votes[1].count != 0 || post.votes[2].count != 0) {
                    communityWriteBinding.etVoteWrite1.isEnabled = false
                    communityWriteBinding.etVoteWrite2.isEnabled = false
                    communityWriteBinding.etVoteWrite3.isEnabled = false
                    communityWriteBinding.etVoteWrite4.isEnabled = false
                    communityWriteBinding.cbVoteCheck.isEnabled = false
                    communityWriteBinding.btnAddVote2.visibility = View.GONE
                }
            }
            if (post?.votes?.size == 4) {
                if (!post.votes[0].name.isNullOrEmpty()) {
                    communityWriteBinding.etVoteWrite1.setText(post.votes[0].name)
                }
                if (!post.votes[1].name.isNullOrEmpty()) {
                    communityWriteBinding.etVoteWrite2.setText(post.votes[1].name)
                }
                if (!post.votes[2].name.isNullOrEmpty()) {
                    communityWriteBinding.etVoteWrite3.visibility = View.VISIBLE
                    communityWriteBinding.etVoteWrite3.setText(post.votes[2].name)
                }
                if (!post.votes[3].name.isNullOrEmpty()) {
                    communityWriteBinding.etVoteWrite4.visibility = View.VISIBLE
                    // With four options there is nothing left to add, so the second add button is
                    // hidden.
                    communityWriteBinding.btnAddVote2.visibility = View.GONE
                    communityWriteBinding.etVoteWrite4.setText(post.votes[3].name)
                }
                if (post.votes[0].count != 0 || post.votes[1].count != 0 || post.votes[2].count != 0 || post.votes[3].count != 0) {
                    communityWriteBinding.etVoteWrite1.isEnabled = false
                    communityWriteBinding.etVoteWrite2.isEnabled = false
                    communityWriteBinding.etVoteWrite3.isEnabled = false
                    communityWriteBinding.etVoteWrite4.isEnabled = false
                    communityWriteBinding.cbVoteCheck.isEnabled = false
                }
            }
        } else {
            communityViewModel.isChecked.value = false
        }
        // Sets photoSize to the post's image count, or null when the post has no image list.
        communityViewModel.photoSize.value = post?.images?.size
        // The category arrives as its own argument, separate from the post. Only when it is
        // present is the category marked as selected.
        bundle.getString("category")?.let {
            postWrite.category = it
            isCategorySelected = true
        }
    }

    private fun imageFilePathAllClear() {
        // All three lists are cleared together to keep them aligned. Neither the adapter nor
        // photoSize is updated here; callers do that.
        images.clear()
        bitmaps.clear()
        paths.clear()
    }
    // 절대경로 변환
    private fun absolutePath(uri: Uri): String {
        // Looks up the MediaStore DATA column for the Uri and closes the cursor through use.
        // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent. When the
        // query yields no cursor or the stored value is null, toString on the null result returns
        // the text "null".
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val c: Cursor? = activity?.contentResolver?.query(uri, proj, null, null, null)
        val index = c?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        c?.moveToFirst()

        return c.use { index?.let { c?.getString(it) }.toString() }
    }

    // 비트맵 이미지를 Uri 이미지로 반환
    private fun getImageUri(bitmap: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        // insertImage writes the bitmap to MediaStore with the title "captured_image" and returns
        // the new entry's Uri as a string. That string is parsed back so absolutePath can resolve
        // a file path for it.
        val path =
            MediaStore.Images.Media.
            insertImage(requireContext().contentResolver, bitmap, "captured_image", null)
        return Uri.parse(path)
    }

    override fun onStop() {
        // The keyboard is hidden whenever the screen stops, for example after popBackStack on a
        // successful post.
        super.onStop()
        GlobalMethods.hideKeyboard(communityWriteBinding.root)
    }

    companion object {
        /**
         * CHILD_OF_PROVIDER is used as a file name under the external storage directory when
         * building the FileProvider Uri, and INTENT_TITLE is the chooser's title.
         */
        private const val CHILD_OF_PROVIDER: String = "com.teltavan.provider"
        private const val INTENT_TITLE: String = "Select Your APP"
    }
}
