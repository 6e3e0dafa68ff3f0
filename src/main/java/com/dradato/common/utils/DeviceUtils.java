/*
 * Static helpers that read device state through platform services: network connectivity, the
 * secure Android id, and a keyword string for ad requests.
 */
package com.dradato.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

/**
 * Device state helpers
 */
public class DeviceUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // reports that case as not connected.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Joins the keywords into the one keyword string an ad request takes.
     */
    public static String fromKeywords(List<String> keywords) {
        // An empty list gives an empty string.
        return TextUtils.join(" ", keywords);
    }
}
