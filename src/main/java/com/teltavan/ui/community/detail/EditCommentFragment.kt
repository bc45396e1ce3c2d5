/*
 * Edits an existing comment's text and its single attached image, then sends the change through
 * CommunityViewModel. onCreateView gets the view model, inflates the data-bound layout, fills
 * editCommentInfo from the fragment arguments in init(), and wires the buttons in setListener().
 * Picking an image runs pickFromGallery, then onActivityResult, then postGalleryImages, which
 * uploads a JPEG and stores the returned URL in imageUrl with imageChange set. The X button clears
 * the image, and the OK button folds imageUrl and imageChange into editCommentInfo.images before
 * editComment submits and pops back after a delay.
 */
package com.teltavan.ui.community.detail

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.comments.Comment
import com.teltavan.databinding.FragmentEditCommentBinding
import com.teltavan.main.MainActivity
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.CustomProgressBar
import com.teltavan.util.GlobalMethods

import java.io.ByteArrayOutputStream
import java.io.File

import java.util.regex.Pattern

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class EditCommentFragment: Fragment() {
    /**
     * onActivityResult matches this request code to recognise the chooser's result.
     */
    private val PICK_IMAGE = 1111
    private lateinit var binding: FragmentEditCommentBinding
    /**
     * Starts with empty text, parentId and image list; init fills it from the arguments and binds
     * it to the layout, and the OK button overwrites its fields before submitting.
     */
    private var editCommentInfo = Comment("", "", arrayListOf())
    private lateinit var viewModel: CommunityViewModel
    /**
     * Set by the upload collector in postGalleryImages and cleared by the X button; read by the OK
     * button only when imageChange is true.
     */
    var imageUrl: String? = null
    var imageChange = false
    /**
     * Filled from MainActivity.prefs in init, with an empty string as the default.
     */
    private lateinit var security :String
    private lateinit var access :String
    private lateinit var session :String
    /**
     * Passed to viewModel.editComment as the id of the comment being edited.
     */
    private var commentId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment.
        viewModel = ViewModelProvider(this).get(CommunityViewModel::class.java)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_edit_comment,
            container,
            false
        )
        // init and setListener must run after the inflate, because both write through binding.
        init()
        setListener()
        return binding.root
    }

    private fun init() {
        security = MainActivity.prefs.getString("security","")
        access = MainActivity.prefs.getString("access","")
        session = MainActivity.prefs.getString("session","")
        // When arguments is null, the safe call yields null and toString turns it into the text
        // "null"; a missing key gives the "" default instead.
        editCommentInfo.`text` = arguments?.getString("commentText","").toString()
        editCommentInfo.`parentId` = arguments?.getString("parentId", "").toString()
        // The list always holds exactly one element, either the passed URL or "", so images[0]
        // below exists; "" stands for no image.
        editCommentInfo.`images` = arrayListOf(arguments?.getString("commentImage","").toString())
        commentId = arguments?.getString("commentId","").toString()
        binding.comment = editCommentInfo
        // The preview is shown only when a non-empty image URL was passed in.
        if(editCommentInfo.images[0].isNotEmpty()){
            binding.commentImg.visibility = View.VISIBLE
            Glide.with(this).load(editCommentInfo.images[0]).into(binding.addimg)
        }
    }
    private fun setListener() {
        binding.okBtn.setOnClickListener {
            editCommentInfo.`text` = binding.postText.text.toString()
            if (imageChange) {//이미지를 첨부한경우나 취소한경우 이미지 변경
                if (imageUrl != null) {//이미지 업로드
                    editCommentInfo.`images` = arrayListOf(imageUrl!!)
                } else {
                    editCommentInfo.`images` = arrayListOf()
                }
            } else {//이미지 변경안할경우
                // With no change, an empty first entry is dropped. For example, a comment opened
                // without commentImage holds [""] and is sent as an empty list.
                if(editCommentInfo.images.isEmpty() || editCommentInfo.images[0].isEmpty()){
                    editCommentInfo.`images` = arrayListOf()
                }
            }
            editComment()
        }
        binding.galleryBtn.setOnClickListener {
            pickFromGallery()
        }

        // Marking a change with a null imageUrl makes OK send an empty image list.
        binding.xbtn.setOnClickListener {
            imageUrl = null
            imageChange = true
            binding.commentImg.visibility = View.GONE
        }
        binding.arrowBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
    private fun pickFromGallery() {
        val write = context?.let {
            ContextCompat.checkSelfPermission(it,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val read =  context?.let {
            ContextCompat.checkSelfPermission(it,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        // Permissions are requested only when neither permission is granted; if either one is
        // granted, the chooser opens.
        if (write != PackageManager.PERMISSION_GRANTED && read != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                100
            )
        } else {
            // GET_CONTENT with EXTRA_MIME_TYPES limits the choice to JPEG and PNG, and the result
            // returns to onActivityResult under PICK_IMAGE.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.setType("image/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"));
            startActivityForResult(Intent.createChooser(intent, "Select Pictures"), PICK_IMAGE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            val selectedImage = data!!.data
            Timber.d("selectedImage : $selectedImage")
            if (selectedImage != null) {
                val imageStream = selectedImage.let { context?.contentResolver?.openInputStream(it) }
                // use closes the stream after the full-size bitmap is decoded.
                val bitmap = imageStream.use { BitmapFactory.decodeStream(it) }
                binding.commentImg.visibility = View.VISIBLE
                // The preview loads from the Uri straight away, before the upload has finished.
                Glide.with(this).load(selectedImage).into(binding.addimg)

                val imageUrl = absolutePath(selectedImage)
                postGalleryImages(imageUrl, bitmap)
            }else{
                binding.commentImg.visibility = View.GONE
            }
        }
    }
    /**
     * Queries the MediaStore DATA column for the Uri and reads the first row; if the query or
     * column lookup gives null, toString returns the text "null". The cursor is closed before
     * returning.
     */
    private fun absolutePath(path: Uri): String {
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor =
            activity?.contentResolver?.query(path, proj, null, null, null)
        val col = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor?.moveToFirst()

        val result = col?.let { cursor?.getString(it) }.toString()
        cursor?.close()
        return result
    }

    private fun postGalleryImages(imageUrl : String, bitmap: Bitmap) {
        val parts = ArrayList<MultipartBody.Part>()
        var checkUrl = "null"
        // A typical path such as "/storage/x/a.jpg" contains slashes and dots, so it fails the
        // pattern and the file name becomes "null".
        if(Pattern.compile("[a-zA-Z0-9]+").matcher(imageUrl).matches()){// 영문자와 숫자로만 되어있는경우 그대로 사용
            checkUrl = imageUrl
        }else{// 그 외에는 "null"
            checkUrl = "null"
        }
        // The File is used only for its name.
        val file = File(checkUrl) // 이미지 이름(이름 지정가능) 혹은 file.getName()으로 해도 가능

        val baos = ByteArrayOutputStream()

        // The image is compressed to JPEG at quality 20 before upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG,20, baos) // 비트맵으로부터 스트림 형식의 jpg 객체 생성
        val bytes = baos.toByteArray()// 스트림 데이터를 바이트로 반환

        // Offset 0 and baos.size() cover the whole byte array.
        val requestFile = bytes.toRequestBody("image/jpg".toMediaTypeOrNull(), 0, baos.size())

        val filename = file.name.toString() // 이미지의 full 이름(zz.jpg)
        parts.add(MultipartBody.Part.createFormData("file", filename, requestFile))

        // The collection is tied to the fragment's lifecycle; distinctUntilChanged skips repeated
        // equal results, and each emission takes the url of the first list entry.
        lifecycleScope.launch {
            viewModel.multiPartImages(parts).distinctUntilChanged().collect { resultImageUrl ->
                Timber.d("get image successful")
                this@EditCommentFragment.imageUrl =  resultImageUrl.list!![0].url
                // Until this runs, the OK button still treats the image as unchanged.
                imageChange = true
            }
        }
    }

    private fun editComment() {
        // Shows a full-screen progress dialog, which the launched coroutine dismisses.
        val progressBar = context?.let { CustomProgressBar(it, R.layout.full_screen_progress_bar) }!!
        progressBar.startLoadingDialog()
        viewModel.editComment(commentId, editCommentInfo)
        Toast.makeText(requireContext(),"댓글이 수정되었습니다.", Toast.LENGTH_LONG).show()
        view?.let { GlobalMethods.hideKeyboard(it) }
        // The fixed 2000 ms delay keeps the dialog up before navigating back.
        lifecycleScope.launch {
            delay(2000)
            progressBar.dismissDialog()
            findNavController().popBackStack()
        }
    }

}
