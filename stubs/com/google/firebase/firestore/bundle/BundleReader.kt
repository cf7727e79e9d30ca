// Stand-in for Cloud Firestore's bundle reader (not used by the in-memory Firestore stand-in).
package com.google.firebase.firestore.bundle

class BundleReader
