// Stand-in for the Facebook SDK's GraphRequest.newPostRequest under a renamed name.
package app.request

import app.sdk.GraphRequest
import org.json.JSONObject

object RequestFactory {
    /**
     * Drops accessToken; the Facebook SDK's newPostRequest sets it on the request.
     */
    @JvmStatic
    fun newPost(accessToken: Any?, path: String, body: JSONObject, callback: Any?): GraphRequest = GraphRequest(path, body, callback)
}
