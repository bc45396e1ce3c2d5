/*
 * Holds a private tag string that no other file can reference.
 */
package com.teltavan.main

private const val TAG = "ApplicationPreferencesRepo"
