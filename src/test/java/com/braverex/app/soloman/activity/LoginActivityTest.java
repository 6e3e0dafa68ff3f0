/*
 * Drives LoginActivity, MsSettingsActivity and MsAboutActivity through Robolectric, checking the
 * lock against the "password" preference and which screen each button or menu item starts. Each
 * test that needs a lock stores it first; the no-password case depends on a fresh application with
 * nothing stored.
 */
package com.braverex.app.soloman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import com.braverex.msutils.ViewIds;
import com.braverex.msutils.activity.MsAboutActivity;
import com.braverex.msutils.activity.MsSettingsActivity;
import com.dradato.core.AppCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The password lock and the Settings and About screens that MainActivity's menu opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Uses the same key as MsLoginActivity.PASSWORD_PREFERENCE and returns null when nothing is
     * stored.
     */
    private static String password() {
        return AppCore.getInstance().getPreference("password", null);
    }

    /**
     * Takes the next recorded launch off the queue and returns its target class, so two calls in a
     * row report two different launches.
     */
    private static String nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Stores "1234" before building the activity, because the password is read only in onCreate,
     * then types the given text and presses apply.
     */
    private LoginActivity lockedLogin(String typed) {
        AppCore.getInstance().setPreference("password", "1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(ViewIds.passwordInput)).setText(typed);
        login.findViewById(ViewIds.apply).performClick();
        return login;
    }

    @Test
    public void withoutPasswordLoginGoesStraightToTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With nothing stored, onCreate calls onLoginSuccess at once, which here starts
        // MainActivity and finishes the login screen.
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void rightPasswordOpensTheMainScreen() {
        LoginActivity login = lockedLogin("1234");
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyOrWrongPasswordShowsAMessageAndStays() {
        // Both messages come from one screen instance: after the empty-field message, the text
        // changes to "0000" and apply is pressed again.
        LoginActivity login = lockedLogin("");
        assertEquals("Enter the password", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(ViewIds.passwordInput)).setText("0000");
        login.findViewById(ViewIds.apply).performClick();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // Neither failure starts a screen or closes the lock.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void cancelClosesTheLogin() {
        AppCore.getInstance().setPreference("password", "1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(ViewIds.cancel).performClick();
        assertTrue(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void menuOpensSettingsAndAbout() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network keeps MainActivity from loading, so the menu test needs no
        // backend.
        shadowOf(manager).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuBuilder menu = (MenuBuilder) ((Toolbar) main.findViewById(com.dradato.uiutils.ViewIds.toolbar)).getMenu();

        // Item 0 must open settings and item 1 about; reordering the menu breaks these indexes.
        menu.performItemAction(menu.getItem(0), 0);
        assertEquals(MsSettingsActivity.class.getName(), nextStarted(main));
        menu.performItemAction(menu.getItem(1), 0);
        assertEquals(MsAboutActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void settingsSetsAndClearsThePassword() {
        // Round trip: set "1234", clear it by applying an empty field, then confirm that cancel
        // does not write "99".
        MsSettingsActivity settings = Robolectric.buildActivity(MsSettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(ViewIds.content)).setText("1234");
        settings.findViewById(ViewIds.apply).performClick();
        assertEquals("1234", password());
        assertTrue(settings.isFinishing());

        settings = Robolectric.buildActivity(MsSettingsActivity.class).setup().get();
        settings.findViewById(ViewIds.apply).performClick();
        // Clearing stores "" instead of removing the key, and a login built afterwards goes
        // straight on because "" also counts as no lock.
        assertEquals("", password());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(login));

        settings = Robolectric.buildActivity(MsSettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(ViewIds.content)).setText("99");
        settings.findViewById(ViewIds.cancel).performClick();
        assertEquals("", password());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        MsAboutActivity about = Robolectric.buildActivity(MsAboutActivity.class).setup().get();
        // Expected values come from the built package's label and versionName, so changing either
        // breaks this test.
        assertEquals("Videos", ((TextView) about.findViewById(ViewIds.TextView01)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(ViewIds.TextView02)).getText().toString());
    }
}
