// Stand-in for WorkManager's ContentUriTriggers.Trigger under its shrunk name (work-runtime is not served).
package androidx.work

import android.net.Uri

/** A content URI to watch, and whether changes below it count too. */
data class c_2(val uri: Uri, val triggerForDescendants: Boolean)
