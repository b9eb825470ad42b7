/*
 * Answers settings lookups for one identifier and region. Each key becomes a path that starts with
 * "/", then goes through values set in code, a registered resolver, and the parsed services JSON,
 * in that order. The typed getters are all built on getString(key).
 */
package config;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import runtime.StreamUtils;
import sdk.ProviderRegistry;
import sdk.Region;
import sdk.Settings;

/**
 * The services settings. A key is a path into the services file ("client/api_key" is
 * {"client":{"api_key":...}}), with or without a leading "/". Lookup order: values set in code,
 * then a resolver of ProviderRegistry, then the services file: the stream given to setStream, else
 * agconnect-services.json of the app's assets (none: every key is missing).
 */
public class ConfigStore implements Settings {
    public static final String SERVICES_FILE = "agconnect-services.json";
    public static ConfigStore instance;

    public final Context context;
    public final String identifier;
    /**
     * Keys are stored already normalized, so "a/b" and "/a/b" name one entry.
     */
    public final Map<String, String> values = new HashMap<>();
    /**
     * getJson reads the services file from assets only while this is null.
     */
    public JSONObject json;
    public Region region;

    /**
     * The stream is parsed before the values are copied. With a null stream, the file is read
     * lazily on the first lookup that reaches the JSON.
     */
    public ConfigStore(Context context, String identifier, InputStream stream, Map<String, String> values, Region region) {
        this.context = context;
        this.identifier = identifier;
        this.region = region;
        if (stream != null) {
            setStream(stream);
        }
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                setValue(entry.getKey(), entry.getValue());
            }
        }
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ConfigStore(app != null ? app : context, "DEFAULT_INSTANCE", null, null, Region.DEFAULT);
        }
        return instance;
    }

    public static ConfigStore fromContext(Context context) {
        return getInstance(context);
    }

    public static String normalize(String key) {
        return key.startsWith("/") ? key : "/" + key;
    }

    /**
     * Text that is not a JSON object leaves an empty object, so every file lookup falls back to
     * its default.
     */
    public void setStream(InputStream stream) {
        try {
            json = new JSONObject(StreamUtils.readString(stream, "UTF-8"));
        } catch (Exception e) {
            json = new JSONObject();
        }
    }

    public void setValue(String key, String value) {
        values.put(normalize(key), value);
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public synchronized JSONObject getJson() {
        if (json == null) {
            try (InputStream in = context.getAssets().open(SERVICES_FILE)) {
                setStream(in);
            } catch (IOException e) {
                json = new JSONObject();
            }
        }
        return json;
    }

    @Override
    public String getString(String key, String defaultValue) {
        String path = normalize(key);
        if (values.containsKey(path)) {
            return values.get(path);
        }
        // Resolvers are keyed by the normalized path. A resolver's result is returned as is, even
        // when null, and the default is not applied.
        ProviderRegistry.Resolver resolver = ProviderRegistry.getResolvers().get(path);
        if (resolver != null) {
            return resolver.resolve(this);
        }
        Object node = getJson();
        // For "client/api_key" the parts are "client" and "api_key". A missing part, or a
        // non-object on the way, makes the node null.
        for (String part : path.substring(1).split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        // A path that ends on an object gives the default. A number or boolean comes back as text,
        // so 5 becomes "5", and a JSON null becomes "null".
        return node == null || node instanceof JSONObject ? defaultValue : String.valueOf(node);
    }

    @Override
    public String getString(String key) {
        return getString(key, null);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        // Only "true", in any case, gives true. Any other value that is present gives false, not
        // the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        try {
            // A missing key passes null to parseInt, which throws NumberFormatException, so a
            // missing key also gets the default.
            return Integer.parseInt(getString(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Region getRegion() {
        return region;
    }

    @Override
    public String getPackageName() {
        return context.getPackageName();
    }
}
