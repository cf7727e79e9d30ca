// Stand-in for WorkManager's Scheduler under a renamed name (work-runtime is not served).
package app.font

/** Something that schedules WorkManager work. */
interface ControllerCallback
