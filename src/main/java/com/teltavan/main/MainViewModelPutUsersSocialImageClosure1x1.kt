/*
 * Does nothing when invoked: the collector and the possibly null cause are ignored, and nothing is
 * emitted.
 */
package com.teltavan.main

import com.teltavan.data.image.ImageUploadResponse

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelPutUsersSocialImageClosure1x1 :
  suspend (FlowCollector<ImageUploadResponse>, Throwable?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, cause: Throwable?) {
  }
}
