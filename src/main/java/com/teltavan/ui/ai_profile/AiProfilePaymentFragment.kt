package com.teltavan.ui.ai_profile

/**
 * Log tag shared by code in this file.
 */
private const val TAG = "AiProfilePayment"
