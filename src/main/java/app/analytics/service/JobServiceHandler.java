/*
 * Service host hooks: handle an intent, stop by start id, finish a job.
 */
package app.analytics.service;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler
{
    void handleIntent(Intent intent);
    
    boolean onStopJob(int startId);
    
    void onJobFinished(JobParameters params);
}
