/*
 * Supplies AWS session credentials from account preferences. The three values are read once at
 * construction and cached, and each getCredentials call builds a new BasicSessionCredentials from
 * that cache. A change in the stored values is seen only after refresh reads them again, and a
 * missing key yields an empty string.
 */
package com.teltavan.api

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.auth.BasicSessionCredentials
import com.teltavan.util.AccountPreferenceUtil

class TeltaVanCredentialsProvider(private val preferences: AccountPreferenceUtil) :
    AWSCredentialsProvider {
    private var mAccessKey: String = preferences.getString("access", "")
    private var mSecretKey: String = preferences.getString("security", "")
    private var mSessionToken: String = preferences.getString("session", "")

    override fun getCredentials(): AWSCredentials {
        return BasicSessionCredentials(mAccessKey, mSecretKey, mSessionToken)
    }

    override fun refresh() {
        mAccessKey = preferences.getString("access", "")
        mSecretKey = preferences.getString("security", "")
        mSessionToken = preferences.getString("session", "")
    }
}
