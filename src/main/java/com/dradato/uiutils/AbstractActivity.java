/*
 * Builds a standard screen in onCreate: an optional progress window feature, the content layout, a
 * content fragment on first creation, an optional toolbar used as the action bar, and either a
 * wired drawer toggle or a drawer locked closed. Subclasses choose this setup through hook methods
 * and supply the fragment through createContentFragment. The toolbar is set up before the drawer
 * because the drawer toggle is built from the toolbar field. Later lifecycle and menu callbacks
 * forward to the toggle only when it exists.
 */
package com.dradato.uiutils;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Default optional setup: toolbar, drawer
 *
 * Use {@code useToolbar()} and {@code isDrawerEnabled()} to define activity setup
 */
public abstract class AbstractActivity extends ActionBarActivity {

    /**
     * Stays null when the toolbar is disabled, its layout id is null or no Toolbar view is found.
     */
    protected Toolbar toolbar;
    /**
     * Set only by setupDrawer, so every callback that uses it checks for null.
     */
    protected ActionBarDrawerToggle drawerToggle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, so this step comes before
        // setContentLayout.
        if (requestsWindowFeature()){
            supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        }

        setContentLayout();

        // On recreation the fragment manager restores the existing content fragment, and adding
        // another would stack a second copy.
        if (savedInstanceState == null) {
            addContentFragment();
        }

        if (useToolbar()){
            setupToolbar();
        }

        if (isDrawerEnabled()){
            setupDrawer();
        } else {
            lockDrawer();
        }

    }

    /**
     * The layout must contain the placeholder, drawer and container views that later steps look up
     * through ViewIds.
     */
    protected void setContentLayout() {
        setContentView(LayoutIds.container);
    }

    protected Integer getToolbarLayoutId(){
        return LayoutIds.include_toolbar;
    }

    protected Integer getDrawerContentLayoutId() {
        return null;
    }

    public abstract Fragment createContentFragment();

    protected abstract boolean requestsWindowFeature();

    /**
     * Inflate toolbar into its placeholder and use it as the action bar
     */
    protected void setupToolbar() {
        if (getToolbarLayoutId() != null) {
            View toolbarContent = getLayoutInflater().inflate(getToolbarLayoutId(), null);
            ((FrameLayout) findViewById(ViewIds.toolbarPlaceholder)).addView(toolbarContent);

            // Found across the whole activity, so the inflated layout is expected to contain
            // ViewIds.toolbar; otherwise no action bar is set.
            toolbar = (Toolbar) findViewById(ViewIds.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);

                // Without up navigation only the indicator drawable is replaced, using
                // getHomeAsUpIndicator.
                if (isHomeUpEnabled()) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                } else {
                    getSupportActionBar().setHomeAsUpIndicator(getHomeAsUpIndicator());
                }
            }
        }
    }

    protected void setupDrawer() {
        if (getDrawerContentLayoutId() != null) {
            View drawerContent = getLayoutInflater().inflate(getDrawerContentLayoutId(), null);
            ((FrameLayout) findViewById(ViewIds.drawerContent)).addView(drawerContent);
        }

        // When the drawer is enabled the layout must hold ViewIds.drawer, since this path has no
        // null check, unlike lockDrawer.
        DrawerLayout drawerLayout = getDrawerLayout();
        drawerLayout.setStatusBarBackground(ColorIds.material_color_primary_dark);
        // Reads the toolbar field, so it relies on setupToolbar having run first, as onCreate
        // orders it.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, StringIds.drawer_open, StringIds.drawer_close);
        drawerToggle.setDrawerIndicatorEnabled(true);
        drawerLayout.setDrawerListener(drawerToggle);
    }

    protected DrawerLayout getDrawerLayout() {
        return (DrawerLayout) findViewById(ViewIds.drawer);
    }

    protected void lockDrawer() {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * The toggle gets the first chance at the home tap so it can open the drawer; otherwise home
     * finishes the activity when up navigation is enabled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pass the event to ActionBarDrawerToggle, if it returns
        // true, then it has handled the app icon touch event
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        
        if (isHomeUpEnabled() && (item.getItemId() == android.R.id.home)) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Main content fragment
     */
    protected void addContentFragment() {
        Fragment contentFragment = createContentFragment();
        if (contentFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(ViewIds.container, contentFragment, "content_fragment");
            // Unlike commit, this does not throw if state was already saved, at the cost of
            // possibly losing the transaction.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Null if createContentFragment returned null, or before the committed transaction has
     * executed.
     */
    public Fragment findContentFragment() {
        return getSupportFragmentManager().findFragmentByTag("content_fragment");
    }

    // whether to inflate and set up the toolbar
    protected boolean useToolbar() {
        return true;
    }

    protected boolean isHomeUpEnabled() {
        return true;
    }

    protected boolean isDrawerEnabled() {
        return true;
    }

    protected int getHomeAsUpIndicator() {
        return 0;
    }

    /**
     * Google Analytics
     */

    @Override
    public void onStart() {
        super.onStart();
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
