package com.dradato.polydata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import polystub.PolyBackend;

@RunWith(RobolectricTestRunner.class)
public class PolyDataClientTest {

    private HttpServer server;
    private PolyDataClient client;

    @Before
    public void setUp() throws Exception {
        server = new PolyBackend(new File("stubs/documents.json")).start(0);
        client = new PolyDataClient("localhost:" + server.getAddress().getPort(), "videos");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void newDocumentsFollowCursorCategoryTagAndCount() {
        DocumentList all = client.getNewDocuments(null, null, null, null);
        assertEquals(30, all.size());
        assertEquals("doc01", all.getDocument(0).getId());

        DocumentList sport = client.getNewDocuments("2026-11-25T12:00:00", "sport", null, 2);
        assertEquals(2, sport.size());
        for (Document document : sport) {
            assertEquals("sport", document.getField("category"));
            assertTrue(document.getDate().compareTo("2026-11-25T12:00:00") <= 0);
        }
        assertTrue(sport.getDocument(0).getDate().compareTo(sport.getDocument(1).getDate()) > 0);

        DocumentList live = client.getNewDocuments(null, null, "live", 100);
        assertEquals(4, live.size());
        for (Document document : live) {
            assertTrue(((List<?>) document.getField("tags")).contains("live"));
        }
        assertEquals(200, client.getLastResponse().getStatusCode().value());
    }

    @Test
    public void unknownPolyGivesNull() {
        client.setPoly("missing");
        assertNull(client.getNewDocuments(null, null, null, 10));
        assertNull(client.getCategories());
        assertNull(client.getTags());
    }

    @Test
    public void categoriesTagsAndCaptchaComeFromTheBackend() {
        assertEquals(Arrays.asList("comedy", "music", "science", "sport", "travel"), client.getCategories());

        DocumentList tags = client.getTags();
        List<String> names = new ArrayList<String>();
        for (Document tag : tags) {
            names.add(tag.getId());
        }
        assertEquals(Arrays.asList("funny", "interview", "live", "nature", "retro", "short", "tutorial"), names);
        assertEquals(4, tags.getDocument(2).getField("count"));

        byte[] image = client.getCaptchaImage();
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(image, 4));
    }
}
