/*
 * Captures List<FeedImage> as a runtime type so Gson can deserialize image lists.
 */
package com.teltavan.ui.feed

import com.teltavan.data.feed.FeedImage
import com.google.gson.reflect.TypeToken

class FeedEditFragmentFeedImagesTypeClosure2x1 internal constructor() : TypeToken<List<FeedImage>>()
