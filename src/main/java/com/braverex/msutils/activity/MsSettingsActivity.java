/*
 * Edits the lock password that MsLoginActivity checks. Apply writes whatever the field holds to
 * the shared preference and closes the screen; cancel closes it without writing.
 */
package com.braverex.msutils.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.braverex.msutils.LayoutIds;
import com.braverex.msutils.ViewIds;
import com.dradato.core.AppCore;

/**
 * Sets the login password; an empty field removes the lock.
 */
public class MsSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.settings);

        final EditText passwordInput = (EditText) findViewById(ViewIds.content);
        findViewById(ViewIds.apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored exactly as typed with no trimming, so "" clears the lock and a value with
                // spaces must be typed the same way at login.
                AppCore.getInstance().setPreference(MsLoginActivity.PASSWORD_PREFERENCE,
                        passwordInput.getText().toString());
                finish();
            }
        });
        // Cancel leaves the stored value unchanged.
        findViewById(ViewIds.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
