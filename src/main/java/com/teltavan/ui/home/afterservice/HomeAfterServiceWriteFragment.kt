/*
 * Lets a user write a new question post, or edit an existing one, with a title, a text and up to
 * ten images. The title and text arrive through the community view model's live data and are
 * copied into postWrite, which is the body sent on completion. Picked or captured images are held
 * in three index-aligned lists. On completion these are compressed to JPEG and uploaded first, and
 * the returned URLs replace postWrite.images before the post is created or rewritten. In edit mode
 * the existing images are downloaded to bitmaps by a background job; completion and removal wait
 * on it, and any new pick cancels it.
 */
package com.teltavan.ui.home.afterservice

import android.Manifest
import android.app.Activity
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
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
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.post.PostWrite
import com.teltavan.databinding.FragmentHomeAfterServiceWriteBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.MainViewModel
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.ui.board.adapter.CommunityImageAdapter
import com.teltavan.ui.board.adapter.CommunityWriteImageDecoration
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Navigation args decide the mode: args.isEdit chooses between a fresh form and one filled from
 * the "post" Parcelable argument, and edit mode also requires a "postId" string argument.
 */
class HomeAfterServiceWriteFragment : Fragment() {
    private lateinit var homeAfterServiceWriteBinding: FragmentHomeAfterServiceWriteBinding

    /**
     * Scoped to the navigation graph rather than to this fragment, so its title, text and refresh
     * state outlive this screen while the graph is on the back stack.
     */
    private val communityViewModel by navGraphViewModels<CommunityViewModel>(R.id.nav_graph)
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val applicationPreferencesViewModel by activityViewModels<ApplicationPreferencesViewModel>()
    private val args by navArgs<HomeAfterServiceWriteFragmentArgs>()

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var imageAdapter: CommunityImageAdapter

    /**
     * Each flag is true while its live data holds non-empty text, and completion is enabled only
     * when both are true.
     */
    private var isEditTitle = false
    private var isEditText = false

    /**
     * Single request body for both modes: the observers fill subject and text, the complete button
     * fills productId and the profile image, and an upload replaces images with server URLs.
     */
    internal val postWrite = PostWrite(
        boardId = "1000030",
        category = "사후진단",
        extra = Extra(expertId = "0"),
        images = arrayListOf(),
        false,
        null,
        "",
        ""
    )

    /**
     * images, bitmaps and paths stay in the same order, one entry per selected image: the adapter
     * shows images, bitmaps are what gets uploaded, and paths give the upload part names. In edit
     * mode bitmaps stays shorter than the other two until existingImagesJob finishes.
     */
    private val images = arrayListOf<String>()
    internal val bitmaps = arrayListOf<Bitmap>()
    private val paths = arrayListOf<String>()

    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * fragment is started.
     */
    private var chooserIntentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Download of an edited post's existing images into bitmaps; cancelled by
     * clearImageInformation and joined before upload or removal.
     */
    private var existingImagesJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chooserIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = requireNotNull(activityResult.data)
                    val dataUri = data.data

