/*
 * Lets the user edit an existing community comment's text and image. The comment and a copy of its
 * image list come from the navigation arguments and are bound into the layout. Adding an image
 * runs a permission check, then a camera or gallery chooser, then the activity result, then
 * convertMultipart. convertMultipart compresses the image to JPEG, uploads it through the shared
 * CommunityViewModel, and hands results to ConvertMultipartCollector and errors to
 * ConvertMultipartCatchHandler. The fields are internal so those helpers, SubmitCommentTask and
 * the text watcher can use this fragment's state. onCreate must fill comment and images before
 * onCreateView binds them.
 */
package com.teltavan.ui.board.detail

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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.R
import com.teltavan.data.comments.Comment
import com.teltavan.data.user_account.Account
import com.teltavan.databinding.FragmentCommunityEditCommentBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.LoadingDialog
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.regex.Pattern
import androidx.navigation.navGraphViewModels
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class CommunityEditCommentFragment : Fragment() {
    private val args: CommunityEditCommentFragmentArgs by navArgs()
    /**
     * navGraphViewModels(R.id.nav_graph) ties the instance to that graph's back stack entry, so
     * other destinations in the same graph that request it get this same instance.
     */
    internal val communityViewModel: CommunityViewModel by navGraphViewModels(R.id.nav_graph)
    /**
     * Assigned in onCreateView; every listener below reads it, so none may run before the view
     * exists.
     */
    internal lateinit var communityEditCommentBinding: FragmentCommunityEditCommentBinding
    internal lateinit var comment: Comment
    /**
     * Only the first entry is shown as the preview; the remove button replaces the whole list with
     * an empty one.
     */
    internal var images: ArrayList<String> = arrayListOf()
    internal lateinit var user: Account
    internal lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context is available here because onCreate only runs once the fragment is attached.
        loadingDialog = LoadingDialog(requireContext())

        comment = args.comment
        // The ArrayList constructor copies the argument list, so reassigning or changing images
        // leaves args.comment.images as it was.
        images = ArrayList(args.comment.images)
        user = Gson().fromJson(MainActivity.prefs.getString("userInfo", ""), Account::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        communityEditCommentBinding = FragmentCommunityEditCommentBinding.inflate(layoutInflater, container, false).apply {
            comment = this@CommunityEditCommentFragment.comment
            // An empty list gives a null imageUri, which is what the remove button also sets to
            // clear the preview.
            imageUri = if(images.isNotEmpty()) images.first().toUri() else null
            etCommunityEditCommentText.setText(this@CommunityEditCommentFragment.comment.text)
            // clipToOutline trims the drawn image to the view's outline, such as a rounded
            // background shape.
            ivCommunityWriteImage.clipToOutline = true
        }
        FirebaseAnalyticsUtil.setCurrentScreen(this, "community_comment_update_view")
        return communityEditCommentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initCommunityEditCommentToolbar()
        initCommunityEditCommentButton()
        initCommunityEditCommentEditText()
    }

    private fun initCommunityEditCommentToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level
        // and this screen's toolbar shows an up arrow; the fallback returns false, meaning a
        // failed navigateUp is reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        communityEditCommentBinding.toolbarCommunityEditComment.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initCommunityEditCommentButton() {
        setCompleteOnClickListener()
        setAddImageOnClickListener()
        setRemoveImageOnClickListener()
    }


    private fun setCompleteOnClickListener() {
        communityEditCommentBinding.btnCommunityEditCommentComplete.setOnSingleClickListener {
            loadingDialog.start()

            lifecycleScope.launch {
                // The task is built with the binding and this fragment and then invoked as a
                // function; running it in lifecycleScope cancels it when the fragment's lifecycle
                // is destroyed.
                SubmitCommentTask(communityEditCommentBinding, this@CommunityEditCommentFragment)()
            }
        }
    }


    private fun setAddImageOnClickListener() {
        communityEditCommentBinding.btnCommunityEditCommentGallery.setOnSingleClickListener {
            // Below API 29 write, read and camera permissions are requested; from 29 to 32 read
            // and camera; from 33 on only camera.
            val storagePermissions = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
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
                arrayOf(Manifest.permission.CAMERA) // Android 13 이상부터는 Photo Picker 사용
            }

            // If everything is already granted the system prompt is skipped entirely.
            if(storagePermissions.isGrantedPermissions()) {
                choosePhotoProvider() // 권한 모두 승인됨
            }
            else {
                requestPermissionsLauncher.launch(storagePermissions)
            }
        }
    }

    /**
     * True only when every permission in the array is granted for this context.
     */
    private fun Array<String>.isGrantedPermissions(): Boolean
            = this.all{ ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * requires registration before the fragment reaches STARTED. If any permission in the result
     * map is false, only a log line is written and no chooser opens.
     */
    private val requestPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if(permissions.all{ it.value }) {
            choosePhotoProvider() // 권한 허락함
        }
        // 권한 거부됨
        else {
            Timber.e("[Permission] 권한 요청 실패")
        }
    }


    private fun choosePhotoProvider() {
        val galleryIntent: Intent
        // The authority packageName + ".provider" must match a provider declared in the manifest,
        // otherwise getUriForFile throws IllegalArgumentException.
        val photoUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            File(Environment.getExternalStorageDirectory(), "com.teltavan.provider")
        )
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            resolveActivity(requireContext().packageManager)
        }

        // The chooser wraps the camera intent, and EXTRA_INITIAL_INTENTS below adds the camera and
        // gallery options to it.
        val chooserIntent = Intent.createChooser(cameraIntent, "Select Your APP")

        // On API 33 and above the system photo picker is used; older versions use
        // ACTION_GET_CONTENT. Both limit the choice to JPEG and PNG through EXTRA_MIME_TYPES.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryIntent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            }
        } else {
            galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            }
        }

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent, galleryIntent))
        // "output" is the string value of MediaStore.EXTRA_OUTPUT.
        chooserIntent.putExtra("output", photoUri)

        requestMultipartLauncher.launch(chooserIntent)
    }

    /**
     * Both branches are checked independently: a picked image arrives as a data Uri, while a
     * camera result without an output file returns a small thumbnail Bitmap under the "data"
     * extra. launchWhenStarted holds each upload until the fragment is at least STARTED.
     */
    private val requestMultipartLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            // 갤러리에서 이미지를 선택했을 때
            Activity.RESULT_OK -> {
                result.data?.data?.let { uri ->
                    lifecycleScope.launchWhenStarted {
                        convertMultipart(uri.getAbsolutePath(), uri.toBitmap())
                    }
                }
                // 위 데이터가 Bitmap 일 경우, 카메라로 찍은 사진일 가능성이 있다.
                (result.data?.extras?.get("data") as? Bitmap)?.let { bitmap ->
                    lifecycleScope.launchWhenStarted {
                        // The bitmap is first inserted into MediaStore so that a path can be
                        // looked up; if the insert fails, the path is null.
                        convertMultipart(bitmap.toUri()?.getAbsolutePath(), bitmap)
                    }
                }
            }
            // 취소를 눌렀을 때
            Activity.RESULT_CANCELED -> {
                Timber.e("[Chooser] RESULT_CANCELED")
            }
        }
    }

    /** 업로드 이미지 선택 시 서버에 빠르게 전송 */
    internal suspend fun convertMultipart(originalPath: String?, bitmap: Bitmap) {
        loadingDialog.start()

        // 문자열에 알파벳 대소문자, 숫자만 허용
        val pattern = Pattern.compile("[a-zA-Z0-9]+")
        // The path is kept only when the whole string is letters and digits. For example,
        // "IMG1234" is kept, but "/storage/a.jpg" fails on '/' and '.' and becomes the literal
        // "null", which then becomes the uploaded file name.
        val path = if(originalPath?.let{ pattern.matcher(it).matches() } == true) originalPath else "null"
        val imageFile = File(path)

        // createFormData 를 사용하기 위해 RequestBody 인스턴스를 생성하기 위한 인자값 확인
        val outStream = ByteArrayOutputStream()
        // Quality 20 of 100 trades image detail for a much smaller upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, outStream)
        val bytes: ByteArray = outStream.toByteArray() // 위의 바이트 형식으로 새로 만들어줬으므로 만들어줌
        val len = outStream.size() // 출력할 데이터 길이
        // An offset of 0 and a length equal to the stream size send the whole byte array.
        val requestFile: RequestBody = bytes.toRequestBody("image/jpg".toMediaTypeOrNull(), 0, len)
        // The form field is named "file", and the file name comes only from imageFile.name, never
        // from the bitmap.
        val multipartFile: MultipartBody.Part = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)

        // A single-part list is sent. distinctUntilChanged drops consecutive equal emissions,
        // catch receives the collector and the upstream error, and collect keeps this suspend
        // function running until the flow completes.
        communityViewModel.postImageUpload(arrayListOf(multipartFile))
            .distinctUntilChanged()
            .catch {
                ConvertMultipartCatchHandler(this@CommunityEditCommentFragment)(this, it)
            }
            .collect {
                ConvertMultipartCollector(this@CommunityEditCommentFragment).emit(it)
            }
    }

    private fun setRemoveImageOnClickListener() {
        communityEditCommentBinding.ibCommunityWriteImageClose.setOnClickListener {
            // This replaces the list instead of clearing it, and the null imageUri removes the
            // preview through data binding.
            images = arrayListOf()
            communityEditCommentBinding.imageUri = null
        }
    }

    private fun initCommunityEditCommentEditText() {
        communityEditCommentBinding.etCommunityEditCommentText.addTextChangedListener(
            CommunityEditCommentTextWatcher(communityEditCommentBinding)
        )
    }

    /**
     * Returns null when insertImage throws; the exception is only logged.
     */
    internal fun Bitmap.toUri(): Uri? {
        var uri: Uri? = null
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            uri = Uri.parse(MediaStore.Images.Media.insertImage(requireContext().contentResolver, this, "", null))
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }
        return uri
    }

    /**
     * The stream is closed in finally even if decoding throws; a null stream is passed to
     * decodeStream and skipped on close.
     */
    internal fun Uri.toBitmap() =
        requireContext().contentResolver.openInputStream(this).let { stream ->
            try {
                BitmapFactory.decodeStream(stream)
            } finally {
                stream?.close()
            }
        }

    internal fun Uri.getAbsolutePath(): String? {
        // Asks the content provider for its DATA file-path column; providers that lack it make
        // getColumnIndexOrThrow throw, which ends in null.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val c: Cursor? = requireContext().contentResolver?.query(this, proj, null, null, null)

        if(c != null) {
            try {
                // use closes the cursor on both the early return and an exception.
                c.use {
                    val column_index = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // On an empty cursor moveToFirst is false and getString then throws, which the
                    // catch below turns into a null path.
                    c.moveToFirst()
                    return c.getString(column_index)
                }
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
        }

        // Reached when the query returns no cursor or any step above throws.
        return null
    }
}
