// Stand-in for the Firebase Kotlin extensions (com.google.firebase.ktx), which are not served here:
// the receiver object of the ktx accessors.
package com.google.firebase.ktx

object Firebase
