/*
 * Catch handler for the translation flow: it logs the error with Timber and emits nothing, so the
 * binding's translation fields stay unchanged.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class CommentsViewHolderCommentViewHolderTranslatePostClosure2 : suspend (FlowCollector<Translation>, Throwable) -> Unit {

	override suspend fun invoke(collector: FlowCollector<Translation>, throwable: Throwable) {

		Timber.e(throwable)
	}
}
