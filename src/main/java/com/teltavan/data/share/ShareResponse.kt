package com.teltavan.data.share

import com.teltavan.data.user_account.Share

/**
 * The share link of a colour test result: the same shape as a profile's share.
 */
typealias ShareResponse = Share
