/*
 * Places up to three kinds of ad into an activity, skipping each one whose setting is null: a
 * banner AdView in a LinearLayout, an interstitial popup rate-limited through a stored timestamp
 * preference, and an HTML ad in a WebView. showAds runs them in that order. Because the HTML ad
 * clears the layout first, it replaces a banner just added there. The shared instance is looked up
 * from ServiceLocator under managerKey.
 */
package com.dradato.uiutils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dradato.core.AppCore;
import com.dradato.core.ServiceLocator;
import com.dradato.common.utils.DeviceUtils;

import java.util.List;

/**
 * Ads manager design for activity life-cycle
 *
 * <ul>
 *     <li>Banner, view ad pushed to layout</li>
 *     <li>Popup, full or some size ad</li>
 * </ul>
 */
public class AdsManager {

    public static String managerKey = "adsManager";

    // Popup ad

    protected InterstitialAd popupAd;
    /**
     * 60 * 1000 = 60000 ms, so popups are at least one minute apart.
     */
    protected long popupIntervalMillis = 60 * 1000; // how often to show ads

    protected String bannerUnitId = null;
    protected String popupUnitId = null;
    protected String htmlContent = null;
    protected List<String> keywords = null;

    public static AdsManager getInstance(){
        return ServiceLocator.getService(managerKey, AdsManager.class);
    }

    public void showAds(Activity activity, int adsLayoutId) {
        loadBannerAd(activity, adsLayoutId);
        showPopupAd(activity);
        showHtmlAd(activity, adsLayoutId);
    }

    public void loadBannerAd(Activity activity, int adsLayoutId) {
        if (getBannerUnitId() != null) {
            try {
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(getBannerUnitId());
                LinearLayout adsLayout = (LinearLayout) activity.findViewById(adsLayoutId);
                // An empty layout gets a new banner; otherwise its existing AdViews are resumed,
                // so repeated calls do not stack banners.
                if (adsLayout.getChildCount() == 0) {
                    adsLayout.removeAllViews();
                    adsLayout.addView(adView);
                    AdRequest.Builder adRequest = new AdRequest.Builder();

                    List<String> keywords = getKeywords();
                    if (keywords != null && !keywords.isEmpty()) {
                        // All keywords are passed as the one value DeviceUtils.fromKeywords builds
                        // from the list.
                        adRequest.addKeyword(DeviceUtils.fromKeywords(keywords));
                    }

                    adView.loadAd(adRequest.build());
                } else {
                    for (int i = 0; i < adsLayout.getChildCount(); i++) {
                        View view = adsLayout.getChildAt(i);
                        if (view instanceof AdView) {
                            ((AdView) view).resume();
                        }
                    }
                }
            } catch (Throwable e) {
                // Any failure, including a cast error when the id is not a LinearLayout, is only
                // printed, and the activity keeps running.
                e.printStackTrace();
            }
        }
    }

    public void pauseBannerAds(Activity activity, int adsLayoutId){
        // There is no try block here: the id must name an existing LinearLayout or this throws.
        LinearLayout adsLayout = (LinearLayout) activity.findViewById(adsLayoutId);
        for (int i = 0; i < adsLayout.getChildCount(); i++) {
            View view = adsLayout.getChildAt(i);
            if (view instanceof AdView) {
                ((AdView) view).pause();
            }
        }
    }

    public void showPopupAd(Activity activity){
        if (getPopupUnitId() != null) {
            String stringLastPopup = AppCore.getInstance().getPreference("googleLastPopup", null);
            // The very first call only stores the current time, so no popup appears until an
            // interval has passed.
            if (stringLastPopup == null) {
                stringLastPopup = "" + System.currentTimeMillis();
                AppCore.getInstance().setPreference("googleLastPopup", stringLastPopup);
            }

            // The preference must hold decimal milliseconds, and this parse runs outside the try
            // block.
            long lastPopupTime = Long.parseLong(stringLastPopup);

            // prevent popup to show so often
            if (System.currentTimeMillis() - lastPopupTime > popupIntervalMillis) {
                // Example: with stored time t, a call at t + 30000 shows nothing, and a call at t
                // + 61000 stores the new time and loads a popup. Because the time is stored before
                // loading, a failed load still uses up the interval.
                AppCore.getInstance().setPreference("googleLastPopup", "" + System.currentTimeMillis());

                try {
                    popupAd = new InterstitialAd(activity);
                    popupAd.setAdUnitId(getPopupUnitId());

                    AdRequest.Builder adRequest = new AdRequest.Builder();

                    List<String> keywords = getKeywords();
                    if (keywords != null && !keywords.isEmpty()) {
                        adRequest.addKeyword(DeviceUtils.fromKeywords(keywords));
                    }

                    popupAd.loadAd(adRequest.build());
                    // The ad is shown from onAdLoaded, once loading has completed, rather than
                    // right after loadAd returns.
                    popupAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (popupAd.isLoaded()) {
                                popupAd.show();
                            }
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void showHtmlAd(Activity activity, int adsLayoutId) {
        if (getHtmlContent() != null) {
            try {
                // Built with the application context from AppCore rather than with the activity.
                WebView webView = new WebView(AppCore.getInstance().getContext());
                // Setting a WebViewClient keeps page navigation inside this WebView instead of
                // handing it to another app.
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.loadData(getHtmlContent(), "text/html", "utf-8");
                LinearLayout adsLayout = (LinearLayout) activity.findViewById(adsLayoutId);
                // Clearing the layout removes any banner previously placed there.
                adsLayout.removeAllViews();
                adsLayout.addView(webView);
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }



    public String getBannerUnitId() {
        return bannerUnitId;
    }

    public void setBannerUnitId(String bannerUnitId) {
        this.bannerUnitId = bannerUnitId;
    }

    public String getPopupUnitId() {
        return popupUnitId;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public List<String> getKeywords() {
        return keywords;
    }
}
