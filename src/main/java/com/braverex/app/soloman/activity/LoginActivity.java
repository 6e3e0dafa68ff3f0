/*
 * After a successful login it opens the main screen and finishes itself, so Back skips the login
 * screen.
 */
package com.braverex.app.soloman.activity;

import android.content.Intent;

import com.braverex.msutils.activity.MsLoginActivity;

public class LoginActivity extends MsLoginActivity {

	
	@Override
	protected void onLoginSuccess() {
		 Intent intent = new Intent(this, MainActivity.class);
		    startActivity(intent);
		    finish();
	}
	
}
