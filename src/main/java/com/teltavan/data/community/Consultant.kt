/*
 * Describes a consultant by identity, available date, name and optional profile drawable.
 */
package com.teltavan.data.community

import android.graphics.drawable.Drawable

data class Consultant(val identityId: String, val availableDate: String, val name: String, val profileImage: Drawable?)
