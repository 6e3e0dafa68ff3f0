/*
 * Runs MainActivity against a local stub poly backend and then against a device with no network.
 * The first test points the shared core at the stub, waits for "newLoadingJob" and checks the
 * list; the second checks the blocking dialog and that no job was started.
 */
package com.braverex.app.soloman.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braverex.app.soloman.fragments.MainListFragment;
import com.dradato.async.AsyncManager;
import com.dradato.polydata.Document;
import com.dradato.polydata.PolyAppCore;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import polystub.PolyBackend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Only the loading test starts a server; tearDown stops it so its port is freed between tests.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void resumeLoadsTheNewestVideosIntoTheList() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server address.
        server = new PolyBackend(new File("stubs/documents.json")).start(0);
        PolyAppCore core = PolyAppCore.getInstance();
        core.setDomain("localhost:" + server.getAddress().getPort());
        core.setContext(core.getContext());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The job finishes off the main thread, so each round sleeps and then drains the main
        // looper; 500 rounds of 10 ms cap the wait at about five seconds.
        for (int i = 0; i < 500 && AsyncManager.getInstance().getStatus("newLoadingJob") != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs any main-thread work queued by the last callback.
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is the loading one, and it must be dismissed once the job finishes.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(progress).getMessage());
        assertFalse(progress.isShowing());

        ListView list = ((MainListFragment) activity.findContentFragment()).getListView();
        ListAdapter adapter = list.getAdapter();
        // The stub file must yield ten documents in order; %02d pads the number, so i = 0 expects
        // doc01 and i = 9 expects doc10.
        assertEquals(10, adapter.getCount());
        for (int i = 0; i < 10; i++) {
            Document document = (Document) adapter.getItem(i);
            assertEquals(String.format("doc%02d", i + 1), document.getId());
            assertEquals(document.getField("title"), ((TextView) adapter.getView(i, null, list)).getText().toString());
        }
    }

    @Test
    public void withoutConnectionADialogClosesTheScreenAndNothingLoads() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as no connection.
        shadowOf(manager).setActiveNetworkInfo(null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Internet connection is required...", shadowOf(dialog).getMessage());
        // The dialog is not cancelable, so its positive button is the only way out.
        assertFalse(shadowOf(dialog).isCancelable());
        // A null status means the loading job was never started.
        assertNull(AsyncManager.getInstance().getStatus("newLoadingJob"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
