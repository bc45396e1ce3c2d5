/*
 * Lets a user write or edit a review of a beauty product by choosing up to five labels from three
 * lists, attaching photos and submitting. Fragment arguments fill the product header in
 * onCreateView, and their "isEdit" flag decides whether an existing review is loaded first or the
 * label lists are built at once. Clicks from all three label adapters go through one shared
 * checkedLabels list, and notifyLabelChanged pushes its ids and pair ids to BeautyViewModel and
 * recomputes whether the form may be submitted. Photos come from a camera/gallery chooser opened
 * after a permission check; results are decoded to bitmaps, compressed to JPEG and sent as
 * multipart parts by convertMultipart. Both activity result launchers are registered in onCreate,
 * so they exist before any click can launch them.
 */
package com.teltavan.ui.beauty.review

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import com.teltavan.data.label.Label
import com.teltavan.databinding.FragmentBeautyReviewWriteBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.teltavan.util.LoadingDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

/**
 * Form state survives across view recreation here: selected labels sit in checkedLabels and the
 * photo slot being replaced in photoPosition, while the binding is rebuilt with each view.
 */
class BeautyReviewWriteFragment : Fragment() {

    internal lateinit var binding: FragmentBeautyReviewWriteBinding

    /**
     * Shared with the hosting activity, so the profile read in isComplete is the activity-wide
     * one.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it outlives the view; its label and pair ids are cleared in
     * onDestroyView.
     */
    internal val beautyViewModel: BeautyViewModel by viewModels()

    /**
     * All three label adapters get the same onReceivedLabel callback, so picks in the color, goods
     * and recommend lists count toward one shared limit.
     */
    private lateinit var colorLabelAdapter: BeautyLabelAdapter
    private lateinit var goodsLabelAdapter: BeautyLabelAdapter
    private lateinit var recommendLabelAdapter: BeautyLabelAdapter
    internal lateinit var photoAdapter: ReviewPhotoAdapter
    /**
     * Both launchers are registered in onCreate because the Activity Result API requires
     * registration before the fragment reaches STARTED; registering later throws.
     */
    private lateinit var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var requestMultipartLauncher: ActivityResultLauncher<Intent>

    internal lateinit var loadingProgress: LoadingDialog
    internal var detailLabelIds = emptyList<String>()
    /**
     * Set by the photo adapter callbacks and read in choosePhotoProvider: -1 allows several images
     * to be picked, any other value allows one.
     */
    internal var photoPosition: Int = -1 // catch ListChooser Position
    internal val checkedLabels = mutableListOf<Label>() // keep max size is 5

