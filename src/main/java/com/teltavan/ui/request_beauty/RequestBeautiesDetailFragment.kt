/*
 * Shows one beauty request, fetched by the requestId nav argument, together with its paged
 * comments, image pager, translation toggle, admin state badge and edit, delete and report menu
 * actions. onCreateView inflates the binding and clears the comment-draft LiveData in the
 * fragment-scoped viewModel, and onViewCreated starts collecting the detail flow. The photo path
 * runs from an add-photo button through isGrantedPermissions or requestPermissionsLauncher to
 * choosePhotoProvider. The chooser result then goes to requestMultipartLauncher, which sets
 * viewModel.imageUri for the preview and uploads the image through convertMultipart. requestBeauty
 * is a lateinit that nothing here assigns, so initToolbar, editRequest and translatePost throw
 * UninitializedPropertyAccessException if they run before it is set.
 */
package com.teltavan.ui.request_beauty

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.report.ReportBody
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.data.request_beauty.State
import com.teltavan.data.translation.TranslateBody
import com.teltavan.databinding.DialogCompleteBinding
import com.teltavan.databinding.FragmentRequestBeautiesDetailBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.request_beauty.comment.RequestBeautiesCommentPagingAdapter
import com.teltavan.ui.request_beauty.comment.beautysearch.RequestBeautiesCommentBeautyDialog
import com.teltavan.util.CommonBindingAdapter
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.LoadingDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * Holds state that the internal methods share: the binding, the loading dialog, the comment
 * adapter and the loaded requestBeauty.
 */
class RequestBeautiesDetailFragment : Fragment() {

    internal val args: RequestBeautiesDetailFragmentArgs by navArgs()
    /**
     * Read by initToolbar, editRequest and translatePost, so it must be assigned before any of
     * them runs.
     */
    internal lateinit var requestBeauty: RequestBeauty
    internal val viewModel: RequestBeautiesViewModel by viewModels()
    internal val notificationViewModel: NotificationViewModel by activityViewModels()
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    /**
     * lazy reads the profile once, on first access, so a profile change after that is not seen by
     * the owner check in initToolbar or the admin check in initAdminBadgeControl.
     */
    internal val profile by lazy { viewModel.getProfile() }
    internal lateinit var binding: FragmentRequestBeautiesDetailBinding
    internal lateinit var loadingDialog: LoadingDialog
    internal lateinit var adapter: RequestBeautiesCommentPagingAdapter
    private lateinit var imageAdapter: RequestBeautiesImageAdapter
    /**
     * setRemoveImageOnClickListener resets this to an empty list when the attached comment image
     * is removed.
     */
    internal var images = listOf<String>()

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment reaches STARTED.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // all is true on an empty map, so a result that carries no permissions at all also
            // goes on to choosePhotoProvider.
            if (it.values.all { isGranted -> isGranted }) {
                choosePhotoProvider()
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }

