// Stand-in for FirebaseUI Auth's identity-provider response (the sign-in stand-in builds none).
package com.firebase.ui.auth

class IdpResponse
