/*
 * Keeps the Android Context and the name of a SharedPreferences file, and uses them for string
 * preference reads and writes and for the network and device id checks in DeviceUtils. Instances
 * come from ServiceLocator under the key "appCore". init or setContext must run before any method
 * that touches the context.
 */
package com.dradato.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradato.common.utils.DeviceUtils;

/**
 * Holds the application context and gives access to shared preferences
 */
public class AppCore {

    protected Context context;

    /**
     * Used unless init or setPreferencesName replaces it.
     */
    protected String preferencesName = "preferences";

    public static AppCore getInstance(){
        return locate(AppCore.class);
    }

    /**
     * Whatever class is asked for, the lookup always uses the key "appCore".
     */
    public static <T> T locate(Class<T> clazz){
        return ServiceLocator.getService("appCore", clazz);
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void init(Context context, String preferencesName){
        this.context = context;
        this.preferencesName = preferencesName;
    }

    public String getPreference(String name, String defaultValue){
        // The file is opened by its current name on each call, so changing preferencesName
        // switches the file for later reads and writes.
        return context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE).getString(name, defaultValue);
    }

    public void setPreference(String name, String value){
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE).edit();
        editor.putString(name, value);
        // commit writes to storage synchronously on the calling thread; its boolean result is not
        // checked.
        editor.commit();
    }

    public boolean isConnected() {
        return DeviceUtils.isConnected(context);
    }

    public String getDeviceId(){
        return DeviceUtils.getDeviceId(context);
    }

    public Context getContext() {
        return context;
    }


    public String getPreferencesName() {
        return preferencesName;
    }

    public void setPreferencesName(String preferencesName) {
        this.preferencesName = preferencesName;
    }
}
