/*
 * Lets a user compose a new community post or edit an existing one, with a title, body, category,
 * topic, images and an optional poll of two to four options. The args.isEdit flag chooses the
 * path: for edits, loadPostWrite fills the fields, image lists and poll from the "post" bundle
 * entry. A single mutable PostWrite gathers values from text watchers and bottom-sheet callbacks,
 * while images, paths and bitmaps are parallel lists that each add, remove and clear changes
 * together. On submit, picked images are compressed and uploaded first, the returned URLs are
 * stored on postWrite, the poll is created by initVote, and the post is then written or rewritten
 * before the screen pops back.
 */
package com.teltavan.ui.community

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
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
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.navGraphViewModels
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.post.Extra
import com.teltavan.data.post.Post
import com.teltavan.data.post.PostWrite
import com.teltavan.data.user_account.Profile
import com.teltavan.data.vote.Vote
import com.teltavan.data.vote.VoteHead
import com.teltavan.databinding.FragmentCommunityWriteBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.community.adapter.CommunityImageAdapter
import com.teltavan.ui.community.adapter.CommunityWriteImageDecoration
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommunityWriteFragment : Fragment() {
    /**
     * Set in onCreateView and read by every listener below, so no listener may run before
     * inflation.
     */
    lateinit var communityWriteBinding: FragmentCommunityWriteBinding
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the R.id.nav_graph navigation graph, so its photoSize, isChecked and refresh state
     * outlive this fragment and are shared with other destinations in that graph; this is why
     * onViewCreated resets them for a new post.
     */
    private val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)

    private val args: CommunityWriteFragmentArgs by navArgs()
    private lateinit var communityImageAdapter: CommunityImageAdapter

    /**
     * Resolved on first use, which is submit time; a null profile leaves the copied extra fields
     * null.
     */
    private val profile: Profile? by lazy { mainViewModel.profile }

    /**
     * URI strings or remote URLs shown by the adapter. The adapter receives this same list
     * instance, so changes appear after notifyDataSetChanged.
     */
    private val images:ArrayList<String> = ArrayList()
    /**
     * Decoded images, index-aligned with paths: buildFileParts reads bitmap[i] for every paths
     * index, so both lists must have the same length.
     */
    val bitmaps:ArrayList<Bitmap> = ArrayList()
    /**
     * Local file paths from the MediaStore DATA column, or the remote URLs of an edited post; used
     * for upload file names and for deciding whether an upload is needed.
     */
    private val paths:ArrayList<String> = ArrayList()
    /**
     * Becomes true when a category is picked in the bottom sheet or the edit bundle carries
     * "category"; checkPostSubjectAndText requires it.
     */
    var isCategorySelected = false
    /**
     * True when the edited post has an option with a count above zero; rewriteCommunityPost then
     * skips initVote and keeps the existing vote.
     */
    private var isVoted = false
    /**
     * The one draft object sent to the server. Listeners overwrite subject, text, category, topic,
     * images and voteId in place; Extra is created with five null fields so writeCommunityPost has
     * an object to fill.
     */
    val postWrite = PostWrite("1000004", "etc", Extra(null,null,null,null,null), arrayListOf(),false, null,"","","")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        communityWriteBinding = FragmentCommunityWriteBinding.inflate(layoutInflater, container, false)
            .apply {
                // Binding expressions observe LiveData through the view's lifecycle, so they stop
                // updating when the view is destroyed.
                this.lifecycleOwner = viewLifecycleOwner
            }

        lifecycleScope.launch { }

        // Logs the screen name each time the view is created.
        FirebaseAnalyticsUtil.setCurrentScreen(this, "community_write_view")

        return communityWriteBinding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the image adapter must exist and the text watchers must be installed
        // before loadPostWrite, which calls notifyDataSetChanged on the lateinit adapter and sets
        // text that the watchers copy into postWrite.
        subscribeObserver()
        initCommunityWriteImageRecyclerView()
        initCommunityWriteToolbar()
        initCategoryBottomSheet()
        initVoteButtons()
        initCommunityWriteButton()
        initCommunityWriteEditText()
        loadPostWrite()

        // A new post clears poll and photo state left in the shared view model by an earlier
        // visit; for edits loadPostWrite sets both values itself.
        if (!args.isEdit) {
            communityViewModel.let {
                it.photoSize.value = 0
                it.isChecked().value = false
            }
        }
    }

    /**
     * Both observers are registered only when the fragment has an arguments bundle.
     */
    private fun subscribeObserver() {
        val bundle = arguments

        bundle?.let { bundle ->
            val post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("post", Post::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<Post>("post")
            }

            // This observer is the only place that assigns the checkbox click handler: each state
            // installs a listener that sets isChecked to the opposite value, so the checkbox
            // toggles through the LiveData and its checked mark is then set to match.
            communityViewModel.isChecked().observe(viewLifecycleOwner) { checked ->
                when (checked) {
                    // With the poll on, submit stays disabled until at least two option fields
                    // have text; otherwise the usual subject, body and category check decides.
                    true -> {
                        // 투표가 있는 경우 2개 조건 획인
                        if(countVote() < 2){
                            communityWriteBinding.btnCommunityWriteComplete.isEnabled = false
                        } else {
                            submitButtonEnabled()
                        }

                        communityWriteBinding.etVoteWrite1.visibility = View.VISIBLE
                        communityWriteBinding.etVoteWrite2.visibility = View.VISIBLE
                        // The first add-option button is offered only while the third field is
                        // empty, so a loaded three- or four-option poll does not show it again.
                        if (communityWriteBinding.etVoteWrite3.text.isNullOrEmpty()) {
                            communityWriteBinding.btnAddVote1.visibility = View.VISIBLE
                        }

                        // An edited two-option poll where either option already has votes cannot
                        // grow, so the add button is hidden.
                        if (post !=null && post.votes?.size == 2 && (post.votes?.get(0)?.count !=0 || post.votes?.get(1)?.count !=0)) {
                            communityWriteBinding.btnAddVote1.visibility = View.GONE
                        }

                        communityWriteBinding.cbVoteCheck.setOnClickListener {
                            submitButtonEnabled()
                            communityViewModel.isChecked().value = false
                        }
                        communityWriteBinding.cbVoteCheck.isChecked = true
                    }
                    else -> {
                        //Toggle 설정
                        communityWriteBinding.etVoteWrite1.visibility = View.GONE
                        // Turning the poll off hides and empties all four fields, so countVote
                        // returns 0 and initVote builds no options; the text changes also fire the
                        // shared vote watcher, which recomputes the submit button.
                        communityWriteBinding.etVoteWrite2.visibility = View.GONE
                        communityWriteBinding.etVoteWrite3.visibility = View.GONE
                        communityWriteBinding.etVoteWrite4.visibility = View.GONE

                        communityWriteBinding.etVoteWrite1.text = null
                        communityWriteBinding.etVoteWrite2.text = null
                        communityWriteBinding.etVoteWrite3.text = null
                        communityWriteBinding.etVoteWrite4.text = null

                        communityWriteBinding.btnAddVote1.visibility = View.GONE
                        communityWriteBinding.btnAddVote2.visibility = View.GONE

                        communityWriteBinding.cbVoteCheck.setOnClickListener {
                            submitButtonEnabled()
                            communityViewModel.isChecked().value = true
                        }

                        communityWriteBinding.cbVoteCheck.isChecked = false
                    }
                }
            }

            // Fills the photo counter label from the current count in the shared view model.
            communityViewModel.photoSize.observe(viewLifecycleOwner) {
                communityWriteBinding.tvPhotoSize.text = getString(R.string.community_write_photo_size, it)
            }
        }


    }

    /**
     * Both taps open the same bottom-sheet layout, but each callback object overrides a different
     * method: the category pick sets isCategorySelected and can enable submit, while a topic pick
     * only updates postWrite.topic and its label.
     */
    private fun initCategoryBottomSheet() {
        communityWriteBinding.ivExpandBtn.setOnClickListener {
            CommunityWriteBottomSheetDialog(requireActivity(), R.layout.community_write_bottom_sheet).apply {
                showDialog()
                setCallback(object : CommunityWriteBottomSheetDialog.OnSendFromBottomSheetDialog {
                    override fun category(category: String, initial: String) {
                        // The server value is the initial code passed back; the label shows the
                        // readable category name.
                        postWrite.category = initial
                        communityWriteBinding.tvCommunityWriteCategory.text = category
                        isCategorySelected = true
                        submitButtonEnabled()
                    }
                })
            }
        }

        communityWriteBinding.tvCommunityWriteTopic.setOnClickListener {
            CommunityWriteBottomSheetDialog(requireActivity(), R.layout.community_write_bottom_sheet).apply {
                showDialog()
                setCallback(object : CommunityWriteBottomSheetDialog.OnSendFromBottomSheetDialog {
                    override fun topic(topic: String, initial: String) {
                        postWrite.topic = initial
                        communityWriteBinding.tvCommunityWriteTopic.text = topic
                        submitButtonEnabled()
                    }
                })
            }
        }
    }

    /**
     * Turns the non-empty option fields, in order, into VoteHead entries, skipping empty ones:
     * fields "A", "", "C", "" give the options [A, C]. Only when at least one option exists does
     * it suspend on postVote and store the returned id as postWrite.voteId; otherwise voteId keeps
     * its previous value. Callers run it before writing the post so the post carries the new vote
     * id. A field holding only spaces still counts as filled here.
     */
    private suspend fun initVote() {
        val etVote1 = communityWriteBinding.etVoteWrite1.text.let {
            if (!it.isNullOrEmpty()){
                VoteHead(name = it.toString()) }
            else null
        }

        val etVote2 = communityWriteBinding.etVoteWrite2.text.let {
            if (!it.isNullOrEmpty()){
                VoteHead(name = it.toString()) }
            else null
        }

        val etVote3 = communityWriteBinding.etVoteWrite3.text.let {
            if (!it.isNullOrEmpty()){
                VoteHead(name = it.toString()) }
            else null
        }

        val etVote4 = communityWriteBinding.etVoteWrite4.text.let {
            if (!it.isNullOrEmpty()){
                VoteHead(name = it.toString()) }
            else null
        }

        // The poll title is taken from postWrite.subject, which the title watcher keeps current.
        val vote = Vote(
            null,
            "group",
            null,
            postWrite.subject,
            votes = listOfNotNull(etVote1,etVote2,etVote3,etVote4),
        )

        if (!vote.votes.isNullOrEmpty()){
            val createdVote = communityViewModel.postVote(vote)
            postWrite.voteId = createdVote.id
        }
    }

    /**
     * Options are revealed step by step: the first add button shows the third field and the second
     * button, and the second add button shows the fourth field, so four is the most.
     */
    private fun initVoteButtons() {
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
        communityWriteBinding.rvCommunityWriteImage.let {
            // The delete callback removes the same index from all three lists so images, paths and
            // bitmaps stay aligned.
            communityImageAdapter = CommunityImageAdapter(images, communityViewModel, "communityWrite"){_, position ->
                images.removeAt(position)
                paths.removeAt(position)
                bitmaps.removeAt(position)
            }

            it.adapter = communityImageAdapter
            it.addItemDecoration(CommunityWriteImageDecoration(15))
        }
    }

    private fun initCommunityWriteToolbar() = communityWriteBinding.toolbarCommunityWrite.apply {
        val navController = findNavController()
        // AppBarConfiguration built from the graph treats the graph's start destination as top
        // level, so this screen shows an up arrow that navigates back; the title is set after
        // setup.
        this.setupWithNavController(
            navController, AppBarConfiguration(navController.graph)
        )

        this.title = getString(R.string.write)
    }

    private fun initCommunityWriteButton() {
        setWriteCompleteOnClickListener()
        setGalleryButtonOnClickListener()
    }

    private fun setWriteCompleteOnClickListener() {
        communityWriteBinding.btnCommunityWriteComplete.setOnSingleClickListener {
            // Edit flow: the current fields are copied into postWrite and the existing vote id
            // restored before deciding whether images must be uploaded.
            if (args.isEdit) {
                // Any failure reading the parcelable yields a null post instead of an exception.
                val post = try {
                    arguments?.getParcelable<Post>("post")
                } catch (e: Exception) {
                    null
                }
                // Edit mode requires a "postId" string in the arguments; if it is absent this line
                // throws.
                val postId = arguments?.getString("postId")!!

                postWrite.text = communityWriteBinding.etCommunityWriteText.text.toString()
                postWrite.subject = communityWriteBinding.etCommunityWriteTitle.text.toString()
                postWrite.images = images
                // Restores the post's existing vote id; rewriteCommunityPost may replace it
                // through initVote when no option has votes yet.
                postWrite.voteId = post?.voteId

                // The direct rewrite is taken when the adapter's isChanged() is true or the image
                // list still equals the post's original images; for example, untouched images [u1,
                // u2] equal the original and are sent as they are. Otherwise new picks are
                // uploaded, or the images are cleared when nothing is left.
                if (communityImageAdapter.isChanged() || images.toList() == post?.images?.toList()) {
                    lifecycleScope.launch { rewriteCommunityPost(postId) }
                } else{
                    if (paths.isNotEmpty()) {
                        putGalleryImages(paths, bitmaps, postId)
                    } else {
                        postWrite.images = arrayListOf()
                        lifecycleScope.launch { rewriteCommunityPost(postId) }
                    }
                }
            } else {
                // A new post with images uploads first and writes inside the upload collector;
                // without images, the poll is created and the post written in one coroutine so
                // voteId is set before the write.
                if (paths.isNotEmpty()) {
                    postGalleryImages(paths, bitmaps)
                } else {
                    lifecycleScope.launch {
                        initVote()
                        writeCommunityPost(postWrite)
                    }
                }
            }
        }
    }

    private fun setGalleryButtonOnClickListener() {
        communityWriteBinding.btnCommunityWriteGallery.setOnSingleClickListener{
            pickFromGallery()
        }
    }

    /**
     * Below API 33 it needs read, camera and (before Q) write permission, then opens
     * ACTION_GET_CONTENT with multiple selection; from API 33 only camera permission is checked
     * and the system photo picker is capped at ten images. When a permission is missing it is
     * requested with code 100 on the host activity and no picker opens on that tap. Results arrive
     * in onActivityResult under PICK_IMAGE.
     */
    @SuppressLint("QueryPermissionsNeeded")
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun pickFromGallery() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if(isValidatedPermission()) {
                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {

                    type = "image/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }

                // The chooser offers the camera and the gallery as initial intents; the output URI
                // comes from FileProvider with the authority package name plus ".provider", for a
                // file named CHILD_OF_PROVIDER in the external storage root.
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file =
                    File(Environment.getExternalStorageDirectory(), CHILD_OF_PROVIDER)
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    file
                )

                Intent.createChooser(galleryIntent, INTENT_TITLE).apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent, galleryIntent))
                    putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    cameraIntent.resolveActivity(requireContext().packageManager)
                    startActivityForResult(this, PICK_IMAGE)
                }
            } else {
                // The fragment's context must be an Activity here, or the cast throws.
                getContext().let { context ->
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        100
                    )
                }
            }
        } else {
            if (
                (getContext()?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.CAMERA
                    )
                }) != PackageManager.PERMISSION_GRANTED
            ) {
                //퍼미션 권한 요청
                getContext().let { context ->
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        arrayOf(
                            Manifest.permission.CAMERA
                        ),
                        100
                    )
                }
            } else {
                val galleryIntent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
                    // Matches the ten-item limit checked for multiple selections in
                    // onActivityResult.
                    putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10)
                }

                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file =
                    File(Environment.getExternalStorageDirectory(), CHILD_OF_PROVIDER)
                val uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider",
                    file
                )

                Intent.createChooser(galleryIntent, INTENT_TITLE).apply {
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent, galleryIntent))
                    putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    cameraIntent.resolveActivity(requireContext().packageManager)
                    startActivityForResult(this, PICK_IMAGE)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun isValidatedPermission(): Boolean {
        return getContext()?.let {
            val readCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            val fileCheck =
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            val cameraCheck =
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED

            return@let readCheck && fileCheck && cameraCheck
        } ?: false
    }

    private fun initCommunityWriteEditText() {
        // Installed before loadPostWrite, so the setText calls made there flow through these
        // watchers into postWrite.
        setOnTitleChangedListener()
        setOnTextChangedListener()
        setOnHideKeyboardListener()
        setOnVoteTextChangeListener()
    }

    /**
     * Copies each title change, including an empty title, into postWrite.subject.
     */
    private fun setOnTitleChangedListener() {
        var title = ""
        title = communityWriteBinding.etCommunityWriteTitle.text.toString()

        communityWriteBinding.etCommunityWriteTitle.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun afterTextChanged(p0: Editable) {
                title = p0.toString()
                postWrite.subject = title
            }
        })
    }

    /**
     * Copies the body into postWrite.text and recomputes the submit button. The copy is updated
     * only while the field is non-empty, so deleting "ab" down to nothing leaves postWrite.text as
     * "a"; the button check reads the field itself, so an empty body still disables submit.
     */
    private fun setOnTextChangedListener() {
        var contents = ""
        contents = communityWriteBinding.etCommunityWriteText.text.toString()
        communityWriteBinding.etCommunityWriteText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                if(communityWriteBinding.etCommunityWriteText.text.isNotEmpty()) {
                    contents = communityWriteBinding.etCommunityWriteText.text.toString()
                }
                postWrite.text = contents
                submitButtonEnabled()
            }
        })
    }

    /**
     * One watcher instance is shared by all four option fields, so an edit to any of them re-runs
     * the submit check.
     */
    private fun setOnVoteTextChangeListener(): TextWatcher {
        val textWatcher = object: TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun afterTextChanged(text: Editable?) {
                countVote()
                submitButtonEnabled()
            }
        }

        communityWriteBinding.etVoteWrite1.addTextChangedListener(textWatcher)
        communityWriteBinding.etVoteWrite2.addTextChangedListener(textWatcher)
        communityWriteBinding.etVoteWrite3.addTextChangedListener(textWatcher)
        communityWriteBinding.etVoteWrite4.addTextChangedListener(textWatcher)

        return textWatcher
    }

    /**
     * Counts filled option fields regardless of their position or visibility: "Yes", "", "No", ""
     * gives 2. Whitespace counts as filled.
     */
    private fun countVote(): Int {
        var count = 0

        if (!communityWriteBinding.etVoteWrite1.text.isNullOrEmpty()) count ++
        if (!communityWriteBinding.etVoteWrite2.text.isNullOrEmpty()) count ++
        if (!communityWriteBinding.etVoteWrite3.text.isNullOrEmpty()) count ++
        if (!communityWriteBinding.etVoteWrite4.text.isNullOrEmpty()) count ++

        return count
    }

    /**
     * Tapping the background clears focus from the title and body, and losing focus hides the
     * keyboard.
     */
    private fun setOnHideKeyboardListener() {
        communityWriteBinding.apply {
            this.layoutCommunityWrite.setOnClickListener {
                etCommunityWriteTitle.clearFocus()
                etCommunityWriteText.clearFocus()
            }

            this.etCommunityWriteText.setOnFocusChangeListener { view, focused ->
                if (!focused) {
                    GlobalMethods.hideKeyboard(view)
                }
            }

            this.etCommunityWriteTitle.setOnFocusChangeListener { view, focused ->
                if (!focused) {
                    GlobalMethods.hideKeyboard(view)
                }
            }
        }
    }

    /**
     * With the poll on, the button is enabled only when the subject, body and category check
     * passes and at least two options have text; for example, a valid post with one option stays
     * disabled. With the poll off, only the subject, body and category check decides.
     */
    fun submitButtonEnabled() {
        if (communityViewModel.isChecked().value == true) {
            communityWriteBinding.btnCommunityWriteComplete.isEnabled =
                !(!checkPostSubjectAndText() || communityViewModel.isChecked().value!! == true && countVote() < 2)
        } else {
            communityWriteBinding.btnCommunityWriteComplete.isEnabled =
                checkPostSubjectAndText()
        }
    }

    private fun checkPostSubjectAndText(): Boolean {
        val title = communityWriteBinding.etCommunityWriteTitle.text
        val text = communityWriteBinding.etCommunityWriteText.text

        // Both the title and the body must contain non-whitespace text, and a category must have
        // been chosen from the bottom sheet or come with the edited post. Choosing a topic alone
        // does not count.
        return (!(title.isBlank() || text.isBlank()) && title.isNotEmpty() && text.isNotEmpty() && isCategorySelected)
    }

    /**
     * Uploads the picked images, and on each distinct emission stores the returned URLs, creates
     * the poll and writes the post. Paths that fail the pattern in buildFileParts are renamed by
     * index, so index 2 becomes "2 null".
     */
    private fun postGalleryImages(uri: ArrayList<String>, bitmap: ArrayList<Bitmap>) {
        val files = buildFileParts(uri, bitmap) { "$it null" }

        lifecycleScope.launch {
            communityViewModel.postImageUpload(files).distinctUntilChanged()
                .catch { GlobalMethods.errorMessageSnackBar() } // a failed upload is told; the post stays on screen
                .collect {
                // Replaces the local URIs with a copy of the list the upload emitted.
                postWrite.images = ArrayList(it)
                initVote()
                writeCommunityPost(postWrite)
            }
        }
    }

    /**
     * Builds one multipart "file" part per path, pairing paths[i] with bitmap[i]. A path is
     * replaced in the caller's list by fallback(i) unless all of it matches [a-zA-Z0-9]+; any
     * slash or dot fails, so an ordinary "/storage/.../a.jpg" is renamed, while the string "null"
     * passes unchanged. The part's file name is the last segment of the resulting path.
     */
    private fun buildFileParts(uri: ArrayList<String>, bitmap: ArrayList<Bitmap>, fallback: (Int) -> String): ArrayList<MultipartBody.Part> {
        val files = arrayListOf<MultipartBody.Part>()
        val patternKorean = Pattern.compile("[a-zA-Z0-9]+")

        for (i in uri.indices) {
            if (!patternKorean.matcher(uri[i]).matches()) {
                uri[i] = fallback(i)
            }

            val file = File(uri[i])
            val bao = ByteArrayOutputStream()
            // Each bitmap is sent as JPEG at quality 20 of 100, which makes the upload smaller at
            // the cost of detail.
            bitmap[i].compress(Bitmap.CompressFormat.JPEG, 20, bao)
            val byteImage = bao.toByteArray()
            val requestBitmap = byteImage.toRequestBody("image/jpg".toMediaTypeOrNull(), 0, bao.size())

            files.add(MultipartBody.Part.createFormData("file", file.name, requestBitmap))
        }

        return files
    }

    /**
     * Shows a loading dialog and copies the profile's image, color, tone and temperature into
     * postWrite.extra. It then suspends on postPostsWrite, shows a toast, stops the dialog, sets
     * the shared refresh flag and pops back to the previous screen.
     */
    fun writeCommunityPost(postWrite: PostWrite) {
        val loading = LoadingDialog(requireContext()).apply { this.start() }

        postWrite.extra?.let { extra ->
            extra.profileImage = profile?.extra?.image
            extra.color = profile?.extra?.color1
            extra.tone = profile?.extra?.tone
            extra.temperature = profile?.extra?.temperature
        }

        lifecycleScope.launch {
            communityViewModel.postPostsWrite(postWrite)

            GlobalMethods.makeMessageToast("게시글이 등록되었습니다.")
            loading.stop()

            communityViewModel.setIsRefreshed(true)

            findNavController().popBackStack()
            return@launch
        }
    }

    /**
     * Edit version of the upload: every path that fails the pattern is named "null", and the
     * emitted URLs become postWrite.images before the rewrite.
     */
    private fun putGalleryImages(uri: ArrayList<String>, bitmap: ArrayList<Bitmap>, postId: String) {
        val files = buildFileParts(uri, bitmap) { "null" }

        lifecycleScope.launch {
            communityViewModel.postImageUpload(files).distinctUntilChanged()
                .catch { GlobalMethods.errorMessageSnackBar() } // a failed upload is told; the post stays on screen
                .collect {
                postWrite.images = ArrayList(it)
                rewriteCommunityPost(postId)
            }
        }
    }

    /**
     * Copies only the profile image into extra, creates a poll only when no option has votes, then
     * collects putPostsRewrite. On error it stops the dialog and shows a snackbar. On an emission
     * it shows a toast, and a new coroutine stops the dialog, sets the refresh flag and pops back.
     * It is a suspend function, so callers run it inside lifecycleScope.
     */
    suspend fun rewriteCommunityPost(postId: String) {
        val loading = LoadingDialog(requireContext()).apply { start() }

        postWrite.extra?.let { extra ->
            extra.profileImage = profile?.extra?.image
        }

        // When votes exist, the voteId restored by the submit handler is kept, so the poll the
        // post already has stays attached to it.
        if(!isVoted){
            initVote()
        }

        communityViewModel.putPostsRewrite(postWrite, postId)
            .catch {
                loading.stop()
                GlobalMethods.errorMessageSnackBar()
            }
            .collect {
                GlobalMethods.makeMessageToast("게시글이 수정되었습니다.")

                lifecycleScope.launch {
                    loading.stop()
                    communityViewModel.setIsRefreshed(true)
                    findNavController().popBackStack()
                }
            }
    }

    /**
     * Runs only for edits. It clears the image lists, fills title and body from the "post"
     * parcelable, and adds each image URL to images and paths right away. Each bitmap is
     * downloaded on the IO dispatcher and appended to bitmaps when its download finishes.
     */
    private fun loadPostWrite() {
        if (!args.isEdit) return

        arguments?.let {bundle ->
            imageFilePathAllClear()
            submitButtonEnabled()

            val post = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("post", Post::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable<Post>("post")
            }

            communityWriteBinding.etCommunityWriteText.setText(post?.text)
            communityWriteBinding.etCommunityWriteTitle.setText(post?.subject)

            post?.images?.let {
                for (image in it) {
                    images.add(image)
                    paths.add(image)
                    // Raised once per image, so three images set 1, 2, 3; the total is set again
                    // further down.
                    communityViewModel.photoSize.value = images.size

                    lifecycleScope.launch {
                        val bitmap = withContext(Dispatchers.IO) { URL(image).openStream().use { stream -> BitmapFactory.decodeStream(stream) } }
                        bitmaps.add(bitmap)
                    }
                }
            }
            communityImageAdapter.notifyDataSetChanged()
            postWrite.images = images
            // True when any option has a count above zero; a null votes list gives false.
            isVoted = post?.votes?.filter { it.count > 0 }?.isNotEmpty() ?: false

            // Without a vote id the poll is off. With one, the poll is turned on, which makes the
            // observer show the first two fields, and the option names are filled according to how
            // many options there are.
            if (post?.voteId.isNullOrEmpty()) {
                communityViewModel.isChecked().value = false
            } else {
                communityViewModel.isChecked().value = true
                val votes = post!!.votes.orEmpty()

                // For two, three or four options the names are copied into the fields and the
                // third or fourth field is shown. If any option already has votes, all fields and
                // the checkbox are disabled, so the poll cannot change; for example, counts [0, 1,
                // 0] lock a three-option poll and hide the add button. Other sizes leave the
                // fields empty.
                when (votes.size) {
                    2 -> {
                        if (!votes[0].name.isNullOrEmpty()){
                            communityWriteBinding.etVoteWrite1.setText(votes[0].name)
                        }
                        if (!votes[1].name.isNullOrEmpty()){
                            communityWriteBinding.etVoteWrite2.setText(votes[1].name)
                        }

                        if (votes[0].count!=0 || votes[1].count!=0){
                            communityWriteBinding.let {
                                it.etVoteWrite1.isEnabled = false
                                it.etVoteWrite2.isEnabled = false
                                it.etVoteWrite3.isEnabled = false
                                it.etVoteWrite4.isEnabled = false
                                it.cbVoteCheck.isEnabled = false
                            }
                        }
                    }
                    3 -> {
                        if (!votes[0].name.isNullOrEmpty()){
                            communityWriteBinding.etVoteWrite1.setText(votes[0].name)
                        }
                        if (!votes[1].name.isNullOrEmpty()){
                            communityWriteBinding.etVoteWrite2.setText(votes[1].name)
                        }
                        if (!votes[2].name.isNullOrEmpty()){
                            communityWriteBinding.let {
                                it.etVoteWrite3.visibility = View.VISIBLE
                                it.btnAddVote2.visibility = View.VISIBLE
                                it.etVoteWrite3.setText(votes[2].name)
                            }
                        }

                        if (votes[0].count!=0 || votes[1].count!=0 || votes[2].count!=0){
                            communityWriteBinding.let {
                                it.etVoteWrite1.isEnabled = false
                                it.etVoteWrite2.isEnabled = false
                                it.etVoteWrite3.isEnabled = false
                                it.etVoteWrite4.isEnabled = false
                                it.cbVoteCheck.isEnabled = false
                                it.btnAddVote2.visibility = View.GONE
                            }
                        }
                    }
                    4 -> {
                        if (!votes[0].name.isNullOrEmpty()){
                            communityWriteBinding.etVoteWrite1.setText(votes[0].name)
                        }
                        if (!votes[1].name.isNullOrEmpty()){
                            communityWriteBinding.etVoteWrite2.setText(votes[1].name)
                        }
                        if (!votes[2].name.isNullOrEmpty()){
                            communityWriteBinding.let {
                                it.etVoteWrite3.visibility = View.VISIBLE
                                it.etVoteWrite3.setText(votes[2].name)
                            }
                        }
                        if (!votes[3].name.isNullOrEmpty()){
                            communityWriteBinding.let {
                                it.etVoteWrite4.visibility = View.VISIBLE
                                it.btnAddVote2.visibility = View.GONE
                                it.etVoteWrite4.setText(votes[3].name)
                            }
                        }

                        if (votes[0].count!=0 || votes[1].count!=0 || votes[2].count!=0 || votes[3].count!=0){
                            communityWriteBinding.let {
                                it.etVoteWrite1.isEnabled = false
                                it.etVoteWrite2.isEnabled = false
                                it.etVoteWrite3.isEnabled = false
                                it.etVoteWrite4.isEnabled = false
                                it.cbVoteCheck.isEnabled = false
                            }
                        }
                    }
                }
            }

            // Resets the counter to the post's image count, which is null when the post or its
            // images are null.
            communityViewModel.photoSize.value = post?.images?.size
            // The category comes from a separate "category" argument; when it is present it counts
            // as selected, and without it the user must pick one before submit can be enabled.
            bundle.getString("category")?.let {
                postWrite.category = it
                isCategorySelected = true
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only the picker's request code with a successful result. Each pick replaces the
        // earlier selection instead of adding to it.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val selectedImageUri = data?.data
            // The result intent must be non-null here, or this line throws.
            val selectedImageUris = data!!.clipData

            imageFilePathAllClear()

            if (selectedImageUris != null) {
                // More than ten selected items shows a toast and leaves the lists empty after the
                // clear above.
                if (selectedImageUris.itemCount > 10) {
                    GlobalMethods.makeMessageToast("최대 10개까지 가능합니다.")
                } else {
                    for (i in 0 until selectedImageUris.itemCount) {
                        val imageUri = selectedImageUris.getItemAt(i).uri
                        val iStream = getContext()?.contentResolver?.openInputStream(imageUri)
                        // The stream is closed after decoding; BitmapFactory returns null for data
                        // it cannot decode.
                        val inputData = BitmapFactory.decodeStream(iStream).also { iStream?.close() }

                        images.add(imageUri.toString())
                        bitmaps.add(inputData)
                        paths.add(absolutePath(imageUri))
                    }
                }
            } else {
                // A result with no extras is treated as a single gallery pick given by its data
                // URI.
                if (data.extras == null) {
                    val iStream =
                    selectedImageUri!!.let { getContext()?.contentResolver?.openInputStream(it) }
                    val inputData = BitmapFactory.decodeStream(iStream).also { iStream?.close() }
                    images.add(selectedImageUri.toString())
                    bitmaps.add(inputData)
                    paths.add(absolutePath(selectedImageUri))
                } else {
                    // Otherwise the camera's "data" extra bitmap is saved to MediaStore to get a
                    // URI and a path for it.
                    val inputData = data.extras?.get("data") as Bitmap
                    val uri = getImageUri(inputData)
                    images.add(uri.toString())
                    bitmaps.add(inputData)
                    paths.add(absolutePath(uri))
                }
            }
            // The counter and adapter are refreshed once, after all three lists are filled.
            communityViewModel.photoSize.value = images.size
            communityImageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears the three parallel lists together so their indices stay aligned.
     */
    private fun imageFilePathAllClear() {
        images.clear()
        bitmaps.clear()
        paths.clear()
    }

    /**
     * Looks up the MediaStore DATA column for the URI and returns its value as a string. When
     * there is no activity or the query returns no cursor, the null result becomes the string
     * "null", which then passes the name pattern in buildFileParts.
     */
    private fun absolutePath(path: Uri): String {
        val proj = arrayOf<String>(MediaStore.Images.Media.DATA)
        val cursor = activity?.contentResolver?.query( path, proj, null, null, null)
        val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor?.moveToFirst()

        return columnIndex?.let { cursor?.getString(it) }.toString().also { cursor?.close() }
    }

    /**
     * Inserts the bitmap into the MediaStore image collection titled "captured_image" and parses
     * the returned string as a Uri.
     */
    private fun getImageUri(inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.PNG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(requireContext().contentResolver, inImage, "captured_image", null)
        return Uri.parse(path)
    }

    companion object {
        /**
         * File name for the camera output URI; PICK_IMAGE is the request code matched in
         * onActivityResult; INTENT_TITLE is the chooser title.
         */
        private const val CHILD_OF_PROVIDER = "com.teltavan.provider"
        private const val PICK_IMAGE = 1111
        private const val INTENT_TITLE = "Select Your APP"
    }

    /**
     * Hides the soft keyboard whenever the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        GlobalMethods.hideKeyboard(communityWriteBinding.root)
    }
}
