/*
 * Checks SystemJobScheduler.getPendingSystemJobs against Robolectric's job scheduler. The first
 * test uses real pending jobs, and the second installs the failing shadow for that test only.
 */
package app.jobscheduling

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import androidx.work.impl.background.systemjob.SystemJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SystemJobSchedulerTest {
    @Test
    fun onlyJobsOfTheAppsJobServiceArePending() {
        val context = RuntimeEnvironment.getApplication()
        val scheduler = context.getSystemService(JobScheduler::class.java)!!
        // Both jobs get a minimum latency so they stay pending. Only the first names the
        // WorkManager job service, and only its id is expected back.
        scheduler.schedule(JobInfo.Builder(1, ComponentName(context, SystemJobService::class.java)).setMinimumLatency(1000).build())
        scheduler.schedule(JobInfo.Builder(2, ComponentName(context, "other.Service")).setMinimumLatency(1000).build())

        assertEquals(listOf(1), SystemJobScheduler.getPendingSystemJobs(context, scheduler).map { (it as JobInfo).id })
    }

    @Test
    @Config(shadows = [FailingJobScheduler::class])
    fun unreadablePendingJobsGiveNull() {
        val context = RuntimeEnvironment.getApplication()
        // With the failing shadow, the exception from reading pending jobs does not escape and the
        // result is null.
        assertNull(SystemJobScheduler.getPendingSystemJobs(context, context.getSystemService(JobScheduler::class.java)!!))
    }
}
