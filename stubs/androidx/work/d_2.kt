// Stand-in for WorkManager's ContentUriTriggers under its shrunk name (work-runtime is not served).
package androidx.work

/** The content URI triggers of a work request, in order, each once. */
class d_2 {
    @JvmField
    val a = LinkedHashSet<c_2>()
}
