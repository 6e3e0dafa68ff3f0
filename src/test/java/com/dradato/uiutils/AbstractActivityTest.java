package com.dradato.uiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;

import com.braverex.app.soloman.activity.MainActivity;
import com.braverex.app.soloman.fragments.MainListFragment;
import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AbstractActivityTest.ShadowAnalytics.class})
public class AbstractActivityTest {

    /** Records what the screens report to analytics. */
    @Implements(GoogleAnalytics.class)
    public static class ShadowAnalytics {
        static final List<String> reports = new ArrayList<String>();

        @Implementation
        protected void reportActivityStart(Activity activity) {
            reports.add("start " + activity.getClass().getSimpleName());
        }

        @Implementation
        protected void reportActivityStop(Activity activity) {
            reports.add("stop " + activity.getClass().getSimpleName());
        }
    }

    /** A screen that keeps the drawer and asks for the progress feature. */
    public static class DrawerActivity extends AbstractActivity {
        @Override
        public Fragment createContentFragment() {
            return null;
        }

        @Override
        protected boolean requestsWindowFeature() {
            return true;
        }
    }

    @Before
    public void setUp() {
        ShadowAnalytics.reports.clear();
        // Offline, so MainActivity starts no loading.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void toolbarContentAndLockedDrawer() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Toolbar toolbar = (Toolbar) activity.findViewById(ViewIds.toolbar);
        assertSame(activity.findViewById(ViewIds.toolbarPlaceholder), toolbar.getParent());
        assertNotNull(activity.getSupportActionBar());
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(ViewIds.drawer);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));
        assertTrue(activity.findContentFragment() instanceof MainListFragment);

        activity = controller.recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.findContentFragment() instanceof MainListFragment);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enabledDrawerIsSetUp() {
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(ViewIds.drawer);
        assertNotNull(activity.drawerToggle);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.START));
        assertEquals(activity.getResources().getColor(ColorIds.material_color_primary_dark),
                ((ColorDrawable) drawer.getStatusBarBackgroundDrawable()).getColor());
        assertNull(activity.findContentFragment());
    }

    @Test
    public void startAndStopAreReportedToAnalytics() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop();
        assertEquals(Arrays.asList("start MainActivity", "stop MainActivity"), ShadowAnalytics.reports);
    }
}
