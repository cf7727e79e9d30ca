// Stand-in for WorkManager's SystemJobService (work-runtime is not served): the job service the
// app's system jobs name. No work is run by it here.
package androidx.work.impl.background.systemjob

import android.app.job.JobParameters
import android.app.job.JobService

class SystemJobService : JobService() {
    /**
     * Runs nothing; WorkManager's service dispatches the job.
     */
    override fun onStartJob(params: JobParameters): Boolean = false

    override fun onStopJob(params: JobParameters): Boolean = false
}
