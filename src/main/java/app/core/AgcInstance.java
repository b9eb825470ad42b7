/*
 * Keeps a process-wide table of SDK handles keyed by settings identifier and builds each handle
 * from a settings object. Initialization first resolves the application context. It then registers
 * the region-based gateway URL resolvers, runs service setup and loads the shared service
 * descriptors once. Next it replaces the handle for the settings' identifier, records that
 * identifier as the default and fires the finish callbacks. Each handle looks services up first in
 * its own extra registry, then in the registry built from the shared descriptors. Reads and writes
 * of the table hold one lock object.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import auth.user.TokenListener;
import auth.user.UserAuth;
import auth.user.UserInfo;
import auth.user.UserSource;

import sdk.ClientBuilder;
import sdk.ProviderRegistry;
import sdk.Region;
import sdk.SdkHandle;
import sdk.SessionProvider;
import sdk.Settings;
import sdk.UserProvider;

import services.ServiceDescriptor;

import runtime.ExtendedSettings;
import runtime.ServiceSetup;
import runtime.StreamUtils;

import tasks.Task;

import config.ConfigStore;

public class AgcInstance extends SdkHandle {
    /**
     * Guards instancesById; every access to the table in this class is made while holding it.
     */
    public static final Object lock = new Object();
    public static final Map<String, SdkHandle> instancesById = new HashMap<>();
    /**
     * Loaded by initializeInstance; a handle built before that gets a shared registry from null,
     * which registers nothing.
     */
    public static List<ServiceDescriptor> pendingDescriptors;
    /**
     * Identifier of the last initialized settings; while it is null, getDefaultInstance falls back
     * to the DEFAULT_INSTANCE key.
     */
    public static String defaultIdentifier;
    public final Settings config;
    public final ServiceRegistry sharedServices;
    public final ServiceRegistry extraServices;

    public AgcInstance(Settings settings) {
        config = settings;
        // The shared descriptors are copied into the registry's maps here, so assigning a new list
        // to pendingDescriptors later does not reach this handle.
        sharedServices = new ServiceRegistry(pendingDescriptors, settings.getContext());
        extraServices = new ServiceRegistry(null, settings.getContext());
        // Only extended settings carry their own descriptors; they go to extraServices, so they
        // take precedence in getService.
        if (settings instanceof ExtendedSettings) {
            extraServices.registerDescriptors(((ExtendedSettings) settings).getDescriptors(), settings.getContext());
        }
    }

    public static SdkHandle findInstance(String id) {
        SdkHandle handle;
        synchronized (lock) {
            handle = instancesById.get(id);
            // Returns null when no handle is stored for id, whether or not id is the default key.
            if (handle == null && !"DEFAULT_INSTANCE".equals(id)) {
                new StringBuilder().append("not find instance for : ").append(id);
            }
        }

        return handle;
    }

    public static SdkHandle getDefaultInstance() {
        String instanceId = defaultIdentifier;
        if (instanceId == null) {
            instanceId = "DEFAULT_INSTANCE";
        }
        return findInstance(instanceId);
    }

    public static SdkHandle getInstance(Settings settings) {
        return getOrCreateInstance(settings, false);
    }

    public static SdkHandle getOrCreateInstance(Settings settings, boolean force) {
        SdkHandle instance;
        synchronized (lock) {
            instance = instancesById.get(settings.getIdentifier());
            // With force set, an existing handle is replaced. initializeInstance passes true, so
            // re-initializing the same identifier discards the old handle and the services cached
            // on it.
            if (instance == null || force) {
                instance = new AgcInstance(settings);
                instancesById.put(settings.getIdentifier(), instance);
            }
        }
        return instance;
    }

    /**
     * Does nothing once any handle exists; otherwise it builds settings from the configuration
     * store for the context.
     */
    public static synchronized void initialize(Context context) {
        synchronized (lock) {
            if (instancesById.size() > 0) {
                return;
            }
        }
        Settings settings = ConfigStore.getInstance(context);
        initializeInstance(context, settings);
    }

    public static synchronized void initializeWithConfig(Context context, ClientBuilder builder) {
        // Builder values are written into the configuration store before the settings are built.
        applyConfigurations(context, builder);
        Settings settings = builder.build(context);
        initializeInstance(context, settings);
    }

    public static synchronized void initializeInstance(Context context, Settings settings) {
        // Prefer the long-lived application context for the handle and its services; the given
        // context is kept when getApplicationContext returns null.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            context = appContext;
        }
        registerUrlRules();
        ServiceSetup.init(context);

        // Descriptors are discovered only on the first initialization; later calls reuse the same
        // list.
        if (pendingDescriptors == null) {
            InitializeProvider provider = new InitializeProvider(context);
            pendingDescriptors = provider.loadDescriptors();
        }

        // The handle is stored before defaultIdentifier is set, and listeners are notified last,
        // so a callback can already reach the new default through getDefaultInstance.
        getOrCreateInstance(settings, true);
        defaultIdentifier = settings.getIdentifier();
        new StringBuilder().append("AGC SDK initialize end, default route:").append(settings.getRegion().getCountryCode());
        FinishHub.notifyFinish();
    }

    /**
     * The certificate stream is read fully and stored as a fresh in-memory copy. Each parameter is
     * set as a key/value pair, and the region is set only when it is not DEFAULT.
     */
    public static void applyConfigurations(Context context, ClientBuilder builder) {
        ConfigStore configStore = ConfigStore.getInstance(context);
        if (builder.getCertificate() != null) {
            try {
                String certificateContent = StreamUtils.readString(builder.getCertificate(), "UTF-8");
                // reset rewinds the builder's stream so it can be read again. If reading or
                // resetting throws, no certificate is stored and the error is swallowed.
                builder.getCertificate().reset();
                configStore.setStream(new ByteArrayInputStream(certificateContent.getBytes(Charset.forName("UTF-8"))));
            } catch (IOException ignored) {
            }
        }
        for (Map.Entry<String, String> entry : builder.getParameters().entrySet()) {
            configStore.setValue(entry.getKey(), entry.getValue());
        }

        if (builder.getRegion() != Region.DEFAULT) {
            configStore.setRegion(builder.getRegion());
        }
    }

    /**
     * Both resolvers map the settings' region to a configuration key and return that key's string;
     * any other region yields null. For example Region.GERMANY resolves /agcgw/url through
     * /agcgw_all/DE and /agcgw/backurl through /agcgw_all/DE_back.
     */
    public static void registerUrlRules() {
        ProviderRegistry.register("/agcgw/url", new ProviderRegistry.Resolver() {
            @Override
            public String resolve(Settings settings) {
                String key = null;
                if (settings.getRegion().equals(Region.CHINA)) {
                    key = "/agcgw_all/CN";
                } else if (settings.getRegion().equals(Region.RUSSIA)) {
                    key = "/agcgw_all/RU";
                } else if (settings.getRegion().equals(Region.GERMANY)) {
                    key = "/agcgw_all/DE";
                } else if (settings.getRegion().equals(Region.SINGAPORE)) {
                    key = "/agcgw_all/SG";
                }

                return key == null ? null : settings.getString(key);
            }
        });

        ProviderRegistry.register("/agcgw/backurl", new ProviderRegistry.Resolver() {
            @Override
            public String resolve(Settings settings) {
                String key = null;
                if (settings.getRegion().equals(Region.CHINA)) {
                    key = "/agcgw_all/CN_back";
                } else if (settings.getRegion().equals(Region.RUSSIA)) {
                    key = "/agcgw_all/RU_back";
                } else if (settings.getRegion().equals(Region.GERMANY)) {
                    key = "/agcgw_all/DE_back";
                } else if (settings.getRegion().equals(Region.SINGAPORE)) {
                    key = "/agcgw_all/SG_back";
                }

                return key == null ? null : settings.getString(key);
            }
        });
    }

    @Override
    public Settings getSettings() {
        return config;
    }

    @Override
    public <T> T getService(Class<? super T> serviceClass) {
        // Services registered on this handle shadow shared ones for the same contract.
        T t = extraServices.getService(this, serviceClass);
        if (t != null) {
            return t;
        }

        return sharedServices.getService(this, serviceClass);
    }

    public void registerService(final UserProvider provider) {
        // The user fetch and the uid are delegated to the provider. The current user is fetched
        // without force, and the listener methods do nothing.
        ServiceDescriptor descriptor = ServiceDescriptor.of(UserAuth.class, new UserAuth() {
            @Override
            public Task<UserInfo> loadUser(boolean force) {
                return provider.fetchUser(force);
            }

            @Override
            public Task<UserInfo> loadCurrentUser() {
                return provider.fetchUser(false);
            }

            @Override
            public void addListener(TokenListener listener) {
            }

            @Override
            public void removeListener(TokenListener listener) {
            }

            @Override
            public String getUid() {
                return provider.getUid();
            }
        }).build();
        // Registered on this handle's extra registry, which getService checks before the shared
        // one.
        extraServices.registerDescriptors(Collections.singletonList(descriptor), config.getContext());
    }

    public void registerTokenService(final SessionProvider provider) {
        // Same wrapping as registerService but for UserSource: session fetching is delegated to
        // the provider, and loadCurrentUser asks without force.
        ServiceDescriptor descriptor = ServiceDescriptor.of(UserSource.class, new UserSource() {
            @Override
            public Task<UserInfo> loadUser(boolean force) {
                return provider.fetchSession(force);
            }

            @Override
            public Task<UserInfo> loadCurrentUser() {
                return provider.fetchSession(false);
            }
        }).build();
        extraServices.registerDescriptors(Collections.singletonList(descriptor), config.getContext());
    }

    @Override
    public Context getContext() {
        return config.getContext();
    }

    @Override
    public String getIdentifier() {
        return config.getIdentifier();
    }
}
