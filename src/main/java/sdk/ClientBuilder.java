/*
 * Collects client configuration and hands it to SettingsImpl when build or buildForName runs.
 * String settings go into one parameter map under the path-like keys below. Base URL, region and
 * certificate stream sit in their own fields, and user or session callbacks become service
 * descriptors in a list. Every setter returns this so calls chain, and only values set before
 * build reach the settings. buildForName differs from build only by passing an app name where
 * build passes null.
 */
package sdk;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.SettingsImpl;

import tasks.Task;

import auth.user.TokenListener;
import auth.user.UserAuth;
import auth.user.UserInfo;
import auth.user.UserSource;

import services.ServiceDescriptor;

/**
 * A builder class to construct a {@link Settings} instance.
 */
public final class ClientBuilder
{
	/**
	 * Keys under which the typed setters store values in parameters. setParameter with the same
	 * key overwrites that value, so the last call wins, e.g. setApiKey("a") then
	 * setParameter(API_KEY, "b") leaves "b".
	 */
	public static final String API_KEY = "/client/api_key";
	public static final String PRODUCT_ID = "/client/product_id";
	public static final String APP_ID = "/client/app_id";
	public static final String CP_ID = "/client/cp_id";
	public static final String CLIENT_ID = "/client/client_id";
	public static final String CLIENT_SECRET = "/client/client_secret";

	public String baseUrl;
	/**
	 * Used as is when setRegion is never called.
	 */
	public Region region = Region.DEFAULT;
	public final Map<String, String> parameters = new HashMap<>();
	public InputStream certificate;

	/**
	 * Appended to by setUserProvider and setSessionProvider. Calling either twice with non-null
	 * providers adds two descriptors; nothing replaces an earlier one.
	 */
	public final List<ServiceDescriptor> providers = new ArrayList<>();

	/** Sets the client ID. */
        public ClientBuilder setClientId(String clientId) {
            this.parameters.put(CLIENT_ID, clientId);
            return this;
        }

    /**
     * Builds without an identifier.
     */
    public Settings build(Context context) {
		// Passes null as the name; buildForName is the same call with an app name.
		return new SettingsImpl(context, baseUrl, region, certificate, parameters, providers, null);
	}

    /**
     * Builds for a specific app name.
     */
    public Settings buildForName(Context context, String appName) {
        return new SettingsImpl(context, baseUrl, region, certificate, parameters, providers, appName);
    }

    public Map<String,String> getParameters() {
        // Copies into a new HashMap, so changes made by the caller do not reach the builder's own
        // map.
        return new HashMap<String,String>(parameters);
    }

    public InputStream getCertificate() { return certificate; }

    /** Sets the API key. */
    public ClientBuilder setApiKey(String apiKey) {
        parameters.put(API_KEY, apiKey);
        return this;
    }

    /**
     * The region.
     */
    public Region getRegion() {
        return region;
    }

    /**
     * Sets application ID.
     */
    public ClientBuilder setAppId(String appId) {
        parameters.put(APP_ID, appId);
        return this;
    }

    /**
     * Sets cp ID.
     */
    public ClientBuilder setCpId(String cpId) {
        parameters.put(CP_ID, cpId);
        return this;
    }

    /**
     * Sets the client secret.
     */
    public ClientBuilder setClientSecret(String clientSecret) {
        parameters.put(CLIENT_SECRET, clientSecret);
        return this;
    }

    /**
     * Sets the user provider.
     */
    public ClientBuilder setUserProvider(UserProvider userProvider) {
        // A null provider adds nothing and leaves earlier descriptors in place.
        if (userProvider != null) {
            // Wraps the callback as a UserAuth service: both load methods go to fetchUser, and
            // getUid goes to the provider's getUid.
            ServiceDescriptor descriptor = ServiceDescriptor.of(UserAuth.class, new UserAuth() {
                @Override
                public Task<UserInfo> loadUser(boolean isForceRefresh) {
                    return userProvider.fetchUser(isForceRefresh);
                }

                @Override
                public Task<UserInfo> loadCurrentUser() {
                    // The current user is fetched without forcing a refresh.
                    return userProvider.fetchUser(false);
                }

                @Override
                public void addListener(TokenListener listener) {}

                @Override
                public void removeListener(TokenListener listener) {}

                @Override
                public String getUid() {
                    return userProvider.getUid();
                }
            }).build();
            providers.add(descriptor);
        }
        return this;
    }

    /**
     * Sets the session provider.
     */
    public ClientBuilder setSessionProvider(SessionProvider sessionProvider) {
        if (sessionProvider != null) {
            // Same adapter pattern as setUserProvider but registered as a UserSource, which has no
            // uid or listener methods.
            ServiceDescriptor descriptor = ServiceDescriptor.of(UserSource.class, new UserSource() {
                @Override
                public Task<UserInfo> loadUser(boolean isForceRefresh) {
                    return sessionProvider.fetchSession(isForceRefresh);
                }

                @Override
                public Task<UserInfo> loadCurrentUser() {
                    // Like loadCurrentUser above, this never forces a refresh.
                    return sessionProvider.fetchSession(false);
                }
            }).build();
            providers.add(descriptor);
        }
        return this;
    }

    /**
     * Sets the certificate stream.
     */
    public ClientBuilder setCertificate(InputStream certificate) {
        this.certificate = certificate;
        return this;
    }

    /**
     * Sets the configuration parameter.
     *
     * @param key   parameter name
     * @param value parameter value
     */
    public ClientBuilder setParameter(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    /**
     * Sets the base url.
     */
    public ClientBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Sets the product ID.
     */
    public ClientBuilder setProductId(String productId) {
        parameters.put(PRODUCT_ID, productId);
        return this;
    }

    /**
     * Sets the region
     * @param region the region
     */
    public ClientBuilder setRegion(Region region) {
        // Replaces the DEFAULT assigned at construction.
        this.region = region;
        return this;
    }
}
