/*
 * Hosts a VideoFragment under a title read from the launching intent's "document" extra. Two
 * action-bar items and the hardware Menu key drive two separate controls. One is a rotation lock
 * that pins the current orientation family; the other is a full-screen toggle that treats the
 * action bar's visibility as its state. Ads are shown on resume and paused on pause.
 */
package com.braverex.app.soloman.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.view.View;
import android.view.WindowManager;

import com.braverex.app.soloman.R;
import com.braverex.app.soloman.fragments.VideoFragment;
import com.dradato.polydata.Document;
import com.dradato.uiutils.AbstractActivity;
import com.dradato.uiutils.AdsManager;

public class VideoActivity extends AbstractActivity {
	
	/**
	 * Only the menu listener changes this flag, in step with the item's title.
	 */
	public boolean rotationLocked = false;

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean requestsWindowFeature() {
        return false;
    }

    @Override
    public Fragment createContentFragment() {
        return new VideoFragment();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	 // Final so the listener can retitle this same item; the title always names what the next
    	 // tap will do.
    	 final MenuItem item = menu.add("Lock rotation");
         MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
         item.setOnMenuItemClickListener(new OnMenuItemClickListener() {
 	        
 	        @Override
 	        public boolean onMenuItemClick(MenuItem menuItem) {
 	        	// Example: the first tap locks, sets the flag to true and shows "Unlock rotation";
 	        	// the second tap unlocks and restores "Lock rotation".
 	        	if (rotationLocked) {
                    unlockOrientation();
                    rotationLocked = false;
                    item.setTitle("Lock rotation");
                } else {
                    lockOrientation();
                    rotationLocked = true;
                    item.setTitle("Unlock rotation");
                }
 	        
 	        	return true;
 	        }
 	    });
         
         
         MenuItem item2 = menu.add("Full screen");
         MenuItemCompat.setShowAsAction(item2, MenuItem.SHOW_AS_ACTION_ALWAYS);
         item2.setOnMenuItemClickListener(new OnMenuItemClickListener() {
 	        
 	        @Override
 	        public boolean onMenuItemClick(MenuItem menuItem) {
 	        	toggleFullScreen();
 	        
 	        	return true;
 	        }
 	    });
    		
    	
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;

        switch (keyCode) {
            // The Menu key toggles full screen and is consumed by returning true. Every other key
            // goes to the superclass, and its result is returned.
            case KeyEvent.KEYCODE_MENU: {
                toggleFullScreen();
                break;
            }
            default: {
                result = super.onKeyDown(keyCode, event);
            }
        }

        return result;
    }
    
    final void toggleFullScreen() {
    	// Action bar shown means enter full screen; action bar hidden means leave it.
    	if (getSupportActionBar().isShowing()) {
            getSupportActionBar().hide();
            // Below Jelly Bean, only the window fullscreen flag is set. From Jelly Bean on, system
            // UI flags also hide navigation, and IMMERSIVE_STICKY lets bars revealed by a swipe
            // hide again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else {
			
			getWindow().getDecorView()
			.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}
        } else {
        	getSupportActionBar().show();
        	// When leaving full screen, the three LAYOUT flags stay, so content keeps its
        	// full-screen layout and does not shift when the bars return. Older versions just
        	// clear the window flag.
        	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
   				getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        	else
        		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                
        }
	}

	public void lockOrientation() {
        // Any orientation other than landscape, including undefined, locks to sensor portrait. The
        // sensor variants still allow the 180-degree flip within the chosen family.
        int currentOrientation = getResources().getConfiguration().orientation;

        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    public void unlockOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdsManager.getInstance().showAds(this, R.id.adsLayout);
        
        // Requires intent extras holding a Document under "document"; a missing bundle or extra
        // throws NullPointerException. Adding to "" turns a null title into the text "null".
        this.setTitle(""+((Document) getIntent().getExtras().getParcelable("document")).getField("title"));
    }

    @Override
    protected void onPause() {
        // As in MainActivity, ads are paused before super.onPause.
        AdsManager.getInstance().pauseBannerAds(this, R.id.adsLayout);
        super.onPause();
    }
}
