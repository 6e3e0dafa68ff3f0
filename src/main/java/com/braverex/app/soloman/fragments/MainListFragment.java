/*
 * Lists the documents on the new navigator's current page, using the platform's one-line row
 * layout, and hands the tapped document to the video screen as a Parcelable extra. The adapter
 * reads straight from the shared DocumentList on every call, so whatever fills that list decides
 * what the rows show.
 */
package com.braverex.app.soloman.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braverex.app.soloman.activity.VideoActivity;
import com.dradato.polydata.DocumentList;
import com.dradato.polydata.PolyAppCore;

/**
 * List of the new navigator's current page, one title per row. A tap opens the video screen.
 */
public class MainListFragment extends ListFragment {

    /**
     * The navigator refills this same list on every updatePage, so the adapter only needs a
     * refresh.
     */
    protected DocumentList docs;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taken once, after the activity exists; the adapter and the click handler below both
        // index this same list.
        docs = PolyAppCore.getInstance().getNewNavigator().getCurrentPageDocs();
        setListAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return docs.size();
            }

            @Override
            public Object getItem(int position) {
                return docs.getDocument(position);
            }

            @Override
            public long getItemId(int position) {
                // The row position doubles as the id, since documents are read by index.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list supplies one; simple_list_item_1 inflates to
                // a single TextView, which is why the cast below holds.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext())
                            .inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                ((TextView) convertView).setText("" + docs.getDocument(position).getField("title"));
                return convertView;
            }
        });
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        // Cast to Parcelable so the document can travel in the intent; VideoFragment reads it back
        // under the same "document" key.
        intent.putExtra("document", (Parcelable) docs.getDocument(position));
        startActivity(intent);
    }
}
