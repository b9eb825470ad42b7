/*
 * Adapts the Analytics API to an AgcInstance. The static factories resolve an SdkHandle, either
 * the default or one by name, optionally initializing with a Context first, and wrap it. Each
 * credential setter writes one ClientBuilder key into the instance's ConfigStore settings, and the
 * two provider setters register services with the instance. Every factory call makes a new
 * wrapper, so wrappers share state only through the instance they hold.
 */
package app.config;

import android.content.Context;

import app.core.AgcInstance;
import config.ConfigStore;
import sdk.Analytics;
import sdk.ClientBuilder;
import sdk.SdkHandle;
import sdk.SessionProvider;
import sdk.UserProvider;

/**
 * Analytics over one services instance: values go into the instance's settings, providers are
 * registered as its services.
 */
public class AnalyticsImpl extends Analytics {
    public final AgcInstance instance;

    public AnalyticsImpl(SdkHandle instance) {
        // The cast expects every SdkHandle passed in to be an AgcInstance; any other handle throws
        // ClassCastException here.
        this.instance = (AgcInstance) instance;
    }

    public static Analytics getInstance() {
        return new AnalyticsImpl(SdkHandle.getDefault());
    }

    public static Analytics getInstanceByName(String name) {
        return new AnalyticsImpl(SdkHandle.fromIdentifier(name));
    }

    public static Analytics getInstanceForContext(Context context) {
        // init runs before the handle is looked up, so the lookup happens after the SDK has been
        // given a Context.
        SdkHandle.init(context);
        return getInstance();
    }

    public static Analytics getInstanceForContextAndName(Context context, String name) {
        SdkHandle.init(context);
        return getInstanceByName(name);
    }

    @Override
    public void setClientId(String clientId) {
        setParameter(ClientBuilder.CLIENT_ID, clientId);
    }

    @Override
    public void setApiKey(String apiKey) {
        setParameter(ClientBuilder.API_KEY, apiKey);
    }

    @Override
    public void setProductId(String productId) {
        setParameter(ClientBuilder.PRODUCT_ID, productId);
    }

    @Override
    public void setAppId(String appId) {
        setParameter(ClientBuilder.APP_ID, appId);
    }

    @Override
    public void setCpId(String cpId) {
        setParameter(ClientBuilder.CP_ID, cpId);
    }

    @Override
    public void setClientSecret(String clientSecret) {
        setParameter(ClientBuilder.CLIENT_SECRET, clientSecret);
    }

    @Override
    public void setUserProvider(UserProvider userProvider) {
        instance.registerService(userProvider);
    }

    @Override
    public void setSessionProvider(SessionProvider sessionProvider) {
        // The session provider goes to the token service, not to the general registration used for
        // the user provider.
        instance.registerTokenService(sessionProvider);
    }

    @Override
    public void setParameter(String key, String value) {
        ((ConfigStore) instance.getSettings()).setValue(key, value);
    }
}
