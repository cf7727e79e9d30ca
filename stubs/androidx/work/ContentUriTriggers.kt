// Stand-in for WorkManager's ContentUriTriggers and its Trigger (work-runtime is not served).
package androidx.work

import android.net.Uri

/** The content URI triggers of a work request, in order, each once. */
class ContentUriTriggers {
    @JvmField
    val triggers = LinkedHashSet<Trigger>()

    /** A content URI to watch, and whether changes below it count too. */
    data class Trigger(val uri: Uri, val triggerForDescendants: Boolean)
}
