// Stand-in for FirebaseUI Auth's sign-in activity: a plain activity; whoever drives a run or a test
// signs a user in through FirebaseAuth and hands back the result.
package com.firebase.ui.auth

import android.app.Activity

class KickoffActivity : Activity()
