/*
 * Checks only the form of a link and makes no network access.
 */
package playlist.firebase

import java.net.URI

/**
 * Checks playlist links before they are downloaded.
 */
class UrlChecker {
    /** True for an absolute http or https address with a host. */
    fun isValidUrl(url: String): Boolean {
        // A string that URI cannot parse gives false instead of an exception. Spaces around the
        // link are ignored.
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return false
        // The scheme is compared without regard to case.
        return uri.scheme?.lowercase() in setOf("http", "https") && !uri.host.isNullOrBlank()
    }
}
