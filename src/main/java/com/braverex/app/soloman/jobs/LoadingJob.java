/*
 * Runs updatePage on the core's new navigator and returns null, so results are read from the
 * navigator.
 */
package com.braverex.app.soloman.jobs;

import com.dradato.async.Job;
import com.dradato.polydata.PolyAppCore;

public class LoadingJob implements Job {

    @Override
    public Object run(Object... params) {
        PolyAppCore.getInstance().getNewNavigator().updatePage();
        return null;
    }
}
