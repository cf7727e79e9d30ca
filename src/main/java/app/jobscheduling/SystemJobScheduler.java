/*
 * Lists the jobs pending in the platform JobScheduler that belong to this app's SystemJobService,
 * logging under a tag built at class load.
 */
package app.jobscheduling;

import app.font.ControllerCallback;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SystemJobScheduler implements ControllerCallback {

    public static final String TAG;
    static {
        TAG = Logger.tagWithPrefix("SystemJobScheduler");
    }

    public static ArrayList getPendingSystemJobs(Context applicationContext, JobScheduler jobScheduler) {
        List allPendingJobs;
        // Some devices throw here. The failure is logged as a warning and the method returns null,
        // not an empty list, so callers must tell the two apart.
        try {
            allPendingJobs = jobScheduler.getAllPendingJobs();
        } catch (Throwable th) {
            Logger.get().warning(TAG, "getAllPendingJobs() is not reliable on this device.", new Throwable[]{th});
            allPendingJobs = null;
        }
        if (allPendingJobs == null) {
            return null;
        }
        // Capacity is the count of all pending jobs, an upper bound on the filtered result.
        ArrayList jobs = new ArrayList(allPendingJobs.size());
        ComponentName componentName = new ComponentName(applicationContext, SystemJobService.class);
        Iterator it = allPendingJobs.iterator();
        while (it.hasNext()) {
            JobInfo systemJobInfo = (JobInfo) it.next();
            // Keeps only jobs aimed at SystemJobService in this app; calling equals on
            // componentName also copes with a job whose service is null.
            if (componentName.equals(systemJobInfo.getService())) {
                jobs.add(systemJobInfo);
            }
        }
        return jobs;
    }
}
