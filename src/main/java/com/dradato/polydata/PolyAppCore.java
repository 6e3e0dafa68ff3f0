/*
 * Extends AppCore with a poly name and a domain, and builds from them a PolyDataClient and a
 * NewNavigator that wraps it. initialize sets everything at once. setContext rebuilds the client
 * and navigator from whatever polyName and domain hold at that moment, so those must be set first.
 * setPolyName and setDomain change only the fields, not an existing client. The instance comes
 * from ServiceLocator under "polyCore", a different key from AppCore.getInstance.
 */
package com.dradato.polydata;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dradato.core.AppCore;
import com.dradato.core.ServiceLocator;
import com.dradato.polydata.navigator.NewNavigator;

public class PolyAppCore extends AppCore {

    static ObjectMapper mapper = new ObjectMapper();

    static {
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    protected String polyName;

    protected String domain;

    protected PolyDataClient polyDataClient;

    protected NewNavigator navigator;

    public static PolyAppCore getInstance() {
        return ServiceLocator.getService("polyCore", PolyAppCore.class);
    }

    @Override
    public void setContext(Context context) {
        // Each call replaces the client and navigator, dropping state kept in the old ones, such
        // as the last response.
        super.setContext(context);
        polyDataClient = new PolyDataClient(domain, polyName);
        navigator = new NewNavigator(polyDataClient);
    }

    public void initialize(Context context, String preferenceName, String polyName, String domain) {
        super.init(context, preferenceName);
        this.polyName = polyName;
        this.domain = domain;
        polyDataClient = new PolyDataClient(domain, polyName);
        navigator = new NewNavigator(polyDataClient);
    }

    public PolyDataClient getPolyDataClient() {
        return polyDataClient;
    }

    public String getPolyName() {
        return polyName;
    }

    public NewNavigator getNewNavigator() {
        return navigator;
    }

    public void setPolyName(String polyName) {
        this.polyName = polyName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
