// Stand-in for the Firebase Dynamic Links Kotlin extension (firebase-dynamic-links-ktx is not served; the base
// library is): Firebase.dynamicLinks is the default app's FirebaseDynamicLinks.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
