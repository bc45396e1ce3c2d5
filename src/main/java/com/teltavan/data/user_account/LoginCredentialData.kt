package com.teltavan.data.user_account

import com.teltavan.data.oauth.OAuthCredentialResponse

/**
 * The older login client's name for the credentials the oauth server issues.
 */
typealias LoginCredentialData = OAuthCredentialResponse
