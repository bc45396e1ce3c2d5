/*
 * Turns an image-upload response into a profile edit by putting the first image's URL into the
 * field that editType selects and sending it through model.putUsersSocial.
 */
package com.teltavan.main

import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.social.EditProfileBody

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelPutUsersSocialImageClosure1x2(
  private val editType: String,
  private val model: MainViewModel
) : FlowCollector<ImageUploadResponse?> {
  override suspend fun emit(value: ImageUploadResponse?) {
    // Null if the response, its images list or its first entry is absent, for example an empty
    // list.
    val imageUrl = value?.images?.getOrNull(0)?.url

    // Any editType other than "image" or "background" sends nothing.
    when (editType) {
      "image" -> {
        val body = EditProfileBody(image = imageUrl)
        model.putUsersSocial(body)
      }
      "background" -> {
        val body = EditProfileBody(background = imageUrl)
        model.putUsersSocial(body)
      }
    }
  }
}
