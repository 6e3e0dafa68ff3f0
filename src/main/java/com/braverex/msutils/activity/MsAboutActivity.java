/*
 * Fills the about layout's two text views from the package manager: one with the application label
 * and one with the installed version name.
 */
package com.braverex.msutils.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.braverex.msutils.LayoutIds;
import com.braverex.msutils.ViewIds;

/**
 * Shows the app's name and version.
 */
public class MsAboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ms_about);

        ((TextView) findViewById(ViewIds.TextView01)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Flag 0 asks for the basic package info, which is enough for versionName; the lookup
            // is wrapped because the API declares NameNotFoundException.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(ViewIds.TextView02)).setText("Version " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
