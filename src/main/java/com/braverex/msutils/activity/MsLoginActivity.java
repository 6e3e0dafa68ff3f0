/*
 * Gate activity that compares the typed text with the stored password and calls the subclass's
 * onLoginSuccess when they match, or at once when no password is set. Subclasses decide what
 * success does.
 */
package com.braverex.msutils.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braverex.msutils.LayoutIds;
import com.braverex.msutils.ViewIds;
import com.dradato.core.AppCore;

/**
 * Password lock in front of the app. With no password stored it goes straight on.
 */
public abstract class MsLoginActivity extends Activity {

    /**
     * App preference holding the lock's password; MsSettingsActivity writes it.
     */
    public static final String PASSWORD_PREFERENCE = "password";

    /**
     * May run straight from onCreate before any layout is set, or later from the apply button.
     */
    protected abstract void onLoginSuccess();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once when the screen is created, so a password changed while this screen is open is
        // not seen until it is recreated.
        final String password = AppCore.getInstance().getPreference(PASSWORD_PREFERENCE, null);
        // Null and "" both count as no lock; MsSettingsActivity stores "" when its field is
        // applied empty.
        if (TextUtils.isEmpty(password)) {
            onLoginSuccess();
            return;
        }

        setContentView(LayoutIds.login);
        final EditText passwordInput = (EditText) findViewById(ViewIds.passwordInput);
        findViewById(ViewIds.apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String entered = passwordInput.getText().toString();
                // Empty input is checked before the comparison, so a blank field never gets the
                // wrong-password message.
                if (entered.isEmpty()) {
                    Toast.makeText(MsLoginActivity.this, "Enter the password", Toast.LENGTH_SHORT).show();
                } else if (!entered.equals(password)) {
                    Toast.makeText(MsLoginActivity.this, "Wrong password", Toast.LENGTH_SHORT).show();
                } else {
                    onLoginSuccess();
                }
            }
        });
        findViewById(ViewIds.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the gate without calling onLoginSuccess.
                finish();
            }
        });
    }
}
