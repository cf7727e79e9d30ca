// Stand-in for Cloud Firestore's LoadBundleTask (bundles are not loaded by the in-memory Firestore stand-in).
package com.google.firebase.firestore

class LoadBundleTask