                    val clipData = data.clipData
                    // Every accepted pick replaces the whole selection rather than appending. For
                    // example, picking 3 images after 2 leaves 3.
                    if (clipData == null || clipData.itemCount <= 10) clearImageInformation()
                    if (clipData != null) {
                        // More than ten picks are rejected as a whole, and the previous selection is kept.
                        if (clipData.itemCount > 10) {
                            GlobalMethods.makeSnackBarMessage("최대 10개까지 가능합니다.")
                            return@registerForActivityResult
                        } else {
                            // A multi-select gallery result; each URI is decoded, and its string
                            // form and queried file path are stored at the same index.
                            for (i in 0 until clipData.itemCount) {
                                val imageUri = clipData.getItemAt(i).uri
                                val inputStream = context?.contentResolver?.openInputStream(imageUri)
                                val selectImage = inputStream.use { BitmapFactory.decodeStream(it) }
                                images.add(imageUri.toString())
                                bitmaps.add(selectImage)
                                paths.add(getAbsolutePath(imageUri!!))
                            }
                        }
                    } else {
                        // No clip data and no extras means a single gallery pick, delivered as
                        // data.data.
                        if (data.extras == null) {
                            val imageUri = dataUri!!
                            val inputStream =
                                context?.contentResolver?.openInputStream(imageUri)
                            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                            images.add(imageUri.toString())
                            bitmaps.add(bitmap)
                            paths.add(getAbsolutePath(imageUri))
                        } else {
                            // Extras mean a camera result; its "data" bitmap is saved to the media
                            // store so it gets a URI and a path like gallery picks do.
                            val bitmap = data.extras?.get("data") as Bitmap
                            val dataUriCamera = getImageUri(bitmap)
                            images.add(dataUriCamera.toString())
                            bitmaps.add(bitmap)
                            paths.add(getAbsolutePath(dataUriCamera))
                        }
                    }
                    // The adapter holds the images list itself, so a full refresh is enough to
                    // show the new selection.
                    imageAdapter.notifyDataSetChanged()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        homeAfterServiceWriteBinding =
            FragmentHomeAfterServiceWriteBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
                communityViewModel = this@HomeAfterServiceWriteFragment.communityViewModel
            }
        // Hides the bottom navigation while this form is shown.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)

        /** 파이어베이스 어낼러틱스 */
        firebaseAnalytics = Firebase.analytics
        FirebaseAnalyticsUtil.setCurrentScreen(this, "after_service_write_view")

        return homeAfterServiceWriteBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadPostWrite must run after initWriteImageRecyclerView, because it calls
        // notifyDataSetChanged on the lateinit imageAdapter.
        subscribeObserver()
        initAfterServiceWriteToolbar()
        initWriteImageRecyclerView()
        initAfterServiceWriteButton()
        loadPostWrite()
    }

    private fun subscribeObserver() {
        /** 제목 구독 */
        communityViewModel.writeTitle.observe(viewLifecycleOwner) { title ->
            if (title.isNotEmpty()) {
                isEditTitle = true
                postWrite.subject = title
            } else {
                isEditTitle = false
            }
            communityViewModel.setIsEnableComplete(isEditTitle && isEditText)
        }
        /** 내용 구독 */
        communityViewModel.writeText.observe(viewLifecycleOwner) { text ->
            if (text.isNotEmpty()) {
                isEditText = true
                postWrite.text = text
            } else {
                isEditText = false
            }
            communityViewModel.setIsEnableComplete(isEditTitle && isEditText)
        }
    }

    private fun initAfterServiceWriteToolbar(): Toolbar {
        val navController = findNavController()
        val toolbar = homeAfterServiceWriteBinding.toolbarAfterServiceWrite
        // Destinations at the top of the graph get no up arrow. The title is set after setup, so
        // it replaces any label the nav controller applied.
        toolbar.setupWithNavController(
            navController,
            AppBarConfiguration(navController.graph)
        )
        toolbar.title = getString(R.string.write)
        return toolbar
    }

    private fun initWriteImageRecyclerView() {
        val recyclerView = homeAfterServiceWriteBinding.rvAfterServiceWriteImage
        // The removal callback drops the same position from all three lists to keep them aligned.
        imageAdapter = CommunityImageAdapter(
            images,
            communityViewModel,
            "homeAfterWrite"
        ) { _, position ->
            images.removeAt(position)
            paths.removeAt(position)
            // The job is captured before launching, so the removal waits for the download that was
            // running when the tap happened.
            val loading = existingImagesJob?.takeIf { it.isActive }
            lifecycleScope.launch {
                loading?.join()
                // A new pick cancels the loading and clears the lists, so nothing is left to remove.
                if (loading?.isCancelled != true) bitmaps.removeAt(position)
            }
        }
        recyclerView.apply {
            adapter = imageAdapter
            addItemDecoration(CommunityWriteImageDecoration(space = 15))
        }
    }

    private fun initAfterServiceWriteButton() {
        initWriteCompleteOnClickListener()
        initAddImageByGalleryOnClickListener()
    }

    private fun initWriteCompleteOnClickListener() {
        val button = homeAfterServiceWriteBinding.btnAfterServiceWriteComplete
        button.setOnSingleClickListener {
            // Without a profile the tap does nothing. Otherwise the profile's consultant becomes
            // productId, which is also the push target in writeCommunityPost.
            mainViewModel.getProfile()?.let { profile ->
                postWrite.apply {
                    productId = profile.extra?.consultant
                    extra?.profileImage = profile.extra?.image
                }
                if (args.isEdit) {// 편집 모드로 진입
                    // Edit mode needs a "postId" argument; without one this throws.
                    val postId = arguments?.getString("postId")!!

                    // The displayed URLs are set for now; when images are present, the upload's
                    // returned URLs overwrite them.
                    postWrite.images = images
                    if (paths.isNotEmpty()) {
                        lifecycleScope.launch {
                            // Waits until the existing images have been turned into bitmaps, so
                            // that bitmaps has one entry for each path before the loop reads
                            // bitmap[i]; a null job is skipped.
                            existingImagesJob?.join()
                            putGalleryImages(paths, bitmaps, postId)
                        }
                    } else { // paths 리스트에 값이 없을 시
                        rewriteCommunityPost(postId)
                    }
                } else {// 글쓰기
                    // 이미지 여부에 따라서 request 함수 선택
                    if (paths.isNotEmpty()) {
                        // Any selected image, new or existing, is re-sent as a bitmap; existing
                        // post images are uploaded again as well.
                        postGalleryImages(paths, bitmaps)
                    } else {
                        writeCommunityPost(postWrite)
                    }
                }
            }
        }
    }

    /** 게시글 수정 시 이미지 */
    private fun putGalleryImages(
        uri: ArrayList<String>,
        bitmap: ArrayList<Bitmap>,
        postId: String,
    ) {
        val loadingDialog = LoadingDialog(requireContext())
        loadingDialog.start()

        // uri and bitmap are indexed together, so bitmap must have at least uri.size entries.
        val requestCounter = uri.size
        val files: ArrayList<MultipartBody.Part> = ArrayList()
        val pattern = Pattern.compile("[a-zA-Z0-9]+")

        for (i in 0 until requestCounter) {
            // Any entry that is not made only of ASCII letters and digits is overwritten with the
            // text "null" in the caller's list, which here is the fragment's paths. That includes
            // paths with slashes or dots, and that text then becomes the part's file name.
            if (!pattern.matcher(uri[i]).matches()) {
                uri[i] = "null"
            }

            val os = ByteArrayOutputStream()
            // Each image is sent as a JPEG at quality 80, in its own multipart part named "file".
            bitmap[i].compress(Bitmap.CompressFormat.JPEG, 80, os)
            val bytes = os.toByteArray()
            val requestBody = bytes.toRequestBody(
                "image/jpg".toMediaTypeOrNull(),
                0,
                os.size()
            )
            files.add(
                MultipartBody.Part.createFormData(
                    "file", File(uri[i]).name.toString(), requestBody
                )
            )
        }

        lifecycleScope.launch {
            // distinctUntilChanged drops repeated identical responses, so one result produces only
            // one rewrite.
            communityViewModel.postImageUpload(files)
                .distinctUntilChanged()
                .catch { // a failed upload is told as an empty one is; the post stays on screen
                    loadingDialog.stop()
                    Toast.makeText(requireContext(), "서버 환경에 문제가 발생하였습니다. 다시 시도해주시길 바랍니다.", Toast.LENGTH_SHORT).show()
                }
                .collect(
                    object : FlowCollector<ImageUploadResponse> {
                        override suspend fun emit(value: ImageUploadResponse) {
                            // A response with no image entries is treated as a failure: the dialog
                            // closes, a toast is shown and nothing is rewritten.
                            val isSuccessful = value.images.isNotEmpty()
                            loadingDialog.stop()
                            if (!isSuccessful) {
                                Toast.makeText(
                                    requireContext(),
                                    "서버 환경에 문제가 발생하였습니다. 다시 시도해주시길 바랍니다.",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } else {
                                // Only the server URLs are kept, in response order, and they
                                // replace the whole image list of the post.
                                val responseImages: List<String> = value.images.map { it.url }
                                postWrite.images = ArrayList(responseImages)
                                rewriteCommunityPost(postId)
                            }
                        }
                    }
                )
        }
    }

    /**
     * Sends postWrite as it stands, so the subject, text and images must already be filled in.
     */
    internal fun rewriteCommunityPost(postId: String) {
        // The success snackbar and the navigation back wait for the server's answer; a failure
        // keeps the edit on screen.
        lifecycleScope.launch {
            communityViewModel.putPostsRewrite(postWrite, postId)
                .catch {
                    Toast.makeText(requireContext(), "서버 환경에 문제가 발생하였습니다. 다시 시도해주시길 바랍니다.", Toast.LENGTH_SHORT).show()
                }
                .collect {
                    GlobalMethods.makeSnackBarMessage("게시글이 수정되었습니다.")
                    communityViewModel.setIsRefreshed(true)
                    findNavController().popBackStack()
                }
        }
    }

    /** 게시글 작성 시 이미지 */
    private fun postGalleryImages(uri: ArrayList<String>, bitmap: ArrayList<Bitmap>) {
        val loadingDialog = LoadingDialog(requireContext())
        loadingDialog.start()

        // Same preparation as putGalleryImages, including the rewrite of non-alphanumeric entries
        // to "null"; only the final request differs.
        val requestCounter = uri.size
        val files: ArrayList<MultipartBody.Part> = ArrayList()
        val pattern = Pattern.compile("[a-zA-Z0-9]+")

        for (i in 0 until requestCounter) {
            if (!pattern.matcher(uri[i]).matches()) {
                uri[i] = "null"
            }

            val os = ByteArrayOutputStream()
            bitmap[i].compress(Bitmap.CompressFormat.JPEG, 80, os)
            val bytes = os.toByteArray()
            val requestBody = bytes.toRequestBody(
                "image/jpg".toMediaTypeOrNull(),
                0,
                os.size()
            )
            files.add(
                MultipartBody.Part.createFormData(
                    "file", File(uri[i]).name.toString(), requestBody
                )
            )
        }

        lifecycleScope.launch {
            // The catch and empty-response handling match putGalleryImages.
            communityViewModel.postImageUpload(files)
                .distinctUntilChanged()
                .catch { // a failed upload is told as an empty one is; the post stays on screen
                    loadingDialog.stop()
                    Toast.makeText(requireContext(), "서버 환경에 문제가 발생하였습니다. 다시 시도해주시길 바랍니다.", Toast.LENGTH_SHORT).show()
                }
                .collect(
                    object : FlowCollector<ImageUploadResponse> {
                        override suspend fun emit(value: ImageUploadResponse) {
                            val isSuccessful = value.images.isNotEmpty()
                            loadingDialog.stop()
                            if (!isSuccessful) {
                                Toast.makeText(
                                    requireContext(),
                                    "서버 환경에 문제가 발생하였습니다. 다시 시도해주시길 바랍니다.",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            } else {
                                // On success the uploaded URLs go into postWrite before it is
                                // posted, so the new post refers to server images, not local URIs.
                                val responseImages: List<String> = value.images.map { it.url }
                                postWrite.images = ArrayList(responseImages)
                                writeCommunityPost(postWrite)
                            }
                        }
                    }
                )
        }
    }

    /**
     * Called with the fragment's own postWrite from both paths, so the parameter and the field are
     * the same object.
     */
    internal fun writeCommunityPost(postWrite: PostWrite) {
        /** 게시글 추가 요청 */
        lifecycleScope.launch {
            // The push message below needs the created post's subject and id, so it is sent only
            // after this call returns.
            // A failed post is told, and the question stays on screen.
            val post = try {
                communityViewModel.postPostsWrite(postWrite)
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the screen stops the coroutine instead
                // of showing the error toast.
                if (e is CancellationException) throw e
                Toast.makeText(requireContext(), "서버 환경에 문제가 발생하였습니다. 다시 시도해주시길 바랍니다.", Toast.LENGTH_SHORT).show()
                return@launch
            }
            GlobalMethods.makeSnackBarMessage("게시글이 등록되었습니다.")

            /** firebase analytics - 게시글 작성 */
            firebaseAnalytics.logEvent("write_after_service") { }
            /** firebase analytics - 사후질문 작성 */
            mainViewModel.sendTabTouchCountToFirebase("AfterServiceWriting")

            /** 알림 메시지 발송 */
            communityViewModel.sendPushMessage(
                title = "사후진단 질문 글이 작성되었습니다.",
                message = post.subject,
                messageType = "community",
                redirectUrl = post.id,
                identityId = postWrite.productId.toString()
            )

            // Runs only after the post call succeeded; the analytics events and push request come
            // before it.
            findNavController().popBackStack()
        }
    }

    private fun initAddImageByGalleryOnClickListener() {
        val toolbar = homeAfterServiceWriteBinding.btnAfterServiceWriteGallery
        toolbar.setOnSingleClickListener {
            // Below Android 13 storage and camera permissions are needed; from 13 on the system
            // photo picker needs no storage permission, so only the camera is checked.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (!isPermission()) {
                    // When permissions are missing the tap only requests them, with request code
                    // 100, and no chooser opens.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        100
                    )
                } else {
                    // GET_CONTENT with multiple selection returns several picks as clip data; the
                    // ten-image limit is enforced in the result handler.
                    val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                    galleryIntent.type = "image/*"
                    galleryIntent.putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/jpeg", "image/png")
                    )
                    galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

                    /** カメラ */
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The file lies under the external storage root with CHILD_OF_PROVIDER as its
                    // name, and the authority is the package name plus ".provider"; the provider
                    // must be declared for that path or this call throws.
                    val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.provider",
                        File(
                            Environment.getExternalStorageDirectory(),
                            CHILD_OF_PROVIDER
                        )
                    )

                    // EXTRA_OUTPUT is put on the chooser, not on cameraIntent, so the camera app
                    // gets no output URI and returns its picture as the "data" extra that the
                    // result handler reads.
                    val chooserIntent = Intent.createChooser(galleryIntent, INTENT_TITLE).apply {
                        /** ギャラリーとカメラを同時に提供 */
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent, galleryIntent))
                        /** カメラ出力URIを指定 */
                        putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    }
                    cameraIntent.resolveActivity(requireContext().packageManager)
                    chooserIntentLauncher?.launch(chooserIntent)
                }
            } else {
                // RequestPermission
                if (context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) } != PackageManager.PERMISSION_GRANTED) {
                    // Same chooser as below Android 13, but the only permission requested is the
                    // camera.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.CAMERA
                        ),
                        100
                    )
                } else {
                    // The system photo picker with EXTRA_PICK_IMAGES_MAX set to 10 limits the
                    // selection at pick time, which matches the check in the result handler.
                    val galleryIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
                    galleryIntent.type = "image/*"
                    galleryIntent.putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/jpeg", "image/png")
                    )
                    galleryIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10)

                    /** カメラ */
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    val photoURI = FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.provider",
                        File(
                            Environment.getExternalStorageDirectory(),
                            CHILD_OF_PROVIDER
                        )
                    )

                    val chooserIntent = Intent.createChooser(galleryIntent, INTENT_TITLE).apply {
                        /** ギャラリーとカメラを同時に提供 */
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent, galleryIntent))
                        /** カメラ出力URIを指定 */
                        putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    }
                    cameraIntent.resolveActivity(requireContext().packageManager)
                    chooserIntentLauncher?.launch(chooserIntent)
                }
            }
        }
    }

    /** 필요한 권한 보유 여부 */
    private fun isPermission(): Boolean {
        // Without an attached context, permissions are reported as missing.
        val context = this.context ?: return false

        // From Android 10 write access is counted as granted, so only read and camera permissions
        // decide there.
        val writeExternalStorageResult = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        val readExternalStorageResult = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

        val cameraResult = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        return writeExternalStorageResult && readExternalStorageResult && cameraResult
    }

    /** 작성 중인 게시글을 로드하는 함수 */
    private fun loadPostWrite() {
        with(homeAfterServiceWriteBinding) {
            // For a new post the text starts as the hint string. Inside this with block,
            // communityViewModel is the binding's variable, which onCreateView set to the same
            // view model.
            if (!args.isEdit) {
                communityViewModel?.apply {
                    editWriteTitle("")
                    editWriteText(getString(R.string.hint_after_service_write_text))
                }
            } else {
                arguments?.also {
                    // A missing or unreadable "post" argument becomes null, and the form then
                    // starts with an empty title and text and no images.
                    val post = try {
                        it.getParcelable<Post>("post")
                    } catch (e: Exception) {
                        null
                    }

                    communityViewModel?.editWriteTitle(post?.subject ?: "")
                    communityViewModel?.editWriteText(post?.text ?: "")

                    // Clears any earlier selection first, so re-entering the view does not
                    // duplicate entries.
                    clearImageInformation()
                    post?.let { p ->
                        p.images?.forEach { image ->
                            images.add(image)
                            paths.add(image)
                        }
                        // 기존 이미지를 비트맵으로 불러옴
                        val urls = p.images.orEmpty()
                        // Downloads run one after another on the IO dispatcher, and the results
                        // are added in one step so they keep the URL order.
                        existingImagesJob = lifecycleScope.launch {
                            val loaded = withContext(Dispatchers.IO) {
                                urls.map { image -> URL(image).openStream().use { BitmapFactory.decodeStream(it) } }
                            }
                            // Not reached once the job is cancelled, so a new pick that cleared
                            // the lists gets no old bitmaps added afterwards.
                            this@HomeAfterServiceWriteFragment.bitmaps.addAll(loaded)
                        }
                    }
                    // The adapter shows the URLs at once, without waiting for the downloads.
                    imageAdapter.notifyDataSetChanged()

                    postWrite.images = images
                }
            }
        }
    }

    private fun clearImageInformation() {
        // The job is cancelled before the lists are cleared, so a running download cannot add
        // bitmaps to the new selection.
        existingImagesJob?.cancel()
        images.clear()
        bitmaps.clear()
        paths.clear()
    }

    /** Uri to Absolute Path */
    private fun getAbsolutePath(path: Uri): String {
        // Reads the DATA column of the URI's media row. A null cursor gives a null result, which
        // becomes the text "null".
        val proj: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        val c: Cursor? = activity?.contentResolver?.query(path, proj, null, null, null)
        // The cursor is closed once the value is read, also when reading it throws.
        val result = c.use {
            val index = c?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            c?.moveToFirst()
            index?.let { c?.getString(it) }
        }
        // This string is what putGalleryImages and postGalleryImages check and use as the upload
        // part name.
        return result.toString()
    }

    /** Bitmap to Uri */
    private fun getImageUri(bitmap: Bitmap): Uri {
        /** 압축 - 이미지 화질 포맷 */
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

        /** Bitmap to Uri */
        val path = MediaStore.Images.Media.insertImage(
            requireContext().contentResolver,
            bitmap,
            "captured_image",
            null
        )
        // The string returned by insertImage is a content URI of the saved image, and
        // getAbsolutePath then looks up its file path.
        return Uri.parse(path)
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard whenever the screen stops, including when it navigates away after
        // posting.
        GlobalMethods.hideKeyboard(homeAfterServiceWriteBinding.root)
    }

    companion object {
        /** For Image Picker Intent */
        private const val CHILD_OF_PROVIDER = "com.teltavan.provider"
        private const val INTENT_TITLE = "Select Your APP"
    }
}