    /**
     * Handles the chooser that choosePhotoProvider starts, and both branches below are checked on
     * the same result. A picked file arrives as data.data, and a camera capture arrives as a
     * Bitmap in the "data" extra.
     */
    private val requestMultipartLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // 갤러리 등에서 선택한 이미지
                    result.data?.data?.let { uri ->
                        viewModel.imageUri.value = uri
                        // launchWhenStarted holds the block until the fragment is at least
                        // STARTED, because the result can arrive while the fragment is still
                        // resuming.
                        lifecycleScope.launchWhenStarted(
                            RequestBeautiesDetailFragmentRequestMultipartLauncherClosure1x1x1(
                                this@RequestBeautiesDetailFragment,
                                uri
                            )
                        )
                    }
                    // 카메라로 촬영한 이미지
                    result.data?.extras?.let { extras ->
                        (extras.get("data") as? Bitmap)?.let { bitmap ->
                            viewModel.imageUri.value = bitmap.toUri()
                            lifecycleScope.launchWhenStarted(
                                RequestBeautiesDetailFragmentRequestMultipartLauncherClosure1x2x1x1(
                                    this@RequestBeautiesDetailFragment,
                                    bitmap
                                )
                            )
                        }
                    }
                }
                Activity.RESULT_CANCELED -> Timber.e("[Chooser] RESULT_CANCELED")
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestBeautiesDetailBinding.inflate(inflater, container, false)
        // Ties data-binding LiveData to the view lifecycle so observers stop when the view is
        // destroyed, even though the fragment instance may live on in the back stack.
        binding.lifecycleOwner = this@RequestBeautiesDetailFragment.viewLifecycleOwner
        binding.requestBeautiesViewModel = this@RequestBeautiesDetailFragment.viewModel
        binding.isTranslated = false
        // Hides the bottom navigation for this screen, and nothing in this fragment shows it
        // again.
        applicationPreferencesViewModel.setBottomNavigationVisibility(false)
        loadingDialog = LoadingDialog(requireContext())
        // viewModels() scopes the viewModel to the fragment, so it can outlive a destroyed view,
        // and clearing these here starts each new view with no attached beauty, no attached image
        // and the combined comment layout hidden.
        with(viewModel) {
            searchResultColor.value = null
            searchResultImage.value = null
            searchResultId.value = null
            imageUri.value = null
            commentCombinedLiveData.value = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectBeautyRequest()
    }

    private fun collectBeautyRequest() {
        // catch is applied before the map wrapper, so only errors raised upstream by the detail
        // request reach the catch closure.
        lifecycleScope.launch {
            val detailFlow = viewModel.getRequestsBeautyDetail(args.requestId)
                .catch(RequestBeautiesDetailFragmentCollectBeautyRequestClosure1x1())
            RequestBeautiesDetailFragmentCollectBeautyRequestInvokeSuspendInlinedMapClosure1x1(detailFlow)
                .collect(
                    RequestBeautiesDetailFragmentCollectBeautyRequestClosure1x3(
                        this,
                        this@RequestBeautiesDetailFragment
                    )
                )
        }
    }

    internal fun initToolbar() {
        val navController = findNavController()
        binding.toolbarRequestBeautiesDetail.apply {
            // AppBarConfiguration(navController.graph) treats only the graph's start destination
            // as top level, so this screen shows an Up arrow that pops back.
            setupWithNavController(
                navController,
                AppBarConfiguration(navController.graph)
            )

            // When both sides are null, Kotlin's == is true. Owners get menu items 0 and 1 shown
            // and item 4 hidden, and these are positions in the menu resource, not ids. For other
            // users the menu keeps its resource defaults.
            if (requestBeauty.userId == profile?.account?.userId) {
                menu.getItem(0).isVisible = true
                menu.getItem(1).isVisible = true
                menu.getItem(4).isVisible = false
            }

            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit_post -> editRequest()
                    R.id.delete_post -> deleteRequestBeauties()
                    R.id.report_content -> putRequestBeautiesReport()
                }
                // Returning true marks every click as handled, including ids that match no branch.
                return@setOnMenuItemClickListener true
            }
        }
    }

    /**
     * Passes the current brand, goods, color and images so the request form opens prefilled in
     * edit mode. A null images list stays null instead of becoming an empty array.
     */
    private fun editRequest() {
        return findNavController().navigate(
            RequestBeautiesDetailFragmentDirections.actionRequestBeautyDetailToBeautyRequest(
                isEdit = true,
                requestBrand = requestBeauty.brand,
                requestName = requestBeauty.goods,
                requestColor = requestBeauty.color,
                requestImages = requestBeauty.images?.toTypedArray(),
                requestId = args.requestId
            )
        )
    }

    internal fun subscribeObserver() {
        // Only searchResultColor decides whether the attached-beauty preview shows;
        // searchResultImage and searchResultId are not checked here.
        viewModel.searchResultColor.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.layoutBeautySearchResultWriting.visibility = View.VISIBLE
            } else {
                binding.layoutBeautySearchResultWriting.visibility = View.GONE
            }
        }
        viewModel.commentCombinedLiveData.observe(viewLifecycleOwner) { isVisible ->
            if (isVisible == true) {
                binding.layoutCommentImageAndBeautyWriting.visibility = View.VISIBLE
            } else {
                binding.layoutCommentImageAndBeautyWriting.visibility = View.GONE
            }
        }
        viewModel.imageUri.observe(viewLifecycleOwner) {
            if (it != null) {
                // CommonBindingAdapter.setImage is given the Uri directly, and the remove button
                // is shown only while an image is attached.
                CommonBindingAdapter.setImage(binding.ivRequestBeautiesCommentImageWriting, it)
                binding.ivRequestBeautiesCommentImageWriting.visibility = View.VISIBLE
                binding.ibCommentImageRemoveWriting.visibility = View.VISIBLE
            } else {
                binding.ivRequestBeautiesCommentImageWriting.visibility = View.GONE
                binding.ibCommentImageRemoveWriting.visibility = View.GONE
            }
        }
    }

    internal fun initBeautySearch() {
        // Both buttons open the same dialog and pass it this fragment's viewModel, the instance
        // whose searchResult LiveData the observers and the remove button also use.
        binding.ibRequestBeautiesAddBeauty.setOnSingleClickListener {
            RequestBeautiesCommentBeautyDialog(requireContext(), viewModel).show()
        }
        binding.ibRequestBeautiesAddBeautyWriting.setOnSingleClickListener {
            RequestBeautiesCommentBeautyDialog(requireContext(), viewModel).show()
        }
    }

    internal fun initRequestBeautiesEditText() {
        binding.etRequestBeautiesComment.addTextChangedListener(
            RequestBeautiesDetailFragmentInitRequestBeautiesEditTextLambdaInlinedAddTextChangedListenerDefaultClosure13x1(binding)
        )
        binding.etRequestBeautiesCommentWriting.addTextChangedListener(
            RequestBeautiesDetailFragmentInitRequestBeautiesEditTextLambdaInlinedAddTextChangedListenerDefaultClosure13x2(binding)
        )
        // SHOW_IMPLICIT asks for the soft keyboard as a non-forced request when the field gains
        // focus.
        binding.etRequestBeautiesComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etRequestBeautiesComment, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun deleteRequestBeauties() {
        lifecycleScope.launch {
            // The loading dialog starts before the request is collected, and this method never
            // stops it itself.
            loadingDialog.start()
            viewModel.deleteRequestBeauties(args.requestId)
                .catch(RequestBeautiesDetailFragmentDeleteRequestBeautiesClosure1x1(this@RequestBeautiesDetailFragment))
                .collect(RequestBeautiesDetailFragmentDeleteRequestBeautiesClosure1x2(this@RequestBeautiesDetailFragment))
        }
    }

    private fun putRequestBeautiesReport() {
        lifecycleScope.launch {
            loadingDialog.start()
            // Sends a fixed reason string "report" with a null second field for the current
            // requestId.
            viewModel.putRequestBeautiesReport(args.requestId, ReportBody("report", null))
                .catch(RequestBeautiesDetailFragmentPutRequestBeautiesReportClosure1x1(this@RequestBeautiesDetailFragment))
                .collect(RequestBeautiesDetailFragmentPutRequestBeautiesReportClosure1x2(this@RequestBeautiesDetailFragment))
        }
    }

    internal fun initAdminBadgeControl() {
        // The flags are compared as the string "1", and either one is enough. For everyone else
        // the badge layout is made unclickable and disabled, so the state controls cannot be
        // opened.
        if (!(profile?.extra?.isAdmin == "1" || profile?.extra?.isAdminRole == "1")) {
            binding.layoutBadge.isClickable = false
            binding.layoutBadge.isEnabled = false
        } else {
            // Each tap on the badge shows the control layout and registers the three state
            // listeners again.
            binding.layoutBadge.setOnClickListener {
                binding.layoutControlBadge.visibility = View.VISIBLE
                binding.tvBadgeRequest.setOnSingleClickListener(
                    RequestBeautiesDetailFragmentInitAdminBadgeControlClosure1x1(this@RequestBeautiesDetailFragment)
                )
                binding.tvBadgeFail.setOnSingleClickListener(
                    RequestBeautiesDetailFragmentInitAdminBadgeControlClosure1x2(this@RequestBeautiesDetailFragment)
                )
                binding.tvBadgeDone.setOnSingleClickListener(
                    RequestBeautiesDetailFragmentInitAdminBadgeControlClosure1x3(this@RequestBeautiesDetailFragment)
                )
            }
        }
    }

    internal fun putRequestBeautiesState(state: String) {
        lifecycleScope.launch {
            loadingDialog.start()
            // Wraps the chosen state string in State and sends it for the current requestId.
            viewModel.putRequestBeautiesStateChange(args.requestId, State(state = state))
                .catch(RequestBeautiesDetailFragmentPutRequestBeautiesStateClosure1x1(this@RequestBeautiesDetailFragment))
                .collect(RequestBeautiesDetailFragmentPutRequestBeautiesStateClosure1x2(this@RequestBeautiesDetailFragment))
        }
    }

    internal fun completeDialog(state: String) {
        val dialogBinding = DialogCompleteBinding.inflate(layoutInflater)
        // setContentView comes before window.setLayout, so the WRAP_CONTENT size applies to the
        // dialog's content rather than to the default dialog frame.
        val dialog = Dialog(requireContext()).apply {
            setContentView(dialogBinding.root)
        }
        dialog.window?.let {
            val params = ViewGroup.LayoutParams.WRAP_CONTENT
            it.setLayout(params, params)
        }
        dialog.show()
        // The confirm handler gets the dialog, the state and this fragment, so it can act on that
        // state and close that dialog.
        dialogBinding.layoutConfirm.setOnSingleClickListener(
            RequestBeautiesDetailFragmentCompleteDialogClosure(dialog, state, this)
        )
    }

    internal fun initImageViewPager2(images: List<String>?) {
        // A new adapter is built on every call and replaces any adapter the pager had before.
        imageAdapter = RequestBeautiesImageAdapter().apply {
            submitList(images)
        }
        binding.vpRequestBeautiesImage.adapter = imageAdapter
    }

    internal fun setAddImageOnClickListener() {
        // 포스팅 상세 화면의 방법 찾기용(참고) 이미지 추가 버튼
        binding.ibRequestBeautiesAddPhoto.setOnSingleClickListener {
            val permissions =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                } else {
                    arrayOf(Manifest.permission.CAMERA)
                }
            if (!isGrantedPermissions(permissions)) {
                requestPermissionsLauncher.launch(permissions)
            } else {
                choosePhotoProvider()
            }
        }

        // 포스팅 상세 화면의 댓글 이미지 추가 버튼
        binding.ibRequestBeautiesAddPhotoWriting.setOnSingleClickListener {
            // The comment-writing button uses the same permission sets and the same chooser as the
            // button above.
            val permissions =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                } else {
                    arrayOf(Manifest.permission.CAMERA)
                }
            if (!isGrantedPermissions(permissions)) {
                requestPermissionsLauncher.launch(permissions)
            } else {
                choosePhotoProvider()
            }
        }
    }

    private fun isGrantedPermissions(permissions: Array<String>): Boolean {
        // all returns true for an empty array, so no permission to check counts as granted.
        val isGranted = permissions.all { permission ->
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
        return isGranted
    }

    private fun choosePhotoProvider() {
        // 카메라 provider
        val file = File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
        val photoURI = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            file
        )
        // takePictureIntent itself carries no EXTRA_OUTPUT, so a camera app returns a small
        // preview Bitmap in the result's "data" extra, which requestMultipartLauncher reads.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(requireContext().packageManager)
        // 문서 시스템 저장소 소환용 provider: Android 13 (TIRAMISU)부터 사용 가능한 포토 피커로, 이미지만 불러옴
        val registerForActivityResult = Intent.createChooser(takePictureIntent, "Select Your APP")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val pickImageIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
                .apply {
                    type = "image/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES, arrayOf(
                            "image/jpeg",
                            "image/png"
                        )
                    )
                }
            // EXTRA_INITIAL_INTENTS makes the chooser list the camera and the picker side by side,
            // so either result shape can come back.
            registerForActivityResult.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf(takePictureIntent, pickImageIntent)
            )
            registerForActivityResult.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        } else {
            // Android 13 (TIRAMISU) 미만
            val pickPhotoIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES, arrayOf(
                        "image/jpeg",
                        "image/png"
                    )
                )
            }
            registerForActivityResult.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                arrayOf(takePictureIntent, pickPhotoIntent)
            )
            registerForActivityResult.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
        requestMultipartLauncher.launch(registerForActivityResult)
    }

    internal suspend fun convertMultipart(
        path: String?,
        bitmap: Bitmap
    ) {
        loadingDialog.start()
        // The path is kept only when the whole string is letters and digits. "IMG123" keeps the
        // name "IMG123", while "/storage/a.jpg" fails on '/' and '.', and null also falls back, so
        // both give the part the file name "null".
        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        val file =
            File(path?.let { if (pattern.matcher(path).matches()) path else "null" } ?: "null")
        val fileName = file.name
        val baos = ByteArrayOutputStream()
        // Quality 20 sends a heavily compressed JPEG whatever the source format was, and size()
        // bounds the bytes copied into the request body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
        val requestBody =
            baos.toByteArray()
                .toRequestBody("image/jpg".toMediaTypeOrNull(), 0, baos.size())
        // Sends the image as a single multipart part under the form field "file".
        val multipart = MultipartBody.Part.createFormData("file", fileName, requestBody)
        val multiparts = arrayListOf(multipart)
        viewModel.postImageUpload(multiparts)
            .distinctUntilChanged()
            .catch(RequestBeautiesDetailFragmentConvertMultipartClosure2(this))
            .collect(RequestBeautiesDetailFragmentConvertMultipartClosure3(this))
    }

    internal fun setRemoveImageOnClickListener() {
        binding.ibCommentImageRemoveWriting.setOnSingleClickListener {
            // Clearing imageUri makes the subscribeObserver observer hide the preview and this
            // remove button.
            this@RequestBeautiesDetailFragment.images = emptyList()
            viewModel.imageUri.value = null
        }
        binding.ibBeautyRemoveWriting.setOnSingleClickListener {
            // Clearing searchResultColor is what hides the beauty preview, since the observer
            // watches only that value; the image and id are cleared with it.
            with(viewModel) {
                searchResultColor.value = null
                searchResultImage.value = null
                searchResultId.value = null
            }
        }
    }

    internal fun setTranslateOnClickListener() {
        binding.tvTranslate.setOnClickListener {
            // Turning translation off only flips the flag with no network call. A false or null
            // flag starts the translate coroutine.
            if (binding.isTranslated == true)
                binding.isTranslated = false
            else lifecycleScope.launch(
                block = RequestBeautiesDetailFragmentSetTranslateOnClickListenerClosure1x1x1(this@RequestBeautiesDetailFragment)
            )

        }
    }

    internal fun setCuriousOnClickListener() {
        binding.tvCurious.setOnClickListener {
            // Each click starts a separate coroutine, so quick repeated taps can start overlapping
            // requests.
            lifecycleScope.launch(
                block = RequestBeautiesDetailFragmentSetCuriousOnClickListenerClosure1x1x1(this@RequestBeautiesDetailFragment)
            )
        }
    }

    internal fun setCommentSendOnClickListener() {
        // The plain send button and the send button of the comment-writing layout post through the
        // same method.
        binding.btnRequestBeautiesSend.setOnSingleClickListener {
            postRequestBeautiesComment()
        }
        // 댓글과 이미지를 함께 전송하는 버튼
        binding.ibRequestBeautiesSendCommentWriting.setOnSingleClickListener {
            postRequestBeautiesComment()
        }
    }

    private fun postRequestBeautiesComment() = with(binding) {
        // The loading dialog starts synchronously on the click, before the coroutine is scheduled.
        loadingDialog.start()
        lifecycleScope.launch(
            block = RequestBeautiesDetailFragmentPostRequestBeautiesCommentClosure1x1(
                this,
                this@RequestBeautiesDetailFragment
            )
        )
    }

    internal suspend fun translatePost() {
        // The body has two entries: the brand, then goods and color joined by a space with nulls
        // skipped. For example, brand "A", goods "Lip" and color null give ["A", "Lip"], and goods
        // and color both null give an empty second entry.
        val body = listOf(
            requestBeauty.brand,
            arrayOf(requestBeauty.goods, requestBeauty.color)
                .filterNotNull()
                .joinToString(" "),
        )
        viewModel.postTranslate(TranslateBody(body))
            .catch(RequestBeautiesDetailFragmentTranslatePostClosure2())
            .collect(RequestBeautiesDetailFragmentTranslatePostClosure3(this))
    }

    internal fun initCommentRecycler() {
        // The first and third callbacks launch a coroutine with the comment id. The second opens
        // the comment edit screen with the comment's text, its images as an array (null stays
        // null), its id and its beautyId.
        adapter = RequestBeautiesCommentPagingAdapter(
            viewModel,
            { _, id ->
                lifecycleScope.launch(
                    block = RequestBeautiesDetailFragmentInitCommentRecyclerClosure1x1(
                        this@RequestBeautiesDetailFragment,
                        id
                    )
                )
            },
            { _, id, images, text, beautyId ->
                findNavController()
                    .navigate(
                        RequestBeautiesDetailFragmentDirections.actionRequestBeautyDetailToRequestBeautyCommentEdit(
                            text,
                            images?.toTypedArray(),
                            id,
                            beautyId
                        )
                    )
            },
            { _, id ->
                lifecycleScope.launch(
                    block = RequestBeautiesDetailFragmentInitCommentRecyclerClosure3x1(
                        this@RequestBeautiesDetailFragment,
                        id
                    )
                )
            }
        )
        binding.rvRequestBeautiesComments.adapter = adapter
        // The adapter is attached first, so paging data collected by getRequestBeautiesComments
        // has a RecyclerView to show in.
        getRequestBeautiesComments()
    }

    internal fun getRequestBeautiesComments() {
        // The id is read once, before launch, and that value is used for the whole comments
        // collection.
        val requestId = args.requestId
        lifecycleScope.launch {
            val commentsFlow = viewModel.getRequestBeautiesComments(requestId)
                .catch(RequestBeautiesDetailFragmentGetRequestBeautiesCommentsClosure1x1())
            RequestBeautiesDetailFragmentGetRequestBeautiesCommentsInvokeSuspendInlinedMapClosure1x1(
                commentsFlow,
                this@RequestBeautiesDetailFragment
            ).collect(RequestBeautiesDetailFragmentGetRequestBeautiesCommentsClosure1x3(this@RequestBeautiesDetailFragment))
        }
    }

    internal fun checkKeyboard() {
        // Every call adds another listener, and each layout pass rewrites isKeyboardActive and the
        // field visibility. For example, with a height of 2000 and rect.bottom at 1200, the
        // difference of 800 is over 300, so the comment field shows; with rect.bottom at 1950, the
        // difference of 50 shows the edit field.
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            // rootView의 화면 경계를 반환해 Rect(left, top, right, bottom) 초기화하는 메서드
            binding.rootView.getWindowVisibleDisplayFrame(rect)
            // rootView의 total height를 반환
            val screenHeight = binding.rootView.rootView.height
            // 키보드 높이: rootView의 전체 높이 - 사용자가 보는 화면의 bottom 값
            // 이 차이가 전체 높이의 0.15보다 크면 키보드가 올라온 것으로 간주
            val keyboardHeight = screenHeight - rect.bottom.toDouble()
            if (keyboardHeight > screenHeight * 0.15) {
                // Moving focus to the writing field while the keyboard is up keeps typing in the
                // comment field that just became visible.
                binding.etRequestBeautiesCommentWriting.requestFocus()
                viewModel.isKeyboardActive.value = true
                binding.layoutRequestBeautiesEditField.visibility = View.GONE
                binding.layoutRequestBeautiesCommentField.visibility = View.VISIBLE
            } else {
                viewModel.isKeyboardActive.value = false
                binding.layoutRequestBeautiesEditField.visibility = View.VISIBLE
                binding.layoutRequestBeautiesCommentField.visibility = View.GONE
            }
        }
    }

    internal fun Bitmap.toUri(): Uri? {
        var bmpUri: Uri? = null
        try {
            compress(Bitmap.CompressFormat.PNG, 100, ByteArrayOutputStream())
            // insertImage writes the bitmap to MediaStore with an empty title and a null
            // description. Any failure, including a null String given to Uri.parse, ends in the
            // catch and returns null.
            bmpUri = Uri.parse(
                MediaStore.Images.Media.insertImage(
                    requireContext().contentResolver,
                    this,
                    "",
                    null
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
        return bmpUri
    }

    internal fun Uri.toBitmap(): Bitmap? {
        // use closes the stream after decoding. The result is null when openInputStream returns
        // null or when decodeStream cannot decode the data, while exceptions thrown by
        // openInputStream are not caught here.
        return requireContext().contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
    }

    internal fun Uri.getAbsolutePath(): String? {
        val contentResolver = requireContext().contentResolver
        // Queries only the legacy DATA column, which holds a file-system path for media rows. A
        // null query result returns null before any cursor is read.
        val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
        val cursor = contentResolver?.query(this, projection, null, null, null) ?: return null
        return cursor.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // The result of moveToFirst is ignored, so an empty cursor makes getString fail; DATA may
            // also be null for URIs without a file path. The cursor is closed either way.
            it.moveToFirst()
            it.getString(columnIndex)
        }
    }
}
