package com.teltavan.data.user_account

import com.teltavan.data.oauth.OAuthNativeTokenBody

/**
 * The older login client's name for the native-token request body.
 */
typealias LoginToken = OAuthNativeTokenBody
