package com.dradato.polydata.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradato.polydata.DocumentList;
import com.dradato.polydata.PolyDataClient;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import polystub.PolyBackend;

@RunWith(RobolectricTestRunner.class)
public class NewNavigatorTest {

    private HttpServer server;
    private NewNavigator navigator;

    @Before
    public void setUp() throws Exception {
        server = new PolyBackend(new File("stubs/documents.json")).start(0);
        navigator = new NewNavigator(new PolyDataClient("localhost:" + server.getAddress().getPort(), "videos"));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void nextPageFetchesMoreFromTheLastIndexedDate() {
        navigator.updatePage();
        DocumentList page = navigator.getCurrentPageDocs();
        assertEquals(0, navigator.getPosition());
        assertEquals(10, page.size());
        assertEquals("doc01", page.getDocument(0).getId());
        String cursor = navigator.getIndex().getLastDocument().getDate();

        navigator.updatePage();
        assertEquals(10, navigator.getPosition());
        assertEquals(20, navigator.getIndex().size());
        // The second batch starts at the cursor, so its first document repeats the last one.
        assertEquals(cursor, navigator.getIndex().getDocument(10).getDate());
        assertEquals(10, page.size());
        Set<String> ids = new HashSet<String>();
        for (int i = 0; i < page.size(); i++) {
            assertTrue(ids.add(page.getDocument(i).getId()));
        }
    }

    @Test
    public void emptyReplyStopsFetching() {
        navigator.getClient().setPoly("missing");
        assertFalse(navigator.fetchMoreDocs());
        assertTrue(navigator.getIndex().isEmpty());
    }
}
