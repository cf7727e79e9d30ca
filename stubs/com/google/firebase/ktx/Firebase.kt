// Stand-in for the Firebase SDK's Kotlin entry object (outside code that can't be had here).
package com.google.firebase.ktx

object Firebase
