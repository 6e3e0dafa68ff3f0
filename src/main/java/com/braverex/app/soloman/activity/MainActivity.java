/*
 * Shows a MainListFragment and runs one background load named "newLoadingJob". Each resume shows
 * ads and registers this activity for job callbacks. If there is no connection, a blocking dialog
 * appears. Otherwise, when the new navigator's index is empty, the job's status decides whether
 * the progress indicator is shown or hidden, or the job is started. The job callbacks show or hide
 * the indicator and, on success, refresh the list adapter. Settings and About menu items open
 * their own screens.
 */
package com.braverex.app.soloman.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MenuItem.OnMenuItemClickListener;
import android.widget.BaseAdapter;

import com.braverex.app.soloman.R;
import com.braverex.app.soloman.fragments.MainListFragment;
import com.braverex.msutils.ConnectivityChecker;
import com.braverex.msutils.activity.MsAboutActivity;
import com.braverex.msutils.activity.MsSettingsActivity;
import com.dradato.async.AsyncListener;
import com.dradato.async.AsyncManager;
import com.dradato.polydata.PolyAppCore;
import com.dradato.uiutils.AbstractActivity;
import com.dradato.uiutils.AdsManager;
import com.dradato.uiutils.ProgressHelper;

public class MainActivity extends AbstractActivity implements AsyncListener {

    @Override
    protected boolean requestsWindowFeature() {
        return false;
    }

    @Override
    public Fragment createContentFragment() {
        return new MainListFragment();
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    /**
     * Settings and About are added before the superclass builds its menu, so they come ahead of
     * any items it adds.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	 MenuItem item = menu.add("Settings");
         MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
         item.setOnMenuItemClickListener(new OnMenuItemClickListener() {
 	        
 	        @Override
 	        public boolean onMenuItemClick(MenuItem menuItem) {
 	        	Intent intent = new Intent(MainActivity.this, MsSettingsActivity.class);
    			startActivity(intent);
    			return true;
 	        }
 	    });
    	 
    	 MenuItem item2 = menu.add("About");
         MenuItemCompat.setShowAsAction(item2, MenuItem.SHOW_AS_ACTION_ALWAYS);
         item2.setOnMenuItemClickListener(new OnMenuItemClickListener() {
 	        
 	        @Override
 	        public boolean onMenuItemClick(MenuItem menuItem) {
 	        	Intent intent = new Intent(MainActivity.this, MsAboutActivity.class);
    			startActivity(intent);
    			return true;
 	        }
 	    });
    		
    	
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdsManager.getInstance().showAds(this, R.id.adsLayout);

        // The identical call in onPause pairs with this one, so each resume and pause toggles this
        // listener once.
        AsyncManager.getInstance().toggleListener(this);

        // When offline, the dialog cannot be cancelled and its only button finishes the activity,
        // so no load is attempted from this screen.
        if(!ConnectivityChecker.getInstance().isConnected()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Internet connection is required...")
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                          finish();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else if(PolyAppCore.getInstance().getNewNavigator().getIndex().isEmpty()){
            // FINISHED hides the indicator, and RUNNING or PENDING shows it again, as when
            // returning while a load is still going. Only null starts the job, using the name
            // JobRegistry maps to LoadingJob.
            AsyncTask.Status status = AsyncManager.getInstance().getStatus("newLoadingJob");

            // For example, if the job finished but the index is still empty, this resume only
            // hides the indicator and does not run the job again.
            if(status == AsyncTask.Status.FINISHED){
                hideLoading();
            }

            if(status == AsyncTask.Status.RUNNING || status == AsyncTask.Status.PENDING){
                showLoading();
            }

            if(status == null){
                AsyncManager.getInstance().execute("newLoadingJob");

            }

        }
    }

    public void showLoading(){

    	// runOnUiThread lets showLoading and hideLoading be called from any thread. On the UI
    	// thread the runnable runs at once; from other threads it is posted.
    	runOnUiThread(new Runnable() {
    		      @Override
    		      public void run() {
    		        ProgressHelper.show(MainActivity.this, "Loading...");
    		      }
    		    });

		
	}
	
    public void hideLoading(){
    	runOnUiThread(new Runnable() {
    		      @Override
    		      public void run() {
    		        ProgressHelper.hide();
    		      }
    		    });
		
	}

    @Override
    protected void onPause() {
        // Ads are paused before super.onPause, and the listener toggle from onResume is undone
        // after it.
        AdsManager.getInstance().pauseBannerAds(this, R.id.adsLayout);
        super.onPause();
        AsyncManager.getInstance().toggleListener(this);
    }

    @Override
    public void onStart(String id) {
        showLoading();
    }

    @Override
    public void onSuccess(String id, Object resultObject) {
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Requires the content fragment to be a MainListFragment whose list adapter is a
                // BaseAdapter; otherwise a cast throws ClassCastException.
                BaseAdapter adapter = (BaseAdapter) ((MainListFragment) findContentFragment()).getListView().getAdapter();
                adapter.notifyDataSetChanged();
                // After the changed notice, the list is also told that its current data is no
                // longer valid.
                adapter.notifyDataSetInvalidated();
            }
        });

    }

    @Override
    public void onFailure(String id) {
        hideLoading();
    }
    

}
