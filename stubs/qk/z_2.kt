// Stand-in for kotlinx.coroutines' Job.Key under a shrunk holder: the key of a context's job.
package qk

object z_2 {
    @JvmField
    val b: Any = kotlinx.coroutines.Job
}
