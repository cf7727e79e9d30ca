// Stand-in for Firebase Auth's credential (a sign-in service's value; the stand-in signs in without one).
package com.google.firebase.auth

class AuthCredential
