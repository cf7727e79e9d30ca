// Stand-in for Firebase datatransport's TransportScheduleCallback under a renamed name: told whether an event was scheduled (null) or why not.
package callbacks

fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
