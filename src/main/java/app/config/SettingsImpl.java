/*
 * A named ConfigStore for ClientBuilder that also hands back, through ExtendedSettings, the
 * service descriptors it was given.
 */
package app.config;

import android.content.Context;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import config.ConfigStore;
import runtime.ExtendedSettings;
import sdk.Region;
import services.ServiceDescriptor;

/**
 * The settings ClientBuilder builds: its parameters over the given services stream (else the
 * services file of the assets), its region, and the providers it collected. A null name is the
 * default instance.
 */
public class SettingsImpl extends ConfigStore implements ExtendedSettings {
    public final List<ServiceDescriptor> descriptors;

    public SettingsImpl(Context context, String baseUrl, Region region, InputStream certificate,
                        Map<String, String> parameters, List<ServiceDescriptor> providers, String name) {
        // A null name becomes "DEFAULT_INSTANCE" before it reaches the store, so the store never
        // receives a null name.
        super(context, name == null ? "DEFAULT_INSTANCE" : name, certificate, parameters, region);
        // baseUrl is written only when given; with null, this constructor writes nothing for that
        // key.
        if (baseUrl != null) {
            setValue("/agcgw/url", baseUrl);
        }
        // The list is kept by reference, not copied, so later changes the caller makes show
        // through getDescriptors.
        this.descriptors = providers;
    }

    @Override
    public List<ServiceDescriptor> getDescriptors() {
        return descriptors;
    }
}
