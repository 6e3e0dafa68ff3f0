/*
 * Returns a new LoadingJob for every "newLoadingJob" request and null for any other name.
 */
package com.braverex.app.soloman.jobs;

import com.dradato.async.Job;
import com.dradato.async.JobProvider;

public class JobRegistry extends JobProvider {

    @Override
    public Job getJob(String name) {
        if("newLoadingJob".equals(name)){
            return new LoadingJob();
        }
        return null;
    }
}
