package runtime;

import java.util.List;

import services.AuthApi;

/**
 * Settings that carry their own service descriptors.
 */
public interface ExtendedSettings {
    List<AuthApi> getDescriptors();
}
