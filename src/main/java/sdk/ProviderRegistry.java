package sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A registry of named resolvers.
 */
public final class ProviderRegistry {

    /**
     * Static and unsynchronized. Registering an existing name replaces its resolver. getResolvers
     * returns this live map, so callers can change it.
     */
    public static final Map<String, Resolver> resolvers = new HashMap<>();

    /**
     * Gets all registered resolvers.
     */
    public static Map<String, Resolver> getResolvers() {
        return resolvers;
    }

    /**
     * Registers a new resolver.
     *
     * @param resolver resolver for data
     */
    public static void register(String name, Resolver resolver) {
        resolvers.put(name, resolver);
    }

    /**
     * Resolves a string value from the given settings.
     */
    public interface Resolver {
        String resolve(Settings settings);
    }
}
