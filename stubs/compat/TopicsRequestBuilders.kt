// Stand-in for AndroidX ad services' platform request building (AX, androidx.privacysandbox.ads.adservices,
// not served), over the platform GetTopicsRequest.Builder.
package compat

import android.adservices.topics.GetTopicsRequest

object TopicsRequestBuilders {
    fun newBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    /** The builder with the calling SDK left as the app itself. */
    fun prepare(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder = builder
}
