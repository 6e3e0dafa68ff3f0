/*
 * Builds a WebView as the fragment's whole view and loads the url of the document that the
 * launching intent carries.
 */
package com.braverex.app.soloman.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradato.polydata.Document;

/**
 * Shows the url of the activity's "document" extra.
 */
public class VideoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The document arrives under the "document" key that MainListFragment uses when it starts
        // this screen.
        Document document = getActivity().getIntent().getParcelableExtra("document");
        WebView webView = new WebView(getActivity());
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(document.getUrl());
        return webView;
    }
}
