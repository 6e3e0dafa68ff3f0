package com.dradato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.dradato.polydata.PolyAppCore;
import com.dradato.polydata.PolyDataClient;
import com.dradato.polydata.navigator.NewNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    private final AppCore core = AppCore.getInstance();

    @Test
    public void preferencesRoundTripInTheNamedFile() {
        core.setPreference("password", "1234");
        assertEquals("1234", core.getPreference("password", null));
        assertEquals("1234", core.getContext()
                .getSharedPreferences(core.getPreferencesName(), Context.MODE_PRIVATE).getString("password", null));
        assertEquals("fallback", core.getPreference("missing", "fallback"));

        core.setPreferencesName("other");
        assertNull(core.getPreference("password", null));
    }

    @Test
    public void connectivityAndDeviceIdComeFromTheContext() {
        assertTrue(core.isConnected());
        ConnectivityManager manager = (ConnectivityManager) core.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(core.isConnected());

        Settings.Secure.putString(core.getContext().getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        assertEquals("device-42", core.getDeviceId());
    }

    @Test
    public void setContextRebuildsClientAndNavigatorFromTheSetters() {
        PolyAppCore poly = PolyAppCore.getInstance();
        PolyDataClient client = poly.getPolyDataClient();
        NewNavigator navigator = poly.getNewNavigator();

        poly.setDomain("backend.test:9000");
        poly.setPolyName("clips");
        assertSame(client, poly.getPolyDataClient());

        poly.setContext(poly.getContext());
        assertNotSame(navigator, poly.getNewNavigator());
        assertSame(poly.getPolyDataClient(), poly.getNewNavigator().getClient());
        assertEquals("backend.test:9000", poly.getPolyDataClient().getBaseDomain());
        assertEquals("clips", poly.getPolyDataClient().getPoly());

        poly.initialize(poly.getContext(), "prefs", "shorts", "other.test");
        assertEquals("prefs", poly.getPreferencesName());
        assertEquals("other.test", poly.getPolyDataClient().getBaseDomain());
        assertEquals("shorts", poly.getNewNavigator().getClient().getPoly());
    }
}
