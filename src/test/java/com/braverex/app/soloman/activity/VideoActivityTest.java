/*
 * Covers the path from a list row to VideoActivity, plus the video screen's menu. A helper seeds
 * the shared navigator with one document, builds MainActivity, taps the row and returns the
 * launched intent, which both tests use to build the video screen.
 */
package com.braverex.app.soloman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.braverex.app.soloman.fragments.MainListFragment;
import com.dradato.polydata.Document;
import com.dradato.polydata.DocumentList;
import com.dradato.polydata.PolyAppCore;
import com.dradato.uiutils.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    private static Intent videoIntent() {
        // "title" is what the row and the video title show, and the url is what VideoFragment
        // loads.
        Document document = new Document(new HashMap<String, Object>());
        document.getData().put("_id", "doc07");
        document.getData().put("title", "Video 7");
        document.setUrl("http://videos.example/watch/doc07");
        // An index that already holds documents keeps MainActivity from loading.
        DocumentList index = PolyAppCore.getInstance().getNewNavigator().getIndex();
        index.add(document);
        // Fills the current page list that MainListFragment's adapter reads, so the document
        // becomes row 0.
        index.copyUniqueTo(0, 10, PolyAppCore.getInstance().getNewNavigator().getCurrentPageDocs());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = ((MainListFragment) main.findContentFragment()).getListView();
        // A null view is enough, since onListItemClick uses only the position.
        list.performItemClick(null, 0, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowTapOpensTheVideoWithItsDocument() {
        Intent intent = videoIntent();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());

        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // The screen takes its title from the document's "title" field.
        assertEquals("Video 7", video.getTitle().toString());
        // VideoFragment's root view is the WebView itself.
        WebView webView = (WebView) video.findContentFragment().getView();
        assertEquals("http://videos.example/watch/doc07", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void menuLocksRotationAndTogglesFullScreen() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, videoIntent()).setup().get();
        MenuBuilder menu = (MenuBuilder) ((Toolbar) video.findViewById(ViewIds.toolbar)).getMenu();
        // Item 0 toggles the rotation lock and item 1 toggles full screen; the test depends on
        // this order.
        MenuItem lock = menu.getItem(0);

        menu.performItemAction(lock, 0);
        assertEquals("Unlock rotation", lock.getTitle().toString());
        // Locking pins sensor portrait; a second press restores unspecified orientation and the
        // "Lock rotation" title.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, video.getRequestedOrientation());
        menu.performItemAction(lock, 0);
        assertEquals("Lock rotation", lock.getTitle().toString());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, video.getRequestedOrientation());

        View decor = video.getWindow().getDecorView();
        // Full screen hides the action bar and sets the fullscreen flag on the decor view.
        menu.performItemAction(menu.getItem(1), 0);
        assertFalse(video.getSupportActionBar().isShowing());
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        // The menu key toggles back: the bar shows and the fullscreen flag clears while
        // LAYOUT_STABLE stays set; a second press hides the bar again.
        video.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertTrue(video.getSupportActionBar().isShowing());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_STABLE) != 0);
        video.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        assertFalse(video.getSupportActionBar().isShowing());
    }
}
