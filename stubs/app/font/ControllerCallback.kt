// Stand-in for WorkManager's Scheduler under a renamed name (AX; work-runtime is not served).
package app.font

/** Something that schedules WorkManager work. */
interface ControllerCallback
