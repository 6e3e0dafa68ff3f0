package com.dradato.polydata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DocumentTest {

    private static Document document(String id, String date) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("_id", id);
        data.put("date", date);
        data.put("tags", Arrays.asList("live", "retro"));
        return new Document(data);
    }

    @Test
    public void documentAndListSurviveAParcel() {
        Document document = document("doc01", "2026-11-30T20:00:00");
        DocumentList list = new DocumentList();
        list.add(document);
        list.add(document("doc02", "2026-11-30T12:00:00"));

        Parcel parcel = Parcel.obtain();
        document.writeToParcel(parcel, 0);
        list.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(document, Document.CREATOR.createFromParcel(parcel));
        DocumentList copy = (DocumentList) DocumentList.CREATOR.createFromParcel(parcel);
        assertEquals(list.getList(), copy.getList());
        parcel.recycle();
    }

    @Test
    public void copyUniqueToTakesACountFromAPositionAndSkipsKnownIds() {
        DocumentList source = new DocumentList();
        for (String id : new String[] {"a", "b", "b", "c", "d"}) {
            source.add(document(id, "2026-11-01"));
        }
        DocumentList target = new DocumentList();
        target.add(document("c", "2026-11-01"));

        source.copyUniqueTo(1, 10, target);

        List<String> ids = new ArrayList<String>();
        for (Document document : target) {
            ids.add(document.getId());
        }
        assertEquals(Arrays.asList("c", "b", "d"), ids);
        assertTrue(target.containsId("d"));
        assertFalse(target.containsId("a"));
        assertEquals("d", target.getLastDocument().getId());
    }

    @Test
    public void iteratorRemoveDropsTheDocumentJustReturned() {
        DocumentList list = new DocumentList();
        for (String id : new String[] {"a", "b", "c"}) {
            list.add(document(id, "2026-11-01"));
        }
        List<String> seen = new ArrayList<String>();
        for (Iterator<Document> it = list.iterator(); it.hasNext(); ) {
            String id = it.next().getId();
            seen.add(id);
            if (!id.equals("b")) {
                it.remove();
            }
        }
        assertEquals(Arrays.asList("a", "b", "c"), seen);
        assertEquals(1, list.size());
        assertEquals("b", list.getDocument(0).getId());
    }

    @Test
    public void numbersFallBackToZeroAndToStringListsFields() {
        Document document = document("x", "2026-11-01");
        assertEquals(Integer.valueOf(0), document.getTotalVotes());
        document.getData().put("votes", "12");
        document.getData().put("ratio", 0.5);
        assertEquals(Integer.valueOf(12), document.getTotalVotes());
        assertEquals(Float.valueOf(0.5f), document.getRatio());
        assertTrue(document.toString().contains("_id : x\n"));
        assertTrue(new DocumentList(Arrays.asList(document.getData())).toString().contains("date : 2026-11-01\n"));
    }
}
