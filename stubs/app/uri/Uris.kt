// Stand-in for Coil's Uri helper under a renamed name: whether a Uri is a content:// Uri.
package app.uri

import android.content.ContentResolver
import android.net.Uri

val Uri.isContentUri: Boolean get() = scheme == ContentResolver.SCHEME_CONTENT
