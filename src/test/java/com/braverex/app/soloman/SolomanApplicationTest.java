/*
 * Robolectric test that boots the real SolomanApplication and checks each service it registers. It
 * covers the shared poly core under both keys, the core's settings drawn from string resources,
 * the async manager's job provider and the ad banner id.
 */
package com.braverex.app.soloman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.braverex.app.soloman.jobs.JobRegistry;
import com.dradato.async.AsyncManager;
import com.dradato.core.AppCore;
import com.dradato.core.ServiceLocator;
import com.dradato.polydata.PolyAppCore;
import com.dradato.uiutils.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SolomanApplicationTest {

    @Test
    public void startRegistersTheServicesUnderTheirKeys() {
        // Robolectric creates the manifest's application class before the test body runs, so
        // onCreate has already executed here.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SolomanApplication);

        PolyAppCore core = PolyAppCore.getInstance();
        // The same object must come back through both static accessors and the "appCore" key,
        // proving that one core serves every route.
        assertSame(core, AppCore.getInstance());
        assertSame(core, ServiceLocator.getService("appCore", AppCore.class));
        assertSame(app, core.getContext());
        assertEquals(app.getString(R.string.preferences_name), core.getPreferencesName());
        assertEquals(app.getString(R.string.poly_name), core.getPolyDataClient().getPoly());
        assertEquals(app.getString(R.string.poly_domain), core.getPolyDataClient().getBaseDomain());
        assertNotNull(core.getNewNavigator());

        AsyncManager asyncManager = ServiceLocator.getService(AsyncManager.SERVICE_NAME, AsyncManager.class);
        // The test reads the private field by reflection, so renaming jobProvider breaks this
        // check.
        assertTrue(ReflectionHelpers.getField(asyncManager, "jobProvider") instanceof JobRegistry);

        AdsManager adsManager = ServiceLocator.getService(AdsManager.managerKey, AdsManager.class);
        // The banner id must round-trip from the string resource through the manager unchanged.
        assertEquals(app.getString(R.string.banner_unit_id), adsManager.getBannerUnitId());
    }
}
