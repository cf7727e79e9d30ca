/*
 * Replaces the framework job scheduler under Robolectric so that listing pending jobs always
 * throws. This lets tests check how callers behave when the scheduler cannot report its jobs.
 */
package app.jobscheduling;

import android.app.job.JobInfo;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/** A job scheduler whose pending jobs cannot be read, as on some devices. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class FailingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    @Implementation
    @Override
    public List<JobInfo> getAllPendingJobs() {
        throw new IllegalStateException("binder died");
    }
}