    // Toggles the clicked label, keeping at most five checked
    private val onReceivedLabel: (View, Label) -> Unit = { _, label ->
        when (checkedLabels.size) {
            in 0..4 -> {
                // Membership is tested by id, but removal uses the list's own equality check on
                // the Label object, so a checked entry is dropped only when it equals the clicked
                // label.
                if (checkedLabels.any { it.id == label.id }) {
                    checkedLabels.remove(label)
                } else {
                    // Entries matched by the predicate built from the clicked label are removed
                    // before it is appended, so the new label always ends up last; e.g. three
                    // checked and an unmatched new label gives four.
                    checkedLabels.removeIf(BeautyReviewWriteFragmentOnReceivedLabelClosure1x2(label))
                    checkedLabels.add(label)
                }
            }
            else -> {
                // With five or more checked, the label is appended only if removeIf dropped at
                // least one entry, so the count does not grow; otherwise remove deselects it if it
                // was already checked.
                if (checkedLabels.removeIf(BeautyReviewWriteFragmentOnReceivedLabelClosure1x3(label))) {
                    checkedLabels.add(label)
                } else {
                    checkedLabels.remove(label)
                }
            }
        }
        notifyLabelChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadingProgress = LoadingDialog(requireContext())
        requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.all { it }) {
                choosePhotoProvider()
            } else {
                Timber.e("[Permission] 권한 요청 실패")
            }
        }

        requestMultipartLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result is checked for three shapes in turn: one data URI, clipData from a
            // multiple pick, and a "data" Bitmap extra from the camera; each present shape is
            // handled.
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    // 단일 값 가져오기
                    it?.data?.data?.let { uri ->
                        lifecycleScope.launchWhenStarted(
                            BeautyReviewWriteFragmentOnCreateClosure2x1x1(this@BeautyReviewWriteFragment, uri)
                        )
                    }

                    // 다중 값 가져오기
                    it?.data?.clipData?.let { clipData ->
                        if (clipData.itemCount > 5) {
                            // Returning from the whole callback drops the entire batch and also
                            // skips the camera check below; e.g. six picked images add nothing.
                            GlobalMethods.makeSnackBarMessage("사진 개수가 5개를 초과했습니다.")
                            return@registerForActivityResult
                        }
                        // Paths and bitmaps are filled together, so index i in both lists names
                        // the same image; convertMultipart pairs them by that index.
                        val imagePaths = ArrayList<String>()
                        val imageBitmaps = ArrayList<Bitmap>()
                        (0 until clipData.itemCount).forEach { idx ->
                            val imageUri = clipData.getItemAt(idx).uri
                            // Decoding runs here in the result callback, before any coroutine is
                            // started.
                            val imageBitmap = requireContext().contentResolver
                                .openInputStream(imageUri)
                                ?.use { stream -> BitmapFactory.decodeStream(stream) }
                            // decodeStream returns null for a stream that cannot be decoded, so
                            // an unreadable image is skipped and the rest of the batch is kept.
                            if (imageBitmap != null) {
                                imagePaths.add(imageUri.toString())
                                imageBitmaps.add(imageBitmap)
                            }
                        }
                        lifecycleScope.launchWhenStarted(
                            BeautyReviewWriteFragmentOnCreateClosure2x2x2(
                                this@BeautyReviewWriteFragment,
                                imagePaths,
                                imageBitmaps
                            )
                        )
                    }

                    // 카메라로 찍은 사진
                    it?.data?.extras?.let { bundle ->
                        val imageBitmap = bundle.get("data") as? Bitmap
                        // The cast with as? gives null when the extra is missing or is not a
                        // Bitmap, so only a real camera bitmap is passed on.
                        if (imageBitmap != null) {
                            lifecycleScope.launchWhenStarted(
                                BeautyReviewWriteFragmentOnCreateClosure2x3x1x1(
                                    this@BeautyReviewWriteFragment,
                                    imageBitmap
                                )
                            )
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // A cancelled chooser is only logged; photoPosition keeps whatever value it
                    // had.
                    Timber.e("[Chooser] RESULT_CANCELED")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Header fields are read straight from the arguments and are null when an argument is
        // absent; labelCount 0 and isComplete false show an empty form until notifyLabelChanged
        // runs.
        binding = FragmentBeautyReviewWriteBinding.inflate(inflater, container, false)
        binding.brand = arguments?.getString("brand")
        binding.color = arguments?.getString("color")
        binding.image = arguments?.getString("image")
        binding.name = arguments?.getString("name")
        binding.labelCount = 0
        binding.isComplete = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar, photo list and buttons are set up before the review or labels load, so their
        // handlers exist when data arrives.
        initToolbar()
        initRecyclerView()
        initButton()

        // In edit mode the label lists are not built here; getReview is called instead, and
        // otherwise initLabelLayout runs right away.
        if (arguments != null && requireArguments().getBoolean("isEdit")) {
            getReview()
        } else {
            initLabelLayout()
        }
    }
    private fun initToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level
        // and this screen shows an Up arrow on its toolbar.
        val appBarConfiguration = AppBarConfiguration(
            navController.graph
        )
        binding.toolbarBeautyReviewWrite.setupWithNavController(
            navController,
            appBarConfiguration
        )
    }

    private fun getReview() {
        // A missing "reviewId" makes the !! below throw a NullPointerException inside the launched
        // coroutine.
        val reviewId = arguments?.getString("reviewId")
        // lifecycleScope follows the fragment, not its view, so this collection can outlive a
        // destroyed view.
        lifecycleScope.launch {
            beautyViewModel
                .getReview(reviewId!!)
                .catch(BeautyReviewWriteFragmentGetReviewClosure1x1())
                .collect(BeautyReviewWriteFragmentGetReviewClosure1x2(this@BeautyReviewWriteFragment))
        }
    }

    /**
     * All three adapters are created before collectLabels starts, because submitList fills every
     * one of them.
     */
    internal fun initLabelLayout() {
        initColorLabelLayout()
        initGoodsLabelLayout()
        initRecommendLabelLayout()
        lifecycleScope.launch {
            collectLabels()
        }
    }

    private fun initColorLabelLayout() {
        colorLabelAdapter = BeautyLabelAdapter(
            beautyViewModel,
            viewLifecycleOwner,
            onReceivedLabel
        )
        binding.rvBeautyReviewWriteColor.apply {
            setHasFixedSize(true)
            // Keeps up to ten off-screen label views, avoiding rebinding while scrolling; the same
            // settings are used for the goods and recommend lists.
            setItemViewCacheSize(10)
            adapter = colorLabelAdapter
            addItemDecoration(LabelItemDecoration(2))
        }
    }

    private fun initGoodsLabelLayout() {
        goodsLabelAdapter = BeautyLabelAdapter(
            beautyViewModel,
            viewLifecycleOwner,
            onReceivedLabel
        )
        binding.rvBeautyReviewWriteGoods.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            adapter = goodsLabelAdapter
            addItemDecoration(LabelItemDecoration(2))
        }
    }

    private fun initRecommendLabelLayout() {
        recommendLabelAdapter = BeautyLabelAdapter(
            beautyViewModel,
            viewLifecycleOwner,
            onReceivedLabel
        )
        binding.rvBeautyReviewWriteRecommend.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            adapter = recommendLabelAdapter
            addItemDecoration(LabelItemDecoration(2))
        }
    }

    /**
     * Both branches fetch labels by the "id" argument, which must be present or !! throws; they
     * differ only in the catch and collect handlers attached.
     */
    private suspend fun collectLabels() =
        if (arguments != null && requireArguments().getBoolean("isEdit")) {
            beautyViewModel
                .getLabels(arguments?.getString("id")!!)
                .catch(BeautyReviewWriteFragmentCollectLabelsClosure4())
                .collect(BeautyReviewWriteFragmentCollectLabelsClosure5(this))
        } else {
            beautyViewModel
                .getLabels(arguments?.getString("id")!!)
                .catch(BeautyReviewWriteFragmentCollectLabelsClosure2())
                .collect(BeautyReviewWriteFragmentCollectLabelsClosure3(this))
        }

    /**
     * Splits one label list by stereo into the three adapters, each sorted by its own comparator;
     * e.g. stereos "color", "goods" and "other" give one color, one goods, no recommend, and
     * "other" shows nowhere.
     */
    internal fun submitList(list: List<Label>) {
        colorLabelAdapter.submitList(
            list.filter { it.stereo == "color" }
                .sortedWith(BeautyReviewWriteFragmentSubmitListInlinedSortedByClosure())
        )
        goodsLabelAdapter.submitList(
            list.filter { it.stereo == "goods" }
                .sortedWith(BeautyReviewWriteFragmentSubmitListInlinedSortedByClosure2())
        )
        recommendLabelAdapter.submitList(
            list.filter { it.stereo == "recommend" }
                .sortedWith(BeautyReviewWriteFragmentSubmitListInlinedSortedByClosure3())
        )
    }

    private fun initRecyclerView() {
        // The first callback adds new photos (position -1), the second replaces the photo at the
        // given position, and the third removes a photo from the adapter without opening the
        // chooser.
        photoAdapter = ReviewPhotoAdapter({ _ ->
            photoPosition = -1
            selectPhotoWithPermissionCheck()
        }, { _, position ->
            photoPosition = position
            selectPhotoWithPermissionCheck()
        }, { _, position ->
            photoAdapter.removePhoto(position)
        })
        binding.rvBeautyReviewWritePhoto.apply {
            setHasFixedSize(true)
            // At most five photo views are cached, matching the five-image limit used for picking.
            setItemViewCacheSize(5)
            adapter = photoAdapter
            addItemDecoration(PhotoItemDecoration())
        }
    }

    private fun selectPhotoWithPermissionCheck() {
        // Below Android 10 write and read storage plus camera are requested, below Android 13 read
        // storage and camera, and from Android 13 only camera, since the system photo picker needs
        // no storage permission.
        val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
            )
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA
            )
        } else {
            arrayOf(
                android.Manifest.permission.CAMERA
            )
        }

        // The permission dialog is shown only when at least one permission is missing.
        when (isGrantedPermissions(permissions)) {
            true -> choosePhotoProvider()
            else -> requestPermissionsLauncher.launch(permissions)
        }
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    private fun isGrantedPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun choosePhotoProvider() {
        // The authority is the package name plus ".provider", and the resulting URI is attached to
        // the chooser as EXTRA_OUTPUT.
        val photoURI = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().packageName}.provider",
            File(
                Environment.getExternalStorageDirectory(),
                "com.teltavan.provider"
            )
        )
        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            resolveActivity(requireContext().packageManager)
        }
        // The chooser wraps the camera intent and also lists both camera and gallery intents as
        // initial choices.
        val chooser = Intent.createChooser(intentCamera, "Select Your APP")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intentMedia = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png")
                )
                // Only an add (photoPosition -1) sets a limit of five picks, the same number the
                // result handler checks; a replace picks a single image.
                if (photoPosition == -1) {
                    putExtra(
                        MediaStore.EXTRA_PICK_IMAGES_MAX,
                        5
                    )
                }
            }
            chooser.apply {
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf(intentCamera, intentMedia)
                )
                putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        } else {
            val intentMedia = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("image/jpeg", "image/png")
                )
                // On older versions EXTRA_ALLOW_MULTIPLE stands in for the picker's maximum, so
                // the five-image cap is enforced only in the result handler.
                if (photoPosition == -1) {
                    putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        true
                    )
                }
            }
            chooser.apply {
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf(intentCamera, intentMedia)
                )
                putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            }
        }
        // The result comes back to the requestMultipartLauncher callback registered in onCreate.
        requestMultipartLauncher.launch(chooser)
    }

    /**
     * Needs a coroutine and lists of the same order: each path is paired with the bitmap at the
     * same index, and a shorter bitmap list makes bitmaps[idx] throw.
     */
    internal suspend fun convertMultipart(
        paths: List<String?>,
        bitmaps: List<Bitmap>
    ) {
        loadingProgress.start()
        // matches() needs the whole string to be alphanumeric, so "abc123" is kept while any URI
        // string with ":" or "/" fails.
        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        val multiResult = mutableListOf<MultipartBody.Part>()
        paths.indices.forEach { idx ->
            // Only plain alphanumeric paths are kept as file names, others become "null"
            val filePath = paths[idx].let {
                if (
                    it?.let { str ->
                        pattern.matcher(str).matches()
                    } ?: false
                ) it else "null"
            }
            // file.name is the last path segment, so a replaced path yields the part file name
            // "null".
            val file = File(filePath!!)
            val stream = ByteArrayOutputStream()
            // Quality 20 of 100 shrinks each upload at the cost of image detail; the bytes are
            // sent with the "image/jpg" media type.
            bitmaps[idx].compress(Bitmap.CompressFormat.JPEG, 20, stream)
            val buffer = stream.toByteArray()
            // Offset 0 and stream.size() cover the whole compressed buffer.
            val requestBody = buffer.toRequestBody(
                "image/jpg".toMediaTypeOrNull(),
                0,
                stream.size()
            )
            // Every part uses the same form field name "file", so the server receives the images
            // as repeated fields.
            multiResult.add(
                MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    requestBody
                )
            )
        }

        // distinctUntilChanged drops consecutive equal emissions, catch handles errors from the
        // upload, and onCompletion runs once the flow ends, after catch.
        beautyViewModel
            .postImageUpload(multiResult)
            .distinctUntilChanged()
            .catch(BeautyReviewWriteFragmentConvertMultipartClosure3())
            .onCompletion(BeautyReviewWriteFragmentConvertMultipartClosure4(this))
            .collect(BeautyReviewWriteFragmentConvertMultipartClosure5(this))
    }

    private fun initButton() {
        setEditPersonalInfoOnClickListener()
        setReviewWriteOnClickListener()
    }

    private fun setEditPersonalInfoOnClickListener() =
        binding
            .btnBeautyReviewEditPersonalInfo
            .setOnSingleClickListener {
                // Opens the personal info screen, whose temperature, skin tone and color fields
                // isComplete requires.
                findNavController().navigate(
                    BeautyReviewWriteFragmentDirections.actionReviewWriteToPersonalInfo()
                )
            }

    private fun setReviewWriteOnClickListener() =
        binding
            .btnBeautyReviewWriteComplete
            .setOnSingleClickListener {
                // The same isEdit check as in onViewCreated picks which submit closure runs.
                if (arguments != null && requireArguments().getBoolean("isEdit")) {
                    lifecycleScope.launch(
                        block = BeautyReviewWriteFragmentSetReviewWriteOnClickListenerClosure1x2(this@BeautyReviewWriteFragment)
                    )
                } else {
                    lifecycleScope.launch(
                        block = BeautyReviewWriteFragmentSetReviewWriteOnClickListenerClosure1x1(this@BeautyReviewWriteFragment)
                    )
                }
            }

    /**
     * Shows the completion overlay and pops this screen once the animation ends.
     */
    internal fun playCompleteAnimation() {
        binding.layoutReviewWriteComplete.root.apply {
            visibility = View.VISIBLE
            // Disabling the button while the animation plays stops a second submit.
            binding.btnBeautyReviewWriteComplete.isEnabled = false
            binding.layoutReviewWriteComplete.lottieReviewComplete.apply {
                addAnimatorListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Leaves the screen only after the animation ends, and only while
                            // the fragment and its view are still in place.
                            if (isAdded && !isRemoving && view != null) {
                                findNavController().popBackStack()
                            }
                        }
                    }
                )
                playAnimation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the view model outlives the view, its label and pair ids are cleared here so a
        // rebuilt view starts without them.
        beautyViewModel.clearLabelIds()
        beautyViewModel.clearPairIds()
    }

    /**
     * Needs at least one checked label and a profile whose temperature, skin tone and color are
     * all non-blank; e.g. zero labels returns false without reading the profile, and three labels
     * with a blank skin tone also return false.
     */
    fun isComplete(): Boolean =
        if (checkedLabels.size > 0) {
            when (
                val profile =
                    mainViewModel.getProfile()
            ) {
                null -> false
                else -> {
                    val isTempNotNull = !profile.personalInfo.temperature.isNullOrBlank()
                    val isTypeNotNull = !profile.personalInfo.skinTone.isNullOrBlank()
                    val isColorNotNull = !profile.personalInfo.color.isNullOrBlank()
                    isTempNotNull && isTypeNotNull && isColorNotNull
                }
            }
        } else {
            false
        }

    /**
     * Rewrites the label count, both id lists in the view model and the complete flag on each
     * change, keeping them in step with checkedLabels; the pair id list keeps one entry per label,
     * duplicates included.
     */
    internal fun notifyLabelChanged() {
        binding.labelCount = checkedLabels.size
        beautyViewModel.changeLabelIds(checkedLabels.map { it.id })
        beautyViewModel.changePairIds(checkedLabels.map { it.pairId })
        binding.isComplete = isComplete()
    }

    /**
     * Saves the bitmap into the shared MediaStore images with an empty title and no description;
     * any exception while saving or parsing is logged and gives null.
     */
    internal fun Bitmap.toUri(): Uri? {
        return try {
            val bytes = ByteArrayOutputStream()
            compress(
                Bitmap.CompressFormat.PNG,
                100,
                bytes
            )
            Uri.parse(
                MediaStore.Images.Media.insertImage(
                    requireContext().contentResolver,
                    this,
                    "",
                    null
                )
            )
        } catch (error: Exception) {
            Timber.e(error)
            null
        }
    }

    /**
     * Gives null when the resolver returns no stream or the data cannot be decoded; exceptions
     * from openInputStream are not caught here.
     */
    internal fun Uri.toBitmap(): Bitmap? {
        val contentResolver = requireContext().contentResolver
        // The stream from openInputStream is closed once decoding is done.
        return contentResolver.openInputStream(this)?.use { uriStream ->
            BitmapFactory.decodeStream(uriStream)
        }
    }

    /**
     * Reads the MediaStore DATA column for this URI and returns null when the query gives no
     * cursor.
     */
    internal fun Uri.getAbsolutePath(): String? {
        val cursor: Cursor? = requireContext().run {
            contentResolver?.query(
                this@getAbsolutePath,
                arrayOf(MediaStore.Images.Media.DATA),
                null,
                null,
                null
            )
        }
        return if (cursor != null) {
            cursor.use {
                // Throws IllegalArgumentException if the cursor has no DATA column.
                val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                // With an empty cursor, moveToFirst returns false and getString throws; the cursor
                // is still closed on that path.
                cursor.moveToFirst()
                cursor.getString(column)
            }
        } else {
            null
        }
    }
}
