/*
 * Builds the app's shared services once per process and registers them in ServiceLocator by name,
 * so activities and helpers can look them up later without holding references.
 */
package com.braverex.app.soloman;

import android.app.Application;

import com.braverex.app.soloman.jobs.JobRegistry;
import com.dradato.async.AsyncManager;
import com.dradato.core.ServiceLocator;
import com.dradato.polydata.PolyAppCore;
import com.dradato.uiutils.AdsManager;

/**
 * Registers the app's services before any screen starts.
 */
public class SolomanApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // One core serves both AppCore.locate ("appCore") and PolyAppCore.getInstance ("polyCore").
        PolyAppCore core = new PolyAppCore();
        // Initialized before it is registered, so the core is ready by the time either key
        // resolves to it.
        core.initialize(this, getString(R.string.preferences_name), getString(R.string.poly_name),
                getString(R.string.poly_domain));
        ServiceLocator.registerService("appCore", core);
        ServiceLocator.registerService("polyCore", core);

        AsyncManager asyncManager = new AsyncManager();
        // Jobs started by name through this manager are looked up in the JobRegistry.
        asyncManager.setJobProvider(new JobRegistry());
        ServiceLocator.registerService(AsyncManager.SERVICE_NAME, asyncManager);

        AdsManager adsManager = new AdsManager();
        adsManager.setBannerUnitId(getString(R.string.banner_unit_id));
        ServiceLocator.registerService(AdsManager.managerKey, adsManager);
    }
}
