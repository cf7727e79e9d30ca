// Stand-in for the Facebook SDK's custom tab activities (a sign-in SDK the project cannot use): the redirect activity and the one that opened the tab; B and f are the refresh action and URL extra under their shrunk (R8) names.
package com.facebook

import android.app.Activity

open class CustomTabActivity : Activity()

open class CustomTabMainActivity : Activity() {
    companion object {
        const val B = "CustomTabMainActivity.action_refresh"
        const val f = "CustomTabMainActivity.extra_url"
    }
}
