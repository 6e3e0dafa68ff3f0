package com.dradato.uiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.braverex.app.soloman.R;
import com.braverex.app.soloman.activity.MainActivity;
import com.dradato.core.AppCore;
import com.google.android.gms.ads.AdView;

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
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdsManagerTest.ShadowBanner.class})
public class AdsManagerTest {

    /** Records what the banners are told on resume and pause (AdView hands both to its base). */
    @Implements(className = "com.google.android.gms.ads.BaseAdView", isInAndroidSdk = false)
    public static class ShadowBanner extends ShadowViewGroup {
        static final List<String> calls = new ArrayList<String>();

        @Implementation
        protected void resume() {
            calls.add("resume");
        }

        @Implementation
        protected void pause() {
            calls.add("pause");
        }
    }

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        ShadowBanner.calls.clear();
        // Offline, so MainActivity starts no loading.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private LinearLayout adsLayout() {
        return (LinearLayout) controller.get().findViewById(R.id.adsLayout);
    }

    @Test
    public void bannerGoesIntoTheEmptyLayoutOnceAndIsPausedAndResumed() {
        assertEquals(1, adsLayout().getChildCount());
        AdView banner = (AdView) adsLayout().getChildAt(0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.banner_unit_id), banner.getAdUnitId());

        controller.pause().resume();
        assertEquals(1, adsLayout().getChildCount());
        assertSame(banner, adsLayout().getChildAt(0));
        assertEquals(Arrays.asList("pause", "resume"), ShadowBanner.calls);
    }

    @Test
    public void popupAndHtmlAdsRunOnlyOnceTheirFieldsAreSet() {
        assertNull(AppCore.getInstance().getPreference("googleLastPopup", null));

        AdsManager manager = AdsManager.getInstance();
        ReflectionHelpers.setField(manager, "popupUnitId", "popup-unit");
        ReflectionHelpers.setField(manager, "htmlContent", "<p>ad</p>");
        controller.pause().resume();

        assertNotNull(AppCore.getInstance().getPreference("googleLastPopup", null));
        assertEquals(1, adsLayout().getChildCount());
        assertTrue(adsLayout().getChildAt(0) instanceof WebView);
    }
}
